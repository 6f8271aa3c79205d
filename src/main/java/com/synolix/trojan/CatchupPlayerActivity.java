/*
 * Plays a catch-up recording of a live stream for the stored account, through either ExoPlayer or
 * LibVLC as stored preferences choose. onCreate reads the stream id, base URL, length in minutes,
 * start time and title from the intent, wires the buttons, seek bars, keys and gestures, then
 * starts playback through playCatchup. playCatchup adds timeOffset seconds to the start time,
 * builds the stream URL from the account's server, name and password, the remaining minutes and
 * that timestamp, and hands it to ExoPlayer or to playUrl for VLC. Forward, rewind and the video
 * seek bar all change timeOffset and rebuild the URL instead of seeking inside the player.
 * releasePlayer tears down the current player and cancels pending handler callbacks before each
 * new start, on the second back press and on destroy.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.util.Assertions;

import core.app.shared.helpers.DialogHelper;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import common.feature.app.model.Account;
import common.app.main.PlayerListener;
import common.app.main.SeekHideRunnable;
import common.app.main.TimeTickRunnable;
import common.feature.app.data.AccountRepository;
import core.prefs.App;
import core.prefs.AppContainer;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import app.text.strings.StringTable;

/**
 * Each player engine is picked by reading a string from the app-wide preferences. onCreate, the
 * play button, playCatchup and releasePlayer each read it under their own StringTable key, with
 * ExoPlayer as the default.
 */
public class CatchupPlayerActivity extends Activity implements View.OnClickListener, Player.EventListener, PlayerControlView.VisibilityListener {

    /**
     * Filled in onCreate, either from the stored source preference or from the native A() and V()
     * values. It is sent as the HTTP user agent by ExoPlayer and as a media option by VLC.
     */
    public String userAgent = "";

    public int streamId;
    public String baseUrl;
    public String streamUrl;
    /**
     * Starts as a default, is replaced by the intent extra, and is overwritten by each playCatchup
     * call with the minutes left after timeOffset.
     */
    public String durationMinutes = StringTable.defaultDuration();
    public String startTime;
    /**
     * Length of the recording in seconds, set in onCreate as durationMinutes times 60. For
     * example, "120" gives 7200.
     */
    public int maxDuration = 3600;
    /**
     * minTime is the lowest offset the video seek bar maps to. timeOffset is the number of seconds
     * after startTime where playback begins. seekStep is the number of seconds per seek bar unit.
     */
    public int minTime = 1;
    public int timeOffset = 1;
    public String title;
    public Account account;
    public int seekStep = 1;
    public int spareIndex = 0;
    public boolean playWhenReady;
    /**
     * Compared with the paused and playing strings by the play button, which flips it on each
     * click.
     */
    public String playState = StringTable.initialPlayState();
    /**
     * ExoPlayer volume from 0 to 1, read and changed only by the left and right D-pad keys.
     */
    public float volume;

    public LibVLC vlcInstance = null;
    public MediaPlayer vlcPlayer = null;
    public Media media;
    public IVLCVout vlcVout;
    public SurfaceView videoSurface;
    public SurfaceHolder surfaceHolder;
    /**
     * With ExoPlayer this is passed to setResizeMode. With VLC it selects one of the cases in
     * playUrl, from 0 to 4.
     */
    public int aspectMode = 0;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Refers to this activity and is used wherever a Context is needed.
     */
    public Context context = CatchupPlayerActivity.this;
    public TextView startTimeView, endTimeView, titleView;
    public SeekBar audioSeekBar, videoSeekBar;
    public ProgressBar loadingIndicator;

    public FrameLayout listLayout;
    public FrameLayout seekBarLayout;
    public FrameLayout controlsLayout;
    public FrameLayout topLayer;

    public AccountRepository accountStore;
    public SimpleDateFormat dateFormat;
    /**
     * Each handler and runnable pair is created anew every time its timer is scheduled. Any
     * previous post is removed first, so only the newest is pending, and releasePlayer cancels all
     * three.
     */
    public Handler seekHandler;
    public Handler timeHandler;
    public Handler hideHandler;
    public Runnable seekRunnable;
    public Runnable timeRunnable;
    public Runnable hideRunnable;

    public GestureDetector gestureDetector;
    /**
     * Sends touches on the top layer to gestureDetector. That detector is created in onCreate
     * before this listener is attached, so it is never null when touches arrive.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent e) {
            return gestureDetector.onTouchEvent(e);
        }
    };

    public SimpleExoPlayer exoPlayer;
    public PlayerView playerView;
    public ConcatenatingMediaSource mediaSource;

    /**
     * Attached only when createDataSourceFactory is called with true. The calls in playCatchup
     * pass false, so there the factories get no meter.
     */
    public static final DefaultBandwidthMeter sharedBandwidthMeter;
    public DefaultRenderersFactory renderersFactory;
    public DefaultTrackSelector trackSelector;
    public DataSource.Factory dataSourceFactory;
    public AdaptiveTrackSelection.Factory adaptiveSelectionFactory;
    /**
     * Built only on the ExoPlayer branch of onCreate. playCatchup's ExoPlayer branch wraps it, so
     * chunk and HLS requests send userAgent unchanged.
     */
    public DefaultHttpDataSourceFactory httpDataSourceFactory;

    public ImageButton playButton;
    public ImageButton forwardButton;
    public ImageButton rewindButton;

    static {
        // Loads the native library that implements A() and V(). This runs before any instance
        // exists, so those methods are ready when onCreate builds the user agent.
        System.loadLibrary(StringTable.nativeLibraryName());
        sharedBandwidthMeter = new DefaultBandwidthMeter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_catchup_player);


        // On Android 9 and later, the layout may extend into the display cutout on the short
        // edges, under a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(lp);
        }
        // The pattern used by playCatchup both to parse the start time and to format the shifted
        // time.
        dateFormat = new SimpleDateFormat(StringTable.dateFormatPattern());
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        accountStore = new AccountRepository(this);



        // The account is chosen by the id stored in the app-wide preferences under the account
        // key. Its server, name and password go into every stream URL.
        account = accountStore.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.accountKey(), StringTable.accountDefault()));

        prefsEditor = prefs.edit();
        gestureDetector = new GestureDetector(this, new GestureListener());

        Bundle extras = getIntent().getExtras();
        // The intent must carry these extras as strings. A missing or non-numeric stream id or
        // duration makes parseInt throw, and the activity fails to start.
        streamId = Integer.parseInt(extras.getString(StringTable.streamIdExtra()));
        baseUrl = extras.getString(StringTable.baseUrlExtra());
        durationMinutes = extras.getString(StringTable.durationExtra());
        startTime = extras.getString(StringTable.startTimeExtra());
        title = extras.getString(StringTable.titleExtra());
        maxDuration = Integer.parseInt(durationMinutes) * 60;
        Log.d(StringTable.durationLogTag(), DialogHelper.newBuilder(StringTable.durationLogPrefix()).append(durationMinutes).toString());

        loadingIndicator = findViewById(R.id.progressBar_cud);
        // Hidden until VLC reports that it is opening a stream.
        loadingIndicator.setVisibility(View.INVISIBLE);

        listLayout = findViewById(R.id.layout_list_cud);
        seekBarLayout = findViewById(R.id.layout_seekbar_holder);
        // The volume bar holder and the media controls start hidden. The D-pad keys, taps and the
        // hide timer show and hide them later.
        seekBarLayout.setVisibility(View.GONE);
        controlsLayout = findViewById(R.id.layout_media_control);
        controlsLayout.setVisibility(View.GONE);
        topLayer = findViewById(R.id.layout_player_top_layer);
        // The top layer takes touches for the gesture detector, and focus returns here whenever
        // the controls are hidden.
        topLayer.setOnTouchListener(touchListener);
        topLayer.setFocusable(true);

        titleView = findViewById(R.id.txt_desc_title);
        startTimeView = findViewById(R.id.txt_start_time);
        endTimeView = findViewById(R.id.txt_end_time);

        playButton = findViewById(R.id.btn_p_play);
        forwardButton = findViewById(R.id.btn_p_forward);
        rewindButton = findViewById(R.id.btn_p_rewind);

        audioSeekBar = findViewById(R.id.seekbar_audio);
        // Volume is shown as a whole percent from 0 to 100.
        audioSeekBar.setMax(100);
        videoSeekBar = findViewById(R.id.seekbar_video);
        // One bar unit equals seekStep seconds above minTime. With maxDuration 7200, minTime 1 and
        // seekStep 1, the bar runs from 0 to 7199.
        videoSeekBar.setMax((maxDuration - minTime) / seekStep);
        // Kept out of D-pad focus, so it changes only by touch or through the forward and rewind
        // buttons.
        videoSeekBar.setFocusable(false);

        playerView = findViewById(R.id.player_view4);
        videoSurface = findViewById(R.id.surfaceView);

        // If no source is stored, or the stored one equals the default marker, the user agent is
        // A() plus the separator plus V(). Any other stored string is used as the user agent as it
        // stands.
        if (prefs.contains(StringTable.sourceUrlKey())) {
            if (prefs.getString(StringTable.sourceUrlKey(), null).equals(StringTable.defaultSourceValue())) {
                userAgent = A() + StringTable.sourceUrlSeparator() + V();
            } else {
                userAgent = prefs.getString(StringTable.sourceUrlKey(), null);
            }
        } else {
            userAgent = A() + StringTable.sourceUrlSeparator() + V();
        }

        // Copies the engine choice from this activity's preferences into the app-wide preferences.
        // ExoPlayer is chosen only when the stored value matches it; any other value, or none at
        // all, selects VLC.
        if (prefs.contains(StringTable.playerEnginePrefKey())) {
            if (prefs.getString(StringTable.playerEnginePrefKey(), null).equals(StringTable.exoEngineValue())) {
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, StringTable.playerEngineKey(), StringTable.exoEngineValue());
            } else {
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, StringTable.playerEngineKey(), StringTable.vlcEngineValue());
            }
        } else {
            DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, StringTable.playerEngineKey(), StringTable.vlcEngineValue());
        }

        // Reads that app-wide value back to set up the views. For ExoPlayer, the built-in
        // controller and the VLC surface are hidden, and the stored resize mode is used, or 3,
        // which is ExoPlayer's fill mode. For VLC, the PlayerView is hidden and the stored aspect
        // mode is used, or 4.
        if (((App) AppContainer.getInstance()).getString(StringTable.playerEngineKey(), StringTable.exoEngineValue()).equals(StringTable.exoEngineValue())) {
            playerView.setUseController(false);
            if (prefs.contains(StringTable.exoResizeModeKey())) {
                aspectMode = Integer.parseInt(prefs.getString(StringTable.exoResizeModeKey(), null));
            } else {
                aspectMode = 3;
            }
            playerView.setResizeMode(aspectMode);
            httpDataSourceFactory = null;
            httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
            playerView.setUseController(false);
            videoSurface.setVisibility(View.GONE);
        } else if (((App) AppContainer.getInstance()).getString(StringTable.playerEngineKey(), StringTable.exoEngineValue()).equals(StringTable.vlcEngineValue())) {
            AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(StringTable.audioServiceName());
            if (prefs.contains(StringTable.vlcAspectModeKey())) {
                aspectMode = Integer.parseInt(prefs.getString(StringTable.vlcAspectModeKey(), null));
            } else {
                aspectMode = 4;
            }
            playerView.setVisibility(View.GONE);
        }

        // Toggles between playing and paused by playState, and drives whichever engine the
        // play-button key names. Resuming cancels any pending hide, so the controls stay up.
        // Pausing starts the 6-second hide timer.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playState.equals(StringTable.pausedPlayState())) {
                    if (((App) AppContainer.getInstance()).getString(StringTable.playButtonPlayerKey(), StringTable.playButtonExoValue()).equals(StringTable.playButtonExoValue())) {
                        exoPlayer.setPlayWhenReady(true);
                        exoPlayer.getPlaybackState();
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.playButtonPlayerKey(), StringTable.playButtonExoValue()).equals(StringTable.playButtonVlcValue())) {
                        if (!vlcPlayer.isPlaying()) {
                            vlcPlayer.play();
                        }
                    }
                    playState = StringTable.playingPlayState();
                    playButton.setBackgroundResource(R.drawable.btn_player_pause);
                    if (hideRunnable != null) {
                        hideHandler.removeCallbacks(hideRunnable);
                    }
                } else {
                    if (((App) AppContainer.getInstance()).getString(StringTable.playButtonPlayerKey(), StringTable.playButtonExoValue()).equals(StringTable.playButtonExoValue())) {
                        if (exoPlayer != null) {
                            exoPlayer.setPlayWhenReady(false);
                            exoPlayer.getPlaybackState();
                        }
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.playButtonPlayerKey(), StringTable.playButtonExoValue()).equals(StringTable.playButtonVlcValue())) {
                        if (vlcPlayer.isPlaying()) {
                            vlcPlayer.pause();
                        }
                    }
                    playState = StringTable.pausedPlayState();
                    playButton.setBackgroundResource(R.drawable.btn_player_play);
                    scheduleHideControls();
                }
            }
        });


        // Moves the start 60 seconds later and restarts the stream there. setProgress(timeOffset -
        // minTime) triggers onProgressChanged, which sets timeOffset back to the same value. For
        // example, 1 becomes 61, the bar moves to 60, and the callback gives 1 + 60 = 61.
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeOffset += 60;
                videoSeekBar.setProgress(timeOffset - minTime);
                playCatchup(startTime, 0);
                scheduleHideControls();
            }
        });

        // Moves the start 60 seconds earlier. setProgress clamps to the bar's range and fires
        // onProgressChanged only when the clamped value differs from the current one. Near the
        // start, timeOffset can therefore keep a value below minTime, and the stream restarts from
        // it.
        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeOffset -= 60;
                videoSeekBar.setProgress(timeOffset - minTime);
                playCatchup(startTime, 0);
                scheduleHideControls();
            }
        });

        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Converts bar units to seconds. For example, progress 300 gives 1 + 300 × 1 =
                // 301. At progress 0 the bar is pushed to minTime, and the nested callback then
                // sets timeOffset to 2.
                int index = (int) (minTime + progress * seekStep * 1.0);
                timeOffset = index;
                startTimeView.setText(Methods.formatSeconds(index));
                if (progress < minTime) {
                    seekBar.setProgress(minTime);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The stream is rebuilt once, when the drag ends, not on every step of the drag.
                playCatchup(startTime, 0);
            }
        });

        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                Log.d(StringTable.audioSeekTag(), StringTable.audioSeekChangedMessage());
                if (seekRunnable != null) {
                    seekHandler.removeCallbacks(seekRunnable);
                }
                seekHandler = new Handler();
                seekRunnable = new SeekHideRunnable(CatchupPlayerActivity.this);
                seekHandler.postDelayed(seekRunnable, 3000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(StringTable.audioSeekStopTag(), StringTable.audioSeekStopMessage());
                // Hides the volume bar holder as soon as the user lets go of the bar.
                seekBarLayout.setVisibility(View.GONE);
            }
        });
        titleView.setText(title);

        // The first start uses the start time from the intent with timeOffset still at 1.
        playCatchup(startTime, streamId);
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Builds the URL for startTime plus timeOffset and plays it. It releases any previous player
     * first, so calling it again restarts playback at the new offset.
     */
    public void playCatchup(String startTime, int spareIndex) {
        String timeToday = Methods.toDashDate(startTime);

        // The parse and the format both use the same date pattern, so the shifted time is written
        // back in the form it was read.
        int currentTime = timeOffset;
        // The parse and format below both use the zone stored in preferences, so the offset is
        // applied in that zone. When no zone is stored, the device's own is used.
        dateFormat.setTimeZone(TimeZone.getTimeZone(prefs.getString(StringTable.timeZoneKey(), TimeZone.getDefault().getID())));
        // A parse failure is swallowed and leaves convertedDate null, and Calendar.setTime then
        // throws a NullPointerException.
        Date convertedDate = null;
        try {
            convertedDate = dateFormat.parse(timeToday);
        } catch (ParseException e) {
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(convertedDate);
        // Shifts the start by the offset in seconds. For example, a start of 20:00:00 with an
        // offset of 61 gives 20:01:01.
        cal.add(Calendar.SECOND, currentTime);
        String newTime = Methods.toTimeStamp(dateFormat.format(cal.getTime()));

        // Minutes left after the offset, using integer division. For example, (7200 - 61) / 60 =
        // 118.
        durationMinutes = String.valueOf((maxDuration - timeOffset) / 60);
        StringBuilder builder = new StringBuilder();
        // The server, name, password, remaining minutes and shifted timestamp are appended in that
        // order. buildPath then combines the builder with baseUrl and the suffix, and every match
        // of the strip pattern is removed.
        DialogHelper.appendParam(account.serverUrl, builder, StringTable.urlHostSuffix());
        DialogHelper.appendParam(account.username, builder, StringTable.urlSeparator());
        DialogHelper.appendParam(account.password, builder, StringTable.urlSeparator());
        DialogHelper.appendAll(builder, durationMinutes, StringTable.urlSeparator(), newTime, StringTable.urlSeparator());
        streamUrl = DialogHelper.buildPath(builder, baseUrl, StringTable.urlSuffix());
        streamUrl = streamUrl.replaceAll(StringTable.urlStripPattern(), "");

        // This method reads its own catch-up player key. Its ExoPlayer branch relies on
        // httpDataSourceFactory, which onCreate's ExoPlayer branch built.
        if (((App) AppContainer.getInstance()).getString(StringTable.catchupPlayerKey(), StringTable.catchupExoValue()).equals(StringTable.catchupExoValue())) {
            String url = streamUrl.replaceAll(StringTable.urlStripPattern(), "");
            DialogHelper.logConcat(StringTable.catchupUrlLogPrefix(), url, StringTable.mediaSourceTag());
            // The pause icon is shown because playback starts at once.
            playButton.setBackgroundResource(R.drawable.btn_player_pause);
            endTimeView.setText(Methods.formatSeconds(maxDuration));
            // Releasing first frees the old player and also cancels the tick, hide and volume-bar
            // callbacks still pending from the last start.
            releasePlayer();
            playWhenReady = true;
            dataSourceFactory = new DefaultDataSourceFactory(this, httpDataSourceFactory);
            adaptiveSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, adaptiveSelectionFactory);
            // EXTENSION_RENDERER_MODE_PREFER makes ExoPlayer try extension decoders before its
            // built-in ones.
            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
                    .setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).build();
            // Player events reach a PlayerListener built around this activity, which is the only
            // listener added here.
            PlayerListener playerListener = new PlayerListener(this);
            exoPlayer.addListener(playerListener);
            playerView.setPlayer(exoPlayer);
            Uri uri = Uri.parse(url);
            MediaSource source;
            // content type: 0 DASH, 1 SmoothStreaming, 2 HLS, C.TYPE_OTHER (4 in ExoPlayer 2.14) other
            int type = Util.inferContentType(uri.getLastPathSegment());
            // Only the last path segment is examined, so a query string does not affect the
            // choice. For example, a segment ending in .m3u8 selects HLS.
            switch (type) {
                case C.TYPE_SS:
                    Log.d(StringTable.mediaSourceTag(), StringTable.smoothStreamingMessage());
                    // SmoothStreaming and DASH load chunks through dataSourceFactory and their
                    // manifests through a separate factory without a bandwidth meter.
                    source = new SsMediaSource.Factory(
                            new DefaultSsChunkSource.Factory(dataSourceFactory),
                            createDataSourceFactory(false)).createMediaSource(uri);
                    break;
                case C.TYPE_DASH:
                    Log.d(StringTable.mediaSourceTag(), StringTable.dashSourceMessage());
                    source = new DashMediaSource.Factory(
                            new DefaultDashChunkSource.Factory(dataSourceFactory),
                            createDataSourceFactory(false)).createMediaSource(uri);
                    break;
                case C.TYPE_HLS:
                    Log.d(StringTable.mediaSourceTag(), StringTable.hlsSourceMessage());
                    source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case C.TYPE_OTHER: {
                    Log.d(StringTable.mediaSourceTag(), StringTable.otherSourceMessage());

                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem.Builder itemBuilder = new MediaItem.Builder();
                    itemBuilder.setUri(uri);
                    MediaItem mediaItem = itemBuilder.build();
                    // The item was built with a URI, so it has playback properties; the check
                    // makes ExoPlayer fail early if it does not.
                    Assertions.checkNotNull(mediaItem.playbackProperties);
                    source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(errorPolicy)
                            .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem);
                    break;
                }
                default:
                    // Any content type not handled above stops playback setup with an exception
                    // that carries the type number.
                    throw new IllegalStateException(DialogHelper.concatNumber(StringTable.unsupportedTypeMessage(), type));
            }
            // The single source is wrapped in a ConcatenatingMediaSource before it is prepared.
            mediaSource = new ConcatenatingMediaSource(source);

            exoPlayer.prepare(mediaSource);
            String audioLevel;
            int level;
            float floatLevel;
            // Volume comes from the stored percent, or 50 when nothing is stored. For example,
            // "70" gives 0.7, and the audio bar shows the same percent.
            if (prefs.getString(StringTable.exoVolumeKey(), null) == null) {
                level = 50;
                floatLevel = (float) level / 100;
            } else {
                audioLevel = prefs.getString(StringTable.exoVolumeKey(), null);
                level = Integer.parseInt(audioLevel);
                floatLevel = (float) level / 100;
            }
            exoPlayer.setVolume(floatLevel);
            audioSeekBar.setProgress(level);
            exoPlayer.setPlayWhenReady(playWhenReady);
            // Starts the time-tick runnable right away on a new handler. releasePlayer removes it
            // before the next start.
            if (maxDuration > 0) {
                timeHandler = new Handler();
                timeRunnable = new TimeTickRunnable(this);
                timeHandler.postDelayed(timeRunnable, 0);
            }
        } else if (((App) AppContainer.getInstance()).getString(StringTable.catchupPlayerKey(), StringTable.catchupExoValue()).equals(StringTable.catchupVlcValue())) {
            playUrl(streamUrl);
        } else {
            playUrl(streamUrl);
        }

    }

    /**
     * The HTTP layer here sends Util.getUserAgent(context, userAgent), which wraps userAgent in
     * ExoPlayer's standard form with the app version, the Android release and the library version.
     * Requests through dataSourceFactory send userAgent as it stands.
     */
    public final DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter) {
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? sharedBandwidthMeter : null;
        return new DefaultDataSourceFactory(context, bandwidthMeter, new DefaultHttpDataSourceFactory(Util.getUserAgent(context, userAgent), bandwidthMeter));
    }

    public final void playUrl(String mediaUrl) {
        // Only the address's last part is logged, not the account's name and password before it.
        Log.d(StringTable.playUrlTag(), StringTable.playUrlMessagePrefix() + Uri.parse(mediaUrl).getLastPathSegment());

        // The strip pattern is applied again before VLC opens the URL.
        streamUrl = mediaUrl.replaceAll(StringTable.playUrlStripPattern(), "");
        // releasePlayer decides by its own key which engine to free, and it also cancels the
        // pending callbacks.
        releasePlayer();
        ArrayList<String> options = new ArrayList<>();
        options.add(StringTable.libVlcFirstOption());
        options.add(StringTable.libVlcSecondOption());
        options.add(StringTable.libVlcThirdOption());
        options.add(StringTable.libVlcFourthOption());
        options.add(StringTable.libVlcFifthOption());
        options.add(StringTable.libVlcSixthOption());
        // A new LibVLC instance is created for each start, with six fixed options.
        vlcInstance = new LibVLC(context, options);
        surfaceHolder = videoSurface.getHolder();
        // Keeps the display on while this surface is visible.
        surfaceHolder.setKeepScreenOn(true);

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            public void surfaceCreated(SurfaceHolder holder) {
            }

            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // The player and its media both come from this instance and are released with it.
        vlcPlayer = new MediaPlayer(vlcInstance);
        media = new Media(vlcInstance, Uri.parse(streamUrl));

        media.addOption(StringTable.mediaFirstOption());
        media.addOption(StringTable.mediaSecondOption());


        media.addOption(StringTable.mediaThirdOption());
        // VLC sends the same userAgent, passed as a media option after the option prefix.
        media.addOption(DialogHelper.newBuilder(StringTable.mediaSourceOptionPrefix()).append(userAgent).toString());

        vlcPlayer.setMedia(media);

        // The output size is taken from the static window dimensions that CategoriesActivity
        // holds.
        vlcPlayer.getVLCVout().setWindowSize(CategoriesActivity.windowWidth, CategoriesActivity.windowHeight);

        // The stored ratio with scale 0 is set first, and the aspectMode cases below override it.
        // Any mode outside 0 to 4 keeps the stored ratio. With VLC, scale 0 means fit to the
        // window, and scale 1 means the video's own size.
        vlcPlayer.setAspectRatio(prefs.getString(StringTable.vlcAspectRatioKey(), null));
        vlcPlayer.setScale((float) 0.0);
        if (aspectMode == 0) {
            vlcPlayer.setAspectRatio(null);
            vlcPlayer.setScale((float) 0.0);
        } else if (aspectMode == 1) {
            vlcPlayer.setAspectRatio(StringTable.aspectRatioForModeOne());
            vlcPlayer.setScale((float) 0.0);
        } else if (aspectMode == 2) {
            vlcPlayer.setAspectRatio(StringTable.aspectRatioForModeTwo());
            vlcPlayer.setScale((float) 0.0);
        } else if (aspectMode == 3) {
            vlcPlayer.setAspectRatio(null);
            vlcPlayer.setScale((float) 1.0);
        } else if (aspectMode == 4) {
            // Mode 4 uses the window's width and height joined by the separator as the ratio, and
            // keeps scale 0 from above.
            vlcPlayer.setAspectRatio(CategoriesActivity.windowWidth + StringTable.aspectRatioSeparator() + CategoriesActivity.windowHeight);
        }
        vlcVout = vlcPlayer.getVLCVout();
        vlcVout.setVideoView(videoSurface);
        // The output must be attached to the surface before play, or VLC has nowhere to draw.
        vlcVout.attachViews();

        // The spinner shows while VLC is opening the media, and hides on pause, play or stop. All
        // other events leave it unchanged.
        vlcPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    case MediaPlayer.Event.Paused:
                        loadingIndicator.setVisibility(View.GONE);
                        break;
                    case MediaPlayer.Event.Playing:
                        loadingIndicator.setVisibility(View.GONE);
                        break;
                    case MediaPlayer.Event.Stopped:
                        loadingIndicator.setVisibility(View.GONE);
                        break;
                    case MediaPlayer.Event.Opening:
                        loadingIndicator.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The key name is reused as the variable, and the stored value then replaces it. For
        // example, "75.5" gives 75 after the cast, and with nothing stored 90.5 gives 90. The
        // audio bar is set to 90 in either case.
        String audioVolume = StringTable.vlcVolumeKey();
        float vlcVolume;
        if (prefs.contains(audioVolume)) {
            audioVolume = prefs.getString(audioVolume, null);
            vlcVolume = Float.parseFloat(audioVolume);
        } else {
            vlcVolume = (float) 90.5;
        }
        vlcPlayer.setVolume((int) vlcVolume);
        audioSeekBar.setProgress(90);
        vlcPlayer.play();
    }

    /**
     * Each call cancels the pending hide and posts a new one, so the controls stay up until 6
     * seconds after the last call. When it fires, it hides them and returns focus to the top
     * layer.
     */
    public final void scheduleHideControls() {
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        hideHandler = new Handler();

        hideRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(StringTable.hideControlsTag(), StringTable.hideControlsMessage());
                controlsLayout.setVisibility(View.GONE);
                topLayer.requestFocus();

            }
        };
        hideHandler.postDelayed(hideRunnable, 6000);
    }

    public final void toggleControls() {
        // isShown is also false while any ancestor is hidden, so in that case this makes the
        // controls visible.
        if (!controlsLayout.isShown()) {
            controlsLayout.setVisibility(View.VISIBLE);
        } else {
            controlsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.i(StringTable.keyTag(), StringTable.keyCodeLogPrefix() + keyCode);
        switch (keyCode) {
            // The first back press hides visible controls. Otherwise, the player is released and
            // the activity closes.
            case KeyEvent.KEYCODE_BACK:
                Log.d(StringTable.keyTag(), StringTable.keyBackMessage());
                if (controlsLayout.isShown()) {
                    controlsLayout.setVisibility(View.GONE);
                    topLayer.requestFocus();
                } else {
                    releasePlayer();
                    finish();
                }
                return true;


            // Up and down are consumed with no action, so they do not move focus.
            case KeyEvent.KEYCODE_DPAD_UP:
                Log.d(StringTable.keyTag(), StringTable.keyUpMessage());
                return true;


            case KeyEvent.KEYCODE_DPAD_DOWN:
                Log.d(StringTable.keyTag(), StringTable.keyDownMessage());
                return true;


            case KeyEvent.KEYCODE_DPAD_LEFT:
                Log.d(StringTable.keyTag(), StringTable.keyLeftMessage());
                if (!controlsLayout.isShown() && exoPlayer != null) {
                    // Left and right adjust volume in 0.1 steps only while the controls are
                    // hidden. They read the ExoPlayer volume directly, so with VLC they do
                    // nothing. The stored value is a whole percent, for example 0.7 is saved as
                    // 70.
                    volume = exoPlayer.getVolume();
                    audioSeekBar.setProgress((int) (volume * 100));
                    seekBarLayout.setVisibility(View.VISIBLE);
                    // The check happens before the step, so a volume above 0 is lowered by 0.1.
                    // The new value is committed at once under the saved-volume key.
                    if (volume > 0) {
                        volume -= (float) 0.1;
                        exoPlayer.setVolume(volume);
                        audioSeekBar.setProgress((int) (volume * 100));
                        prefsEditor.putString(StringTable.savedVolumeKey(),
                                String.valueOf((int) (volume * 100)));
                        prefsEditor.commit();
                    }
                }
                Log.d(StringTable.keyTag(), String.valueOf(volume));
                return true;


            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Log.d(StringTable.keyTag(), StringTable.keyRightMessage());
                if (!controlsLayout.isShown() && exoPlayer != null) {
                    volume = exoPlayer.getVolume();
                    audioSeekBar.setProgress((int) (volume * 100));
                    seekBarLayout.setVisibility(View.VISIBLE);
                    // Mirrors the left key: a volume below 1 is raised by 0.1, the bar is updated,
                    // and the percent is committed.
                    if (volume < 1) {
                        volume += (float) 0.1;
                        exoPlayer.setVolume(volume);
                        audioSeekBar.setProgress((int) (volume * 100));
                        prefsEditor.putString(StringTable.savedVolumeKey(),
                                String.valueOf((int) (volume * 100)));
                        prefsEditor.commit();
                    }
                }
                Log.d(StringTable.keyTag(), String.valueOf(volume));
                return true;



            // The center key shows the controls, focuses the play button and starts the hide
            // timer, but only when the controls are hidden.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                Log.i(StringTable.keyTag(), StringTable.keyCenterMessage());
                if (!controlsLayout.isShown()) {
                    toggleControls();
                    playButton.requestFocus();
                    scheduleHideControls();
                }
                return true;

            default:
                return super.onKeyUp(keyCode, event);

        }

    }

    /**
     * Gestures on the top layer. Only a confirmed single tap acts, in the same way as the center
     * key; the others only log.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            Log.d(StringTable.downTag(), StringTable.downMessage());
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d(StringTable.flingTag(), StringTable.flingMessage());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i(StringTable.longPressTag(), StringTable.longPressMessage());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.i(StringTable.scrollTag(), StringTable.scrollMessage());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            Log.i(StringTable.singleTapTag(), StringTable.singleTapMessage());
            if (!controlsLayout.isShown()) {
                toggleControls();
                playButton.requestFocus();
                scheduleHideControls();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i(StringTable.doubleTapTag(), StringTable.doubleTapMessage());
            return true;
        }

    }

    // implemented in the native library loaded in the static block
    public static native String A();

    /**
     * Together with A(), supplies the default user agent that onCreate builds.
     */
    public static native String V();

    /**
     * Only the player selected by the release key is released, VLC's with its media and LibVLC
     * instance. All three pending callbacks are then removed, so no tick or hide runs against a
     * released player. Only the ExoPlayer branch clears its field.
     */
    public final void releasePlayer() {
        if (((App) AppContainer.getInstance()).getString(StringTable.releasePlayerKey(), StringTable.releaseExoValue()).equals(StringTable.releaseExoValue())) {
            if (exoPlayer != null) {
                Log.d(StringTable.releaseTag(), StringTable.releaseMessage());
                // Keeps the old play state before the player is freed.
                playWhenReady = exoPlayer.getPlayWhenReady();
                exoPlayer.release();
                exoPlayer = null;
                trackSelector = null;
                dataSourceFactory = null;
                adaptiveSelectionFactory = null;
                renderersFactory = null;
            }
        } else {
            if (vlcPlayer != null) {
                vlcPlayer.release();
                media.release();
                vlcInstance.release();
            }
        }
        // A runnable is set only right after its handler is created, so a non-null runnable always
        // has a handler to remove it from.
        if (seekRunnable != null) {
            seekHandler.removeCallbacks(seekRunnable);
        }
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        if (timeRunnable != null) {
            timeHandler.removeCallbacks(timeRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(StringTable.destroyTag(), StringTable.destroyMessage());
        // Frees the player and cancels the timers when the activity is destroyed.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(StringTable.pauseTag(), StringTable.pauseMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(StringTable.resumeTag(), StringTable.resumeMessage());
        // Only the icon changes on resume. The player is not restarted here.
        playButton.setBackgroundResource(R.drawable.btn_player_pause);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.v(StringTable.startTag(), StringTable.startMessage());
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.v(StringTable.stopTag(), StringTable.stopMessage());
        // Only the icon changes here. The player and playState are left as they are.
        playButton.setBackgroundResource(R.drawable.btn_player_play);
    }

    @Override
    public void onVisibilityChange(int state) {
    }

}
