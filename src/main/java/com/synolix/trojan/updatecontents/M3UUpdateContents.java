/*
 * Downloads the active account's playlist over HTTP into a file, then turns it into channel and
 * category lists that replace the stored live channels. onCreate loads the account and checks a
 * Methods gate and a process flag in the App preferences. If both pass, it sets the flag to 1 and
 * starts ContentsDownloadTask. The task's doInBackground only copies the response to disk and
 * records failure in hadError. onPostExecute, on the UI thread, cleans the file, splits it into
 * entries, saves the results through ChannelHolder, stores update timestamps, clears the flag and
 * finishes. pendingState decides whether the back key is honoured.
 */
package com.synolix.trojan.updatecontents;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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
import core.app.shared.helpers.DialogHelper;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.json.JSONArray;

import secure.strings.table.StringTable;

/**
 * The fields are shared between onCreate, the dialog helper and the inner task, which reads and
 * writes them through M3UUpdateContents.this.
 */
public class M3UUpdateContents extends Activity {
    public Context context;
    public TextView statusText;
    public TextView infoText;
    public Button cancelButton;
    public ProgressBar progressBar;
    public AccountRepository dbHelper;
    public Account source;
    public SharedPreferences prefs;
    /**
     * Starts at initialState, becomes runningState when a download starts and doneState after
     * parsing; onBackPressed compares it with backAllowedState.
     */
    public String pendingState;
    /**
     * Incremented before each entry is stored, so with the initial 1 the first channel is numbered
     * 2, the next 3, and so on.
     */
    public int count = 1;
    public ChannelHolder playlistStore;
    /**
     * Sized to the number of split entries; slot i receives the group of entry i after that entry
     * is checked, and slot 0 stays null.
     */
    public String[] seenKeys;
    /**
     * Written by doInBackground on the worker thread and read in onPostExecute, which runs after
     * it.
     */
    public boolean hadError;
    public String lastUpdated;
    public SimpleDateFormat dateFormat;

    public ArrayList<HashMap<String, String>> channelList;
    public ArrayList<HashMap<String, String>> newCategories;
    public JSONArray channelsJson;
    public JSONArray newCategoriesJson;

    /**
     * The lists are created later in onPostExecute.
     */
    public M3UUpdateContents() {
        this.context = this;
        this.pendingState = StringTable.initialState();
    }

    /**
     * Every message ends the screen: the only button dismisses the dialog and then calls finish.
     */
    public final void showMessage(String msg) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View alertView = inflater.inflate(R.layout.xcip_dialog_single_btn, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        final AlertDialog alert = builder.create();

        ((TextView) DialogHelper.setupDialog(alert.getWindow(),
                new ColorDrawable(Color.parseColor(StringTable.dialogBackgroundColor())),
                alert, alertView, R.id.txt_title_xd))
                .setText(msg);

        Button btnYes = alertView.findViewById(R.id.button_yes);
        btnYes.setText(this.context.getString(R.string.xc_ok));
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                M3UUpdateContents.this.finish();
            }
        });
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // In any other state the press is ignored, so the screen cannot be left with back while a
        // run is active; when honoured, a flag in the App preferences is set to 0 before
        // finishing.
        if (this.pendingState.equals(StringTable.backAllowedState())) {
            ((App) AppContainer.getInstance()).preferences.edit().putInt(StringTable.backProcessFlagKey(), 0).apply();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_m3u_contents);

        ImageView bg = findViewById(R.id.img_bg);
        if (Methods.isFlagSet(this.context)) {
            bg.setBackgroundResource(R.drawable.corner_shadow);
        } else {
            bg.setBackgroundResource(R.drawable.bg2);
        }

        // prefs holds the removed keys and the update timestamps; the process flag lives in the
        // App preferences instead.
        this.prefs = this.context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        this.dbHelper = new AccountRepository(this.context);
        this.playlistStore = new ChannelHolder(this.context);
        new ProgressSync(this.context);

        // The active account id comes from the App preferences with a default. The loaded account
        // supplies the encrypted server URL used by the task.
        String activeSourceId = ((App) AppContainer.getInstance()).getString(StringTable.activeSourceKey(), StringTable.activeSourceDefault());
        this.source = this.dbHelper.loadAccount(activeSourceId);

        this.statusText = findViewById(R.id.txt_tv_status);
        this.infoText = findViewById(R.id.txt_info);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.progressBar = findViewById(R.id.progressBar);

        // The bar stays hidden unless a run actually starts.
        this.progressBar.setVisibility(View.GONE);
        // If this check fails, no download starts: the user sees a message and the cancel button
        // becomes an enabled close button.
        if (Methods.isEmulatorOrOnline(this.context)) {
            this.pendingState = StringTable.runningState();
            this.cancelButton.setEnabled(false);
            this.cancelButton.setText(this.context.getString(R.string.xc_please_wait));
            this.progressBar.setVisibility(View.VISIBLE);
            // A nonzero flag means a run is treated as already in progress, so only the message is
            // shown and its OK closes the screen.
            if (((App) AppContainer.getInstance()).getInt(StringTable.processFlagKey(), 0) == 0) {
                SharedPreferences.Editor editor = this.prefs.edit();
                // Each removal is committed at once, before the download begins, so stale values
                // under these two keys are gone even if the run later fails.
                if (this.prefs.contains(StringTable.firstRemovedKey())) {
                    editor.remove(StringTable.firstRemovedKey()).commit();
                }
                if (this.prefs.contains(StringTable.secondRemovedKey())) {
                    editor.remove(StringTable.secondRemovedKey()).commit();
                }

                editor.apply();

                ((App) AppContainer.getInstance()).preferences.edit().putInt(StringTable.processFlagKey(), 1).apply();
                new ContentsDownloadTask().execute();
            } else {
                showMessage(this.context.getString(R.string.xc_another_process_running));
            }
        } else {
            showMessage(StringTable.unavailableMessage());
            this.cancelButton.setEnabled(true);
            this.cancelButton.setText(this.context.getString(R.string.xc_close));
        }
        // While a run is active the button is disabled, so this listener only takes effect before
        // a run or after an error or completion.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M3UUpdateContents.this.finish();
            }
        });
    }

    /**
     * Only the network copy runs in the background; parsing and saving run in onPostExecute on the
     * UI thread.
     */
    public class ContentsDownloadTask extends AsyncTask<Void, Integer, Void> {
        private ContentsDownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            M3UUpdateContents.this.infoText.setText(M3UUpdateContents.this.context.getString(R.string.xc_now_updating_tv_guide));
        }

        @Override
        public Void doInBackground(Void... params) {
            // The account stores the server URL encrypted; decrypting it gives the address that is
            // opened.
            String sourceUrl = Encrypt.decrypt(M3UUpdateContents.this.source.serverUrl);
            try {
                URL url = new URL(sourceUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(StringTable.requestMethod());
                connection.setRequestProperty(StringTable.requestHeaderName(), Config.userAgent);
                // The timeouts are in milliseconds: 35 seconds between reads and 40 seconds to
                // connect.
                connection.setReadTimeout(35000);
                connection.setConnectTimeout(40000);
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                InputStream input = connection.getInputStream();
                // mkdir creates only the last directory level, so the base directory has to exist
                // already.
                File ContentsDir = new File(StringTable.downloadBaseDir() + Config.BUNDLE_ID);
                if (!ContentsDir.exists()) {
                    ContentsDir.mkdir();
                }
                // The file path is the directory string joined directly to the file name. The body
                // is then copied in chunks of up to 1024 bytes until read returns -1.
                FileOutputStream output = new FileOutputStream(ContentsDir + StringTable.downloadFileName());
                byte[] data = new byte[1024];
                long total = 0;
                int progress = 0;
                int progress_tmp = 0;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    progress = (int) total * 100 / lengthOfFile;
                    if (progress % 10 == 0 && progress_tmp != progress) {
                        progress_tmp = progress;
                    }
                    output.write(data, 0, count);
                }
                input.close();
                output.close();
            } catch (MalformedURLException e) {
                // Any URL or I/O failure sets hadError; the method returns null either way, and
                // onPostExecute decides what to do.
                M3UUpdateContents.this.hadError = true;
            } catch (FileNotFoundException e2) {
                M3UUpdateContents.this.hadError = true;
            } catch (IOException ne) {
                M3UUpdateContents.this.hadError = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            // The file names and base directory used for parsing come from StringTable accessors
            // separate from those used for the download.
            String parsedContents = StringTable.cleanedFileName();
            String TAG = StringTable.parseLogTag();
            String ContentsDir = StringTable.parseBaseDir();
            super.onPostExecute(args);
            M3UUpdateContents.this.progressBar.setVisibility(View.INVISIBLE);
            // A failed download keeps the stored list and records no update: the flag is cleared so
            // that a later update can start, and the message's OK closes the screen.
            if (M3UUpdateContents.this.hadError) {
                DialogHelper.setPrefInt(((App) AppContainer.getInstance()).preferences, StringTable.doneProcessFlagKey(), 0);
                M3UUpdateContents.this.showMessage(StringTable.readErrorMessage());
                return;
            }
            // Existing channels are cleared before parsing starts.
            M3UUpdateContents.this.playlistStore.clearLiveStreams();
            // All four collections are replaced with empty ones, so a reused activity never mixes
            // entries from a previous run.
            M3UUpdateContents.this.newCategories = null;
            M3UUpdateContents.this.newCategories = new ArrayList<>();
            M3UUpdateContents.this.newCategoriesJson = null;
            M3UUpdateContents.this.newCategoriesJson = new JSONArray();
            M3UUpdateContents.this.channelList = null;
            M3UUpdateContents.this.channelList = new ArrayList<>();
            M3UUpdateContents.this.channelsJson = null;
            M3UUpdateContents.this.channelsJson = new JSONArray();
            try {
                // First pass: each raw line is trimmed and only non-empty lines are copied to the
                // cleaned file. For example, "  abc  " becomes "abc" and a blank line is dropped.
                Scanner sc = new Scanner(new File(ContentsDir + Config.BUNDLE_ID + StringTable.rawFileName()));
                PrintStream out = new PrintStream(new File(ContentsDir + Config.BUNDLE_ID + parsedContents));
                while (sc.hasNextLine()) {
                    String next = sc.nextLine().trim();
                    if (next.length() > 0) {
                        out.println(next);
                    }
                }
            } catch (FileNotFoundException e) {
                // A missing file only prints a stack trace; parsing continues with whatever the
                // cleaned file holds.
                e.printStackTrace();
            }

            // Second pass: the cleaned file is read back into one string, with '\n' appended after
            // every line.
            StringBuilder text = new StringBuilder();
            try {
                String line;
                BufferedReader br = new BufferedReader(new FileReader(new File(ContentsDir + Config.BUNDLE_ID + parsedContents)));
                while (true) {
                    line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    text.append(line);
                    text.append('\n');
                }
            } catch (IOException ne) {
                Log.d(TAG, StringTable.readErrorMessage());
            }

            // After every match of removedPattern is deleted, the text is split into entries.
            // Index 0 is the text before the first separator and is never turned into a channel.
            String[] allLines = text.toString().replaceAll(StringTable.removedPattern(), "").split(StringTable.entrySeparator());
            M3UUpdateContents.this.seenKeys = new String[allLines.length];

            // Every entry after the first becomes one channel map; new groups are collected separately.
            for (int i = 1; i < allLines.length; i++) {
                M3UUpdateContents.this.count++;
                // Part 0 of an entry is its info line. Part 1, when present, is stored under
                // secondLineKey; otherwise a default is stored.
                String[] lineParts = allLines[i].split(StringTable.lineSeparator());
                String l = lineParts[0];
                Log.d(TAG, String.valueOf(lineParts.length));
                // The name is the second piece after splitting on nameSeparator; with no separator
                // it stays "".
                String[] splittedExtInf = l.split(StringTable.nameSeparator());
                String channelName = "";
                if (splittedExtInf.length > 1) {
                    channelName = splittedExtInf[1];
                }
                String epg_id = "";
                // The EPG id is the text after the first epgIdMarker, cut at the first
                // epgIdTerminator; without a marker or anything after it, it stays "".
                if (l.contains(StringTable.epgIdMarker())) {
                    String[] splitEpgId = l.split(StringTable.epgIdMarker());
                    if (splitEpgId.length > 1) {
                        epg_id = splitEpgId[1].split(StringTable.epgIdTerminator())[0];
                    }
                }
                // The group has four cases. With no group marker, the default group is used. If
                // the marker has nothing after it, split drops the trailing empty piece, so the
                // group is "". Otherwise the group is the text after the marker up to
                // nameSeparator, further cut at epgIdMarker. If that text is empty, the default
                // group is used.
                String group = "";
                if (l.contains(StringTable.groupMarker())) {
                    String[] parts = l.split(StringTable.groupMarker());
                    if (parts.length > 1) {
                        String[] groupParts = parts[1].split(StringTable.nameSeparator());
                        String[] groupParts2 = groupParts[0].split(StringTable.epgIdMarker());
                        if (groupParts2.length > 1) {
                            group = groupParts2[0];
                        } else {
                            group = groupParts[0];
                        }
                        if (group.equals("")) {
                            group = StringTable.defaultGroup();
                        }
                    } else {
                        group = "";
                    }
                } else {
                    group = StringTable.defaultGroup();
                }
                // Each channel map carries the running number twice, the name, the EPG id, the
                // group, the second line, two placeholder values and five empty fields.
                HashMap<String, String> aChannelMap = new HashMap<>();
                aChannelMap.put(StringTable.numberKey(), String.valueOf(M3UUpdateContents.this.count));
                aChannelMap.put(StringTable.nameKey(), channelName);
                aChannelMap.put(StringTable.placeholderKey(), StringTable.placeholderValue());
                aChannelMap.put(StringTable.secondNumberKey(), String.valueOf(M3UUpdateContents.this.count));
                aChannelMap.put(StringTable.epgIdKey(), epg_id);
                aChannelMap.put(StringTable.firstEmptyKey(), "");
                aChannelMap.put(StringTable.secondEmptyKey(), "");
                aChannelMap.put(StringTable.thirdEmptyKey(), "");
                aChannelMap.put(StringTable.fourthEmptyKey(), "");
                aChannelMap.put(StringTable.fifthEmptyKey(), "");
                aChannelMap.put(StringTable.groupKey(), group);
                aChannelMap.put(StringTable.secondPlaceholderKey(), StringTable.placeholderValue());
                if (lineParts.length > 1) {
                    aChannelMap.put(StringTable.secondLineKey(), lineParts[1]);
                } else {
                    aChannelMap.put(StringTable.secondLineKey(), StringTable.secondLineDefault());
                }
                M3UUpdateContents.this.channelList.add(aChannelMap);
                // The group is compared only with earlier entries' groups, because slot i is
                // filled after the check. For groups A, B, A this adds categories A and B. The
                // linear search makes this quadratic in the number of entries.
                if (!Arrays.asList(M3UUpdateContents.this.seenKeys).contains(group)) {
                    HashMap<String, String> newCatMap = DialogHelper.mapOf(StringTable.groupKey(), group, StringTable.categoryNameKey(), group);
                    newCatMap.put(StringTable.categoryExtraKey(), StringTable.categoryExtraValue());
                    M3UUpdateContents.this.newCategories.add(newCatMap);
                }
                M3UUpdateContents.this.seenKeys[i] = group;
            }
            // Categories are saved even when the list is empty; channels are saved only when at
            // least one entry was parsed.
            M3UUpdateContents.this.newCategoriesJson = new JSONArray(M3UUpdateContents.this.newCategories);
            M3UUpdateContents.this.playlistStore.saveLiveCategories(M3UUpdateContents.this.newCategoriesJson);
            M3UUpdateContents.this.channelsJson = new JSONArray(M3UUpdateContents.this.channelList);
            if (M3UUpdateContents.this.channelsJson.length() > 0) {
                M3UUpdateContents.this.playlistStore.saveLiveTv(M3UUpdateContents.this.channelsJson);
            }
            TextView textView = M3UUpdateContents.this.infoText;
            StringBuilder sb = new StringBuilder();
            DialogHelper.setStatusText(M3UUpdateContents.this.context, R.string.xc_completed, sb, StringTable.completedSuffix(), textView);
            // The current time, formatted with datePattern, goes into two last-updated keys.
            // firstUpdatedKey is written only if it has never been set.
            M3UUpdateContents.this.dateFormat = new SimpleDateFormat(StringTable.datePattern());
            M3UUpdateContents.this.lastUpdated = DialogHelper.formatNow(M3UUpdateContents.this.dateFormat);
            SharedPreferences.Editor editor = M3UUpdateContents.this.prefs.edit();
            editor.putString(StringTable.lastUpdatedKey(), M3UUpdateContents.this.lastUpdated);
            editor.putString(StringTable.secondLastUpdatedKey(), M3UUpdateContents.this.lastUpdated);
            if (!M3UUpdateContents.this.prefs.contains(StringTable.firstUpdatedKey())) {
                editor.putString(StringTable.firstUpdatedKey(), M3UUpdateContents.this.lastUpdated);
            }
            editor.apply();
            editor.commit();
            // After success the button becomes an enabled done button and the state changes to
            // doneState, which onBackPressed compares with the allowed state.
            M3UUpdateContents.this.cancelButton.setText(StringTable.doneButtonText());
            M3UUpdateContents.this.cancelButton.setEnabled(true);
            M3UUpdateContents.this.pendingState = StringTable.doneState();
            // This resets the flag that onCreate sets to 1, so a later update can start. It
            // happens only on completion or a failed download; an exit during the run goes through
            // onBackPressed.
            DialogHelper.setPrefInt(((App) AppContainer.getInstance()).preferences, StringTable.doneProcessFlagKey(), 0);
            // The screen closes right after completion without waiting for input; the log line
            // after finish still runs.
            M3UUpdateContents.this.finish();
            Log.d(TAG, StringTable.doneLogMessage());
        }
    }
}
