package com.synolix.trojan.epg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.epg.ChannelAdapter;
import common.feature.app.epg.ChannelClickListener;
import common.feature.app.epg.ChannelFocusListener;
import common.feature.app.epg.ConfigLoadTask;
import common.feature.app.epg.DialogDismissListener;
import common.feature.app.epg.ProgramAdapter;
import common.feature.app.epg.ReloadTask;
import common.feature.app.epg.TimelineThread;
import common.feature.app.model.Account;
import common.feature.app.model.EpgEntry;
import common.feature.app.model.PlaylistItem;
import core.app.main.db.CatalogDatabase;
import core.app.shared.helpers.DialogHelper;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

import strings.encoded.data.StringTable;

public class EPGActivityXMLTV extends Activity {

    public String selectedCategoryName;
    public static ListView channelList;
    public static ListView programList;
    public FrameLayout channelTitleLayout, epgHolder, infoView;

    public static ProgressDialog loadingDialog;
    public static boolean epgLoaded;

    public static TextView epgTitleView, epgDescView;
    public static TextView epgTimeView;
    public TextView leftDateView;
    public HorizontalScrollView timelineScroll;
    public static int timelineHours = 24;

    public static Handler handler;
    public static Runnable pendingRunnable;

    public static int screenHeight;
    public static int screenWidth;
    public static int densityScale;
    public static int heightUnit;
    public static int textSize = 14;
    public static int columnWidth;
    public static int columnSpan = 1;

    public static int rowHeight = 35;

    public SimpleDateFormat sourceDateFormat;

    public Button categoryUpDownButton;
    public Button categoryPrevButton;
    public Button categoryNextButton;

    public Thread loadChannelsThread;
    public Thread loadProgramsThread;
    public ArrayList<HashMap<String, String>> channelItems;
    public ArrayList<HashMap<String, String>> programItems;

    public Context context = EPGActivityXMLTV.this;

    public static String currentDate;
    public SimpleDateFormat timeFormat;
    public String currentTimeText;

    public ArrayList<PlaylistItem> rawPrograms = new ArrayList<>();

    public static String selectedChannelName, selectedChannelId;

    public SharedPreferences prefs;
    public ChannelHolder epgRepository;
    public AccountRepository configLoader;
    public CatalogDatabase cacheManager;
    public ProgressSync prefsStore;
    public Thread loadConfigThread;
    public Account userInfo;
    public static String encryptedToken, encryptedCode, encryptedName;

    public LinearLayout categoryButtonHolder;
    public static JSONArray programsJson;

    public Thread timelineThread;
    public ArrayList<EpgEntry> programs = new ArrayList<>();

    public int restartCount = 0;

    public int selectedIndex = 0;
    public String currentMode = StringTable.defaultMode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_epg_xmltvn);

        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(StringTable.loadingMessage());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Integer division, so a 240 dpi screen gives 1 and a 480 dpi screen gives 3; any density
        // below the default gives 0, which zeroes every size scaled by it.
        densityScale = metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        epgRepository = new ChannelHolder(this);
        configLoader = new AccountRepository(this);
        cacheManager = new CatalogDatabase(context);
        prefsStore = new ProgressSync(context);

        userInfo = configLoader.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.accountPrefKey(), StringTable.accountPrefDefault()));
        encryptedToken = Encrypt.decrypt(userInfo.serverUrl);
        encryptedCode = Encrypt.decrypt(userInfo.username);
        encryptedName = Encrypt.decrypt(userInfo.password);

        epgHolder = findViewById(R.id.layout_epg_holder);
        infoView = findViewById(R.id.layout_info_view);
        if(Methods.isEmulatorModel() || Methods.isTelevision(context)) {
            infoView.setVisibility(View.VISIBLE);
            // Large layouts fit 14 row units vertically and four timeline columns across, for
            // example 1080 / 14 = 77 pixels per unit and 1920 / 4 = 480 pixels per column.
            heightUnit = screenHeight / 14;
            columnWidth = screenWidth / 4;
            columnSpan = 1;
            textSize = 16;
            rowHeight = densityScale * 35;
        } else {
            infoView.setVisibility(View.GONE);
            // Small layouts use larger units, six rows high and three columns across, with larger
            // text and taller rows to match.
            heightUnit = screenHeight / 6;
            columnWidth = screenWidth / 3;
            columnSpan = 2;
            textSize = 20;
            rowHeight = densityScale * 50;
        }

        categoryUpDownButton = findViewById(R.id.btn_cat_up_down);

        epgDescView = findViewById(R.id.txt_epg_desc);
        epgTimeView = findViewById(R.id.txt_epg_time);
        epgTitleView = findViewById(R.id.txt_epg_title);

        leftDateView = findViewById(R.id.txt_left_date);

        timelineScroll = findViewById(R.id.h_scrollview);

        channelTitleLayout = findViewById(R.id.layout_ch_title);

        categoryButtonHolder = findViewById(R.id.layout_cat_btn_holder);

        categoryPrevButton = findViewById(R.id.btn_cat_pre);
        categoryNextButton = findViewById(R.id.btn_cat_next);

        channelList = findViewById(R.id.listview_ch);
        programList = findViewById(R.id.listview_pr);

        programList.setItemsCanFocus(true);

        channelList.setFocusable(false);
        categoryUpDownButton.setFocusable(false);
        categoryPrevButton.setFocusable(true);
        categoryNextButton.setFocusable(true);
        categoryNextButton.requestFocus();
        epgHolder.setFocusable(false);
        timelineScroll.setFocusable(false);

        // keep the channel column in step with the program rows and snap to whole rows
        programList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The channel column follows the program list position by row index, so both lists
                // must hold the same number of rows in the same order.
                channelList.setSelection(firstVisibleItem);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    View cView = programList.getChildAt(0);
                    if (cView != null) {
                        Rect r = new Rect(0, 0, cView.getWidth(), cView.getHeight());
                        double height = cView.getHeight() * 1d;
                        programList.getChildVisibleRect(cView, r, null);
                        // The first visible row is snapped only when partly scrolled out: under
                        // 40% of it still showing (height / 2.5) moves the list forward, otherwise
                        // it settles back so the row is whole again; a fully visible row is left
                        // alone.
                        if (!(Math.abs(r.height()) == height)) {
                            if(Math.abs(r.height()) < (height / 2.5)) {
                                programList.smoothScrollToPosition(programList.getLastVisiblePosition());
                            } else if(Math.abs(r.height()) > (height/ 2.5)) {
                                programList.smoothScrollToPosition(programList.getFirstVisiblePosition());
                            } else  {
                                programList.smoothScrollToPosition(programList.getFirstVisiblePosition());
                            }
                        }
                    }
                }
            }
        });

        sourceDateFormat = new SimpleDateFormat(StringTable.dateTimePattern());
        timeFormat = new SimpleDateFormat(StringTable.updateTimePattern());
        currentTimeText = DialogHelper.formatNow(timeFormat);

        if(Config.configMode.equals(StringTable.restrictedBuildType())) {
            // Any stored mode other than the normal value, an empty string or the disabled value
            // switches this build into the restricted mode, which limits the categories and
            // channels shown.
            if(!prefs.getString(StringTable.modePrefKey(), null).equals(StringTable.normalMode()) && !prefs.getString(StringTable.modePrefKey(), null).equals("") && !prefs.getString(StringTable.modePrefKey(), null).equals(StringTable.disabledModeValue())) {
                currentMode = StringTable.restrictedMode();
            } else {
                currentMode = StringTable.normalMode();
            }
        } else {
            currentMode = StringTable.normalMode();
        }

        int loadType = ((App) AppContainer.getInstance()).getInt(StringTable.backgroundTaskPrefKey(), 0);
        // A non-zero value means a background task is still running, so no loading starts and only
        // a notice dialog is shown.
        if(loadType == 0) {
            File f = new File(DialogHelper.buildPath(DialogHelper.newBuilder(StringTable.dataDirPrefix()), Config.BUNDLE_ID, StringTable.databaseFileSuffix()));
            String logTag = StringTable.updateLogTag();
            int loadId;
            if(f.exists()) {
                if(prefs.contains(StringTable.lastUpdatePrefKey())) {
                    loadId = 0;
                    try {
                        currentTimeText = (timeFormat = new SimpleDateFormat(StringTable.updateTimePattern())).format(new Date());
                        Date now = timeFormat.parse(currentTimeText);
                        // If either time fails to parse, the difference stays 0 and the cached
                        // data is treated as fresh.
                        loadId = Methods.getHoursBetween(timeFormat.parse(prefs.getString(StringTable.lastUpdatePrefKey(), null)), now);
                    } catch (ParseException ignored) {}
                    // More than 12 units since the last update sends the user to the update screen
                    // instead of loading here.
                    if(loadId > 12) {
                        Log.d(logTag, StringTable.updateRequiredMessage());
                        // The counter marks that an update screen was opened, so onResume knows to
                        // load once the user returns.
                        restartCount++;
                        startActivity(new Intent(EPGActivityXMLTV.this, XCUpdateContents.class));
                    } else {
                        Log.d(logTag, StringTable.updateNotRequiredMessage());
                        if (Config.epgPrograms == null) {
                            loadConfigThread = new Thread(new ConfigLoadTask(this));
                            loadConfigThread.start();
                        } else {
                            loadChannels();
                        }
                        Log.d(logTag, StringTable.loadStartedMessage());
                    }
                } else {
                    Log.d(logTag, StringTable.updateRequiredMessage());
                    restartCount++;
                    startActivity(new Intent(EPGActivityXMLTV.this, XCUpdateContents.class));
                }
            } else {
                // Without the guide file the update screen is opened to download it.
                Log.d(logTag, StringTable.noDatabaseMessage());
                restartCount++;
                startActivity(new Intent(EPGActivityXMLTV.this, XCUpdateContents.class));
            }
        } else {
            String string = getString(R.string.xc_background_task_inprogress);
            LayoutInflater inflater = LayoutInflater.from(context);
            final View customView = inflater.inflate(R.layout.xcip_dialog_single_btn, null);
            AlertDialog myAlertDialog = new AlertDialog.Builder(context).create();
            TextView title = (TextView) DialogHelper.setupDialog(myAlertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringTable.dialogBackgroundColor())), myAlertDialog, customView, R.id.txt_title_xd);
            title.setText(string);
            Button yesButton = customView.findViewById(R.id.button_yes);
            yesButton.setText(getString(R.string.xc_ok));
            yesButton.setOnClickListener(new DialogDismissListener(this, myAlertDialog));
            myAlertDialog.show();
        }

        // The receiver is registered here and unregistered in onDestroy; both must use the same
        // receiver instance.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        DialogHelper.registerReceiver(StringTable.broadcastAction(), broadcastManager, receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.alivePrefKey(), false).apply();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if(loadChannelsThread != null) { loadChannelsThread.interrupt(); }
        if(loadProgramsThread != null) { loadProgramsThread.interrupt(); }
        if(loadConfigThread != null) { loadConfigThread.interrupt(); }
        if(timelineThread != null) { timelineThread.interrupt(); }
        // Queued timeline callbacks are dropped so they cannot run against a destroyed activity.
        if(pendingRunnable != null) { handler.removeCallbacks(pendingRunnable); handler.removeCallbacksAndMessages(null); }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.v(StringTable.resumeLogTag(), StringTable.resumeLogMessage());
        // Runs only on the first return from the update screen, and only after the update has
        // written its stamp; otherwise the counter stays set and the next resume checks again.
        if(restartCount == 1) {
            if(prefs.contains(StringTable.updateStampPrefKey())) {
                if(Config.epgPrograms == null) {
                    loadConfigThread = new Thread(new ConfigLoadTask(this));
                    loadConfigThread.start();
                }
                loadChannels();
                restartCount = 0;
            }
        }
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, StringTable.resumedPrefKey(), true);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context aContext, final Intent bIntent) {
            if (EPGActivityXMLTV.this == null)
                return;
            ((Activity) EPGActivityXMLTV.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bIntent.hasExtra(StringTable.receiverExtraKey())) {
                        String value = bIntent.getStringExtra(StringTable.receiverExtraKey());
                        handleReceivedValue(EPGActivityXMLTV.this, value);
                    }
                }
            });
        }
    };

    /**
     * Only the reload command is acted on; any other value is ignored.
     */
    public static void handleReceivedValue(EPGActivityXMLTV activity, String value) {
        if (value.equals(StringTable.reloadCommand())) {
            new Thread(new ReloadTask(activity)).start();
        }
    }

    public static void reloadChannels(EPGActivityXMLTV activity) {
        activity.loadChannels();
    }

    /**
     * Builds the category buttons and the hour timeline, then loads the channels of the selected
     * category. The dialog stays up until the program step finishes or finds no channels.
     */
    public final void loadChannels() {
        Log.d(StringTable.loadCategoriesLogTag(), StringTable.loadCategoriesLogMessage());
        if(!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        rawPrograms.clear();
        channelItems = new ArrayList<>();
        loadChannelsThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The category query runs on this worker thread; all view changes are posted back
                // to the UI thread below.
                rawPrograms = epgRepository.getCategories();

                for (int i = 0; i < rawPrograms.size(); i++) {
                    String keyColumn = StringTable.categoryKeyColumn();
                    String nameColumn = StringTable.categoryNameColumn();
                    String idColumn = StringTable.categoryIdColumn();
                    // the favorites entry always comes first
                    if(i == 0) {
                        HashMap<String, String> xChannel = DialogHelper.newStringMap(idColumn, StringTable.favoritesId()); xChannel.put(nameColumn, context.getString(R.string.xc_favorites)); xChannel.put(keyColumn, StringTable.favoritesKey()); channelItems.add(xChannel);
                    }
                    App app = ((App) AppContainer.getInstance());
                    String filterDefault = StringTable.hideFilterDefault();
                    boolean isSelected = app.getString(StringTable.hideFilterPrefKey(), filterDefault).equals(filterDefault);
                    String state = StringTable.statusLookupType();
                    String live = StringTable.filteredMode();
                    String matchValue = StringTable.matchValue();
                    // With the default hide filter, categories the cache marks as hidden for this
                    // account are skipped; in the restricted mode a category must also pass the
                    // status lookup.
                    if(isSelected) {
                        if(!cacheManager.resolveValue(rawPrograms.get(i).id, StringTable.categoryLookupType(), userInfo.name).equals(matchValue)) {
                            if(!currentMode.equals(live)) {
                                HashMap<String, String> ccChannel = new HashMap<>();
                                ccChannel.put(idColumn, rawPrograms.get(i).id);
                                ccChannel.put(nameColumn, rawPrograms.get(i).name);
                                ccChannel.put(keyColumn, rawPrograms.get(i).parentId);
                                channelItems.add(ccChannel);
                            } else {
                                if(prefsStore.lookupValue(rawPrograms.get(i).name, state).equals(matchValue)) {
                                    HashMap<String, String> ccChannel = new HashMap<>();
                                    ccChannel.put(idColumn, rawPrograms.get(i).id);
                                    ccChannel.put(nameColumn, rawPrograms.get(i).name);
                                    ccChannel.put(keyColumn, rawPrograms.get(i).parentId);
                                    channelItems.add(ccChannel);
                                }
                            }
                        }
                    } else {
                        if(currentMode.equals(live)) {
                            if(prefsStore.lookupValue(rawPrograms.get(i).name, state).equals(matchValue)) {
                                HashMap<String, String> ccChannel = new HashMap<>();
                                ccChannel.put(idColumn, rawPrograms.get(i).id);
                                ccChannel.put(nameColumn, rawPrograms.get(i).name);
                                ccChannel.put(keyColumn, rawPrograms.get(i).parentId);
                                channelItems.add(ccChannel);
                            }
                        } else {
                            HashMap<String, String> ccChannel = new HashMap<>();
                            ccChannel.put(idColumn, rawPrograms.get(i).id);
                            ccChannel.put(nameColumn, rawPrograms.get(i).name);
                            ccChannel.put(keyColumn, rawPrograms.get(i).parentId);
                            channelItems.add(ccChannel);
                        }
                    }
                }

                if (EPGActivityXMLTV.this == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A selection is made only when a real category exists beside favorites.
                        // Favorites is chosen when the last channel looks up to the favorites
                        // result, otherwise the first real category.
                        if(channelItems.size() > 1) {
                            if(epgRepository.getProfileState(((App) AppContainer.getInstance()).getString(StringTable.lastChannelPrefKey(), "")).equals(StringTable.favoritesLookupResult())) {
                                selectedChannelName = channelItems.get(0).get(StringTable.categoryTitleColumn());
                                selectedChannelId = channelItems.get(0).get(StringTable.categoryTagColumn());
                                selectedIndex = 0;
                            } else {
                                selectedChannelName = channelItems.get(1).get(StringTable.categoryTitleColumn());
                                selectedChannelId = channelItems.get(1).get(StringTable.categoryTagColumn());
                                selectedIndex = 1;
                            }
                        }

                        DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, StringTable.selectedCategoryPrefKey(), selectedChannelName);

                        categoryButtonHolder.setBackgroundColor(Color.TRANSPARENT);
                        categoryButtonHolder.removeAllViews();
                        int padding = densityScale * 10;
                        for(int i = 0; i < channelItems.size(); i++) {
                            Button button = new Button(context);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, padding, 0);
                            params.height = rowHeight;
                            button.setLayoutParams(params);
                            button.setTextSize(textSize);
                            button.setPadding(padding, 0, padding, densityScale * 2);
                            button.setBackgroundColor(Color.TRANSPARENT);
                            button.setGravity(Gravity.CENTER);

                            if(((App) AppContainer.getInstance()).getBoolean(StringTable.placeholderNamesPrefKey(), false)) {
                                button.setText(DialogHelper.newBuilder(StringTable.placeholderCategoryPrefix()).append(String.valueOf(i)).toString());
                            } else {
                                button.setText(channelItems.get(i).get(StringTable.categoryTitleColumn()));
                            }

                            button.setTag(channelItems.get(i).get(StringTable.categoryTagColumn()));
                            button.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
                            categoryButtonHolder.addView(button);

                            // Only the first two buttons can start bold, matching the only two
                            // indexes the selection above sets.
                            if(i == 0 && selectedIndex == 0) {
                                button.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_bold));
                            }
                            if(i == 1 && selectedIndex == 1) {
                                button.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_bold));
                            }

                            button.setOnClickListener(new ChannelClickListener(EPGActivityXMLTV.this));
                            button.setOnFocusChangeListener(new ChannelFocusListener(EPGActivityXMLTV.this, button));
                        }

                        timelineThread = new TimelineThread(EPGActivityXMLTV.this);
                        timelineThread.start();

                        String hour = StringTable.timelineTextColor();
                        String hoursKey = StringTable.timelineHoursPrefKey();
                        int offset = 0;
                        epgHolder.removeAllViews();
                        try {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            // The timeline starts one column width plus one density unit to the
                            // right, leaving room for the channel name column.
                            params.setMargins(columnWidth + densityScale * 1, 0, 0, 0);
                            timelineScroll.setLayoutParams(params);

                            timelineScroll.setHorizontalScrollBarEnabled(false);

                            currentDate = Methods.getCurrentDateTime();
                            Date parsedDate = sourceDateFormat.parse(currentDate);

                            // Defaults to 24 hours unless a stored value exists; a stored value
                            // that is not a number throws and is not caught here.
                            timelineHours = 24;
                            if(prefs.contains(hoursKey)) {
                                timelineHours = Integer.parseInt(prefs.getString(hoursKey, null));
                            }

                            SimpleDateFormat times;
                            if(((App) AppContainer.getInstance()).getString(StringTable.timeFormatPrefKey(), StringTable.timeFormatDefault()).equals(StringTable.timeFormatOption())) {
                                times = new SimpleDateFormat(StringTable.selectedTimePattern());
                            } else {
                                times = new SimpleDateFormat(StringTable.standardTimePattern());
                            }

                            Calendar lTime = Calendar.getInstance();
                            lTime.setTime(parsedDate);

                            TextView epgDayHeader = new TextView(context);
                            FrameLayout.LayoutParams dLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            dLayout.width = columnWidth;
                            dLayout.setMargins(0, 0, 0, 0);
                            epgDayHeader.setLayoutParams(dLayout);
                            epgDayHeader.setGravity(Gravity.CENTER);
                            epgDayHeader.setText(StringTable.timelineHeaderText());
                            epgDayHeader.setTextColor(Color.parseColor(hour));
                            epgDayHeader.setBackgroundColor(Color.TRANSPARENT);
                            epgDayHeader.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
                            channelTitleLayout.addView(epgDayHeader);

                            // The bound is inclusive, so 24 hours yields 25 labels, one per hour
                            // boundary, starting at the current time.
                            for (int i = 0; i <= timelineHours; i++) {
                                TextView epgHourText = new TextView(context);

                                if (i == 0) {
                                    lTime.add(Calendar.HOUR, 0);
                                } else {
                                    lTime.add(Calendar.HOUR, 1);
                                }

                                FrameLayout.LayoutParams epgHourParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                epgHourParams.width =  columnWidth - (densityScale * 2);
                                // Each label is placed one column width further right, so label i
                                // sits at i * columnWidth plus one density unit.
                                epgHourParams.setMargins((densityScale * 1) + offset, 0, 0, 0);

                                epgHourText.setGravity(Gravity.CENTER);
                                epgHourText.setLayoutParams(epgHourParams);
                                String dateText = times.format(lTime.getTime());
                                epgHourText.setText(StringTable.timelineHourPrefix() + dateText.toUpperCase());
                                epgHourText.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
                                epgDayHeader.setBackgroundColor(Color.TRANSPARENT);
                                epgHourText.setTextColor(Color.parseColor(hour));
                                epgHourText.setPadding(0, 0,0, 0);
                                epgHolder.addView(epgHourText);

                                offset = (offset + columnWidth);

                                sourceDateFormat.format(lTime.getTime());

                            }
                        } catch (ParseException ignored) { }
                        // Programs load even when the timeline could not be built from a bad date.
                        loadPrograms();
                    }
                });

            }
        });

        loadChannelsThread.start();
    }

    /**
     * Makes the button whose tag matches the selected id bold and all others light, records its
     * index, then reloads programs. Every entry must have a button with that tag, or the lookup
     * returns null.
     */
    public static void highlightSelectedCategory(EPGActivityXMLTV activity) {
        for (int i = 0; i < activity.channelItems.size(); i++) {
            HashMap<String, String> map = activity.channelItems.get(i);
            String language = StringTable.highlightTagKey();
            String lang = map.get(language);
            if (lang.equals(selectedChannelId)) {
                activity.selectedIndex = i;
                Button btnTag = activity.categoryButtonHolder.findViewWithTag(activity.channelItems.get(i).get(language));
                btnTag.setTypeface(ResourcesCompat.getFont(activity.context, R.font.quicksand_bold));
            } else {
                Button btnTag = activity.categoryButtonHolder.findViewWithTag(activity.channelItems.get(i).get(language));
                btnTag.setTypeface(ResourcesCompat.getFont(activity.context, R.font.quicksand_light));
            }
        }
        activity.loadPrograms();
    }

    /**
     * Loads the channels of the selected category or the favorites list, fills the info panel from
     * the first current program and sets both list adapters from the same rows.
     */
    public final void loadPrograms() {
        if(!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        programItems = null;
        programItems = new ArrayList<>();
        programs.clear();
        loadProgramsThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The favorites key routes to the favorites query; any other id is treated as a
                // category id.
                boolean isLive = selectedChannelId.equals(StringTable.favoritesCategoryKey());

                String queryOption = StringTable.channelQueryOption();
                String tvArchiveDurationKey = StringTable.tvArchiveDurationKey();
                String directSourceKey = StringTable.directSourceKey();
                String tvArchiveKey = StringTable.tvArchiveKey();
                String customSidKey = StringTable.customSidKey();
                String categoryIdKey = StringTable.categoryIdKey();
                String addedKey = StringTable.addedKey();
                String epgChannelIdKey = StringTable.epgChannelIdKey();
                String streamIconKey = StringTable.streamIconKey();
                String streamIdKey = StringTable.streamIdKey();
                String streamTypeKey = StringTable.streamTypeKey();
                String nameKey = StringTable.nameKey();
                String numKey = StringTable.numKey();

                if(isLive) {
                    String activeListKey = StringTable.activeListPrefKey();
                    programs = epgRepository.loadStoredChannels(queryOption, ((App) AppContainer.getInstance()).getString(activeListKey, ""));
                    for (int i = 0; i < programs.size(); i++) {
                        String filterDefault = StringTable.channelFilterDefault();
                        // With the default channel filter, channels whose category the cache marks
                        // as hidden for the active list are left out.
                        if (((App) AppContainer.getInstance()).getString(StringTable.channelFilterPrefKey(), filterDefault).equals(filterDefault)) {
                            String activeList = ((App) AppContainer.getInstance()).getString(activeListKey, "");
                            if(!cacheManager.resolveValue(programs.get(i).categoryId, StringTable.channelLookupType(), activeList).equals(StringTable.channelMatchValue())) {
                                HashMap<String, String> ccChannel = new HashMap<>();
                                ccChannel.put(numKey, programs.get(i).num);
                                ccChannel.put(nameKey, programs.get(i).name);
                                ccChannel.put(streamTypeKey, programs.get(i).streamType);
                                ccChannel.put(streamIdKey, programs.get(i).streamId);
                                ccChannel.put(streamIconKey, programs.get(i).streamIcon);
                                ccChannel.put(epgChannelIdKey, programs.get(i).epgChannelId);
                                ccChannel.put(addedKey, programs.get(i).added);
                                ccChannel.put(categoryIdKey, programs.get(i).categoryId);
                                ccChannel.put(customSidKey, programs.get(i).customSid);
                                ccChannel.put(tvArchiveKey, programs.get(i).tvArchive);
                                ccChannel.put(directSourceKey, programs.get(i).directSource);
                                ccChannel.put(tvArchiveDurationKey, programs.get(i).tvArchiveDuration);
                                programItems.add(ccChannel);
                            }
                        } else {
                            HashMap<String, String> ccChannel = new HashMap<>();
                            ccChannel.put(numKey, programs.get(i).num);
                            ccChannel.put(nameKey, programs.get(i).name);
                            ccChannel.put(streamTypeKey, programs.get(i).streamType);
                            ccChannel.put(streamIdKey, programs.get(i).streamId);
                            ccChannel.put(streamIconKey, programs.get(i).streamIcon);
                            ccChannel.put(epgChannelIdKey, programs.get(i).epgChannelId);
                            ccChannel.put(addedKey, programs.get(i).added);
                            ccChannel.put(categoryIdKey, programs.get(i).categoryId);
                            ccChannel.put(customSidKey, programs.get(i).customSid);
                            ccChannel.put(tvArchiveKey, programs.get(i).tvArchive);
                            ccChannel.put(directSourceKey, programs.get(i).directSource);
                            ccChannel.put(tvArchiveDurationKey, programs.get(i).tvArchiveDuration);
                            programItems.add(ccChannel);
                        }

                    }
                } else {
                    programs = epgRepository.loadCategoryChannels(StringTable.channelTableName(), selectedChannelId, queryOption);
                    for (int i = 0; i < programs.size(); i++) {
                        HashMap<String, String> ccChannel = new HashMap<>();
                        ccChannel.put(numKey, programs.get(i).num);
                        ccChannel.put(nameKey, programs.get(i).name);
                        ccChannel.put(streamTypeKey, programs.get(i).streamType);
                        ccChannel.put(streamIdKey, programs.get(i).streamId);
                        ccChannel.put(streamIconKey, programs.get(i).streamIcon);
                        ccChannel.put(epgChannelIdKey, programs.get(i).epgChannelId);
                        ccChannel.put(addedKey, programs.get(i).added);
                        ccChannel.put(categoryIdKey, programs.get(i).categoryId);
                        ccChannel.put(customSidKey, programs.get(i).customSid);
                        ccChannel.put(tvArchiveKey, programs.get(i).tvArchive);
                        ccChannel.put(directSourceKey, programs.get(i).directSource);
                        ccChannel.put(tvArchiveDurationKey, programs.get(i).tvArchiveDuration);
                        programItems.add(ccChannel);
                    }
                }

                // The built rows are also kept as JSON for use outside this method.
                programsJson = new JSONArray(programItems);

                if (programs != null && programs.size() > 0) {
                    programs.size();
                    // The first channel's EPG id picks which programs feed the info panel.
                    selectedCategoryName = programs.get(0).epgChannelId;
                }

                if (EPGActivityXMLTV.this == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (programs != null && programs.size() > 0) {
                            String name = selectedCategoryName;
                            if (Config.epgPrograms != null) {
                                int processedShows = 0;
                                for (int i = 0; i < Config.epgPrograms.size(); i++) {
                                    // only the first current program of the channel fills the info panel
                                    if (Config.epgPrograms.get(i).channelId.equals(name) && processedShows == 0) {
                                        String startTime = Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime));
                                        String endTime = Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime));
                                        if (Methods.compareTimeStrings(endTime, currentDate).equals(StringTable.currentScheduleResult())) {
                                            if (((App) AppContainer.getInstance()).getBoolean(StringTable.placeholderProgramsPrefKey(), false)) {
                                                epgTitleView.setText(StringTable.placeholderTitle());
                                                epgTimeView.setText(R.string.dummyProgramOneTime);
                                                epgDescView.setText(R.string.dummyDescription);
                                            } else {
                                                epgTitleView.setText(Config.epgPrograms.get(i).title);
                                                boolean clockOption = ((App) AppContainer.getInstance()).getString(StringTable.clockFormatPrefKey(), StringTable.clockFormatDefault()).equals(StringTable.clockFormatOption());
                                                String separator = StringTable.timeRangeSeparator();
                                                if (clockOption) {
                                                    epgTimeView.setText(Methods.toDisplayTime(startTime) + separator + Methods.toDisplayTime(endTime));
                                                } else {
                                                    epgTimeView.setText(Methods.toTimeOfDay(startTime) + separator + Methods.toTimeOfDay(endTime));
                                                }
                                                epgDescView.setText(Config.epgPrograms.get(i).description);
                                            }
                                            processedShows++;
                                        }
                                    }
                                }
                            }

                            // Both adapters are cleared first and then built from the same rows,
                            // keeping the two lists aligned for the scroll sync.
                            channelList.setAdapter(null);
                            programList.setAdapter(null);

                            ChannelAdapter channelAdapter = new ChannelAdapter(EPGActivityXMLTV.this, programItems);
                            channelList.setAdapter(channelAdapter);
                            channelList.setSelection(0);

                            ProgramAdapter programAdapter = new ProgramAdapter(EPGActivityXMLTV.this, programItems);
                            programList.setAdapter(programAdapter);
                            programList.setSelection(0);
                        } else {
                            // With no channels the dialog is dismissed here; when channels exist,
                            // dismissal is left to code outside this method.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
            }
        });
        loadProgramsThread.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, StringTable.startedPrefKey(), false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // Immersive fullscreen applies unless both large-layout checks are true.
            if(!Methods.isEmulatorModel() || !Methods.isTelevision(context)) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            }
        }
    }

}
