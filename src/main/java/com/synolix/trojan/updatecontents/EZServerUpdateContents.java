/*
 * Refreshes the active account's live TV, VOD and series lists from its server and stores them
 * through ChannelHolder, showing progress in three status views. onCreate loads the account and
 * derives streamPrefix from its decrypted server URL. When the device check passes, it marks a run
 * as started in the App preferences and starts a chain of AsyncTasks, each launched from the
 * previous one's onPostExecute: config, live streams, live categories and VOD categories. Each VOD
 * category name is handed to a DelayedAction two seconds later; a VodStreamsTask finishing with
 * vodDone set starts SeriesStreamsTask, and SeriesCategoriesTask ends the run by saving
 * timestamps, resetting a preference flag, finishing the activity and scheduling EPG jobs. The
 * tasks share state only through the activity's fields: token and streamPrefix feed every stream
 * link, itemCounter numbers VOD and series entries, and vodDone and seriesRunning gate the series
 * stage.
 */
package com.synolix.trojan.updatecontents;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.synolix.trojan.CategoriesActivity;
import com.synolix.trojan.ORPlayerMainActivity;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import core.app.shared.helpers.DialogHelper;
import core.prefs.App;
import core.prefs.AppContainer;
import shared.app.core.tasks.DelayedAction;
import textdata.lookup.table.StringTable;

/**
 * The screen lives for one update run: onCreate starts the task chain and SeriesCategoriesTask
 * closes the screen at the end, unless the cancel button, a dialog's OK button or back (when
 * updateState permits) closes it earlier.
 */
public class EZServerUpdateContents extends Activity {
    public TextView
            infoView, liveStatusView,
            vodStatusView, seriesStatusView;
    public Button cancelButton;
    /**
     * token starts as a table value and LoadConfigTask replaces it. updateState is reassigned when
     * an online run starts and again when it ends, and onBackPressed compares it to decide whether
     * back closes the screen.
     */
    public String
            token = StringTable.RfdgrˋˉـˏˏʻʿــˎˎﹶˋˊˉʿˉʼﹶﾞLKwku(), lastUpdated,
            updateState = StringTable.AOJuoˉʽˈʻˈʻᐧᵔʿⁱﹳˊʾﹳﾞʿʻٴhMBOE(), streamPrefix;
    public ProgressBar progressBar;
    /**
     * Parsed rows for each content kind. Each task replaces its own list with a fresh one before
     * filling it, so entries do not carry over between executions of the same task.
     */
    public ArrayList<HashMap<String, String>>
            liveStreams, vodStreams, seriesStreams, liveCategories,
            vodCategories, seriesCategories;
    /**
     * JSON copies of the lists, built after parsing. Several stages test their length to decide
     * whether to save, and VodCategoriesTask reads category names from its array.
     */
    public JSONArray
            liveStreamsJson, liveCategoriesJson, vodStreamsJson,
            vodCategoriesJson, seriesStreamsJson, seriesCategoriesJson;
    /**
     * This is the private store named by Config.BUNDLE_ID. The tasks read encrypted request parts
     * from it and write the token and update timestamps to it. It is separate from the App
     * preferences that hold the run flag.
     */
    public SharedPreferences prefs;
    public AccountRepository localStore;
    public ChannelHolder dbHelper;
    public Account serverInfo;
    /**
     * Assigned only in SeriesCategoriesTask, where it formats the finish time.
     */
    public SimpleDateFormat dateFormat;
    /**
     * The activity itself. It serves views, strings, dialogs and the job calls.
     */
    public Context context = this;
    /**
     * itemCounter starts at 1 and is raised before each VOD or series entry is stored, so the
     * first such entry gets 2. The counter keeps climbing across every VOD task and then the
     * series list, so ids stay distinct within one run. currentIndex holds the VOD category index
     * last posted, which is length - 1 after the posting loop.
     */
    public int itemCounter = 1, currentIndex;
    /**
     * vodDone is set while the VOD categories are being posted, before any delayed action runs.
     * seriesRunning is set in SeriesStreamsTask.onPreExecute and keeps later VOD tasks from
     * starting the series stage again.
     */
    public boolean vodDone = false, seriesRunning = false;

    /**
     * Shows a one-button dialog with Content as its title text. OK dismisses it and also closes
     * the activity, so each call ends the screen once the user confirms.
     */
    public final void showDialog(String Content) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.xcip_dialog_single_btn, null);
        // Build the dialog
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        final AlertDialog dialog = alert.create();
        // Color.parseColor throws IllegalArgumentException if the table string is not a valid
        // colour.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(StringTable.KDwAjᴵˊʽـיⁱﾞˑTUEyg()));
        TextView theTitle = (TextView) DialogHelper.setupDialog(dialog.getWindow(), colorDrawable, dialog, dialogView, R.id.txt_title_xd);
        theTitle.setText(Content);

        Button button = dialogView.findViewById(R.id.button_yes);
        button.setText(context.getString(R.string.xc_ok));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                EZServerUpdateContents.this.finish();
            }
        });

        dialog.show();
    } // showDialog

    /**
     * Cancels job id 123 when CategoriesActivity reports it pending, and logs which case applied.
     * SeriesCategoriesTask later schedules EPG jobs only when the same id is not pending.
     */
    public final void cancelPendingEpgJob() {
        boolean isJobPending = CategoriesActivity.isJobPending(context, 123);
        String TAG = StringTable.XfFRvـᐧˋⁱᴵـᴵᵎʿﹶᵢˊʼـᐧᵔˑˈˉˊᵢʿDwjNg();
        if (isJobPending) {
            Log.d(TAG, StringTable.HxEmJʿـˊˑـᴵᴵˊˆᐧˋᵎˉⁱnvROx());
            CategoriesActivity.cancelJob(context, 123);
        } else Log.d(TAG, StringTable.uuZgaʾˊיʻᵢᵢʿﹳˊᵢʻʿﹳˉﹶˈˊˑotQIW());
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while updateState differs from the compared value. Otherwise a
        // preference int under a table key is set to 0 before closing.
        if (updateState.equals(StringTable.ExEyGᵔٴᐧⁱٴᐧˋᵔﹶיᵔᴵˎˈwJlqL())) {
            ((App) AppContainer.getInstance()).preferences.edit()
                    .putInt(StringTable.FpHgGʼʼʻᵔˆᵢˉˋʼˉٴʽˋˎZXgAs(), 0).apply();
            finish();
        }
    } // onBackPressed

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_ezs_contents);
        Log.d(StringTable.teQqPʻʼⁱˆﹶˉᵎـKMVlt(), StringTable.WiYMuˊʻʾᵔיᵎʻˋﹶˆuCmtN());

        ImageView bg = findViewById(R.id.img_bg);
        // A flag from Methods picks one of two background drawables. The same check later decides
        // whether ORPlayerMainActivity.needsRefresh is set.
        boolean is_flagged = Methods.isFlagSet(context);
        if (is_flagged)
            bg.setBackgroundResource(R.drawable.corner_shadow);
        else bg.setBackgroundResource(R.drawable.bg2);

        // Get shared prefs
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        localStore = new AccountRepository(context);
        dbHelper = new ChannelHolder(context);
        new ProgressSync(context);

        // The active account id is read with a table default. It is then used to load serverInfo,
        // which every task reads for its server URL and credentials.
        String activeAccountId = ((App) AppContainer.getInstance())
                .getString(StringTable.hydfaﾞⁱˉˈˑᵢᵢᵎʼᵢˈיᵔʾˏʾᴵˊXgxzM(),
                        StringTable.sjMTQᵢﹶˆˎᵔـˏʼʾʽRQNtN());

        serverInfo = localStore.loadAccount(activeAccountId);

        liveStatusView = findViewById(R.id.txt_tv_status);
        vodStatusView = findViewById(R.id.txt_vod_status);
        seriesStatusView = findViewById(R.id.txt_series_status);
        infoView = findViewById(R.id.txt_info);
        cancelButton = findViewById(R.id.btn_cancel);

        String decryptedUrl = Encrypt.decrypt(serverInfo.serverUrl);
        String separator = StringTable.ooWnfˑᵎʾˆˊˆrFuUz();
        String [] urlparts = decryptedUrl.split(separator);
        // streamPrefix keeps the first two pieces of the decrypted server URL, joined again by the
        // separator; for pieces a, b, c it becomes a + separator + b. split takes a regex and
        // drops trailing empty pieces, so a URL giving fewer than two pieces throws here.
        streamPrefix = urlparts[0] + separator + urlparts[1];
        progressBar = findViewById(R.id.progressBar);
        // Hidden until a task shows it in onPreExecute.
        progressBar.setVisibility(View.GONE);

        // When this check is true a run starts. Otherwise the else branch shows a dialog and turns
        // the cancel button into an enabled close button, and no task runs.
        boolean device_is_online = Methods.isEmulatorOrOnline(context);
        if (device_is_online) {
            updateState = StringTable.aEwfYـﹳˊˊˏⁱˏʼٴⁱᵔʾᵎﹶLCxPE();
            // The button stays disabled until SeriesCategoriesTask re-enables it at the end of the
            // run.
            cancelButton.setEnabled(false);
            cancelButton.setText(context.getString(R.string.xc_please_wait));

            SharedPreferences.Editor pref_updating = ((App) AppContainer.getInstance()).preferences.edit();
            String key_xcip_updating = StringTable.RXFHpˑﾞיˉﹶﹳﹶﹳᵔʽﾞʾRXNFR();
            // The flag is set to 0 here and read back after the EPG job is cancelled. The
            // another-process dialog is reached only if getInt yields something other than the 0
            // just written.
            pref_updating.putInt(key_xcip_updating, 0).apply();

            cancelPendingEpgJob();
            int reset_sharedpref = ((App) AppContainer.getInstance()).getInt(key_xcip_updating, 0);

            if (reset_sharedpref == 0) {
                SharedPreferences.Editor editor = prefs.edit();
                String selectedCategoryKey = StringTable.opKDNʿˋﹳᵢʽﹶʿˈـᵢIGvOj();
                // Each remove is committed at once. Then the flag is set to 1 and LoadConfigTask
                // starts the chain.
                if (prefs.contains(selectedCategoryKey)) {
                    editor.remove(selectedCategoryKey).commit();
                }
                String categoryIdKey = StringTable.mHqMRﾞˑˎⁱᵢـﹳʻـﹶᐧᵔﹶˏˈBSoTo();
                if (prefs.contains(categoryIdKey)) {
                    editor.remove(categoryIdKey).commit();
                }
                editor.apply();
                ((App) AppContainer.getInstance()).preferences.edit().putInt(key_xcip_updating, 1).apply();
                new LoadConfigTask().execute();
                // Logs the start time in a date pattern taken from the table.
                Methods.appendLogLine(StringTable.JMUPtـﹳﹳᐧʻـᵢʻʾᵎˉᴵˑʿˈʿvwXva()
                        + Methods.formatCurrentTime(new SimpleDateFormat(StringTable.AVjAQᵎᴵˏـᵔᐧʻʽﹳﹳᵔـˏʽIxdLu())));
            } else showDialog(context.getString(R.string.xc_another_process_running));
        } else {
            showDialog(StringTable.DamOEﹳיʽـʼˎﾞʿﹳﾞᐧﾞﾞˑʼٴˆᐧrHdXY());
            cancelButton.setEnabled(true);
            cancelButton.setText(context.getString(R.string.xc_close));
        }

        // Cancel only closes the activity. Running AsyncTasks are not cancelled, so their
        // onPostExecute steps still run.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EZServerUpdateContents.this.finish();
            }
        });

        // This call is also reached in the offline branch, where the earlier call is skipped.
        cancelPendingEpgJob();
    } // onCreate

    /**
     * First stage. It builds the config request from the account URL and a stored encrypted value,
     * decodes the reply through PrefsHelper into token, saves token and starts LiveStreamsTask.
     */
    public class LoadConfigTask extends AsyncTask<Void, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            liveStatusView.setText(context.getString(R.string.xc_updating));
            progressBar.setVisibility(View.VISIBLE);
            infoView.setText(context.getString(R.string.xc_now_updating_live_tv));
        }

        @Override
        public Long doInBackground(Void... zz) {
            // Build & call url.
            StringBuilder sb = new StringBuilder();
            // appendParam writes the server URL and a path piece into sb, and the decrypted
            // preference is appended after it. Two regex replaceAll calls then rewrite and strip
            // patterns before the result is logged and fetched.
            DialogHelper.appendParam(serverInfo.serverUrl, sb, StringTable.lSPSJˑٴʽᵢᵢיˎᴵᐧʽᴵʾqwyUj());
            String json = sb.append(Encrypt.decrypt(prefs.getString(StringTable.wbKbhٴʿᵢـᵢˑˈˈʽـˊˏˉﹳˊﹳdTJlF(), null))).toString()
                    .replaceAll(StringTable.SCwZkˏˏᴵˆٴˎˆᐧʿˋᵢᴵᐧⁱˉٴˋᵢˉˏʽˎᵢʻSVPpA(),
                            StringTable.uYooMˑـˎˏᵢﾞˆᵢﹶˑﹶٴᴵﹶـʿᵔⁱRLbTg())
                    .replaceAll(StringTable.WzWLAᵎʻﹳˈʿˉﾞʿʿﹶⁱʾˈٴqAfDW(), "");
            final String TAG2 = StringTable.EnfnZʾˈﹶٴᵎﹳᐧˉˉﾞʿᵢˏˎⁱʽⁱᵎOveST();
            final String TAG_JSON = StringTable.eJjDCˊᵢᴵٴʼˑⁱﹳﹶʾᵎʿˉˋˆʿˈˑᐧOxjsy();
            DialogHelper.logValue(TAG2, json, TAG_JSON);
            try {
                PrefsHelper d = new PrefsHelper();
                // token is spliced into every stream link built later, so this task must
                // finish before any stream task runs; if decoding throws, the field keeps its
                // initial value and that value is still saved below.
                token = d.fetch(json);
                // A pattern is stripped from the fetched token before it is stored.
                token = token.replaceAll(StringTable.qVDsgʿⁱˋˉˑᵔᴵˎᐧﹳـᵢﾞᐧOaKaT(), "");
            } catch (Exception ignored) {}
            return null;
        } // doInBackground

        @Override
        public void onCancelled() { super.onCancelled(); }

        @Override
        public void onPostExecute(Long ret) {
            super.onPostExecute(ret);
            // apply queues the write and commit blocks until it is done, so the token is written
            // before LiveStreamsTask starts.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringTable.vZWPCⁱˋʾˆʻˈʿᐧᵎיᵎʾיʾʾﾞFoLtr(), token);
            editor.apply();
            editor.commit();

            // Load Live TV Streams
            new LiveStreamsTask().execute();
        } // onPostExecute
    } // LoadConfigTask

    /**
     * Second stage. It fetches the live list, splits it into entries and fields, and builds one
     * map per entry with a link made from streamPrefix, token, the cleaned second field and the
     * account credentials.
     */
    public class LiveStreamsTask extends AsyncTask<Void, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            liveStatusView.setText(context.getString(R.string.xc_updating));
            progressBar.setVisibility(View.VISIBLE);
            infoView.setText(context.getString(R.string.xc_now_updating_live_tv));
        }

        @Override
        public Long doInBackground(Void... z) {
            String json = "";
            // Build & call url.
            String RET = StringTable.BZbaTᐧᐧˆٴʽˉﹳʽˏˎˆˆⁱﹶـˎˉﾞIOBRi();
            String RBT = StringTable.cFxHdᐧʻʿﾞᐧᐧᵎᵢʿᵎﹳˈﹳQDPVZ();
            String RCT = StringTable.vEBshˉʿˆʻﹶʿﾞpRubE();
            HashMap<String, String> lStream = null;
            // Fresh list and array on each execution. onPostExecute reads the array again to
            // decide whether to save.
            liveStreams = null; liveStreams = new ArrayList<HashMap<String, String>>();
            liveStreamsJson = null; liveStreamsJson = new JSONArray();
            StringBuilder url = new StringBuilder();
            DialogHelper.appendParam(serverInfo.serverUrl, url, StringTable.yjNMCᵔˊʾˈٴـᐧᵎᵢˎᐧˉʿʽᵢʾᐧᵢʾlaoMJ());
            url.append(Encrypt.decrypt(prefs.getString(StringTable.UpKoDˎˑˋˊʻʿᐧⁱᵎˋᐧˆˎʿwShtF(), null)));
            url.append(StringTable.LTvnDᵎʿـᵔʼٴʿˑᵔיˏⁱﾞˋˋיᐧﾞHEXVR());
            json = url.toString();
            String RDT = StringTable.riPcxˎʻᵎٴᵢיˈˈˏﹳʿˈﹳʿـᐧmwLYf();
            final String RRDT = StringTable.YNridﾞﹳˏיˑﹶˋⁱˆʾـiwrtD();
            // replaceAll treats RDT and the other table strings as regular expressions, not
            // literal text.
            json = json.replaceAll(RDT, RRDT).replaceAll(StringTable.jmVShﹶˑʽʼـˏʿᐧᵢᐧﹳʾᵔˈEvBaz(), "");
            final String TAG3 = StringTable.TrZVvʻᵎـᐧᵎʻﹶˉᐧﾞʽﾞˈˆElsfi();
            final String TAG_JSON3 = StringTable.rrvMzˎﹳᵎᵢﹳˑʾʽˋʼʽˊˏﾞUwNnu();
            DialogHelper.logValue(TAG3, json, TAG_JSON3);
            try {
                PrefsHelper d = new PrefsHelper();
                String decoded = d.fetch(json);
                decoded = decoded.replaceAll(RCT, StringTable.QBGWuˈˈˆʽˑˎʻﹶˋᵔᐧˏSVkdt());
                // Entries start at index 1, so the piece before the first separator is skipped. A
                // reply with n separators yields at most n entries, and the loop index (1, 2, ...)
                // becomes each entry's number.
                String[] mlivestreams = decoded.split(StringTable.UazUjʼˆˊﹶﹳᵎʼʽʿᵔᵎʼⁱᵢﹶˈᐧˈˉﾞrVTAk());
                for (int i = 1; i < mlivestreams.length; i++) {
                    String[] part = mlivestreams[i].split(RBT);

                    lStream = new HashMap<String, String>();
                    // Fields 0, 1, 4 and 6 of part are read below. An entry with fewer than seven
                    // fields throws; the catch then ends the loop, and only entries added before
                    // it are kept.
                    lStream.put(StringTable.beBDiᐧˆˉˑיˉˏˑʽﾞـﹳʻˑjdrgf(), part[0].replaceAll(RCT, ""));
                    lStream.put(StringTable.bPnsZᵔˈᐧʽˋʾˑˑﹳﾞᵎʾʿʿٴﾞˆᐧʾﹶˋᵢRbscb(), String.valueOf(i));
                    lStream.put(StringTable.nTpwLיᴵˆﾞᵎʼʿʾˊᴵᴵˏᵎˉˑٴTeMpI(), part[1].replaceAll(RET, ""));
                    lStream.put(StringTable.MWqNRˉᴵייᐧﹶˏʿʻʻᴵﹳﹳʾlVkyi(), StringTable.MZCyPʿˉʼﹳˈˋـᐧﾞˏʾˉeNjwQ());
                    lStream.put(StringTable.jLrpDיﾞﹳᐧᴵᵔʽʾˎʿʻCWYRj(), "");
                    lStream.put(StringTable.UVZspˈˎˆʿˈʽⁱᴵיˆﹳˉˏᵢˋˏdiBMX(), "");
                    lStream.put(StringTable.PnLLeˏﹳᵎᴵˎיʾᵎʼʻʻᵔmOfXA(), StringTable.KQfuPˉˏⁱˈⁱˎﹶᵢᴵˊـᵎdDfhf());
                    lStream.put(StringTable.ekMCXʻˉᐧˆˉﹳˎⁱˆʽᵎייⁱⁱיʻﹳˋˏـˋᵢmnBQX(), "");
                    lStream.put(StringTable.KRXRaʿᵎˋⁱיˈⁱˉRvdai(), "");
                    // A second split takes the text after an inner separator. [1] throws when that
                    // separator is missing, with the same effect as a short entry.
                    String[] thepart = mlivestreams[i].split(StringTable.PJOILᴵﹶʼᴵـᴵᵔʻˉـʻˈˋˈﾞᵎﹳlibiG())[1].split(RBT);

                    String sf;
                    if (thepart.length > 0) {
                        sf = thepart[0];
                        // A link containing the marker text (case-insensitive) has a pattern
                        // stripped and the decrypted server URL put in front. Other links are kept
                        // as given, and a split with no pieces gives an empty link.
                        if (sf.toLowerCase().contains(StringTable.ufzCdʾʼʽʻˏﾞʽיˊˎⁱˎPeCvY())) {
                            String trimmed = sf.replaceAll(StringTable.QJsZzˋˉʿﾞᴵʿﹶᵔٴـzYWAS(), "");
                            sf = Encrypt.decrypt(serverInfo.serverUrl) + trimmed;
                        }
                    } else {
                        sf = "";
                    }
                    lStream.put(StringTable.KyEwpיˎˊٴʽﾞʼˆיﹶⁱˈـʻˎᵎˆᵢjrGnc(), sf);
                    lStream.put(StringTable.hANzZʻᐧᴵˊᐧʾᵔʼᐧᵎPprFX(), part[4].replaceAll(StringTable.AFalvˉˎʿיʽˎˏـˉˏﹶᵎˏˊpgeAt(), ""));
                    lStream.put(StringTable.DigoFᵎـʽˋˏˉˋʼˎˊﹶᐧᵢـʿʼᵎᴵtauRf(), part[6].replaceAll(StringTable.obnwbᵎᵔﾞᐧﹶʻˆˑʻˊᴵˎˏᐧʽˎﹶᴵVFDBe(), ""));
                    String btname = part[1].replaceAll(RET, "");
                    // The link is streamPrefix, piece, token, piece, name, piece, username, piece,
                    // password, where each piece is a table string. The three rewrites after it
                    // strip two patterns and apply the same RDT to RRDT rewrite used on the
                    // request URL.
                    String sf_o = (streamPrefix
                            + StringTable.VEXSjᐧᵔﾞʼיˋˊⁱʼיᵎᵔᵢˆˑـERzGD()
                            + token
                            + StringTable.hDLahˑᵎˋᵢˑˑˈˏˆᐧʾˆٴʽٴˆˎᐧʽʻˈʽᵎʽUWHUo()
                            + btname
                            + StringTable.VeSbyיʾⁱﹶיˋﹶʿٴˊoxXvV()
                            + Encrypt.decrypt(serverInfo.username)
                            + StringTable.omnXnʽˉיﹶʿʽˏᴵᴵˎﹳـⁱﹳʽˏJeNfx()
                            + Encrypt.decrypt(serverInfo.password));
                    sf_o = sf_o.replaceAll(StringTable.prjURʾˏﾞˋʽˈʾᵔˋˏˉˉﾞʼˑיʼʾיˎRYHwU(), "");
                    // replace matches literal text here, unlike the regex calls around it.
                    sf_o = sf_o.replace(StringTable.XYIbwˆﹳʻﹳﹳˊʼⁱﹶˆˉיـᵎfaJQL(), "");
                    sf_o = sf_o.replaceAll(RDT, RRDT);
                    lStream.put(StringTable.MKSbOﾞٴᵢˆˉـˈᐧˎᵔGdwVU(), sf_o);

                    liveStreams.add(lStream);
                }
            } catch (Exception ignored) {}
            liveStreamsJson = new JSONArray(liveStreams);
            return null;
        } // doInBackground

        @Override
        public void onCancelled() { super.onCancelled(); }

        @Override
        public void onPostExecute(Long ret) {
            super.onPostExecute(ret);
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(),
                    StringTable.WGzYfˉٴˆʽיˋـٴⁱˊٴיˈˑLHDCf(), liveStatusView);
            // An empty list is not written, so earlier data is not overwritten with nothing: the
            // existing live rows are cleared only once new ones have arrived.
            if (liveStreamsJson.length() > 0) {
                dbHelper.clearLiveStreams();
                dbHelper.saveLiveTv(liveStreamsJson);
            }
            // Categories are fetched whether or not any stream was parsed.
            new LiveCategoriesTask().execute();
        } // onPostExecute
    } // LiveStreamsTask

    /**
     * Third stage. It fetches live category names and saves one map per name, then starts
     * VodCategoriesTask.
     */
    public class LiveCategoriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            infoView.setText(context.getString(R.string.xc_now_updating_live_tv));
        }

        @Override
        public Void doInBackground(Void... param) {
            String json = "";
            String RDT = StringTable.tmjAFᐧᐧˈـᴵᐧᵎˉʼᴵˑʼﹶʻٴˋRQbfR();
            HashMap<String, String> content;
            liveCategories = null;
            liveCategoriesJson = null;
            liveCategories = new ArrayList<HashMap<String, String>>();
            liveCategoriesJson = new JSONArray();
            StringBuilder url = new StringBuilder();
            DialogHelper.appendParam(serverInfo.serverUrl, url, StringTable.CqeFlˎˆᵔᴵﹶᵢʻٴkatSd());
            url.append(Encrypt.decrypt(prefs.getString(StringTable.TSXqaˊⁱᴵٴᐧـٴˈⁱˆˆᴵــˉﹳDvxWM(), null)));
            json = url.toString();
            json = json.replaceAll(StringTable.XjBXxˏʾˋﹳﹶﾞᴵיˏˈᵎˉˎˎˊـᵢˏʻᴵⁱˈsZjFC(), StringTable.XDxmIــٴᵔᵢٴʻייﾞʿʽHxPJT());
            json = json.replaceAll(StringTable.plOqlʼٴᐧˆˏיᵔٴʽˑʿᴵᵎᵢᐧʽᵢـˆʻᵢᴵScbcm(), "");
            final String TAG2 = StringTable.FDMAAᵎʿˎˋˋˑˎᵔٴʽﾞˉˋـᵎˆgsXKP();
            final String TAG_JSON2 = StringTable.beNYVᴵˊـʾʿᵎיˋˆٴeuMPM();
            DialogHelper.logValue(TAG2, json, TAG_JSON2);
            try
            {
                PrefsHelper d = new PrefsHelper();
                String[] mlivecategories = d.fetch(json).split(StringTable.iQQtvᵎٴיᵔˎˆʼʻˎᵎˊIAnmP());
                // Unlike the stream lists, this loop starts at 0, so every split piece, including
                // the first, becomes a category. The first two keys get the same cleaned text.
                for (int i = 0; i < mlivecategories.length; i++) {
                    content = new HashMap<String, String>();
                    content.put(StringTable.wrlgPᴵʾⁱـᐧʿᵔʽיˊﾞʾᐧˆᵔʽxnFcO(), mlivecategories[i].replaceAll(RDT, ""));
                    content.put(StringTable.LsgRRʾˊⁱˎᵢᵎʾᵢˑˆˉzQnil(), mlivecategories[i].replaceAll(RDT, ""));
                    content.put(StringTable.TEnttˉʼˏﹳˊˆיˈᵢⁱʾᵎʾʽˆvyQwL(), StringTable.zrloJʽˊˉˋᵔˏﹶˎʾⁱPUyPk());
                    liveCategories.add(content);
                }
            } catch (Exception ignored) {}
            liveCategoriesJson = new JSONArray(liveCategories);
            return null;
        }

        @Override
        public void onPostExecute(Void ret) {
            super.onPostExecute(ret);
            Log.d(StringTable.KrvArᴵˎـʽˊﹶˊʾـʼʼˊbEkLw(), StringTable.fHqtJˎˏˊˉˋⁱʻיˎـˎᵔʻˊᵔʿPPyJX());
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(),
                    StringTable.iLDIIˉᵎˆᵎˆˊٴˋˎˋˋᵔﾞˑᴵⁱᵢᵎʼﹳdRaTR(), liveStatusView);
            // Saved without a clear call first, unlike the live streams. An empty result leaves
            // the stored categories as they are.
            if (liveCategoriesJson.length() > 0) {
                dbHelper.saveLiveCategories(liveCategoriesJson);
            }
            new VodCategoriesTask().execute();
        }
    } // LiveCategoriesTask

    /**
     * Fourth stage. In the background it fetches VOD category names, saves them and empties a
     * table. Then onPostExecute posts one DelayedAction per category name.
     */
    public class VodCategoriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            infoView.setText(context.getString(R.string.xc_now_updating_vod));
        }

        @Override
        public Void doInBackground(Void... param) {
            String RDT = StringTable.aELQKⁱʻᵎـﾞיᵔʿᵎˉˈkILFj();
            HashMap<String, String> content;
            vodCategories = null;
            vodCategoriesJson = null;
            vodCategories = new ArrayList<HashMap<String, String>>();
            vodCategoriesJson = new JSONArray();
            // Build & call url.
            StringBuilder url = new StringBuilder();
            DialogHelper.appendParam(serverInfo.serverUrl, url, StringTable.OtNYpﾞٴᴵᵢˑʼˑʾˉ_ʿˎʽﹳˆᴵʾOjJAB());
            url.append(Encrypt.decrypt(prefs.getString(StringTable.uWyKpˆᴵᵢﾞˊˎﹳˊʾﾞᴵzTPQp(), null)));
            String json = url.toString();
            json = json.replaceAll(StringTable.EDfHeـיˉᵔﹳʼᴵʾˊⁱˊʽʼˈbpfdK(), StringTable.QEGwiʾʿˉᵔˊˊᴵᵔﹶˎˑʿﾞˉᵔˑʼᴵCyeRm());
            json = json.replaceAll(StringTable.UunHGˆʼˆⁱᵢﾞʽᵔᐧˏˈʽⁱʼˊﹳﾞʻᴵᐧᐧـYKXFP(), "");
            final String TAG2 = StringTable.KFvpmٴⁱᵎʼˉˎʾᵔᴵˈﾞʾˉﾞﹳˆBFJHO();
            final String TAG_JSON2 = StringTable.uzfgxﹶˈﾞˎˊˈʿﾞᴵˈﾞﹶᵔᵢʻaMVQN();
            DialogHelper.logValue(TAG2, json, TAG_JSON2);
            try {
                PrefsHelper d = new PrefsHelper();
                // Starts at 0, as the live categories do. A decode failure leaves the list with
                // whatever was added before it.
                String[] mvodcategories = d.fetch(json).split(StringTable.eDOgYˋʻٴʻﾞᵢˋﹳˋיﹳᵎᴵˈﾞˑHJDWz());
                for (int i = 0; i < mvodcategories.length; i++) {
                    content = new HashMap<String, String>();
                    content.put(StringTable.AfYYQᴵʻᵎʼʾיﾞﹳʾˎSYzme(), mvodcategories[i].replaceAll(RDT, ""));
                    content.put(StringTable.ProliᵢˏˑʽﾞʼˉʻⁱˉʿˋᵢⁱʼᵢowOUh(), mvodcategories[i].replaceAll(RDT, ""));
                    content.put(StringTable.zZTnDʼⁱˊˆיˎkrRap(), StringTable.QTHoQˋˑˑʿˏٴʼʿﾞʻʽˊFIwcu());
                    vodCategories.add(content);
                }
            } catch (Exception ignored) {}
            vodCategoriesJson = new JSONArray(vodCategories);
            // As the live and series lists, VOD categories are saved only when at least one was
            // parsed; the table named below is then emptied before per-category streams are loaded.
            if (vodCategoriesJson.length() == 0) return null;
            dbHelper.saveVodCategories(vodCategoriesJson);
            // The delete has no where clause, so it removes all rows of the named table. The
            // handle is closed afterwards.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Run a Query to delete the rows
            db.delete(StringTable.JfTXDʻʾᐧʼʾᵢﾞᵎʾᵔʿﹳᐧــﹳˈˆjwcce(), null, null);
            db.close();
            return null;
        }

        @Override
        public void onPostExecute(Void ret) {
            super.onPostExecute(ret);
            String tag = StringTable.fahYyᵔˎˆʿᴵﾞˑٴˏˉˑʽˋᐧnYhly();
            // Take 3 categories: i = 0 and 1 log the not-last message, and i = 2 sets vodDone. All
            // three actions get the same 2000 ms delay from this moment, so they fire around the
            // same time, not one every two seconds.
            for (int i = 0; i < vodCategoriesJson.length(); i++) {
                currentIndex = i;
                if (i == vodCategoriesJson.length()-1) { // Detect last index
                    vodDone = true;
                    Log.d(tag, StringTable.hgpkTʽﹶᐧˉʼᐧﾞʼᴵˎﹶﾞﹳˆﹶٴʼˈgFuRp());
                } else Log.d(tag, StringTable.NqEQUᴵˊᵢٴʿˎﹳˏـﹳCCloh());
                try {
                    // A missing key throws JSONException, which is printed and skips only this
                    // category. new Handler() binds to the calling thread's looper, here the main
                    // thread, since onPostExecute runs there.
                    String cateName = vodCategoriesJson.getJSONObject(i).getString(StringTable.KhIveᴵʿٴʾˋﹳᴵⁱᵢᴵʼﹳʾـٴᵎˆGSlkS());
                    // Handle this category after a 2 second delay
                    new Handler().postDelayed(new DelayedAction(EZServerUpdateContents.this, cateName), 2000L);
                } catch (JSONException e) { e.printStackTrace(); }
            }
            // With no VOD category no VOD task runs to start the series stage, so it starts here.
            if (vodCategoriesJson.length() == 0) new SeriesStreamsTask().execute();
            DialogHelper.setStatusText(context, R.string.xc_updating, new StringBuilder(),
                    StringTable.WxJOSﹶٴʾﹶʼˑˈᵢˊᴵˎˑgjbRJ(), vodStatusView);
            Log.d(tag, StringTable.aqGHjᵢᵢˉיʻـʽיʽᐧⁱﾞʿˋⁱⁱˊˊumwBj());
        }
    } // VodCategoriesTask

    /**
     * Fifth stage, taking a category name as xx[0]. It fetches that category's streams, builds one
     * map per entry with a link, and saves them in doInBackground.
     */
    public class VodStreamsTask extends AsyncTask<String, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            vodStatusView.setText(context.getString(R.string.xc_updating));
            infoView.setText(context.getString(R.string.xc_now_updating_vod));
        }

        @Override
        public Long doInBackground(String... xx) {
            String json = "";
            // Build & call url.
            final String fieldSeparator = StringTable.WbzvOʽـٴⁱˉᴵᐧˆʾᵔʾᵎﹳᵢIahuf();
            String RRT = StringTable.QGjsAˆﹳʿˋˎʿʻﾞᐧˆNmvPz();
            // Each execution replaces vodStreams and vodStreamsJson. AsyncTask.execute runs tasks
            // one after another on a serial executor, so two executions do not fill these fields
            // at the same time.
            vodStreams = null; vodStreamsJson = null;
            vodStreams = new ArrayList<HashMap<String, String>>();
            vodStreamsJson = new JSONArray();
            StringBuilder url = new StringBuilder();
            DialogHelper.appendParam(serverInfo.serverUrl, url, StringTable.tOwzWﹳˎᐧʻˎˑﹳﹶﾞᵢˈʿzWABR());
            url.append(Encrypt.decrypt(prefs.getString(StringTable.CqnNaʽـᵔﾞˎʿʼﹳיˈˊʽnjROh(), null)));
            url.append(StringTable.WYqaBٴʽʻᐧʻــᵔˏﾞˆᵎˎٴaLfye());
            // The category name is appended unchanged to the request and also stored in every
            // entry below.
            url.append(xx[0]);
            json = url.toString();
            String RDT = StringTable.fuJhCˋˉﹳˈٴˊˎˉٴˑʻᐧˈˈᵎⁱʽﹳʽˏEKRjk();
            final String RRDT = StringTable.XGrTnᴵיˈיﾞـﹳʿﹶﹳˋlbFRU();
            json = json.replaceAll(RDT, RRDT).replaceAll(StringTable.oEeYTʻˊˆﾞﾞᵔʻˉˊﹶـⁱˎﾞـⁱיᵢᵢUgpdA(), "");
            Log.d(StringTable.viqchٴˊʼᴵᵎʽˆᴵʾﾞٴˉٴᵎˋʽˊﹶʽbKTrw(), StringTable.ocakLـˊʼʿٴʽˏـʼٴʼᵎˊⁱᵔᵔpxXRO() + json);

            JSONArray result = new JSONArray();
            try {
                PrefsHelper d = new PrefsHelper();
                String decoded = d.fetch(json);
                decoded = decoded.replaceAll(RRT, StringTable.GXtFMʻʼˆᵢʼˉٴᵔˎˎˉᵢˆˆˑⁱˎˑurHaE());
                String[] mvodstreams = decoded.split(StringTable.FfmwQˊˎﹶˎˑʿٴˊˋʾﹶـGnYIj());
                // Index 0 is skipped, as in the live list. itemCounter is raised before each
                // entry, so with the counter at 1, two entries get 2 and 3.
                for (int i = 1; i < mvodstreams.length; i++) {
                    itemCounter++;
                    // [1] after the inner split throws if that separator is missing. The catch
                    // then ends the loop and keeps earlier entries.
                    String[] part = mvodstreams[i].split(StringTable.xeWUSˆᴵˊˏˎﾞⁱﹳˎˊˆʿˎʽˎʿʽـᵎˑjWCcg())[1].split(fieldSeparator);

                    String sf;
                    if (part.length > 0) {
                        sf = part[0];
                        if (sf.toLowerCase().contains(StringTable.hHZbFⁱˋיﹳʼʿˆᵎˉZAFJA())) {
                            String trimmed = sf.replaceAll(StringTable.yDMIrˏⁱᵢـʻˈʼᐧיᵢˑﹶʿˋᵢⁱﹳʿLgljh(), "");
                            sf = Encrypt.decrypt(serverInfo.serverUrl) + trimmed;
                        }
                    } else {
                        sf = "";
                    }

                    // part is reused: first it held the link after the inner separator, now it
                    // holds the whole entry split on fieldSeparator.
                    part = mvodstreams[i].split(fieldSeparator);
                    HashMap<String, String> vStream = new HashMap<String, String>();
                    // The same counter value fills two keys.
                    vStream.put(StringTable.ppNPbˊˏˋᵎـᵔˑˏﹳיˋˆـʽﹶᴵSmkcT(), String.valueOf(itemCounter));
                    vStream.put(StringTable.cdYNKˎʽˏˎʼˈˎٴˈʻʿˎﾞʿʾˆʻٴﹳᵎˑˑexqlH(), String.valueOf(itemCounter));
                    vStream.put(StringTable.fsifIˆˈـʽˋיʼᵎˈVdQlC(), part[0].replaceAll(RRT, ""));
                    vStream.put(StringTable.cBlhzᐧﾞˋᐧــᵢﹳˏﾞᵎʾBJEtc(), StringTable.nmWdeˎᵎﹶʽٴˆᐧﹶᵔˉˏˈˈـˉˑʽEJgQM());
                    vStream.put(StringTable.oZUCVـᵔٴˆˉˎﾞᴵˋˎـٴYmCUf(), sf);
                    vStream.put(StringTable.HchxJᵎʻיˊʾˆᵎٴᐧᴵـﹶˏˋRQOkB(), "");
                    vStream.put(StringTable.mkbLFᵎʼᐧʻᵔⁱﹳʽᐧⁱﾞـˊʿˉmrmSF(), "");
                    vStream.put(StringTable.XNXklᵔˈﹶٴˉʾˋᵢˉˏᵔˏˊʾFOSkm(), "");
                    vStream.put(StringTable.qVwtUᵎʽʼᵔﹶʼﹳˏˎˊˎˆˋʿʼˋˏjRibn(), "");
                    vStream.put(StringTable.rEWddٴﹳˏˊᵔﹳיˉˆﹳᵔʻᵔʾٴˈˑʾMvRIH(), "");
                    vStream.put(StringTable.HxKRgʼٴˊʿﹶˑـᴵﾞᵢᴵʿⁱﾞˉᴵvKhlQ(), xx[0]);
                    String btname = part[0].replaceAll(RRT, "");

                    // Same link shape as the live streams, built from the cleaned first field
                    // instead of the second.
                    String url2 = (streamPrefix
                            + StringTable.HcCJTʽʾˑᐧᵔˑʽʻﹳˑﹶᵢʾˆʼᵎᐧـtDevC()
                            + token
                            + StringTable.AbvhZᴵـˈﹶᵢˊᐧˏᵢˎʿˑˏﹶˑʼˉˎˑᵔˏיˏـguBGn()
                            + btname
                            + StringTable.fYhQHיⁱʿـᵔﹳʾٴˋʽᵎˊﹳʿUXYAq()
                            + Encrypt.decrypt(serverInfo.username)
                            + StringTable.kVSHEʽᵔٴᵢⁱﹶʼʼʼʼᵔᵢיٴˉʼbQLIL()
                            + Encrypt.decrypt(serverInfo.password));
                    url2 = url2.replaceAll(StringTable.YDyzSˎˏיﾞʾˈˏˎᐧᵎᵢʻErCrG(), "");
                    url2 = url2.replace(StringTable.hRvEeᴵʾٴⁱᐧיʾʿzUqgx(), "");
                    url2 = url2.replaceAll(RDT, RRDT);
                    vStream.put(StringTable.UgRjSˉˎˊʻⁱᵢⁱﹶʾיcsZTV(), url2);

                    vodStreams.add(vStream);
                }
            } catch (Exception ignored) {}
            // Built after the catch, as the live list is, so a parse failure part way still stores
            // the entries parsed before it.
            result = new JSONArray(vodStreams);

            vodStreamsJson = result;
            // Saved even when empty, unlike the live streams. This runs on the background thread.
            dbHelper.saveVodStreams(result);
            return null;
        } // doInBackground

        @Override
        public void onCancelled() { super.onCancelled(); }

        @Override
        public void onPostExecute(Long ret) {
            super.onPostExecute(ret);
            // vodDone passes for any VOD task finishing after the categories were posted. That
            // task hides the progress bar and starts the series stage unless seriesRunning shows
            // it already began.
            if (vodDone) {
                progressBar.setVisibility(View.INVISIBLE);
                if (!seriesRunning) new SeriesStreamsTask().execute();
            }
        }
    } // VodStreamsTask

    /**
     * Last stage, started by SeriesStreamsTask. It fetches series category names and saves them,
     * records update times, resets a preference int, closes the screen, and schedules EPG jobs if
     * id 123 is not pending.
     */
    public class SeriesCategoriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... param) {
            String json = "";
            // Build & call url.
            String RET = StringTable.kicfDᵔᴵٴﾞᵔᵢʼˊᵢᵎʽﾞـⁱʻᵔˑᵔVwnkd();
            seriesCategories = null; seriesCategoriesJson = null;
            seriesCategories = new ArrayList<HashMap<String, String>>();
            seriesCategoriesJson = new JSONArray();
            StringBuilder url = new StringBuilder();
            DialogHelper.appendParam(serverInfo.serverUrl, url, StringTable.krTAsˊˊʾˈᐧﹳﹳﹳᐧٴʿˑʻᵎʼˉʼᵔFqTuz());
            url.append(Encrypt.decrypt(prefs.getString(StringTable.XXTJgᵢיـᵔᵎـᵔˎˏˎᵔˆuJBOk(), null)));
            json = url.toString();
            String RE = StringTable.dGKPoᴵـʻˆˎיʾᐧAikFm();
            String RRE = StringTable.VDKABˏˊﾞᐧʿʻᵔʻـʽـˏˊˋWgChY();
            json = json.replaceAll(RE, RRE).replaceAll(StringTable.zZcJSﹳـᴵᵔˑـᴵˉˏʿﹶﹳwOsfE(), "");
            final String logTag = StringTable.DVQBQٴـﹶᴵˆᴵʼᐧˈﾞˈˑˊˑˏʻᵢˊﹶـVxRoB();
            final String TAG1512 = StringTable.vEVsmʼיˉʼٴˋʿˊˎʻٴˎʾـZWNDI();
            DialogHelper.logValue(logTag, json, TAG1512);
            try {
                PrefsHelper d = new PrefsHelper();
                String[] jjsonarray = d.fetch(json).split(StringTable.JeAmPˏˆʻᵢᵔˉﾞˈⁱˈjpXCe());
                // Starts at 0, so every piece becomes a category. On failure a message is logged
                // and the list keeps its earlier entries.
                for (int i = 0; i < jjsonarray.length; i++) {
                    HashMap<String, String> categories = new HashMap<String, String>();
                    categories.put(StringTable.PsNukʿˊᐧʻˈˏᵢᵢˈⁱˋᵢٴhBUef(), jjsonarray[i].replaceAll(RET, ""));
                    categories.put(StringTable.UHVKxـˉˏʾייﹳˋlPxyx(), jjsonarray[i].replaceAll(RET, ""));
                    categories.put(StringTable.anAWEﾞʼˆﾞᐧᵢᐧᵢˏʿﹶﹳLIYIw(), StringTable.gQBCBﹶʿﾞٴᵎᴵᵢᵔˆʾˆnyLcB());
                    seriesCategories.add(categories);
                }
            } catch (Exception ignored){
                Log.d(TAG1512, StringTable.LuunJˋٴﹳʻˊᴵיﾞʻʻʼﹶﾞיUSAEG());
            }
            seriesCategoriesJson = new JSONArray(seriesCategories);
            return null;
        }

        @Override
        public void onPostExecute(Void ret) {
            super.onPostExecute(ret);
            String tag = StringTable.FLJRNʼˆᐧᵔⁱⁱᵢᵢʾﾞʾᵔʿᵎˏʼˋˊacwZM();
            Log.d(tag, StringTable.eaoJeᴵˑˉᐧᵢʻˎʽٴˏOkviI());
            String completedSuffix = StringTable.jPuHbᐧᵢˈˉᵎـᵢⁱᐧﾞˏʼיٴﹳʾmRdkc();
            DialogHelper.setStatusText(context, R.string.xc_completed, new StringBuilder(), completedSuffix, seriesStatusView);
            if (seriesCategoriesJson.length() > 0)
                dbHelper.saveSeriesCategories(seriesCategoriesJson);
            infoView.setText(context.getString(R.string.xc_completed) + completedSuffix);
            // lastUpdated is the current time in a table-defined pattern, written under two keys.
            // The third key is written only when absent, so it keeps the time of the first run
            // that reached here.
            String DATEFMT = StringTable.GSxdzᐧᴵˉˆˉـᵔיٴᴵˑﾞkYrLC();
            dateFormat = new SimpleDateFormat(DATEFMT);
            lastUpdated = DialogHelper.formatNow(dateFormat);
            vodStatusView.setText(context.getString(R.string.xc_completed));
            SharedPreferences.Editor editor = prefs.edit();
            String lastUpdateKey = StringTable.vcYmTﾞʽˆʿˋـᴵﹶʾﹳˊˏᴵᵎـʼـﹶיᵎLtIil();
            editor.putString(lastUpdateKey, lastUpdated);
            String seriesUpdateKey = StringTable.urXOrᴵⁱᐧˑˎᐧˏʼʿˊﹳᐧʼˆGirWN();
            editor.putString(seriesUpdateKey, lastUpdated);
            String createdAtKey = StringTable.eQVipٴʼــᵎᐧⁱʻـᐧjivSg();
            if (!prefs.contains(createdAtKey)) editor.putString(createdAtKey, lastUpdated);
            editor.apply();
            editor.commit();
            // Cancel is re-enabled with new text, and updateState takes its end-of-run value.
            cancelButton.setText(StringTable.aFeTzˏٴʾⁱـˏʾʻˏʻˉʿʼﹶqeTFq());
            cancelButton.setEnabled(true);
            updateState = StringTable.mJDbkʼˑᵢʿˊˈʽﹳٴˆʻTmsSi();

            // An App preference int is reset to 0 at the end of every run that reaches this step.
            DialogHelper.setPrefInt(((App) AppContainer.getInstance()).preferences,
                    StringTable.JysjcʻʾʿﾞˑᴵʼʾⁱⁱˉᵢﾞﹶˋʽpDATu(), 0);
            // When the same flag checked in onCreate is set, a static field tells
            // ORPlayerMainActivity to refresh.
            boolean is_flagged = Methods.isFlagSet(context);
            if (is_flagged)
                ORPlayerMainActivity.needsRefresh = true;
            // finish only asks the system to close the activity. The logging and EPG scheduling
            // below still run in this call.
            finish();
            Log.d(tag, StringTable.NzlZUᵔﾞᴵⁱˋˊˏᐧˋᵔʿˋـᵔˉˉiewML());
            // Job 123 is the one cancelled in cancelPendingEpgJob; EPG jobs are scheduled only
            // when it is not already pending.
            if (!CategoriesActivity.isJobPending(context, 123)) {
                Log.d(tag, StringTable.iOiKGˊᴵﾞʼﹳʻˆˑᵢˎᵎـʿʽˑˑᴵﾞˋᐧˆﹶJjvKT());
                Log.d(tag, StringTable.EdCfPˈᵔˆⁱʽˎʾˏˏᵎᵔᵎⁱיᐧﾞˎᵢzUgEI());
                CategoriesActivity.scheduleEpgJobs(context);
            } else Log.d(tag, StringTable.vNDpZﹳˋᵎᐧˆˏʽⁱٴﾞˈᴵOKwQH());
        }
    } // SeriesCategoriesTask

    /**
     * Series stage. VodStreamsTask starts it, or VodCategoriesTask does directly when there are no
     * VOD categories. It parses the series list, saves it when not empty, and then starts
     * SeriesCategoriesTask.
     */
    public class SeriesStreamsTask extends AsyncTask<Void, Void, Long> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before the background work, so a VOD task finishing during
            // this task does not start another series run.
            seriesRunning = true;
            seriesStatusView.setText(context.getString(R.string.xc_updating));
            infoView.setText(context.getString(R.string.xc_now_updating_series));
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Long doInBackground(Void... yy) {
            String json = "";
            // Build & call url.
            final String RET = StringTable.LYtSbᴵˊⁱˊˋʽٴᵔʾʿˑˊVOzLx();
            final String RRT = StringTable.oSuUhˎˉיˑᵢˋˊᵎﾞⁱⁱʾʼˉtiwtX();
            seriesStreams = null;
            seriesStreams = new ArrayList<HashMap<String, String>>();
            seriesStreamsJson = null;
            seriesStreamsJson = new JSONArray();

            StringBuilder url = new StringBuilder();
            DialogHelper.appendParam(serverInfo.serverUrl, url, StringTable.jItwYˈʾˈᵔˏᴵʿˏˈⁱˉⁱـⁱˎˎٴˑˆـBMQYH());
            url.append(Encrypt.decrypt(prefs.getString(StringTable.aAtBFﹶᴵˋﹳʻˆᐧʾˈٴﾞٴᵎⁱCQIKT(), null)));
            url.append(StringTable.DiFCIᵔיˊʾʼᴵﹶᐧˑᵎˈﹳٴˈᵢﾞmzvgu());
            json = url.toString()
                    .replaceAll(StringTable.zhqdpˉⁱﹶﹶﾞᵔʽˑⁱﹶﾞﾞˋʽʾᵔﹳˎٴᵔᐧـHEhfn(), StringTable.pIBwrˑʽˏʿˏﹶˏʻٴʼʻʽˆᵔʼـˋٴhOgYX())
                    .replaceAll(StringTable.mVnUpﹳﹶˊᐧⁱﾞיʼˏﹶˆʻᵢCDeTZ(), "");
            final String TAG1232 = StringTable.YOfaZˊʽᵎᵎᴵʿˆᐧـᵢˉﹶـbJzFy();
            Log.d(TAG1232, json);

            try {
                PrefsHelper d = new PrefsHelper();
                String decoded = d.fetch(json);
                decoded = decoded.replaceAll(RRT, StringTable.eylNzˈˆٴʾᵢﹳˎˏᵎٴˊˎˉʿᵎougQX());
                String[] jsonarray = decoded.split(StringTable.PrOruʻʾﹶـˋˑˋʻʻﾞˉᵢˊﾞⁱˆQTVPz());
                // Index 0 is skipped again. itemCounter continues from the VOD entries, so if the
                // last VOD entry got 40, the first series entry gets 41.
                for (int i = 1; i < jsonarray.length; i++) {
                    itemCounter++;
                    // The link comes from the text after an inner separator. A missing separator
                    // throws and ends the loop.
                    String[] part = jsonarray[i].split(StringTable.elkmSˉˉʽˑˎˏˎᴵʽˑˏᵎˋיᵎʿGliha())[1].split(RET);

                    String sf;
                    if (part.length > 0) {
                        sf = part[0];
                        if (sf.toLowerCase().contains(StringTable.zcHTGﹳʽˊᐧʽˈᐧﹳʽﹳˏיᵢʽzAklC())) {
                            String trimmed = sf.replaceAll(StringTable.infcUˈᴵᐧʾיʼٴᐧﾞˋʾﹶʼﹶUaead(), "");
                            sf = Encrypt.decrypt(serverInfo.serverUrl) + trimmed;
                        }
                    } else {
                        sf = "";
                    }

                    // fields is the whole entry split on RET, and fields 0, 1 and 3 are read from
                    // it. An entry with fewer than four fields throws into the catch, which logs
                    // and keeps earlier entries.
                    String[] fields = jsonarray[i].split(RET);
                    HashMap<String, String> series_streams = new HashMap<String, String>();
                    series_streams.put(StringTable.jwIxaʽˆᐧᐧˏʿˈʼﹶⁱᐧᵔـʿʻˎykEWu(), String.valueOf(itemCounter));
                    series_streams.put(StringTable.ZqAXiˏᵔʾˎיʻـⁱʿᵎˋᐧˆʾʾᐧʽˉﾞʻᵎˈﾞיdDrJA(), fields[0].replaceAll(RRT, ""));
                    series_streams.put(StringTable.MkFwiˉˉᵎᴵٴיˋʻᐧʾיﹳˊﹳvMIuk(), String.valueOf(itemCounter));
                    series_streams.put(StringTable.NKEbBـﹳᵔⁱˎʽˉˋᴵˑٴʽʽᵢˑˏUhuNM(), sf);
                    series_streams.put(StringTable.jjBdWˉٴᵢᵢˑˋˋﹳﹶʾʿٴˎٴahzCf(), "");
                    series_streams.put(StringTable.inRswـʽˑᐧˈᵔᵎـﹶᵔkqWnc(), "");
                    series_streams.put(StringTable.hsyklˑٴٴˈﹳᵔʻᐧˋˎᵔˋᴵʽᵔˉˎٴEpolT(), "");
                    series_streams.put(StringTable.cCDeKﾞﹶᵢᵔᵢﾞˆʼˋzQCuP(), "");
                    series_streams.put(StringTable.jEUTXˈʽˑﹶⁱʻˏᵔᵎᐧـﾞʼʻˎˈyCbPo(), "");
                    series_streams.put(StringTable.SQPJUˈٴˑـⁱˏٴﹳᴵᴵᐧﹶﹶᴵʻˊⁱﹶjRtaS(), "");
                    series_streams.put(StringTable.OvbUiˎʻˏʿˏᵢⁱʻٴייʻיⁱʾﾞˊﹳᴵᴵWQNmD(), "");
                    series_streams.put(StringTable.uTEgPיˎʿʾⁱﹶˆـיﾞﹶˉⁱzqPgF(), "");
                    series_streams.put(StringTable.VOBFxـⁱﾞᐧˊʽᵢٴᐧⁱـᵎᐧˈbBjjL(), "");
                    series_streams.put(StringTable.qRVwVʿـʻⁱˎˈﹶˆٴʾᴵⁱˉיﹳⁱˆٴySWyy(), "");
                    series_streams.put(StringTable.odWjzʿـ_ʿⁱיˑˑˉˑᵔʿᐧﾞˋʻvXDnc(),
                            fields[3].replaceAll(StringTable.hTJJaˆʽـˑᵔﾞˑˆﾞᵢˈᵎᵎʾﾞˈᵔﹳwxnTs(), ""));
                    series_streams.put(StringTable.UjzuvʿˏˆʾיˎˏٴﹳˈٴˋﾞﾞᐧˉAvbPj(),
                            fields[1].replaceAll(StringTable.lvGQPʿﾞˊʿˎﹶⁱˎOAXeE(), ""));
                    seriesStreams.add(series_streams);
                }
            } catch (Exception ignored) {
                Log.d(TAG1232, StringTable.eRxgKיˆיٴˎˎrOBQN());
            }
            seriesStreamsJson = new JSONArray(seriesStreams);
            return null;
        }

        @Override
        public void onCancelled() { super.onCancelled(); }

        @Override
        public void onPostExecute(Long ret) {
            super.onPostExecute(ret);
            // Series categories are fetched even when no series entry was parsed, so the end step
            // is reached after an empty or failed series list too.
            if (seriesStreamsJson.length() > 0) dbHelper.saveSeries(seriesStreamsJson);
            new SeriesCategoriesTask().execute();
        }
    } // SeriesStreamsTask
}
