package com.synolix.trojan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.nitrohd.xcpro.R;
import common.player.data.model.AccountRepository;
import common.player.data.model.ChannelHolder;
import common.player.data.model.ProgressSync;
import common.support.helper.util.DialogHelper;
import core.app.App;
import core.app.AppContainer;
import org.videolan.libvlc.MediaPlayer;

/**
 * Full-screen player activity. Its lifecycle callbacks write flags into the shared app
 * preferences, and D-pad and media keys are routed by mode, layout, player and category values
 * read from the app at the time of each key event.
 */
public class PlayStreamEPGActivity extends Activity
{

    // Size of the video frame outside of picture-in-picture
    public int videoWidth;
    public int videoHeight;
    public float density;

    public AccountRepository accountRepository;
    public ProgressSync progressSync;
    public ChannelHolder channelHolder;

    public SharedPreferences prefs;

    public BroadcastReceiver orderedReceiver;
    public EventReceiver eventReceiver;

    public Handler handler;
    public Runnable delayedTask;
    public Handler retryHandler;
    public Handler bufferingHandler;
    public Handler autoHideHandler;
    public Handler epgHandler;
    public Handler delayHandler2;
    public Handler firstHandler;
    public Handler uiHandler;
    public Runnable controlHideTask;

    public FrameLayout videoFrame;
    public FrameLayout controlsContainer;
    public FrameLayout announceLayout;
    public FrameLayout infoFrame;
    public ImageView posterImage;
    public TextView titleText;
    public Button actionButton;
    public ImageButton playButton;
    public FrameLayout bottomPanel;

    public GestureDetector gestureDetector;

    public MediaPlayer mediaPlayer;

    public String playState = StringTable.CDAwJﹳᴵˏᵔʿˉᵔˎʽᵎⁱˏSYDUi();

    public String lockState;

    public String streamUrl;

    public String channelName;
    public String categoryName;

    @Override
    public void onStart()
    {
        super.onStart();

        ((App) AppContainer.getApp()).prefs.edit().putBoolean(StringTable.VdQjSˈʻיˋᵎٴﹶـיᵎˎˈﾞـyqGOx(), true).apply();

        Log.v(StringTable.nhCKmٴﹶˆˏـˈﹶﹶʻˑᵔﹶˊˋˑﾞיﾞʼﹳᵢˎⁱkOoef(), StringTable.EPpFjﾞⁱˊʼᐧـˏᐧˎʻʽʽـᵎᴵˑBHSSn());
    }

    @Override
    public void onResume()
    {
        // Playback restarts on every resume when the stored value equals its own default. This
        // includes returning from picture-in-picture or from another screen.
        super.onResume();

        ((App) AppContainer.getApp()).prefs.edit().putBoolean(StringTable.psFvQˎˈᵔﾞᵢˋˈˈˊˊˋʿbjpJX(), true).apply();

        if (((App) AppContainer.getApp()).getValue(
                StringTable.YGNIKˈˏʿˏיᵢﾞˆﹳﹳˎʻᴵﾞᴵᐧʻˆˋᵎᵎˏٴᴵˋᵔxJRsB(),
                StringTable.MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE()).equals(StringTable.MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE()))
        {
            playUrl(channelName);
        }else if (((App) AppContainer.getApp()).getValue(StringTable.YGNIKˈˏʿˏיᵢﾞˆﹳﹳˎʻᴵﾞᴵᐧʻˆˋᵎᵎˏٴᴵˋᵔxJRsB(), StringTable.MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE()).equals(StringTable.nbwVBـˏᵎᵢˎᵢˈʼᐧhIIdt()))
        {
        }

        // Show the pause button
        playButton.setBackgroundResource(R.drawable.btn_player_pause);

        // Receiver
        if (!orderedReceiver.isOrderedBroadcast())
        {
            DialogHelper.registerReceiver(StringTable.IslqBʽⁱﹶᐧٴﹶᵔﹳʼʼˏⁱSNEgg(), LocalBroadcastManager.getInstance(this), orderedReceiver);
        }

        ((App) AppContainer.getApp()).prefs.edit().putBoolean(StringTable.rruMnיˎʾﹳיﹳﹶᴵﹳˉʼⁱﹶʻـˆﾞᐧbXhzD(), true).apply();

        DialogHelper.savePreference(
                ((App) AppContainer.getApp()).prefs,
                StringTable.NprSkʽˑﹶˎˋʻˈʿˊˏʻʼˊᵎʼʻˉSdOEb(),
                StringTable.DEOUlﹶˆˊʽˆᵢˈˎʾqdkJf()
        );
    }

    @Override
    public void onPause()
    {
        ((App) AppContainer.getApp()).prefs.edit().putBoolean(StringTable.ybCMxיᵢـʾﹶᵢˑᐧxdyXr(), false).apply();

        Log.v(StringTable.bTObdʻـˎˏˑᐧﹶˑʿʼᵢˑᐧﹶˊʽEAAsU(), StringTable.fhFeUˆˈיʾיʿˏˆʻᵎـˋʾᐧʽٴᵎʼᵔᴵfdzvP());
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // The player is released and pending tasks are cancelled before the VLC instance is
        // released, so no scheduled task runs against it afterwards.
        super.onDestroy();
        ((App) AppContainer.getApp()).prefs.edit().putBoolean(StringTable.VgKmtٴᵎˋˏˏˆᵢᵎᵎᵢٴﾞWFnGJ(), false).apply();
        ((App) AppContainer.getApp()).prefs.edit().putBoolean(StringTable.wCGUZˊʿᐧʼʿˏﹶˋᵢˑˎˎﹶﹳˊʻⁱﹶPIQdW(), true).apply();
        ((App) AppContainer.getApp()).prefs.edit().putString(StringTable.wRYOTˑʾʾᴵᐧˏˑᴵˏˏﾞـⁱˉUvvQq(), StringTable.KlDKQﹶʿʿⁱﾞˎʻיﾞﹳⁱˏˊˎʿـᵎˑKXkBe()).apply();

        Log.v(StringTable.rNBfgᐧᴵـᵔﹳᐧᵢʿˑٴˆˉʻʻʿﹳˈᵎᴵˈˆTJZXE(), StringTable.rERZvʼˏﾞʾʾᐧᵢʻᵔⁱwAvth());

        releasePlayer();
        cancelPendingTasks();

        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // eventReceiver must have been registered with this activity, otherwise unregisterReceiver
        // throws IllegalArgumentException.
        unregisterReceiver(eventReceiver);

        // Remember the last played stream
        if (((App) AppContainer.getApp()).getValue(StringTable.dIwmwˈﹳᴵˑـʼⁱˉᵎˋmIWiS(), StringTable.wmPqqʽᵎˆˊʾᴵʻٴـﹳᵎʾˈﾞˆʾـﹳlUXjb()).equals(StringTable.wmPqqʽᵎˆˊʾᴵʻٴـﹳᵎʾˈﾞˆʾـﹳlUXjb()))
        {
            CategoriesActivity.fetchStarted = true;

            SharedPreferences.Editor editor = prefs.edit();

            // The last stream is stored under two keys so it can be picked up on the next start.
            // CategoriesActivity.fetchStarted is set first.
            editor.putString(StringTable.cXKIbʾﹶᵎˈˉᵎˈʻʾـﹶᴵـᵔʼˑHvYzk(), ((App) AppContainer.getApp()).getValue(StringTable.OdJmGˎᵔʼˏˎˊⁱﾞᴵʾNDQhY(), StringTable.McUmqᴵʿˈⁱʻˈʼﾞʼʼˋᐧᐧˑᵔיᵔʽʾHrHvJ()));
            editor.putString(StringTable.MVNNjᴵʼˈיʿיᵔיʽᵎˈـﹶﹳיQVePC(), streamUrl);

            // apply() followed by commit() on the same editor writes the values twice, and the
            // second write is synchronous on the main thread.
            editor.apply();
            editor.commit();
        }

        // Unregister OrderedReceiver Intent
        if (orderedReceiver.isOrderedBroadcast()){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(orderedReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // The current player is released before the new intent replaces the old one. Nothing here
        // starts playback again; the next onResume does that.
        releasePlayer();

        setIntent(intent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        String logTag = StringTable.rgPbnˏʻˈⁱˈˊᵎˆᐧʼˆʿﹶʽˉﹶᵎJFcEl();
        Log.i(logTag, StringTable.CbuykᴵˏˆˎـᴵˋʿˆﾞˊˈʾיfpPAu() + keyCode);

        String modeKey = StringTable.CGVNqˉﾞᵎᴵــˊʾᵢˉʼᴵᵔˑˆˉᐧיˑᴵesxTv();
        String altLayout = StringTable.KPbrWʽʼˉיʽᵎʿᵔˏﹳᴵʿˊᵎᐧˊʾـﹶˈzoFYV();
        String defaultMode = StringTable.eaatHʼˈˏˆʼᵔـﾞuLpmz();
        String layoutKey = StringTable.clFeCᵔˑᴵᵔיˏʿʻˎﹶHGSIv();
        String defaultLayout = StringTable.FkgWnˑٴٴʼﹳˆˆˆˊˉˈﾞYmqjJ();

        // Back closes layers one at a time, the info frame first. Only when nothing is left to
        // close does it tear down: pending tasks are cancelled and the player is released before
        // finish(), so no queued runnable touches a released player.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            bottomPanel.setVisibility(View.GONE);

            if (((App) AppContainer.getApp()).getValue(modeKey, defaultMode).equals(defaultMode))
            {
                if (infoFrame.isShown())
                {
                    infoFrame.setVisibility(View.GONE);
                }
                else
                {
                    if (((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(altLayout))
                    {

                        // categoryName is dereferenced here, so it must be set before any Back or
                        // D-pad key arrives, or this throws a NullPointerException.
                        if (categoryName.equals(StringTable.KzSsHˊˎʽᵔᴵˏﹶˏˋᴵﹳﹶʻᵢⁱˋˋᴵﹶיcmfCU()))
                        {
                            infoFrame.setVisibility(View.GONE);
                            showChannelList();
                        }
                        else
                        {
                            cancelPendingTasks();
                            releasePlayer();
                            finish();
                        }
                    }
                    else
                    {
                        // Only the layouts outside the two list layouts report progress before
                        // leaving.
                        reportProgress();
                        cancelPendingTasks();
                        releasePlayer();
                        finish();
                    }
                }
            }
            else
            {
                if (((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(altLayout))
                {
                    if (categoryName.equals(StringTable.KzSsHˊˎʽᵔᴵˏﹶˏˋᴵﹳﹶʻᵢⁱˋˋᴵﹶיcmfCU()))
                    {
                        cancelPendingTasks();
                        releasePlayer();
                        finish();
                    }
                    else
                    {
                        showChannelList();
                    }
                }
                else if (infoFrame.isShown())
                {
                    infoFrame.setVisibility(View.GONE);
                }
                else
                {
                    reportProgress();
                    cancelPendingTasks();
                    releasePlayer();
                    finish();
                }
            }

            return true;
        }
        else
        {
            String resumedState = StringTable.WDaGnˈʼˋיﹳˋˊʾˉʼᐧיˋbPUFt();
            String vlcPlayer = StringTable.DPzasﾞˎˎʾˆᵢˉᵎﾞـᐧʼﹶיﹳᴵᐧᵔـokJTQ();
            String playPauseMessage = StringTable.HGJNyˏˆᴵﹳᵎˊˑʼˉʽˈʽˋⁱٴʾᴵﾞʿٴLGqLs();
            String pausedState = StringTable.IKRwgˉʻᐧˏˎᵔˋᵎˏˋﾞʿˏᵢaglhV();
            String playerKey = StringTable.UKBWpˉⁱᵢـﹶﹳᵎᐧEHFRI();
            String defaultPlayer = StringTable.vGwBuﾞʻיˎﹶˊʾﹳᐧⁱٴˈˆˏʿﹶPaFSD();

            switch (keyCode)
            {
                case KeyEvent.KEYCODE_DPAD_UP:

                    // Up and Down move the list in the two list layouts and the grid in the two
                    // grid layouts. Any other layout value consumes the key without doing
                    // anything.
                    if (((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(altLayout))
                    {
                        moveListUp();
                    }
                    else if (((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(StringTable.nIXgFˊיﹳᵔˑיﹶˏʿˈʼˊˆᴵʾʽᵔʽﹶˋﹶˏᵎmvEzA()) || ((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(StringTable.OqYIZˈﹶˊʿـʿᵎיˆʿʾﹶˊـᐧיNqplJ()))
                    {
                        moveGridUp();
                    }

                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:

                    if (((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(altLayout))
                    {
                        moveListDown();
                    }
                    else if (((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(StringTable.nIXgFˊיﹳᵔˑיﹶˏʿˈʼˊˆᴵʾʽᵔʽﹶˋﹶˏᵎmvEzA()) || ((App) AppContainer.getApp()).getValue(layoutKey, defaultLayout).equals(StringTable.OqYIZˈﹶˊʿـʿᵎיˆʿʾﹶˊـᐧיNqplJ()))
                    {
                        moveGridDown();
                    }

                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER: // 23

                    if (((App) AppContainer.getApp()).getValue(modeKey, defaultMode).equals(defaultMode))
                    {
                        if (!categoryName.equals(StringTable.mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH()))
                        {
                            showControls();
                        }
                    }
                    else
                    {
                        showChannelList();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT: // 22

                    if (categoryName.equals(StringTable.mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH()))
                    {
                        playNextEpisode();
                    }
                    else
                    {
                        // Channel switching is blocked while the info frame is shown, so left and
                        // right do not change channels behind it.
                        if (!infoFrame.isShown())
                        {
                            switchChannelForward();
                        }
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT: // 21

                    if (categoryName.equals(StringTable.mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH()))
                    {
                        playPreviousEpisode();
                    }
                    else
                    {
                        if (!infoFrame.isShown())
                        {
                            switchChannelBackward();
                        }
                    }
                    return true;

                    // --------------- FastForward --------------
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: // 90

                    // Jumps by 30 000 ms, which is 30 seconds; rewind below uses the same step.
                    seekForward(30_000);

                    return true;
                    // --------------- FastForward --------------

                    // --------------- Rewind --------------
                case KeyEvent.KEYCODE_MEDIA_REWIND: // 89

                    seekBackward(30_000);

                    return true;
                    // --------------- Rewind --------------

                    // --------------- Play / Pause --------------
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: // 85
                    Log.d(logTag, playPauseMessage);

                    // lockState must be non-null before a play/pause or stop key arrives. When it
                    // equals the default mode value, playback is routed to the locked handler
                    // instead of being toggled.
                    if (lockState.equals(defaultMode))
                    {
                        handleLockedPlayback();
                    }else{
                        if (((App) AppContainer.getApp()).getValue(playerKey, defaultPlayer).equals(defaultPlayer)){
                            // With the default player, playState alone tracks pause, so it must be
                            // updated together with the button image to keep both in step.
                            if (playState.equals(pausedState)){

                                resumePlayback();

                                playState = resumedState;

                                // Show the pause button
                                playButton.setBackgroundResource(R.drawable.btn_player_pause);

                                // Schedule to hide the panel
                                scheduleControlsHide();

                            } else{

                                showControls();

                                showPauseOverlay();

                                playState = pausedState;

                                // Show the play button
                                playButton.setBackgroundResource(R.drawable.btn_player_play);
                            }
                        }else if (((App) AppContainer.getApp()).getValue(playerKey, defaultPlayer).equals(vlcPlayer)){
                            // Toggle playback of the VLC player
                            if (mediaPlayer.isPlaying())
                            {
                                showControls();
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(R.drawable.btn_player_play);
                                playButton.requestFocus();
                            } else{
                                scheduleControlsHide();
                                mediaPlayer.play();
                                playButton.setBackgroundResource(R.drawable.btn_player_pause);
                            }
                        }
                    }
                    return true;
                // Stop behaves as a play/pause toggle, the same as the key above, and it
                // additionally moves focus to the play button when pausing.
                case KeyEvent.KEYCODE_MEDIA_STOP: // 86
                    Log.d(logTag, playPauseMessage);

                    if (lockState.equals(defaultMode))
                    {
                        handleLockedPlayback();
                    }else{
                        if (((App) AppContainer.getApp()).getValue(playerKey, defaultPlayer).equals(defaultPlayer)){
                            if (playState.equals(pausedState)){

                                resumePlayback();

                                playState = resumedState;

                                // Show the pause button
                                playButton.setBackgroundResource(R.drawable.btn_player_pause);

                                // Schedule to hide the panel
                                scheduleControlsHide();

                            } else{

                                showControls();

                                showPauseOverlay();

                                playState = pausedState;

                                // Show the play button
                                playButton.setBackgroundResource(R.drawable.btn_player_play);
                                playButton.requestFocus();
                            }
                        }else if (((App) AppContainer.getApp()).getValue(playerKey, defaultPlayer).equals(vlcPlayer)){
                            // Toggle playback of the VLC player
                            if (mediaPlayer.isPlaying())
                            {
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(R.drawable.btn_player_play);
                                playButton.requestFocus();
                            } else{
                                mediaPlayer.play();
                                playButton.setBackgroundResource(R.drawable.btn_player_pause);
                                scheduleControlsHide();
                            }
                        }
                    }
                    return true;
                default:
                    return super.onKeyUp(keyCode, event);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig)
    {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        if (!((App) AppContainer.getApp()).getValue(StringTable.SEGyoˉʻיʿˉˏʼˆˑⁱﹶﾞˈˎˊˉᵎٴvdXdf(), StringTable.EUKfjᵎـˏᵢᵔﹶˑˈˊᵎᴵיˑˋʽـﹳᵔˎⁱʻʿrEEAy()).equals(StringTable.xTYTKˎٴˈⁱˊﹳˎٴᵎˏˉᵢⁱﹳﹳⁱᐧʿjvkdj()))
        {
            if (isInPictureInPictureMode)
            {
                ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();
                // screenWidthDp is in dp, so multiplying by density gives pixels. For example, 320
                // dp at density 2.0 gives 640 px.
                lp.width = (int) (newConfig.screenWidthDp * density);
                lp.height = (int) (newConfig.screenHeightDp * density);
                videoFrame.setLayoutParams(lp);
            }
            else
            {
                ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();
                // videoWidth and videoHeight must already hold the normal frame size when
                // picture-in-picture ends. Otherwise the frame is restored to whatever these
                // fields contain, which is 0 if they were never set.
                lp.width = videoWidth;
                lp.height = videoHeight;
                videoFrame.setLayoutParams(lp);
            }
        }
        else
        {
            if (isInPictureInPictureMode)
            {
                ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();
                lp.width = (int) (newConfig.screenWidthDp * density);
                lp.height = (int) (newConfig.screenHeightDp * density);
                videoFrame.setLayoutParams(lp);

                // Apply new sizes to VLC
                mediaPlayer.getVLCVout().setWindowSize((int) (newConfig.screenWidthDp * density), (int) (newConfig.screenHeightDp * density));
            }
            else
            {
                ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();
                lp.width = videoWidth;
                lp.height = videoHeight;
                videoFrame.setLayoutParams(lp);

                // Apply new sizes to VLC
                mediaPlayer.getVLCVout().setWindowSize(videoWidth, videoHeight);

                // On leaving picture-in-picture, playback state is flipped: a playing stream is
                // stopped, and a stopped or paused one is started.
                if (mediaPlayer.isPlaying())
                {
                    mediaPlayer.stop();
                }else{
                    mediaPlayer.play();
                }
            }
        }
    }

}
