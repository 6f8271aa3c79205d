/*
 * Plays a radio stream through LibVLC, showing the station name and logo taken from the launching
 * intent, with play and stop buttons that swap enabled state and transparency. onCreate reads the
 * extras and wires the buttons. A play click calls startPlayback, which releases any previous
 * player and then builds a new library instance, media and player, attaches the surface and an
 * event listener, and starts playback. Those three VLC objects live in shared fields and are
 * released together, either in onDestroy or at the next startPlayback. Permission results for
 * request code 3 can lead to a follow-up request under code 2.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import player.radio.callbacks.RadioEventListener;
import player.radio.callbacks.RadioSurfaceCallback;
import com.synolix.trojan.ConstantStrings;

public class RadioPlayerActivity extends Activity{

    public Context context = this;

    /**
     * Null until the first play. startPlayback creates these fields together with media, and they
     * are released as a group. Because the release checks test only mediaPlayer, all three must be
     * set together.
     */
    public LibVLC libVlc = null;
    public MediaPlayer mediaPlayer = null;

    public String streamUrl;
    public String stationName;
    public String logoUrl;

    public TextView nowPlayingText;
    public ImageView logoView;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder = null;
    public ImageButton playButton;
    public ImageButton stopButton;

    public IVLCVout vlcVout;
    public Media media;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_player);

        // On Android P and later, the window may draw into the display cutout on the short edges,
        // and the status bar becomes translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(lp);
        }
        ImageView background = (ImageView) findViewById(R.id.img_bg);
        boolean isFlagSet = Methods.isFlagSet(context);
        if(isFlagSet){
            background.setBackgroundResource(R.drawable.corner_shadow);
        }else {
            background.setBackgroundResource(R.drawable.bg2);
        }

        nowPlayingText = (TextView)findViewById(R.id.txt_nowplaying_radio);
        logoView = (ImageView) findViewById(R.id.img_radio_logo);

        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);

        playButton = (ImageButton)findViewById(R.id.buttonPlay);
        stopButton = (ImageButton)findViewById(R.id.buttonStopPlay);
        // Starting state: only play is usable. An alpha of 1 against 0.3 shows which button is
        // active.
        playButton.setEnabled(true);
        stopButton.setEnabled(false);
        playButton.setAlpha((float) 1);
        stopButton.setAlpha((float) 0.3);

        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Each click builds a fresh player through startPlayback rather than resuming the
                // paused one. Play stays disabled until stop is pressed, so a second click cannot
                // start a player on top of a running one.
                playButton.setEnabled(false);
                playButton.setAlpha((float) 0.03);
                stopButton.setEnabled(true);
                stopButton.setAlpha((float) 1);
                startPlayback(RadioPlayerActivity.this,streamUrl);
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Stop only pauses, and the player stays allocated until the next play or
                // onDestroy. mediaPlayer is set here because stop is enabled only after a play
                // click.
                mediaPlayer.pause();
                playButton.setEnabled(true);
                playButton.setAlpha((float) 1);
                stopButton.setEnabled(false);
                stopButton.setAlpha((float) 0.3);

            }
        });

        // The launching intent must supply the stream URL and logo URL extras. Both are
        // dereferenced directly on the next lines, so a missing value throws NullPointerException.
        Bundle extras = getIntent().getExtras();
        streamUrl = extras.getString(ConstantStrings.streamUrlKey());
        // Every match of the configured pattern is removed from the URL before it is logged or
        // handed to the player.
        streamUrl = streamUrl.replaceAll(ConstantStrings.streamUrlStripPattern(), "");
        stationName = extras.getString(ConstantStrings.stationNameKey());
        logoUrl = extras.getString(ConstantStrings.logoUrlKey());

        // An empty logo URL shows a bundled drawable. Otherwise the remote image loads with
        // R.drawable.logo as both placeholder and error fallback. Both paths use the 300 ms
        // cross-fade from crossFadeFactory.
        if(logoUrl.equals("")){
            RequestBuilder request = Glide.with(context).load(R.drawable.xciptv_tv).fitCenter();
            request.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory));
            request.into(logoView);
        }else{
            RequestBuilder request = Glide.with(context).load(logoUrl).fitCenter();
            request.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory));
            ((RequestBuilder) ((RequestBuilder) request.placeholder(R.drawable.logo)).error(R.drawable.logo)).into(logoView);
        }

        String msg = new StringBuilder(ConstantStrings.streamUrlLogPrefix()).append(streamUrl).toString();
        String logTag = ConstantStrings.radioLogTag();
        Log.d(logTag, msg);

        nowPlayingText.setText(stationName);
        Log.d(logTag, ConstantStrings.createdLogMessage());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(ConstantStrings.destroyLogTag(), ConstantStrings.destroyLogMessage());
        // Teardown runs from player to media to library instance, the reverse of creation order.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            media.release();
            libVlc.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The condition is false only when the device is both an emulator model and a television.
        // In every other case the flags are reapplied each time focus returns, because the system
        // can show the bars again.
        if (hasFocus && (!Methods.isEmulatorModel() || !Methods.isTelevision(context))) {
            // immersive sticky full screen, hiding status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Replaces any existing playback with a new LibVLC pipeline. It is static but reads and writes
     * only the given activity's fields, so it must run after onCreate has bound surfaceView.
     */
    public static void startPlayback(RadioPlayerActivity activity, String streamUrl) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.media.release();
            activity.libVlc.release();
        }
        ArrayList<String> newOptions = new ArrayList<>();
        newOptions.add(ConstantStrings.firstVlcOption());
        newOptions.add(ConstantStrings.secondVlcOption());
        newOptions.add(ConstantStrings.thirdVlcOption());

        activity.libVlc = new LibVLC(activity.context,newOptions);
        activity.surfaceHolder = activity.surfaceView.getHolder();
        // Keeps the display awake while this surface is shown. Each call adds another
        // RadioSurfaceCallback to the same holder.
        activity.surfaceHolder.setKeepScreenOn(true);
        activity.surfaceHolder.addCallback(new RadioSurfaceCallback(activity));

        activity.mediaPlayer = new MediaPlayer(activity.libVlc);

        // Config.userAgent is passed as both the application name and the HTTP user agent. It is
        // set before the Media is created.
        activity.libVlc.setUserAgent(Config.userAgent, Config.userAgent);
        activity.media = new Media(activity.libVlc, Uri.parse(streamUrl));
        activity.mediaPlayer.setMedia(activity.media);

        activity.vlcVout = activity.mediaPlayer.getVLCVout();
        // Video output must be bound to the surface and attached before play() so that any video
        // track has somewhere to render.
        activity.vlcVout.setVideoView(activity.surfaceView);
        activity.vlcVout.attachViews();

        // The listener gets the activity and the URL, so it can react to player events for this
        // stream.
        activity.mediaPlayer.setEventListener(new RadioEventListener(activity, streamUrl));
        activity.mediaPlayer.play();



    }

    /**
     * Field initializers run before onCreate, so this factory is ready when the logo requests use
     * it.
     */
    public DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String resultSeparator = ConstantStrings.permissionResultSeparator();
        String resultPrefix = ConstantStrings.permissionLogPrefix();
        String permissionTag = ConstantStrings.permissionLogTag();
        // Code 2 only logs a grant. Code 3, once granted, checks the required permission on
        // Android M and later and requests it under code 2 if it is missing, so that result comes
        // back through case 2. Below M, permissions are granted at install, so it only logs. An
        // empty grantResults array, as when a request is cancelled, skips all logging.
        switch (requestCode) {
            case 2:
                Log.d(permissionTag, ConstantStrings.requestTwoLogMessage());
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(permissionTag, resultPrefix+permissions[0]+resultSeparator+grantResults[0]);
                }

                break;
            case 3:
                Log.d(permissionTag, ConstantStrings.requestThreeLogMessage());
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(permissionTag, resultPrefix+permissions[0]+resultSeparator+grantResults[0]);
                    String grantedMessage = ConstantStrings.permissionGrantedMessage();
                    String checkTag = ConstantStrings.permissionCheckLogTag();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String permission = ConstantStrings.requiredPermission();
                        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            Log.v(checkTag, grantedMessage);
                        } else {
                            Log.v(checkTag, ConstantStrings.permissionRequestMessage());
                            ActivityCompat.requestPermissions(this,new String[]{permission},2);
                        }
                    } else {
                        Log.v(checkTag, grantedMessage);
                    }
                }
                break;
        }
    }

    public void onClick(View v) {
    }
}
