/*
 * Runs a one-shot refresh of the stored channel, movie, series and guide data, then closes the
 * screen. onCreate checks that the device is online or an emulator and that no other refresh is
 * marked as running. It cancels the pending scheduled job 123, sets the running flag and starts
 * ChannelTask. Each task fills its own JSONArray field on a background thread and saves it in
 * onPostExecute only when it is non-empty. It then posts a *NextRunnable holding this activity,
 * one second later, to continue the chain. DownloadTask ends the run: it writes the guide file,
 * stores timestamps, clears the flag, re-enables the button, finishes the activity and schedules
 * job 123 again if it is not pending.
 */
package com.synolix.trojan.updatecontents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import core.app.shared.helpers.DialogHelper;
import core.player.app.store.ListStore;
import core.player.app.tasks.ChannelNextRunnable;
import core.player.app.tasks.EpgNextRunnable;
import core.player.app.tasks.LiveTvNextRunnable;
import core.player.app.tasks.SeriesInfoNextRunnable;
import core.player.app.tasks.SeriesNextRunnable;
import core.player.app.tasks.VodCategoryNextRunnable;
import core.player.app.tasks.VodNextRunnable;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.CategoriesActivity;
import com.synolix.trojan.ORPlayerMainActivity;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.store.table.StringTable;

/**
 * Activity that refreshes the stored content in a fixed chain: live categories, live TV, VOD, VOD
 * categories, series categories, series, EPG, then the guide file download. Each task saves its result
 * in onPostExecute and hands over to a *NextRunnable after one second.
 */
public class XCUpdateContents extends Activity {
    /**
     * The activity itself; the dialogs, string lookups, preferences and job helpers all go through
     * it, including from the inner tasks.
     */
    public Context context = XCUpdateContents.this;
    public Button cancelButton;
    /**
     * Progress marker compared by onBackPressed; onCreate, SeriesTask and DownloadTask each move
     * it to a different StringTable value as the chain advances.
     */
    public String updateState = StringTable.VQxJeˊـﹶــʾיˋﹶᵔᵔˑrHJRQ();
    /**
     * Private preferences under Config.BUNDLE_ID. They hold the optional base-URL overrides read
     * by the VOD and series tasks, and the timestamps written at the end of each stage.
     */
    public SharedPreferences prefs;

    public AccountRepository appSettings;
    public ChannelHolder contentSaver;
    /**
     * Source of the writable SQLite database into which EpgTask copies the guide rows.
     */
    public ProgressSync dbHelper;

    /**
     * Filled by EpgTask from one field of the guide response object.
     */
    public String apiVersion;

    public TextView tvStatusView, vodStatusView, seriesStatusView, epgStatusView, infoView;

    /**
     * Each task resets its own array to a new empty JSONArray before fetching. A failed fetch or
     * parse therefore reaches onPostExecute as length 0, and the save is skipped.
     */
    public JSONArray liveStreamArray, vodArray, vodCategoryArray, seriesArray, epgArray,
            liveCategoryArray, seriesCategoryArray, pendingArray, cachedArray;

    public ArrayList<HashMap<String, String>> tempList, channelList;
    /**
     * onBackPressed cancels this task only when it is non-null and updateState matches its
     * expected value.
     */
    public DownloadTask downloadTask = null;
    /**
     * Set to true by any of DownloadTask's I/O catch blocks; DownloadTask's onPostExecute uses it
     * to decide between deleting the log file and loading the guide list.
     */
    public boolean downloadFailed = false;
    /**
     * Account loaded in onCreate; its serverUrl, username and password feed every request URL
     * built below.
     */
    public Account serverConfig;

    public ProgressBar progressBar;

    /**
     * Shared by EpgTask and DownloadTask, which each create a new formatter with their own pattern
     * before stamping lastUpdate.
     */
    public SimpleDateFormat dateFormat;
    public String lastUpdate;

    /**
     * Shows a one-button dialog whose title is the given message. Pressing OK dismisses it and
     * finishes the activity, so every call ends this screen.
     */
    public final void showMessage(String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.xcip_dialog_single_btn, null);
        AlertDialog alert = new AlertDialog.Builder(context).create();
        // setupDialog styles the window with the parsed background colour and returns the title
        // TextView found by R.id.txt_title_xd in the inflated layout.
        TextView title = (TextView) DialogHelper.setupDialog(alert.getWindow(), new ColorDrawable(Color.parseColor(StringTable.qDhhWˋˉᐧʿˏᵢﹳﹳˏᵎʿˊXmfqn())), alert, layout, R.id.txt_title_xd);
        title.setText(message);
        Button OK = layout.findViewById(R.id.button_yes);
        OK.setText(context.getString(R.string.xc_ok));
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Finishing after dismiss makes the offline and already-running messages terminal:
                // no task is started in those cases.
                finish();
            }
        });
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // Back acts only when updateState holds this value and a download task exists. In that
        // case it cancels the download, resets an app-wide int to 0 and finishes. In every other
        // case super.onBackPressed is not called, so Back does nothing.
        if (updateState.equals(StringTable.NRxIwـﾞˏʿᴵˆˆﹳٴˋZCpft()) && downloadTask != null) {
            downloadTask.cancel(true);
            ((App) AppContainer.getInstance()).preferences.edit().putInt(StringTable.cnisaˑʿʾﹶˊﹳﾞʻˉˆilzWL(), 0).apply();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contents);

        ImageView img_bg = this.findViewById(R.id.img_bg);
        // isFlagSet picks the background here and, further down, decides whether
        // ORPlayerMainActivity or CategoriesActivity handles job 123.
        if (Methods.isFlagSet(context)) {
            img_bg.setBackgroundResource(R.drawable.corner_shadow);
        } else {
            img_bg.setBackgroundResource(R.drawable.bg2);
        }

        String TAG = StringTable.LmsqWﾞᐧˎᵔᵎﹶᴵⁱatjrT();
        Log.d(TAG, StringTable.hmYzlˆᴵˎᴵʼʾﹳˉˈⁱᐧˈˉˑᐧʻﹳˈˑﹶRVaZz());

        // Must be opened before any task starts, because the VOD, series, EPG and download tasks
        // read or write it.
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        appSettings = new AccountRepository(context);
        contentSaver = new ChannelHolder(context);
        dbHelper = new ProgressSync(context);

        // The account to load is looked up by a string stored in the app-wide preferences, with a
        // fixed default when that entry is missing.
        serverConfig = appSettings.loadAccount(
                ((App) AppContainer.getInstance()).getString(StringTable.iJnInﹳˑᴵـˋⁱٴᵢـʼᵎٴʻﾞﹶmYXkb(), StringTable.pOzowˆᵢᵎٴﹶיˋיᵔⁱˏˆˏﹳﹶᵎqJQKh())
        );

        tvStatusView = this.findViewById(R.id.txt_tv_status);
        vodStatusView = this.findViewById(R.id.txt_vod_status);
        seriesStatusView = this.findViewById(R.id.txt_series_status);
        epgStatusView = this.findViewById(R.id.txt_epg_status);
        infoView = this.findViewById(R.id.txt_info);

        cancelButton = this.findViewById(R.id.btn_cancel);
        progressBar = findViewById(R.id.progressBar);
        // Stays hidden until ChannelTask.onPreExecute shows it; DownloadTask makes it invisible
        // again at the end.
        progressBar.setVisibility(View.GONE);

        // When the check fails, only the message and a Close button appear; updateState keeps its
        // initial value and nothing is fetched.
        if (!Methods.isEmulatorOrOnline(context)) {
            showMessage(StringTable.hajYXᐧـʾⁱʾˏיʾᴵٴᵎˎˈᐧʾˑlXadJ());
            cancelButton.setEnabled(true);
            cancelButton.setText(context.getString(R.string.xc_close));
        } else {
            // The cancel button stays disabled for the whole chain, and DownloadTask.onPostExecute
            // enables it again.
            updateState = StringTable.sGFBYˋˆﹳⁱﹶˆᵎˏˋـٴˈᵔʼawZId();
            cancelButton.setEnabled(false);
            cancelButton.setText(context.getString(R.string.xc_please_wait));
            //<-- START -- EPG Update Cancel Job -->//
            if (CategoriesActivity.isJobPending(context, 123))
                Log.d(TAG, StringTable.csfysᴵٴˋʼᵢʻˋˏᵎـˎˊﹳˋﹶʻˉʾﹶﹶﾞˏʼᵢLvVmo());
            else
                Log.d(TAG, StringTable.xjkGGˉᴵˏﾞʾᴵⁱיᵢﹶˆʾˎᵢUEYVz());

            // Writes 0 under the in-progress key in the app-wide preferences; the check below
            // reads the same key through App.getInt.
            SharedPreferences appPrefs = ((App) AppContainer.getInstance()).preferences;
            String isUpdating = StringTable.IwXKLˋـˈᵔˑᐧʿˑʾٴᐧˑⁱkuTyq();
            DialogHelper.setPrefInt(appPrefs, isUpdating, 0);

            if (Methods.isFlagSet(context)) {
                // If job 123 is pending, it is cancelled so the scheduled job does not run while
                // this chain refreshes the same data; DownloadTask schedules it again at the end.
                if (ORPlayerMainActivity.isJobPending(context, 123)) {
                    Log.d(TAG, StringTable.LTutqˑﾞˉʼˈʼᵔˋˏʽⁱʾⁱיbotZk());
                    Log.d(TAG, StringTable.PbzkeﹳᵢʻᵔᵔʼⁱʼⁱﹶᐧᵔʿᴵʿˎlgWhh());
                    // JobScheduler.cancel takes the job id, so 123 must match the id used by
                    // scheduleEpgJobs and isJobPending.
                    JobScheduler tm = (JobScheduler) context.getSystemService(StringTable.ggJeBˊʻᵔᐧᴵﾞיـᵔᵔˊﹳᵎˋʻⁱˑteZTO());
                    tm.cancel(123);
                } else {
                    Log.d(TAG, StringTable.PGcdEᵎⁱᐧʽˏᵢˏﾞיﾞᐧˎיˏˉיᐧˎᐧـtdawe());
                    Log.d(TAG, StringTable.PbzkeﹳᵢʻᵔᵔʼⁱʼⁱﹶᐧᵔʿᴵʿˎlgWhh());
                }
            } else {
                if (CategoriesActivity.isJobPending(context, 123)) {
                    Log.d(TAG, StringTable.LTutqˑﾞˉʼˈʼᵔˋˏʽⁱʾⁱיbotZk());
                    Log.d(TAG, StringTable.PbzkeﹳᵢʻᵔᵔʼⁱʼⁱﹶᐧᵔʿᴵʿˎlgWhh());
                    // Same cancellation as the branch above, done through CategoriesActivity's
                    // helper instead of the system JobScheduler call.
                    CategoriesActivity.cancelJob(context, 123);
                } else {
                    Log.d(TAG, StringTable.PGcdEᵎⁱᐧʽˏᵢˏﾞיﾞᐧˎיˏˉיᐧˎᐧـtdawe());
                    Log.d(TAG, StringTable.PbzkeﹳᵢʻᵔᵔʼⁱʼⁱﹶᐧᵔʿᴵʿˎlgWhh());
                }
            }
            //<-- END -- EPG Update Cancel Job -->//

            if (((App) AppContainer.getInstance()).getInt(isUpdating, 0) == 0) {
                // Two stored entries are removed from the private preferences before the chain
                // starts, so later readers do not see values left by a previous run.
                SharedPreferences.Editor editor = prefs.edit();
                if (prefs.contains(StringTable.tguGaﹳʾˈٴᐧˋᵎʽʻˆˈﹳיᴵᴵʼᐧـˑᵎmcvai())) {
                    editor.remove(StringTable.tguGaﹳʾˈٴᐧˋᵎʽʻˆˈﹳיᴵᴵʼᐧـˑᵎmcvai()).commit();
                }
                if (prefs.contains(StringTable.wOhMGـᵎᵎـᐧˊᵔˏˏˉcOBoC())) {
                    editor.remove(StringTable.wOhMGـᵎᵎـᐧˊᵔˏˏˉcOBoC()).commit();
                }
                editor.apply();
                ((App) AppContainer.getInstance()).preferences.edit().putInt(isUpdating, 1).apply();
                // Starts the chain; the other tasks are started from the *NextRunnable objects
                // posted by each onPostExecute.
                new ChannelTask().execute();
                // Records the start time in the log, formatted with the pattern passed to
                // SimpleDateFormat.
                Methods.appendLogLine(StringTable.LyxIGʼٴᵢʾˎᵔʻʻˏﾞﾞʿˋᵎˊٴᵎʾˎˋHWPIM() + Methods.formatCurrentTime(new SimpleDateFormat(StringTable.PTnxgﹶʾˆˈᐧˎˏﹶʾˈיᵔIgPyy())));
            } else {
                showMessage(context.getString(R.string.xc_another_process_running));
            }
        }

        // While the chain runs the button is disabled, so this finish can only fire before the
        // start or after DownloadTask re-enables it.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * First link in the chain. It fetches the live categories and stores them.
     */
    public class ChannelTask extends AsyncTask<Void, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            tvStatusView.setText(context.getString(R.string.xc_updating));
            // The progress bar is shown once, here at the first link, and stays visible until
            // DownloadTask hides it.
            progressBar.setVisibility(View.VISIBLE);
            infoView.setText(context.getString(R.string.xc_now_updating_live_tv));
        }

        /**
         * A fetch or parse failure leaves liveCategoryArray as the empty array created above, so
         * onPostExecute skips the save and the stored channels stay unchanged.
         */
        @Override
        public Long doInBackground(Void... arg0) {
            tempList = new ArrayList<HashMap<String, String>>();
            liveCategoryArray = new JSONArray();

            StringBuilder urlString = new StringBuilder();
            // The URL is assembled in one StringBuilder: server URL, then username, each followed
            // by its separator text. appendValue adds the password and returns the finished
            // string, which readUrl fetches.
            DialogHelper.appendParam(serverConfig.serverUrl, urlString, StringTable.ZtvUVˉﹳˋﹶـʻʽʿﾞˑʾٴˈᵎBbito());
            DialogHelper.appendParam(serverConfig.username, urlString, StringTable.wcRHhᵢﾞᵎʾᵔʿʽʾʻˆﾞיˎˏˊﾞQNWqC());
            String jsonStr = DialogHelper.readUrl(DialogHelper.appendValue(serverConfig.password, urlString, StringTable.xNrGQˋᵢʻـᴵⁱˎᵔfFRLk()));
            try {
                liveCategoryArray = new JSONArray(jsonStr);
            } catch (final Exception e) {

            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Long result) {
            super.onPostExecute(result);
            // The completed status is shown even when the fetch failed, because the save below is
            // skipped silently.
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(), StringTable.nSrAPʻˏᵔˑˑˉˎᴵיʼᴵˏـʽﹳﹶיAYcYe(), tvStatusView);
            if (liveCategoryArray.length() > 0) {
                contentSaver.saveLiveCategories(liveCategoryArray);
            }

            // A Handler created on the main thread runs the next runnable 1000 ms later; it holds
            // this activity so it can start the next stage.
            new Handler().postDelayed(new ChannelNextRunnable(XCUpdateContents.this), 1000);
        }
    }

    public class LiveTvTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            infoView.setText(context.getString(R.string.xc_now_updating_live_tv));
        }

        @Override
        public Void doInBackground(Void... arg0) {
            String TAG = StringTable.ikiEFﹳᵎٴᴵﹳᵎˆˏˋˉWRyRZ();
            String TAGE = StringTable.IUmYuⁱᵢˑˊˉᐧˊﹶـᐧulYEI();
            tempList = new ArrayList<HashMap<String, String>>();
            liveStreamArray = new JSONArray();
            StringBuilder builder = new StringBuilder();
            DialogHelper.appendParam(serverConfig.serverUrl, builder, StringTable.oSZorיᐧᵔˏʽﾞٴˋˆʽᵔיBdyxD());
            DialogHelper.appendParam(serverConfig.username, builder, StringTable.UssLIיʽﹶʻˉʾﹳˊⁱיʻᵔNtYLb());
            // Same URL layout as ChannelTask with a different action text; the string is then
            // replaced in jsonStr by the downloaded body.
            String urlString = DialogHelper.appendValue(serverConfig.password, builder, StringTable.QQdXbʽⁱˋᴵᐧʾᴵˉʽˊˑⁱᴵˋˊᵢᴵʻʼˉﾞﹳKuGPY());
            String jsonStr = urlString;
            try {
                PrefsHelper sh = new PrefsHelper();
                jsonStr = sh.fetch(jsonStr);
                // Any exception from fetch or parse is logged and swallowed, leaving
                // liveStreamArray empty so onPostExecute skips the save.
                liveStreamArray = new JSONArray(jsonStr);
            } catch (final JSONException e) {
                Log.d(TAGE, TAG);
            } catch (Exception e) {
                Log.d(TAGE, TAG);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.d(StringTable.khSViיᵎʻˏˋᐧʿﾞﹶﾞnuXmt(), StringTable.otcGoˈﹶʽᐧᴵᵢᵎᐧʼˎˋיʿᵔʻTznrq());
            // An empty array leaves the stored live channels as they were, yet the chain still
            // moves on below.
            if (liveStreamArray.length() > 0) {
                contentSaver.saveLiveTv(liveStreamArray);
            }

            new Handler().postDelayed(new LiveTvNextRunnable(XCUpdateContents.this), 1000);
        }
    }

    public class VodTask extends AsyncTask<Void, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The VOD status line is set to updating here and to completed by VodCategoryTask, so
            // it covers both VOD stages.
            vodStatusView.setText(context.getString(R.string.xc_updating));
            infoView.setText(context.getString(R.string.xc_now_updating_vod));
        }

        @Override
        public Long doInBackground(Void... arg0) {
            String TAG = StringTable.kKdsYʼᵢﾞʽˑʼˎʻᵢʼᵢˑVfueX();
            String TAGE = StringTable.ZusOFʿˏٴﹶʾﹶˏᴵᐧʼﹶʿˈﹳˆˑtrMjF();
            tempList = new ArrayList<HashMap<String, String>>();
            vodArray = new JSONArray();

            String urlPrefKey = StringTable.RtJgzᵎᵎˋˋיᵢˋיˎﹶˊⁱᐧיJTkYL();
            // Base URL rule: when the stored override differs from the fixed comparison string it
            // is used as is; otherwise the account's server URL is decrypted. startBuilder then
            // adds the action text.
            StringBuilder builder = DialogHelper.startBuilder(!prefs.getString(urlPrefKey, null).equals(StringTable.QHAaTˆʻʾⁱˎˏᵔˈᴵـᐧʻᵔˈdHhOR()) ? prefs.getString(urlPrefKey, null) : Encrypt.decrypt(serverConfig.serverUrl), StringTable.cXpqLˏﹳˎﾞᴵـᴵˊxHbYL());
            DialogHelper.appendParam(serverConfig.username, builder, StringTable.dZXAnʻʼʼـﹶʿˎـٴᴵﾞʼIXHEF());
            String urlString = DialogHelper.appendValue(serverConfig.password, builder, StringTable.wCjwLʿˏˑʽᵔˊʾʾʾˑᴵᵔᐧˎxkfJY());
            String jsonStr = urlString;
            try {
                PrefsHelper sh = new PrefsHelper();
                jsonStr = sh.fetch(jsonStr);
                // The fetched array is assigned to vodArray only after it parses, so a failure
                // keeps the empty array created above.
                JSONArray allVodArray = new JSONArray(jsonStr);

                vodArray = allVodArray;
            } catch (final JSONException e) {
                Log.d(TAGE, TAG);
            } catch (Exception e) {
                Log.d(TAGE, TAG);
            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Long result) {
            super.onPostExecute(result);
            if (vodArray.length() > 0) {
                contentSaver.saveVod(vodArray);
            }

            // The next stage is posted whether or not anything was saved.
            new Handler().postDelayed(new VodNextRunnable(XCUpdateContents.this), 1000);
            Log.d(StringTable.GsbqAـᵔᵎˏʼʾⁱʿיʾᵔʻˏˈᵎoRXpy(), StringTable.sdhAJʿʽʼˏˋʽʿﹳgYLQX());
        }
    }

    public class VodCategoryTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            infoView.setText(context.getString(R.string.xc_now_updating_vod));
        }

        @Override
        public Void doInBackground(Void... arg0) {
            String TAG = StringTable.KhzTsٴˋⁱʼˑˋˋיـˊᵎʽⁱˆᐧⁱᵔـˑﹶـʼOcRsV();
            String TAGE = StringTable.eJNOvﾞᵔﹶᐧـˆˋﹶʽˋʽˎQItjJ();
            tempList = new ArrayList<HashMap<String, String>>();
            vodCategoryArray = new JSONArray();
            String urlPrefKey = StringTable.EvDMMˉˊﾞᵢﹳⁱٴـˆـﹶˈᵎﾞˆᵔᵢcOsUG();
            // Uses the same base-URL rule as VodTask, with its own preference key and comparison
            // string.
            StringBuilder builder = DialogHelper.startBuilder(!prefs.getString(urlPrefKey, null).equals(StringTable.bNnjDˆʾⁱʾˉˈٴיᐧˈˎʾʼJOZFz()) ? prefs.getString(urlPrefKey, null) : Encrypt.decrypt(serverConfig.serverUrl), StringTable.ptjkTˈᵔˉʽˈᵎᵎʾᵔˎﹶʾʼʻᐧﾞaQBOR());
            DialogHelper.appendParam(serverConfig.username, builder, StringTable.YOnahﹶʽיⁱٴﹳˋˈˈיˆˋˋˑˋˉMDXSH());
            String urlString = DialogHelper.appendValue(serverConfig.password, builder, StringTable.CGKOmﹶᵢˆʽˊʿʽˊיʻʽʾLyzmP());
            String jsonStr = urlString;
            try {
                PrefsHelper sh = new PrefsHelper();
                jsonStr = sh.fetch(jsonStr);
                // Three replaceAll passes rewrite the raw text before parsing; each first argument
                // is read as a regular expression, not a literal.
                JSONArray vodCategoryArray2 = new JSONArray(jsonStr.replaceAll(StringTable.swoaaﹳﾞיˈᵎʽˎˊˋˋˏˆﾞʻﹳˎᵢctXMt(), StringTable.SAYbbٴﹶᵎʽˑˑʼʼˆʻPlJeC()).replaceAll(StringTable.kXVnqʻˎᵔﹳᵔʾˋˏᐧʾᵢᵢZJyDd(), StringTable.trILvˊˏˈᵎﹶˆmVjUJ()).replaceAll(StringTable.MGyUOᴵˊـﹶʼᐧʽᴵˋٴᵎˏﹳᵎיˉיˋˉʾvkvgK(), StringTable.QinpCⁱʾʼᐧˊʾﾞˆᴵᴵᵢˎˋˎⁱOoqaV()));

                vodCategoryArray = vodCategoryArray2;
            } catch (final JSONException e) {
                Log.d(TAGE, TAG);
            } catch (Exception e) {
                Log.d(TAGE, TAG);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Saves only a non-empty, successfully parsed category list.
            if (vodCategoryArray.length() > 0) {
                contentSaver.saveVodCategories(vodCategoryArray);
            }

            new Handler().postDelayed(new VodCategoryNextRunnable(XCUpdateContents.this), 1000);

            // The completed text is set after the next stage is posted; the 1000 ms delay means it
            // still appears before that stage begins.
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(), StringTable.ymAKHˋᐧـﹶـˑˊـʼᵔﹶˊᵢﹶﾞˑᴵˆᵔᵔٴʼﹳˈyDipJ(), vodStatusView);
            Log.d(StringTable.hyxitʽٴᵎᵢˋˎᵔˈٴᵢˉˊˎיᵎٴztJYI(), StringTable.jBrbFʽᐧʿˋᵢˊˆˏﹳﹶـˑSFWyJ());
        }
    }

    /**
     * Fetches the series categories with the same base-URL rule as the VOD tasks.
     */
    public class SeriesInfoTask extends AsyncTask<Void, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The series status line is set to updating here and to completed by SeriesTask.
            seriesStatusView.setText(context.getString(R.string.xc_updating));
            infoView.setText(context.getString(R.string.xc_now_updating_series));
        }

        @Override
        public Long doInBackground(Void... arg0) {
            String TAG = StringTable.LftbZʾᵔʽᴵʼⁱʽᐧʼᐧˊⁱauUtb();
            String TAGE = StringTable.wcbEgـﹶˎᵎˈᴵﹶʾʿـˉCpwSY();
            tempList = new ArrayList<HashMap<String, String>>();
            seriesCategoryArray = new JSONArray();
            String urlPrefKey = StringTable.FNzkkʻᵢˏﹳʼʽˋﹶיʼˈˑˈˋﹶʿmoztY();
            StringBuilder builder = DialogHelper.startBuilder(!prefs.getString(urlPrefKey, null).equals(StringTable.ETCwNˏٴﹶˏˆˊᐧˎﹳˉʿˏˊיshbFH()) ? prefs.getString(urlPrefKey, null) : Encrypt.decrypt(serverConfig.serverUrl), StringTable.SZrsbיⁱـⁱˉיـﹶʼٴvxgxi());
            DialogHelper.appendParam(serverConfig.username, builder, StringTable.isTqzᵎˋⁱˉˉⁱˆﹶᐧᴵˆˎᵔˑᐧʻaVPDF());
            String urlString = DialogHelper.appendValue(serverConfig.password, builder, StringTable.WIlJAʼﾞˎᵎﹳˊˈˈﾞᵎˉﹶˎˆᵎˏhTTxi());
            String jsonStr = urlString;
            try {
                PrefsHelper sh = new PrefsHelper();
                jsonStr = sh.fetch(jsonStr);
                // On failure, the empty array from the reset above remains.
                seriesCategoryArray = new JSONArray(jsonStr);
            } catch (final JSONException e) {
                Log.d(TAGE, TAG);
            } catch (Exception e) {
                Log.d(TAGE, TAG);
            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Long result) {
            super.onPostExecute(result);
            Log.d(StringTable.fCNaXˎˋⁱˉˉˆᐧʿtYAYy(), StringTable.PCOELﾞﹳᴵˊיʿٴˑˆˊˆᵢᐧICMdH());
            // An empty or failed result leaves the stored series categories untouched.
            if (seriesCategoryArray.length() > 0) {
                contentSaver.saveSeriesCategories(seriesCategoryArray);
            }

            new Handler().postDelayed(new SeriesInfoNextRunnable(XCUpdateContents.this), 1000);
        }
    }

    public class SeriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shares seriesStatusView with SeriesInfoTask; only the info line changes here.
            infoView.setText(context.getString(R.string.xc_now_updating_series));
        }

        @Override
        public Void doInBackground(Void... arg0) {
            String TAG = StringTable.eZgcWˋﹶˎٴﾞˏˆᵔˈᵔˏᵔᴵיﹶʻMwAGC();
            String TAGE = StringTable.pILGJﹳﹶᴵᵎˊˊﾞʼﹳᵢˊˈיˏˈᵔiiqNS();
            tempList = new ArrayList<HashMap<String, String>>();
            seriesArray = new JSONArray();
            String urlPrefKey = StringTable.iPvcrˑʽˏˆˎˊʻﹶﹳיʽⁱOuumA();
            // Same base-URL rule as the VOD tasks, with its own preference key and comparison
            // string.
            StringBuilder builder = DialogHelper.startBuilder(!prefs.getString(urlPrefKey, null).equals(StringTable.JnzAAٴʾˑᵔˏˎˑٴˆʽᵢᵎⁱـʽﹶᵎˋQesJN()) ? prefs.getString(urlPrefKey, null) : Encrypt.decrypt(serverConfig.serverUrl), StringTable.cFpUZʽˈᐧˋــˏˑﹶʾﹶﹶˆˏˈʼpIooi());
            DialogHelper.appendParam(serverConfig.username, builder, StringTable.npAptʻﹳٴﹶaoAoL());
            String urlString = DialogHelper.appendValue(serverConfig.password, builder, StringTable.mRfWHʾʻˏˑˋייʽᵢᐧvOBQq());
            String jsonStr = urlString;
            try {
                PrefsHelper sh = new PrefsHelper();
                jsonStr = sh.fetch(jsonStr);
                // Applies the same three-step regular-expression rewrite as VodCategoryTask, with
                // its own pattern strings, before parsing.
                JSONArray allSeriesArray = new JSONArray(jsonStr.replaceAll(StringTable.GvmubˑˊᵔـⁱʻⁱˏˋʻˑʻﾞﹳˆˆDhkTA(), StringTable.JEgZoᐧˊʽʾˏʻٴˆﹶoGQXq()).replaceAll(StringTable.ypxxaˉˏˊʻʾᴵ_ʿٴʻʽˆQzTLN(), StringTable.fccWrᵢʿיʾٴᴵCHQoD()).replaceAll(StringTable.NDaOQʼᵎʻـʽʻـʿᵢʾfwrpj(), StringTable.PvDbPˈﹶˉﹶʾˎˆـˉˊᵢzVdNq()));
                seriesArray = allSeriesArray;
            } catch (final JSONException e) {
                Log.d(TAGE, TAG);
            } catch (Exception e) {
                Log.d(TAGE, TAG);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // From here on the series stage counts as done, even if the fetch failed.
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(), StringTable.EAZzbˉᵎᵎᵎⁱʻʼʻـᐧˑـˈﹳיˏVvhgn(), seriesStatusView);
            // updateState moves to its post-series value before the guide stages run.
            updateState = StringTable.IncTmˏʽᴵˑⁱˆˉﾞᵢhyVJG();
            // The current time, formatted with the given pattern, is stored as the series
            // timestamp whether or not the save below runs.
            String series = DialogHelper.formatNow(new SimpleDateFormat(StringTable.sczSIˑٴˋⁱˋﹳʻᵢﹶᴵˈˉיˎTgopk()));
            DialogHelper.putStringPref(prefs, StringTable.kVXQrـˉˏˎˎˈᴵˋˉʾAzdnM(), series);

            // The parsed series array is passed to saveSeries.
            if (seriesArray.length() > 0) {
                contentSaver.saveSeries(seriesArray);
            }

            // The chain continues to the guide data after this.
            new Handler().postDelayed(new SeriesNextRunnable(XCUpdateContents.this), 1000);
            Log.d(StringTable.YsEXvᵢˋᐧـⁱﹳʽⁱˈᵎʼˊʻˈSVDEh(), StringTable.izgyUʽˎˋᵎ_ʿˑˑᵎˆﾞˑˆᐧVGbdf());
        }
    }

    public class EpgTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            String TAG = StringTable.PFfLaˊʽʾˏˈﹳᴵʼʻˉـᵔﹶᴵᵢᵎorwna();
            String TAGE = StringTable.iBRhKˊᵢˑـʾˋʿʻﹶʼﾞʻˋkFyKp();

            // channelList is reset here; epgArray is reset so a failed request leaves it empty.
            channelList = new ArrayList<HashMap<String, String>>();
            epgArray = new JSONArray();
            StringBuilder builder = new StringBuilder();
            // Unlike the other tasks, this URL starts from Config.SERVER_API. Two stored
            // preference values are appended after their separators, with null as the default,
            // followed by a hex hash of Config.apiSeed.
            builder.append(Config.SERVER_API);
            builder.append(StringTable.nmbJzˏˎˆﹳᵔˋⁱˆʼᵔˑᐧʾˉـˏˊᵢᐧhcOTZ());
            DialogHelper.appendPrefValue(prefs, StringTable.oQthpﹶﹶˎﹳˆᴵʾˊיˆٴeQgsX(), null, builder, StringTable.xQFTRˊˊˊˈˆٴᵎˉʽᵎᵎˑⁱᵔʻˉᴵzDVPt());
            DialogHelper.appendPrefValue(prefs, StringTable.UhdahﹳʾٴﹳʻˆˆⁱˏיʾﾞﾞˑʻˑˈʿˏᵢʾˊKqKft(), null, builder, StringTable.NhdAgﾞˏˆᵔʻˎˋᵢˎיˆﹳˉMntDG());
            builder.append(Methods.toHexHash(Config.apiSeed));
            String urlString = builder.toString();

            String jsonStr = urlString;
            try {
                PrefsHelper sh = new PrefsHelper();
                jsonStr = sh.fetch(jsonStr);
                // The response is an object, not an array. One field gives apiVersion; another
                // field is read as a string and parsed again as a JSON array. If either field is
                // missing, getString throws JSONException and epgArray stays empty.
                JSONObject jsonObj = new JSONObject(jsonStr);
                apiVersion = jsonObj.getString(StringTable.wLzwZⁱʾˉٴˊˑﹶˑʻᐧיʼᵔˎʿﹳˆᵎᴵﾞʿـʼrwNrL());
                epgArray = new JSONArray(jsonObj.getString(StringTable.sBWDyˈٴˊˑˏⁱיﹳʽᴵˎᴵˎיᵔˏˉXFJPV()));
            } catch (final JSONException e) {
                Log.d(TAGE, TAG);
            } catch (Exception e) {
                Log.d(TAGE, TAG);
            }

            return null;

        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The six column names are used both as JSON keys and as database column names, so
            // each object must carry all six.
            if (epgArray.length() > 0) {
                String sixthColumn = StringTable.SeiBWʽˊᵢˉʿʾﹶʼᵎﹳﹳˑzwkig();
                String fifthColumn = StringTable.qnhCnᴵﹳˏʾˏˑﹳﹶʿˊˆˎᴵᵢיʿﹶˎwHoaP();
                String fourthColumn = StringTable.FYOzGˊʽⁱٴˋʾˆˏˆᐧˏˑـᵢRSRFf();
                String thirdColumn = StringTable.ndWWNᵔٴﾞˋˑٴˉᵔﹶʼᴵᐧʿˋﹶᵢᵢʽˉᵔmBqYb();
                String secondColumn = StringTable.ZzrKWʿˎᵔᵎﾞˊⁱٴˆⁱᐧᵢˉـʿˆⁱʻˉˎEhRsH();
                String firstColumn = StringTable.JWIBVﹳˆˎˏˆᵎˏʿﾞˑˑʽOGWeG();
                String tableName = StringTable.BkYjQˋʿˑˈ_ʿHZCzB();
                // Runs on the main thread inside onPostExecute, so a large guide list makes the UI
                // wait until the transaction ends.
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                try {
                    writableDatabase.beginTransaction();
                    // Replace the whole table with the received rows
                    writableDatabase.delete(tableName, null, null);
                    // A single ContentValues is reused; each row puts the same six keys again, so
                    // every insert carries only the current object's values.
                    ContentValues values = new ContentValues();
                    for (int i = 0; i < epgArray.length(); i++) {
                        JSONObject jsonObject = epgArray.getJSONObject(i);
                        values.put(firstColumn, jsonObject.getString(firstColumn));
                        values.put(secondColumn, jsonObject.getString(secondColumn));
                        values.put(thirdColumn, jsonObject.getString(thirdColumn));
                        values.put(fourthColumn, jsonObject.getString(fourthColumn));
                        values.put(fifthColumn, jsonObject.getString(fifthColumn));
                        values.put(sixthColumn, jsonObject.getString(sixthColumn));
                        // With 3 objects in epgArray the loop runs for i = 0, 1, 2 and inserts 3
                        // rows after the delete.
                        writableDatabase.insert(tableName, null, values);
                    }
                    // Only reached when every row parsed; otherwise endTransaction rolls back the
                    // delete and all the inserts, and the old rows stay.
                    writableDatabase.setTransactionSuccessful();
                } catch (JSONException e) {
                } finally {
                    // Always runs, so the transaction is closed after either a committed run or a
                    // JSONException.
                    writableDatabase.endTransaction();
                }
            }

            // The guide timestamp is stored even when epgArray was empty and the table was left
            // untouched.
            dateFormat = new SimpleDateFormat(StringTable.VGsKdˋˏˈˆʿˑˋⁱVlrZh());
            lastUpdate = DialogHelper.formatNow(dateFormat);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringTable.bwBebʿᵔᴵʾﹶˋﹶˈייﾞʾᐧˆٴᵔˊˑˈᐧHODUq(), lastUpdate);
            editor.apply();
            editor.commit();
            Log.d(StringTable.SKKHLʽˎᵔﹶٴˊʼʻᵎˈʽﾞˊʼᵔﹶˊˆxPauJ(), StringTable.FOLYNٴʻﹶʼˈﾞⁱⁱʿʾיˑˋﹳـﾞˆʿˉᵢIkVoL());
            // Posts the runnable that leads to the guide file download.
            new Handler().postDelayed(new EpgNextRunnable(XCUpdateContents.this), 1000);
        }
    }

    public class DownloadTask extends AsyncTask<Void, Integer, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The EPG status and info lines switch to updating here, and onPostExecute sets both
            // to completed.
            epgStatusView.setText(context.getString(R.string.xc_updating));
            infoView.setText(context.getString(R.string.xc_now_updating_tv_guide));
        }

        @Override
        public Void doInBackground(Void... params) {
            // Holds the last whole multiple of 10 percent reached; it is only updated, never shown
            // or returned.
            int fileSize = 0;
            // Both arrays are cleared at the start of the download.
            pendingArray = null;
            cachedArray = null;

            StringBuilder builder = new StringBuilder();
            DialogHelper.appendParam(serverConfig.serverUrl, builder, StringTable.bQkoiʻᴵʼᵔˎﹳʾᴵᴵʻᵔᴵzYGtZ());
            DialogHelper.appendParam(serverConfig.username, builder, StringTable.ePyiVᐧﹳٴٴᵔᵔʽʻיᐧיOBUOZ());
            // The password is decrypted and appended raw as the last part of the URL, instead of
            // going through appendValue as in the other tasks.
            builder.append(Encrypt.decrypt(serverConfig.password));
            String urlString = builder.toString();
            // Only the address's path is logged, not the account's name and password.
            DialogHelper.logValue(StringTable.nGqeWᴵٴᵢʾˉˊᵎʿʼˆٴﹶʼˉﹶᵔfmshY(), Uri.parse(urlString).getPath(), StringTable.lbUHGʾﹳᵢˋⁱˊˎʽˏˈʿˉclbnH());
            try {

                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod(StringTable.XNoRbˎˆˈᵎﹶᵎﾞʼˉﹳⁱـˎˆˏˋGBxHu());
                urlConnection.setRequestProperty(StringTable.xGFBxٴᵎˊٴˋˑʻⁱˏˈˈˏxrZHa(), Config.userAgent);
                // Read timeout is 50 s and connect timeout 60 s, both in milliseconds.
                urlConnection.setReadTimeout(50000);
                urlConnection.setConnectTimeout(60000);
                urlConnection.connect();
                // The size reported by the server is the denominator of the percentage below.
                int lengthOfFile = urlConnection.getContentLength();
                int count = 0;
                InputStream input = url.openStream();
                // The folder is a fixed path plus Config.BUNDLE_ID; mkdir creates only this last
                // level, so its parent must already exist.
                File decrypted = new File(StringTable.sNSyAﹳᐧˑˈٴˎˏʾᴵᵢٴᐧᴵʾˆʻyQlcx() + Config.BUNDLE_ID);
                if (!decrypted.exists()) {
                    decrypted.mkdir();
                }
                // The guide file is written at the folder path plus a fixed name, replacing any
                // earlier file.
                FileOutputStream output = new FileOutputStream(decrypted + StringTable.NkwGWᵢˉˉʾיˉˈᵔˎʿٴˈMqubS());
                byte data[] = new byte[1024];
                long total = 0;
                int progress = 0;

                // Copies in chunks of at most 1024 bytes until read returns -1 at end of stream.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // The cast binds to total before the multiplication; for example, 51200 of
                    // 102400 bytes gives 5120000 / 102400 = 50.
                    progress = (int) total * 100 / lengthOfFile;

                    // Records a new value only on an exact multiple of 10. Reaching 30 sets
                    // fileSize to 30, and 31 to 39 leave it there until 40.
                    if (progress % 10 == 0 && fileSize != progress) {
                        fileSize = progress;
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }
                input.close();
                output.close();
            } catch (MalformedURLException m) {
                // Malformed URLs, missing paths and other I/O errors all mark the download as
                // failed. The two specific types are caught before IOException because they are
                // subclasses of it.
                downloadFailed = true;
            } catch (FileNotFoundException f) {
                downloadFailed = true;
            } catch (IOException io) {
                downloadFailed = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // On failure the log file is deleted. On success, if the config file exists,
            // Config.epgPrograms takes the ListStore instance's items.
            if (downloadFailed) {
                Methods.deleteLogFile();
            } else {
                if (Methods.isConfigFileExists()) {
                    Config.epgPrograms = ListStore.getInstance().items;
                }
            }

            // Both the EPG status line and the info line show the same completed text, whatever
            // the download's outcome.
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(), StringTable.eqaKRˋᵎﾞˆˉˉיˉˊᵎˉᵎـᵔˊˉhTUcr(), epgStatusView);
            progressBar.setVisibility(View.INVISIBLE);
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(), StringTable.eqaKRˋᵎﾞˆˉˉיˉˊᵎˉᵎـᵔˊˉhTUcr(), infoView);

            // Two timestamp keys always get the new time. The third is written only while it is
            // absent, so it keeps the time of the first completed run.
            dateFormat = new SimpleDateFormat(StringTable.NQtUFʾᵎˋـᵎٴʼﾞᐧٴˆˋᵔˈCmNJT());
            lastUpdate = DialogHelper.formatNow(dateFormat);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringTable.XktYhᵢˋˆᵎˋʾHrFWD(), lastUpdate);
            editor.putString(StringTable.RTlVyˆᐧᐧˈʻᐧﾞˎbScLV(), lastUpdate);
            if (!prefs.contains(StringTable.UPUxUⁱˆיٴˆʼᵎⁱᐧˎᐧٴᴵˏˋᐧⁱـDnFfb())) {
                editor.putString(StringTable.UPUxUⁱˆיٴˆʼᵎⁱᐧˎᐧٴᴵˏˋᐧⁱـDnFfb(), lastUpdate);
            }
            editor.apply();
            editor.commit();
            // The button becomes clickable again with a new label, and its listener closes the
            // activity.
            cancelButton.setText(StringTable.YBSHCʾˈʾᵢⁱⁱﾞʼʿˊwJaDN());
            cancelButton.setEnabled(true);
            // updateState moves to its final value, so onBackPressed no longer cancels the
            // download.
            updateState = StringTable.ekwIDˑᴵᐧˑᵔˋˏˊˏʼˑᵔʾـﹶיٴᵔⁱᴵiaNix();
            // Clears the app-wide in-progress key so the next launch of this activity may start a
            // new refresh.
            DialogHelper.setPrefInt(((App) AppContainer.getInstance()).preferences, StringTable.TBzbfﹶﾞٴﹳˏˑʿʽʽʼٴˈᐧᴵQbzse(), 0);
            if (Methods.isFlagSet(context)) {
                // Raised only for the isFlagSet variant, for ORPlayerMainActivity to act on.
                ORPlayerMainActivity.updateRequested = true;
            }
            // finish only requests the close, so the job scheduling below still runs in this call.
            finish();

            //<-- START -- EPG Update Job -->//
            String TAG = StringTable.INMeQﹳᵔˆˉˉﾞˑʼٴⁱˆיـˆʻpqaEu();
            Log.d(TAG, StringTable.XJqBwˋˉˈᵎˆˊﹶﹳⁱˆᴵʻיˆᐧˈˑʽˋpnQoJ());
            if (Methods.isFlagSet(context)) {
                // Schedules the guide jobs through the same class that onCreate used to cancel
                // them, and only when job 123 is not already pending, so a second schedule is not
                // added.
                if (!ORPlayerMainActivity.isJobPending(context, 123)) {
                    Log.d(TAG, StringTable.NyBLYٴˈﹶⁱٴᐧﾞᐧˑٴʼᵎˏיʿﾞVIVKO());
                    Log.d(TAG, StringTable.QdqIwʻיʾʽﾞיᐧˊﹳᐧʼˉﹳˋAHPPK());
                    ORPlayerMainActivity.scheduleEpgJobs(context);
                } else
                    Log.d(TAG, StringTable.mnVyIˋˉᵢˑᵎᴵᵔـˉˉᴵⁱʽᴵﹶDzGxW());
            } else {
                if (!CategoriesActivity.isJobPending(context, 123)) {
                    Log.d(TAG, StringTable.NyBLYٴˈﹶⁱٴᐧﾞᐧˑٴʼᵎˏיʿﾞVIVKO());
                    Log.d(TAG, StringTable.QdqIwʻיʾʽﾞיᐧˊﹳᐧʼˉﹳˋAHPPK());
                    CategoriesActivity.scheduleEpgJobs(context);
                } else
                    Log.d(TAG, StringTable.mnVyIˋˉᵢˑᵎᴵᵔـˉˉᴵⁱʽᴵﹶDzGxW());
            }
            //<-- END -- EPG Update Job -->//
        }
    }
}
