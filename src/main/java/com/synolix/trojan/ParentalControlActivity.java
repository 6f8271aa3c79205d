package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.app.shared.helpers.DialogHelper;
import app.core.main.ChangePasswordClickListener;
import app.core.main.CancelClickListener;
import app.core.main.OkClickListener;
import app.core.main.SeriesItemClickListener;
import app.core.main.TvItemClickListener;
import app.core.main.VodItemClickListener;
import app.core.main.SeriesAdapter;
import app.core.main.TvAdapter;
import app.core.main.VodAdapter;
import common.feature.app.model.Account;
import common.feature.app.model.PlaylistItem;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import core.app.main.db.CatalogDatabase;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import encoded.strings.table.StringTable;

public class ParentalControlActivity extends Activity {

    public Context context = this;
    public TextView lockStatusText;
    public Button lockButton;
    public SharedPreferences prefs;
    public Button resetPasswordButton;
    public AccountRepository repository;
    public Account repositoryController;
    public ListView tvList, vodList, seriesList;
    public ArrayList<HashMap<String, String>> items;
    public JSONArray categoryArray, tvJson, vodJson, seriesJson;
    public String serverName;
    public ProgressBar progressBar;
    public String[] categoryNames;
    public String categoryType;
    public CatalogDatabase settingsHelper;
    public static EditText newPasswordField, oldPasswordField;
    public Button changeButton;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, final Intent intent) {

            // The receiver is an anonymous inner class, so this reference is bound to the
            // enclosing activity for as long as the receiver exists.
            Activity activity = ParentalControlActivity.this;
            if (activity == null) {
                return;
            }
            // Broadcast delivery and view updates are kept apart by posting the work to the UI
            // thread, because the EditText fields may only be touched there.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // Intents without this extra are ignored, so other broadcasts on the same
                    // action never change the fields.
                    String extraKey = StringTable.receiverExtraKey();
                    if (intent.hasExtra(extraKey) && oldPasswordField != null) {

                        String data = intent.getStringExtra(extraKey);
                        // Requires the password dialog to have been opened at least once, because
                        // the static fields are only assigned in the reset button's listener.
                        fillFocusedField(ParentalControlActivity.this, data);
                    }
                }
            });
        }
    };

    public ParentalControlActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

///////////////////////////////////////////
// activity life cycle
///////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_parental_control);

        // Cutout mode and translucent status exist only from API 28 on, so older devices keep the
        // default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The changed attributes take effect only once they are written back to the window.
            getWindow().setAttributes(lp);
        }

        ImageView bg = (ImageView) findViewById(R.id.img_bg);

        // The background drawable depends on a flag read from the context each time the screen is
        // created.
        if (Methods.isFlagSet(context)) {

            bg.setBackgroundResource(R.drawable.corner_shadow);
        } else {

            bg.setBackgroundResource(R.drawable.bg2);
        }

        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        ChannelHolder channelHolder = new ChannelHolder(context);

        settingsHelper = new CatalogDatabase(context);

        repository = new AccountRepository(this.context);
        // The account is looked up by a key held in the application's settings, with a fallback
        // value when that setting is absent.
        repositoryController = repository.loadAccount(((App) AppContainer.getInstance())
                .getString(StringTable.accountSettingKey(), StringTable.accountSettingDefault()));

        lockButton = (Button) findViewById(R.id.btn_parental_control);
        resetPasswordButton = (Button) findViewById(R.id.btn_reset_password);
        lockStatusText = (TextView) findViewById(R.id.txt_lock_unlock);
        tvList = (ListView) findViewById(R.id.listview_tv);
        vodList = (ListView) findViewById(R.id.listview_vod);
        seriesList = (ListView) findViewById(R.id.listview_series);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // set lock status
        if (prefs.getString(StringTable.statusPrefKey(), StringTable.toggleMatchValue())
                .equals(StringTable.statusMatchValue())) {

            lockStatusText.setText(context.getString(R.string.xc_parental_contorl_off));
            lockStatusText.setTextColor(Color.parseColor(StringTable.statusMatchColor()));
        } else {

            lockStatusText.setText(context.getString(R.string.xc_parental_control_on));
            lockStatusText.setTextColor(Color.parseColor(StringTable.statusOtherColor()));
        }
        // lock toggle button's click listener
        lockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each click flips the stored value between the match value and the replacement
                // value and mirrors the new state into the app-wide preferences, so both stores
                // must be written together.
                if (prefs.getString(StringTable.togglePrefKey(), StringTable.toggleMatchValue())
                        .equals(StringTable.toggleMatchValue())) {

                    // set shared pref to unlocked
                    DialogHelper.putStringPref(prefs, StringTable.togglePrefKey(),
                            StringTable.toggleReplacementValue());

                    // set status text to unlocked
                    lockStatusText.setText(context.getString(R.string.xc_parental_contorl_off));
                    lockStatusText.setTextColor(Color.parseColor(StringTable.toggleMatchColor()));
                    DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,
                            StringTable.toggleAppPrefKey(), StringTable.toggleMatchAppValue());
                } else {
                    // set shared pref to locked
                    DialogHelper.putStringPref(prefs, StringTable.togglePrefKey(),
                            StringTable.toggleMatchValue());

                    // set status text to locked
                    lockStatusText.setText(context.getString(R.string.xc_parental_control_on));
                    lockStatusText.setTextColor(Color.parseColor(StringTable.toggleOtherColor()));
                    DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,
                            StringTable.toggleAppPrefKey(), StringTable.toggleOtherAppValue());
                }

                // Tells the main activity that the lock state changed, so it can react the next
                // time it runs.
                ORPlayerMainActivity.parentalControlChanged = true;
            }
        });


        resetPasswordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The dialog views are inflated anew on every click, and the static fields are
                // repointed at the newest dialog's inputs.
                View dialogView = LayoutInflater.from(context)
                        .inflate(R.layout.xciptv_dialog_parental_control, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                final AlertDialog alertDialog = dialogBuilder.create();
                TextView dialogTitle = (TextView) DialogHelper.setupDialog(alertDialog.getWindow(),
                        new ColorDrawable(Color.parseColor(StringTable.passwordDialogBackgroundColor())),
                        alertDialog, dialogView, R.id.txt_title);
                TextView small = (TextView) dialogView.findViewById(R.id.txt_small);
                TextView oldPassLabel = (TextView) dialogView.findViewById(R.id.txt_old_pass_label);
                TextView newPassLabel = (TextView) dialogView.findViewById(R.id.txt_new_password_label);
                oldPasswordField = (EditText) dialogView.findViewById(R.id.ed_old_password);
                newPasswordField = (EditText) dialogView.findViewById(R.id.ed_new_password);
                changeButton = (Button) dialogView.findViewById(R.id.btn_change);
                // The change and cancel listeners receive both the activity and the dialog, so
                // they can read the fields and dismiss the dialog.
                changeButton.setOnClickListener(new ChangePasswordClickListener(ParentalControlActivity.this, alertDialog));
                Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
                cancelButton.setText(StringTable.passwordDialogCancelText());
                cancelButton.setOnClickListener(new CancelClickListener(ParentalControlActivity.this, alertDialog));

                alertDialog.show();
            }
        });

        // Loading starts with the category fetch, and each list task starts the next category
        // fetch, forming a chain through TV, VOD and series.
        categoryType = StringTable.initialCategoryType();
        CategoryLoadTask task = new CategoryLoadTask();
        task.execute();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // These lifecycle flags are stored in the app-wide preferences, so other screens can see
        // whether this screen is alive, resumed or stopped.
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences,
                StringTable.destroyFlagKey(), false);

        // The receiver is unregistered here when isOrderedBroadcast reports false, the same test
        // that registered it in onResume.
        if (!receiver.isOrderedBroadcast()) {
            LocalBroadcastManager.getInstance(ParentalControlActivity.this).unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, StringTable.resumeFlagKey(), true);

        // The receiver is registered each time the screen resumes and isOrderedBroadcast reports
        // false; the same receiver object is reused every time.
        // dropped first, so a resume never registers it twice
        LocalBroadcastManager.getInstance(ParentalControlActivity.this).unregisterReceiver(receiver);
        if (!receiver.isOrderedBroadcast()) {
            DialogHelper.registerReceiver(StringTable.receiverAction(),
                    LocalBroadcastManager.getInstance(ParentalControlActivity.this), receiver);
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, StringTable.stopFlagKey(), false);
    }

    /**
     * Shows a one-button message dialog; the OK listener is given the dialog so it can close it.
     */
    public static void showMessageDialog(ParentalControlActivity context, String errorString) {

        View dialogView = LayoutInflater.from(context.context)
                .inflate(R.layout.xcip_dialog_single_btn, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context.context);
        final AlertDialog alertDialog = dialogBuilder.create();
        TextView dialogTitle = (TextView) DialogHelper.setupDialog(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringTable.messageDialogBackgroundColor())),
                alertDialog, dialogView, R.id.txt_title_xd);
        dialogTitle.setText(errorString);
        Button ok = (Button) dialogView.findViewById(R.id.button_yes);
        ok.setText(StringTable.messageDialogButtonText());
        ok.setOnClickListener(new OkClickListener(context, alertDialog));
        alertDialog.show();
    }

    /**
     * Moves input forward one step: text entered in the old password field passes focus to the new
     * password field, and text entered there passes focus to the change button. If neither field
     * has focus, nothing happens.
     */
    public static void fillFocusedField(ParentalControlActivity context, String data) {

        if (oldPasswordField.isFocused()) {

            oldPasswordField.setText(data);
            newPasswordField.requestFocus();
        } else if (newPasswordField.isFocused()) {

            newPasswordField.setText(data);
            context.changeButton.requestFocus();
        }
    }

///////////////////////////////////////////
// class for loading category
///////////////////////////////////////////

    public class CategoryLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... params) {

            // Reset before the request so a failed fetch leaves an empty array rather than the
            // previous category's data.
            categoryArray = new JSONArray();

            StringBuilder streamUrl = new StringBuilder();
            streamUrl.append(Config.SERVER_API)
                    .append(StringTable.categoryApiPath());

            // Each stored preference adds a parameter to the URL, so the parameters must be
            // appended in this order before the device hash.
            DialogHelper.appendPrefValue(prefs, StringTable.categoryUrlFirstPrefKey(), null, streamUrl, StringTable.categoryUrlFirstSuffix());
            DialogHelper.appendPrefValue(prefs, StringTable.categoryUrlSecondPrefKey(), null, streamUrl, StringTable.categoryUrlSecondSuffix());

            // The device key is hashed to hex before it is sent, and the category type comes last
            // so each task in the chain changes only this part of the URL.
            streamUrl.append(Methods.toHexHash(Config.deviceKey))
                    .append(StringTable.categoryTypeParam())
                    .append(categoryType);

            String fetchResult = DialogHelper.fetchUrl(streamUrl.toString());

            JSONObject jsonObject;

            try {
                // A malformed response, or one missing the server name or category keys, ends the
                // task here, so categoryNames keeps its earlier value.
                jsonObject = new JSONObject(fetchResult);
                serverName = jsonObject.getString(StringTable.serverNameKey());
                categoryArray = null;
                categoryArray = new JSONArray(jsonObject.getString(StringTable.categoriesKey()));
                categoryNames = new String[categoryArray.length()];

                for (int i = 0; i < categoryArray.length(); i++) {

                    try {
                        JSONObject jsonObject1 = categoryArray.getJSONObject(i);
                        // A category entry that fails to parse leaves a null slot in
                        // categoryNames, because the array was sized to the full count before the
                        // loop.
                        categoryNames[i] = jsonObject1.getString(StringTable.categoryNameKey()).toUpperCase();

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {

                return null;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);

            // The next list task is chosen by the current category type. A type that matches none
            // of the three branches ends the chain with the progress bar hidden.
            if (categoryType.equals(StringTable.tvCategoryType())) {

                new TvLoadTask().execute();
            } else if (categoryType.equals(StringTable.vodCategoryType())) {

                new VodLoadTask().execute();
            } else if (categoryType.equals(StringTable.seriesCategoryType())) {

                new SeriesLoadTask().execute();
            }
        }
    }

///////////////////////////////////////////
// class for loading the tv list
///////////////////////////////////////////

    public class TvLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... params) {

            items = new ArrayList<HashMap<String, String>>();
            items.clear();
            ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
            ArrayList<PlaylistItem> tvList = new ArrayList<PlaylistItem>();
            CatalogDatabase settingsHelper = new CatalogDatabase(context);
            ChannelHolder channelHolder = new ChannelHolder(context);
            ProgressSync progressSync = new ProgressSync(context);
            SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            tvList = channelHolder.getCategories();
            boolean catId;
            // Status filtering can only apply when the configured content mode matches this value;
            // in every other mode the whole list is shown.
            catId = Config.configMode.equals(StringTable.tvModeValue());
            String filter;
            String all = StringTable.tvFilteredMode();
            String selected = StringTable.tvDefaultMode();

            // status filtering applies only when the mode matches and a stored filter is set
            if (catId) {

                filter = prefs.getString(StringTable.tvFilterPrefKey(), null);
                // A stored value that is the default, empty or the skip value shows every item;
                // any other value switches to showing only items with the matching status.
                if (filter.equals(selected) || filter.equals("")
                        || filter.equals(StringTable.tvFilterSkipValue())) {

                    filter = selected;
                } else {

                    filter = all;
                }
            } else {

                filter = selected;
            }

            for (int i = 0; i < tvList.size(); i++) {

                if (filter.equals(all)) {

                    // In filtered mode, only channels whose stored status equals the expected
                    // value are added to the list.
                    if (progressSync.lookupValue(tvList.get(i).name, StringTable.tvStatusKey())
                            .equals(StringTable.tvStatusValue())) {
                        HashMap<String, String> tvMap = new HashMap<String, String>();
                        tvMap.put(StringTable.tvIdKey(), tvList.get(i).id);
                        tvMap.put(StringTable.tvNameKey(), tvList.get(i).name);
                        tvMap.put(StringTable.tvTypeKey(), tvList.get(i).parentId);
                        arrayList.add(tvMap);
                    }
                } else {

                    HashMap<String, String> tvMap = new HashMap<String, String>();
                    tvMap.put(StringTable.tvIdKey(), tvList.get(i).id);
                    tvMap.put(StringTable.tvNameKey(), tvList.get(i).name);
                    tvMap.put(StringTable.tvTypeKey(), tvList.get(i).parentId);
                    arrayList.add(tvMap);
                }
            }

            // The list is built in a local variable and assigned to items only once it is
            // complete.
            items = arrayList;
            tvJson = null;
            tvJson = new JSONArray(items);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
            // Setting the type before starting the category task decides which list task the chain
            // runs next.
            categoryType = StringTable.tvLoadedCategoryType();
            CategoryLoadTask task = new CategoryLoadTask();
            task.execute();
            // The adapter is built from the shared items field, so it must be created here before
            // the next task's background work replaces that field.
            TvAdapter adapter = new TvAdapter(context, items);
            tvList.setAdapter(adapter);
            tvList.requestFocus();
            tvList.setOnItemClickListener(new TvItemClickListener(this));
        }
    }

///////////////////////////////////////////
// class for loading the vod list
///////////////////////////////////////////

    public class VodLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... params) {

            items = new ArrayList<HashMap<String, String>>();
            items.clear();

            ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
            ArrayList<PlaylistItem> vodList = new ArrayList<PlaylistItem>();
            CatalogDatabase settingsHelper = new CatalogDatabase(context);
            ChannelHolder channelHolder = new ChannelHolder(context);
            ProgressSync progressSync = new ProgressSync(context);
            SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            vodList = channelHolder.getVodList();
            boolean catId;
            catId = Config.configMode.equals(StringTable.vodModeValue());
            String filter;
            String all = StringTable.vodFilteredMode();
            String selected = StringTable.vodDefaultMode();

            if (catId) {

                filter = prefs.getString(StringTable.vodFilterPrefKey(), null);
                if (filter.equals(selected) || filter.equals("")
                        || filter.equals(StringTable.vodFilterSkipValue())) {

                    filter = selected;
                } else {

                    filter = all;
                }
            } else {

                filter = selected;
            }

            for (int i = 0; i < vodList.size(); i++) {

                // The extra entries are added only on the first pass, so an empty VOD list gets
                // none of them.
                if (i == 0) {

                    HashMap<String, String> favMap = DialogHelper.newStringMap(StringTable.vodIdKey(),
                            StringTable.vodFavoritesId());
                    favMap.put(StringTable.vodNameKey(), context.getString(R.string.xc_favorites));
                    favMap.put(StringTable.vodTypeKey(), StringTable.vodExtraEntryType());
                    arrayList.add(favMap);

                    // The recently added entry appears only when the list is unfiltered, so
                    // filtered mode shows favorites but no recently added entry.
                    if (filter.equals(selected)) {

                        favMap = DialogHelper.newStringMap(StringTable.vodIdKey(),
                                StringTable.vodRecentId());
                        favMap.put(StringTable.vodNameKey(), context.getString(R.string.xc_recently_added));
                        favMap.put(StringTable.vodTypeKey(), StringTable.vodExtraEntryType());
                        arrayList.add(favMap);
                    }
                }

                if (filter.equals(all)) {

                    if (progressSync.lookupValue(vodList.get(i).name, StringTable.vodStatusKey())
                            .equals(StringTable.vodStatusValue())) {

                        HashMap<String, String> vodMap = new HashMap<String, String>();
                        vodMap.put(StringTable.vodIdKey(), vodList.get(i).id);
                        vodMap.put(StringTable.vodNameKey(), vodList.get(i).name);
                        vodMap.put(StringTable.vodTypeKey(), vodList.get(i).parentId);
                        arrayList.add(vodMap);
                    }
                } else {

                    HashMap<String, String> vodMap = new HashMap<String, String>();
                    vodMap.put(StringTable.vodIdKey(), vodList.get(i).id);
                    vodMap.put(StringTable.vodNameKey(), vodList.get(i).name);
                    vodMap.put(StringTable.vodTypeKey(), vodList.get(i).parentId);
                    arrayList.add(vodMap);
                }
            }

            items = arrayList;
            vodJson = null;
            vodJson = new JSONArray(items);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
            categoryType = StringTable.vodLoadedCategoryType();
            CategoryLoadTask task = new CategoryLoadTask();
            task.execute();
            // As with TV, the adapter must take items before the series task's background work
            // reassigns them.
            VodAdapter adapter = new VodAdapter(context, items);
            vodList.setAdapter(adapter);
            vodList.setOnItemClickListener(new VodItemClickListener(this));
        }

    }

    public class SeriesLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... params) {

            items = new ArrayList<HashMap<String, String>>();
            items.clear();

            ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
            ArrayList<PlaylistItem> seriesList = new ArrayList<PlaylistItem>();
            CatalogDatabase settingsHelper = new CatalogDatabase(context);
            ChannelHolder channelHolder = new ChannelHolder(context);
            ProgressSync progressSync = new ProgressSync(context);
            SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            seriesList = channelHolder.getSeriesList();

            boolean catId;
            catId = Config.configMode.equals(StringTable.seriesModeValue());
            String filter;
            String all = StringTable.seriesFilteredMode();
            String selected = StringTable.seriesDefaultMode();

            if (catId) {

                filter = prefs.getString(StringTable.seriesFilterPrefKey(), null);
                if (filter.equals(selected) || filter.equals("")
                        || filter.equals(StringTable.seriesFilterSkipValue())) {

                    filter = selected;
                } else {

                    filter = all;
                }
            } else {

                filter = selected;
            }

            for (int i = 0; i < seriesList.size(); i++) {

                // Unlike VOD, series always gets both the favorites and recently added entries,
                // but still only when the list has at least one item.
                if (i == 0) {

                    HashMap<String, String> favMap = DialogHelper.newStringMap(StringTable.seriesIdKey(),
                            StringTable.seriesFavoritesId());
                    favMap.put(StringTable.seriesNameKey(), context.getString(R.string.xc_favorites));
                    favMap.put(StringTable.seriesTypeKey(), StringTable.seriesExtraEntryType());
                    arrayList.add(favMap);

                    favMap = new HashMap<String, String>();
                    favMap.put(StringTable.seriesIdKey(), StringTable.seriesRecentId());
                    favMap.put(StringTable.seriesNameKey(), context.getString(R.string.xc_recently_added));
                    favMap.put(StringTable.seriesTypeKey(), StringTable.seriesExtraEntryType());
                    arrayList.add(favMap);
                }

                if (filter.equals(all)) {

                    if (progressSync.lookupValue(seriesList.get(i).name, StringTable.seriesStatusKey())
                            .equals(StringTable.seriesStatusValue())) {
                        HashMap<String, String> seriesMap = new HashMap<String, String>();
                        seriesMap.put(StringTable.seriesIdKey(), seriesList.get(i).id);
                        seriesMap.put(StringTable.seriesNameKey(), seriesList.get(i).name);
                        seriesMap.put(StringTable.seriesTypeKey(), seriesList.get(i).parentId);
                        arrayList.add(seriesMap);
                    }
                } else {

                    HashMap<String, String> seriesMap = new HashMap<String, String>();
                    seriesMap.put(StringTable.seriesIdKey(), seriesList.get(i).id);
                    seriesMap.put(StringTable.seriesNameKey(), seriesList.get(i).name);
                    seriesMap.put(StringTable.seriesTypeKey(), seriesList.get(i).parentId);
                    arrayList.add(seriesMap);
                }
            }

            items = arrayList;

            seriesJson = null;
            seriesJson = new JSONArray(items);

            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
            // Series is the last step in the chain, so the progress bar is hidden here and no
            // further category fetch is started.
            progressBar.setVisibility(View.INVISIBLE);
            categoryType = StringTable.seriesLoadedCategoryType();
            SeriesAdapter adapter = new SeriesAdapter(context, items);
            seriesList.setAdapter(adapter);
            seriesList.setOnItemClickListener(new SeriesItemClickListener(this));
        }
    }
}
