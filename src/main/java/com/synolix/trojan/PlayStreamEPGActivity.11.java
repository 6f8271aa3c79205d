package com.synolix.trojan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import core.app.shared.helpers.DialogHelper;
import c.e.b.b.j2.u0;
import c.e.b.c.e.q.f_2;
import core.feature.app.DelayedActionRunnable;
import core.feature.app.DelayedAlternateActionRunnable;
import core.feature.app.data.AccountRepository;
import core.feature.app.data.ChannelHolder;
import core.feature.app.data.ProgressSync;
import core.feature.app.data.RecordRepository;
import core.config.App;
import core.config.AppContainer;
import com.synolix.trojan.util.Methods;
import com.synolix.trojan.StringTable;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

/**
 * Full-screen player for a stream opened from the programme guide. It reacts to control broadcasts
 * and finishes itself when stopped, so it never lives on in the background.
 */
public class PlayStreamEPGActivity extends Activity {
    public Context context = this;

    public SharedPreferences preferences;
    public static final CookieManager cookieManager;
    public u0 trackGroups;


    public String streamUrl;
    public String categoryId;
    public String streamIcon;
    public String streamType;
    public String channelNumber;
    public String containerExtension;
    public JSONArray channelArray;
    public JSONArray epgArray;
    public String[] entries;

    /**
     * This is only updated on the built-in player path. The VLC path asks the player itself via
     * isPlaying() instead.
     */
    public String playState = StringTable.initialPlayState();
    public String playbackMode;



    public FrameLayout mainFrame;
    public FrameLayout overlayFrame;


    public Button actionButton;


    public int currentIndex;
    public String epgStreamId;

    public ImageButton playPauseButton;

    public Handler handler;
    public SeekBar seekBar;
    public TextView textView;



    public AccountRepository accountRepository;
    public ChannelHolder channelHolder;
    public ProgressSync progressSync;
    public RecordRepository recordRepository;
    public String streamName;
    public Thread workerThread;

    @Override
    public void onStop() {
        super.onStop();
        ((App) AppContainer.getInstance()).sharedPreferences.edit()
                .putBoolean(StringTable.stopFlagKey(), false).apply();
        String tag = StringTable.stopLogTag();
        Log.v(tag, StringTable.stopLogMessage());
        playPauseButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
        Log.v(tag, StringTable.stopLogMessageAfterIcon());
        // Copying the field to a local means the null check and the interrupt act on the same
        // thread reference.
        Thread workerThread = this.workerThread;
        if (workerThread != null) {
            workerThread.interrupt();
        }
        // Callbacks are stopped before the stream, so no scheduled update can touch the player
        // while it is being shut down.
        stopCallbacks();
        stopStream();
        // The activity finishes instead of staying stopped, so returning to it means launching it
        // again.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are reapplied on every focus gain, because dialogs and system UI can
        // clear them. They are skipped only when both the device and the context are exempt.
        if (hasFocus && (!Methods.isDeviceExempt() || !Methods.isContextExempt(context))) {
            // Immersive sticky fullscreen with hidden navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    public static native String A();

    public static native String V();

    public static native String bi();

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Returning true consumes every long press, so no key gets its default long-press
        // behaviour here.
        return true;
    }


    /**
     * Routes remote-control commands to the player. Commands it does not recognise are ignored.
     */
    public class PlaybackControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the control action is handled; any other intent delivered to this receiver does
            // nothing.
            if (intent.getAction().equals(StringTable.controlAction())) {
                String action = intent.getStringExtra(StringTable.controlExtraKey());

                if (action.equals(StringTable.playCommand())) {
                    Log.d(StringTable.receiverLogTag(), StringTable.playLogMessage());
                    // In direct playback mode, play and pause both release the player instead of
                    // toggling it.
                    if (playbackMode.equals(StringTable.directPlaybackMode())) {
                        releasePlayer();
                    } else {
                        // The default player value selects the built-in player. Its state is
                        // tracked in playState, and the check stops a resume from being issued
                        // while already playing.
                        if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.defaultPlayerValue())) {
                            if (playState.equals(StringTable.pausedState())) {
                                resumePlayback();
                                playState = StringTable.playingState();
                                playPauseButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_pause);
                            }
                        } else {
                            // On VLC, play() is called only when it is not already playing, so
                            // repeated play commands are harmless.
                            if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.vlcPlayerValue()) && !vlcPlayer.isPlaying()) {
                                vlcPlayer.play();
                                playPauseButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_pause);
                            }
                        }
                    }
                } else if (action.equals(StringTable.pauseCommand()) || action.equals(StringTable.alternatePauseCommand())) {
                    Log.d(StringTable.receiverLogTag(), StringTable.pauseLogMessage());
                    if (playbackMode.equals(StringTable.directPlaybackMode())) {
                        releasePlayer();
                    } else {
                        if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.defaultPlayerValue())) {
                            // Stopping only when not already paused keeps stopPlayer() from
                            // running twice for repeated pause commands.
                            if (!playState.equals(StringTable.pausedState())) {
                                stopPlayer();
                                playState = StringTable.pausedState();
                                playPauseButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_play);
                            }
                        } else {
                            if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.vlcPlayerValue()) && vlcPlayer.isPlaying()) {
                                vlcPlayer.pause();
                                playPauseButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_play);
                            }
                        }
                    }
                } else if (action.equals(StringTable.seekForwardCommand())) {
                    // The step is 30000 ms, which is 30 seconds per command. Seeking backward uses
                    // the same step.
                    PlayStreamEPGActivity.seekForwardFrom(PlayStreamEPGActivity.this, 30000);
                } else if (action.equals(StringTable.seekBackwardCommand())) {
                    PlayStreamEPGActivity.seekBackwardFrom(PlayStreamEPGActivity.this, 30000);
                } else if (action.equals(StringTable.delayedActionCommand())) {
                    PlayStreamEPGActivity.prepareDelayedAction(PlayStreamEPGActivity.this);
                    // The action runs after 1000 ms (one second), once prepareDelayedAction has
                    // set up the state it needs.
                    delayHandler = new Handler();
                    delayHandler.postDelayed(delayedRunnable = new DelayedActionRunnable(this), 1000L);
                } else if (action.equals(StringTable.delayedAlternateActionCommand())) {
                    PlayStreamEPGActivity.prepareDelayedAction(PlayStreamEPGActivity.this);
                    delayHandler = new Handler();
                    delayHandler.postDelayed(delayedRunnable = new DelayedAlternateActionRunnable(this), 1000L);
                } else if (action.equals(StringTable.actionOneCommand())) {
                    // The default and second modes use the primary handler, and the third and
                    // fourth modes use the secondary one. Any other stored mode makes this command
                    // do nothing.
                    if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeDefaultValue())
                            || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeSecondValue())) {
                        PlayStreamEPGActivity.handleActionOnePrimary(PlayStreamEPGActivity.this);
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeThirdValue()) || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeFourthValue())) {
                        PlayStreamEPGActivity.handleActionOneSecondary(PlayStreamEPGActivity.this);
                    }
                } else if (action.equals(StringTable.actionTwoCommand())) {
                    if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeDefaultValue())
                            || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeSecondValue())) {
                        PlayStreamEPGActivity.handleActionTwoPrimary(PlayStreamEPGActivity.this);
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeThirdValue()) || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeFourthValue())) {
                        PlayStreamEPGActivity.handleActionTwoSecondary(PlayStreamEPGActivity.this);
                    }
                }
            }
        }
    }


    public MediaPlayer vlcPlayer;

    public Handler delayHandler;
    public Runnable updateRunnable, delayedRunnable;


    /**
     * Loads the guide list off the main thread, records which entry is selected, and then restarts
     * the activity.
     */
    public class EpgLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            // The query preference defaults to an empty string when it has never been stored.
            ArrayList<HashMap<String, String>> list = f_2.K(context, false, StringTable.epgListType(), epgStreamId, ((App) AppContainer.getInstance()).getString(StringTable.epgQueryKey(), ""));

            // Remember the index of the currently selected item
            for(int i = 0; i < list.size(); i++) {
                // The loop does not stop at the first match, so if several items share the
                // selected id, the last index is stored. If nothing matches, the stored index
                // keeps its previous value.
                if (list.get(i).get(StringTable.itemIdKey()).equals(((App) AppContainer.getInstance()).getString(StringTable.selectedItemKey(), ""))) {
                    DialogHelper.putInt(((App) AppContainer.getInstance()).sharedPreferences, StringTable.selectedIndexKey(), i);
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // This runs on the main thread, only after the selected index has been saved, so the
            // restarted activity can read it.
            PlayStreamEPGActivity.restartActivity(PlayStreamEPGActivity.this);
        }

    }

}
