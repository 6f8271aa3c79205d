package com.synolix.trojan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import common.feature.app.model.Account;
import core.app.main.util.ScreenMetrics;
import common.feature.app.network.PrefsHelper;
import c.app.core.LocalExtractor;
import c.app.core.RemoteExtractor;
import common.feature.app.data.AccountRepository;
import core.app.shared.helpers.DialogHelper;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.strings.pool.StringTable;

public class MovieInfoActivity extends Activity {
    public Context context = this;
    public Account sourceInfo;
    public AccountRepository client;
    public TextView nameView, genreView, releaseDateView, plotView, castView, ratingView, directorView;
    public ImageView posterView, backdropView;
    public Button playButton, trailerButton;

    public FrameLayout detailsHolder;

    public String streamUrl, streamId, movieName, trailerName, imageUrl, coverUrl, categoryName, countryName, epgChannel;
    public String requestUrl;
    public String detailsText;
    public String extraInfo = "";
    public String localPath;
    public String extractUrl;

    public JSONObject rootJson;
    public JSONObject movieJson;

    public int screenWidth, screenHeight;
    public float screenScale;

    public DrawableCrossFadeFactory crossFadeOptions = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Fixing font scale at 1.0 and recomputing scaledDensity keeps text sizes independent of
        // the system font setting, so the fixed layout sizes below still fit.
        configuration.fontScale = (float) 1.00;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(StringTable.windowManagerServiceKey());
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        this.getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.activity_movie_info);
        Bundle extras = getIntent().getExtras();

        movieName = extras.getString(StringTable.movieNameExtra());
        streamId = extras.getString(StringTable.streamIdExtra());
        streamUrl = extras.getString(StringTable.streamUrlExtra());
        categoryName = extras.getString(StringTable.categoryNameExtra());
        countryName = extras.getString(StringTable.countryNameExtra());
        epgChannel = extras.getString(StringTable.epgChannelExtra());

        context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        client = new AccountRepository(context);
        sourceInfo = client.loadAccount(
                ((App) AppContainer.getInstance()).getString(StringTable.accountSettingKey(), StringTable.accountSettingDefault())
        );

        nameView = findViewById(R.id.txt_name);
        genreView = findViewById(R.id.txt_genre);
        releaseDateView = findViewById(R.id.txt_releasedate);
        plotView = findViewById(R.id.txt_plot);
        directorView = findViewById(R.id.txt_director);
        ratingView = findViewById(R.id.txt_rating);
        castView = findViewById(R.id.txt_cast);
        plotView.setFocusable(false);

        backdropView = findViewById(R.id.img_backdrop);
        posterView = findViewById(R.id.img_movie);
        detailsHolder = findViewById(R.id.layout_movide_details_holder);

        // The film's id is logged, not its address with the account's name and password.
        Log.d(StringTable.movieInfoLogTag(),streamId);
        playButton = findViewById(R.id.btn_play);
        trailerButton = findViewById(R.id.btn_trailer);
        // The trailer button is hidden here until the remote extractor finds the film's trailer.
        trailerButton.setVisibility(View.GONE);

        ScreenMetrics sizes = new ScreenMetrics((Activity) context);
        screenWidth = (int) sizes.width;
        screenHeight = (int) sizes.height;
        screenScale = sizes.getScale();

        // Poster height is 1.5 times its width, both derived from screen height; for a 1080 height
        // and scale 1.0 that gives 180 by 270.
        int infoViewPosterScaleWidth = (int) (screenHeight/6 * screenScale);
        // The inner cast truncates before scaling, so 1080/6*1.5 = 270 is multiplied by the scale.
        int infoViewPosterScaleHeight = (int) ((int) (screenHeight/6*1.5) * screenScale);
        int margin = (int) (screenWidth / 20);

        FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams) posterView.getLayoutParams();
        posterParams.width = infoViewPosterScaleWidth;
        posterParams.height = infoViewPosterScaleHeight;
        posterView.setLayoutParams(posterParams);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String catchupUrl =  DialogHelper.newBuilder(StringTable.playLogPrefix()).append(streamId).toString();
                Log.d(StringTable.playLogTag(),catchupUrl);
                Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, StringTable.playSettingKey(), StringTable.playSettingValue());
                // An empty extraInfo selects the default play mode; any other value selects the
                // extra info mode.
                if(extraInfo.equals("")){
                    intent.putExtra(StringTable.playModeExtra(), StringTable.playModeDefault());
                }
                else{
                    intent.putExtra(StringTable.playModeExtra(), StringTable.playModeWithExtraInfo());
                }
                intent.putExtra(StringTable.playStreamUrlExtra(), streamUrl);
                intent.putExtra(StringTable.playNameExtra(), movieName);
                intent.putExtra(StringTable.playStreamIdExtra(), streamId);
                intent.putExtra(StringTable.playCategoryExtra(), categoryName);
                intent.putExtra(StringTable.playDetailsExtra(), detailsText);
                intent.putExtra(StringTable.playCountryExtra(), countryName);
                intent.putExtra(StringTable.playEpgChannelExtra(), epgChannel);
                context.startActivity(intent);
                // The info screen closes once playback starts, so going back skips it; the trailer
                // button leaves it open.
                finish();
            }
        });

        trailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, StringTable.trailerSettingKey(), StringTable.trailerSettingValue());
                intent.putExtra(StringTable.trailerNameExtra(), movieName);
                intent.putExtra(StringTable.trailerExtra(), trailerName);
                intent.putExtra(StringTable.trailerStreamIdExtra(), streamId);
                intent.putExtra(StringTable.trailerCategoryExtra(), categoryName);
                intent.putExtra(StringTable.trailerDetailsExtra(), detailsText);
                intent.putExtra(StringTable.trailerCountryExtra(), countryName);
                intent.putExtra(StringTable.trailerModeExtra(), StringTable.trailerModeValue());
                context.startActivity(intent);
            }
        });

        playButton.requestFocus();
        
        // The details source setting decides between a network lookup of full details and showing
        // only what the launching intent supplied.
        if (((App) AppContainer.getInstance()).getString(StringTable.detailsSourceSettingKey(), StringTable.detailsSourceDefault()).equals(StringTable.detailsSourceDefault())) {
            new MovieDetailsTask().execute();
        }
        else if (((App) AppContainer.getInstance()).getString(StringTable.detailsSourceSettingKey(), StringTable.detailsSourceDefault()).equals(StringTable.detailsSourceLocal())) {
            // In local mode the same image address is used for both the poster and the backdrop.
            imageUrl = extras.getString(StringTable.imageUrlExtra());
            if (imageUrl != null && !imageUrl.equals("")) {
                try{
                    RequestBuilder posterRequest = Glide.with(context).load(imageUrl).fitCenter();
                    posterRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                    ((RequestBuilder) ((RequestBuilder) posterRequest.placeholder(R.drawable.xciptv_vod)).error(R.drawable.xciptv_vod)).into(posterView);
                    RequestBuilder backdropRequest = Glide.with(context).load(imageUrl).centerCrop();
                    backdropRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                    ((RequestBuilder) ((RequestBuilder) backdropRequest.placeholder(R.drawable.xciptv_vod)).error(R.drawable.xciptv_vod)).into(backdropView);
                } catch(Exception e){
                    Log.d(StringTable.movieInfoLogTag(), StringTable.imageLoadErrorMessage());
                }
            }
            nameView.setText(movieName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Immersive mode is skipped only on a device that is both an emulator model and a
            // television.
            if (!Methods.isEmulatorModel() || !Methods.isTelevision(context)) {
                getWindow().getDecorView().setSystemUiVisibility(// völlig immersiv
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    /**
     * Fetches movie details on a background thread and fills the views on the UI thread once the
     * fetch is done.
     */
    public class MovieDetailsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            PrefsHelper services = new PrefsHelper();
            String source_url;
            // A server address saved in settings takes priority; only when the setting still holds
            // its default is the account secret decrypted and used.
            if (!((App) AppContainer.getInstance()).getString(StringTable.serverUrlSettingKey(), StringTable.serverUrlSettingDefault()).equals(StringTable.serverUrlSettingDefault())) {
                source_url = ((App) AppContainer.getInstance()).getString(StringTable.serverUrlSettingKey(), StringTable.serverUrlSettingDefault());
            }
            else {
                source_url = Encrypt.decrypt(sourceInfo.serverUrl);
            }
            StringBuilder builder = DialogHelper.startBuilder(source_url, StringTable.requestPathPrefix());
            DialogHelper.appendParam(sourceInfo.username, builder, StringTable.requestAfterUsername());
            DialogHelper.appendParam(sourceInfo.password, builder, StringTable.requestAfterPassword());
            // The request address is source, path prefix, username, password and stream id, joined
            // in that order by the helper calls.
            requestUrl = builder.append(streamId).toString();
            Log.d(StringTable.detailsRequestLogTag(), streamId);

            String result = services.fetch(requestUrl);
            // A null result from fetch leaves movieJson as it was, so onPostExecute shows only the
            // name.
            if (result != null) {
                try {
                    rootJson = new JSONObject(result);
                    movieJson = rootJson.getJSONObject(StringTable.movieInfoJsonKey());
                } catch (JSONException e) {
                    Log.d(StringTable.detailsRequestLogTag(), StringTable.jsonParseErrorMessage());
                    // Clearing movieJson on a parse failure makes onPostExecute skip every detail
                    // field and show only the name.
                    movieJson = null;
                }
            }
            return null;
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public void onPostExecute(Void result) {
            String remote_backdrop_path = StringTable.backdropPathKey();
            String image_url = StringTable.posterImageKey();
            String run_time = StringTable.runtimeKey();
            String genre_Str = StringTable.genreKey();
            String markerStr = StringTable.detailsLabelSeparator();
            String rating = StringTable.ratingKey();
            String releaseDate = StringTable.releaseDateKey();
            String markerStr2 = StringTable.secondaryMarker();

            super.onPostExecute(result);
            nameView.setText(movieName);
            if (movieJson != null) {
                try {
                    genreView.setText(movieJson.getString(genre_Str));
                    // Repeat the rating symbol once per rating point
                    String ratingValue = movieJson.getString(rating);
                    if (ratingValue.length() > 0) {
                        // The whole points of the 0-10 rating are counted, so "7.5" gives 7
                        // symbols and "10" gives 10; a rating that is no number gives none.
                        int rating_Flaot = 0;
                        try {
                            rating_Flaot = (int) Float.parseFloat(ratingValue);
                        } catch (NumberFormatException ignored) {
                        }
                        String ratingPrefix = "";
                        // The label is rewritten on every pass, so the text left showing is the
                        // one with the full run of symbols; a rating of 0 leaves the label
                        // unchanged.
                        for (int i = 0; i < rating_Flaot; i++) {
                            ratingPrefix = ratingPrefix + StringTable.ratingSymbol();
                            ratingView.setText(ratingPrefix + StringTable.ratingValuePrefix() + movieJson.getString(rating) + StringTable.ratingValueSuffix());
                        }
                    }
                    String info = movieJson.getString(releaseDate);
                    String duration = movieJson.getString(StringTable.durationKey());
                    // A duration longer than two characters is treated as a whole number and
                    // formatted as hours and minutes; shorter values fall back to the runtime
                    // field.
                    if (duration.length() > 2) {
                        duration=Methods.formatHoursMinutes(Integer.parseInt(duration));
                    } else{
                        if(movieJson.getString(run_time).equals(StringTable.emptyRuntimeValue())) {
                            duration = "";
                        } else {
                            duration = (movieJson.getString(run_time));
                        }
                    }
                    // Dates of eight characters or fewer leave the release date label unchanged.
                    if (info.length() > 8) {
                        String formatted_date = Methods.reformatDate(StringTable.releaseDateInputFormat(), StringTable.releaseDateOutputFormat(), movieJson.getString(releaseDate));
                        if(!formatted_date.equals("")){
                            releaseDateView.setText(duration +StringTable.durationDateSeparator() + formatted_date);
                        }
                        else{
                            releaseDateView.setText(movieJson.getString(releaseDate));
                        }
                    }
                    directorView.setText(movieJson.getString(StringTable.directorKey()));
                    castView.setText(movieJson.getString(StringTable.castKey()));
                    plotView.setText(movieJson.getString(StringTable.plotKey()));
                    // This summary is handed to the player by both buttons; it stays null if the
                    // details request fails or the JSON cannot be read.
                    detailsText = context.getString(R.string.xc_rating) + markerStr + movieJson.getString(rating) + markerStr2 +
                            context.getString(R.string.xc_genre) + markerStr + movieJson.getString(genre_Str) + markerStr2 +
                            context.getString(R.string.xc_date) + markerStr + movieJson.getString(releaseDate);

                    // An empty poster value loads the local placeholder drawable instead of a
                    // remote image.
                    if (movieJson.getString(image_url).equals("")) {
                        RequestBuilder posterRequest = Glide.with(context).load(R.drawable.xciptv_vod).fitCenter();
                        posterRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                        posterRequest.into(posterView);
                    } else {
                        String posterUrl = movieJson.getString(image_url);
                        // The secondary marker is replaced and the strip pattern removed so the
                        // value can be loaded as an image address.
                        posterUrl = posterUrl.replaceAll(markerStr2, StringTable.urlMarkerReplacement());
                        posterUrl = posterUrl.replaceAll(StringTable.urlStripPattern(), "");
                        try {
                            RequestBuilder posterRequest = Glide.with(context).load(posterUrl).fitCenter();
                            posterRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                            ((RequestBuilder) ((RequestBuilder) posterRequest.placeholder(R.drawable.xciptv_vod)).error(R.drawable.xciptv_vod)).into(posterView);
                        } catch (Exception e) {
                            Log.d(StringTable.detailsLogTag(), StringTable.posterLoadErrorMessage());
                        }
                    }
                    // getting the remote backdrop path
                    JSONArray remote_backdrop_path_array = new JSONArray();
                    // getJSONArray throws JSONException when the backdrop key is missing or not an
                    // array, which skips every later step in this block, including the extractor
                    // calls.
                    if (movieJson.getJSONArray(remote_backdrop_path).length() > 0) {
                        JSONArray rem_array = movieJson.getJSONArray(remote_backdrop_path);
                        coverUrl = (rem_array.getString(0));
                        coverUrl = coverUrl.replaceAll(markerStr2, StringTable.urlMarkerReplacement());
                        coverUrl = coverUrl.replaceAll(StringTable.urlStripPattern(), "");
                    } else {
                        coverUrl = "";
                    }
                    Log.d(StringTable.detailsLogTag(), coverUrl);
                    // Anything shorter than ten characters, including the empty string set above,
                    // is too short to hold a usable address and gets a local drawable instead; the
                    // flag from Methods picks which drawable.
                    if (coverUrl.length() < 10) {
                        if (Methods.isFlagSet(context)) {
                            RequestBuilder backdropRequest = Glide.with(context).load(R.drawable.corner_shadow).centerCrop();
                            backdropRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                            backdropRequest.into(backdropView);
                        } else {
                            RequestBuilder backdropRequest = Glide.with(context).load(R.drawable.bg2).centerCrop();
                            backdropRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                            backdropRequest.into(backdropView);
                        }
                    } else {
                        // The same replacements as above run again here; running them a second
                        // time has no further effect.
                        coverUrl = coverUrl.replaceAll(markerStr2, StringTable.urlMarkerReplacement());
                        coverUrl = coverUrl.replaceAll(StringTable.urlStripPattern(), "");
                        try {
                            if (Methods.isFlagSet(context)) {
                                RequestBuilder backdropRequest = Glide.with(context).load(coverUrl).centerCrop();
                                backdropRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                                ((RequestBuilder) ((RequestBuilder) backdropRequest.error(R.drawable.corner_shadow)).placeholder(R.drawable.corner_shadow)).into(backdropView);
                            } else {
                                RequestBuilder backdropRequest = Glide.with(context).load(coverUrl).centerCrop();
                                backdropRequest.transition(DrawableTransitionOptions.withCrossFade(crossFadeOptions));
                                ((RequestBuilder) ((RequestBuilder) backdropRequest.error(R.drawable.bg2)).placeholder(R.drawable.bg2)).into(backdropView);
                            }
                        } catch (Exception e) {
                            Log.d(StringTable.detailsLogTag(), StringTable.backdropLoadErrorMessage());
                        }
                    }
                    if (streamUrl == null) {
                        streamUrl.length();
                    }
                    // Without the direct stream marker the play button is hidden and the stream
                    // address is handed to the local extractor under the extractor prefix.
                    if (!streamUrl.toLowerCase().contains(StringTable.directStreamMarker())) {
                        streamUrl.replaceAll(markerStr2, "");
                        playButton.setVisibility(View.GONE);

                        String pathName =  StringTable.extractorUrlPrefix();
                        localPath = pathName+streamUrl;
                        Log.d(StringTable.detailsLogTag(),pathName+streamId);
                        Log.d(StringTable.detailsLogTag(),streamId);

                        LocalExtractor call = new LocalExtractor(this,context);
                        call.extract(localPath,true,true);
                    }
                    // The remote extractor runs for every successful parse, whether or not the
                    // local extractor also ran.
                    String pathName =  StringTable.extractorUrlPrefix();
                    // The remote video value has the secondary marker removed before it is joined
                    // to the extractor prefix.
                    extractUrl = pathName+movieJson.getString(StringTable.remoteVideoKey()).replaceAll(markerStr2, "");

                    RemoteExtractor call = new RemoteExtractor(this,context);
                    call.extract(extractUrl,true,true);

                } catch (JSONException e) {
                    Methods.appendLogLine(DialogHelper.newBuilder(StringTable.detailsErrorPrefix()).append(e.toString()).toString());
                }
            }

            // Focus is moved back to play after the views are filled, since filling them can shift
            // focus.
            playButton.requestFocus();
        }
    }

}
