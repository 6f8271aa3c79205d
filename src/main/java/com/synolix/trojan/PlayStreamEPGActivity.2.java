package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import core.shared.util.helpers.DialogHelper;
import c.e.b.b.l2.f_2;
import c.e.b.b.l2.j_2;
import c.e.b.b.n2.k;
import c.e.b.b.n2.p;
import c.e.b.b.n2.r;
import c.e.b.b.n2.t;
import c.e.b.b.o2.h0;
import c.e.b.b.u1;
import core.tv.app.PlaylistExtractor;
import core.tv.app.model.Account;
import core.tv.app.model.EpgEntry;
import core.tv.app.ConfirmButtonListener;
import core.tv.app.EpgAdapter;
import core.tv.app.HideOverlaysTask;
import core.tv.app.data.AccountRepository;
import core.tv.app.data.ProgressSync;
import core.tv.app.data.RecordRepository;
import core.tv.app.data.ChannelHolder;
import core.tv.app.YesButtonListener;
import core.prefs.App;
import core.prefs.AppContainer;
import core.prefs.ConfigHolder;
import com.synolix.trojan.encryption.Encrypt;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity {
    public static final p httpDataFactory;
    public FrameLayout channelLayout;
    public FrameLayout leftContainer;
    public FrameLayout controlsContainer;
    public float density;
    public ProgressBar loadingProgress;
    public ImageView posterImage;
    public ImageButton favoriteButton;
    public TextView titleText;
    public ImageButton audioButton;
    public ImageButton aspectButton;
    public FrameLayout announceLayout;
    public FrameLayout bottomLayout;
    public Button actionButton;
    public AccountRepository streamHelper;
    public ChannelHolder contentHelper;
    public ProgressSync channelHolder;
    public RecordRepository dataHelper;
    public int currentIndex;
    public GestureDetector gestureDetector;
    public SeekBar progressSeekBar;
    public Handler epgHandler;
    public Handler retryHandler;
    public Handler autoHideHandler;
    public Handler bufferingHandler;
    public Runnable controlHideTask;
    public Handler delayHandler2;
    public SharedPreferences prefs;
    public Runnable epgLoadTask;
    public Runnable clockTask;
    public String streamUrl;
    public Handler uiHandler;
    public Runnable epgRequestTask;
    public String channelName2;
    public Runnable clockTask2;
    public String lastUrl;
    public String audioTrack;
    public String searchQuery;
    public String categoryId;
    public String categoryName;
    public String categoryType;
    public String channelNumber;
    public f_2.c_2 playerListener;
    public String epgChannelId;
    public u1 exoPlayer;
    public String channelName4;
    public f_2 dataSourceFactoryHolder;
    public EpgAdapter epgAdapter;
    public JSONArray channelList2;
    public JSONArray channelArray;
    public ListView epgListView;
    public ListView channelList3;
    public String[] categoryNames;
    public String baseUrl = "";
    public Context context = this;
    public String channelKey2 = "";
    public ArrayList<EpgEntry> channelList;
    public MediaPlayer mediaPlayer;
    public String categoryId2;
    public String channelName3;

    public static void extractNextEpisode(PlayStreamEPGActivity activity) {
        String sourceKey = KeyRegistry.episodeSourceKey();
        String pathSeparator = KeyRegistry.urlPathSeparator();
        String episodeUrl = "";
        try {
            // Reads the entry after the current season index. If that index is out of range, the
            // JSONException is caught below and episodeUrl stays empty, so no extraction happens.
            JSONObject season =
                    SeriesActivity.episodes.getJSONObject(SeriesActivity.seasonIndex + 1);

            AccountRepository streamHelper = activity.streamHelper;
            Account account = streamHelper.parseAccount(
                    ((App) ConfigHolder.getConfig())
                            .getPref(KeyRegistry.accountPrefKey(),
                                    KeyRegistry.accountPrefDefault()));

            // Each stored account field is decrypted separately before being joined with the
            // configured separators.
            episodeUrl = Encrypt.decrypt(account.username)
                    + KeyRegistry.accountUrlSeparator()
                    + Encrypt.decrypt(account.password) + pathSeparator
                    + Encrypt.decrypt(account.serverUrl) + pathSeparator;

            // An empty source entry means the URL is built from the episode's own fields
            if (season.getString(sourceKey).equals("")) {
                episodeUrl = episodeUrl + season.getString(KeyRegistry.episodeIdKey())
                        + KeyRegistry.extensionSeparator()
                        + season.getString(KeyRegistry.episodeExtensionKey());
            } else {
                // A non-empty source entry replaces the whole URL, including the decrypted account
                // prefix built above.
                episodeUrl = season.getString(sourceKey);
            }
        } catch (JSONException e) {
            Log.d(KeyRegistry.logTag(), String.valueOf(e));
        }

        // An empty result, from a missing entry or a JSON failure before the URL was built, skips
        // extraction. So does any URL containing the unsupported marker.
        if ((episodeUrl != null && episodeUrl.length() != 0)
                && !episodeUrl.contains(KeyRegistry.unsupportedUrlMarker())) {
            // Every match of the strip pattern is removed before the extractor prefix is added.
            String strippedUrl = episodeUrl.replaceAll(KeyRegistry.urlStripPattern(), "");
            new PlaylistExtractor(activity, activity.context)
                    .extract(KeyRegistry.extractorUrlPrefix() + strippedUrl, false, false);
        }
    }

    public static void runScheduleControlsHide(PlayStreamEPGActivity activity) {
        activity.scheduleControlsHide();
    }

    public static void saveTrackParameters(PlayStreamEPGActivity activity) {
        f_2 trackSelector = activity.dataSourceFactoryHolder;
        if (trackSelector != null) {
            // Stores the current parameters from the track selector so they can be applied again
            // later. Nothing is stored when no selector exists.
            activity.playerListener = trackSelector.b();
        }
    }

    public static void scheduleOverlayHide(PlayStreamEPGActivity activity) {
        Runnable requestTask = activity.epgRequestTask;
        if (requestTask != null) {
            activity.uiHandler.removeCallbacks(requestTask);
            // Passing null also drops every other callback and message queued on uiHandler, not
            // just the request task.
            activity.uiHandler.removeCallbacksAndMessages(null);
        }
        Runnable hideTask = activity.clockTask2;
        if (hideTask != null) {
            activity.delayHandler2.removeCallbacks(hideTask);
            activity.delayHandler2.removeCallbacksAndMessages(null);
        }
        // A fresh handler is made on each call, and the old one has already been cleared. Repeated
        // calls therefore keep pushing the overlay hide 1500 ms into the future.
        activity.delayHandler2 = new Handler();
        HideOverlaysTask overlaysTask = new HideOverlaysTask(activity);
        activity.clockTask2 = overlaysTask;
        activity.delayHandler2.postDelayed(overlaysTask, 1500L);
    }

    public static void tagTrackButtons(PlayStreamEPGActivity activity) {
        if (activity.exoPlayer != null) {
            j_2.a mappedTrackInfo =
                    activity.dataSourceFactoryHolder.c_4;
            if (mappedTrackInfo != null) {
                // Only indexes whose c_4 entry has a nonzero c get a tag. When several indexes
                // share a track type, the last one wins.
                for (int i = 0; i < mappedTrackInfo.a; i++) {
                    if (mappedTrackInfo.c_4[i].c != 0) {
                        new Button(activity);
                        int trackType = activity.exoPlayer.B(i);
                        switch (trackType) {
                            case 1: // Audio
                                activity.audioButton.setTag(Integer.valueOf(i));
                                break;
                            case 2: // Video
                                activity.aspectButton.setTag(Integer.valueOf(i));
                                // A video track resets the favorite button tag to 0. A subtitle
                                // index later in the loop overwrites it again.
                                activity.favoriteButton.setTag(Integer.valueOf(0));
                                break;
                            case 3: // Subtitle
                                activity.favoriteButton.setTag(Integer.valueOf(i));
                                break;
                        }
                    }
                }
            }
        }
    }

    public static void showMessageDialog(PlayStreamEPGActivity activity, String message) {
        View dialogView = LayoutInflater.from(activity.context)
                .inflate(com.nitrohd.xcpro.R.layout.xcip_dialog_single_btn, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
        ((TextView) DialogHelper.setupDialogTitle(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(KeyRegistry.messageDialogBackground())),
                alertDialog, dialogView, com.nitrohd.xcpro.R.id.txt_title_xd)).setText(message);
        Button yesButton = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_yes);
        yesButton.setText(KeyRegistry.messageDialogButtonText());
        yesButton.setOnClickListener(new YesButtonListener(activity, alertDialog));
        alertDialog.show();
    }

    public static void restartActivity(PlayStreamEPGActivity activity) {
        // Both players are released before finishing, so the new instance started below does not
        // compete with them for decoders or the audio output.
        activity.releaseExoPlayer();
        activity.releaseVlcPlayer();
        activity.finish();
        App config = (App) ConfigHolder.getConfig();
        String restartKey = KeyRegistry.restartPrefKey();
        String restartValue = KeyRegistry.restartPrefValue();
        // The broadcast goes out only when the stored value matches. The key is then reset to its
        // default whether or not it matched.
        if (config.getPref(restartKey, restartValue)
                .equals(KeyRegistry.restartBroadcastValue())) {
            activity.sendBroadcast(new Intent(KeyRegistry.restartBroadcastAction()));
        }
        ((App) ConfigHolder.getConfig()).preferences.edit().putString(restartKey, restartValue).apply();
        Account account = new AccountRepository(activity.context)
                .parseAccount(((App) ConfigHolder.getConfig())
                        .getPref(KeyRegistry.restartAccountKey(),
                                KeyRegistry.restartAccountDefault()));
        AppContainer container = ConfigHolder.getConfig();
        String copiedValue = ((App) ConfigHolder.getConfig())
                .getPref(KeyRegistry.restartSourcePrefKey(), "");
        ((App) container).preferences.edit()
                .putString(KeyRegistry.restartTargetPrefKey(), copiedValue).apply();
        Intent intent = new Intent(activity.context, PlayStreamEPGActivity.class);
        App streamConfig = (App) ConfigHolder.getConfig();
        String streamPrefKey = KeyRegistry.restartStreamPrefKey();
        // An empty stored stream means the URL is rebuilt from the account's username, password
        // and server plus the extra preference. Otherwise the stored value is passed through as
        // is.
        boolean noStoredStream = streamConfig.getPref(streamPrefKey, "").equals("");
        String extraPrefKey = KeyRegistry.restartExtraPrefKey();
        String streamExtra = KeyRegistry.restartStreamExtra();
        if (noStoredStream) {
            // Rebuild the stream URL from the stored account
            StringBuilder builder = new StringBuilder();
            DialogHelper.appendPair(account.username, builder, KeyRegistry.restartUrlSeparator());
            String password = account.password;
            String pathSeparator = KeyRegistry.restartPathSeparator();
            DialogHelper.appendPair(password, builder, pathSeparator);
            StringBuilder urlBuilder = DialogHelper.newBuilder(
                    DialogHelper.appendPairToString(account.serverUrl, builder, pathSeparator));
            DialogHelper.appendPrefPair((App) ConfigHolder.getConfig(), extraPrefKey, "", urlBuilder,
                    KeyRegistry.restartStreamSuffix());
            intent.putExtra(streamExtra,
                    DialogHelper.appendPrefToString(activity.prefs,
                            KeyRegistry.restartStreamPrefName(), null, urlBuilder));
        } else {
            intent.putExtra(streamExtra, ((App) ConfigHolder.getConfig()).getPref(streamPrefKey, ""));
        }
        // The nested putPrefExtra calls first add the two preference extras to the intent. The
        // index preference is read afterwards and sent as a String, not an int.
        String indexValue = String.valueOf(((App) DialogHelper.putPrefExtra(
                (App) DialogHelper.putPrefExtra((App) ConfigHolder.getConfig(),
                        KeyRegistry.restartFirstPrefKey(), "", intent,
                        KeyRegistry.restartFirstExtra()),
                extraPrefKey, "", intent, KeyRegistry.restartSecondExtra()))
                .getIntPref(KeyRegistry.restartIndexPrefKey(), 0));
        intent.putExtra(KeyRegistry.restartIndexExtra(), indexValue);
        activity.context.startActivity(intent);
    }

    public static void runSkipForward(PlayStreamEPGActivity activity) {
        activity.skipForward();
    }

    public static void runSkipBackward(PlayStreamEPGActivity activity) {
        activity.skipBackward();
    }

    public static void runShowControls(PlayStreamEPGActivity activity) {
        activity.showControls();
    }

    public static void runShowChannelList(PlayStreamEPGActivity activity) {
        activity.showChannelList();
    }

    public static void showConfirmDialog(PlayStreamEPGActivity activity, String errorMessage) {
        View dialogView = LayoutInflater.from(activity.context)
                .inflate(com.nitrohd.xcpro.R.layout.xcip_dialog_single_btn, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
        ((TextView) DialogHelper.setupDialogTitle(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(KeyRegistry.confirmDialogBackground())),
                alertDialog, dialogView, com.nitrohd.xcpro.R.id.txt_title_xd))
                .setText(DialogHelper.newBuilder(KeyRegistry.confirmDialogMessagePrefix())
                        .append(activity.channelName4).toString());

        Button yesButton = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_yes);
        yesButton.setText(KeyRegistry.confirmDialogButtonText());
        yesButton.setOnClickListener(new ConfirmButtonListener(activity, alertDialog, errorMessage));
        alertDialog.show();
    }

    public static void runSeekForward(PlayStreamEPGActivity activity, int milliseconds) {
        activity.seekForward(milliseconds);
    }

    public static void runSeekBackward(PlayStreamEPGActivity activity, int milliseconds) {
        activity.seekBackward(milliseconds);
    }

    public static void runHideStatus(PlayStreamEPGActivity activity) {
        activity.hideStatus();
    }

    public static void runRequestButtonFocus(PlayStreamEPGActivity activity) {
        activity.requestButtonFocus();
    }

    public static void runRestoreButtonFocus(PlayStreamEPGActivity activity) {
        activity.restoreButtonFocus();
    }

    public static void runShowEpgList(PlayStreamEPGActivity activity) {
        activity.showEpgList();
    }

    public final k.a createDataSourceFactory(boolean useTransferListener) {
        // The shared transfer listener is attached only when requested. Otherwise both the outer
        // factory and the HTTP factory get null.
        p listener = useTransferListener ? httpDataFactory : null;
        return new r(
                context,
                listener,
                new t(h0.W(context, baseUrl), listener)
        );
    }

    public final void seekForward(int milliseconds) {
        // Any seek restarts the controls auto-hide timer, so the controls stay visible while the
        // user keeps seeking.
        scheduleControlsHide();

        App config = (App) ConfigHolder.getConfig();
        String playerKey = KeyRegistry.forwardPlayerPrefKey();
        String exoValue = KeyRegistry.forwardExoPlayerValue();
        // A missing player preference counts as the ExoPlayer path. The VLC path is taken only for
        // the VLC value while VLC is playing.
        if (config.getPref(playerKey, exoValue).equals(exoValue)) {
            long offset = milliseconds;
            // A jump past the end lands 2 seconds before the end instead. For example, at 58000 ms
            // with a 10000 ms step and a 60000 ms duration, the seek goes to 58000.
            if (exoPlayer.getCurrentPosition() + offset > exoPlayer.getDuration()) {
                // Seek to end minus 2 seconds if exceeding total duration
                exoPlayer.D(exoPlayer.getDuration() - 2000L);
                hideStatus();
                // Setting the bar to its own value leaves it unchanged on this path.
                progressSeekBar.setProgress(progressSeekBar.getProgress());
            } else {
                // Seek forward relative to current position
                int seekPosition = (int) (exoPlayer.getCurrentPosition() + offset);
                exoPlayer.D(seekPosition);
                // The seek bar works in whole seconds. A position of 125400 ms shows as 125.
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000L));
            }
        } else if (((App) ConfigHolder.getConfig())
                .getPref(playerKey, exoValue)
                .equals(KeyRegistry.forwardVlcPlayerValue()) && mediaPlayer.isPlaying()) {
            // Adjust seek position in VLC player
            long offset = milliseconds;
            if (mediaPlayer.getTime() + offset > mediaPlayer.getLength()) {
                mediaPlayer.setTime(mediaPlayer.getTime() - offset);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() + offset);
            }
        }
    }

    public final void seekBackward(int milliseconds) {
        scheduleControlsHide(); // Refresh auto-hide timer for controls

        App config = (App) ConfigHolder.getConfig();
        String playerKey = KeyRegistry.backwardPlayerPrefKey();
        String exoValue = KeyRegistry.backwardExoPlayerValue();
        if (config.getPref(playerKey, exoValue).equals(exoValue)) {
            long offset = milliseconds;
            // A step that would go below zero seeks to 1 ms rather than to a negative position.
            if (exoPlayer.getCurrentPosition() - offset < 0L) {
                exoPlayer.D(1L);
                hideStatus();
            } else {
                // Seek backward relative to current position
                int seekPosition = (int) (exoPlayer.getCurrentPosition() - offset);
                exoPlayer.D(seekPosition);
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000L));
            }
        } else if (((App) ConfigHolder.getConfig())
                .getPref(playerKey, exoValue)
                .equals(KeyRegistry.backwardVlcPlayerValue()) && mediaPlayer.isPlaying()) {
            // Adjust seek position in VLC player
            long offset = milliseconds;
            // VLC is clamped to 0 when the step is larger than the current time.
            if (mediaPlayer.getTime() < offset) {
                mediaPlayer.setTime(0L);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() - offset);
            }
        }
    }
}
