package com.synolix.trojan.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import app.media.core.tasks.ChannelDelayRunnable;
import app.media.core.tasks.EpgDelayRunnable;
import app.media.core.tasks.JobRunnable;
import app.media.core.tasks.LiveDelayRunnable;
import app.media.core.tasks.MovieDelayRunnable;
import app.media.core.tasks.SeriesDelayRunnable;
import app.media.core.tasks.VodDelayRunnable;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import core.app.shared.helpers.DialogHelper;
import core.player.app.store.ListStore;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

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

import strings.store.table.StringTable;

/**
 * Job service that pulls account data (a file download plus several JSON lists) and stores it
 * through ChannelHolder. The fields are shared with the inner tasks, and each task overwrites
 * items and its own list field.
 */
public class XCEPGJobService extends JobService {
    public Context appContext;
    public ArrayList<HashMap<String, String>> items;
    public SharedPreferences prefs;
    public Account session;
    public String lastUpdate;
    /**
     * These are built during field initialisation, before the service is attached to a Context.
     * Their constructors receive the service itself and must not touch Context APIs there.
     */
    public AccountRepository store = new AccountRepository(this);
    public ChannelHolder database = new ChannelHolder(this);
    public JSONArray liveList;
    public JSONArray seriesCategoryList;
    public JSONArray vodList;
    public JSONArray liveCategoryList;
    public JSONArray vodCategoryList;
    public JSONArray seriesList;
    public boolean running = false;
    public boolean stopped = false;
    public boolean hasError = false;

    public XCEPGJobService() {
        // The service is its own Context, so appContext is just an alias for this.
        this.appContext = this;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String tag = StringTable.startJobLogTag();
        String message = StringTable.startJobLogMessage();
        Log.d(tag, message);
        // running is set before the worker thread starts, so true is returned to the system and
        // the job stays active while the thread works.
        this.running = true;
        JobRunnable jobRunnable = new JobRunnable(this, params);
        Thread thread = new Thread(jobRunnable);
        thread.start();
        // Returning true tells JobScheduler the work continues on another thread and will end
        // through jobFinished.
        return this.running;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        String tag = StringTable.stopJobLogTag();
        String message = StringTable.stopJobLogMessage();
        Log.d(tag, message);
        // stopped is set before jobFinished so code still running can see the job was stopped.
        this.stopped = true;
        boolean running = this.running;
        // The running flag is passed as the reschedule request and also returned, so a stop during
        // a run asks the system to run the job again.
        jobFinished(params, running);
        return running;
    }

    /**
     * Downloads a file for the current session into a folder named after Config.BUNDLE_ID. It
     * needs session and prefs to be set before it runs.
     */
    public class DownloadTask extends AsyncTask<Void, Integer, String> {
        @Override
        public String doInBackground(Void... voidArr) {
            StringBuilder stringBuilder = new StringBuilder();
            DialogHelper.appendParam(XCEPGJobService.this.session.serverUrl, stringBuilder, StringTable.downloadUrlServerPart());
            DialogHelper.appendParam(XCEPGJobService.this.session.username, stringBuilder, StringTable.downloadUrlUserPart());
            // This snapshot is taken before the password is appended, so the logged URL holds serverUrl
            // and username only.
            String loggedUrl = stringBuilder.toString();
            // The stored password is decrypted and appended as plain text to the request URL.
            String sb = stringBuilder.append(Encrypt.decrypt(XCEPGJobService.this.session.password)).toString();
            DialogHelper.logValue(StringTable.downloadLogPrefix(), loggedUrl, StringTable.downloadLogTag());
            try {
                URL url = new URL(sb);
                HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod(StringTable.downloadRequestMethod());
                httpConnection.setRequestProperty(StringTable.downloadRequestHeader(), Config.userAgent);
                // These timeouts apply to httpConnection. The body is read through
                // url.openStream(), which opens its own stream.
                httpConnection.setReadTimeout(35000);
                httpConnection.setConnectTimeout(40000);
                httpConnection.connect();
                // This is -1 when the server sends no Content-Length. It is the divisor in the
                // progress sum below.
                int fileLength = httpConnection.getContentLength();
                InputStream input = url.openStream();
                StringBuilder stringBuilder2 = new StringBuilder();
                String directoryPath = StringTable.downloadDirectory();
                stringBuilder2.append(directoryPath);
                stringBuilder2.append(Config.BUNDLE_ID);
                File file = new File(stringBuilder2.toString());
                if (!file.exists()) {
                    // mkdir creates only the last path segment, so the parent directory must
                    // already exist.
                    file.mkdir();
                }
                stringBuilder2 = new StringBuilder();
                // File.toString() gives the path with no trailing separator. downloadFileName()
                // must supply its own leading separator.
                stringBuilder2.append(file);
                Object fileName = StringTable.downloadFileName();
                stringBuilder2.append(fileName);
                FileOutputStream output = new FileOutputStream(stringBuilder2.toString());
                byte[] data = new byte[1024];
                long total = 0;
                int lastPublishedProgress = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // progress is tracked here but never published
                    int progress = (int) total * 100 / fileLength;
                    // lastPublishedProgress only changes at multiples of 10, such as 10, 20 and
                    // 30.
                    if (progress % 10 == 0 && lastPublishedProgress != progress) {
                        lastPublishedProgress = progress;
                    }
                    output.write(data, 0, count);
                }
                input.close();
                output.close();
                // The channel cache is replaced from ListStore only when a config file is
                // present. The fresh ArrayList on the line before is overwritten at once.
                if (Methods.isConfigFileExists()) {
                    Config.epgPrograms = new ArrayList();
                    Config.epgPrograms = ListStore.getInstance().items;
                }
            } catch (MalformedURLException malformedURLException) {
                XCEPGJobService.this.hasError = true;
            } catch (FileNotFoundException fileNotFoundException) {
                XCEPGJobService.this.hasError = true;
            } catch (IOException ioException) {
                XCEPGJobService.this.hasError = true;
            }
            return StringTable.downloadResult();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            XCEPGJobService.this.database.clearGuidePrograms();
            Log.d(StringTable.downloadStartTag(), StringTable.downloadStartMessage());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // When hasError is set, the log file is deleted before this run's line is appended
            // below.
            if (hasError) {
                Methods.deleteLogFile();
            }
            Log.d(StringTable.downloadFinishedTag(), StringTable.downloadFinishedMessage());
            String pattern = StringTable.downloadDateFormat();
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // One timestamp is written under three keys, so all three always hold the same value
            // after a download.
            XCEPGJobService.this.lastUpdate = DialogHelper.formatNow(formatter);
            SharedPreferences.Editor editor = XCEPGJobService.this.prefs.edit();
            String lastUpdate = XCEPGJobService.this.lastUpdate;
            editor.putString(StringTable.downloadDateKey(), lastUpdate);
            editor.putString(StringTable.downloadDateSecondKey(), lastUpdate);
            editor.putString(StringTable.downloadDateThirdKey(), lastUpdate);
            // apply queues an async write, and commit then writes the same edits synchronously on
            // this thread.
            editor.apply();
            editor.commit();
            App config = AppContainer.getInstance();
            config.preferences.edit().putInt(StringTable.downloadCounterKey(), 0).apply();
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.downloadLogLinePrefix());
            sb.append(Methods.formatCurrentTime(new SimpleDateFormat(pattern)));
            Methods.appendLogLine(sb.toString());
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.downloadCancelledTag(), StringTable.downloadCancelledMessage());
        }
    }

    /**
     * Fetches the series categories into seriesCategoryList, saves it if it is not empty, and then hands off
     * to ChannelDelayRunnable.
     */
    public class ChannelSyncTask extends AsyncTask<Void, Integer, String> {
        @Override
        public String doInBackground(Void... voids) {
            String str;
            XCEPGJobService.this.items = new ArrayList();
            XCEPGJobService.this.seriesCategoryList = new JSONArray();
            SharedPreferences sharedPreferences = XCEPGJobService.this.prefs;
            String serverKey = StringTable.channelServerKey();
            // The key must exist in prefs. With the null default, value.equals would throw if it
            // were missing.
            String value = sharedPreferences.getString(serverKey, null);
            String serverDefault = StringTable.channelServerDefault();
            // the stored value is used unless it equals the default marker
            if (value.equals(serverDefault)) {
                str = XCEPGJobService.this.session.serverUrl;
                str = Encrypt.decrypt(str);
            } else {
                str = XCEPGJobService.this.prefs.getString(serverKey, null);
            }
            StringBuilder url = DialogHelper.startBuilder(str, StringTable.channelUrlServerPart());
            DialogHelper.appendParam(XCEPGJobService.this.session.username, url, StringTable.channelUrlUserPart());
            // Taken before the password is appended, so the password is kept out of the log line.
            String loggedUrl = url.toString();
            String full = DialogHelper.appendValue(XCEPGJobService.this.session.password, url, StringTable.channelUrlPasswordPart());
            String logTag = StringTable.channelLogTag();
            DialogHelper.logValue(StringTable.channelLogPrefix(), loggedUrl, logTag);
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                String decodedJson = prefsHelper.fetch(full);
                // If decrypt or parsing fails, seriesCategoryList stays the empty array set above, and
                // nothing is saved.
                XCEPGJobService.this.seriesCategoryList = new JSONArray(decodedJson);
            } catch (JSONException e) {
                Log.d(logTag, StringTable.channelJsonErrorMessage());
            } catch (Exception e) {
                Log.d(logTag, StringTable.channelFetchErrorMessage());
            }
            return StringTable.channelResult();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(StringTable.channelStartTag(), StringTable.channelStartMessage());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(StringTable.channelFinishedTag(), StringTable.channelFinishedMessage());
            String pattern = StringTable.channelDateFormat();
            SimpleDateFormat formatted = new SimpleDateFormat(pattern);
            XCEPGJobService.this.lastUpdate = DialogHelper.formatNow(formatted);
            SharedPreferences.Editor editor = XCEPGJobService.this.prefs.edit();
            String lastUpdate = XCEPGJobService.this.lastUpdate;
            editor.putString(StringTable.channelDateKey(), lastUpdate);
            // apply is followed by a synchronous commit of the same edit.
            editor.apply();
            editor.commit();
            // An empty list means the fetch failed or returned nothing. The saved channels are
            // kept rather than cleared.
            if (XCEPGJobService.this.seriesCategoryList.length() > 0) {
                XCEPGJobService.this.database.saveSeriesCategories(XCEPGJobService.this.seriesCategoryList);
            }
            // onPostExecute runs on the main thread, so this Handler uses the main looper. The
            // next step starts about 1000 ms later.
            new Handler().postDelayed(new ChannelDelayRunnable(XCEPGJobService.this), 1000);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.channelCancelledTag(), StringTable.channelCancelledMessage());
        }
    }

    /**
     * This task fills seriesList, and onPostExecute passes that same field to saveSeries.
     */
    public class EpgSyncTask extends AsyncTask<Void, Integer, String> {
        @Override
        public String doInBackground(Void... voids) {
            String str;
            String errorMessage = StringTable.epgErrorMessage();
            String logTag = StringTable.epgLogTag();
            XCEPGJobService.this.items = new ArrayList();
            XCEPGJobService.this.seriesList = new JSONArray();
            SharedPreferences sharedPreferences = XCEPGJobService.this.prefs;
            String serverKey = StringTable.epgServerKey();
            String value = sharedPreferences.getString(serverKey, null);
            String serverDefault = StringTable.epgServerDefault();
            if (value.equals(serverDefault)) {
                str = XCEPGJobService.this.session.serverUrl;
                str = Encrypt.decrypt(str);
            } else {
                str = XCEPGJobService.this.prefs.getString(serverKey, null);
            }
            StringBuilder url = DialogHelper.startBuilder(str, StringTable.epgUrlServerPart());
            DialogHelper.appendParam(XCEPGJobService.this.session.username, url, StringTable.epgUrlUserPart());
            // No URL is logged by this task.
            String full = DialogHelper.appendValue(XCEPGJobService.this.session.password, url, StringTable.epgUrlPasswordPart());
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                String decodedJson = prefsHelper.fetch(full);
                XCEPGJobService.this.seriesList = new JSONArray(decodedJson);
            } catch (JSONException e) {
                Log.d(logTag, errorMessage);
            } catch (Exception e) {
                Log.d(logTag, errorMessage);
            }
            return StringTable.epgResult();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(StringTable.epgStartTag(), StringTable.epgStartMessage());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(StringTable.epgFinishedTag(), StringTable.epgFinishedMessage());
            // The saved data is only replaced when the parse produced at least one entry.
            if (XCEPGJobService.this.seriesList.length() > 0) {
                XCEPGJobService.this.database.saveSeries(XCEPGJobService.this.seriesList);
            }
            new Handler().postDelayed(new SeriesDelayRunnable(XCEPGJobService.this), 1000);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.epgCancelledTag(), StringTable.epgCancelledMessage());
        }
    }

    /**
     * This task fills liveList, which onPostExecute saves with saveLiveTv. It always uses
     * session.serverUrl and ignores any server override in prefs.
     */
    public class SeriesSyncTask extends AsyncTask<Void, Integer, String> {

        @Override
        public String doInBackground(Void... voids) {
            String errorMessage = StringTable.seriesErrorMessage();
            String logTag = StringTable.seriesLogTag();
            XCEPGJobService.this.items = new ArrayList<>();
            XCEPGJobService.this.liveList = new JSONArray();
            StringBuilder url = new StringBuilder();
            String serverPart = StringTable.seriesUrlServerPart();
            DialogHelper.appendParam(XCEPGJobService.this.session.serverUrl, url, serverPart);
            String userPart = StringTable.seriesUrlUserPart();
            DialogHelper.appendParam(XCEPGJobService.this.session.username, url, userPart);
            String passwordPart = StringTable.seriesUrlPasswordPart();
            String full = DialogHelper.appendValue(XCEPGJobService.this.session.password, url, passwordPart);
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                String decodedJson = prefsHelper.fetch(full);
                XCEPGJobService.this.liveList = new JSONArray(decodedJson);
            } catch (JSONException e) {
                Log.d(logTag, errorMessage);
            } catch (Exception e) {
                Log.d(logTag, errorMessage);
            }
            return StringTable.seriesResult();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(StringTable.seriesStartTag(), StringTable.seriesStartMessage());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (XCEPGJobService.this.liveList.length() > 0) {
                XCEPGJobService.this.database.saveLiveTv(XCEPGJobService.this.liveList);
            }
            new Handler().postDelayed(new LiveDelayRunnable(XCEPGJobService.this), 1000);
            Log.d(StringTable.seriesFinishedTag(), StringTable.seriesFinishedMessage());
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.seriesCancelledTag(), StringTable.seriesCancelledMessage());
        }
    }

    /**
     * This task fills vodList, which onPostExecute saves with saveVod. Like the series categories task, it
     * needs the server key to be present in prefs.
     */
    public class LiveSyncTask extends AsyncTask<Void, Integer, String> {
        @Override
        public String doInBackground(Void... voids) {
            String str;
            String errorMessage = StringTable.liveErrorMessage();
            XCEPGJobService.this.items = new ArrayList();
            XCEPGJobService.this.vodList = new JSONArray();
            SharedPreferences sharedPreferences = XCEPGJobService.this.prefs;
            String serverKey = StringTable.liveServerKey();
            String value = sharedPreferences.getString(serverKey, null);
            String serverDefault = StringTable.liveServerDefault();
            StringBuilder sb;
            String url;
            if (value.equals(serverDefault)) {
                str = XCEPGJobService.this.session.serverUrl;
                str = Encrypt.decrypt(str);
            } else {
                str = XCEPGJobService.this.prefs.getString(serverKey, null);
            }
            value = StringTable.liveUrlServerPart();
            sb = DialogHelper.startBuilder(str, value);
            str = XCEPGJobService.this.session.username;
            DialogHelper.appendParam(str, sb, StringTable.liveUrlUserPart());
            str = XCEPGJobService.this.session.password;
            String passwordPart = StringTable.liveUrlPasswordPart();
            // Captured before appendValue adds the password, so logValue never sees it.
            String loggedUrl = sb.toString();
            url = DialogHelper.appendValue(str, sb, passwordPart);
            str = StringTable.liveLogPrefix();
            String logTag = StringTable.liveLogTag();
            DialogHelper.logValue(str, loggedUrl, logTag);
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                String decodedJson2 = prefsHelper.fetch(url);
                XCEPGJobService.this.vodList = new JSONArray(decodedJson2);
            } catch (JSONException e) {
                Log.d(logTag, errorMessage);
            } catch (Exception e) {
                Log.d(logTag, errorMessage);
            }
            return StringTable.liveResult();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(StringTable.liveStartTag(), StringTable.liveStartMessage());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.d(StringTable.liveFinishedTag(), StringTable.liveFinishedMessage());
            if (XCEPGJobService.this.vodList.length() > 0) {
                XCEPGJobService.this.database.saveVod(XCEPGJobService.this.vodList);
            }
            new Handler().postDelayed(new VodDelayRunnable(XCEPGJobService.this), 1000);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.liveCancelledTag(), StringTable.liveCancelledMessage());
        }
    }

    /**
     * This task fills vodCategoryList, which onPostExecute saves with saveVodCategories. The server is chosen
     * by the same stored-key-or-session-serverUrl rule as the series categories task.
     */
    public class MovieSyncTask extends AsyncTask<Void, Integer, String> {
        @Override
        public String doInBackground(Void... voids) {
            String str;
            String errorMessage = StringTable.movieErrorMessage();
            XCEPGJobService.this.items = new ArrayList();
            XCEPGJobService.this.vodCategoryList = new JSONArray();
            SharedPreferences sharedPreferences = XCEPGJobService.this.prefs;
            String serverKey = StringTable.movieServerKey();
            String value = sharedPreferences.getString(serverKey, null);
            String serverDefault = StringTable.movieServerDefault();
            if (value.equals(serverDefault)) {
                str = XCEPGJobService.this.session.serverUrl;
                str = Encrypt.decrypt(str);
            } else {
                str = XCEPGJobService.this.prefs.getString(serverKey, null);
            }
            StringBuilder url = DialogHelper.startBuilder(str, StringTable.movieUrlServerPart());
            String userPart = StringTable.movieUrlUserPart();
            DialogHelper.appendParam(XCEPGJobService.this.session.username, url, userPart);
            String loggedUrl = url.toString();
            String full = DialogHelper.appendValue(XCEPGJobService.this.session.password, url, StringTable.movieUrlPasswordPart());
            String logTag = StringTable.movieLogTag();
            DialogHelper.logValue(StringTable.movieLogPrefix(), loggedUrl, logTag);
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                String decodedJson = prefsHelper.fetch(full);
                XCEPGJobService.this.vodCategoryList = new JSONArray(decodedJson);
            } catch (JSONException e) {
                Log.d(logTag, errorMessage);
            } catch (Exception e) {
                Log.d(logTag, errorMessage);
            }
            return StringTable.movieResult();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(StringTable.movieStartTag(), StringTable.movieStartMessage());
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.d(StringTable.movieFinishedTag(), StringTable.movieFinishedMessage());
            if (XCEPGJobService.this.vodCategoryList.length() > 0) {
                XCEPGJobService.this.database.saveVodCategories(XCEPGJobService.this.vodCategoryList);
            }
            new Handler().postDelayed(new MovieDelayRunnable(XCEPGJobService.this), 1000);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.movieCancelledTag(), StringTable.movieCancelledMessage());
        }
    }

    /**
     * This task fills liveCategoryList, which onPostExecute saves with saveChannels. It uses session.serverUrl
     * directly.
     */
    public class VodSyncTask extends AsyncTask<Void, Integer, String> {

        @Override
        public String doInBackground(Void... voids) {
            String errorMessage = StringTable.vodErrorMessage();
            XCEPGJobService.this.items = new ArrayList<>();
            XCEPGJobService.this.liveCategoryList = new JSONArray();
            StringBuilder url = new StringBuilder();
            String serverPart = StringTable.vodUrlServerPart();
            DialogHelper.appendParam(XCEPGJobService.this.session.serverUrl, url, serverPart);
            String userPart = StringTable.vodUrlUserPart();
            DialogHelper.appendParam(XCEPGJobService.this.session.username, url, userPart);
            String passwordPart = StringTable.vodUrlPasswordPart();
            String loggedUrl = url.toString();
            String full = DialogHelper.appendValue(XCEPGJobService.this.session.password, url, passwordPart);
            String logTag = StringTable.vodLogTag();
            DialogHelper.logValue(StringTable.vodLogPrefix(), loggedUrl, logTag);
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                String decodedJson = prefsHelper.fetch(full);
                XCEPGJobService.this.liveCategoryList = new JSONArray(decodedJson);
            } catch (JSONException e) {
                Log.d(logTag, errorMessage);
            } catch (Exception e) {
                Log.d(logTag, errorMessage);
            }
            // This task returns null rather than a result string, and onPostExecute does not read
            // the result.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            String tag = StringTable.vodStartTag();
            String message = StringTable.vodStartMessage();
            Log.d(tag, message);
            message = StringTable.vodStartDetailMessage();
            Log.d(tag, message);
            // onPreExecute runs on the main thread before doInBackground. Any session swapped in
            // here is the one doInBackground uses.
            String savedAccountKey = StringTable.savedAccountKey();
            if (XCEPGJobService.this.prefs.contains(savedAccountKey)) {
                App config = AppContainer.getInstance();
                String string = XCEPGJobService.this.prefs.getString(savedAccountKey, null);
                String settingKey = StringTable.accountSettingKey();
                // The saved account string is first copied into App preferences, so getString below can
                // read it under settingKey.
                DialogHelper.putStringPref(config.preferences, settingKey, string);
                String settingDefault = StringTable.accountSettingDefault();
                // The session is only replaced when checkAccess returns the valid marker.
                // Otherwise the previous session stays in use.
                if (XCEPGJobService.this.store.checkAccess(((App) AppContainer.getInstance()).getString(settingKey, settingDefault)).equals(StringTable.accountValidValue())) {
                    XCEPGJobService.this.session = XCEPGJobService.this.store.loadAccount(((App) AppContainer.getInstance()).getString(settingKey, settingDefault));
                }
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // The EPG is saved only when the list is not empty, and EpgDelayRunnable is posted in
            // either case.
            if (XCEPGJobService.this.liveCategoryList.length() > 0) {
                XCEPGJobService.this.database.saveLiveCategories(XCEPGJobService.this.liveCategoryList);
            }
            new Handler().postDelayed(new EpgDelayRunnable(XCEPGJobService.this), 1000);
            Log.d(StringTable.vodFinishedTag(), StringTable.vodFinishedMessage());
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(StringTable.vodCancelledTag(), StringTable.vodCancelledMessage());
        }
    }
}
