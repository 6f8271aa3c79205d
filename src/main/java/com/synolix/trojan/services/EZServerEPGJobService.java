/*
 * Refreshes the app's guide, category and stream lists from the account's server in the background
 * and stores each list through the shared ChannelHolder. The work runs as a chain of AsyncTasks in
 * which each task's onPostExecute starts the next one. TokenLoader starts two branches: EpgLoader,
 * SeriesLoader, VodLoader and then one ChannelLoader per saved category, and separately ItemLoader
 * followed by LiveLoader. Each loader builds a URL from the decrypted server address and a stored
 * preference, fetches text with PrefsHelper, splits it into rows, and turns each row into a
 * HashMap that becomes one element of a JSONArray. The loaders share the outer fields account,
 * prefs, host, token, counter and allLoaded, so these must be set before the chain starts.
 */
package com.synolix.trojan.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import app.core.base.task.EpgJobRunnable;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Methods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.strings.ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf;

public class EZServerEPGJobService extends JobService {

    /**
     * The service is itself a Context, so this field refers to the service instance rather than to
     * a separate context object.
     */
    public Context appContext = this;
    public String lastUpdate;
    public Account account;
    public AccountRepository store = new AccountRepository(this);
    /**
     * Every loader writes through this single helper. One outer field pair per loader is handed to
     * it: epgJson goes to saveLiveTv, seriesJson to saveLiveCategories, vodJson to
     * saveVodCategories, channelJson to saveVodStreams, itemJson to saveSeries and liveJson to
     * saveSeriesCategories.
     */
    public ChannelHolder database = new ChannelHolder(this);
    /**
     * Each loader clears and rebuilds its own array in doInBackground, and its onPostExecute reads
     * the array afterwards. An array therefore holds only the last response its loader handled.
     */
    public JSONArray channelJson,itemJson,epgJson,vodJson,seriesJson,liveJson;
    public ArrayList<HashMap<String, String>> channelEntries,itemEntries,epgEntries,vodEntries,seriesEntries,liveEntries;
    public boolean started = false;
    public boolean stopRequested = false;
    /**
     * This starting value is overwritten by TokenLoader. EpgLoader and ChannelLoader put the token
     * into every stream URL, and both start only after TokenLoader has finished.
     */
    public String token = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hYRMFיʿˆᵢˎʼʾᐧـⁱᵔjkNQs();
    /**
     * Starts at 1 and is incremented before each use, so the first row gets the id "2".
     * ChannelLoader and ItemLoader share the counter and nothing here resets it, so ids keep
     * rising across categories. For example, two category rows followed by three item rows get 2,
     * 3 and then 4, 5, 6.
     */
    public int counter = 1;
    /**
     * Prefix of every stream URL. It must be assigned before EpgLoader or ChannelLoader runs,
     * because string concatenation turns a null host into the text "null".
     */
    public String host;
    /**
     * VodLoader.onPostExecute resets this flag and then sets it. ChannelLoader.onPostExecute reads
     * it to decide whether to record the update time.
     */
    public boolean allLoaded = false;
    /**
     * Supplies the path value that every request URL needs and receives the update timestamps.
     * Each loader dereferences it, so it must be assigned before TokenLoader runs.
     */
    public SharedPreferences prefs;

    /**
     * Returns true, which tells JobScheduler that the work goes on after this method returns and
     * that jobFinished must be called later. The actual work is handed to an EpgJobRunnable on a
     * new thread, together with this service and the job parameters.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PRdYeˈˆˎˈﾞʾⁱˈˎʾٴᵢʼˑXzaXV(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.feAklʽˉˋⁱʼـʿـˋᵢʻיʻᵎʾˆyiVUh());
        started = true;

        Thread thread = new Thread(new EpgJobRunnable(this, job));
        thread.start();
        return started;
    }

    /**
     * JobScheduler calls this when the job must stop. jobFinished is passed started as its
     * reschedule flag, and returning started (true once onStartJob has run) also asks for a
     * reschedule.
     */
    @Override
    public boolean onStopJob(JobParameters job) {
        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ubAwuٴᵢـᴵﹶˆˈʿˉʻʻﹳٴˊtmftx(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dWSBIﹳˊᵢʼᵔﹳᐧᐧᵢʽﾞʼˋˎᵢˉˈﹶqhyvG());
        stopRequested = true;
        jobFinished(job, started);

        return started;
    }

    // Fetches the token first, then starts the EPG and item loaders.
    public class TokenLoader extends AsyncTask<Void, Long, Long> {

        /**
         * A cancelled TokenLoader never reaches onPostExecute, so neither EpgLoader nor ItemLoader
         * starts.
         */
        @Override
        public void onCancelled() {

            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            String tag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OHTScᵔﹳᵢˊʾᵔˉˊיˑᵢᵢˈˈⁱdWGnB();
            Log.d(tag, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KeXyLᐧˋᐧˉᴵˏˉʿﹶﹳٴיˉˋˎˏٴˊRFQIz());
            Log.d(tag, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cMywHˏˉٴᵢⁱﾞﹳٴﹶʻˋⁱˈʽٴʻᴵᵔˋיʻᵢyMAwJ());
        }

        @Override
        public Long doInBackground(Void... params) {
            StringBuilder req = new StringBuilder();
            // The server address is stored encrypted and is decrypted again for each request. The
            // same pattern appears in every loader.
            req.append(Encrypt.decrypt(account.serverUrl));
            req.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LYhtnʼﹶٴᵢיʿᵢⁱˎˈʾـXxAHZ());
            req.append(Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CXuoBˊʾˋˆʾˎᵔˈʼﹳʾʽˆxAtIc(), null)));
            // replaceAll reads the first constant as a regular expression, and in the replacement
            // text "$" and "\" have special meaning.
            String url = req.toString().replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.otKZwᵎʽﹶﹶⁱˊﹶʼˎˆﾞˏˏﾞbyBOt(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UpMAOʾˆיˏˑˋـˋᵔـﾞיGgUwa());

            String logLine = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MnMbDˈﹳˏˈʾʾᵔﾞˆᵢˊﹶʾˆajGmu() + url ;
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DKZlvˋᐧˋﹶיʻˏˆᐧʻʽˎـˊˆˉDtdVo(), logLine);

            PrefsHelper helper = new PrefsHelper();
            // The token is written here on the worker thread. The loaders that read it are started
            // from onPostExecute, which runs only after this method has returned, so they always
            // see the new value.
            token = helper.fetch(url);
            token = token.replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IGfwVᵎʾᵔٴˉˉٴᴵʼˎʽᵢᐧʼﾞˋijeLc(), "");

            return null;
        }

        /**
         * Runs on the main thread. Both tasks use execute(), so they go to AsyncTask's shared
         * serial executor and their background work runs one after the other, EpgLoader first.
         */
        @Override
        public void onPostExecute(Long result) {
            super.onPostExecute(result);

            new EpgLoader().execute();
            new ItemLoader().execute();
        }
    }

    public class EpgLoader extends AsyncTask<Void, Long, String> {

        /**
         * AsyncTask calls onCancelled instead of onPostExecute when a task is cancelled, so
         * SeriesLoader and the rest of this branch would never start.
         */
        @Override
        public void onCancelled() {

            super.onCancelled();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yVwiEᵎᵢˎᵎˑᵢˏʼᵢᵎᴵᐧᴵʻᵢˋbaHxM(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CymBLᵎʿˎˉᵢٴᴵﾞMccrJ());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jxvhNˊʻˉʼﾞˎﹶʻˑʿᴵˋˊⁱـˆmUmZU(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IgwGOˆᴵٴﹶـˈᵔˈˉᵢᵢﹶxPfws());
        }

        @Override
        public String doInBackground(Void... params) {
            // The patterns in these locals are regular expressions, because replaceAll and split
            // both take regexes. fieldSeparator splits a row into its fields.
            String idStripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FchXnˈˊˑـᵔיivtnr();
            String fieldSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MFJgcʻˏˏʿᵎﹳˏʾﹶᐧˎᐧˏʻˏwpvdi();
            String stripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qqcHOﹳˉˉﹶˈⁱˏﹶˑᐧˆﹳᐧיˎיvEZYT();
            String urlReplacement = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WjLNHﹶˋʼˎٴⁱˊᐧˆיﹳʾˏˑʾᵔGWYSZ();
            String urlPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CwiqrˊʾﹶˑⁱﹳˎٴᵢᵎXZWLC();

            // The array is reset before the try, so onPostExecute always finds a non-null array.
            // After a failure the array is empty and nothing is saved.
            epgEntries = null;
            epgEntries = new ArrayList<>();
            epgJson = new JSONArray();
            // get the JSON from online
            try {

                StringBuilder builder = new StringBuilder();
                builder.append(Encrypt.decrypt(account.serverUrl));
                builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NkLrsʾﾞʻˈᐧיʼﹳᵢـיˑiOLLd());
                builder.append(Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LAiSgﾞﹳٴᵔˏᴵʾˏˆﹶˎʻʽˎᵎˊﾞˈⁱﹶRkSYV(), null)));
                builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KuttCᐧˈˏᵢˉᵔיᵔtVPEv());
                String string = builder.toString().replaceAll(urlPattern, urlReplacement);

                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mVqixᵔʾᵎˎˋﹶˆʼⁱˉˈzqsyi(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OpYuPˑᐧᵢⁱᵢˏʾʻʽˎʿˎٴᴵlcMRj() + string);

                PrefsHelper helper = new PrefsHelper();
                // The body is cleaned and then split into rows. The loop starts at 1, so the text
                // before the first row separator is dropped. A body that splits into four pieces
                // gives three entries.
                String[] rows = helper.fetch(string).replaceAll(stripPattern, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FohzVˎᵎˆᵔיˏˉﹶٴـpZFwQ()).split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DFaVcﹳˉᵎⁱᵔˈᵢᵎـˉـᵢᴵᵔٴˏmbLmR());
                for(int i=1;i<rows.length;i++) {
                    // fields[6] is read further down, so every row needs at least seven fields. A
                    // shorter row throws ArrayIndexOutOfBoundsException, which the catch below
                    // handles. Because epgJson is rebuilt only after the loop, one bad row
                    // discards every row of the response.
                    String[] fields = rows[i].split(fieldSeparator);
                    HashMap<String, String> map = new HashMap<>();
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dpGXkﾞﾞʾᐧᵢʿᴵᵔᵎeBZAb(), fields[0].replaceAll(stripPattern, ""));
                    // The position of the row in the response is stored as text, so entries are
                    // numbered "1", "2" and so on in the order the server sent them.
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IVqmBⁱﹶᵎⁱˊˆˊﹶˉـﹳᵔfqTZY(), String.valueOf(i));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zmDxIיˎʻיˆﹳﹶٴˈʿᵢᵢᐧˑˊˈⁱᵔJDxLx(), fields[1].replaceAll(idStripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NfKuEˊᵎˏʾʽᴵـᵎʼˈˊˊFgVXI(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cEwJwʾʾˊﾞʾˑˉˊʼﾞᵎᴵᵢˏGEiCX());
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rhJgzיﹳʾˊʿﹳʿᐧʿʽʼˋᵔᴵﹳˊٴˊpmuZl(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gzooGיʻיᵔʻᴵـˎﾞˉٴﹳKMdnx(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DcZBPיʾﾞʼˉˆʾᐧʿʻˈʼˉﾞᵔᴵᴵⁱPZDrl(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pMuIjʿˉʼᐧᐧˑᴵﹶﹳᵢᵎʽʿיˑˎswgal());
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LAxahـˊـˊᴵˋˋˏˈˑʼᐧˏʾᵎˆʽˏٴᐧˈᵔhjDui(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RKsmvˈˑᵎˑʾיʼᵎᐧᵎﾞʽⁱʿﾞˑnewDr(), "");

                    // Element [1] is the text after the first marker, and a row without the marker
                    // throws here. String.split drops trailing empty strings, so a text made only
                    // of separators gives a zero-length array, which is why the length check falls
                    // back to an empty icon.
                    String[] icons = rows[i].split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gbQEZᵢᵎˈـﾞʾˋᵢʾـᐧיʿˉˈˊmcFQP())[1].split(fieldSeparator);
                    String icon;
                    if (icons.length > 0) {
                        icon = icons[0];
                        // relative icon paths get the server address in front
                        if (icon.toLowerCase().contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nyNiZˈיˊٴˆﹳʻˏᵔˎﹶˎˈˉʽⁱʾˉﾞˋـٴHgKEg())) {
                            String path = icon.replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CViRdˑﹳﹶˎᵎʿـˈיﹶـˉeWszT(), "");
                            // The path is appended directly to the decrypted server address. No
                            // separator is inserted between them.
                            icon = Encrypt.decrypt(account.serverUrl) + path;
                        }
                    } else {
                        icon = "";
                    }
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ecNjVᵎˆˑⁱᵔʻˊᐧˊKhdxp(), icon);
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UhOeJʽʼᵎـˈﹶﹳˎיʼWKgdC(), fields[4].replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.aPjLDᵢˑﾞﹶʻﾞʽـʿᵔʼˉᐧٴﹶˋHQQWr(), ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eBRkoﹶᴵﹳיⁱʽˋᵎᵎᐧʿˏˑˆʼIDqrb(), fields[6].replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xhSQJʼٴٴⁱʽﹶˊﹶʿʿﹶﹶEBnTb(), ""));
                    // Derived from fields[1] in the same way as the id stored above, plus the URL
                    // rewrite.
                    String streamId = fields[1].replaceAll(idStripPattern, "").replaceAll(urlPattern, urlReplacement);
                    // The URL is built from host, token, stream id, username and password, joined
                    // by constant pieces, and then three removals are applied. The last replaceAll
                    // deletes matches of urlPattern, while ChannelLoader substitutes
                    // urlReplacement at the same step.
                    String streamUrl = (host + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jovNOʽⁱᐧʽٴʻᵔᴵˋˉˉⁱﹶʼᵎˈⁱﹶⁱﹶـʾᴵᵎEdKbA() +
                            token +
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qRwZZﾞᵎᵔᵎﹳⁱᴵᵎˊٴʿﹶיᵎʿˊˎיUzwqZ() +
                            streamId +
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WoncVᵔٴᵔˑˊʿˈיـᵔﹶˉٴᵎˉᵢsBihc() +
                            Encrypt.decrypt(account.username) +
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.svUrzᵎʿᴵᵢיﹳᵔיᵔיʼʿﹳיXkRNB() +
                            Encrypt.decrypt(account.password))
                            .replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dkLmFᵢٴיﹳᵔـᵔˎـﹶⁱـˑˋˋיQAbPr(), "")
                            .replace(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NrIJPʼʾﹶᵢⁱᐧˉיʼᵢᐧʾUMXFV(), "").replaceAll(urlPattern, "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vcIAcʾᵔˆˎﾞʼˉﹳـˏᵔˋTZEsw(), streamUrl);
                    epgEntries.add(map);
                }
                // Reached only when every row parsed without an exception.
                epgJson = new JSONArray(epgEntries);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);


            // When the array is empty, because the fetch failed or returned no rows, saveLiveTv is
            // not called at all.
            if(epgJson.length() > 0) {
                database.saveLiveTv(epgJson);
            }
            // SeriesLoader starts whether or not the guide was saved, so a failed fetch does not
            // stop the chain.
            new SeriesLoader().execute();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GgHmXᴵʽᐧﹶʽˋᵔʾﾞᴵיʻˑــᴵWZIRQ(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QKcAaˆᐧˆᐧˏʼˎˎᐧـᴵʽˈⁱJDtyj());
        }
    }

    /**
     * Turns a category list into entries for saveLiveCategories and then starts VodLoader.
     */
    public class SeriesLoader extends AsyncTask<Void, Long, String> {

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CEmtkʿᴵˊʾﹶיˉʼˉʽᵔﾞlQRoB(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nuhbrᵢٴʽˏᵎﹶˑᵎˎˎʾﹳיᵔʼʻˈᵔMlJNY());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nUCqqˏˉᵢˎᵢᵢⁱיˆᵎיˏˏᴵﹳᴵQIAgy(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XwubvﹳᵔˆʽﹶʻˆᴵˑﾞTVOzr());
        }

        @Override
        public String doInBackground(Void... params) {
            String stripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WMRgAˊʿᴵٴﹶʼˉˋˉᵔʼﾞˆˋʿⁱٴˋˈـˎˋROgRD();

            seriesEntries = null;
            seriesEntries = new ArrayList<>();
            seriesJson = new JSONArray();
            // get the JSON from online
            try {

                StringBuilder builder = new StringBuilder();
                builder.append(Encrypt.decrypt(account.serverUrl));
                builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JqKHQˎʿʼיˑـʼـﹶᐧˊˏWdETd());
                builder.append(Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ZSDvZʼᐧˋˉٴˊﹳʿˏٴˑˑʽˈˊـᴵˑDWgdC(), null)));
                String string = builder.toString().replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OFYtGʻʾˆﹳⁱᵎﹶʻﾞʾᵢʿⁱﹶQgNov(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VaxGZʻʿיˋﹶˏˋˋᴵˑˏיʽˏⁱˑDcXoK());

                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PjXaKˋʽˈᵢٴˊʾٴﹶיˊˆˋʻAQiXM(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hnMKoיᴵʾٴʾʾﾞᵢᵔיᴵـיᴵˊʼʻʾHYTOf() + string);

                PrefsHelper helper = new PrefsHelper();
                // Unlike EpgLoader, the body is not cleaned before splitting, and the loop starts
                // at 0, so the first piece becomes an entry. An empty body still gives one entry
                // with empty values, because "".split returns a single empty string.
                String[] rows = helper.fetch(string).split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CTgBDʾˉᵎˏˉـˏˉˉʽٴـˊˆIGDvp());
                for(int i=0;i<rows.length;i++) {
                    HashMap<String, String> map = new HashMap<>();
                    // Both keys get the same cleaned row text, and the third key gets a constant.
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WnXRLʿﾞˈˉˑٴˈⁱˉWsmxp(), rows[i].replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xkrZZᵎˏיᵢﹶˋﾞʾʻⁱʿˑUKTbN(), rows[i].replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SWnRmᵎˆˎʼʽʿˋˈﹳˈיᵢᴵˎʾʾـˎxkDpT(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WkvOsˏˆﾞﹶʻᵎʼᵎـᵎʿٴʾᐧٴʿﾞˑˑﹳˑˆLqotm());
                    seriesEntries.add(map);
                }
                // The catch below swallows every failure, so seriesJson stays as the empty array
                // created before the try and the save is skipped.
                seriesJson = new JSONArray(seriesEntries);

            } catch (Exception e) {
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

        
            // An empty array skips the save, but VodLoader is started below in either case.
            if(seriesJson.length() > 0) {
                database.saveLiveCategories(seriesJson);

            }
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RulCfˏʼʿﹳˋﾞٴˑⁱʼﹶᵔᵔˆˉᴵٴﹶʾʻﹳᵔliESZ(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AvvoLﹶʻˆᵔⁱʼˑᐧᵔˊˑˑיSEkYq());
            new VodLoader().execute();


        }
    }

    /**
     * Loads the streams of a single category, whose id is passed as the only argument to execute.
     * The rows are saved from doInBackground, on the worker thread, rather than from
     * onPostExecute.
     */
    public class ChannelLoader extends AsyncTask<String, Long, Long> {

        @Override
        public void onCancelled() {
            super.onCancelled();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WyzoxˋـˏʿʽˊˊﾞˑٴᵔᵎʾpeOJE(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YRAmzˑⁱٴﹳʾˏٴʾיʿⁱʿʾﾞˆᴵˆYCyQE());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uOVTcʼᵢﹳˊⁱᵎˆʿⁱﾞᐧـˈʾˋjgkxt(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vvjkzᴵـᐧיʽᴵⁱﹳˆʾˊᵔˎᵢˑʿﹶˈʽᴵGHSja());
        }

        @Override
        public Long doInBackground(String... streamID) {
            String fieldSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VxvJgˈﹶٴﾞﾞᵢˉˈˏⁱˊיʼʽˑʽˈʽـKwUSL();
            String urlReplacement = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IzotAˊﾞᐧⁱﾞˆᵢᵔﾞᵎיᵢʾʾﹳlVpVR();
            String urlPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MKbPKיˎˋʾˊʻˈﹶᵔٴﹳʾˆˏʼⁱᵎˉʿﾞXtGWz();
            String stripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xYIcIˋˏﹶʿʻיˏיˋʽˈᵎʾⁱﹶʻʼᵔʼⁱCxOcd();

            channelEntries = null;
            channelJson = null;
            channelEntries = new ArrayList<>();
            channelJson = new JSONArray();
            // get the JSON from online
            try {

                StringBuilder builder = new StringBuilder();
                builder.append(Encrypt.decrypt(account.serverUrl));
                builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IquAJᴵיʾﹳʼʽˈᵔﹳﾞᐧᵢlUIsW());
                builder.append(Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KpAqeˏˉˏʻיᴵˋٴˈˉˆᐧᵔˑʿᵎﹳᐧNMAwY(), null)));
                builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.aCknnᵢʾᵢᵔˊʼٴʾᴵʻﹳʻﾞˈʿˑיᵔﾞᵎˎיqioGd());
                builder.append(streamID[0]);
                String string = builder.toString().replaceAll(urlPattern, urlReplacement);

                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gBscUـˎᵎˈـˉˎˊᴵᵎٴˎᴵʻᵢˎʾˏFtFFB(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FLWqYᵢˑˎˎᵔˑᐧʾﹳˑˊᵔˋⁱᵢˈⁱᵢʿAdGFu() + string);


                PrefsHelper helper = new PrefsHelper();
                // The body is cleaned and split the same way as in EpgLoader, and the piece at
                // index 0 is skipped.
                String[] rows = helper.fetch(string).replaceAll(stripPattern,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vtGEcˉﾞʼـⁱʼˉʽﾞᐧZpmjl()).split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IqvyNˏᵢⁱⁱˊʽٴʽᵎˏᵔˊـٴˑﹳـqIfsO());
                for(int i=1;i<rows.length;i++) {
                    // Incremented before the row is parsed, so a row that then throws still uses
                    // up an id.
                    counter = counter + 1;

                    // A row without the marker throws here. The catch then drops this category,
                    // and saveVodStreams is not reached.
                    String[] logoParts = rows[i].split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.spFJWʾᐧˆᵎᵔـˈˆˉٴʾﹶⁱʻᐧᵔˉʿⁱLdoKy())[1].split(fieldSeparator);
                    String icon;
                    if (logoParts.length > 0) {
                        icon = logoParts[0];
                        // relative icon paths get the server address in front
                        if(icon.toLowerCase().contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HQgkVﹶـʿʼﾞᵢˏﹶʾـEDUAp())) {
                            icon = icon.replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xJyluˋﹳˏٴﹳᵎˉⁱʻˈˑٴˑﾞbzlFC(), "");
                            icon = Encrypt.decrypt(account.serverUrl) + icon;
                        }
                    } else {
                        icon = "";
                    }
                    // Only fields[0] is read, so a row with a single field is enough here.
                    String[] fields = rows[i].split(fieldSeparator);
                    HashMap<String, String> map = new HashMap<>();
                    // adding each child node to HashMap key => value
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kUKPQˈʻـﹳʿˈᐧʿﹳיˋʼˎˊnLGpi(), String.valueOf(counter));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WnqkPיʼˑـʾﹶˉـᵔʿʻˎـˆˋٴʻˊﹳˎˈʿﾞrbpqJ(), String.valueOf(counter));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.txkyLˎⁱיᵎˆʾـʾʽʿˑˑʻיʻʾShOgU(), fields[0].replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pjqWIᴵˏˎⁱˊᵢˎˊˉᵎmfOcs(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rLcpFˊˊˎʻˊᐧﹳQsvhI());
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eQWVKˆᵢˑˊˏᵎﹳᴵיʼˊʼʾـˋʻhCwOh(), icon);
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TmuvCʿˊﾞˑﹶˑˏˉᵔˈʻיᵢˏᴵʽˏˈʼᴵⁱﾞRxCBe(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VYOpwˉˋᵎـʾʻᵔיᵎᐧˊˏٴˎwccSf(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gYykpᵢᵎٴᵎـˑﾞٴˑᵎٴʾـᵢQmlXq(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.tmmBFˑʿᴵᵔﹳʻʾﹳᵢˉʻʾʼˉʾـᵢʾWOQJp(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mrFyVˏᐧʽʽʿﾞʿʾᵎﹶFLEgM(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uTNqMـᐧـٴʻʽˈــˊˎⁱˏʾˉˆיـʿUoQkt(), streamID[0]);
                    // Here the stream id comes from fields[0], while EpgLoader takes it from
                    // fields[1].
                    String streamId = fields[0].replaceAll(stripPattern, "");
                    String streamUrl = (host + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.flWVeᵔˊˎﹶᵔʼﹳʼqGEfp() +
                            token +
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NYerMיٴᴵʾˋˋˏᵔˏـˊיoSSlh() +
                            streamId +
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KslAqᴵˆˎˑˊˋᴵʻʻWQVbb() +
                            Encrypt.decrypt(account.username) +
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jZGuQᵎـיᴵʻᴵᐧˉـᵔʿﹳʼﹶˈZrZIK() +
                            Encrypt.decrypt(account.password))
                            .replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.aLKNoˋʾʿˉˉᴵʻʽـˆˎᴵʽﾞﾞﹳᴵʼdPluG(), "")
                            .replace(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sCfgJᐧᵔˊˉʿᴵⁱˈʼᴵᵔˊⁱˎˉʼGLXbP(), "").replaceAll(urlPattern,urlReplacement);
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pcJIKˊᐧˈˉˋᵢٴᵎˈـᵔᵎיᵔﹳʽـﹳqOUAt(), streamUrl);

                    channelEntries.add(map);
                }
                // Each ChannelLoader saves only its own category's array, so there is one
                // saveVodStreams call per category.
                channelJson = new JSONArray(channelEntries);
                database.saveVodStreams(channelJson);


            } catch (Exception e) {
            }
            return null;
        }

        /**
         * VodLoader sets allLoaded inside its own main-thread loop, before any callback of that
         * batch can run. Every ChannelLoader from a non-empty batch therefore sees true here. With
         * n categories this block runs up to n+1 times, and each run rewrites the same keys with
         * the time of that run.
         */
        @Override
        public void onPostExecute(Long result) {
            super.onPostExecute(result);

            if(allLoaded) {
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MXTazⁱיˋᴵٴᵢᐧᴵـˉٴـﾞᐧʽʾᵎᵔmqXyH(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EPQNoﹶˊᵔˎᵔʾיٴﾞﹶⁱᐧˊˊיʼᵎᵔpQwbo());
                String pattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vsNPaיᴵﹳــˈˉˊˆˉʼʾˊʻˈـmjtkT();
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                // Formatted with the pattern constant, so all three keys hold the same text.
                lastUpdate = sdf.format(new Date());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bkXeqˈˏﹶᵔᵢᵢﹶˋٴⁱEbufD(), lastUpdate);
                editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BkAtmˈˎˈᵔˎᵎˊʼᵔᵢᵎʿᵎʿˏٴˋⁱLMzDB(), lastUpdate);
                editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OBcERᵎיˆˏﾞᴵﾞˈיٴﹶruKbm(), lastUpdate);
                // apply queues the write, and commit then writes synchronously on the main thread.
                editor.apply();
                editor.commit();
                ((App) AppContainer.getInstance()).preferences.edit().putInt(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JPfghᵎʽˑﹳʾˉⁱـˈʼᐧᵔˊˈﾞʾʿˋˈᴵBIRyu(), 0).apply();
                // A new formatter with the same pattern is passed to Methods.formatCurrentTime,
                // and the result is added to the log line.
                Methods.appendLogLine(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CqzWSᵢʻᵢˊʽᴵﾞˏᵔʼʿᐧˏʿˎᵔVFDTT() + Methods.formatCurrentTime(new SimpleDateFormat(pattern)));
            }


            
        }
    }

    /**
     * Loads the category list, saves it, clears a table, and then starts one ChannelLoader per
     * category from onPostExecute.
     */
    public class VodLoader extends AsyncTask<Void, Long, String> {
        @Override
        public void onCancelled() {

            super.onCancelled();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KNdCzʻᐧᵔᵎᵎᴵˆᵎﾞʽᵔᵢᵔˎROgjT(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VxgMPᵢˉʿˋʻᵔʾﾞﾞˏʿᵔᐧﹳfNnMc());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SIpKHʻˑʿʿˏᐧʼˊᵢٴsfyjv(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OzHtUﾞٴᵎᴵᵢˏיˑٴˋᵢﹳᴵʿᐧᵢʿhlOKw());
        }

        @Override
        public String doInBackground(Void... params) {

            String stripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vnOxaˎˏﾞʻﾞﹳˑﹳיʻᐧᵔrIdDH();

            vodEntries = null;
            vodEntries = new ArrayList<>();
            vodJson = new JSONArray();
            // get the JSON from online
            try {
                String auth_page = Encrypt.decrypt(account.serverUrl) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iBDcsʼˋᴵⁱﹳʾʿˉﹶᵢˊᐧˉיˉﾞʻˑⁱˑghUHV() + Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DepQYˎˏˊˑˆʼـٴᵔʾᵎـuJwXt(), null));
                String authURL = auth_page.replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DsAQUˆˋﹶᵎﹶᵎᵎʿⁱˆﹳˆˑˏᵔﹳqcHTL(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yRhqXⁱⁱᐧˋʽˉˉʽʿʾʾˏʽˆʿˊˑـgFYdp());

                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sUBcnʾᴵˑˈיʼˏᵎʽˉﾞᐧﹶˈˈﹳfikCW(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fEuxwיᐧʼᵢـˋـﹳﾞˏʻᐧʽˊaZSnY() + authURL);


                PrefsHelper helper = new PrefsHelper();
                authURL = helper.fetch(authURL);

                // As in SeriesLoader, the loop starts at 0, and each piece gives two keys with the
                // same cleaned text plus a constant.
                String[] split = authURL.split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VFGpyʾˆᵢᵢʾˈʽʽᴵˋˑﹳˋˈapzih());
                for (int i = 0; i < split.length; i++) {

                    HashMap<String, String> map = new HashMap<>();

                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LoONSˊˋˆــʽˆʿˉᵢˉﾞzVAfc(), split[i].replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eJCcWᵢᵎיﹶˉˊˋᵎᐧᵎʼᐧˈˑʼⁱـʼpYPju(), split[i].replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.imoFjᵔˈʼˊᵔʼᐧᴵⁱʼﹳˆᵎᵢˋʾʾˈmamyv(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vJpRGﾞٴˊﹶⁱʽˊⁱˆᵢᵢᵎﹳـˊⁱיˏﹶʽnQxMm());

                    vodEntries.add(map);
                }

                vodJson = new JSONArray(vodEntries);
                // The save comes first. delete with a null where clause then removes every row of
                // the named table. This all finishes before onPostExecute starts any
                // ChannelLoader, so the clearing always comes before the per-category saves.
                database.saveVodCategories(vodJson);
                SQLiteDatabase db = database.getWritableDatabase();
                db.delete(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yMxRwﹳـʻˊﹶﹳﹶʻʿˈˆᵢᵔˈKPNHd(),null,null);
                db.close();


            } catch (Exception e) {
            }

            return null;
        }

        /**
         * For example, with three entries, i=0 and i=1 log one message, i=2 sets allLoaded and
         * logs another, and four ChannelLoaders are queued in total.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // the channel task started for the last entry finishes the update
            allLoaded = false;
            // allLoaded is reset just before the loop, so an empty vodJson leaves it false and no
            // ChannelLoader records a timestamp.
            for(int i=0;i<vodJson.length();i++) {


                if(i == vodJson.length() - 1 )
                {
                    allLoaded = true;
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KZeYeˏˏـˊﾞʻˈﹶʼbxjTu(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OcXEJⁱˉٴᐧיʽיʻˊˏˈﹳʼﾞʻﹶʽᴵiGtIy());
                }
                else
                {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KZeYeˏˏـˊﾞʻˈﹶʼbxjTu(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zujvFˈˊﹳﹶⁱﾞᐧʿﹶﹶﾞˏˊᵢˑʿʿᴵaaLZM());
                }
                try {
                    // getString throws JSONException when the key is missing. The exception is
                    // caught for each entry separately, so the remaining entries still get their
                    // loaders.
                    new ChannelLoader().execute(vodJson.getJSONObject(i).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MUsqAᐧʽˋᵔˋˋʾᴵˊᵔJtYqZ()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KZeYeˏˏـˊﾞʻˈﹶʼbxjTu(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.unrbOʼˏˆˊˏˈﹶˋᵔٴˈᵢʼᵢˊﹶˈxLxqD());
            // This extra loader is queued after the per-entry ones, so n entries lead to n+1
            // ChannelLoaders.
            new ChannelLoader().execute();

        
        }
    }

    /**
     * Parses a list that has a header piece into entries numbered by the shared counter, saves
     * them with saveSeries, and then starts LiveLoader.
     */
    public class ItemLoader extends AsyncTask<Void, Long, Long> {
        @Override
        public void onCancelled() {

            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Long doInBackground(Void... params) {

            String fieldSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lupXIʼᐧﹶᴵʾᵢﹳʾʿʿˑˉـˈʼﾞﹶˈmtxMK();
            String stripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nIvPsˏᴵˉᵔיˆיʽˎⁱʼʿʽﹳˑbpbOF();
            itemEntries = null;
            itemEntries = new ArrayList<>();
            itemJson = null;
            itemJson = new JSONArray();
            // get the JSON from online
            StringBuilder builder = new StringBuilder();
            builder.append(Encrypt.decrypt(account.serverUrl));
            builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QUyvxᵎـˆⁱʿﾞᵎᵔʿᴵˑﹶʼʻٴˏczOSc());
            builder.append(Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BZIRbˉˋʻٴיˈـʽـʼˑˊⁱʿᵔʻʾˑᵢʼᵎﾞˏerYzG(), null)));
            builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.prBzwˆⁱˊᵎˋᵎʽˎˎʻʽˆﹶʻDBiZJ());

            String string = builder.toString().replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MONpUـⁱˉˏـﹶʿⁱWCRaP(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kSgdLⁱﾞᵔᴵᵢٴˉٴˊʼˈSZCQr())
                    .replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PinVpˊˑﾞˉⁱᵢˑﾞstirg(), "");

            String prefix = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eBGfyיﹳﹳˉˉˏʼʽˑʻXKgRx();
            String tag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uzcCOﾞᵎʿᐧˉˏⁱᴵˎᐧᵎˆˎʻʽـQtryr();
            Log.d(tag, prefix + string);

            try {
                PrefsHelper helper = new PrefsHelper();
                String[] rows = helper.fetch(string).replaceAll(stripPattern,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RBNZoʻٴⁱʽˋﾞיʻˆˊʿﹳˆʾᴵٴdBzFm()).split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pWMCkᵢʽˏᵢᴵʿﹶﹶʽˉʾˉˆˈdRGwk());
                for (int i = 1; i < rows.length; i++) {
                    counter = counter + 1;

                    // Element [1] after the marker gives the icon. A row without the marker
                    // throws, and the loop ends at that row.
                    String[] logoParts = rows[i].split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FnWMzـˉʾʻˏʾﹶˏـⁱˈˈfIxQU())[1].split(fieldSeparator);
                    String icon;
                    if (logoParts.length > 0) {
                        icon = logoParts[0];
                        // relative icon paths get the server address in front
                        if(icon.toLowerCase().contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FVrqSᴵᐧˋـⁱˊᵔᐧNcTue()))
                        {
                            icon = icon.replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EaNGgᐧיˊﹳˉﹳˑᴵﹶﾞˏـewfwM(), "");
                            icon = Encrypt.decrypt(account.serverUrl) + icon;
                        }
                    } else {
                        icon = "";
                    }
                    String[] fields = rows[i].split(fieldSeparator);
                    HashMap<String, String> map = new HashMap<>();
                    // adding each child node to HashMap key => value
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vFXPqᴵˏˑˆʾﾞˑﹶᵔᴵˏʽʼˊʿˆˆˑMXJRp(), String.valueOf(counter));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oWodFᴵⁱﹳﹳʾᐧיˆˈʿᵔʻﹶᴵDYinh(), fields[0].replaceAll(stripPattern,""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qrhBXⁱⁱיᐧˉˉﹳⁱﹶʾˎיᴵˎــhTtZx(), String.valueOf(counter));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RKEYUᵔـˆᵢᵢᐧᴵᵔˏᵢˋˏˑﹳﹶOgxec(), icon);
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FaRsRʽⁱﹳˑˆʾʾᐧˈⁱʼˉᐧʼᴵᵎʾـmUCCP(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uvehYﹳˉˑˉʼᵎˈˑˊˎˉʿˊdJwhk(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EsvnGˑˉﾞⁱˉˆʽˋʿٴⁱˉCJTHq(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kYWinـˏʼיᵔᐧˏʼʽˉˆᵎᐧˆˈˈkIjBj(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oYgFNˈᵔʼˋˉˈᐧﹶⁱᵎʻʽᵢـⁱqxjId(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nVlEbˎᵔˎʾˉʾיˈʻʻʿʻˎᵢcdLAq(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BRsFmˎʾᵎˈᵢˈᐧʽٴʿʻʻᴵᵢSaKPQ(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gsJOvייᵢˈˎᵔᵢˎᵎᵔˎיﾞʼʽˈᐧʻeFKAO(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PLFYSᵎʿᐧˈᵢٴˑᵎـˈʼˋᴵʾXVbAY(), "");
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ZYexRⁱˋᴵʽˉᐧˎᴵיʽיˆⁱﾞʿysJCg(), "");
                    // fields[3] is read, so each row needs at least four fields.
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bTsyhᵎʼٴᵎʿـᵔـʼʾˑᵎﹳˑJgltq(), fields[3].replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CjskQᵔˊﹶˊᐧˎˈˏˋיˈˑˉﾞᐧﹳﹳˆᐧʿʿˋˑᵎvckok(), ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QqDZaⁱˑʿᵔˉˈﹳˋⁱʽיᵢⁱˏﾞʻLVVga(), fields[1].replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eLKnvᐧˏⁱˏʼᵔٴˋʿʽٴﹳˎˉᴵʾyBiyh(), ""));

                    itemEntries.add(map);
                }


            } catch (Exception e) {
                Log.d(tag, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AFZHgˊʼˑˎʾـʼᴵـˏᵔʿˑﹶᵢˆᵢˋˎʻʻˉʾᵎyImpE());
            }
            // The array is built outside the try from whatever was collected before a failure, so
            // earlier rows are kept. For example, if row 4 of rows 1 to 5 throws, rows 1 to 3 are
            // saved. The counter was already incremented for row 4, so ids skip a value.
            itemJson = new JSONArray(itemEntries);
            return null;
        }

        @Override
        public void onPostExecute(Long result) {
            super.onPostExecute(result);

            // An empty array skips the save, and LiveLoader starts either way.
            if(itemJson.length() > 0) {
                database.saveSeries(itemJson);
            }
            new LiveLoader().execute();
        }
    }

    /**
     * Last task of the item branch: it saves categories through saveSeriesCategories and starts
     * nothing further.
     */
    public class LiveLoader extends AsyncTask<Void, Long, Void> {



        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... params) {

            String stripPattern = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YzOtNˎʼˈˑˎﹶᵎˏˊˎˉᵔʼﾞˎˈﾞﾞˑﹶʾᵔٴʻbrOTA();

            liveEntries = null;
            liveJson = null;
            liveEntries = new ArrayList<>();
            liveJson = new JSONArray();
            // get the JSON from online
            StringBuilder builder = new StringBuilder();
            builder.append(Encrypt.decrypt(account.serverUrl));
            builder.append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vIeIcᵎᵔⁱˈʿـʾʽˏﹶﹶﾞˉˆiGyUv());
            builder.append(Encrypt.decrypt(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fmHWOˆⁱﾞˊⁱـˈיˉʿⁱˊˎʾmkVBK(), null)));
            // The URL is built outside the try, like in ItemLoader.
            String string = builder.toString().replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.txsocˎˆˊˆᵢיᐧˉᵎـhxEOl(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oNsqYﹳـʽᴵـٴᵔʿˋᵔיـˋʼʽᐧᵢᐧˑـʻˆʻⁱFOuVS()).replaceAll(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zxLqvˈˑﹶˏⁱﹶˋˊﹶﹳᵢˈwCVBG(), "");

            String prefix = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.expMaᵢﹳˋˏᵔﹶᵔʼˆٴˈˉˆﹶיˋʻʿᴵˊnMkVP();
            String tag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gdcHqﹳˆﹶـיﾞaIOzZ();
            Log.d(tag, prefix + string);

            try {
                PrefsHelper helper = new PrefsHelper();
                // The loop covers every piece, including the first one, and each piece gives two
                // keys with the same cleaned text plus a constant.
                String[] rows = helper.fetch(string).split(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IGhBWﹶˑᐧˉˋˆˏʾʼˊʼˉᵔᵢˑﾞwsJvj());
                for(String row : rows) {
                    HashMap<String, String> map = new HashMap<>();
                    // adding each child node to HashMap key => value
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FRHqbˋﾞˋᐧʼﹳˎˈﾞˋⁱﹳـˎᵎـtmxiV(), row.replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YLQhwⁱˊᵔⁱٴˉʿᵢᵢᵎʻˑˆﹶٴʿQEDOe(), row.replaceAll(stripPattern, ""));
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QSyrSﹳﹶᴵˎʼᵔʾיﾞʻﾞٴʽʾˑˆˋⁱʾʻeeYDV(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ubxqWˎᐧᐧᵢﾞﾞˎˋᵎʻﾞـﹶˆﹳˋˑFWYiX());


                    liveEntries.add(map);
                }
            } catch (Exception e) {
                Log.d(tag, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eNVuIﾞיˑⁱﹶᵢˊˎﹶⁱˏˑCbTgb());
            }
            // As in ItemLoader, the array is built after the catch, so rows collected before a
            // failure are still saved.
            liveJson = new JSONArray(liveEntries);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            if(liveJson.length() > 0) {
                database.saveSeriesCategories(liveJson);
            }


            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JBPcCᐧʼˉˋיʻˋᴵʽﹳRiCoE(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oStovᐧיᵢﹶˊˊﹳﹳZzRsm());
        }
    }
}
