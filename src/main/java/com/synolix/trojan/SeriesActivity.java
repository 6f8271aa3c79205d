package com.synolix.trojan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.shared.main.EpisodeAdapter;
import com.shared.main.SeasonClickListener;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import core.app.main.util.ScreenMetrics;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.data.table.StringTable;

public class SeriesActivity extends Activity {
    public ProgressBar progressBar;
    public TextView nameText, ratingText, plotText, castText, directorText, genreText, releaseDateText;
    public ImageView coverView, backdropView;
    public Context context = this;
    /**
     * Static, so a new SeriesActivity replaces the list, data source, credentials and season data
     * seen by every other user of these fields.
     */
    public static ListView episodeList;
    public EpisodeAdapter adapter;
    public ArrayList<HashMap<String, String>> episodeItems, seasonItems;
    public int screenWidth, seasonNumber = 1;
    public float screenScale;
    public LinearLayout seasonButtons;
    public boolean buttonsBuilt = false;
    public SharedPreferences prefs;
    public FinishReceiver finishReceiver;
    /**
     * serverPath is replaced from prefs in EpisodeLoadTask.onPreExecute before any episode URL is
     * built.
     */
    public String serverPath = StringTable.dTCkvˋﹳᵢʼˎﹳᵔᵔˏˑᵎˊʻٴـRyBdt(), baseUrl, seriesTitle, plot = "", cast = "", director = "", genre = "", releaseDate = "", rating = "", imageUrl = "", subtitle;
    public String seasonCount = "", seriesPath;
    public static JSONArray arraySeason;
    public JSONObject objectSeason;
    public JSONObject obj = new JSONObject();
    /**
     * selectedSeason starts at a fixed value. SeasonLoadTask replaces it with the first season
     * name only while it still equals defaultSeason.
     */
    public String selectedSeason = StringTable.HVkLoˏʿˈʻᐧﾞˑᵢʼﹳˋיˋᵔﹶʼKmfZV(), viewMode = StringTable.GvYISˎʼᵎᐧˋᐧˋﾞᵢᵎᴵʼEKXgj();
    public int seasonPosition = 0;
    public static JSONArray episodes;
    public static AccountRepository dataSource;
    public static ChannelHolder favoritesStore;
    public static ProgressSync progressSync;
    public static Account credentials;
    public static int lastPosition;
    // The index in episodes of the episode the player plays (PlayStreamEPGActivity sets it from the position extra).
    public static int episodeIndex;
    public static String posterUrl, lastTitle = "";

    /**
     * Cross-fades images over 300 ms.
     */
    public DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout assumes landscape, and the cover size is derived from the landscape width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_series);

        // Cutout mode exists from API 28. Setting short-edge mode lets content extend into the
        // cutout area.
        if(Build.VERSION.SDK_INT >= 28){
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(attributes);
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        nameText = (TextView) findViewById(R.id.txt_name);
        plotText = (TextView) findViewById(R.id.txt_plot);
        castText = (TextView) findViewById(R.id.txt_cast);
        directorText = (TextView) findViewById(R.id.txt_director);
        genreText = (TextView) findViewById(R.id.txt_genre);
        releaseDateText = (TextView) findViewById(R.id.txt_releaseDate);
        ratingText = (TextView) findViewById(R.id.txt_rating);
        backdropView = (ImageView) findViewById(R.id.img_backdrop);
        progressBar.setVisibility(View.VISIBLE);
        coverView = (ImageView) findViewById(R.id.img_cover);
        episodeList = (ListView) findViewById(R.id.listview_episode);

        prefs = context.getSharedPreferences(Config.BUNDLE_ID, 0);

        dataSource = new AccountRepository(context);

        progressSync = new ProgressSync(context);

        favoritesStore = new ChannelHolder(context);
        credentials = dataSource.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.EHtyzᴵˎˋᵢˊٴיʼⁱᴵᵔYscJx(), StringTable.qOhSKᵎʽˑˏˉˏᵢᵔﹶﾞˑˆᐧיᐧᵢᵎʾUgHjg()));

        Bundle extras = getIntent().getExtras();
        seriesTitle = extras.getString(StringTable.uFlBIᵢٴʽٴʻᴵᴵﾞʿᴵXsfsN());
        lastTitle = seriesTitle;
        posterUrl = extras.getString(StringTable.ewXHNˉﾞⁱˏᴵﹶʻיˊᵔʿˎﹳⁱʽⁱKRDpr());
        seriesPath = extras.getString(StringTable.pTvkuᵎˑʽʽᵢʼˑᵎˑﹳᵔˉᵎˎPlfdY());
        seasonCount = extras.getString(StringTable.oeFlfˏᵢˈﹶˉᵎʾﹳʽʽٴʿיʼxADcc());

        nameText.setText(seriesTitle.toUpperCase());

        seasonButtons = (LinearLayout) findViewById(R.id.layout_season_buttons);

        ScreenMetrics metrics = new ScreenMetrics((Activity) context);
        screenWidth = (int) metrics.width;
        screenScale = metrics.getScale();

        // Get the layout and set dimensions and margins
        int margin = screenWidth/8;
        int coverWidth    = margin;
        int coverHeight   = (int) (coverWidth * 1.5);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverView.getLayoutParams();
        params.width = (int) (coverWidth * screenScale);
        params.height = (int) (coverHeight * screenScale);
        params.setMargins(0,0,0,0);
        coverView.setLayoutParams(params);

        IntentFilter filter = new IntentFilter(StringTable.WUrREᵢˉˎᴵˊʿˋAFrho());
        finishReceiver = new SeriesActivity.FinishReceiver();
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver leaks or unregistering throws.
        registerReceiver(finishReceiver, filter);

        // An empty poster URL shows the logo instead of making a network request.
        if (posterUrl.equals("")) {
            RequestBuilder<Drawable> request;
            request = ((RequestBuilder) Glide.with(context).load(R.drawable.logo).fitCenter());
            request.transition(DrawableTransitionOptions.withCrossFade(imageOptions));
            request.into(coverView);
        } else {
            try {
                // The URL is cleaned before loading. Any failure is only logged, and the cover
                // keeps its previous image.
                posterUrl = posterUrl.replaceAll(StringTable.bBIKfʿˑˊⁱˊʽᐧˏˆᴵˈﾞⁱᴵﹶᵢﹳʽFCiHZ(), StringTable.DpNffⁱᵢˋᵔᴵʿˎﾞﹳʻיᵢˑⁱﹳˑˑﹳVgDXA());
                posterUrl = posterUrl.replaceAll(StringTable.NPmTwﹶʽʻיﾞˉˊⁱˋⁱaGhOK(), "");
                RequestBuilder<Drawable> request;
                request = ((RequestBuilder) Glide.with(context).load(posterUrl).fitCenter());
                request.transition(DrawableTransitionOptions.withCrossFade(imageOptions));
                request = ((RequestBuilder) request.placeholder(R.drawable.xciptv_vod));
                request = ((RequestBuilder) request.error(R.drawable.xciptv_vod));
                request.into(coverView);
            } catch (Exception e) {
                Log.d(StringTable.ViqSTٴʼˏˑˈـʿˋʾٴᵔˏOQjbJ(), StringTable.wwylxˋᵎʽﾞˏˉˏʻﹶʻoVuVP());
            }
        }

        String modeKey = StringTable.FNYeJٴﾞˎʽᴵˑˎⁱᵎˑʿˈﹶˏⁱˋXTxJS();
        String modeDefault = StringTable.ILggmˆʻʾˆˏיˏˊˊᵎʾﹳᵢﾞHbcJD();
        // The stored mode picks the data path. Its default value loads JSON series info, and any
        // other value loads plain details and then chains to EpisodeLoadTask.
        if (((App) AppContainer.getInstance()).getString(modeKey, modeDefault).equals(modeDefault)) {
            new SeasonLoadTask().execute();
        } else {
            new DetailsLoadTask().execute();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the rows to rebind when the screen returns, so state changed elsewhere is drawn.
        episodeList.invalidateViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive mode is skipped only when the device is both an emulator model and a
            // television.
            if (!Methods.isEmulatorModel() || !Methods.isTelevision(context)) {
                //Remove notification bar
                this.getWindow().getDecorView().setSystemUiVisibility
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String str2 = StringTable.YdvkFᵎʻʼٴʾᵔᴵﹳyovKJ();
            Log.e(str2, str2);
            // Only the matching action closes the screen. Any other action is logged and ignored.
            if (intent.getAction().equals(StringTable.puwuDʽٴˊʽˑᐧˋˊʿﾞʻʿVDAkI())) {
                finish();
            }

        }
    }

    public static void addSeasonButtons(SeriesActivity activity) {
        // Set before any button is added so that EpisodeLoadTask.onPostExecute, which checks this
        // flag, does not append a second row. SeasonLoadTask calls this method without checking
        // the flag, and each call appends.
        activity.buttonsBuilt = true;

        // Sizes are given in density-independent units and multiplied by the scale. At a scale of
        // 2.0, the margins are 20 px and the height is 70 px.
        int margin1 = (int) (10 * activity.screenScale);
        int height = (int) (35 * activity.screenScale);
        int margin = (int) (10 * activity.screenScale);

        for (int i = 0; i < activity.seasonItems.size(); i++) {
            Button button = new Button(activity.context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,margin,0);
            params.height = height;
            button.setLayoutParams(params);
            button.setTextSize(15);
            button.setPadding(margin1,0,margin1,0);
            // set background drawable of the button
            button.setBackground(ContextCompat.getDrawable(activity.context, R.drawable.btn));
            button.setGravity(Gravity.CENTER);
            String seasonKey = StringTable.nbgXRᵔⁱᵢﾞᵢⁱˊʿיʻﹳʻˋᐧˎﹳʿﹳˆˈeBUem();
            button.setText(StringTable.jyEweˎיᐧﹳᵎˊʾᵎˑˋˊʼpKeMb() + activity.seasonItems.get(i).get(seasonKey));

            // The tag means different things per viewMode: in array mode it is the button's index,
            // which maps to seasonPosition in arraySeason, and otherwise it is the season name
            // itself. Whatever reads the tag must decide which form it holds by checking viewMode.
            if (activity.viewMode.equals(StringTable.WLRcnﾞˉʽﾞˎﹳˈᴵˎˎʽⁱﹳˑˉˏJwaRC())) {
                button.setTag(String.valueOf(i));
            } else {
                button.setTag(activity.seasonItems.get(i).get(seasonKey));
            }

            // Add button to layout
            activity.seasonButtons.addView(button);
            button.setOnClickListener(new SeasonClickListener(activity));
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class DetailsLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... unused) {
            // Fresh lists are created for each run so that rows from an earlier load are not mixed
            // in.
            episodeItems = new ArrayList<>();
            seasonItems = new ArrayList<>();

            episodes = new JSONArray();

            String url = "";
            StringBuilder sb = new StringBuilder();
            sb.append(Encrypt.decrypt(credentials.serverUrl));
            sb.append(StringTable.BScynʽᴵˆˈʿˑﾞʽٴـᴵʽᵔـˎʾVMCUe());
            sb.append(Encrypt.decrypt(prefs.getString(StringTable.hZfqFˆˎﹶʾʻˑᴵˑˏᵢʽٴיﾞᴵⁱᵢˏgaHye(), null)));
            sb.append(StringTable.FtbHRﹳיᵔˆʼʼᴵⁱⁱٴʼיᵎᵎˎˊCzIKG());
            sb.append(seriesTitle);
            url = sb.toString();

            url = url.replaceAll(StringTable.YfzfGﾞٴˏﹶʼᵢٴʼʻʾˋˎﹳˊˎᐧDeXlA(), StringTable.eubuTˏˈˎˎᵔᵔˑﹳˆᵎﹳˆˊʿיʼAkJEx());
            url = url.replaceAll(StringTable.loatUˊʾᵎˊˎᵔˈٴˋˆˉⁱˈـˏﾞldiXr(), "");

            // Parse the content
            String decodedData = url;
            try {
                PrefsHelper prefsHelper = new PrefsHelper();
                decodedData = prefsHelper.fetch(decodedData);
                String[] data = decodedData.split(StringTable.QbAoqˋˏⁱˑˉⁱˑˑʿᵎˆʿʿⁱʿᵔˋˏtjvKy());

                // Fields 2 to 6 of the split result are read in order. If there are fewer than 7
                // parts, the generic catch stops at the first missing index, so fields assigned
                // before it keep their new values and later ones keep their old values.
                imageUrl = data[2];
                imageUrl = imageUrl.replaceAll(StringTable.wpKgmˆʾˏʼˎﹳⁱˎˑﾞⁱʼˊﹶˏEeNil(), "");
                rating = data[3];
                rating = rating.replaceAll(StringTable.WJGQEʻـــʻˑᐧᴵٴـﹳʼᵢﹶmWyKl(), "");
                plot = data[4];
                plot = plot.replaceAll(StringTable.YLoOnᵔʻʿⁱˏˑˋʼˆᴵⁱˊˑᐧⁱˈʼﹶcuabV(), "");
                subtitle = data[5];
                subtitle = subtitle.replaceAll(StringTable.nHqOUˆᵎˆᐧˉʾᵢʽⁱᵔʾˏRoUOp(), "");
                releaseDate = data[6];
                releaseDate = releaseDate.replaceAll(StringTable.owbTWʻˋˋᴵˆᵔᵔיـʾʽיʼˊٴיʽﹳdYtnC(), "");

            } catch (Exception e) {
                Log.d(StringTable.hujAMʼʾˉʼﹶᐧˋˏᐧᵎˊʼˎⁱˏـtVTBN(), StringTable.ywAUFٴᵢˋᵎﹶᵔᵎˆⁱˑʽﹶᵢʽOEVRL());
            }

            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressBar.setVisibility(View.GONE);
            // A value containing the marker is treated as relative: the marker is stripped and the
            // decrypted host is prepended.
            if (imageUrl.toLowerCase().contains(StringTable.uoYbBˆᵔˉˉᐧٴᵔˑˋˋᵎˈnwgpP())) {
                imageUrl = imageUrl.replaceAll(StringTable.qPVbUˏᴵˉˉˉˏᐧיﹶˎʽˆᴵˊˎʾˋᐧˑᵎVqdBa(), "");
                imageUrl = Encrypt.decrypt(credentials.serverUrl) + imageUrl;
            }
            try {
                // The flag only changes which placeholder and error drawable are used. The image
                // URL is the same in both branches.
                if (Methods.isFlagSet(context)) {
                    RequestBuilder<Drawable> request;
                    request = ((RequestBuilder) Glide.with(context).load(imageUrl).centerCrop());
                    request.transition(DrawableTransitionOptions.withCrossFade(imageOptions));
                    request = ((RequestBuilder) request.error(R.drawable.corner_shadow));
                    request = ((RequestBuilder) request.placeholder(R.drawable.corner_shadow));
                    request.into(backdropView);
                } else {
                    RequestBuilder<Drawable> request;
                    request = ((RequestBuilder) Glide.with(context).load(imageUrl).centerCrop());
                    request.transition(DrawableTransitionOptions.withCrossFade(imageOptions));
                    request = ((RequestBuilder) request.error(R.drawable.bg2));
                    request = ((RequestBuilder) request.placeholder(R.drawable.bg2));
                    request.into(backdropView);
                }
            } catch (Exception e) {
                Log.d(StringTable.FqCyBˋᵢˎˋˑⁱᵎˆיᐧᐧʿﹳˏᵎʾˊʽsjKaq(), StringTable.YSHGFٴˈˋˈᴵʾᐧˏיˈᵢʿSgWiI());
            }

            plotText.setText(plot);
            genreText.setText(genre);
            ratingText.setText(rating);
            releaseDateText.setText(releaseDate);

            // On this path obj is still the empty object created with the field, so updateDetails
            // finds no keys and shows the values parsed above. genre is never set here, so
            // genreText ends up hidden.
            updateDetails(SeriesActivity.this);

            // Episodes are requested only after the details arrive. The request uses the current
            // seasonNumber, which starts at 1.
            new EpisodeLoadTask().execute();
        }

    }

    public class SeasonLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... unused) {
            String ckey = StringTable.OzUUhʽﹳᵔˉⁱיﾞˆʾיˏٴᴵᵎˏٴˆʻdFzZZ(), objKey = StringTable.UcqhZʾʼˉᴵʻˏᴵˉʽᵎﹳˉˎʼᵎʻʼˈCwDMS();
            episodeItems = new ArrayList<>();
            seasonItems = new ArrayList<>();
            episodes = new JSONArray();

            // Request the series info
            StringBuilder sb = new StringBuilder();
            // A stored override replaces the account host only when it differs from its own
            // default. Otherwise the decrypted account host is used.
            if (!((App) AppContainer.getInstance()).getString(StringTable.PQjeJˉⁱˎᵔיˉʿˈﹶᵔⁱʾˋˊˉᵔwMthh(), StringTable.vDNTKﾞᵢᐧˑᵎˎˊʿʻˎٴʻʿʾVbncA()).equals(StringTable.vDNTKﾞᵢᐧˑᵎˎˊʿʻˎٴʻʿʾVbncA())) {
                sb.append(((App) AppContainer.getInstance()).getString(StringTable.PQjeJˉⁱˎᵔיˉʿˈﹶᵔⁱʾˋˊˉᵔwMthh(), StringTable.vDNTKﾞᵢᐧˑᵎˎˊʿʻˎٴʻʿʾVbncA()));
            } else {
                sb.append(Encrypt.decrypt(credentials.serverUrl));
            }
            sb.append(StringTable.hRMSDˏʽʾⁱˉˊˈʽـٴʿˋʿᵢOiiaX());
            sb.append(Encrypt.decrypt(credentials.username));
            sb.append(StringTable.hfIwoˎﹳٴᴵˏᵔʽʿᵔˆʻיⁱʾfchYf());
            sb.append(Encrypt.decrypt(credentials.password));
            sb.append(StringTable.mFFHFʽˉﹳˈˊⁱﹶˊʽٴˑـˎʽﹳﹳFwoAx());
            sb.append(seriesPath);
            String url = sb.toString();
            String content = new PrefsHelper().fetch(url);

            JSONObject response;
            boolean isArray;
            // A response that is not JSON, or lacks ckey or objKey, returns early with empty lists
            // and obj unchanged. onPostExecute still runs and shows an empty episode list.
            try {
                response = new JSONObject(content);
                obj = response.getJSONObject(objKey);
                // The layout of the season data is chosen by the string form of the ckey value: if
                // it begins with the marker, it is parsed as an array of seasons, otherwise as an
                // object keyed by season name. viewMode records which branch was taken.
                isArray = response.getString(ckey).startsWith(StringTable.nnfqWˆˉˆʾʻˎˏˋـˆʽﹳٴˈʽˏﹶᵎrRXZu());
            } catch (JSONException ignored) {
                return null;
            }

            String defaultSeason = StringTable.tHsCOʾˎˆﹶˏʿʽʻˎٴQgvXi(), seasonKey = StringTable.JEHbbʻﹳˏʻـᵎˈˆʽـˉᴵdVCms(), id = StringTable.UbmEgʾʿˏˎˉⁱʾᵔˈʼˉʾˑᐧʻJtMyi(), ext = StringTable.EAmzxᵢˎˋˉʼᵢᵎﾞⁱˉᐧʽˆʿFJbBY(), container = StringTable.eYjSDʼـˉᵔᵔˋˏᵎⁱˎKvYaT(), episodeNumber = StringTable.MaflsˑˊˋᵢﾞⁱᵔⁱٴˊᴵᵎˋʿʿⁱʻﹳʾᵢᵎⁱMfzYI(), info = StringTable.xonapˑʽٴʿٴᵎᵎˋˈʼـʽˋenphS(), episode_id = StringTable.RqwacـˋʻˋـᵢﹳᐧˈʽˏᐧZlFOc(), season = StringTable.OLMklᵎˋـᵢˑˊᵔﹳᴵˑʼייʻــHpwuX();

            try {
                if (isArray) {
                    // Recorded for addSeasonButtons, which uses it to decide what each button's
                    // tag holds.
                    viewMode = StringTable.HFFfiˆﹶـᵎⁱˑˑﹳᐧⁱᴵﹳﹶᴵﹳʾיaxcAu();
                    arraySeason = new JSONArray();
                    arraySeason = response.getJSONArray(ckey);
                    for (int i = 0; i < arraySeason.length(); i++) {
                        // Each season's name comes from the first episode of its inner array. An
                        // empty inner array throws here, and the outer catch then ends parsing
                        // with only the seasons already added.
                        String seasonName = arraySeason.getJSONArray(i).getJSONObject(0).getString(season);

                        HashMap<String, String> seasonMap = new HashMap<>();
                        seasonMap.put(seasonKey, seasonName);

                        seasonItems.add(seasonMap);

                        if (selectedSeason.equals(defaultSeason)) {
                            selectedSeason = seasonName;
                        }
                    }

                    episodes = null;
                    episodes = new JSONArray();
                    // seasonPosition starts at 0, so the first season is shown. An index out of
                    // range throws and leaves episodeItems empty.
                    episodes = arraySeason.getJSONArray(seasonPosition);

                    for (int i = 0; i < episodes.length(); i++) {
                        JSONObject c = episodes.getJSONObject(i);
                        try {
                            if (c.has(objKey)) {
                                c.getJSONObject(objKey);
                            }
                        } catch (Exception e) {
                        }

                        Log.d(StringTable.wwZnVᵎˎˏⁱᵎˆﹶﹳˑᐧﹶˈˋʿʻᵔﾞٴQHIwu(), StringTable.QCiOeᵎʼˏˆˆˊﹳˈʼˉˏʽʿﾞˑElstv() + c.getString(season));

                        HashMap<String, String> episodeMap = new HashMap<>();
                        episodeMap.put(episode_id, c.getString(episode_id));
                        episodeMap.put(info, c.getString(info));
                        episodeMap.put(episodeNumber, c.getString(episodeNumber));
                        episodeMap.put(container, c.getString(container));
                        episodeMap.put(season, c.getString(season));
                        // Array mode has no per-episode cover, so the field is stored empty.
                        episodeMap.put(ext, "");
                        episodeMap.put(id, c.getString(id));

                        episodeItems.add(episodeMap);
                    }
                } else {
                    viewMode = StringTable.PSxbyﹶᵔיᐧᵎﾞˑˉʿʾﹶᵢˉˑᵔٴﹳʿDNITQ();
                    objectSeason = new JSONObject();
                    objectSeason = response.getJSONObject(ckey);
                    JSONArray seasonNames = objectSeason.names();
                    // Object mode visits every season, but an episode is kept only when its season
                    // field equals selectedSeason as a plain string comparison. After the loop,
                    // episodes is set to the selected season's array, for the player.
                    for (int i = 0; i < seasonNames.length(); i++) {
                        String seasonName = seasonNames.get(i).toString();

                        HashMap<String, String> seasonMap = new HashMap<>();
                        seasonMap.put(seasonKey, seasonName);

                        seasonItems.add(seasonMap);

                        if (selectedSeason.equals(defaultSeason)) {
                            selectedSeason = seasonName;
                        }

                        episodes = null;
                        episodes = new JSONArray();
                        episodes = objectSeason.getJSONArray(seasonName);

                        for (int j = 0; j < episodes.length(); j++) {
                            JSONObject c = episodes.getJSONObject(j);

                            // A plain string comparison, so for example "1" and "01" do not match.
                            if (selectedSeason.equals(c.getString(season))) {
                                String coverSmall = "";
                                try {
                                    if (c.has(objKey)) {
                                        JSONObject details = c.getJSONObject(objKey);
                                        if (details.has(ext)) {
                                            coverSmall = details.getString(ext);
                                        } else {
                                            coverSmall = "";
                                        }
                                    }
                                } catch (Exception ignored) {
                                }

                                HashMap<String, String> episodeMap = new HashMap<>();
                                episodeMap.put(episode_id, c.getString(episode_id));
                                episodeMap.put(info, c.getString(info));
                                episodeMap.put(episodeNumber, c.getString(episodeNumber));
                                episodeMap.put(container, c.getString(container));
                                episodeMap.put(season, c.getString(season));
                                episodeMap.put(ext, coverSmall);
                                episodeMap.put(id, c.getString(id));

                                episodeItems.add(episodeMap);
                            }
                        }
                    }
                    episodes = objectSeason.getJSONArray(selectedSeason);
                }

            } catch (JSONException ignored) {
            }

            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try {
                // The backdrop is the first element of an array in obj. Values of 10 characters or
                // fewer are skipped as unusable, and a missing key is ignored.
                String cover = obj.getJSONArray(StringTable.ROcgkᵔﹶˉٴˆⁱﾞᵎʻʾᵢˑqvHDz()).get(0).toString();
                if (cover.length() > 10) {
                    try {
                        if (Methods.isFlagSet(context)) {
                            RequestBuilder<Drawable> request;
                            request = ((RequestBuilder) Glide.with(context).load(cover).fitCenter());
                            request.transition(DrawableTransitionOptions.withCrossFade(imageOptions));
                            request = ((RequestBuilder) request.error(R.drawable.corner_shadow));
                            request = ((RequestBuilder) request.placeholder(R.drawable.corner_shadow));
                            request.into(backdropView);
                        } else {
                            RequestBuilder<Drawable> request;
                            request = ((RequestBuilder) Glide.with(context).load(cover).fitCenter());
                            request.transition(DrawableTransitionOptions.withCrossFade(imageOptions));
                            request = ((RequestBuilder) request.error(R.drawable.bg2));
                            request = ((RequestBuilder) request.placeholder(R.drawable.bg2));
                            request.into(backdropView);
                        }
                    } catch (Exception e) {
                        Log.d(StringTable.fqYuMﹳﹳﹳˎᵢٴˊʿיˆᵔˎᵎᵢˎzxVZj(), StringTable.cbrEfᴵʻʿᴵˉיˋⁱˈᵢˊˉvXbEm());
                    }
                }
            } catch (JSONException ignored) {
            }

            progressBar.setVisibility(View.GONE);

            // The adapter is rebuilt from the lists filled in the background. It is set even when
            // parsing failed, so the list shows empty instead of holding stale rows.
            adapter = new EpisodeAdapter(SeriesActivity.this, episodeItems);
            episodeList.setAdapter(adapter);
            episodeList.requestFocus();

            addSeasonButtons(SeriesActivity.this);
            updateDetails(SeriesActivity.this);

        }
    }

    public static void updateDetails(SeriesActivity activity) {
        String test = StringTable.SHjWNᵎٴٴﾞˋʿˆˈˎᵔztNfE(), rating1 = StringTable.EXDjeᐧˋᵔיʿיˎⁱˑﾞﾞˈʽﹳZjIGb(), releaseDate1 = StringTable.paZqHᐧˏʿʾˊˉʼˊٴˈⁱﾞˑᵢـˊיᴵkpuKs(), cast1 = StringTable.aURpVʽⁱˉﹳˋʽʼـˊʿrRDme(), director1 = StringTable.xKwwbיˆﹳʼﹶʽᐧʼˊʼﹳᵢʼˆIYGwc(), plot1 = StringTable.WbwCiˋᐧᴵـٴיﹶﹶˊᵢʾˋᵎﹳיʻʻﹶZrufM(), genre1 = StringTable.CxLQbˏˈʽˉˏˎYPUDQ();
        try {
            if (activity.obj.has(genre1)) {
                activity.genre = activity.obj.getString(genre1);
            }
            if (activity.obj.has(plot1)) {
                activity.plot = activity.obj.getString(plot1);
            }
            if (activity.obj.has(director1)) {
                activity.director = activity.obj.getString(director1);
            }
            if (activity.obj.has(cast1)) {
                activity.cast = activity.obj.getString(cast1);
            }
            if (activity.obj.has(releaseDate1)) {
                activity.releaseDate = activity.obj.getString(releaseDate1);
            }
            if (activity.obj.has(rating1)) {
                activity.rating = activity.obj.getString(rating1);
            }
            if (activity.obj.has(test)) {
                activity.obj.getString(test);
            }
        } catch (JSONException ignored) {
        }

        // Empty values hide their view. Nothing here makes a view visible again, so a later call
        // with text sets the text on a view that stays hidden.
        if (activity.cast.length() == 0) {
            activity.castText.setVisibility(View.GONE);
        } else {
            activity.castText.setText(activity.cast);
        }

        if (activity.director.length() == 0) {
            activity.directorText.setVisibility(View.GONE);
        } else {
            activity.directorText.setText(activity.director);
        }

        if (activity.genre.length() == 0) {
            activity.genreText.setVisibility(View.GONE);
        } else {
            activity.genreText.setText(activity.genre);
        }

        if (activity.plot.length() == 0) {
            activity.plotText.setVisibility(View.GONE);
        } else {
            activity.plotText.setText(activity.plot);
        }

        // The whole points of the 0-10 rating are kept, and they overwrite activity.rating. For
        // example, "7.5" becomes "7", and seven repeats of the star string are shown; "10" shows
        // ten. A rating below 1 shows no star, and one that is no number is hidden like "0".
        if (activity.rating.length() == 0 || activity.rating.equals(StringTable.LbnEKˑʾיˊᐧᵢʿﹶˎיⁱיᵎˊᵔʼﹳᴵʾAyukH())) {
            activity.ratingText.setVisibility(View.GONE);
        } else {
            if (activity.rating.length() > 0) {
                int number = 0;
                try {
                    number = (int) Float.parseFloat(activity.rating);
                } catch (NumberFormatException e) {
                    activity.ratingText.setVisibility(View.GONE);
                }
                activity.rating = String.valueOf(number);
                String text = "";
                for (int i = 0; i < number; i++) {
                    text += StringTable.yaAcdᐧـˉˋʼˏᴵʽˊⁱﹳⁱﾞˊʾﹳᵔʼʾٴˎʻˈˊAxkPg();
                }
                // Set after the loop, so a rating below 1 replaces the text shown before as well.
                activity.ratingText.setText(text + StringTable.UMLaXﾞᵎˊﹳˎⁱᵎˎʿⁱᵎˆᴵʾInjrs() + activity.rating + StringTable.aeEYhʽﾞᐧˎﾞᵢewnoM());
            }
        }

        if (activity.releaseDate.length() == 0) {
            activity.releaseDateText.setVisibility(View.GONE);
        } else {
            activity.releaseDateText.setText(activity.releaseDate);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class EpisodeLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // baseUrl is the host cut down to its first two separator-delimited parts. For
            // example, if the host splits into [p0, p1, p2], baseUrl is p0 + separator + p1 and
            // the rest is dropped. The host must contain the separator at least once, or reading
            // index 1 throws.
            String portalUrl = Encrypt.decrypt(credentials.serverUrl);
            String separator = StringTable.eXhHQʻˆـⁱᵢﹶﾞˋˉʾʿᐧˈNghst();
            String[] portalParts = portalUrl.split(separator);
            baseUrl = portalParts[0] + separator + portalParts[1];
            serverPath = prefs.getString(StringTable.iGpGEˉᵔﾞˉᵔᵎʽᵔיᵔٴיʼˑᵢⁱWkkXP(), null);
        }

        @Override
        public Void doInBackground(Void... unused) {
            // Only the episode list is reset here. seasonItems is rebuilt further down, and only
            // when content is non-empty.
            episodeItems = null;
            episodeItems = new ArrayList<>();
            episodes = new JSONArray();

            // Request the episode list of the current season
            StringBuilder sb = new StringBuilder();
            sb.append(Encrypt.decrypt(credentials.serverUrl));
            sb.append(StringTable.LMzYmᴵיᐧˈיʻʽᴵˑˑˊﹶٴˋTlZth());
            sb.append(Encrypt.decrypt(prefs.getString(StringTable.LDAtnٴˈʿٴﾞⁱˈᵎᐧᴵʽʽᐧˎﹶٴVWLxk(), null)));
            sb.append(StringTable.eluMUʻˈˋᵢˉʻˈﾞʾʼʽˑAqhvQ());
            sb.append(seriesTitle);
            sb.append(StringTable.BNfHuˈᵔᵔﹶﾞˋᵔﾞᵎـﹶʿᵎˑﹳﹶﾞvveff());
            // seasonNumber starts at 1 unless something changes it before this task runs.
            sb.append(seasonNumber);
            String url = sb.toString();

            String pattern = StringTable.fORLXˈʽˆʼﾞﹳᐧﹶﹳـʾˋˉﹶⁱˋـˎkBHip();
            String replacement = StringTable.cGcXIʿⁱٴˊʿיـᐧʿᐧᵔˆⁱˑˈٴˑⁱXsUdr();
            String content = new PrefsHelper().fetch(url.replaceAll(pattern, replacement)
                    .replaceAll(StringTable.IlTiiˏˑˏᴵˋˏיᵢˊﹳˏˏˉᴵʻʾvBwuU(), ""));

            // Empty content leaves episodeItems empty and seasonItems untouched, so season buttons
            // from an earlier load stay valid.
            if (content.length() != 0) {
                String[] episodeIds = content.split(StringTable.nAEbNﹶˉˉˑᵢᴵʾˋⁱʾʻⁱﹳᐧʻᵎJNPgn());
                for (int i = 0; i < episodeIds.length; i++) {
                    HashMap<String, String> episodeMap = new HashMap<>();
                    episodeMap.put(StringTable.IhiyTיˑʾʾﾞˉˆᵎᐧʼٴיﾞᴵˎˏˊᵔGYuph(), "");
                    episodeMap.put(StringTable.MkRCeᵢʼﾞʿˎʿʼˏʼﾞⁱʻˑٴﹳᵢʼˉROWhP(), "");
                    episodeMap.put(StringTable.iMkEoᵔˋʾﹶˏˋˋٴــﹶⁱˆˎˉˏᐧtCOBs(), episodeIds[i]);
                    episodeMap.put(StringTable.QVfMtˎˉﹳᵔʻᵔʽʾˏˋˉᵎᵢˎʽHZvrO(), "");
                    episodeMap.put(StringTable.rfapfﾞᵢﹳᐧˑˑﹳˆʾᵎﾞˋﹳﾞˎﾞJLmve(), String.valueOf(seasonNumber));

                    // The pattern is removed from the prefix only. After the id and credentials
                    // are appended, the pattern is replaced across the whole string at line 663.
                    StringBuilder tmp = new StringBuilder((baseUrl + StringTable.tXatmˊᴵᴵᴵʿʻיˉʼˋﹳיـᵢˆzWdHB() + serverPath + StringTable.dfaOIˋˎˊייʿˏᴵﾞᵎˑˊᵢˏˈˈٴaQctI()).replaceAll(pattern, ""));
                    tmp.append(episodeIds[i]);
                    tmp.append(StringTable.LBGFsﾞⁱʽـᵔʾˏﾞﾞﹶᵎⁱʾˈˎˆᵢـٴˊnusIe());
                    tmp.append(Encrypt.decrypt(credentials.username));
                    tmp.append(StringTable.lvFjOˋⁱˏʿᵢⁱʻٴⁱʿˎˋٴᵎـʾXlOgI());
                    tmp.append(Encrypt.decrypt(credentials.password));
                    String player = tmp.toString();
                    player = player.replaceAll(StringTable.CVQBEٴʾˉˏᵢـˎʾـˊיᵔʽˑˏʻᴵﹶʽᵎˈיᐧLqPYA(), "");
                    player = player.replace(StringTable.gkaYSˈʻᐧᵢʼˊˎˈﾞᴵʾˏـﾞˆˉـˆʽQAsaw(), "");
                    player = player.replaceAll(pattern, replacement);

                    episodeMap.put(StringTable.jIamzˈʻˎᵔיᵢⁱᵔᴵˑʽˉʻᵎﹳˑˏʻYrKzY(), player);

                    episodeItems.add(episodeMap);
                }
                // seasonCount must hold a decimal integer. Seasons are numbered from 1, so "3"
                // gives 1, 2, 3.
                int siz = Integer.parseInt(seasonCount);
                seasonItems = null;
                seasonItems = new ArrayList<>();

                // The loop runs from 1 through siz inclusive, so siz 0 produces no seasons.
                for (int i = 1; i < siz + 1; i++) {
                    HashMap<String, String> seasonMap = new HashMap<>();
                    seasonMap.put(StringTable.eCDZdיˆˋﹳᴵﾞˑˊᵎٴˊᵎᴵⁱˑˈᐧʻsuDIX(), String.valueOf(i));

                    seasonItems.add(seasonMap);
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressBar.setVisibility(View.GONE);
            adapter = new EpisodeAdapter(SeriesActivity.this, episodeItems);
            episodeList.setAdapter(adapter);
            episodeList.requestFocus();

            if (!buttonsBuilt) {
                addSeasonButtons(SeriesActivity.this);
            }

        }

    }

}
