package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import common.base.util.helpers.DialogHelper;
import c.e.b.b.j2.u0;
import c.e.b.b.u1;
import common.feature.app.DialogButtonListener;
import common.feature.app.model.EpgEntry;
import common.feature.app.network.PrefsHelper;
import common.feature.app.data.ChannelHolder;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player screen for a stream with its EPG. The nested tasks load programme data for the current
 * EPG key and check a server status that may raise a one-button dialog.
 */
public class PlayStreamEPGActivity extends Activity {
    public static final CookieManager cookieManager;
    public u1 exoPlayer;
    public u0 mediaSource;
    public ListView channelList3;
    public String streamUrl;
    public String baseUrl = "";
    public String channelName;
    public String categoryName;
    public Context context = PlayStreamEPGActivity.this;
    public String lastSeekTime;
    public String contentTitle = "";
    public String searchQuery = "";
    public String lastUrl;
    public String categoryName2;
    public String channelName2;
    public float playbackProgress;
    public String fallbackUrl;
    public String currentEpgKey;
    public ArrayList<EpgEntry> epgEntries;
    public ArrayList<HashMap<String, String>> epgEntries2;
    public ListView epgListView;
    public Runnable clockUpdateTask;
    public Handler delayHandler;
    public Runnable epgLoadTask;
    public String logoUrl;
    public Handler delayHandler2;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Handler bufferingHandler;
    public String categoryType;
    public Runnable epgRequestTask;
    public Runnable clockTask;
    public Handler firstHandler;

    public Runnable delayedTask;

    public Button actionButton;

    public int videoHeight;

    /**
     * Rebuilds the EPG lists off the main thread, then refreshes the channel list once the work is
     * done.
     */
    public class LoadStreamsTask extends AsyncTask<Void, Void, Void> {
        public LoadStreamsTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            ChannelHolder holder = new ChannelHolder(PlayStreamEPGActivity.this.context);
            // A fresh list is assigned on every run, so maps from an earlier run are never mixed
            // into this one.
            PlayStreamEPGActivity.this.epgEntries2 = new ArrayList<>();
            // This clears the list the field held before the reassignment below. Anything else
            // still holding that list object sees it emptied, and the field must already be
            // non-null here.
            PlayStreamEPGActivity.this.epgEntries.clear();
            // The entries come from the holder for the current EPG key, together with the stored
            // preference value read here; the result replaces the old list outright.
            PlayStreamEPGActivity.this.epgEntries = holder.getEpgEntries(currentEpgKey, ((c.g.c_2) c.g.a.b()).c(ConstantStrings.preferenceKey(), ""));
            // Builds one string map per entry, in the same order, so position i in both lists
            // describes the same programme.
            for (int i = 0; i < epgEntries.size(); i++) {
                HashMap<String, String> epgItem = new HashMap<>();
                String title = PlayStreamEPGActivity.this.epgEntries.get(i).title;
                epgItem.put(ConstantStrings.titleKey(), title);
                String description = PlayStreamEPGActivity.this.epgEntries.get(i).description;
                epgItem.put(ConstantStrings.descriptionKey(), description);
                String startTimeStamp = PlayStreamEPGActivity.this.epgEntries.get(i).startTimeStamp;
                epgItem.put(ConstantStrings.startTimeStampKey(), startTimeStamp);
                String stopTimeStamp = PlayStreamEPGActivity.this.epgEntries.get(i).stopTimeStamp;
                epgItem.put(ConstantStrings.stopTimeStampKey(), stopTimeStamp);
                String start = PlayStreamEPGActivity.this.epgEntries.get(i).start;
                epgItem.put(ConstantStrings.startKey(), start);
                String stop = PlayStreamEPGActivity.this.epgEntries.get(i).stop;
                epgItem.put(ConstantStrings.stopKey(), stop);

                String duration = PlayStreamEPGActivity.this.epgEntries.get(i).duration;
                epgItem.put(ConstantStrings.durationKey(), duration);

                String percentage = PlayStreamEPGActivity.this.epgEntries.get(i).percentage;
                epgItem.put(ConstantStrings.percentageKey(), percentage);

                String nowPlaying = PlayStreamEPGActivity.this.epgEntries.get(i).nowPlaying;
                epgItem.put(ConstantStrings.nowPlayingKey(), nowPlaying);

                String hasArchive = PlayStreamEPGActivity.this.epgEntries.get(i).hasArchive;
                epgItem.put(ConstantStrings.hasArchiveKey(), hasArchive);

                String next = PlayStreamEPGActivity.this.epgEntries.get(i).next;
                epgItem.put(ConstantStrings.nextKey(), next);

                String epgId = PlayStreamEPGActivity.this.epgEntries.get(i).epgId;
                epgItem.put(ConstantStrings.epgIdKey(), epgId);
                PlayStreamEPGActivity.this.epgEntries2.add(epgItem);
            }
            // The JSON array is built from the list of maps, so each map becomes one JSON object.
            // The shared config is therefore replaced as a whole on each run, not merged.
            Config.epgData = new JSONArray(PlayStreamEPGActivity.this.epgEntries2);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute((Void) result);
            // onPostExecute runs on the main thread, so redrawing the list is safe only here and
            // not in doInBackground. Only channelList3 is redrawn; epgListView is not touched.
            PlayStreamEPGActivity.this.channelList3.invalidateViews();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Asks the server for a status string, keeps it in lastSeekTime and reacts to it on the main
     * thread.
     */
    public class CheckServerTask extends AsyncTask<Void, String, String> {
        public CheckServerTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... strings) {
            // Starts as the default status. It is cleared to null only after a parsed reply, so a
            // null result means the check succeeded.
            String errorMessage = ConstantStrings.defaultStatus();
            // Request URL for the server status check
            String requestUrl = DialogHelper.buildString(new StringBuilder().append(Config.SERVER_API)
                    .append(ConstantStrings.apiKeyParam())
                    .append(Methods.toHexHash(Config.apiKey))
                    .append(ConstantStrings.packageParam())
                    .append(PlayStreamEPGActivity.this.context.getPackageName())
                    .append(ConstantStrings.urlSuffix()), PlayStreamEPGActivity.this.baseUrl, ConstantStrings.requestTail(), ConstantStrings.requestEnd());
            try {
                String lastSeekResponse = new PrefsHelper().makeRequest(requestUrl);
                if (lastSeekResponse != null) {
                    JSONObject jObjServer = new JSONObject(lastSeekResponse);
                    // getString throws JSONException when the status field is absent. That lands
                    // in the catch below, which stores the default status instead.
                    PlayStreamEPGActivity.this.lastSeekTime = jObjServer.getString(ConstantStrings.statusField());
                    errorMessage = null;
                } else {
                    // A null reply, a parse failure and any other exception all leave the same
                    // default status. The post step cannot tell these cases apart.
                    PlayStreamEPGActivity.this.lastSeekTime = errorMessage;
                }
            } catch (JSONException e) {
                PlayStreamEPGActivity.this.lastSeekTime = errorMessage;
            } catch (Exception e2) {
                PlayStreamEPGActivity.this.lastSeekTime = errorMessage;
            }
            return errorMessage;
        }

        @Override
        public void onPostExecute(String errorMessage) {
            super.onPostExecute(errorMessage);
            // lastSeekTime is compared rather than the returned value. It is assigned on every
            // path in doInBackground, so it reflects the outcome of this run.
            if (!PlayStreamEPGActivity.this.lastSeekTime.equals(ConstantStrings.ignoredStatus())) {
                // Only the alert status opens a dialog; every other value leaves the screen
                // unchanged.
                if (PlayStreamEPGActivity.this.lastSeekTime.equals(ConstantStrings.alertStatus())) {
                    View dialogView = LayoutInflater.from(PlayStreamEPGActivity.this.context).inflate(com.nitrohd.xcpro.R.layout.xcip_dialog_single_btn, null);
                    AlertDialog.Builder dialog = new AlertDialog.Builder(PlayStreamEPGActivity.this.context);
                    AlertDialog alertDialog = dialog.create();
                    // The helper applies the background and content view to the dialog window and
                    // returns the title view, looked up by its id.
                    TextView textView = (TextView) DialogHelper.setupDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(ConstantStrings.dialogBackgroundColor())), alertDialog, dialogView, com.nitrohd.xcpro.R.id.txt_title_xd);
                    textView.setText(ConstantStrings.dialogTitle());
                    Button button = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_yes);
                    button.setText(ConstantStrings.dialogButtonText());
                    // The listener receives both the activity and the dialog, so the button press
                    // can act on either one.
                    button.setOnClickListener(new DialogButtonListener(PlayStreamEPGActivity.this, alertDialog));
                    alertDialog.show();
                }
            }
        }

    }
}
