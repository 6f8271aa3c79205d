package com.synolix.trojan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import c.e.b.b.j2.u0;
import c.e.b.b.l2.d_2;
import c.e.b.b.l2.f_2;
import c.e.b.b.n2.k;
import c.e.b.b.u1;
import com.app.shared.model.AccountRepository;
import com.app.shared.model.ProgressSync;
import com.app.shared.model.ChannelHolder;

import java.net.CookieManager;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity {

    public static final CookieManager cookieManager = new CookieManager();
    public FrameLayout leftContainer;
    public FrameLayout channelFrame;
    public FrameLayout bottomLayout;
    public float density;
    public TextView statusText;
    public FrameLayout bottomFrame;
    public FrameLayout bottomPanel;
    public FrameLayout videoFrame;
    public FrameLayout infoFrame;
    public Button actionButton;
    public AccountRepository streamHelper;
    public ChannelHolder contentHelper;
    public ProgressSync channelHolder;
    public int currentIndex;
    public TextView clockText;
    public GestureDetector gestureDetector;
    public Handler uiHandler;
    public Handler hideControlsHandler;
    public Handler handler;
    public Handler clockHandler;
    public Handler epgHandler;
    public Handler firstHandler;
    public Handler autoHideHandler;
    public Handler delayHandler;
    public Handler retryHandler;
    public Runnable epgLoadTask;
    public Handler clockHandler2;
    public Runnable clockUpdateTask;
    public Runnable epgTask;
    public Runnable clockTask;
    public Runnable delayedTask;
    public Runnable delayedTask2;
    public EventReceiver eventReceiver;
    public String streamUrl;
    public Runnable autoRetryTask;
    public Handler bufferingHandler;
    public Runnable epgRefreshTask;
    public Runnable epgRequestTask;
    public String channelName;
    public Runnable backTask;
    public String contentTitle;
    public Runnable clockTask2;
    public String categoryName;
    public int panelWidth;
    public int videoHeight;
    public int videoWidth;
    public SeekBar seekBar2;
    public u1 exoPlayer;
    public u0 mediaSource;
    public k.a dataSourceFactory;
    public f_2 trackSelector;
    public d_2.b_2 playerEventListener;
    public ListView channelList3;
    public c.e.b.b.n0 playbackListener;
    public ListView epgListView;
    public Context context = this;
    public String lastUrl = "";
    public int channelIndex = 0;
    public String categoryName2;
    public int currentIndex2;
    public String currentUrl;
    public MediaPlayer mediaPlayer;
    public boolean epgRequested;
    public boolean controlsVisible;

    /**
     * Switches to windowed mode and shows the channel list. The side-by-side geometry below is
     * applied only when the layout preference is still at its default; otherwise only the
     * visibility changes are made.
     */
    public final void restoreLayout() {
        Log.d(ConstantStrings.restoreLayoutLogTag(), ConstantStrings.restoreLayoutLogMessage());

        currentUrl = ConstantStrings.windowedScreenMode();

        channelList3.setVisibility(View.VISIBLE);
        infoFrame.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);
        controlsVisible = false;

        String layoutKey = ConstantStrings.layoutPrefKey();
        String layoutDefault = ConstantStrings.layoutPrefDefault();

        if (((c.g.c_2) c.g.a.b()).c(layoutKey, layoutDefault).equals(layoutDefault)) {

            channelList3.setVisibility(View.VISIBLE);
            leftContainer.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);

            // The video takes 45% of the width at a 0.56 height ratio, close to 16:9, and sits
            // right of a 30% left column. For videoWidth 1920 and density 2, that is 864 x 483 at
            // left margin 576 + 4 = 580.
            FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) videoFrame.getLayoutParams();
            vp.width = (int) (videoWidth * 0.45);
            vp.height = (int) (videoWidth * 0.45 * 0.56);
            vp.gravity = Gravity.LEFT;
            vp.setMargins((int) (videoWidth * 0.3) + (int) (2 * density), (int) (2 * density), 0, 0);
            videoFrame.setLayoutParams(vp);

            // The channel frame starts where the video ends (30% + 45% + 6dp) and takes the last
            // 25% at the same height. For width 1920 and density 2, that is a left margin of 576 +
            // 864 + 12 = 1452 and a width of 480.
            LinearLayout.LayoutParams cp = (LinearLayout.LayoutParams) channelFrame.getLayoutParams();
            cp.width = (int) (videoWidth * 0.25);
            cp.height = (int) (videoWidth * 0.45 * 0.56);
            cp.setMargins(
                    (int) (videoWidth * 0.3) + (int) (videoWidth * 0.45) + (int) (6 * density),
                    (int) (2 * density),
                    (int) (2 * density),
                    0
            );
            channelFrame.setLayoutParams(cp);

            // The EPG list and clock line up with the video's left edge (30%), so they sit under
            // it rather than under the left column.
            LinearLayout.LayoutParams ep = (LinearLayout.LayoutParams) epgListView.getLayoutParams();
            ep.setMargins(
                    (int) (videoWidth * 0.3) + (int) (2 * density),
                    (int) (2 * density),
                    (int) (2 * density),
                    0
            );
            epgListView.setLayoutParams(ep);

            LinearLayout.LayoutParams tp = (LinearLayout.LayoutParams) clockText.getLayoutParams();
            tp.setMargins(
                    (int) (videoWidth * 0.3),
                    0,
                    0,
                    0
            );
            clockText.setLayoutParams(tp);

            if (((c.g.c_2) c.g.a.b()).c(
                    ConstantStrings.windowPrefKey(),
                    ConstantStrings.windowPrefDefault()
            ).equals(ConstantStrings.windowPrefActive())) {
                applyDefaultWindow();
            }

        }

        // Runs on every path, including when the custom geometry was skipped.
        refreshChannelList();
    }

    /**
     * Acts only for the default or alternate provider type. epgRequested is set before the panel
     * check, so it is set even when no channel change follows.
     */
    public final void loadPreviousChannel() {
        String providerKey = ConstantStrings.providerTypeKey();
        String providerDefault = ConstantStrings.providerTypeDefault();

        if (!(((c.g.c_2) c.g.a.b()).c(providerKey, providerDefault).equals(providerDefault)
                || ((c.g.c_2) c.g.a.b()).c(providerKey, providerDefault)
                .equals(ConstantStrings.providerTypeAlternate()))) {
            return;
        }

        epgRequested = true;

        if (!categoryName.equals(ConstantStrings.previousChannelPanelValue())) {
            return;
        }

        // The guard keeps channelIndex at 0 or above; at 0, nothing is loaded.
        if (channelIndex > 0) {
            channelIndex--;
            new EpgLoadTask2(null).execute(new Void[0]);
        }

    }

    /**
     * Only the player chosen by the preference is released. For ExoPlayer, progress is reported
     * before the player is stopped and released, while its position can still be read.
     */
    public final void releasePlayer() {
        String playerKey = ConstantStrings.playerPrefKey();
        String playerDefault = ConstantStrings.playerPrefDefault();

        if (((c.g.c_2) c.g.a.b()).c(playerKey, playerDefault).equals(playerDefault)) {
            if (exoPlayer != null) {

                String progressKey = ConstantStrings.progressPrefKey();
                String progressDefault = ConstantStrings.progressPrefDefault();

                if (((c.g.c_2) c.g.a.b()).c(progressKey, progressDefault)
                        .equals(ConstantStrings.progressReportValue())
                        || ((c.g.c_2) c.g.a.b()).c(progressKey, progressDefault)
                        .equals(ConstantStrings.progressReportAlternateValue())) {
                    reportProgress();
                }

                exoPlayer.c(false);
                exoPlayer.L();

                // Clearing the player and its helpers lets the null check above skip a second
                // release.
                exoPlayer = null;
                trackSelector = null;
                dataSourceFactory = null;
                playerEventListener = null;
                playbackListener = null;
            }
        } else if (((c.g.c_2) c.g.a.b()).c(playerKey, playerDefault)
                .equals(ConstantStrings.vlcPlayerValue())) {

            // The VLC branch releases but keeps the mediaPlayer reference.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }

        }
    }

    /**
     * Each runnable is removed from the same handler it is posted on. These pairs must stay
     * matched, or the removal has no effect.
     */
    public final void cancelPendingTasks() {
        if (epgTask != null) {
            uiHandler.removeCallbacks(epgTask);
        }
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        if (autoRetryTask != null) {
            epgHandler.removeCallbacks(autoRetryTask);
        }
        if (epgRefreshTask != null) {
            autoHideHandler.removeCallbacks(epgRefreshTask);
        }
        if (epgLoadTask != null) {
            hideControlsHandler.removeCallbacks(epgLoadTask);
        }
        if (clockTask != null) {
            firstHandler.removeCallbacks(clockTask);
        }
        if (clockUpdateTask != null) {
            clockHandler.removeCallbacks(clockUpdateTask);
        }
        if (backTask != null) {
            retryHandler.removeCallbacks(backTask);
        }
        if (delayedTask2 != null) {
            delayHandler.removeCallbacks(delayedTask2);
        }
        if (epgRequestTask != null) {
            bufferingHandler.removeCallbacks(epgRequestTask);
        }
        if (clockTask2 != null) {
            clockHandler2.removeCallbacks(clockTask2);
        }
    }

    /**
     * Also drops any pending delayedTask2, so it cannot run after the status text is hidden.
     */
    public final void hideStatus() {
        categoryName2 = ConstantStrings.statusHiddenValue();
        statusText.setVisibility(View.GONE);

        if (delayedTask2 != null) {
            delayHandler.removeCallbacks(delayedTask2);
        }
    }

    /**
     * Offers to continue from currentIndex2 or to start over, on whichever player the preference
     * selects.
     */
    public final void showResumeDialog() {
        View dialogView = LayoutInflater.from(context).inflate(com.nitrohd.xcpro.R.layout.xciptv_dialog, null);

        AlertDialog backDialog = new AlertDialog.Builder(context).create();

        backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                ConstantStrings.dialogBackgroundColor()
        )));
        backDialog.setView(dialogView);
        TextView title = (TextView) dialogView.findViewById(com.nitrohd.xcpro.R.id.txt_title_xd);

        title.setText(ConstantStrings.resumeDialogTitle());

        Button yesBtn = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_yes);
        yesBtn.setText(ConstantStrings.resumeButtonText());
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String playerKey = ConstantStrings.resumePlayerPrefKey();
                String playerDefault = ConstantStrings.resumePlayerPrefDefault();

                // Seek to the saved position on whichever player is active
                if (((c.g.c_2) c.g.a.b()).c(playerKey, playerDefault).equals(playerDefault)) {
                    // The same saved value is passed to ExoPlayer here and to VLC's setTime, which
                    // takes milliseconds.
                    exoPlayer.D(currentIndex2);
                    resumePlayback();
                } else if (((c.g.c_2) c.g.a.b()).c(playerKey, playerDefault)
                        .equals(ConstantStrings.resumeVlcPlayerValue())) {
                    mediaPlayer.setTime(currentIndex2);
                    mediaPlayer.play();
                }

                backDialog.dismiss();
            }
        });

        Button noBtn = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_no);
        noBtn.setText(ConstantStrings.restartButtonText());
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String playerKey = ConstantStrings.restartPlayerPrefKey();
                String playerDefault = ConstantStrings.restartPlayerPrefDefault();

                // Start over from the beginning
                if (((c.g.c_2) c.g.a.b()).c(playerKey, playerDefault).equals(playerDefault)) {
                    // The ExoPlayer restart seeks to 1 and resumes. The VLC branch seeks to 0 and
                    // does not call play.
                    exoPlayer.D(1L);
                    resumePlayback();
                } else if (((c.g.c_2) c.g.a.b()).c(playerKey, playerDefault)
                        .equals(ConstantStrings.restartVlcPlayerValue())) {
                    mediaPlayer.setTime(0L);
                }

                backDialog.dismiss();
            }
        });
        backDialog.show();
    }

    /**
     * Enlarges the video to the full videoWidth x videoHeight first. It then either slides the
     * side panel out or brings it back; the show path calls restoreLayout, which shrinks the video
     * again.
     */
    public final void togglePanel() {
        currentUrl = ConstantStrings.fullScreenMode();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        videoFrame.setLayoutParams(params);

        if (((c.g.c_2) c.g.a.b()).c(
                ConstantStrings.fullScreenPrefKey(),
                ConstantStrings.fullScreenPrefDefault()
        ).equals(ConstantStrings.fullScreenPrefActive())) {
            applyFullScreenWindow();
        }

        showControls2();

        Rect visibleRect = new Rect();
        refreshChannelList();
        leftContainer.getLocalVisibleRect(visibleRect);

        String tag = ConstantStrings.panelOffsetLogPrefix();
        String msg = tag + visibleRect.left;
        Log.d(ConstantStrings.panelOffsetLogTag(), msg);

        // The slide distance is 40% of panelWidth, e.g. 240px for a 600px panel. Sliding back to 0
        // undoes it.
        final int percentage = (int) (panelWidth * 0.4);

        // A left edge of 0 means the side panel is fully on screen, so slide it out
        if (visibleRect.left == 0) {
            categoryName = ConstantStrings.panelHiddenValue();
            leftContainer.animate()
                    .translationX(-percentage)
                    .alpha(0.0f)
                    .setDuration(600)
                    .setListener(new AnimatorListenerAdapter() {
                        // Visibility is set to GONE only when the animation ends, so the fade
                        // stays visible while it runs.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            channelList3.setVisibility(View.GONE);
                            leftContainer.setVisibility(View.GONE);
                        }
                    });
            // The bottom layout is hidden at once, not after the animation.
            bottomLayout.setVisibility(View.GONE);
        } else {
            categoryName = ConstantStrings.panelShownValue();
            leftContainer.animate()
                    .translationX(0)
                    .alpha(1.0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            channelList3.setVisibility(View.VISIBLE);
                            leftContainer.setVisibility(View.VISIBLE);
                        }
                    });
            restoreLayout();
        }
    }

    /**
     * Called after a seek so that ExoPlayer continues playing.
     */
    public final void resumePlayback() {
        exoPlayer.c(true);
        exoPlayer.getPlaybackState();
    }

}
