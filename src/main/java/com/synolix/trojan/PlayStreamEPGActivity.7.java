package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.shared.core.sync.ProgressSync;
import c.e.b.b.j2.u0;
import c.e.b.b.u1;
import com.synolix.trojan.util.Methods;

import java.net.CookieManager;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity {
    public static final CookieManager COOKIE_MANAGER;
    public ImageButton playButton;
    public ImageButton rewindButton;
    public ImageButton rewindButton2;
    public FrameLayout playerFrame;
    public FrameLayout bottomFrame;
    public FrameLayout controlsContainer;
    public FrameLayout overlayFrame;
    public FrameLayout infoFrame;
    public Button actionButton;
    public TextView currentTimeText;
    public TextView categoryText;
    public ProgressSync channelHolder;
    public SeekBar progressSeekBar;
    public Handler hideControlsHandler;
    public Button cancelButton;
    public Handler firstHandler;
    public FrameLayout errorContainer;
    public Handler autoHideHandler;
    public Handler delayHandler2;
    public Runnable epgLoadTask;
    public Handler retryHandler;
    public SharedPreferences prefs;
    public Runnable controlHideTask;
    public Runnable clockTask;
    public SharedPreferences.Editor prefsEditor;
    public Runnable delayedTask;
    public EventReceiver eventReceiver;
    public String streamUrl;
    public String streamName;
    public float playbackProgress;
    public String channelId;
    public SeekBar seekBar;
    public SeekBar seekBar2;
    public u1 exoPlayer;
    public u0 mediaSource;
    public Context context = this;
    public String searchQuery = "";
    public boolean controlsShown = true;
    public String playState = StringTable.initialPlayState();
    public MediaPlayer mediaPlayer;
    public boolean episodeChanged;
    public boolean episodeFinished;
    public boolean controlsVisible;
    public String nextStreamId;

    public final void decreaseVolume() {
        if (((c.g.c_2) c.g.a.b()).c(StringTable.decreaseVolumeCheckKey(), StringTable.decreaseVolumeCheckValue()).equals(StringTable.decreaseVolumeCheckValue())) {
            // Levels change only while the playback controls are hidden and before the
            // end-of-episode panel has appeared.
            if (!controlsVisible && !episodeFinished) {
                // Reads the player's current level rather than trusting the cached field, so the
                // step starts from what is really applied.
                playbackProgress = exoPlayer.F;
                seekBar2.setProgress((int) (playbackProgress * 100));
                controlsContainer.setVisibility(View.VISIBLE);
                // Stepping stops once the level is no longer above zero. Float steps can drift,
                // e.g. 0.3f - 0.1f - 0.1f - 0.1f may land slightly above or below 0, so the last
                // step can go just under zero.
                if (playbackProgress > 0) {
                    scheduleHideOverlays();
                    playbackProgress = playbackProgress - 0.1f;
                    exoPlayer.U(playbackProgress);
                    seekBar2.setProgress((int) (playbackProgress * 100));
                    // Stored as a whole percentage string; the cast truncates, so 0.7f, held as
                    // about 0.6999999, saves "69".
                    prefsEditor.putString(StringTable.decreaseVolumeLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                    // commit writes synchronously on the calling thread and returns only after the
                    // write, so each key press blocks briefly.
                    prefsEditor.commit();
                }
            }
        } else {
            ((c.g.c_2) c.g.a.b()).c(StringTable.decreaseVolumeCheckKey(), StringTable.decreaseVolumeCheckValue()).equals(StringTable.decreaseVolumeCheckAltValue());
        }
    }

    // Hides both level overlays four seconds after the last change.
    public final void scheduleHideOverlays() {
        if (clockTask != null) {
            firstHandler.removeCallbacks(clockTask);
            // Passing null removes every pending callback and message on this handler, not just
            // the previous hide task.
            firstHandler.removeCallbacks(null);
        }
        // A fresh handler is made each call, so only the task posted just below can fire; earlier
        // ones were cancelled above.
        firstHandler = new Handler();
        clockTask = new Runnable() {
            @Override
            public void run() {
                bottomFrame.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
            }
        };
        // Each level change restarts the four-second countdown, so the overlays stay up while keys
        // are held and hide four seconds after the last press.
        firstHandler.postDelayed(clockTask, 4000);
    }

    public final void decreaseBrightness() {
        if (((c.g.c_2) c.g.a.b()).c(StringTable.decreaseBrightnessCheckKey(), StringTable.decreaseBrightnessCheckValue()).equals(StringTable.decreaseBrightnessCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                // The step applies only when the mode setting holds one of two values; any other
                // mode leaves the level untouched and the overlay hidden.
                if (((c.g.c_2) c.g.a.b()).c(StringTable.decreaseBrightnessModeKey(), StringTable.decreaseBrightnessModeValue()).equals(StringTable.decreaseBrightnessModeValue()) || ((c.g.c_2) c.g.a.b()).c(StringTable.decreaseBrightnessModeKey(), StringTable.decreaseBrightnessModeValue()).equals(StringTable.decreaseBrightnessModeAltValue())) {
                    playbackProgress = exoPlayer.F;
                    seekBar.setProgress((int) (playbackProgress * 100));
                    bottomFrame.setVisibility(View.VISIBLE);
                    if (playbackProgress > 0) {
                        scheduleHideOverlays();
                        playbackProgress = playbackProgress - 0.1f;
                        exoPlayer.U(playbackProgress);
                        seekBar.setProgress((int) (playbackProgress * 100));
                        prefsEditor.putString(StringTable.decreaseBrightnessLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                        prefsEditor.commit();
                    }
                }
            }
        } else {
            ((c.g.c_2) c.g.a.b()).c(StringTable.decreaseBrightnessCheckKey(), StringTable.decreaseBrightnessCheckValue()).equals(StringTable.decreaseBrightnessCheckAltValue());
        }
    }

    public final void hideControls() {
        progressSeekBar.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        currentTimeText.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        rewindButton.setVisibility(View.INVISIBLE);
        rewindButton2.setVisibility(View.INVISIBLE);
    }

    public final void increaseBrightness() {
        if (((c.g.c_2) c.g.a.b()).c(StringTable.increaseBrightnessCheckKey(), StringTable.increaseBrightnessCheckValue()).equals(StringTable.increaseBrightnessCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                if (((c.g.c_2) c.g.a.b()).c(StringTable.increaseBrightnessModeKey(), StringTable.increaseBrightnessModeValue()).equals(StringTable.increaseBrightnessModeValue()) || ((c.g.c_2) c.g.a.b()).c(StringTable.increaseBrightnessModeKey(), StringTable.increaseBrightnessModeValue()).equals(StringTable.increaseBrightnessModeAltValue())) {
                    playbackProgress = exoPlayer.F;
                    seekBar.setProgress((int) (playbackProgress * 100));
                    bottomFrame.setVisibility(View.VISIBLE);
                    // Stepping stops at 1; as with decreasing, float error can leave the value a
                    // little above 1 after the last step.
                    if (playbackProgress < 1) {
                        scheduleHideOverlays();
                        playbackProgress = playbackProgress + 0.1f;
                        exoPlayer.U(playbackProgress);
                        seekBar.setProgress((int) (playbackProgress * 100));
                        prefsEditor.putString(StringTable.increaseBrightnessLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                        prefsEditor.commit();
                    }
                    // Logs the level after any step, including when it was already at the top and
                    // nothing changed.
                    Log.d(StringTable.increaseBrightnessLogTag(), StringTable.increaseBrightnessLogPrefix() + playbackProgress);
                }
            }
        } else {
            ((c.g.c_2) c.g.a.b()).c(StringTable.increaseBrightnessCheckKey(), StringTable.increaseBrightnessCheckValue()).equals(StringTable.increaseBrightnessCheckAltValue());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int event_action = event.getAction();
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event_action == KeyEvent.ACTION_DOWN) {
                // A long press of the centre key is swallowed here, so the activity and its views
                // never see it; short presses and all other keys pass through.
                if (event.isLongPress()) {
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Restores every control hidden by hideControls; seek bar and labels go back from GONE,
     * buttons from INVISIBLE.
     */
    public final void showControls() {
        progressSeekBar.setVisibility(View.VISIBLE);
        categoryText.setVisibility(View.VISIBLE);
        currentTimeText.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        rewindButton.setVisibility(View.VISIBLE);
        rewindButton2.setVisibility(View.VISIBLE);
    }

    public final void increaseVolume() {
        if (((c.g.c_2) c.g.a.b()).c(StringTable.increaseVolumeCheckKey(), StringTable.increaseVolumeCheckValue()).equals(StringTable.increaseVolumeCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                playbackProgress = exoPlayer.F;
                seekBar2.setProgress((int) (playbackProgress * 100));
                controlsContainer.setVisibility(View.VISIBLE);
                if (playbackProgress < 1) {
                    scheduleHideOverlays();
                    playbackProgress = playbackProgress + 0.1f;
                    exoPlayer.U(playbackProgress);
                    seekBar2.setProgress((int) (playbackProgress * 100));
                    prefsEditor.putString(StringTable.increaseVolumeLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                    prefsEditor.commit();
                }
            }
        } else {
            ((c.g.c_2) c.g.a.b()).c(StringTable.increaseVolumeCheckKey(), StringTable.increaseVolumeCheckValue()).equals(StringTable.increaseVolumeCheckAltValue());
        }
    }

    // Refreshes the seek bar and time labels once a second and handles the last seconds of playback.
    public final void startProgressUpdates() {
        // A new handler each time means calling this twice leaves the old loop running alongside
        // the new one.
        hideControlsHandler = new Handler();
        epgLoadTask = new Runnable() {
            @Override
            public void run() {
                if (((c.g.c_2) c.g.a.b()).c(StringTable.progressCheckKey(), StringTable.progressCheckValue()).equals(StringTable.progressCheckValue())) {
                    // Updates stop once position reaches duration, but the task still reschedules
                    // itself below, so the loop never ends on its own.
                    if (exoPlayer.getCurrentPosition() < exoPlayer.getDuration()) {
                        // Seek bar works in whole seconds, e.g. 5,423,900 ms gives a max of 5423.
                        int totalDuration = (int) (exoPlayer.getDuration() / 1000);
                        int currentPosition = (int) (exoPlayer.getCurrentPosition() / 1000);
                        progressSeekBar.setMax(totalDuration);
                        // Progress is only pushed while controls are shown, so a seek bar the user
                        // is moving is not overwritten by playback.
                        if (controlsShown) {
                            progressSeekBar.setProgress(currentPosition);
                        }
                        currentTimeText.setText(Methods.formatSeconds((int) (exoPlayer.getCurrentPosition() / 1000)));
                        categoryText.setText(Methods.formatSeconds((int) (exoPlayer.getDuration() / 1000)));
                        // With 25 s left the next item is fetched once; episodeChanged keeps this
                        // from repeating on each one-second tick.
                        if ((exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 25000) && ((c.g.c_2) c.g.a.b()).c(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && !episodeChanged) {
                            extractPlaylistItem(PlayStreamEPGActivity.this);
                            episodeChanged = true;
                        }
                        // From 10 s before the end this block runs on every tick, repeatedly
                        // refocusing the cancel button and resending the notice.
                        if ((exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 10000) && ((c.g.c_2) c.g.a.b()).c(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue())) {
                            infoFrame.setVisibility(View.GONE);
                            errorContainer.setVisibility(View.VISIBLE);
                            cancelButton.setFocusable(true);
                            cancelButton.requestFocus();
                            StringBuilder builder = new StringBuilder();
                            builder.append(((c.g.c_2) c.g.a.b()).c(StringTable.progressNoticeKey(), "")).append(StringTable.progressNoticeText());
                            String notice = builder.append(channelId).toString();
                            // The notice is built from the stored value, the fixed text and the
                            // channel id, in that order; an unset stored value adds nothing
                            // because "" is the default.
                            channelHolder.update(notice);
                            episodeFinished = true;
                        }
                        // In the last 2 s playback is stopped and the play button reset so the
                        // user can restart.
                        if (((c.g.c_2) c.g.a.b()).c(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 2000) {
                            stopPlayer();
                            playState = StringTable.stoppedPlayState();
                            playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                        }
                    }
                } else if (((c.g.c_2) c.g.a.b()).c(StringTable.progressCheckKey(), StringTable.progressCheckValue()).equals(StringTable.progressCheckAltValue())) {
                    // The second player reports milliseconds; the bound is checked in milliseconds
                    // but the bar and labels are filled in seconds.
                    int totalDuration = (int) (mediaPlayer.getLength() / 1000);
                    // Kept in milliseconds only for the comparison below, then replaced by the
                    // value in seconds.
                    int currentPosition = (int) (mediaPlayer.getTime());
                    if (currentPosition < (int) (mediaPlayer.getLength())) {
                        progressSeekBar.setMax(totalDuration);
                        currentPosition = (int) (mediaPlayer.getTime() / 1000);
                        if (controlsShown) {
                            progressSeekBar.setProgress(currentPosition);
                        }
                        currentTimeText.setText(Methods.formatSeconds(currentPosition));
                        categoryText.setText(Methods.formatSeconds((int) (mediaPlayer.getLength() / 1000)));
                        if ((mediaPlayer.getTime() > mediaPlayer.getLength() - 25000) && ((c.g.c_2) c.g.a.b()).c(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && !episodeChanged) {
                            extractPlaylistItem(PlayStreamEPGActivity.this);
                            episodeChanged = true;
                        }
                        if ((mediaPlayer.getTime() > mediaPlayer.getLength() - 10000) && ((c.g.c_2) c.g.a.b()).c(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue())) {
                            infoFrame.setVisibility(View.GONE);
                            errorContainer.setVisibility(View.VISIBLE);
                            cancelButton.setFocusable(true);
                            cancelButton.requestFocus();
                            StringBuilder builder = new StringBuilder();
                            builder.append(((c.g.c_2) c.g.a.b()).c(StringTable.progressNoticeKey(), "")).append(StringTable.progressNoticeText());
                            String notice = builder.append(channelId).toString();
                            channelHolder.update(notice);
                            episodeFinished = true;
                        }
                        if (((c.g.c_2) c.g.a.b()).c(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && (mediaPlayer.getTime() > mediaPlayer.getLength() - 2000)) {
                            // Near the end this player is paused rather than stopped, so it can be
                            // resumed with the play button.
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                            }
                        }
                    }
                }
                // Reschedules itself every second whatever branch ran, including when neither
                // setting value matched.
                hideControlsHandler.postDelayed(epgLoadTask, 1000);
            }
        };
        // The first refresh runs on the next pass of the main loop rather than after a one-second
        // wait.
        hideControlsHandler.postDelayed(epgLoadTask, 0);
    }
}
