package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import common.app.text.util.DialogHelper;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.data.RecordRepository;
import common.settings.App;
import common.settings.AppContainer;
import com.synolix.trojan.util.Methods;
import java.util.ArrayList;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Fullscreen player for a stream reached from the guide: builds a LibVLC pipeline per channel,
 * sizes the overlay controls, optionally records to a file and offers to resume saved progress
 * depending on the history mode setting.
 */
public class PlayStreamEPGActivity extends Activity {

    public ImageButton playButton;
    public ImageButton rewindButton;
    public FrameLayout videoFrame;
    public ImageButton rewindButton2;
    public ImageButton backButton;
    public FrameLayout channelLayout;
    public SurfaceView surfaceView;
    public float viewDensity;
    public SurfaceHolder surfaceHolder;
    public ProgressBar loadingProgress;
    public ImageButton nextButton;
    public ImageButton favoriteButton;
    public TextView titleText;
    public ImageButton subtitleButton;
    public IVLCVout vlcOutput;
    public ImageButton audioButton;
    public Media mMedia;
    public ImageButton aspectButton;
    public FrameLayout menuFrame;
    public ImageButton recordButton;
    public FrameLayout bottomFrame;
    public FrameLayout controlsContainer;
    public FrameLayout bottomPanel;
    public FrameLayout infoFrame;
    public AccountRepository accountRepository;
    public ProgressSync contentHelper;
    public ChannelHolder channelHolder;
    public TextView nowDescription;
    public RecordRepository dataHelper;
    public int selectedIndex;
    public GestureDetector gestureDetector;
    public SharedPreferences sPrefs;
    public SharedPreferences.Editor sPrefsEditor;
    public String streamUrl;
    public Handler controlsHandler;
    public String channelName;
    public String lastUrl;
    public String categoryId;
    public int screenHeight;
    public String channelId;
    public int videoHeight;
    public int videoWidth;
    public SeekBar progressSeekBar;
    public SeekBar volumeSeekbar;
    public String baseUrl = "";
    public Context context = this;
    public String groupTitle = "";
    public String searchQuery = "";
    public int currentIndex;
    public int aspectRect;
    public String currentUrl;
    public LibVLC mLibVlc;
    public MediaPlayer videoPlayerHolder;
    public String currentChannelId;
    public boolean cacheEnabled;
    public boolean controlsVisible;
    public String audioTrack;
    public boolean isAutoPlay;

    /**
     * Shows the overlay: hides the bottom strip and control container, shows back and info,
     * resizes every button to one square size, arms the auto-hide timer, then sets panel
     * visibility and focus from the layout style setting.
     */
    public final void showControls2() {
        controlsVisible = true;

        bottomFrame.setVisibility(View.GONE);

        controlsContainer.setVisibility(View.GONE);

        backButton.setVisibility(View.VISIBLE);
        infoFrame.setVisibility(View.VISIBLE);

        // Icons are a fourteenth of screen height on large screens or devices and an eighth
        // otherwise, so with screenHeight 1080 that is 77 or 135 pixels.
        int iconSize = Methods.hasLargeScreen(context) || Methods.isLargeDevice() ? screenHeight / 14 : screenHeight / 8;
        // The one params object is shared by all buttons, so changing its size later affects every
        // one of them.
        FrameLayout.LayoutParams layoutParamsss = (FrameLayout.LayoutParams) playButton.getLayoutParams();
        layoutParamsss.height = iconSize;
        layoutParamsss.width = iconSize;
        playButton.setLayoutParams(layoutParamsss);

        playButton.setLayoutParams(layoutParamsss);

        rewindButton.setLayoutParams(layoutParamsss);

        rewindButton2.setLayoutParams(layoutParamsss);

        favoriteButton.setLayoutParams(layoutParamsss);
        subtitleButton.setLayoutParams(layoutParamsss);
        audioButton.setLayoutParams(layoutParamsss);
        aspectButton.setLayoutParams(layoutParamsss);
        nextButton.setLayoutParams(layoutParamsss);
        backButton.setLayoutParams(layoutParamsss);
        recordButton.setLayoutParams(layoutParamsss);

        scheduleControlsHide();

        // The default and bottom-panel styles behave the same; a style not matched by any branch
        // leaves panel and channel list visibility as they were and moves focus nowhere.
        if (((App) AppContainer.getInstance()).get(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault()).equals(StringTable.layoutStyleDefault())
                || ((App) AppContainer.getInstance()).get(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault())
                .equals(StringTable.layoutStyleBottomPanel())) {
            nextButton.requestFocus();
            bottomPanel.setVisibility(View.VISIBLE);
            channelLayout.setVisibility(View.GONE);
        } else if (((App) AppContainer.getInstance()).get(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault())
                .equals(StringTable.layoutStyleChannelsShown())) {
            channelLayout.setVisibility(View.VISIBLE);
            playButton.requestFocus();
        } else if (((App) AppContainer.getInstance()).get(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault())
                .equals(StringTable.layoutStyleChannelsHidden())) {
            channelLayout.setVisibility(View.GONE);
            playButton.requestFocus();
        }
    }

    /**
     * Shrinks video to 45 percent of videoWidth plus one density unit, with height at 0.56 of the
     * 45 percent width. With videoWidth 1920 and density 2 that gives 866 by 483.
     */
    public final void applyScaledWindow() {
        IVLCVout vout = videoPlayerHolder.getVLCVout();
        int newWidth = (int) (videoWidth * 0.45) + (int) (1f * viewDensity);
        int newHeight = (int) (videoWidth * 0.45 * 0.56);

        vout.setWindowSize(newWidth, newHeight);
        // Scale 0 lets the aspect ratio stored in preferences decide the fit; a missing preference
        // gives null, which leaves the source ratio.
        videoPlayerHolder.setAspectRatio(sPrefs.getString(StringTable.scaledAspectRatioKey(), null));
        videoPlayerHolder.setScale(0);
    }

    /**
     * Restores the full videoWidth by videoHeight window with its own saved aspect ratio.
     */
    public final void applyDefaultWindow() {
        videoPlayerHolder.getVLCVout().setWindowSize(videoWidth, videoHeight);
        videoPlayerHolder.setAspectRatio(sPrefs.getString(StringTable.defaultAspectRatioKey(), null));
        videoPlayerHolder.setScale(0);
    }

    public final void startPlayback(String url) {
        // The first block runs only when the channel changes, so switching back to the same
        // channelId keeps the earlier timestamp in searchQuery. channelId must be non-null here or
        // this throws.
        if (!channelId.equals(audioTrack)) {
            audioTrack = channelId;
            searchQuery = Methods.getTimestamp();

            if (((App) AppContainer.getInstance()).get(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeChecked())
                    || ((App) AppContainer.getInstance()).get(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeAlways())) {

                nowDescription.setText(lastUrl);
            }
        }

        // 2. channelName (clean URL)
        channelName = url.replaceAll(StringTable.streamUrlPattern(), "");

        // Runs before a new LibVLC is made so a retry or channel change does not leave two players
        // fighting over the same surface.
        releasePlayer();

        // 4. LibVLC
        ArrayList<String> options = new ArrayList<>();
        options.add(StringTable.libVlcOptionFirst());
        options.add(StringTable.libVlcOptionSecond());
        options.add(StringTable.libVlcOptionThird());
        options.add(StringTable.libVlcOptionFourth());
        options.add(StringTable.libVlcOptionFifth());
        options.add(StringTable.libVlcOptionSixth());
        // A fresh LibVLC instance is built on every call; it and the player below are replaced
        // rather than reused, so anything holding the old references goes stale.
        mLibVlc = new LibVLC(context, options);

        // 5. SurfaceHolder callback
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setKeepScreenOn(true);
        // The callback does nothing; the video surface is attached later through vlcOutput, and
        // each call adds another empty callback to the same holder.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });

        // 6. MediaPlayer
        videoPlayerHolder = new MediaPlayer(mLibVlc);
        videoPlayerHolder.setAudioDigitalOutputEnabled(true);
        videoPlayerHolder.setAudioOutput(StringTable.audioOutputName());

        // 7. Media
        mMedia = new Media(mLibVlc, Uri.parse(channelName));
        mMedia.addOption(StringTable.mediaOptionFirst());
        mMedia.addOption(StringTable.mediaOptionSecond());
        mMedia.addOption(StringTable.mediaOptionThird());
        // The last media option carries baseUrl appended to a fixed prefix; baseUrl starts out
        // empty, so the option is still added with just the prefix.
        mMedia.addOption(DialogHelper.builderOf(StringTable.mediaValueOptionPrefix()).append(baseUrl).toString());

        // When recording is on, the target path is the saved record folder plus the cleaned stream
        // name, a timestamp and the file extension, and a recording row is stored before playback
        // starts so it exists even if the stream fails.
        if (cacheEnabled) {
            // streamUrl must be non-null when cacheEnabled is set.
            String cleanStreamUrl = streamUrl
                    .replaceAll(StringTable.streamNamePattern(), "")
                    .replaceAll(StringTable.streamUrlPattern(), "");
            StringBuilder pathBuilder = new StringBuilder();
            DialogHelper.appendPreference(sPrefs,
                    StringTable.recordFolderKey(), null, pathBuilder, StringTable.recordPathSeparator());
            String mediaId = pathBuilder.append(cleanStreamUrl).append(Methods.getTimestamp())
                    .append(StringTable.recordFileExtension()).toString();
            DialogHelper.logJoined(StringTable.recordLogTag(), mediaId, StringTable.recordLogSuffix());
            this.dataHelper.addRecording(mediaId, streamUrl, channelName, StringTable.recordTypeValue(), StringTable.recordStateValue(), Methods.getDateString());
            mMedia.addOption(StringTable.recordOptionPrefix() + mediaId + StringTable.recordOptionSuffix());
        }

        videoPlayerHolder.setMedia(mMedia);

        // 9. Aspect / scale
        int currentaspectRatio = this.aspectRect;
        if (currentaspectRatio == 0) {
            videoPlayerHolder.setAspectRatio(null);
            videoPlayerHolder.setScale(0);
        } else if (currentaspectRatio == 1) {
            videoPlayerHolder.setAspectRatio(StringTable.fixedAspectRatioFirst());
            videoPlayerHolder.setScale(0);
        } else if (currentaspectRatio == 2) {
            videoPlayerHolder.setAspectRatio(StringTable.fixedAspectRatioSecond());
            videoPlayerHolder.setScale(0);
        } else if (currentaspectRatio == 3) {
            videoPlayerHolder.setAspectRatio(null);
            videoPlayerHolder.setScale(1);
        } else if (currentaspectRatio == 4) {
            videoPlayerHolder.setAspectRatio(videoWidth + StringTable.aspectRatioSeparator() + videoHeight);
        }

        // 10. Vout attach
        vlcOutput = videoPlayerHolder.getVLCVout();
        vlcOutput.setVideoView(surfaceView);
        vlcOutput.attachViews();

        // 11. Window size adjustments
        if (currentUrl.equals(StringTable.scaledWindowMode())) {
            applyScaledWindow();
        } else {
            applyDefaultWindow();
        }

        // 12. Events
        videoPlayerHolder.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    case MediaPlayer.Event.Opening:
                        // The spinner appears on opening only in auto-play, but any later play,
                        // pause or stop event hides it.
                        if (isAutoPlay) {
                            loadingProgress.setVisibility(View.VISIBLE);
                        }
                        break;

                    case MediaPlayer.Event.Playing:
                        loadingProgress.setVisibility(View.GONE);
                        break;

                    case MediaPlayer.Event.Paused:
                        loadingProgress.setVisibility(View.GONE);
                        break;

                    case MediaPlayer.Event.Stopped:
                        loadingProgress.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }
        });

        // 13. Play and history
        videoPlayerHolder.play();

        // History work is skipped for the default and off modes. The checked mode needs
        // currentChannelId to equal the resume value before progress is looked up, while the
        // always mode does it for every channel.
        if (!((App) AppContainer.getInstance()).get(StringTable.historyModeKey(), StringTable.historyModeDefault()).equals(StringTable.historyModeDefault())
                && !((App) AppContainer.getInstance()).get(StringTable.historyModeKey(), StringTable.historyModeDefault()).equals(StringTable.historyModeOff())) {
            if (((App) AppContainer.getInstance()).get(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeChecked())) {
                nowDescription.setText(lastUrl);
                if (currentChannelId.equals(StringTable.resumeEnabledValue())) {
                    StringBuilder keyBuilder = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", keyBuilder, StringTable.progressKeySeparator());
                    // currentIndex is the count of saved entries under the prefix plus channelId
                    // key. A saved entry is loaded and the resume prompt shown only when it is
                    // above zero, but progress tracking starts either way.
                    currentIndex = contentHelper.countEntries(keyBuilder.append(channelId).toString());
                    if (currentIndex > 0) {
                        StringBuilder entryKeyBuilder = new StringBuilder();
                        DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", entryKeyBuilder, StringTable.progressKeySeparator());
                        contentHelper.loadEntry(entryKeyBuilder.append(channelId).toString());
                        showResumeDialog();
                    }
                    startProgressUpdates();
                }
            } else if (((App) AppContainer.getInstance()).get(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeAlways())) {
                nowDescription.setText(lastUrl);
                StringBuilder keyBuilder = new StringBuilder();
                DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", keyBuilder, StringTable.progressKeySeparator());
                currentIndex = contentHelper.countEntries(keyBuilder.append(channelId).toString());
                if (currentIndex > 0) {
                    StringBuilder entryKeyBuilder = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", entryKeyBuilder, StringTable.progressKeySeparator());
                    contentHelper.loadEntry(entryKeyBuilder.append(channelId).toString());
                    showResumeDialog();
                }
                startProgressUpdates();
            }
        }
    }
}
