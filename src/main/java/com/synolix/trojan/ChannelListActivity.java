/*
 * Shows live channels as a focusable grid beside a category list, with search and two sort
 * toggles, all sized from screen fractions. onCreate reads the private settings and App
 * preferences, copies the active account and lays out the views. It checks the signature against
 * the native bi() and calls loadContent once the runtime permission is held, or at once below API
 * 23. loadContent starts a pair of AsyncTasks chosen by a stored type: a stream task fills
 * streamList and Config.channelsJson, and a category task fills categoryList, picks the starting
 * categoryId and only then starts a channel task that fills channelList into gridView. categoryId,
 * categoryName, loadMode, searchQuery and the static sortOrder and channelItems are shared by
 * these tasks, the click handlers and the broadcast receiver.
 */
package com.synolix.trojan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.e.b.c.e.q.ContentLookups;
import core.app.main.BasicCategoryClickListener;
import core.app.main.BasicChannelAdapter;
import core.app.main.CategoryAdapter;
import core.app.main.CategoryClickListener;
import core.app.main.ChannelAdapter;
import core.app.main.ExtendedCategoryClickListener;
import core.app.main.ExtendedChannelAdapter;
import core.app.main.RefreshThread;
import core.app.main.ReloadRunnable;
import common.feature.app.data.AccountRepository;
import core.app.main.db.CatalogDatabase;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.model.Account;
import core.app.main.model.BasicStream;
import core.app.main.model.ExtendedStream;
import common.feature.app.model.PlaylistItem;
import core.app.main.model.ProfileEntry;
import core.app.main.util.ScreenMetrics;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import text.encoded.strings.StringTable;

/**
 * Every AsyncTask here is a non-static inner class, so it reads and replaces this activity's
 * fields directly; the lists are swapped for new objects in doInBackground and read on the UI
 * thread in onPostExecute.
 */
public class ChannelListActivity extends Activity {
    static {
        // The native library loads in the static initializer, before any instance exists, so bi()
        // is bound by the time onCreate passes its result to Methods.verifySignature.
        System.loadLibrary(StringTable.XxzVaᵎʻⁱʿˊᴵECSKd());
    }
    /**
     * Implemented in the native library loaded above; in this class its only use is as the second
     * argument of Methods.verifySignature in onCreate.
     */
    public static native String bi();

    public static final String THEME = "yes";
    /**
     * Static, so a chosen sort carries over to a new instance while the process lives; the two
     * sort buttons cycle it, the channel and stream queries read it, and onDestroy resets it to a
     * StringTable value.
     */
    public static String sortOrder = StringTable.obLYMʼʽˉˈᵔᵔʿﾞˈﾞᴵʻˉˆYmoZU();
    /**
     * Set in onCreate from ScreenMetrics and used for every size computed there; being static,
     * they hold the values of the last created instance.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static float screenScale;
    /**
     * Initialized with the activity itself, so the tasks and helpers below receive an Activity
     * rather than the application context.
     */
    public Context context = ChannelListActivity.this;
    public ProgressBar progressBar;
    /**
     * Refilled by BasicCategoryTask from channelHolder.getCategories; the category rows that task
     * shows come from a separate ChannelHolder.
     */
    public ArrayList<PlaylistItem> categories = new ArrayList<>();
    /**
     * ChannelLoadTask points this at ChannelHolder's own profiles list, and ChannelGridTask sets
     * it from getAllChannelProfilesRaw.
     */
    public ArrayList<ProfileEntry> profileEntries = new ArrayList<>();
    /**
     * Replaced wholesale by the background tasks rather than edited in place; each row is a
     * HashMap keyed by StringTable constants, and the adapters built in onPostExecute receive
     * these same rows.
     */
    public ArrayList<HashMap<String, String>> categoryList, channelList, streamList, filteredList;
    public SharedPreferences settings;
    public AccountRepository accountRepository;
    public ChannelHolder channelHolder;
    public CatalogDatabase catalogDatabase;
    public Account account;
    public ImageButton showSearchButton, searchButton, cancelSearchButton;
    public ImageButton sortButton, sortNewOldButton;
    public TextView dateText, timeText, categoryNameText;
    public EditText searchEdit;
    public FrameLayout categoryLayout, headerLayout, searchLayout, lastChannelLayout;
    /**
     * Before a search starts a channel task, the search handlers set loadMode. Each channel task
     * compares loadMode in doInBackground, and on a match it runs the search query and writes
     * another StringTable value back, so each submit gives one search and the next load goes by
     * categoryId again. searchQuery is copied from searchEdit in each channel task's onPreExecute.
     */
    public String loadMode = StringTable.YSaWPᵢˊʼˊᵎᵢˏʻⁱᵎᵎיـˊʽᐧᴵˑnmLsq(), searchQuery = "";
    /**
     * Read from the launching intent's extras in onCreate; CategoryLoadTask compares it with a
     * favourites value to choose the starting category.
     */
    public String startCategory = StringTable.YSaWPᵢˊʼˊᵎᵢˏʻⁱᵎᵎיـˊʽᐧᴵˑnmLsq();
    /**
     * categoryId selects which query the channel tasks run; the category tasks set it in
     * onPostExecute before starting a channel task, and ChannelFetchTask's onPreExecute sets it
     * for a search. categoryName is the text shown in categoryNameText, and it is also written to
     * App preferences.
     */
    public String categoryName = StringTable.xqTOKﾞˉʼᐧﹳˆᐧˑᵔـʻיᐧˏˎᵎˊʾʼhQQOo(), categoryId = StringTable.xqTOKﾞˉʼᐧﹳˆᐧˑᵔـʻיᐧˏˎᵎˊʾʼhQQOo();
    public String sortPreference = StringTable.POLkyـʽⁱﹳʿʿˎˑᐧʿﹶˑᵎﾞיʿoUDWZ();
    /**
     * A RefreshThread given this activity, started at the end of onCreate and interrupted in
     * onDestroy.
     */
    public Thread refreshThread;
    /**
     * True when the system layout is right-to-left or the stored layout setting forces it; the
     * grid margins set in onCreate depend on it.
     */
    public boolean rtl = false;

    /**
     * Static and reassigned in each onCreate; onResume calls invalidateViews on it, and every
     * channel task sets a fresh adapter on it.
     */
    public static GridView gridView;
    /**
     * Holds the latest search result from ChannelFetchTask, or the list CategoryLoadTask restores
     * with Methods.loadHistoryList; ChannelFetchTask shows it for one category id.
     */
    public static ArrayList<HashMap<String, String>> channelItems;
    /**
     * Set from ChannelHolder.getLoadedCategories by CategoryLoadTask and by both typed category
     * tasks; static, so it keeps the last loaded set across instances.
     */
    public static ArrayList<PlaylistItem> loadedCategories = new ArrayList<>();
    public static boolean loaded = false;
    // The ending of the live stream URLs the channel grid plays (the player reads it too): the
    // stored output format, which the settings' stream-type choice changes; ts until one is stored.
    public static String streamFormat = "ts";

    public static ListView categoryListView;
    /**
     * One StringTable value means reload and starts ReloadRunnable on a new thread. Any other text
     * goes into searchEdit only while searchEdit has focus, and focus then moves to searchButton
     * so a single press submits it. searchQuery must be non-null because equals is called on it,
     * and the caller must be on the UI thread because views are touched.
     */
    public static void onSearchReceived(ChannelListActivity activity, String searchQuery) {
        if (searchQuery.equals(StringTable.LfvulﹶⁱᵎˏʿʻᵢᵔˑʽﾞˑﹶⁱGKwwO())) {
            new Thread(new ReloadRunnable(activity)).start();
        } else {
            if (!activity.searchEdit.isFocused()) return;
            activity.searchEdit.setText(searchQuery);
            activity.searchButton.requestFocus();
        }
    }
    /**
     * The stored App value is compared with four StringTable values, one of which is also the
     * default, so an absent key starts ChannelFetchTask. Two further values pick ChannelGridTask
     * or ChannelLoadTask, and anything else falls back to ChannelFetchTask, so every call starts
     * exactly one task. The sort buttons and both typed category tasks call this after changing
     * sortOrder or categoryId.
     */
    public static void startLoadTask(ChannelListActivity activity) {
        if (((App) AppContainer.getInstance()).getString(StringTable.BnQerˋˈᐧʻᵎʻˋˋיᐧˉʾˈᵔˑTmqNx(), StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld()).equals(StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld())
                || ((App) AppContainer.getInstance()).getString(StringTable.BnQerˋˈᐧʻᵎʻˋˋיᐧˉʾˈᵔˑTmqNx(), StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld()).equals(StringTable.KqcfZʿʽיʼיᴵʻˋʻʾˋˑʿˆᵎˈAAHJp())
                || ((App) AppContainer.getInstance()).getString(StringTable.BnQerˋˈᐧʻᵎʻˋˋיᐧˉʾˈᵔˑTmqNx(), StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld()).equals(StringTable.ejlhbˋיﹶᵔˆʻﾞᴵʾᐧﹶᐧﹶיˆˉʻᐧʿᵎBmIOe())
                || ((App) AppContainer.getInstance()).getString(StringTable.BnQerˋˈᐧʻᵎʻˋˋיᐧˉʾˈᵔˑTmqNx(), StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld()).equals(StringTable.xkYEwʿـᴵˑﹶٴˊʼˈـʽﾞsAbSF())) {
            // activity.new binds the inner task to the given instance, so it reads that instance's
            // categoryId, loadMode and sortOrder.
            activity.new ChannelFetchTask().execute();
        } else {
            if (((App) AppContainer.getInstance()).getString(StringTable.BnQerˋˈᐧʻᵎʻˋˋיᐧˉʾˈᵔˑTmqNx(), StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld()).equals(StringTable.tHnREﹶˆﹳᴵٴˋˆˈᵔʽᵢᵎvGNqT())) {
                activity.new ChannelGridTask().execute();
            } else if (((App) AppContainer.getInstance()).getString(StringTable.BnQerˋˈᐧʻᵎʻˋˋיᐧˉʾˈᵔˑTmqNx(), StringTable.sCtAQﹶˉˏﹳˆˊﹳﹶˊˉיˋˑˆbAxld()).equals(StringTable.xUIbDʿˋʿˑᵢᵢﹳـ_ʿˏⁱˆᐧlNLBG())) {
                activity.new ChannelLoadTask().execute();
            } else {
                activity.new ChannelFetchTask().execute();
            }
        }
    }

    /**
     * The stored type decides which tasks run. Absent or equal to its default gives
     * StreamCacheTask then CategoryLoadTask, with lastChannelLayout left as it is. One of three
     * other values gives the same pair with the layout hidden. Two more values start
     * BasicStreamTask with BasicCategoryTask, or ExtendedStreamTask with ExtendedCategoryTask. Any
     * remaining value starts CategoryLoadTask alone, with no stream task. onCreate and
     * onRequestPermissionsResult both call this.
     */
    public final void loadContent() {
        String typeKey = StringTable.uSxbdᵢˈˋᴵٴˊʽﹶGYXuK();
        String defaultType = StringTable.hXCLBᴵᴵⁱـᐧᐧˎᵎˋⁱʾʻﹶⁱiwNDp();
        if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType)) {
            // From API 11 on, execute() queues AsyncTasks on one serial executor, so the stream
            // task's background work finishes before the category task's begins.
            new StreamCacheTask().execute();
            new CategoryLoadTask().execute();
        } else if (!((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.xriNtʿʼˊᐧʿʼʻᐧˏʽetddC())
                && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.aPZnYʻᴵˑˋˆᴵˏـʿˉـٴᵢˑʿᵎᴵʽvaREL())
                && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.xrhUpⁱʼﹶᵢʾיˈיʾʻrdjNT())) {
            if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.uzArfˆˏⁱˏﹳʽˊˊˎᵎﹶיaDIhW())) {
                lastChannelLayout.setVisibility(View.GONE);
                new BasicStreamTask().execute();
                new BasicCategoryTask().execute();
            } else if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.ExKbVˊˊᴵיﾞـᴵˊʿـʼᵢˉᐧⁱʻʽⁱˏˆYxcoG())) {
                lastChannelLayout.setVisibility(View.GONE);
                new ExtendedStreamTask().execute();
                new ExtendedCategoryTask().execute();
            } else {
                lastChannelLayout.setVisibility(View.GONE);
                new CategoryLoadTask().execute();
            }
        } else {
            lastChannelLayout.setVisibility(View.GONE);
            new StreamCacheTask().execute();
            new CategoryLoadTask().execute();
        }
    }

    /**
     * Registered in onResume for local broadcasts; runOnUiThread runs the block immediately when
     * delivery already happens on the main thread, and posts it otherwise.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            Activity activity = ChannelListActivity.this;
            if (activity == null) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only intents carrying the search extra reach onSearchReceived; any other
                    // intent is ignored.
                    if (intent.hasExtra(StringTable.CYFIdʿˊﹶﾞˋᵢᵎʿᐧﾞˈʼʼᴵˎʼJdfKT())) {
                        String search = intent.getStringExtra(StringTable.CYFIdʿˊﹶﾞˋᵢᵎʿᐧﾞˈʼʼᴵˎʼJdfKT());
                        onSearchReceived(ChannelListActivity.this, search);
                    }
                }
            });
        }
    };
    // The active profile's account in App prefs, where the player's next and previous channel build
    // their addresses from: live TV, the guide's channel column and a reminder's Play copy it.
    public static Account copyAccount(SharedPreferences settings, AccountRepository accountRepository) {
        Account account = null;
        // The settings value is copied into App preferences first, because loadAccount below reads
        // the account id from App preferences under that same key.
        if(settings.contains(StringTable.NiKHFﹳــᴵﹶˎיˎˆˆᴵˉᵢˉˎᵔˉʻiJBYe())){
            ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.eYTlOייﹳˎˉᐧˑᵢˈᴵـﹶˋˏᵢˑˎʿWsMik(), settings.getString(StringTable.NiKHFﹳــᴵﹶˎיˎˆˆᴵˉᵢˉˎᵔˉʻiJBYe(), null)).apply();
        }
        // When the App flag equals this StringTable value, nothing is loaded and the method
        // returns null, so onCreate's account field is null in that case. Otherwise the loaded
        // account's name, server URL, username and password go to App preferences in one apply.
        if(!((App) AppContainer.getInstance()).getString(StringTable.FJBJfˏﹶﹶʽﹳˊיﹳˉᐧⁱʼlNAgc(), StringTable.LTOOTˑˈٴʼˏˎٴᵢᴵʿﹳᴵʻיᐧﹶuIfXe()).equals(StringTable.HwbePˋⁱˉʾʻﹳᵢᵢʽᵎʼـˋᵎnpxoQ())) {
            account = accountRepository.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.eYTlOייﹳˎˉᐧˑᵢˈᴵـﹶˋˏᵢˑˎʿWsMik(), StringTable.vQwwyʻᴵﾞˊᵔᵢⁱʼʼᵎᐧᴵEHVpT()));
            ((App) AppContainer.getInstance()).preferences.edit()
                    .putString(StringTable.bvDQvـˋⁱˆᐧˋᵢᐧᐧᵔٴʽʻᵎﾞˑʿⁱsUKPS(), account.name)
                    .putString(StringTable.KwqZMיﹶˋʻᵔﹶʽˉᵎʼˆﹶᵢˆיـUJOUw(), account.serverUrl)
                    .putString(StringTable.kUTnOʽᐧˆᵢʻʻˎˋﾞᵢᵎʻיﾞʻיˆـˎﾞˈᵢYWXTL(), account.username)
                    .putString(StringTable.eBABMⁱʾʽʿʿʿʼʿʼיﹶᵢᵔʾˊᵎᐧˆﹳᵢיʾʼFBCEB(), account.password)
                    .apply();
        }
        return account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font scale is forced to 1 and scaledDensity is recomputed from density before
        // setContentView, so the layout inflated below ignores the user's system font size.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The service name comes from StringTable, and the cast requires it to return a
        // WindowManager; the display metrics it fills are the ones pushed back through
        // updateConfiguration.
        WindowManager wm = (WindowManager) getSystemService(StringTable.KILkyᵢˑٴˆˊʾAJQTi());
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.activity_channel_list);

        // ScreenMetrics takes the activity, hence the cast of context; the scale it returns
        // multiplies nearly every size set below.
        ScreenMetrics screen = new ScreenMetrics((Activity) context);
        screenHeight = (int) screen.height;
        screenWidth = (int) screen.width;
        screenScale = screen.getScale();

        ((App) AppContainer.getInstance()).getString(StringTable.YajhZٴˉⁱˉﾞﹶˑʼdnkMq(), StringTable.jqmUGʽʿˉʿᐧﹳⁱˑᴵᵢˎﹶᵎˈʼᵎᵎxuIdg());

        // The private settings file named by Config.BUNDLE_ID is read here for layout direction,
        // sort preference and the resume setting, and CategoryLoadTask checks it for a saved list
        // key.
        settings = context.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        // Re-read on every create, so a format changed in settings applies to the next instance;
        // the "ts" default matches the field's initializer.
        streamFormat = settings.getString(StringTable.outputFormatKey(), "ts");
        // The category and stream tasks build their own ChannelHolder, CatalogDatabase and
        // ProgressSync instances, and reuse only channelHolder and catalogDatabase where they name
        // them.
        channelHolder = new ChannelHolder(context);
        accountRepository = new AccountRepository(this);
        catalogDatabase = new CatalogDatabase(context);
        new ProgressSync(context);

        // A right-to-left system layout wins. Otherwise a stored setting forces RTL when it equals
        // one StringTable value and LTR for any other value; with no stored key the direction is
        // left alone and rtl stays false.
        if (getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtl = true;
        } else {
            if (settings.contains(StringTable.reMEWﹳᵎᴵٴˑˋˋﾞⁱﹶٴˊʻvoJTI())) {
                if(settings.getString(StringTable.reMEWﹳᵎᴵٴˑˋˋﾞⁱﹶٴˊʻvoJTI(), null).equals(StringTable.FzlTJʻˈיـˎʻˋـᴵᐧˉـiRsTA())) {
                    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    rtl = true;
                } else {
                    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    rtl = false;
                }
            }
        }
        // Runs before the tasks are started, so App preferences already hold the account fields
        // when loadContent's tasks and the player read them.
        account = copyAccount(settings, accountRepository);

        // channelItems is static and is reset on every create. A new instance therefore shows no
        // earlier list until CategoryLoadTask reloads one from settings or a search fills it.
        channelItems = new ArrayList<>();
        progressBar = findViewById(R.id.progress_bar);
        gridView = findViewById(R.id.gridView);
        categoryListView = findViewById(R.id.listview_cat_ch);
        dateText = findViewById(R.id.txt_date_ch);
        timeText = findViewById(R.id.txt_time_ch);
        categoryNameText = findViewById(R.id.txt_cat_name);
        categoryLayout = findViewById(R.id.layout_cat_view_main);
        headerLayout = findViewById(R.id.layout_header);
        lastChannelLayout = findViewById(R.id.layout_load_last_channel);

        searchEdit = findViewById(R.id.ed_search);
        searchEdit.setFocusable(true);
        searchLayout = findViewById(R.id.layout_search);
        searchLayout.setVisibility(View.GONE);
        searchButton = findViewById(R.id.btn_search);
        cancelSearchButton = findViewById(R.id.btn_search_cancel);

        showSearchButton = findViewById(R.id.btn_show_search_view);
        sortButton = findViewById(R.id.btn_sort);
        sortNewOldButton = findViewById(R.id.btn_sort_newold);
        // Hidden by default and shown only when the App preference matches, so the new-to-old
        // toggle appears only in that configuration.
        sortNewOldButton.setVisibility(View.GONE);
        //Sort new to old
        if(((App) AppContainer.getInstance()).getString(StringTable.YajhZٴˉⁱˉﾞﹶˑʼdnkMq(), StringTable.jqmUGʽʿˉʿᐧﹳⁱˑᴵᵢˎﹶᵎˈʼᵎᵎxuIdg()).equals(StringTable.zdXseˎʼˋʽᵢיˊᴵˋˉˏᐧⁱˋʼˏـﹶzvLRv())){
            sortNewOldButton.setVisibility(View.VISIBLE);
        }

        // getIntent().getExtras() must not be null: the activity has to be started with an extras
        // bundle, or this line throws a NullPointerException.
        startCategory = getIntent().getExtras().getString(StringTable.xRTIgﾞˆﹳᐧʾᵔﹶᵎﾞᐧˆٴʼʿﹶיˆʾkGLDi());
        // sortPreference changes only when the stored value equals that StringTable value; a
        // missing or different value keeps the field's initial value.
        if (settings.contains(StringTable.RpMTUˆˑʿﾞיˆˏˑᵔᵔﹳˊasUQq())) {
            if (settings.getString(StringTable.RpMTUˆˑʿﾞיˆˏˑᵔᵔﹳˊasUQq(), null).equals(StringTable.zZpdvˎˉʿـˑᵔᴵˎⁱˉᐧʾrEWkE())) {
                sortPreference = StringTable.zZpdvˎˉʿـˑᵔᴵˎⁱˉᐧʾrEWkE();
            }
        }
        // On search button click, open search view
        showSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared before the panel opens, so every search starts empty;
                // SHOW_IMPLICIT asks the input method to show the keyboard without forcing it.
                searchEdit.setText("");
                searchEdit.requestFocus();
                searchLayout.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(StringTable.HrIOKˊˉʼﾞᵢᵢʽⁱˑﾞʾˉʿˊˊˊʿᵔˋـCOoTJ());
                imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // The initial icon follows the static sortOrder: two values show the A-Z drawable, a third
        // shows Z-A, and any other keeps the layout's background, so an order left by an earlier
        // instance shows its own icon.
        if(sortOrder.equals(StringTable.tqyvgﹳˊᐧʻˉˎיˈˎˊˏﹳˉʽʾﾞٴʾDDeTd()) || sortOrder.equals(StringTable.sfvSsʽᵢˆʼᵢיˈᴵיˉˆʿʻˊˎᵔDYNPH())){
            sortButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_az));
        } else if(sortOrder.equals(StringTable.mdHlHᐧˊʾᵔⁱᵔˏʼﹳᵢˑᴵʿˎʿʻIPFjC())) {
            sortButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_za));
        }

        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the sort: three values and a fourth all move to one value shown with the
                // Z-A icon, and that value moves back to the fourth with the A-Z icon. Each branch
                // resets the new-old button to its on drawable. An unmatched value changes
                // nothing, but the list still reloads.
                if (sortOrder.equals(StringTable.MRhBbˏˊיᐧﾞˋⁱᴵˊˆⁱᴵⁱⁱʻٴˉـxCpXW()) || sortOrder.equals(StringTable.ZRHAWﹶˏٴʼـʽʼˏᐧˑיʿˉʽʽˊיﾞiqWlf()) || sortOrder.equals(StringTable.RNCNXᐧʽﾞﹳˏٴˈᵎʿᴵokSpe())) {
                    sortOrder = StringTable.TNfCcᴵᵎˏﹶˑﹶᵔᵎʾˊcYkcx();
                    sortButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_za));
                    sortNewOldButton.setBackground(context.getDrawable(R.drawable.btn_sort_on));
                } else if (sortOrder.equals(StringTable.PlbjjʻⁱיᵢᵢᐧﾞᵢٴʾˋˑᴵʽvrjTf())) {
                    sortOrder = StringTable.TNfCcᴵᵎˏﹶˑﹶᵔᵎʾˊcYkcx();
                    sortButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_za));
                    sortNewOldButton.setBackground(context.getDrawable(R.drawable.btn_sort_on));
                } else if (sortOrder.equals(StringTable.TNfCcᴵᵎˏﹶˑﹶᵔᵎʾˊcYkcx())) {
                    sortOrder = StringTable.PlbjjʻⁱיᵢᵢᐧﾞᵢٴʾˋˑᴵʽvrjTf();
                    sortButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_az));
                    sortNewOldButton.setBackground(context.getDrawable(R.drawable.btn_sort_on));
                }
                // The reload comes after sortOrder changes, because the channel queries read
                // sortOrder when their doInBackground runs.
                startLoadTask(ChannelListActivity.this);
            }
        });

        sortNewOldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three values move to one sortOrder shown with btn_sort_no, that one moves to a
                // second shown with btn_sort_on, and the second moves back. Every branch puts the
                // A-Z icon on the other sort button.
                if (sortOrder.equals(StringTable.dKdDZⁱـˎʼـˑˑʼˊʿᐧˉᐧـwAEFZ()) || sortOrder.equals(StringTable.TAWHfⁱʼﾞˑˉˉˈٴﹳˊˏـʽⁱˏᵢٴـˑxGGVk()) || sortOrder.equals(StringTable.VSWuDﹶʾʼٴٴˎⁱᵢˆᴵᵎˎʿﹳﹶˊuiXgM())) {
                    sortOrder = StringTable.iyXmLʾˑﹳˆᴵـﹳיˈיʻˈⁱOozAe();
                    sortNewOldButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_no));
                    sortButton.setBackground(context.getDrawable(R.drawable.btn_sort_az));
                } else if (sortOrder.equals(StringTable.iyXmLʾˑﹳˆᴵـﹳיˈיʻˈⁱOozAe())) {
                    sortOrder = StringTable.arlWwᵢˋʻᵎˋʾـﹳˈﾞˑﹶᴵˈʽʼᐧﹳUrTbg();
                    sortNewOldButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_on));
                    sortButton.setBackground(context.getDrawable(R.drawable.btn_sort_az));
                } else if (sortOrder.equals(StringTable.arlWwᵢˋʻᵎˋʾـﹳˈﾞˑﹶᴵˈʽʼᐧﹳUrTbg())) {
                    sortOrder = StringTable.iyXmLʾˑﹳˆᴵـﹳיˈיʻˈⁱOozAe();
                    sortNewOldButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sort_no));
                    sortButton.setBackground(context.getDrawable(R.drawable.btn_sort_az));
                }
                startLoadTask(ChannelListActivity.this);
            }
        });

        // On close search view button click
        cancelSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears the text and hides the keyboard using this button's window
                // token; no list reload happens.
                searchEdit.setText("");
                searchLayout.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(StringTable.gCnyMˋʽˎᵢˋﹶﹳˏᐧᴵᴵʽˊˑᵎᵎesAIJ());
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // On search submit button click
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty query only sets an error on the field; no task starts, and loadMode
                // stays as it was.
                if (searchEdit.getText().toString().isEmpty()) {
                    searchEdit.setError(context.getString(R.string.xc_search_empty));
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringTable.tGWNCᐧʻﾞˉﹳـˏʻʾˑˈﹶʾיˋᵔzbUmw());
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    // loadMode must be set before the task starts, because its onPreExecute copies
                    // searchEdit into searchQuery and its doInBackground compares loadMode to
                    // choose the search branch.
                    loadMode = StringTable.mnTcnᵔˊﹳـⁱᵢיʼˉˑApTWl();
                    // The task follows an App preference: its default and three more values pick
                    // ChannelFetchTask, and two others pick ChannelGridTask or ChannelLoadTask.
                    // Unlike startLoadTask, an unmatched value starts no task, yet the panel is
                    // still hidden.
                    if (((App) AppContainer.getInstance()).getString(StringTable.zzCZDיʾˉᐧייˈʾʼˊˑʻˎˑʿᵔٴˋkXrhx(), StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn()).equals(StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn())) {
                        new ChannelFetchTask().execute();
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.zzCZDיʾˉᐧייˈʾʼˊˑʻˎˑʿᵔٴˋkXrhx(), StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn()).equals(StringTable.VvmGOⁱʻٴــᵎʼʽᵢʽᵎʼˊᵎˎˉᵎsYepl())) {
                        new ChannelFetchTask().execute();
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.zzCZDיʾˉᐧייˈʾʼˊˑʻˎˑʿᵔٴˋkXrhx(), StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn()).equals(StringTable.nOTahⁱʿᵔʻʼᴵˎˉʽˆʾʾⁱˉˑﹳᐧʼvKGgA())
                            || ((App) AppContainer.getInstance()).getString(StringTable.zzCZDיʾˉᐧייˈʾʼˊˑʻˎˑʿᵔٴˋkXrhx(), StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn()).equals(StringTable.IrcqyⁱـˑˉⁱﹳʽﾞـʼʽˈˊٴAgxDp())) {
                        new ChannelFetchTask().execute();
                    } else {
                        if (((App) AppContainer.getInstance()).getString(StringTable.zzCZDיʾˉᐧייˈʾʼˊˑʻˎˑʿᵔٴˋkXrhx(), StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn()).equals(StringTable.GYDdeﹶⁱﹶʾʽʾˋﹶˏˆـˋQOgEo())) {
                            new ChannelGridTask().execute();
                        } else if (((App) AppContainer.getInstance()).getString(StringTable.zzCZDיʾˉᐧייˈʾʼˊˑʻˎˑʿᵔٴˋkXrhx(), StringTable.tLaiLיʿٴˈˏﹶˋʽˋـʽــﾞˑˎⁱˆCJSdn()).equals(StringTable.MqccfﹶⁱᵔᴵʻﹳʾʿbLShy())) {
                            new ChannelLoadTask().execute();
                        }
                    }
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });
        // Search action from the soft keyboard
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed, returning true; any other action returns
                // false, so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit.getText().toString().isEmpty()) {
                        searchEdit.setError(context.getString(R.string.xc_search_empty));
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(StringTable.ByODNـʻˈיٴﾞˈˆᐧʽﹳᵎﾞˏcHVYQ());
                        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                        loadMode = StringTable.slFMnˆᵢˉﹳⁱٴˊʽˆˈˊᵎᵢˏʻˆRIfHC();
                        // Same choice as the search button, but under its own App preference: its
                        // default and one more value pick ChannelFetchTask, two others pick
                        // ChannelGridTask or ChannelLoadTask, and an unmatched value starts
                        // nothing.
                        if (((App) AppContainer.getInstance()).getString(StringTable.yVOcdʼٴᵢיʽʻˏᴵʿﹳˊﾞﹳwiPJM(), StringTable.cTdgmˎᴵʿﹳʽˆˉﹳᵔʿᵢᵔʼﹶʾﹶᵢˎˊᴵEkULV()).equals(StringTable.cTdgmˎᴵʿﹳʽˆˉﹳᵔʿᵢᵔʼﹶʾﹶᵢˎˊᴵEkULV())
                                || ((App) AppContainer.getInstance()).getString(StringTable.yVOcdʼٴᵢיʽʻˏᴵʿﹳˊﾞﹳwiPJM(), StringTable.cTdgmˎᴵʿﹳʽˆˉﹳᵔʿᵢᵔʼﹶʾﹶᵢˎˊᴵEkULV()).equals(StringTable.PiRsfٴˆˉᴵᐧˈˎﹳᵢˈᵢˑˊˆˉˏˆyyVwD())) {
                            new ChannelFetchTask().execute();
                        } else {
                            if (((App) AppContainer.getInstance()).getString(StringTable.yVOcdʼٴᵢיʽʻˏᴵʿﹳˊﾞﹳwiPJM(), StringTable.cTdgmˎᴵʿﹳʽˆˉﹳᵔʿᵢᵔʼﹶʾﹶᵢˎˊᴵEkULV()).equals(StringTable.tUMEnﹶﾞˆʼˈﾞˆˆﾞKOdob())) {
                                new ChannelGridTask().execute();
                            } else if (((App) AppContainer.getInstance()).getString(StringTable.yVOcdʼٴᵢיʽʻˏᴵʿﹳˊﾞﹳwiPJM(), StringTable.cTdgmˎᴵʿﹳʽˆˉﹳᵔʿᵢᵔʼﹶʾﹶᵢˎˊᴵEkULV()).equals(StringTable.IkxpmﹳʽᴵﹶᵢˎﹶﹶWwGjd())) {
                                new ChannelLoadTask().execute();
                            }
                        }
                        searchLayout.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });


            ImageView imgLogo = findViewById(R.id.img_logo);

            // Sizes are screen fractions multiplied by screenScale. Example at 1920x1080 with
            // scale 1: gridAreaWidth = 1440, categoryPanelWidth = 480, logoSize = 120 and headerHeight = 135.
            int gridAreaWidth = (int) (screenWidth * .75);
            int categoryPanelWidth = (int) (screenWidth * .25);
            int logoSize = screenHeight / 9;
            int headerHeight = screenHeight / 8;

            LinearLayout.LayoutParams paramsCatName = (LinearLayout.LayoutParams) categoryNameText.getLayoutParams();
            // This width is a quarter of CategoriesActivity.displayWidth rather than this
            // activity's screenWidth, and screenScale is not applied to it.
            paramsCatName.width = CategoriesActivity.displayWidth / 4;
            categoryNameText.setLayoutParams(paramsCatName);

            // The logo is square, with logoSize × screenScale on each side: 120 px in the example.
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) imgLogo.getLayoutParams();
            params2.height = (int) (screenScale * logoSize);
            params2.width = (int) (screenScale * logoSize);
            imgLogo.setLayoutParams(params2);

        // The header is headerHeight × screenScale tall. The category panel's top margin uses the same
        // value, so the panel starts right below the header: 135 px in the example.
        FrameLayout.LayoutParams paramsHeader = (FrameLayout.LayoutParams) headerLayout.getLayoutParams();
        paramsHeader.height = (int) (screenScale * headerHeight);
        headerLayout.setLayoutParams(paramsHeader);

        FrameLayout.LayoutParams paramsCL = (FrameLayout.LayoutParams) categoryLayout.getLayoutParams();
        // The category panel is categoryPanelWidth × screenScale wide, 480 px in the example.
        paramsCL.width = (int) (screenScale * categoryPanelWidth);
        paramsCL.setMargins(0,(int) (screenScale * headerHeight),0,0);
        categoryLayout.setLayoutParams(paramsCL);

        // The grid takes gridAreaWidth less a 20-unit gap, and its top sits 10 units below the header. In
        // the example that gives 1440 − 20 = 1420 px wide and a 145 px top margin.
        FrameLayout.LayoutParams paramsGV = (FrameLayout.LayoutParams) gridView.getLayoutParams();
        paramsGV.width = (int) (screenScale * gridAreaWidth - screenScale * 20);

        // RTL puts the 20-unit gap on the grid's left and LTR puts it on the right; the top margin
        // is the same either way.
        if (rtl) {
            paramsGV.setMargins((int) (20 * screenScale), (int) (headerHeight * screenScale + 10 * screenScale),0,0);
        } else {
            paramsGV.setMargins(0, (int) (headerHeight * screenScale + 10 * screenScale),(int) (20 * screenScale),0);
        }
        gridView.setLayoutParams(paramsGV);

        // Columns are gridAreaWidth / 6.2 × screenScale wide: 1440 / 6.2 ≈ 232 px in the example,
        // so six columns take 1392 of the grid's 1420 px.
        gridView.setColumnWidth((int) (gridAreaWidth / 6.2 * screenScale));

        if(Config.configMode.equals(StringTable.dPWgOٴᐧﹳʾﾞʻᴵיٴיﹶᐧʾᵢـʿhvwtE())
                && !settings.getString(StringTable.ffOBIᴵˉﹳיᵔʿʽˋﹶⁱʼʿˈˊᵢˉᐧˆᐧxhGGT(), "").equals(StringTable.gkBMCˎʻⁱᐧᵔˏʿﹳˏٴʽﾞˏﹳqoCoT())
                && !settings.getString(StringTable.ffOBIᴵˉﹳיᵔʿʽˋﹶⁱʼʿˈˊᵢˉᐧˆᐧxhGGT(), "").equals("")
                && settings.getString(StringTable.ffOBIᴵˉﹳיᵔʿʽˋﹶⁱʼʿˈˊᵢˉᐧˆᐧxhGGT(), "").equals(StringTable.yTfFOᴵʿˑﾞיˏʾיʻˎᵔᴵˉיﾞᵔﾞˉᵢˑˑʻᵔᐧnHMCr())){
        }


        // Methods.verifySignature receives bi()'s result; when it returns false, finishAffinity
        // finishes this activity and those below it in the same task.
        if (Methods.verifySignature(context, bi())) {

        } else {
            finishAffinity();
        }
        // Below API 23 the permission is granted at install, so loadContent runs at once. From API
        // 23 it runs only if the permission is already granted; otherwise the spinner is hidden
        // and a request is made with MY_PERMISSIONS_REQUEST_LOAD_DATA_VOD, and a grant reaches
        // loadContent through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(StringTable.VeyNrᴵˊﹳˑˈʿˆﹳˆᐧˑˋˉٴـﹳˏʻnmmiU()) == PackageManager.PERMISSION_GRANTED) {
                Log.v(StringTable.VTgbDـᵢʾᐧˊˈˏʻˊٴʿʽʾיˋˊibklq(),StringTable.khxQLˎﾞˈˊᴵᴵʻיˆʼٴˉᵎـᵢˊᴵʾʿˑʻـﹶslgFh());
                // load the main data
                loadContent();
            } else {
                Log.v(StringTable.VTgbDـᵢʾᐧˊˈˏʻˊٴʿʽʾיˋˊibklq(),StringTable.DGRllٴˉᴵـﾞˋﹶᴵʽˉˑـˈᴵʾʾﹳᐧˆᵔUEgUr());
                progressBar.setVisibility(View.INVISIBLE);
                ActivityCompat.requestPermissions(this,
                        new String[]{StringTable.VeyNrᴵˊﹳˑˈʿˆﹳˆᐧˑˋˉٴـﹳˏʻnmmiU()},
                        MY_PERMISSIONS_REQUEST_LOAD_DATA_VOD);
            }
        } else { // Permission is automatically granted on sdk<23 upon installation
            Log.v(StringTable.VTgbDـᵢʾᐧˊˈˏʻˊٴʿʽʾיˋˊibklq(),StringTable.khxQLˎﾞˈˊᴵᴵʻיˆʼٴˉᵎـᵢˊᴵʾʿˑʻـﹶslgFh());
            loadContent();
        }
        // Started after loadContent has queued the first tasks; onDestroy interrupts it, so its
        // work stops only if it responds to interruption.
        refreshThread = new RefreshThread(this);
        refreshThread.start();

    }

    /**
     * Both request codes are handled the same way in onRequestPermissionsResult; onCreate requests
     * only with the second.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOAD_DATA = 3;
    private static final int MY_PERMISSIONS_REQUEST_LOAD_DATA_VOD = 2;
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.ysZyPʼᴵᴵᵔﾞˎˎʽˊᵔˆˆˋˑٴـᵎHCkdt(), false).apply();
        refreshThread.interrupt();
        Log.v(StringTable.dwmTLᵔˑʿᵎˎʿˆᵢˋٴˑʾᵢPvsoJ(),StringTable.NCAlOˋˉʼᵔٴﹳʿᵔᐧᵢٴˈˋʻᵔZiMTb());
        if (!receiver.isOrderedBroadcast()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        sortOrder = StringTable.enzaBʾˊʿˈⁱⁱⁱיˎʾˋﹳˆˉˏvUGus();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.jICLGﾞˈﹳʼˏⁱﾞʻᵎˑˈˑˆᵢﾞʾpdiCr(), false).apply();
        Log.v(StringTable.lTlONˉﾞיﾞٴﹳˏיˑﹳˊʻـᵔˏˋˊﾞˊיˑˑhHzDT(),StringTable.neLlGˏʿᴵˈﾞـˉˏˎʼʿʿFPKwT());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOAD_DATA: {
                // If request is cancelled, the result arrays are empty.
                Log.d(StringTable.smWXDʿﹶᵔˉٴˑˊᵢᵎˏᴵˉˎᴵᵎˆﹳᵎHEuyK(),StringTable.oqnUCﹳˋʿﾞˆٴיˉـᵎיⁱQgeAd());
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(StringTable.smWXDʿﹶᵔˉٴˑˊᵢᵎˏᴵˉˎᴵᵎˆﹳᵎHEuyK(),StringTable.gqDjnˏʻﹳʾˎˏˉٴᵢʻʼʽdKmNn()+permissions[0]+StringTable.QojNmˏˉʻᵢיᵔᵎﾞˉˉﾞʻﹶʽwnJmO()+grantResults[0]);
                    loadContent();
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_LOAD_DATA_VOD: {
                // If request is cancelled, the result arrays are empty.
                Log.d(StringTable.smWXDʿﹶᵔˉٴˑˊᵢᵎˏᴵˉˎᴵᵎˆﹳᵎHEuyK(),StringTable.XTtOvᐧˉˎˉﹶˎˈיˋʿˉʼᐧʾˏﹶᴵˋGGKgU());
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(StringTable.smWXDʿﹶᵔˉٴˑˊᵢᵎˏᴵˉˎᴵᵎˆﹳᵎHEuyK(),StringTable.gqDjnˏʻﹳʾˎˏˉٴᵢʻʼʽdKmNn()+permissions[0]+StringTable.QojNmˏˉʻᵢיᵔᵎﾞˉˉﾞʻﹶʽwnJmO()+grantResults[0]);
                    loadContent();
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.qbbCTיᴵˑˎˎﾞⁱʾﾞᵔZZwAY(), true).apply();
        Log.v(StringTable.WlndcﹶـˎᐧᵎⁱٴᴵᵢˉʽᵎᴵʿᴵᵢdQUBi(),StringTable.dcYCLﹶﹳˉˋᵎʻᵎˏˈˉʻˉᵢʻʼʿˈﹶיʽCTsTn());
        // After an App boolean is set to true, invalidateViews redraws the grid cells, so they
        // reflect changes made while another screen was in front.
        gridView.invalidateViews();

        // Reopens the keyboard when the search panel was still showing as the activity returned to
        // the foreground.
        if (searchLayout.isShown()) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(StringTable.kdJkMˉˊˏʾיᴵـⁱٴˆיٴˉᐧNUkYm());
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }

        // Registers for the local broadcast whose search extra reaches onSearchReceived through
        // the receiver.
        // dropped first, so a resume never registers it twice
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // The receiver listens for one StringTable action; the matching unregister is in
        // onDestroy.
        if(!receiver.isOrderedBroadcast()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(StringTable.wMglOʽᵎᴵʽˉʾʾᵢˑᴵʿˎⁱـbKuWn()));
        }


    }

    @Override
    public void onStart() {
        super.onStart();

        Log.v(StringTable.RsauCᵔʼـᵔﾞˊʽﾞٴˑuzgll(),StringTable.JltypـˏˑᵎᐧˆˈٴˋﾞˑᵔﾞיᴵᵎˊⁱʽـVEoMZ());

    }

    @Override
    public void onStop() {
        super.onStop();

        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.ADRyUﹳﹳˏᐧˉʽʽﹶⁱʽﹶᵢpsEzB(), false).apply();

        Log.v(StringTable.HGmESﹶʿʼﹳᵎʿיᵔʼˉˎᵢˈˏˑˆʾⁱqCdNl(),StringTable.QxlWnﹳˈʼˉˑﾞᴵٴˑﹶᵔᵢʾᵢNFSyt());
        // lastChannelLayout is hidden on every stop, and no code in this class makes it visible
        // again, so it stays hidden after a return.
        lastChannelLayout.setVisibility(View.GONE);
    }

    /**
     * Fills channelList with ContentLookups.queryChannels rows and shows them through
     * ExtendedChannelAdapter. doInBackground checks loadMode first, then three special categoryId
     * values, and otherwise queries by categoryId; the profile branch reads ChannelHolder's
     * database directly and keeps only the channels its entries name.
     */
    public class ChannelLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Read here on the UI thread, because doInBackground must not touch views.
            searchQuery = searchEdit.getText().toString();
        }
        @Override
        protected Void doInBackground(Void... params) {
            // Fresh lists on each run, so an adapter from an earlier run keeps its own list while
            // this one fills.
            channelList = new ArrayList<>();
            filteredList = new ArrayList<>();
            // The search branch passes true and searchQuery, then writes a different loadMode so
            // the next load goes by category.
            if (loadMode.equals(StringTable.eTTxOˏʿˑˈⁱˆʻʾיᵎˎˉˎʿˑʼxFcjl())) {
                channelList.clear();
                channelList = ContentLookups.queryChannels(context, true, searchQuery, sortOrder, StringTable.PkXvvˎﾞᴵᐧˎﹶˋʿᐧﾞʼᵔˈⁱrDhct(), StringTable.MMmpuʼᵔˉˏʽʻـʼˏﹶʼᵎᵎʻˏᵔʽʾAXLik());
                loadMode = StringTable.OLnbVﹶʾˆˆˎᐧʾᴵﾞprQWm();
            } else if (categoryId.equals(StringTable.JoDyRᵔᐧʽﹶʻʾˉـﾞˈᵔˋˉᵎʼⁱʻˈcasDR())) {
                channelList.clear();
                channelList = ContentLookups.queryChannels(context, false, searchQuery, sortOrder, StringTable.qXENDﾞᵔﹳᵔᴵˆʽיGQHBW(), StringTable.XMFIlʾˋˉיᴵـˊᵎˊʿʿיﹶˉˈﾞsdizo());
            } else if (categoryId.equals(StringTable.bTbCZᵎʻʼˊˎˏˈᐧⁱˏˋʼCRKyC())) {
                channelList.clear();
                channelList = ContentLookups.queryChannels(context, false, searchQuery, sortOrder, StringTable.onGOCˉˑˉᵢˊˉˆᵢᵔˊﾞˏٴﹶﹳᵔᴵﾞˎʼgGWki(), StringTable.kEmkYﹶʻᴵᵔˏˎʻˆٴʻﹶᵎⁱـJvAQv());
            } else if (categoryId.equals(StringTable.KOfeTᴵˎﹳᐧﾞﹳʿˆיˉˑjCUQc())) {
                channelList.clear();
                ChannelHolder holder = channelHolder;
                // holder.profiles is cleared and refilled, so profileEntries below is the very
                // list ChannelHolder keeps; columns 1 and 2 of each row become an entry's name and
                // value.
                holder.profiles.clear();
                SQLiteDatabase writableDatabase = holder.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = writableDatabase.rawQuery(StringTable.bMpuvˊˎˊˑﾞˊʻـٴﾞztUyE(), null);
                    if (cursor.moveToFirst()) {
                        do {
                            ProfileEntry entry = new ProfileEntry();
                            cursor.getString(0);
                            entry.name = cursor.getString(1);
                            entry.value = cursor.getString(2);
                            cursor.getString(3);
                            holder.profiles.add(entry);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable ignored) {
                    // keep the entries read before the failure
                }
                // The cursor is closed after the try, so it is also closed when reading stopped on
                // an error; it is null only when rawQuery itself failed.
                if (cursor != null) {
                    cursor.close();
                }
                profileEntries = holder.profiles;
                if (profileEntries.size() > 0) {
                    // One full query, with true and a fixed StringTable query, supplies every
                    // candidate row; each profile entry is then matched against it in memory.
                    ArrayList<HashMap<String, String>> list = ContentLookups.queryChannels(context, true, StringTable.tKzDGʼᵎˏˆˑٴˊﹶˋˋˆיˉﾞˈﹳYkTWR(), sortOrder, StringTable.qCXFJٴﹶˆᵎʻᵢˆᴵʾʿיˎᴵˉﹶᐧˈיgHGhF(), StringTable.jccnlˋיˎˈʽˋˉⁱᵔʽיᵎᵎᐧﹳᴵOSdxe());
                    // Each value must split into at least two parts. Part 0 is compared with the
                    // stored profile value, and part 1 with a field of every row from ContentLookups.queryChannels. The
                    // cost is entries × rows comparisons, for example 50 × 2,000 = 100,000. Output
                    // follows entry order, and an entry matching several rows, or a repeated
                    // entry, adds one row per match.
                    for (int entryIndex = 0; entryIndex < profileEntries.size(); entryIndex++) {
                        String[] parts = profileEntries.get(entryIndex).value.split(StringTable.augkfᵔˊʿˊʻﹶˊʽʾʼNnUnL());
                        if (((App) AppContainer.getInstance()).getString(StringTable.bDwwFʾﹳᴵˎˏﾞˆˈtgnxZ(), "").equals(parts[0])) {
                            for (int index = 0; index < list.size(); index++) {
                                if (parts[1].equals(list.get(index).get(StringTable.FmoMVˉʽʽﾞˋـˆˑʼʾᴵˉᵢﾞˈᴵﾞˉnFELr()))) {
                                    // When this App preference equals its own default, including
                                    // when it is absent, each match also goes through
                                    // catalogDatabase.resolveValue for the stored profile and is
                                    // kept only if the result differs from a StringTable value;
                                    // any other preference value keeps every match.
                                    if (((App) AppContainer.getInstance()).getString(StringTable.dBiPlˎʻʾᵢˑﾞﹳʾˆʼיﾞٴﹶﾞᵢchQGS(), StringTable.OvtpzˉʼⁱʿᐧיˋˉⁱـᵎﹳᐧʽᴵˊˈᵔJDaFj()).equals(StringTable.OvtpzˉʼⁱʿᐧיˋˉⁱـᵎﹳᐧʽᴵˊˈᵔJDaFj())) {
                                        if (!catalogDatabase.resolveValue(list.get(index).get(StringTable.HqzwyʽᵢˑʿﾞˈʻˉـᴵˉיʾיـᐧʻﹳٴˊxaYvk()), StringTable.oyLNtˋᴵʻᴵʾˈﾞﾞٴˆᐧˑʽᵢᐧˋnmVsO(), ((App) AppContainer.getInstance()).getString(StringTable.bDwwFʾﹳᴵˎˏﾞˆˈtgnxZ(), "")).equals(StringTable.eTTxOˏʿˑˈⁱˆʻʾיᵎˎˉˎʿˑʼxFcjl())) {
                                            // Each match is copied into a new map with the same
                                            // sixteen keys, so channelList holds its own map
                                            // objects rather than those in the list from ContentLookups.queryChannels.
                                            HashMap<String, String> dataGrid = new HashMap<>();
                                            dataGrid.put(StringTable.awphEʻʼˈיˆٴⁱˎﹶˋˊיˊˏinfAu(), list.get(index).get(StringTable.awphEʻʼˈיˆٴⁱˎﹶˋˊיˊˏinfAu()));
                                            dataGrid.put(StringTable.FmoMVˉʽʽﾞˋـˆˑʼʾᴵˉᵢﾞˈᴵﾞˉnFELr(), list.get(index).get(StringTable.FmoMVˉʽʽﾞˋـˆˑʼʾᴵˉᵢﾞˈᴵﾞˉnFELr()));
                                            dataGrid.put(StringTable.JVtGZﾞʾⁱיᴵᴵﹳʿﹶʾˉˏٴˈcSnpg(), list.get(index).get(StringTable.JVtGZﾞʾⁱיᴵᴵﹳʿﹶʾˉˏٴˈcSnpg()));
                                            dataGrid.put(StringTable.eCnEzـˑʿﹶʼˉˊˋᵔˆᵔﹳᵢﹳᵔˎﾞᵢˉٴAHtQW(), list.get(index).get(StringTable.eCnEzـˑʿﹶʼˉˊˋᵔˆᵔﹳᵢﹳᵔˎﾞᵢˉٴAHtQW()));
                                            dataGrid.put(StringTable.TquJVⁱˏˊᵔᵢˏˊʻᴵˏˊﾞˑˊٴMfSYc(), list.get(index).get(StringTable.TquJVⁱˏˊᵔᵢˏˊʻᴵˏˊﾞˑˊٴMfSYc()));
                                            dataGrid.put(StringTable.sgbjJˆˋᵎﹳﹳـʼᵔᵢᵎᵔˏbiuZn(), list.get(index).get(StringTable.sgbjJˆˋᵎﹳﹳـʼᵔᵢᵎᵔˏbiuZn()));
                                            dataGrid.put(StringTable.HYLqUˈˎᵔᵎʻﹳـˉˏٴﹶˉVYUkH(), list.get(index).get(StringTable.HYLqUˈˎᵔᵎʻﹳـˉˏٴﹶˉVYUkH()));
                                            dataGrid.put(StringTable.oPTDtʻﹳʿˑˏᴵﾞᵢˋˊxbDMx(), list.get(index).get(StringTable.oPTDtʻﹳʿˑˏᴵﾞᵢˋˊxbDMx()));
                                            dataGrid.put(StringTable.tMdFoﹶᐧﹳʿˊˏˉʻʿʾʾⁱﹳᵢᴵᐧיᐧoMFND(), list.get(index).get(StringTable.tMdFoﹶᐧﹳʿˊˏˉʻʿʾʾⁱﹳᵢᴵᐧיᐧoMFND()));
                                            dataGrid.put(StringTable.UPGtIﾞˆᵔʻˏˎٴˑᵎˊˆⁱʽᵢʿٴgoBYh(), list.get(index).get(StringTable.UPGtIﾞˆᵔʻˏˎٴˑᵎˊˆⁱʽᵢʿٴgoBYh()));
                                            dataGrid.put(StringTable.QbhHGˑיˆᵎˈˆᐧʻˉˎיʼˏٴˆᐧˆʼᐧRfIrp(), list.get(index).get(StringTable.QbhHGˑיˆᵎˈˆᐧʻˉˎיʼˏٴˆᐧˆʼᐧRfIrp()));
                                            dataGrid.put(StringTable.ktvUAˋᐧʽʾʿʿˑﹶˉˆᵎـˑrQunW(), list.get(index).get(StringTable.ktvUAˋᐧʽʾʿʿˑﹶˉˆᵎـˑrQunW()));
                                            dataGrid.put(StringTable.sXbonﾞˈייˏˈˎٴיˑᵎekYow(), list.get(index).get(StringTable.sXbonﾞˈייˏˈˎٴיˑᵎekYow()));
                                            dataGrid.put(StringTable.SzGBPᵎˑﾞʻᐧˋʼˎﹶᐧʾⁱˉˆˈᵢˆywPtr(), list.get(index).get(StringTable.SzGBPᵎˑﾞʻᐧˋʼˎﹶᐧʾⁱˉˆˈᵢˆywPtr()));
                                            dataGrid.put(StringTable.zOpfzᵔʾﹶʽˎﹶﹶᵎˏٴˏᵎˎٴsIDVs(), list.get(index).get(StringTable.zOpfzᵔʾﹶʽˎﹶﹶᵎˏٴˏᵎˎٴsIDVs()));
                                            dataGrid.put(StringTable.HqzwyʽᵢˑʿﾞˈʻˉـᴵˉיʾיـᐧʻﹳٴˊxaYvk(), list.get(index).get(StringTable.HqzwyʽᵢˑʿﾞˈʻˉـᴵˉיʾיـᐧʻﹳٴˊxaYvk()));
                                            channelList.add(dataGrid);
                                        }
                                    } else {
                                        HashMap<String, String> dataGrid = new HashMap<>();
                                        dataGrid.put(StringTable.awphEʻʼˈיˆٴⁱˎﹶˋˊיˊˏinfAu(), list.get(index).get(StringTable.awphEʻʼˈיˆٴⁱˎﹶˋˊיˊˏinfAu()));
                                        dataGrid.put(StringTable.FmoMVˉʽʽﾞˋـˆˑʼʾᴵˉᵢﾞˈᴵﾞˉnFELr(), list.get(index).get(StringTable.FmoMVˉʽʽﾞˋـˆˑʼʾᴵˉᵢﾞˈᴵﾞˉnFELr()));
                                        dataGrid.put(StringTable.JVtGZﾞʾⁱיᴵᴵﹳʿﹶʾˉˏٴˈcSnpg(), list.get(index).get(StringTable.JVtGZﾞʾⁱיᴵᴵﹳʿﹶʾˉˏٴˈcSnpg()));
                                        dataGrid.put(StringTable.eCnEzـˑʿﹶʼˉˊˋᵔˆᵔﹳᵢﹳᵔˎﾞᵢˉٴAHtQW(), list.get(index).get(StringTable.eCnEzـˑʿﹶʼˉˊˋᵔˆᵔﹳᵢﹳᵔˎﾞᵢˉٴAHtQW()));
                                        dataGrid.put(StringTable.TquJVⁱˏˊᵔᵢˏˊʻᴵˏˊﾞˑˊٴMfSYc(), list.get(index).get(StringTable.TquJVⁱˏˊᵔᵢˏˊʻᴵˏˊﾞˑˊٴMfSYc()));
                                        dataGrid.put(StringTable.sgbjJˆˋᵎﹳﹳـʼᵔᵢᵎᵔˏbiuZn(), list.get(index).get(StringTable.sgbjJˆˋᵎﹳﹳـʼᵔᵢᵎᵔˏbiuZn()));
                                        dataGrid.put(StringTable.HYLqUˈˎᵔᵎʻﹳـˉˏٴﹶˉVYUkH(), list.get(index).get(StringTable.HYLqUˈˎᵔᵎʻﹳـˉˏٴﹶˉVYUkH()));
                                        dataGrid.put(StringTable.oPTDtʻﹳʿˑˏᴵﾞᵢˋˊxbDMx(), list.get(index).get(StringTable.oPTDtʻﹳʿˑˏᴵﾞᵢˋˊxbDMx()));
                                        dataGrid.put(StringTable.tMdFoﹶᐧﹳʿˊˏˉʻʿʾʾⁱﹳᵢᴵᐧיᐧoMFND(), list.get(index).get(StringTable.tMdFoﹶᐧﹳʿˊˏˉʻʿʾʾⁱﹳᵢᴵᐧיᐧoMFND()));
                                        dataGrid.put(StringTable.UPGtIﾞˆᵔʻˏˎٴˑᵎˊˆⁱʽᵢʿٴgoBYh(), list.get(index).get(StringTable.UPGtIﾞˆᵔʻˏˎٴˑᵎˊˆⁱʽᵢʿٴgoBYh()));
                                        dataGrid.put(StringTable.QbhHGˑיˆᵎˈˆᐧʻˉˎיʼˏٴˆᐧˆʼᐧRfIrp(), list.get(index).get(StringTable.QbhHGˑיˆᵎˈˆᐧʻˉˎיʼˏٴˆᐧˆʼᐧRfIrp()));
                                        dataGrid.put(StringTable.ktvUAˋᐧʽʾʿʿˑﹶˉˆᵎـˑrQunW(), list.get(index).get(StringTable.ktvUAˋᐧʽʾʿʿˑﹶˉˆᵎـˑrQunW()));
                                        dataGrid.put(StringTable.sXbonﾞˈייˏˈˎٴיˑᵎekYow(), list.get(index).get(StringTable.sXbonﾞˈייˏˈˎٴיˑᵎekYow()));
                                        dataGrid.put(StringTable.SzGBPᵎˑﾞʻᐧˋʼˎﹶᐧʾⁱˉˆˈᵢˆywPtr(), list.get(index).get(StringTable.SzGBPᵎˑﾞʻᐧˋʼˎﹶᐧʾⁱˉˆˈᵢˆywPtr()));
                                        dataGrid.put(StringTable.zOpfzᵔʾﹶʽˎﹶﹶᵎˏٴˏᵎˎٴsIDVs(), list.get(index).get(StringTable.zOpfzᵔʾﹶʽˎﹶﹶᵎˏٴˏᵎˎٴsIDVs()));
                                        dataGrid.put(StringTable.HqzwyʽᵢˑʿﾞˈʻˉـᴵˉיʾיـᐧʻﹳٴˊxaYvk(), list.get(index).get(StringTable.HqzwyʽᵢˑʿﾞˈʻˉـᴵˉיʾיـᐧʻﹳٴˊxaYvk()));
                                        channelList.add(dataGrid);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                channelList.clear();
                // The plain category branch passes a fixed StringTable query instead of
                // searchQuery, with categoryId as the last argument.
                channelList = ContentLookups.queryChannels(context, false, StringTable.DwEqyᵎᵎᐧיﹳﾞʾᵢᵔٴˏcoPQv(), sortOrder, StringTable.XMYReٴיᵔˊﾞˉˑﾞʼﹳᴵᵎˊⁱRdtOa(), categoryId);
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            // updating listview
            ExtendedChannelAdapter adapter = new ExtendedChannelAdapter(ChannelListActivity.this, channelList);
            gridView.setAdapter(adapter);
            gridView.requestFocus();
            gridView.setSelector(R.drawable.gridview_selection_color);

        }
    }

    /**
     * Builds the category list for the extended type: three fixed rows first, then each category
     * from a new ChannelHolder that passes two optional checks. onPostExecute picks the starting
     * category and only then calls startLoadTask, so the channel load reads the categoryId just
     * chosen.
     */
    public class ExtendedCategoryTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            ChannelHolder holder = channelHolder;
            String categoryType = StringTable.MbIqsˋᵎˋⁱﹳʻﾞʽˉˏˉﹳˉʽˆᵔpgTAp();
            loadedCategories = holder.getLoadedCategories(categoryType);
            categoryList = new ArrayList<>();
            categoryList.clear();
            ChannelHolder localHolder = new ChannelHolder(context);
            CatalogDatabase database = new CatalogDatabase(context);
            ProgressSync sync = new ProgressSync(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            // mode becomes the filtered value only when Config.configMode matches and the stored
            // settings value is non-empty and equal to neither of two StringTable values;
            // otherwise it keeps its initial value.
            boolean modeMatches = Config.configMode.equals(StringTable.uZjLoᴵʿˉˈיʼʽˈﹶʿﾞᵎˉʻˆPPacm());
            String filtered = StringTable.ZPLVkٴʽᴵʽʻˑʽˋʾᵎᵢˎˋˑWTRql();
            String mode = StringTable.iiBErʽᐧˏˊᵎᴵיᐧⁱˈᵢˊᵎʾDBVsP();
            if (modeMatches) {
                String modeKey = StringTable.IzbMkˎʽˏˆᵎיـᵢᵔـˆᐧˏﹳtiFTM();
                if (!sharedPreferences.getString(modeKey, "").equals(mode)
                        && !sharedPreferences.getString(modeKey, "").equals("")
                        && !sharedPreferences.getString(modeKey, "").equals(StringTable.OTgSzˊﹳⁱᐧˎﹶˉᐧˊʾʿˎﹶﾞˈיᐧיٴʿuEHvX())) {
                    mode = filtered;
                }
            }
            new ArrayList<>().clear();
            // The rows come from a new ChannelHolder's categories, while getLoadedCategories above
            // used channelHolder.
            ArrayList<PlaylistItem> list = localHolder.getCategories();
            ArrayList<HashMap<String, String>> rows = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                String parentKey = StringTable.CNiiFﹶᵎˊʼˎʿʼʽⁱˆﹳˎˋᵔGyrdf();
                String nameKey = StringTable.kkjYHᵔٴˊﹳᵔʾˊᵔˏʼᐧʿˋˋʿʼᵎᵔKbjIi();
                String idKey = StringTable.mQdZzˑﹶˏˈﹶʼʽʻᴵʻˑﾞvjVQs();
                // the first rows are the fixed entries shown above the categories
                if (index == 0) {
                    HashMap<String, String> favorites = new HashMap<>();
                    favorites.put(idKey, StringTable.KEKcqᵔˏﹳʻٴיᐧⁱⁱˑᐧʾˉʿᐧـOpINZ());
                    favorites.put(nameKey, context.getString(R.string.xc_favorites));
                    String parent = StringTable.HJCOLﹶʿᵎˋʽٴﹶᵎˊˏᵢˎʿٴˉٴBjmrx();
                    favorites.put(parentKey, parent);
                    rows.add(favorites);
                    HashMap<String, String> recent = new HashMap<>();
                    recent.put(idKey, StringTable.XIeykʼـᴵᵢˑﹶﾞᵔˊʿˎˊBDCTt());
                    recent.put(nameKey, context.getString(R.string.xc_recently_added));
                    recent.put(parentKey, parent);
                    rows.add(recent);
                    HashMap<String, String> extra = new HashMap<>();
                    extra.put(idKey, StringTable.FnBhzٴʼﹶʻʼʻⁱⁱⁱʼﹶʿˋⁱᐧʼˎˑˆﾞᐧˉTVfmb());
                    extra.put(nameKey, StringTable.PIabsـˋˊʿיˊᴵʻˆיˑˋˑⁱˈFNySs());
                    extra.put(parentKey, parent);
                    rows.add(extra);
                }
                String enabled = StringTable.vWmWYᴵﹳˆᐧˎٴᵔʽ_ʿʼﾞᵎˏﹶˏˎﹶˊﹳᵎﹳﾞٴˈˏOBcIX();
                // The check is on when the App preference is absent or equals that default value.
                boolean checkEnabled = ((App) AppContainer.getInstance()).getString(StringTable.sDztMﹳﹶייﹶˎᵢⁱʾʻᐧʿᐧʽـᵢˑˏvcuRn(), enabled).equals(enabled);
                String checkKey = StringTable.tvHPwʽﹳᐧᵎˏⁱᵢᵔיˆⁱˋـᴵrvgoF();
                String matchValue = StringTable.kDnnUˈٴˉʿʿـٴˊʿﾞujqXG();
                if (checkEnabled) {
                    // A category is dropped when resolveValue for its id, the category type and
                    // the stored profile equals matchValue. In filtered mode a survivor must also
                    // have ProgressSync.lookupValue of its name and checkKey equal to matchValue.
                    // For example, with the check on and filtered mode, a category passes only
                    // when resolveValue differs from matchValue and lookupValue equals it.
                    if (!database.resolveValue(list.get(index).id, categoryType, ((App) AppContainer.getInstance()).getString(StringTable.vLolIﹳᵎʾˎˋˈᵔﹳʿˉᵢᐧˎˊיWIlaW(), "")).equals(matchValue)) {
                        if (mode.equals(filtered)) {
                            if (sync.lookupValue(list.get(index).name, checkKey).equals(matchValue)) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put(idKey, list.get(index).id);
                                map.put(nameKey, list.get(index).name);
                                map.put(parentKey, list.get(index).parentId);
                                rows.add(map);
                            }
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put(idKey, list.get(index).id);
                            map.put(nameKey, list.get(index).name);
                            map.put(parentKey, list.get(index).parentId);
                            rows.add(map);
                        }
                    }
                } else if (mode.equals(filtered)) {
                    if (sync.lookupValue(list.get(index).name, checkKey).equals(matchValue)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(idKey, list.get(index).id);
                        map.put(nameKey, list.get(index).name);
                        map.put(parentKey, list.get(index).parentId);
                        rows.add(map);
                    }
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(idKey, list.get(index).id);
                    map.put(nameKey, list.get(index).name);
                    map.put(parentKey, list.get(index).parentId);
                    rows.add(map);
                }
            }
            categoryList = rows;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            CategoryAdapter adapter = new CategoryAdapter(ChannelListActivity.this, categoryList);
            categoryListView.setAdapter(adapter);
            // Starting row: when the profile state matches a StringTable value, fixed row 0 is
            // chosen with a fixed categoryId. Otherwise row 1, the recently-added row, is chosen
            // when there are at least two rows. With one row or none, only a label is shown and
            // categoryId keeps its earlier value.
            boolean favorites = channelHolder.getProfileState(((App) AppContainer.getInstance()).getString(StringTable.RGCACʻˎʿˈᐧˏיˎˈﹶʼـʽʽٴˈrWjIu(), ""))
                    .equals(StringTable.pDeVYـˋˏʻˉʽˉﹶᵢᴵˈˎˑˑᵢˆﾞﾞrdHdK());
            String positionKey = StringTable.FTNAoﹶⁱـٴﾞᵢmeEsC();
            String nameKey = StringTable.VGCriʼـʽˏᵢʾˎˉﹳˆᵎᵔﹶʽʾʻtzVIx();
            if (favorites) {
                categoryListView.setSelection(0);
                categoryId = StringTable.pfViqـˈᴵˑיﹶʾⁱـᐧUlgWV();
                categoryName = context.getString(R.string.xc_favorites);
                ((App) AppContainer.getInstance()).preferences.edit().putString(nameKey, categoryName).apply();
                categoryNameText.setText(context.getString(R.string.xc_favorites));
                ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 0).apply();
            } else if (categoryList.size() > 1) {
                categoryListView.setSelection(1);
                ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 1).apply();
                categoryName = categoryList.get(1).get(StringTable.AhWjxˉˆᵔˊˆˆﹳˋٴʿᐧˏᴵˋـˎAcTfy());
                ((App) AppContainer.getInstance()).preferences.edit().putString(nameKey, categoryName).apply();
                categoryId = categoryList.get(1).get(StringTable.EawtrᵔᴵﹶᴵᴵˈﹳⁱˆﹳʿˋʻʾᐧᵔSXqVS());
                categoryNameText.setText(categoryName);
            } else {
                categoryNameText.setText(StringTable.ldeXgייﹶיⁱʿᵎᵔﹶxLqWe());
            }
            categoryListView.requestFocus();
            // The channel task starts only here, after categoryId is set, and the click listener
            // is attached once the list has its adapter.
            startLoadTask(ChannelListActivity.this);
            categoryListView.setOnItemClickListener(new ExtendedCategoryClickListener(this));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as ChannelLoadTask, but it uses ContentLookups.queryBasicChannels and BasicChannelAdapter. Here profile
     * entries come from getAllChannelProfilesRaw, the entry's name is split rather than its value,
     * and matching rows are copied with twelve keys.
     */
    public class ChannelGridTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            searchQuery = searchEdit.getText().toString();
        }

        @Override
        protected Void doInBackground(Void... params) {
            channelList = new ArrayList<>();
            filteredList = new ArrayList<>();
            // The search branch passes an empty last argument, where ChannelLoadTask passes a
            // StringTable value.
            if (loadMode.equals(StringTable.KwOJDˋᐧˉᵢⁱˎـﹳⁱٴˉʾˈˏoTFXS())) {
                channelList.clear();
                channelList = ContentLookups.queryBasicChannels(context, true, searchQuery, sortOrder, StringTable.GOOOyˈˈﹶˋיﹶʿᵢˉʽˋˉˎﾞˈʿTaTla(), "");
                loadMode = StringTable.JizPQʿᴵˆʽᵢⁱˉˈˏˎᴵᵎˑˈʾיjXamP();
            } else if (categoryId.equals(StringTable.PTTkuˑʻⁱٴﹶⁱᵔٴᐧﾞיˉٴᵔʽˊʾᐧˏʿDxMIo())) {
                channelList.clear();
                channelList = ContentLookups.queryBasicChannels(context, false, searchQuery, sortOrder, StringTable.urXuZᵢʼʽᐧʾיᵔٴᴵᵔˆˎﹶˉˑⁱʾˏˎʻˈﹶKspbA(), "");
            } else if (categoryId.equals(StringTable.omJsyﹳˑʾʻﹳᵢᵢˊﹶˑﹳᐧˈʼˈﾞˈˉˉʽיⁱᵎˆnICVt())) {
                channelList.clear();
                channelList = ContentLookups.queryBasicChannels(context, false, searchQuery, sortOrder, StringTable.TsIsuˏﹶﾞﾞˎʿᵔˆﹳⁱʾˉawkDc(), "");
            } else if (categoryId.equals(StringTable.UPmSHʿˆᐧᵢʽﾞˈᴵᐧʻˈˏʾˏˉGcnCs())) {
                channelList.clear();
                // getAllChannelProfilesRaw supplies the entries directly, so no cursor or holder
                // list is handled here.
                profileEntries = channelHolder.getAllChannelProfilesRaw();
                if (profileEntries.size() > 0) {
                    ArrayList<HashMap<String, String>> list = ContentLookups.queryBasicChannels(context, true, StringTable.SOGtIʿˋˏˋᵢˑᴵᐧᵔʼٴˆiJfNO(), sortOrder, StringTable.PArCxـˏˉᴵʿˎיˉᵔˎʽᵢʿﹳLsglX(), "");
                    for (int entryIndex = 0; entryIndex < profileEntries.size(); entryIndex++) {
                        String[] parts = profileEntries.get(entryIndex).name.split(StringTable.LkFgqˈᵔᴵـˑˈᵔʼˆˏﾞᵎʽˎUnqCy());
                        // Part 0 of each split name must equal the stored profile, and part 1 is
                        // compared with one field of every row, giving entries × rows comparisons,
                        // as in ChannelLoadTask.
                        if (((App) AppContainer.getInstance()).getString(StringTable.LaqdUʻᐧיˋﹳˑjEnCc(), "").equals(parts[0])) {
                            for (int index = 0; index < list.size(); index++) {
                                if (parts[1].equals(list.get(index).get(StringTable.KkqZhˉᵔˏʿˋﹳﹶⁱʻﹳיﾞˆיﾞـˉᐧˆᐧbTcmV()))) {
                                    // The same optional resolveValue filter as ChannelLoadTask,
                                    // under its own App preference and default.
                                    if (((App) AppContainer.getInstance()).getString(StringTable.hvpbwʾʼﹶـˈʻᵔﹶᵢᵎˊʿᵢˊˋˋˆᵢBOxnP(), StringTable.kJxPDᴵˎˎʾˋﹳٴﾞᵢⁱˏᐧVkuAH()).equals(StringTable.kJxPDᴵˎˎʾˋﹳٴﾞᵢⁱˏᐧVkuAH())) {
                                        if (!catalogDatabase.resolveValue(list.get(index).get(StringTable.mSjiAˊˊʿיʻʻᵔʼⁱﾞᴵʿᵔـᐧˑIAYyb()), StringTable.duNlnᵎʼــᴵʽˏˉﾞﹳـʽﾞᐧvQrBI(), ((App) AppContainer.getInstance()).getString(StringTable.LaqdUʻᐧיˋﹳˑjEnCc(), "")).equals(StringTable.KwOJDˋᐧˉᵢⁱˎـﹳⁱٴˉʾˈˏoTFXS())) {
                                            HashMap<String, String> dataGrid = new HashMap<>();
                                            dataGrid.put(StringTable.zREicˏᐧˋᐧʾˎᵎⁱʿⁱhZwQT(), list.get(index).get(StringTable.zREicˏᐧˋᐧʾˎᵎⁱʿⁱhZwQT()));
                                            dataGrid.put(StringTable.UweoTﾞˊˏﹳᴵˋʾˆʿⁱˑˑrExtn(), list.get(index).get(StringTable.UweoTﾞˊˏﹳᴵˋʾˆʿⁱˑˑrExtn()));
                                            dataGrid.put(StringTable.FOUISʾـʾˏʻˉﾞˑﾞˎˆˋﹶـʻᐧpWBiZ(), list.get(index).get(StringTable.FOUISʾـʾˏʻˉﾞˑﾞˎˆˋﹶـʻᐧpWBiZ()));
                                            dataGrid.put(StringTable.KkqZhˉᵔˏʿˋﹳﹶⁱʻﹳיﾞˆיﾞـˉᐧˆᐧbTcmV(), list.get(index).get(StringTable.KkqZhˉᵔˏʿˋﹳﹶⁱʻﹳיﾞˆיﾞـˉᐧˆᐧbTcmV()));
                                            dataGrid.put(StringTable.mKkSLᴵᵔﾞﹳـˈʾʾˆיᵔᴵﹶᴵᵎᴵlGGiZ(), list.get(index).get(StringTable.mKkSLᴵᵔﾞﹳـˈʾʾˆיᵔᴵﹶᴵᵎᴵlGGiZ()));
                                            dataGrid.put(StringTable.yxgHDˆˊˑﹳᐧˆᵎʻᵔˏٴٴˊˊˉʾʽWwcRt(), list.get(index).get(StringTable.yxgHDˆˊˑﹳᐧˆᵎʻᵔˏٴٴˊˊˉʾʽWwcRt()));
                                            dataGrid.put(StringTable.AJUXzʼﾞˋʽיˑﹶיʿʻˆˏﹶـיˊVJsJU(), list.get(index).get(StringTable.AJUXzʼﾞˋʽיˑﹶיʿʻˆˏﹶـיˊVJsJU()));
                                            dataGrid.put(StringTable.ImchcˏᵢʼˏـⁱᐧʻـᵢAGUlk(), list.get(index).get(StringTable.ImchcˏᵢʼˏـⁱᐧʻـᵢAGUlk()));
                                            dataGrid.put(StringTable.mSjiAˊˊʿיʻʻᵔʼⁱﾞᴵʿᵔـᐧˑIAYyb(), list.get(index).get(StringTable.mSjiAˊˊʿיʻʻᵔʼⁱﾞᴵʿᵔـᐧˑIAYyb()));
                                            dataGrid.put(StringTable.HjoXjᴵˉﹳˊˋᴵˈˎﹳˈʿʾᵎٴˏٴˑˉﾞᵢʼslOpt(), list.get(index).get(StringTable.HjoXjᴵˉﹳˊˋᴵˈˎﹳˈʿʾᵎٴˏٴˑˉﾞᵢʼslOpt()));
                                            dataGrid.put(StringTable.ziMCCˊٴˑˎˉʼـʾˊיٴﹳʿˏʾٴIxrGr(), list.get(index).get(StringTable.ziMCCˊٴˑˎˉʼـʾˊיٴﹳʿˏʾٴIxrGr()));
                                            dataGrid.put(StringTable.xqSmVˑʽˆʿʽᵢʻˑـᵎʿﹳˉʽˈﾞٴᵢVsxjy(), list.get(index).get(StringTable.xqSmVˑʽˆʿʽᵢʻˑـᵎʿﹳˉʽˈﾞٴᵢVsxjy()));
                                            channelList.add(dataGrid);
                                        }
                                    } else {
                                        HashMap<String, String> dataGrid = new HashMap<>();
                                        dataGrid.put(StringTable.zREicˏᐧˋᐧʾˎᵎⁱʿⁱhZwQT(), list.get(index).get(StringTable.zREicˏᐧˋᐧʾˎᵎⁱʿⁱhZwQT()));
                                        dataGrid.put(StringTable.UweoTﾞˊˏﹳᴵˋʾˆʿⁱˑˑrExtn(), list.get(index).get(StringTable.UweoTﾞˊˏﹳᴵˋʾˆʿⁱˑˑrExtn()));
                                        dataGrid.put(StringTable.FOUISʾـʾˏʻˉﾞˑﾞˎˆˋﹶـʻᐧpWBiZ(), list.get(index).get(StringTable.FOUISʾـʾˏʻˉﾞˑﾞˎˆˋﹶـʻᐧpWBiZ()));
                                        dataGrid.put(StringTable.KkqZhˉᵔˏʿˋﹳﹶⁱʻﹳיﾞˆיﾞـˉᐧˆᐧbTcmV(), list.get(index).get(StringTable.KkqZhˉᵔˏʿˋﹳﹶⁱʻﹳיﾞˆיﾞـˉᐧˆᐧbTcmV()));
                                        dataGrid.put(StringTable.mKkSLᴵᵔﾞﹳـˈʾʾˆיᵔᴵﹶᴵᵎᴵlGGiZ(), list.get(index).get(StringTable.mKkSLᴵᵔﾞﹳـˈʾʾˆיᵔᴵﹶᴵᵎᴵlGGiZ()));
                                        dataGrid.put(StringTable.yxgHDˆˊˑﹳᐧˆᵎʻᵔˏٴٴˊˊˉʾʽWwcRt(), list.get(index).get(StringTable.yxgHDˆˊˑﹳᐧˆᵎʻᵔˏٴٴˊˊˉʾʽWwcRt()));
                                        dataGrid.put(StringTable.AJUXzʼﾞˋʽיˑﹶיʿʻˆˏﹶـיˊVJsJU(), list.get(index).get(StringTable.AJUXzʼﾞˋʽיˑﹶיʿʻˆˏﹶـיˊVJsJU()));
                                        dataGrid.put(StringTable.ImchcˏᵢʼˏـⁱᐧʻـᵢAGUlk(), list.get(index).get(StringTable.ImchcˏᵢʼˏـⁱᐧʻـᵢAGUlk()));
                                        dataGrid.put(StringTable.mSjiAˊˊʿיʻʻᵔʼⁱﾞᴵʿᵔـᐧˑIAYyb(), list.get(index).get(StringTable.mSjiAˊˊʿיʻʻᵔʼⁱﾞᴵʿᵔـᐧˑIAYyb()));
                                        dataGrid.put(StringTable.HjoXjᴵˉﹳˊˋᴵˈˎﹳˈʿʾᵎٴˏٴˑˉﾞᵢʼslOpt(), list.get(index).get(StringTable.HjoXjᴵˉﹳˊˋᴵˈˎﹳˈʿʾᵎٴˏٴˑˉﾞᵢʼslOpt()));
                                        dataGrid.put(StringTable.ziMCCˊٴˑˎˉʼـʾˊיٴﹳʿˏʾٴIxrGr(), list.get(index).get(StringTable.ziMCCˊٴˑˎˉʼـʾˊיٴﹳʿˏʾٴIxrGr()));
                                        dataGrid.put(StringTable.xqSmVˑʽˆʿʽᵢʻˑـᵎʿﹳˉʽˈﾞٴᵢVsxjy(), list.get(index).get(StringTable.xqSmVˑʽˆʿʽᵢʻˑـᵎʿﹳˉʽˈﾞٴᵢVsxjy()));
                                        channelList.add(dataGrid);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                channelList.clear();
                // The category branch uses a fixed StringTable query and passes categoryId as the
                // last argument.
                channelList = ContentLookups.queryBasicChannels(context, false, StringTable.qxPbrˏᵔﹶʽᵎʽᵔˑיᴵٴˉˎᐧˉﾞˎﾞˏٴʼˋUpkXZ(), sortOrder, StringTable.PTtWsˉٴﹶᵔʼᵢˊˋʿᵎﾞʾיﹶˉⁱᵔיCINQF(), categoryId);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            BasicChannelAdapter adapter = new BasicChannelAdapter(ChannelListActivity.this, channelList);
            gridView.setAdapter(adapter);
            gridView.requestFocus();
            gridView.setSelector(R.drawable.gridview_selection_color);
        }
    }

    /**
     * Builds the category list for the basic type like ExtendedCategoryTask, with three
     * differences: mode is assigned on every path, the recently-added row exists only in
     * unfiltered mode, and lookupValue is keyed by the category type.
     */
    public class BasicCategoryTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            ChannelHolder holder = channelHolder;
            String categoryType = StringTable.twFmgﹳʿˆᵎˆˈʽᴵʿᴵˑˎˆʽᵎٴBNsfM();
            loadedCategories = holder.getLoadedCategories(categoryType);
            categories.clear();
            // categories is refreshed from channelHolder, while the rows below are built from a
            // new ChannelHolder's categories.
            categories = channelHolder.getCategories();
            categoryList = new ArrayList<>();
            categoryList.clear();
            ChannelHolder localHolder = new ChannelHolder(context);
            CatalogDatabase database = new CatalogDatabase(context);
            ProgressSync sync = new ProgressSync(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            boolean modeMatches = Config.configMode.equals(StringTable.FSUfDˏﹶʼﹳᵎʾˆﹶˑˋˊʾﹳʾٴᐧᴵᐧxEuyr());
            String filtered = StringTable.yzGDcˆʻייʾˏʼʾFiiMA();
            String unfiltered = StringTable.LUrkgᵢᵢˏﹶʾˆˎˉᐧיﾞˋᐧʿיᵎᐧﹶjlotV();
            String mode;
            // Filtered only when Config.configMode matches and the stored value is non-empty and
            // equal to neither of two StringTable values; every other case is unfiltered.
            if (modeMatches) {
                String modeKey = StringTable.gaOUqˈיﹶٴʾˋﹶʽʾᵎʿⁱˑʻEzxxl();
                if (!sharedPreferences.getString(modeKey, "").equals(unfiltered)
                        && !sharedPreferences.getString(modeKey, "").equals("")
                        && !sharedPreferences.getString(modeKey, "").equals(StringTable.obezUˆⁱˊˑʾᐧˑˏˈʽـˋqWzQV())) {
                    mode = filtered;
                } else {
                    mode = unfiltered;
                }
            } else {
                mode = unfiltered;
            }
            new ArrayList<>().clear();
            ArrayList<PlaylistItem> list = localHolder.getCategories();
            ArrayList<HashMap<String, String>> rows = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                String parentKey = StringTable.zuLeDʻᐧˉʾﾞٴﹳﹶˋᴵᴵabbHg();
                String nameKey = StringTable.fengnˈﹳᵎˉᵢˏﹳיˆˎiQZiU();
                String idKey = StringTable.HXiDUˊיʼʼˏʽˏיﾞˆﹳˋـᵢﾞᴵᵎˆᵢᐧkfPSX();
                // the first rows are the fixed entries shown above the categories
                if (index == 0) {
                    HashMap<String, String> favorites = new HashMap<>();
                    favorites.put(idKey, StringTable.gAUtMˏᵢˋᵔⁱʼʿˉᵎⁱˆˊˆˎˋˈʼﾞʼˊoJHQi());
                    favorites.put(nameKey, context.getString(R.string.xc_favorites));
                    String parent = StringTable.flumqˊᵎיᵎⁱˑᵎٴʼᴵˈˑˆﹶᵎﹳˊʾᵢʼˊyuPDR();
                    favorites.put(parentKey, parent);
                    rows.add(favorites);
                    // In filtered mode the fixed rows are only favourites and the extra row, so
                    // the default start, row 1, is the extra row. In unfiltered mode, two passing
                    // categories give favourites, recent, extra and then the two categories, and
                    // row 1 is recent.
                    if (mode.equals(unfiltered)) {
                        HashMap<String, String> recent = new HashMap<>();
                        recent.put(idKey, StringTable.nmSBPٴˑʿⁱˉʿˑʿQCSzy());
                        recent.put(nameKey, context.getString(R.string.xc_recently_added));
                        recent.put(parentKey, parent);
                        rows.add(recent);
                    }
                    HashMap<String, String> extra = new HashMap<>();
                    extra.put(idKey, StringTable.nfxkBᴵﹶﹶˉﹳﹶˉﹳʾـˉˏﹳˉʾˎﹶˆˑﹳﹶיnaGhV());
                    extra.put(nameKey, StringTable.mRKRdᴵˊˈʿˎˋـˉˆʼʻᴵʼٴⁱʻיⁱʾWIHFw());
                    extra.put(parentKey, parent);
                    rows.add(extra);
                }
                String enabled = StringTable.KFqQVˏˏʽˉˈـˋﾞˆʼᐧʾᵔˈⁱˊᵎˎᵢkHpTu();
                boolean checkEnabled = ((App) AppContainer.getInstance()).getString(StringTable.MnyGsˈˏﹶʻʻˋˆʽˏᐧˏˉʼʽˋـHZVzr(), enabled).equals(enabled);
                String matchValue = StringTable.GWRnRᐧʽٴˋיʽﾞᴵⁱـʽʿˊˑpbnZm();
                if (checkEnabled) {
                    // A category is dropped when resolveValue for its id equals matchValue; in
                    // filtered mode a survivor also needs lookupValue of its name under the
                    // category type to equal matchValue.
                    if (!database.resolveValue(list.get(index).id, categoryType, ((App) AppContainer.getInstance()).getString(StringTable.mRxDdˊᴵˎʾـיᵢˈﹳʽיٴˈˋʾᵢᵢʻˆᴵʽﾞUmQtm(), "")).equals(matchValue)) {
                        if (mode.equals(filtered)) {
                            if (sync.lookupValue(list.get(index).name, categoryType).equals(matchValue)) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put(idKey, list.get(index).id);
                                map.put(nameKey, list.get(index).name);
                                map.put(parentKey, list.get(index).parentId);
                                rows.add(map);
                            }
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put(idKey, list.get(index).id);
                            map.put(nameKey, list.get(index).name);
                            map.put(parentKey, list.get(index).parentId);
                            rows.add(map);
                        }
                    }
                } else if (mode.equals(filtered)) {
                    if (sync.lookupValue(list.get(index).name, categoryType).equals(matchValue)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(idKey, list.get(index).id);
                        map.put(nameKey, list.get(index).name);
                        map.put(parentKey, list.get(index).parentId);
                        rows.add(map);
                    }
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(idKey, list.get(index).id);
                    map.put(nameKey, list.get(index).name);
                    map.put(parentKey, list.get(index).parentId);
                    rows.add(map);
                }
            }
            categoryList = rows;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            CategoryAdapter adapter = new CategoryAdapter(ChannelListActivity.this, categoryList);
            categoryListView.setAdapter(adapter);
            // The same start choice as ExtendedCategoryTask: fixed row 0 when the profile state
            // matches, else row 1 when there are at least two rows, else only a label.
            // startLoadTask then runs with the chosen categoryId.
            boolean favorites = channelHolder.getProfileState(((App) AppContainer.getInstance()).getString(StringTable.nTRQFʼˊٴˆˆˋˈˎˆʼﾞˉˈᵢKEprL(), ""))
                    .equals(StringTable.uORGSˉⁱᵔˋᐧיⁱᵔˎˉˋˑᴵʼERoFb());
            String positionKey = StringTable.zlJGhˆʻﹳᵢיᐧˆʿᵎˋˉʼˉubfBH();
            String nameKey = StringTable.BHBaIʿˊʾˑˎᴵـʽﹶʼˈﹳᵎˉˋʼﹳᵎʽᐧᵎـkNtCd();
            if (favorites) {
                categoryId = StringTable.ICmMfـʾﹳᵢᵎٴʾᐧᐧʽˆיʾᴵJpbZo();
                categoryName = context.getString(R.string.xc_favorites);
                ((App) AppContainer.getInstance()).preferences.edit().putString(nameKey, categoryName).apply();
                categoryNameText.setText(context.getString(R.string.xc_favorites));
                categoryListView.setSelection(0);
                ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 0).apply();
            } else if (categoryList.size() > 1) {
                categoryName = categoryList.get(1).get(StringTable.FhzYxˎⁱʾיʻˑﾞᐧˈˆˑٴuBQrn());
                ((App) AppContainer.getInstance()).preferences.edit().putString(nameKey, categoryName).apply();
                categoryId = categoryList.get(1).get(StringTable.pscYNˊˋˑˉˊˋʿʿᴵﹳᵢᵔﹶˆⁱⁱTNwwI());
                categoryNameText.setText(categoryName);
                ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 1).apply();
                categoryListView.setSelection(1);
            } else {
                categoryNameText.setText(StringTable.GWDgRʿיˆⁱיʽʻʾʻˈʻʻˎـˑʻʾˋˎʾbPHNh());
            }
            categoryListView.requestFocus();
            startLoadTask(ChannelListActivity.this);
            categoryListView.setOnItemClickListener(new BasicCategoryClickListener(this));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads channels through ContentLookups and shows them with ChannelAdapter; CategoryLoadTask,
     * startLoadTask and the search handlers start it.
     */
    public class ChannelFetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            channelList = new ArrayList<>();
            channelList.clear();
            // A search result also becomes the static channelItems and is written out with
            // Methods.saveHistoryList, so the saved category can show it later.
            if (loadMode.equals(StringTable.TAnEyᵎˆﾞˋʿˎˎᵔﾞˎʻᐧˋᵢiPFRA())) {
                channelList = ContentLookups.queryChannels(context, true, searchQuery, sortOrder, StringTable.KWvalˎˊـˆʼᴵˏˏˎٴᵢᴵיᴵvrcsq());
                loadMode = StringTable.ICuneˑˋⁱﹶʿˋˏﹳˏˑיᴵٴᵎˋˎPdLIC();
                channelItems = channelList;
                Methods.saveHistoryList(channelItems, StringTable.DYlTOʽʼⁱʼʼᐧˊᐧˎʾייEUfVp(), context);
            } else if (categoryId.equals(StringTable.yssUbˎⁱʿᵎˏٴᴵﹳʿـʻˏˉᐧUFPVR())) {
                // One category id uses listChannels with sortOrder and a fixed StringTable
                // argument, and ignores searchQuery.
                channelList = ContentLookups.listChannels(context, sortOrder, StringTable.PNUWaʽᵎʽᵔᵢˏˈʼʽˋـﹶﹳﹳᵔuCJqy());
            } else if (categoryId.equals(StringTable.mIPwPـᵔˆﾞﾞᵔﹶﾞٴיⁱʼwMzXR())) {
                // This shows the channelItems list itself, not a copy; a later search replaces
                // it.
                channelList = channelItems;
            } else {
                // searchQuery holds whatever searchEdit contained at onPreExecute, so text left in
                // the box after a search also goes into this category query.
                channelList = ContentLookups.queryChannels(context, false, searchQuery, sortOrder, categoryId);
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            // A cancelled task hides the spinner here, because onPostExecute does not run after
            // cancellation.
            progressBar.setVisibility(View.INVISIBLE);
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            String savedCategory = StringTable.qkTQYـʼˋˏיˊˏᐧᵢˋˋKfTRP();
            ChannelAdapter adapter;
            // When categoryId equals the saved category value, the adapter is built from
            // channelItems instead of channelList, and that category's name is stored.
            if (categoryId.equals(savedCategory)) {
                categoryId = savedCategory;
                categoryName = StringTable.UwoZaﹳʿיˑˆⁱʽⁱˋᐧﹶʼʼיˋXDViF();
                ((App) AppContainer.getInstance()).preferences.edit()
                        .putString(StringTable.EtNCyʼˈˎיˏʻᵔᐧˆˉﹶˉˏˈᵔˎᴵˎﹶיWHacU(), categoryName).apply();
                // channelItems here may be the list CategoryLoadTask restored or the latest search
                // result.
                adapter = new ChannelAdapter(ChannelListActivity.this, channelItems);
            } else {
                adapter = new ChannelAdapter(ChannelListActivity.this, channelList);
            }
            gridView.setAdapter(adapter);
            gridView.setSelector(R.drawable.gridview_selection_color);
            // The last-channel layout is hidden unless the setting that OtherSettingsActivity
            // stores is on, in which case it is left as it is.
            if (!settings.getString(StringTable.mulKXﹶʽʾﹳⁱˑⁱʽיʾᴵᵢᵎˎﾞʻٴʽRVoFB(), "").equals(StringTable.resumeLastChannelOn())) {
                lastChannelLayout.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            searchQuery = searchEdit.getText().toString();
            // A search run sets a fixed categoryName and categoryId and stores App position 1
            // before doInBackground, so onPostExecute and later loads see that id rather than the
            // previous category.
            if (loadMode.equals(StringTable.ouyKFʻˉʾﾞˊˑˋﾞˎـᵔﹳᴵﹶˆˎswraC())) {
                categoryName = StringTable.WnlYvˎיﹳᴵˎᴵʼˎٴˏˏˈﾞʿʽˊNTVqL();
                categoryId = StringTable.ZmEgLᵎـᐧˋᵎˑʽʽˋʽᵢˎˏיEeERR();
                ((App) AppContainer.getInstance()).preferences.edit()
                        .putInt(StringTable.hAtMpﹶˑʿⁱﹶᴵˆˈᵢٴʿˆˑʿʽvDFnG(), 1).apply();
            }
        }
    }

    /**
     * Builds streamList from ChannelHolder.getExtendedStreams with the current sortOrder and
     * stored profile, copies sixteen fields of each stream into a map, and serializes the result
     * to Config.channelsJson; on screen, only the spinner changes.
     */
    public class ExtendedStreamTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            streamList = new ArrayList<>();
            streamList.clear();
            String order = sortOrder;
            ChannelHolder holder = new ChannelHolder(context);
            CatalogDatabase database = new CatalogDatabase(context);
            ArrayList<HashMap<String, String>> rows = new ArrayList<>();
            new ArrayList<>().clear();
            String profileKey = StringTable.kiTKrʿـʾٴᵢᐧיﹶʾʾᵎʼUWftC();
            ArrayList<ExtendedStream> list = holder.getExtendedStreams(order, ((App) AppContainer.getInstance()).getString(profileKey, ""));
            for (int index = 0; index < list.size(); index++) {
                String enabled = StringTable.zLkqbיʼـיᵎᐧﾞʻﹳˆˏᵎⁱˆיʼˉˈﹶˑᐧʾיsWGDc();
                // The App preference is read for each stream. When it is on, a stream is dropped
                // if resolveValue for its category id, a StringTable type and the stored profile
                // equals a StringTable value; when it is off, every stream is kept.
                boolean checkEnabled = ((App) AppContainer.getInstance()).getString(StringTable.XpVysˈٴٴʼʾᐧᐧـˋʽـʻﹳﾞtcnKN(), enabled).equals(enabled);
                if (checkEnabled) {
                    String streamCategory = list.get(index).categoryId;
                    String profile = ((App) AppContainer.getInstance()).getString(profileKey, "");
                    if (!database.resolveValue(streamCategory, StringTable.aWpBLʼˈˋᵎˏᵢˎˉᵎˋˎʾٴⁱﹶﹶᵢˏvSVTz(), profile)
                            .equals(StringTable.hkzGLˈﹶʼˆʼˏʿיˎᵔˑʼVWtLY())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(StringTable.KuNieיᐧˑﾞʽـٴיʼʾʼˋˈـיٴTRQjP(), list.get(index).num);
                        map.put(StringTable.XsYNaﹶˆˑᐧᐧᵢﹶʼʼᴵᵔᴵᵔـmJCet(), list.get(index).name);
                        map.put(StringTable.DvSTtⁱᵎˈʿˊᴵᴵˏʾˉᵎˎﾞᴵʻʻkTbNi(), list.get(index).streamType);
                        map.put(StringTable.bOHuCˉﾞᵢˊـˊᐧⁱˑᐧˆﾞʽᵢˋˆˊיBMvwe(), list.get(index).streamId);
                        map.put(StringTable.YoVfTٴˆـﾞˏᵎˋﾞʼﾞـיˈﹶʼᵎﾞˆYBHcK(), list.get(index).streamIcon);
                        map.put(StringTable.OisOfﹶˋˑˑˉˑˉʼˋˉיٴAoCSX(), list.get(index).epgChannelId);
                        map.put(StringTable.nhfOkיʻˆﹶˎˏᐧﾞˑˋᴵᵢkkMpy(), list.get(index).added);
                        map.put(StringTable.GcpJQᴵᴵˑˊﹶˋʽᴵˆᵢﾞﹳsUcTT(), list.get(index).categoryName);
                        map.put(StringTable.UKxHlᴵⁱᵔᵔˊⁱˑᐧᐧʿˊᐧˈـʾﾞpRcfC(), list.get(index).customSid);
                        map.put(StringTable.UUWmmˏﹳיˈʼˆﾞˋmjPta(), list.get(index).tvArchive);
                        map.put(StringTable.TLwrBٴᵔᐧˊˎˎٴˑTVmZF(), list.get(index).directSource);
                        map.put(StringTable.iAmtCﾞﾞʿˑˉᴵˑˏٴᴵᐧˋˏﹳᴵKIiPY(), list.get(index).tvArchiveDuration);
                        map.put(StringTable.dYzaLⁱʼʾʾˑᴵˋʾˆˋKrpsY(), list.get(index).url);
                        map.put(StringTable.PzBWYˉﾞʾﹳⁱˋˈˏᵔـˑʼﹳʿqWKnl(), list.get(index).containerExtension);
                        map.put(StringTable.vdLSuᵎˏʿˑˊᵎﹶﹳᴵˏᴵﹳʾˉـˊQcsdA(), list.get(index).rating);
                        map.put(StringTable.eMhbSﹳיᵎʼˑⁱⁱʿlpOFr(), list.get(index).categoryId);
                        rows.add(map);
                    }
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(StringTable.KuNieיᐧˑﾞʽـٴיʼʾʼˋˈـיٴTRQjP(), list.get(index).num);
                    map.put(StringTable.XsYNaﹶˆˑᐧᐧᵢﹶʼʼᴵᵔᴵᵔـmJCet(), list.get(index).name);
                    map.put(StringTable.DvSTtⁱᵎˈʿˊᴵᴵˏʾˉᵎˎﾞᴵʻʻkTbNi(), list.get(index).streamType);
                    map.put(StringTable.bOHuCˉﾞᵢˊـˊᐧⁱˑᐧˆﾞʽᵢˋˆˊיBMvwe(), list.get(index).streamId);
                    map.put(StringTable.YoVfTٴˆـﾞˏᵎˋﾞʼﾞـיˈﹶʼᵎﾞˆYBHcK(), list.get(index).streamIcon);
                    map.put(StringTable.OisOfﹶˋˑˑˉˑˉʼˋˉיٴAoCSX(), list.get(index).epgChannelId);
                    map.put(StringTable.nhfOkיʻˆﹶˎˏᐧﾞˑˋᴵᵢkkMpy(), list.get(index).added);
                    map.put(StringTable.GcpJQᴵᴵˑˊﹶˋʽᴵˆᵢﾞﹳsUcTT(), list.get(index).categoryName);
                    map.put(StringTable.UKxHlᴵⁱᵔᵔˊⁱˑᐧᐧʿˊᐧˈـʾﾞpRcfC(), list.get(index).customSid);
                    map.put(StringTable.UUWmmˏﹳיˈʼˆﾞˋmjPta(), list.get(index).tvArchive);
                    map.put(StringTable.TLwrBٴᵔᐧˊˎˎٴˑTVmZF(), list.get(index).directSource);
                    map.put(StringTable.iAmtCﾞﾞʿˑˉᴵˑˏٴᴵᐧˋˏﹳᴵKIiPY(), list.get(index).tvArchiveDuration);
                    map.put(StringTable.dYzaLⁱʼʾʾˑᴵˋʾˆˋKrpsY(), list.get(index).url);
                    map.put(StringTable.PzBWYˉﾞʾﹳⁱˋˈˏᵔـˑʼﹳʿqWKnl(), list.get(index).containerExtension);
                    map.put(StringTable.vdLSuᵎˏʿˑˊᵎﹶﹳᴵˏᴵﹳʾˉـˊQcsdA(), list.get(index).rating);
                    map.put(StringTable.eMhbSﹳיᵎʼˑⁱⁱʿlpOFr(), list.get(index).categoryId);
                    rows.add(map);
                }
            }
            streamList = rows;
            Config.channelsJson = null;
            // org.json's JSONArray(Collection) wraps each HashMap as a JSONObject, so
            // Config.channelsJson holds one object per kept stream, in the order
            // getExtendedStreams returned.
            Config.channelsJson = new JSONArray(streamList);
            return null;
        }

        @Override
        protected void onCancelled() {
            progressBar.setVisibility(View.INVISIBLE);
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like ExtendedStreamTask, but with getBasicStreams and twelve fields per stream, and it
     * feeds Config.channelsJson for the basic type.
     */
    public class BasicStreamTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            streamList = new ArrayList<>();
            streamList.clear();
            String order = sortOrder;
            ChannelHolder holder = new ChannelHolder(context);
            CatalogDatabase database = new CatalogDatabase(context);
            ArrayList<HashMap<String, String>> rows = new ArrayList<>();
            new ArrayList<>().clear();
            String profileKey = StringTable.ldNQJיᵢʿﾞיⁱﹳˉـⁱᵢᐧVCBBP();
            ArrayList<BasicStream> list = holder.getBasicStreams(order, ((App) AppContainer.getInstance()).getString(profileKey, ""));
            for (int index = 0; index < list.size(); index++) {
                String enabled = StringTable.BfCPrﹶʼᴵˊˊⁱﹶᵎˋᐧﾞˉIiTMn();
                // The same per-stream filter as ExtendedStreamTask, under its own App preference
                // and StringTable values.
                boolean checkEnabled = ((App) AppContainer.getInstance()).getString(StringTable.xpgKXˈʾˊˑʻⁱoWQam(), enabled).equals(enabled);
                if (checkEnabled) {
                    String streamCategory = list.get(index).categoryId;
                    String profile = ((App) AppContainer.getInstance()).getString(profileKey, "");
                    if (!database.resolveValue(streamCategory, StringTable.sOVRuיﹶˈﾞᵎʻיﾞᴵˈᴵʼﹶʿˑʻˆﹳᐧⁱELGvn(), profile)
                            .equals(StringTable.rbDzAʿˑˎᐧᴵᐧᵢˏʾˋˉˋˋˆˈᵢٴʿXBnCV())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(StringTable.wqxcxˈᵔᵎٴᐧـﾞⁱٴˑᵔﾞ_ʿbjRxF(), list.get(index).num);
                        map.put(StringTable.kXgKiʻˎʽʻˏᵎᵎﾞˆˉˎⁱʿʼSiVVt(), list.get(index).name);
                        map.put(StringTable.EYhwlˈˊᵔⁱⁱᴵYeFBC(), list.get(index).streamType);
                        map.put(StringTable.wYJGwᵔיˏﹳﹳʻˉʼˋᵢˎʻⁱـᴵٴʾʾpivkY(), list.get(index).streamId);
                        map.put(StringTable.sIZZPʼᐧـˎʾٴᵎʽـᴵˈˋmQIWL(), list.get(index).streamIcon);
                        map.put(StringTable.rOjQOʼﾞʽˎˋˋʿᴵattEK(), list.get(index).epgChannelId);
                        map.put(StringTable.utFnmˉˑˎˎﾞʽʾﹳᵢˋʼٴrDott(), list.get(index).added);
                        map.put(StringTable.xiGhrﹶᐧˏﹶᵔˊﹶˊˏⁱʾˊᵢˑˎˆﾞLNkkc(), list.get(index).categoryName);
                        map.put(StringTable.RdvtcـˎᵢˆˉˏﹶﹶʿﹶᵢˑpXOQW(), list.get(index).categoryId);
                        map.put(StringTable.PLgIgˈˏיﹳʼˊʿᵎˑــˑgpheB(), list.get(index).customSid);
                        map.put(StringTable.EmsXDـⁱٴʼˎﹶʿﹳVbeeE(), list.get(index).tvArchive);
                        map.put(StringTable.CpwNAـﹶʻـⁱʼʿˈᴵˊᵎRQvfN(), list.get(index).directSource);
                        rows.add(map);
                    }
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(StringTable.wqxcxˈᵔᵎٴᐧـﾞⁱٴˑᵔﾞ_ʿbjRxF(), list.get(index).num);
                    map.put(StringTable.kXgKiʻˎʽʻˏᵎᵎﾞˆˉˎⁱʿʼSiVVt(), list.get(index).name);
                    map.put(StringTable.EYhwlˈˊᵔⁱⁱᴵYeFBC(), list.get(index).streamType);
                    map.put(StringTable.wYJGwᵔיˏﹳﹳʻˉʼˋᵢˎʻⁱـᴵٴʾʾpivkY(), list.get(index).streamId);
                    map.put(StringTable.sIZZPʼᐧـˎʾٴᵎʽـᴵˈˋmQIWL(), list.get(index).streamIcon);
                    map.put(StringTable.rOjQOʼﾞʽˎˋˋʿᴵattEK(), list.get(index).epgChannelId);
                    map.put(StringTable.utFnmˉˑˎˎﾞʽʾﹳᵢˋʼٴrDott(), list.get(index).added);
                    map.put(StringTable.xiGhrﹶᐧˏﹶᵔˊﹶˊˏⁱʾˊᵢˑˎˆﾞLNkkc(), list.get(index).categoryName);
                    map.put(StringTable.RdvtcـˎᵢˆˉˏﹶﹶʿﹶᵢˑpXOQW(), list.get(index).categoryId);
                    map.put(StringTable.PLgIgˈˏיﹳʼˊʿᵎˑــˑgpheB(), list.get(index).customSid);
                    map.put(StringTable.EmsXDـⁱٴʼˎﹶʿﹳVbeeE(), list.get(index).tvArchive);
                    map.put(StringTable.CpwNAـﹶʻـⁱʼʿˈᴵˊᵎRQvfN(), list.get(index).directSource);
                    rows.add(map);
                }
            }
            streamList = rows;
            Config.channelsJson = null;
            Config.channelsJson = new JSONArray(streamList);
            return null;
        }

        @Override
        protected void onCancelled() {
            progressBar.setVisibility(View.INVISIBLE);
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * streamList and Config.channelsJson come straight from ContentLookups.listChannels with the current sortOrder,
     * without the per-stream filtering of the other stream tasks.
     */
    public class StreamCacheTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            streamList = new ArrayList<>();
            // listChannels gets the current sortOrder and a fixed StringTable argument, and its
            // result is both streamList and the JSON copy.
            streamList = ContentLookups.listChannels(context, sortOrder, StringTable.dlAhmˏٴﹶˏˑˈˋʻﾞˆⁱˆIyqYq());
            Config.channelsJson = null;
            Config.channelsJson = new JSONArray(streamList);
            return null;
        }

        @Override
        protected void onCancelled() {
            progressBar.setVisibility(View.INVISIBLE);
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the category list with ContentLookups.listCategories and picks the starting category,
     * possibly resuming the last played channel. onPostExecute then always starts ChannelFetchTask
     * and, for four types, may restore channelItems.
     */
    @SuppressLint("StaticFieldLeak")
    public class CategoryLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            String defaultCategoryType = StringTable.oITZQᵎﹶᐧﾞʾˉˉˈﾞˆᴵᵔᵔﾞⁱʼzlJuV();
            // Only the one other type loads its own categories; every other stored value, an
            // absent key included, loads the default type's.
            String storedType = ((App) AppContainer.getInstance()).getString(StringTable.GEbRxˏﾞˋʿיˉˊˊٴﹳˑـʻﾞᵔٴLhClL(), defaultCategoryType);
            String otherType = StringTable.TTmkHˈˋˆˈﹶˑˆﾞᴵˉˆⁱSCAlM();
            if (storedType.equals(otherType)) {
                loadedCategories = channelHolder.getLoadedCategories(otherType);
            } else {
                loadedCategories = channelHolder.getLoadedCategories(defaultCategoryType);
            }
            categoryList = new ArrayList<>();
            // categoryList becomes whatever listCategories returns, and its size and first rows
            // drive the start choice in onPostExecute.
            categoryList = ContentLookups.listCategories(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            CategoryAdapter adapter = new CategoryAdapter(ChannelListActivity.this, categoryList);
            categoryListView.setAdapter(adapter);
            String typeKey = StringTable.eEJapˑיˈʿᵎˈˋʿﹶﹶﹳʾuBvvO();
            String defaultType = StringTable.vIMQuᵎﾞᴵˏʾˏˆﹶʽٴᵎᵎʻﹳnSYMm();
            boolean isDefaultType = ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType);
            String emptyLabel = StringTable.klfAGˏﾞʼـⁱﾞʼיʼﾞˈᴵᵎﹳᴵʻzuMJY();
            String idKey = StringTable.svSTRᴵⁱʿיﹳʼﹳˏᴵgqEhh();
            String nameKey = StringTable.ewVFPⁱⁱᴵᴵٴיʼNGHgp();
            String positionKey = StringTable.QSzdrˆיˎﹳـᴵⁱˆٴˉʿʽٴʽTIpfE();
            String categoryNameKey = StringTable.HOEZzˈˋᵎˉˉᵢˆʿᵎᵔzLAAL();
            // Default type with resume on: categoryId and categoryName come back from App
            // preferences with empty defaults, position 5 is stored, and PlayStreamEPGActivity
            // starts while ChannelFetchTask below still loads that category. With more than two
            // rows, the start is favourites when startCategory or the profile state matches, else
            // row 2. With two rows or fewer, categoryId keeps its value and the default type
            // string is stored as the name.
            if (isDefaultType) {
                if (settings.getString(StringTable.fEALPˏˊˆˆˏˋᵎʻˈˎʻﾞʿxyPmp(), "").equals(StringTable.resumeLastChannelOn())) {
                    categoryId = ((App) AppContainer.getInstance()).getString(StringTable.lcXRhﹳˋˆˊיᵔˑˉᵔʼᴵOERIg(), "");
                    categoryName = ((App) AppContainer.getInstance()).getString(StringTable.RLVZmʾﹶⁱᵎˏᵔﹳʾˈʿﹶـᵢʼᵔˊANBTS(), "");
                    ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, categoryName).apply();
                    categoryNameText.setText(categoryName);
                    ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 5).apply();
                    // resume the last played channel
                    Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                    // The four extras come from App preferences; an absent key gives an empty
                    // string rather than null.
                    intent.putExtra(StringTable.uiddRʽٴᵎʽˊﾞיˉـᵔـᐧBYWvQ(),
                            ((App) AppContainer.getInstance()).getString(StringTable.twFolˑʿʿˏᐧⁱᴵיˏˋˆˏʿˑtezdh(), ""));
                    intent.putExtra(StringTable.zmmnSﹳˏˎˉʿˊﾞʼʼﹶᐧﹶᵎﹳᵔˋˋﾞZgUKm(),
                            ((App) AppContainer.getInstance()).getString(StringTable.ZPGiqˈﹶˏˑﹶˎˈʾⁱᵎﹶʿCKnSy(), ""));
                    intent.putExtra(StringTable.CiVCKˑﹶʽˉᴵʽˑˋˋיﾞˏﹶـˈﹶZchPQ(),
                            ((App) AppContainer.getInstance()).getString(StringTable.IeYepʿⁱˋᐧיⁱˊˉˆˑᵢـʾᵢˑᵎˑᵔᴵʾﾞˋⁱᴵqSusp(), ""));
                    String lastValue = ((App) AppContainer.getInstance()).getString(StringTable.wANvvﾞᵎˊˊˉᴵיˏʽˏwKmTp(), "");
                    intent.putExtra(StringTable.QpaYEיˉⁱᐧﹳיˎʻﹳˋﾞˋˈﾞGqjSw(), lastValue);
                    context.startActivity(intent);
                } else if (categoryList.size() > 2) {
                    String favoritesValue = StringTable.YPFsCיᐧᐧˑـיﾞˉﹶⁱʼᵎˆᴵיˋˊיCLLxC();
                    // startCategory must be non-null because equals is called on it; getString
                    // returns null when the launching intent lacked that extra.
                    boolean startOnFavorites = startCategory.equals(favoritesValue);
                    String favoritesId = StringTable.EANlrﹳˊʿˎⁱˑʽˑﾞʿⁱˋᵢʻᵔٴᴵʼaLPMs();
                    if (startOnFavorites) {
                        categoryId = favoritesId;
                        categoryName = context.getString(R.string.xc_favorites);
                        ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, categoryName).apply();
                        categoryNameText.setText(context.getString(R.string.xc_favorites));
                        ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 0).apply();
                    } else if (channelHolder.getProfileState(((App) AppContainer.getInstance())
                            .getString(StringTable.dyJJrᴵٴיᵔⁱﹶʿﾞʽﹳʼﹶᐧᴵʿˊᵔᵔʽٴaAWQk(), "")).equals(favoritesValue)) {
                        categoryId = favoritesId;
                        categoryName = context.getString(R.string.xc_favorites);
                        ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, categoryName).apply();
                        categoryNameText.setText(context.getString(R.string.xc_favorites));
                        ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 0).apply();
                    } else {
                        // Without a favourites match, the row at index 2 becomes the start, and
                        // position 2 is stored with it.
                        categoryName = categoryList.get(2).get(nameKey);
                        ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, categoryName).apply();
                        categoryId = categoryList.get(2).get(idKey);
                        categoryNameText.setText(categoryName);
                        ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 2).apply();
                    }
                } else {
                    ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, defaultType).apply();
                    categoryNameText.setText(emptyLabel);
                }
            } else if (!((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.MqguaᵔˋﹶˎˋHWptC())
                    && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.xhublˈʿʼﹳˊٴﹶᐧﹳᴵZHqCp())) {
                categoryName = categoryList.get(0).get(nameKey);
                ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, categoryName).apply();
                categoryId = categoryList.get(0).get(idKey);
                categoryNameText.setText(categoryName);
                ((App) AppContainer.getInstance()).preferences.edit().putInt(positionKey, 0).apply();
            } else if (categoryList.size() > 0) {
                categoryName = categoryList.get(0).get(nameKey);
                ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, categoryName).apply();
                categoryId = categoryList.get(0).get(idKey);
                categoryNameText.setText(categoryName);
            } else {
                ((App) AppContainer.getInstance()).preferences.edit().putString(categoryNameKey, StringTable.xhublˈʿʼﹳˊٴﹶᐧﹳᴵZHqCp()).apply();
                categoryNameText.setText(emptyLabel);
            }
            categoryListView.requestFocus();
            // ChannelFetchTask starts directly rather than through startLoadTask, so this path
            // always shows the list through ChannelAdapter.
            new ChannelFetchTask().execute();
            categoryListView.setOnItemClickListener(new CategoryClickListener(this));
            // For the default type and three others, a saved history list replaces channelItems
            // when settings holds its key. This runs on the UI thread before the queued
            // ChannelFetchTask's onPostExecute, which reads channelItems for the saved category.
            if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType)
                    || ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.zyVeMﹳʻˉʽˋˉᴵʾʾᵎﹳˑיᵢEGjyC())
                    || ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.MqguaᵔˋﹶˎˋHWptC())
                    || ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(StringTable.xhublˈʿʼﹳˊٴﹶᐧﹳᴵZHqCp())) {
                String savedKey = StringTable.jmWrNʽʻˑʼʿˏﾞـˏʿˈﹳᵔˏˊٴٴˑKZLVv();
                // Without the key in settings, channelItems stays as it was: the empty list from
                // onCreate, or the last search result.
                if (settings.contains(savedKey)) {
                    channelItems = Methods.loadHistoryList(savedKey, context);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
