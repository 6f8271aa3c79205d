/*
 * Plays one live channel, movie or series episode full screen on ExoPlayer or LibVLC, whichever a
 * stored preference picks, with a side channel list, a programme guide, on-screen controls and an
 * announcement banner. onCreate reads the intent extras and many App preferences, copies the
 * per-content-type player choice into the shared player key, wires every control, and for VLC
 * starts playback at once; onResume calls playUrl for ExoPlayer under a stored setting. Zapping
 * (playNext, playPrevious) rebuilds streamAddress from channelArray, replays it and refreshes the
 * guide through loadChannelEpg or EpgLoader, while EpgLoadTask2 rebuilds channelArray for
 * categoryIndex. Timed hiding, progress updates and delayed reloads run as Handler and Runnable
 * pairs kept in fields, which cancelPendingTasks removes before the screen closes. Two broadcast
 * receivers turn remote commands, confirmations and reminders into calls on the same methods.
 */
package com.synolix.trojan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.feature.core.AutoRetryTask;
import app.feature.core.EpgRefreshTask;
import c.c.a.m;
import c.e.b.c.e.q.ContentLookups;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.exo.CustomTrackSelectionView;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import common.feature.app.DelayedActivityTask;
import common.feature.app.DialogButtonListener;
import common.feature.app.EpgAdapter;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.data.RecordRepository;
import common.feature.app.epg.model.EpgProgram;
import common.feature.app.model.Account;
import common.feature.app.model.EpgEntry;
import common.feature.app.network.PrefsHelper;
import core.app.EpgItemClickListener;
import core.app.EpgItemLongClickListener;
import core.app.EpgItemSelectedListener;
import core.app.EpgListAdapter;
import core.app.shared.helpers.DialogHelper;
import core.feature.app.DelayedActionRunnable;
import core.feature.app.DelayedAlternateActionRunnable;
import core.features.main.EpgRefreshRunnable;
import core.iptv.app.AddSubtitleClickListener;
import core.iptv.app.BackPressRunnable;
import core.iptv.app.DismissDialogRunnable;
import core.iptv.app.ExpiryDialogListener;
import core.prefs.App;
import core.prefs.AppContainer;
import core.tv.app.ConfirmButtonListener;
import core.tv.app.HideOverlaysTask;
import core.tv.app.PlaylistExtractor;
import core.tv.app.YesButtonListener;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

public class PlayStreamEPGActivity extends Activity {

    public static final String THEME = "yes";
    /**
     * One bandwidth meter shared by every instance, created in the static block;
     * createDataSourceFactory passes it as the transfer listener only when its argument asks for
     * one, so only those data sources feed its estimate.
     */
    public static final DefaultBandwidthMeter sharedBandwidthMeter;
    /**
     * Created in the static block and set there to accept every cookie.
     */
    public static final CookieManager cookieManager;
    public String[] streamNames;
    public boolean isFullScreen;
    public FrameLayout playerFrame;
    public FrameLayout channelFrame;
    public ImageButton playButton;
    public ArrayList<HashMap<String, String>> searchResults;
    public FrameLayout controlsLayout;
    public ImageButton pauseButton;
    public FrameLayout errorContainer;
    public ImageButton stopButton;
    public ImageButton closeButton;
    public FrameLayout infoFrame;
    public ImageButton rewindButton;
    public SurfaceView surfaceView;
    /**
     * Window brightness last applied by setBrightness, from 0 to 1. It starts at full brightness
     * (1.0), and the brightness steps read it as their starting level rather than asking the
     * window.
     */
    public float currentBrightness = 1.0F;
    public ImageButton forwardButton;
    public SurfaceHolder surfaceHolder;
    public ProgressBar loadingProgress;
    public ImageButton nextButton;
    public ImageView channelLogoView;
    public ImageButton previousButton;
    public TextView announcementText;
    public ImageButton aspectButton;
    public IVLCVout vlcOutput;
    public TextView clockText;
    public ImageButton audioButton;
    public Media vlcMedia;
    public TextView currentTimeText;
    public ImageButton subtitleButton;
    public FrameLayout announceLayout;
    public ImageButton favoriteButton;
    public FrameLayout videoFrame;
    public ImageButton recordButton;
    public FrameLayout bottomLayout;
    public ImageButton catchupButton;
    public FrameLayout leftContainer;
    public ImageButton settingsButton;
    public FrameLayout controlsContainer;
    public FrameLayout bottomPanel;
    public String streamUrl;
    public ImageButton backButton;
    public TextView descriptionText;
    public AccountRepository accountStore;
    public TextView categoryText;
    public String streamType;
    public ChannelHolder contentHelper;
    public TextView genreText;
    public ProgressSync progressStore;
    public TextView fastForwardText;
    public RecordRepository recordStore;
    public TextView nowDescription;
    public int selectedPosition;
    public TextView debugText;
    public GestureDetector gestureDetector;
    public SeekBar seekBar;
    public Handler controlsHideHandler;
    public Handler epgHandler;
    public Button actionButton;
    public Handler delayHandler;
    public Handler autoHideHandler;
    public Button cancelButton;
    public Handler announceReloadHandler;
    public Handler progressUpdateHandler;
    public FrameLayout bottomFrame;
    public Handler announceHideHandler;
    public Handler uiHandler;
    public Handler bufferHandler;
    public Runnable delayedTask;
    public Handler progressHandler;
    public Runnable progressUpdateTask;
    public SharedPreferences preferences;
    public Runnable epgTask;
    public Runnable levelsHideTask;
    public SharedPreferences.Editor prefsEditor;
    public Runnable seekBarResumeTask;
    public Runnable controlHideTask;
    /**
     * Registered with the system in onCreate for the control action and unregistered in onDestroy,
     * so its lifetime matches the activity's.
     */
    public PlaybackControlReceiver eventReceiver;
    public String channelId;
    public Runnable announceReloadTask;
    public Handler epgRequestHandler;
    public Runnable announceHideTask;
    public Runnable overlayHideTask;
    public String channelName;
    public Runnable progressTask;
    public String categoryId;
    public String channelNumber;
    public Runnable hideTask;
    public float density;
    public ImageView posterImage;
    public String streamId;
    public String nowEpg;
    public int currentVolume;
    public String lastUrl;
    public String logoUrl;
    public int maxVolume;
    public ArrayList<HashMap<String, String>> epgEntryMaps;
    /**
     * Panel state of the screen as one of several marker strings; togglePanel, the back button and
     * onCreate write it, and the key, tap and zap handlers compare against it. It has no initial
     * value, so it is null until onCreate or togglePanel assigns it.
     */
    public String viewMode;
    /**
     * Width of the side list in pixels, set in onCreate to 30% of the real display width;
     * togglePanel slides the list out by 40% of this value.
     */
    public int panelWidth;
    public ArrayList<HashMap<String, String>> guideRows;
    public Thread workerThread;
    public String announcementMessage;
    public int retryCount;
    public TextView errorText;
    public String announcementStatus;
    public SeekBar epgSeekBar;
    public String announcementDate;
    public SeekBar volumeSeekBar;
    public String refreshInterval;
    public PlayerView playerView;
    public String retryInterval;
    public SimpleExoPlayer player;
    public TrackGroupArray trackGroups;
    public String confirmChannelName;
    public DataSource.Factory dataSourceFactory;
    public String epgChannelId;
    public DefaultTrackSelector trackSelector;
    public EpgAdapter epgAdapter;
    public JSONArray channelArray;
    public DefaultHttpDataSourceFactory bandwidthMeter;
    public TextView nowEpgTitle;
    public JSONArray epgArray;
    public AdaptiveTrackSelection.Factory trackSelectionFactory;
    public TextView nextEpgTitle;
    public ListView channelListView;
    public DefaultRenderersFactory loadControl;
    public TextView nowTimeLabel;
    public ListView epgListView;
    /**
     * Track groups from the last onTracksChanged call that got through; the listener compares by
     * reference, so only a new TrackGroupArray object triggers the selection step again.
     */
    public TrackGroupArray lastTrackGroups;
    public String[] categoryNames;
    public MergingMediaSource playlistSource;
    public String searchName;
    /**
     * Starts empty. playUrl and createDataSourceFactory pass it as the HTTP user agent,
     * startPlayback appends it to a LibVLC media option, and CheckServerTask adds it to the status
     * request address.
     */
    public String baseUrl = "";
    /**
     * The activity itself, kept as a field so dialogs, inner classes and helpers all use one
     * context.
     */
    public Context context = this;
    public String contentTitle = "";
    public String channelStartTime = "";
    /**
     * True until the first EpgLoadTask2 finishes; that run copies streamUrl into contentTitle,
     * which EpgLoader then puts into the guide request.
     */
    public boolean isFirstLoad = true;
    /**
     * Starts true. scheduleControlsHide sets it false, and while it is false the progress loop
     * stops moving progressSeekBar, so a position the user just chose is not overwritten.
     */
    public boolean controlsShown = true;
    public String highestResolution = StringTable.defaultHighestResolution();
    /**
     * Position of the playing channel in channelArray. playNext and playPrevious keep it between 0
     * and length - 1, onCreate reads it from the position extra, and EpgLoadTask compares it with
     * the stored selected index.
     */
    public int currentIndex = 0;
    public ArrayList<EpgEntry> channelList;
    public String statusVisibility;
    /**
     * Resume point in milliseconds, read from contentHelper for the current item. showResumeDialog
     * seeks to it, and the ExoPlayer error handler returns to it under a setting.
     */
    public int savedPosition;
    /**
     * Resize mode of ExoPlayer or aspect mode of VLC, from 0 to 4. onCreate reads it from
     * preferences (3 for ExoPlayer and 4 for VLC when none is stored), and the zoom button cycles
     * it and stores the result.
     */
    public int resizeMode;
    /**
     * Marker that gates the resume dialog in playUrl: when a saved position exists and lastAction
     * does not hold the marker yet, playUrl only stores the marker; a later call with it set
     * pauses and asks. The ExoPlayer renderer-error path also overwrites it.
     */
    public String lastAction;
    /**
     * Compared in startPlayback with the scaled-window marker to choose VLC's output size;
     * restoreLayout sets the windowed value and togglePanel the full-screen one.
     */
    public String screenMode;
    /**
     * Guide entries for currentEpgKey, replaced by LoadStreamsTask on its background thread.
     */
    public ArrayList<EpgProgram> epgEntries;
    public String currentEpgKey;
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    /**
     * Set by playNextEpisode and loadPreviousChannel. The next loadChannelEpg or EpgLoader finish
     * clears it and posts a delayed reload in place of refreshing the channel list at once.
     */
    public boolean epgRequested;
    public String currentChannelId;
    /**
     * While true, startPlayback adds a recording output to the VLC media and stores a recording
     * entry; the record button flips it and restarts VLC so the option takes effect.
     */
    public boolean isRecording;
    /**
     * Source kind playUrl chose last, the HLS or progressive marker, or empty before any choice.
     * The ExoPlayer error handler swaps it between the two, and the next playUrl call reads it
     * when picking a source.
     */
    public String currentStreamType;
    /**
     * Number of programme rows EpgLoader kept in its run; zero means only the placeholder row was
     * added.
     */
    public int epgCount;
    public String epgPrefix;
    /**
     * Time range of the programme on now, formatted by EpgLoader and shown in the header.
     */
    public String nowTimeRange;
    /**
     * Time range of the next programme, formatted by EpgLoader.
     */
    public String nextTimeRange;
    public String nowPlayingTitle;
    /**
     * Start time of the guide record EpgLoader is parsing, written on its background thread.
     */
    public String entryStart;
    public String endTime;
    /**
     * Set once the next episode has been looked up in the last 25 seconds, so the progress loop
     * does the lookup only once per playback.
     */
    public boolean episodeChanged;
    /**
     * Set when playback enters its last 10 seconds under the end setting; the volume and
     * brightness steps do nothing while it is true.
     */
    public boolean episodeFinished;
    /**
     * True while the control overlay is shown (showControls2 sets it, the hide tasks clear it);
     * the volume and brightness steps do nothing while it is true.
     */
    public boolean controlsVisible;
    /**
     * Holds the channelId last started by playUrl or startPlayback, so their first block runs only
     * when the channel changes. EpgLoader also writes the next programme's title into it, and its
     * onPostExecute shows that.
     */
    public String audioTrack;
    /**
     * Together with customUri, a side-loaded track address; createMediaSource merges it in only
     * when this flag is set and the address is non-empty.
     */
    public boolean hasCustomUri;
    public String customUri;
    /**
     * Name of the current category, taken from categoryNames[categoryIndex]; the delayed EPG task
     * compares it with the favourites label to choose a category index.
     */
    public String categoryType;
    /**
     * When false, buffering and VLC opening no longer show the loading spinner.
     */
    public boolean isAutoPlay;
    /**
     * Hands every touch on the top layer to gestureDetector; its return value decides whether the
     * touch is consumed, and TapGestureListener consumes all of them.
     */
    public View.OnTouchListener touchListener = (view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent);

    /**
     * Local broadcast receiver registered in onResume. It handles two message types, a
     * confirmation shown at most once every two hours and a programme reminder popup, and ignores
     * intents without the type extra.
     */
    public BroadcastReceiver orderedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (PlayStreamEPGActivity.this == null) {
                return;
            }
            // The work is moved to the UI thread because both branches build and show dialogs.
            PlayStreamEPGActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String typeExtra = StringTable.broadcastTypeExtra();
                        if (intent.hasExtra(typeExtra)) {
                            String broadcastType = intent.getStringExtra(typeExtra);
                            if (broadcastType.equals(StringTable.confirmBroadcastType())) {
                                // The dialog appears only when the status extra equals the
                                // expected value; a missing status extra makes this equals call
                                // throw a NullPointerException.
                                if (intent.getStringExtra(StringTable.broadcastStatusExtra()).equals(StringTable.broadcastStatusValue())) {
                                    confirmChannelName = intent.getStringExtra(StringTable.broadcastChannelExtra());
                                    // The same pattern formats now and parses the stored time, so
                                    // both strings compare in one format.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringTable.broadcastDatePattern());
                                    final String currentDateAndTime = DialogHelper.formatNow(simpleDateFormat);
                                    String lastConfirmKey = StringTable.lastConfirmTimeKey();
                                    // With an earlier confirmation time stored, the dialog appears
                                    // only when enough hours have passed; with none stored it
                                    // appears at once. The current time string goes to the
                                    // dialog's button listener.
                                    if (preferences.contains(lastConfirmKey)) {
                                        try {
                                            Date now = simpleDateFormat.parse(currentDateAndTime);
                                            // If getHoursBetween returns 3 the dialog shows, and
                                            // if it returns 2 it does not. A stored value that
                                            // fails to parse ends in the empty catch, so no dialog
                                            // is shown.
                                            if (Methods.getHoursBetween(simpleDateFormat.parse(preferences.getString(lastConfirmKey, currentDateAndTime)), now) > 2) {
                                                // No dialog is shown once the activity is finishing.
                                                if (!isFinishing()) {
                                                    showConfirmDialog(PlayStreamEPGActivity.this, currentDateAndTime);
                                                }
                                            }
                                        } catch (ParseException ignored) {
                                        }
                                    } else if (!isFinishing()) {
                                        showConfirmDialog(PlayStreamEPGActivity.this, currentDateAndTime);
                                    }
                                }
                            } else if (broadcastType.equals(StringTable.reminderBroadcastType())) {
                                // A finishing activity gets no reminder popup.
                                if (isFinishing()) {
                                    return;
                                }
                                final PlayStreamEPGActivity playStreamEPGActivity = PlayStreamEPGActivity.this;
                                // Title, description and time of the reminder come from the intent
                                // extras as plain strings.
                                final String reminderTitle = intent.getStringExtra(StringTable.reminderTitleExtra());
                                String reminderDescription = intent.getStringExtra(StringTable.reminderDescriptionExtra());
                                String reminderTime = intent.getStringExtra(StringTable.reminderTimeExtra());

                                // The popup's layout is inflated without a parent because the
                                // dialog supplies its own window.
                                View inflate = LayoutInflater.from(playStreamEPGActivity.context).inflate(com.nitrohd.xcpro.R.layout.xciptv_dialog_program_reminder_popup, null);
                                AlertDialog create = new AlertDialog.Builder(playStreamEPGActivity.context).create();
                                // Applies the background and content view to the dialog, then returns its title view
                                TextView titleView = (TextView) DialogHelper.setupDialog(create.getWindow(), new ColorDrawable(Color.parseColor(StringTable.dialogBackgroundColor())), create, inflate, com.nitrohd.xcpro.R.id.txt_title);
                                final TextView textView = (TextView) inflate.findViewById(com.nitrohd.xcpro.R.id.txt_desc);
                                final TextView textView2 = (TextView) inflate.findViewById(com.nitrohd.xcpro.R.id.txt_time);
                                titleView.setText(reminderTitle);
                                textView.setText(reminderDescription);
                                textView2.setText(reminderTime);
                                // Both buttons get a YesButtonListener for the same dialog, so yes
                                // and no act the same way in this popup.
                                Button btnYes = (Button) inflate.findViewById(com.nitrohd.xcpro.R.id.button_yes);
                                btnYes.setOnClickListener(new YesButtonListener(playStreamEPGActivity, create));
                                Button btnNo = (Button) inflate.findViewById(com.nitrohd.xcpro.R.id.button_no);
                                btnNo.setOnClickListener(new YesButtonListener(playStreamEPGActivity, create));
                                // The yes button takes focus so a remote's center key answers at
                                // once.
                                btnYes.setFocusable(true);
                                btnYes.requestFocus();
                                create.show();
                            }
                        }
                    }
                });
        }
    };
    public FrameLayout channelLayout;
    public TextView titleText;
    public ImageButton videoButton;
    public SeekBar progressSeekBar;
    public Handler seekBarResumeHandler;
    public Handler overlayHideHandler;
    public Runnable epgRequestTask;
    public String channelName2;
    /**
     * Snapshot of the track selector's parameters, taken before a track dialog opens and set when
     * playUrl builds a selector from defaults.
     */
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * The ExoPlayer instance of the current stream: null before the first playUrl and again after
     * releasePlayer.
     */
    public SimpleExoPlayer exoPlayer;
    /**
     * Category rows loaded in onCreate for live types; categoryIndex indexes it, and categoryNames
     * and categoryIds are built with the same length.
     */
    public JSONArray categories;
    public String channelKey2 = "";
    public String categoryId2;
    public String channelName3;
    public Runnable controlsHideTask;
    public Runnable statusTask;
    public Runnable refreshTask;
    public ImageView channelLogo;
    public SeekBar volumeBar;
    public TextView channelNameView;
    public TextView currentProgramView;
    public TextView bitrateText;
    /**
     * Base media source built by playUrl; createMediaSource wraps it, and the error retries reuse
     * it without rebuilding.
     */
    public MediaSource streamSource;
    public MergingMediaSource mergedSource;
    /**
     * Index into categories, categoryNames and categoryIds. onCreate sets it to the stored
     * category, and the category steps move it by one within 0 to length - 1.
     */
    public int categoryIndex = 0;
    public Handler handler;
    public Handler levelsHideHandler;
    public Handler clockHandler2;
    public Runnable delayedTask2;
    /**
     * Together with videoWidth, the real display size in pixels set in onCreate; the layouts size
     * the video frame as fractions of videoWidth.
     */
    public int videoHeight;
    public int videoWidth;
    public AdaptiveTrackSelection.Factory adaptiveSelectionFactory;
    public DefaultRenderersFactory renderersFactory;
    /**
     * Address that playNext and playPrevious play: the entry's direct source, or one built from
     * stored segments.
     */
    public String streamAddress;
    public String fallbackUrl;
    public TextView programNameText;
    public boolean autoPlay;
    public FrameLayout epgView;
    public String lastPlayedAllChannelId;
    public String lastPlayedAllChannelSeek;
    public String lastPlayedAllChannelPlay;
    /**
     * Status text CheckServerTask writes on every path of its background work; its onPostExecute
     * reads it.
     */
    public String serverStatus;
    public DefaultHttpDataSourceFactory httpDataSourceFactory;
    /**
     * ExoPlayer play state as marker strings. The buffering callback and the play controls switch
     * it, and the play toggles compare it with the paused marker.
     */
    public String playState = StringTable.initialPlayState();
    public String streamName;
    public FrameLayout overlayFrame;
    /**
     * Scratch level reused by the volume and brightness steps, from 0 to 1.
     */
    public float playbackProgress;
    public String nextStreamId;
    public float viewDensity;
    public ImageButton zoomButton;
    public ImageButton customSubtitleButton;
    /**
     * Media of the current VLC stream, created in startPlayback with mLibVlc and released with it
     * in releasePlayer.
     */
    public Media mMedia;
    public FrameLayout menuFrame;
    public int selectedIndex;
    public SharedPreferences.Editor sPrefsEditor;
    public Handler controlsHandler;
    /**
     * Usable screen height in pixels, from which showControls2 sizes the control buttons.
     */
    public int screenHeight;
    public SeekBar volumeSeekbar;
    public String groupTitle = "";
    public LibVLC mLibVlc;
    public String[] categoryIds;
    public FrameLayout topLayer;
    public FrameLayout customSubtitleHolder;
    public ImageButton leftCategoryButton;
    public ImageButton rightCategoryButton;
    public ImageView recordingLogo;
    public ImageButton channelUpButton;
    public ImageButton channelDownButton;
    public ImageButton castButton;
    public Button categoryUpDownButton;
    public TextView whichChannelText;
    public Handler expiryHandler;
    public Handler announceHandler;
    public Handler hideHandler;
    public Button nextEpisodeButton;
    public Handler secondaryHandler;
    public Handler seekHandler;
    public Handler backHandler;
    public Runnable progressRunnable;
    public Runnable hideRunnable;
    public Runnable expiryRunnable;
    public Runnable announceRunnable;
    /**
     * Repeating task of a long press on forward or rewind; cancelSeek removes it from seekHandler.
     */
    public Runnable seekRunnable;
    public String title;
    public Runnable backRunnable;
    public String episodeLabel;
    public String iconUrl;
    /**
     * Usable screen width; realWidth and realHeight below hold the full display size including
     * system bars.
     */
    public int screenWidth;
    public int realHeight;
    public Thread epgThread;
    public int realWidth;
    public String announceInterval;
    public String focusState;
    public String lastChannel;
    public String portalUrl = "";
    /**
     * Time of the last key or touch from Methods.getCurrentTime; the inactivity check reads it and
     * skips while it is still empty.
     */
    public String lastActivityTime = "";
    public boolean listHidden = true;
    /**
     * The long-press loops set it to a marker and stopSeeking clears it; the play button compares
     * it with a marker to choose between ending the seek loop and toggling playback.
     */
    public String seekState = "";
    /**
     * Output format for addresses built from stored segments; onCreate takes a fixed value on a
     * television and the channel list's format elsewhere.
     */
    public String streamFormat;
    public String mediaPath;
    public boolean nextEpisodeShown;
    public boolean nextEpisodeQueued;
    public String errorMessage;
    public String currentCategoryId;

    /**
     * Compared with a marker by the play/pause and stop keys; when they match, those keys release
     * the player in place of toggling. Starts empty.
     */
    public String lockState = "";
    public String streamIcon;
    public String containerExtension;
    public String[] entries;
    /**
     * When it equals the direct mode, the control receiver's play and pause commands release the
     * player in place of toggling; starts empty.
     */
    public String playbackMode = "";



    public FrameLayout mainFrame;
    public TextView textView;
    public Runnable updateRunnable, delayedRunnable;
    public String programTitle;
    public String guideNow;
    public Runnable playRunnable;
    public String channelTitle;
    /**
     * Row maps of the channels shown in the side list, built by EpgLoadTask2 and handed to
     * EpgListAdapter.
     */
    public ArrayList<HashMap<String, String>> favoriteList;

    public String selectedItem;
    public String streamInfo = "";


    static {
        // Loads the native library behind A(), V() and bi() before any instance exists; if it
        // can't be loaded, the class fails to initialize and the activity can't start.
        System.loadLibrary(StringTable.nativeLibraryName());
        sharedBandwidthMeter = new DefaultBandwidthMeter();
        cookieManager = new CookieManager();
        // The shared cookie manager accepts cookies from every server.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    /**
     * Sets the starting values that the playback and guide code later compares against, such as
     * the markers in lastAction and currentChannelId and the empty stream type.
     */
    public PlayStreamEPGActivity() {
        new ArrayList<>();
        this.channelList = new ArrayList<>();
        // One placeholder is shared by statusVisibility, lastAction and currentChannelId, so they all
        // start out equal.
        String defaultValue = StringTable.defaultPlaceholder();
        this.statusVisibility = defaultValue;
        this.savedPosition = 0;
        this.resizeMode = 0;
        this.lastAction = defaultValue;
        this.screenMode = StringTable.defaultCurrentUrl();
        this.epgEntries = new ArrayList<>();
        this.currentEpgKey = StringTable.defaultEpgKey();
        this.libVlc = null;
        this.mediaPlayer = null;
        this.epgRequested = false;
        this.currentChannelId = defaultValue;
        this.isRecording = false;
        this.currentStreamType = "";
        this.epgCount = 0;
        this.epgPrefix = "";
        this.nowTimeRange = "";
        this.nextTimeRange = "";
        this.nowPlayingTitle = "";
        this.entryStart = "";
        this.endTime = "";
        this.episodeChanged = false;
        this.episodeFinished = false;
        this.controlsVisible = false;
        this.audioTrack = "";
        this.hasCustomUri = false;
        this.customUri = "";
        this.categoryType = "";
        this.isAutoPlay = true;
    }

    public static void callReportProgress(PlayStreamEPGActivity activity) {
        activity.reportProgress();
    }

    public static void callPlayNext(PlayStreamEPGActivity activity) {
        activity.playNext();
    }

    public static void callTogglePanel(PlayStreamEPGActivity activity) {
        activity.togglePanel();
    }

    /**
     * Shows the stored announcement when its status is active and its date matches now, then
     * schedules an EpgRefreshTask and an AutoRetryTask. Nothing happens until reloadAnnouncement
     * has stored a message, because the whole body needs the message key.
     */
    public static void loadAnnouncement(PlayStreamEPGActivity activity) {
        String messageKey = StringTable.announcementMessageKey();
        if (activity.preferences.contains(messageKey)) {
            activity.announcementMessage = activity.preferences.getString(messageKey, null);
            activity.announcementStatus = activity.preferences.getString(StringTable.announcementStatusKey(), null);
            activity.announcementDate = activity.preferences.getString(StringTable.announcementDateKey(), null);
            // Both intervals fall back to the same default when their keys are missing.
            String defaultInterval = StringTable.defaultInterval();
            activity.refreshInterval = activity.preferences.getString(StringTable.refreshIntervalKey(), defaultInterval);
            activity.retryInterval = activity.preferences.getString(StringTable.retryIntervalKey(), defaultInterval);
            if (activity.announcementStatus.equals(StringTable.announcementStatusValue())) {
                SimpleDateFormat format = new SimpleDateFormat(StringTable.announcementDatePattern());
                String now = Methods.formatCurrentTime(format);
                // A short stored date is completed with a fixed suffix before comparing
                if (activity.announcementDate.length() < 15) {
                    activity.announcementDate = DialogHelper.buildPath(new StringBuilder(), activity.announcementDate,
                            StringTable.announcementDateSuffix());
                }
                // Only the match value from compareDatesWithFormat shows the banner; the banner
                // becomes visible by raising its alpha to 1, since onCreate starts it at 0.
                if (Methods.compareDatesWithFormat(activity.announcementDate, now, format).equals(StringTable.announcementDateMatch())) {
                    activity.announcementText.setSelected(true);
                    activity.announcementText.setText("");
                    activity.announcementText.setText(activity.announcementMessage);
                    activity.announceLayout.setAlpha(1.0F);
                }
            }
            // Each call creates fresh handlers; the handlers of an earlier call keep whatever
            // callbacks they already have posted.
            activity.announceHideHandler = new Handler();
            activity.announceHideTask = new EpgRefreshTask(activity);
            // The delay is the stored interval times 15000 ms, so "4" gives 60000 ms; a value that
            // is not a whole number makes parseInt throw.
            activity.announceHideHandler.postDelayed(activity.announceHideTask, Integer.parseInt(activity.refreshInterval) * 15000);
            activity.announceReloadHandler = new Handler();
            activity.announceReloadTask = new AutoRetryTask(activity);
            activity.announceReloadHandler.postDelayed(activity.announceReloadTask, Integer.parseInt(activity.retryInterval) * 15000);
        }
    }

    /**
     * Loads the announcement from the app's API, off the main thread, into the stored values that
     * loadAnnouncement reads (the API names them alike), then shows it.
     */
    public static void reloadAnnouncement(final PlayStreamEPGActivity activity) {
        // The fetch blocks, so it runs on a plain thread and only the display step returns to the
        // UI thread.
        new Thread(() -> {
            try {
                // Request address: server API base, announcement path, hashed API seed, package
                // parameter and this package's name.
                JSONObject answer = new JSONObject(PrefsHelper.fetch(Config.SERVER_API + StringTable.announcementPath()
                        + Methods.toHexHash(Config.apiSeed) + ConstantStrings.packageParam() + activity.getPackageName()));
                SharedPreferences.Editor editor = activity.preferences.edit();
                // Each of the five keys is copied from the answer under the same name. A missing
                // key throws JSONException before apply runs, so none of them are saved and the
                // error is only logged.
                for (String key : new String[]{StringTable.announcementMessageKey(), StringTable.announcementStatusKey(),
                        StringTable.announcementDateKey(), StringTable.refreshIntervalKey(), StringTable.retryIntervalKey()}) {
                    editor.putString(key, answer.getString(key));
                }
                editor.apply();
            } catch (Exception e) {
                Log.d(StringTable.logTag(), String.valueOf(e));
            }
            // The UI step runs even after a failed fetch, so loadAnnouncement then shows whatever
            // was stored before.
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing()) {
                    loadAnnouncement(activity);
                }
            });
        }).start();
    }

    /**
     * Builds the address of the episode after SeriesActivity.episodeIndex and hands it to
     * PlaylistExtractor. It reads index + 1 without changing episodeIndex, so the next-episode
     * button later moves the index itself.
     */
    public static void extractNextEpisode(PlayStreamEPGActivity activity) {
        String sourceKey = KeyRegistry.episodeSourceKey();
        String pathSeparator = KeyRegistry.urlPathSeparator();
        String episodeUrl = "";
        try {
            // Past the last episode this getJSONObject throws, the catch logs it, and episodeUrl
            // stays empty, so nothing is extracted.
            JSONObject season =
                    SeriesActivity.episodes.getJSONObject(SeriesActivity.episodeIndex + 1);

            AccountRepository accountStore = activity.accountStore;
            Account account = accountStore.loadAccount(
                    ((App) AppContainer.getInstance())
                            .getString(KeyRegistry.accountPrefKey(),
                                    KeyRegistry.accountPrefDefault()));

            // Account base: decrypted server, separator, decrypted username, path separator,
            // decrypted password, path separator.
            episodeUrl = Encrypt.decrypt(account.serverUrl)
                    + KeyRegistry.accountUrlSeparator()
                    + Encrypt.decrypt(account.username) + pathSeparator
                    + Encrypt.decrypt(account.password) + pathSeparator;

            // An empty source entry means the URL is built from the episode's own fields
            if (season.getString(sourceKey).equals("")) {
                episodeUrl = episodeUrl + season.getString(KeyRegistry.episodeIdKey())
                        + KeyRegistry.extensionSeparator()
                        + season.getString(KeyRegistry.episodeExtensionKey());
            } else {
                episodeUrl = season.getString(sourceKey);
            }
        } catch (JSONException e) {
            Log.d(KeyRegistry.logTag(), String.valueOf(e));
        }

        // An empty address, or one containing the unsupported marker, is skipped.
        if ((episodeUrl != null && episodeUrl.length() != 0)
                && !episodeUrl.contains(KeyRegistry.unsupportedUrlMarker())) {
            // Every match of the strip pattern is removed before the extractor prefix is put in
            // front.
            String strippedUrl = episodeUrl.replaceAll(KeyRegistry.urlStripPattern(), "");
            new PlaylistExtractor(activity, activity.context)
                    .extract(KeyRegistry.extractorUrlPrefix() + strippedUrl, false, false);
        }
    }

    public static void runScheduleControlsHide(PlayStreamEPGActivity activity) {
        activity.scheduleControlsHide();
    }

    /**
     * Keeps the current selector parameters before a track dialog may change them; without a
     * selector it does nothing.
     */
    public static void saveTrackParameters(PlayStreamEPGActivity activity) {
        DefaultTrackSelector trackSelector = activity.trackSelector;
        if (trackSelector != null) {
            activity.trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Cancels the pending guide request and an earlier overlay hide, then posts a HideOverlaysTask
     * 1500 ms later, so repeated calls push the hide back.
     */
    public static void scheduleOverlayHide(PlayStreamEPGActivity activity) {
        Runnable requestTask = activity.epgRequestTask;
        if (requestTask != null) {
            // The request task is removed from uiHandler, and removeCallbacksAndMessages(null)
            // also clears everything else pending on that handler.
            activity.uiHandler.removeCallbacks(requestTask);
            activity.uiHandler.removeCallbacksAndMessages(null);
        }
        Runnable hideTask = activity.overlayHideTask;
        if (hideTask != null) {
            activity.overlayHideHandler.removeCallbacks(hideTask);
            activity.overlayHideHandler.removeCallbacksAndMessages(null);
        }
        // A fresh handler each call; the earlier handler's queue was cleared just above.
        activity.overlayHideHandler = new Handler();
        HideOverlaysTask overlaysTask = new HideOverlaysTask(activity);
        activity.overlayHideTask = overlaysTask;
        activity.overlayHideHandler.postDelayed(overlaysTask, 1500L);
    }

    /**
     * Stores in each track button's tag the index of the renderer it controls; the subtitle, video
     * and audio click handlers read these tags back. Example: renderers video 0, audio 1, text 2,
     * all with tracks, give video tag 0, audio tag 1 and subtitle tag 2.
     */
    public static void tagTrackButtons(PlayStreamEPGActivity activity) {
        if (activity.exoPlayer != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                    activity.trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                // 0 (no subtitles; the first renderer for video) until a renderer of the type is
                // found, also for audio-only streams.
                activity.subtitleButton.setTag(Integer.valueOf(0));
                activity.videoButton.setTag(Integer.valueOf(0));
                // Only renderers that have track groups get a tag. When several renderers
                // share a track type, the last one wins.
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    // Renderers without track groups are skipped, so a renderer with nothing to
                    // select never gets a button.
                    if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                        new Button(activity);
                        int trackType = activity.exoPlayer.getRendererType(i);
                        switch (trackType) {
                            case C.TRACK_TYPE_AUDIO:
                                activity.audioButton.setTag(Integer.valueOf(i));
                                break;
                            case C.TRACK_TYPE_VIDEO:
                                activity.videoButton.setTag(Integer.valueOf(i));
                                // A video renderer resets the subtitle tag to 0, so a text
                                // renderer keeps its index only when it comes after the video
                                // renderer.
                                activity.subtitleButton.setTag(Integer.valueOf(0));
                                break;
                            case C.TRACK_TYPE_TEXT:
                                activity.subtitleButton.setTag(Integer.valueOf(i));
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * One-button dialog whose title text is the message; the button's YesButtonListener gets the
     * dialog.
     */
    public static void showMessageDialog(PlayStreamEPGActivity activity, String message) {
        View dialogView = LayoutInflater.from(activity.context)
                .inflate(com.nitrohd.xcpro.R.layout.xcip_dialog_single_btn, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
        ((TextView) DialogHelper.setupDialog(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(KeyRegistry.messageDialogBackground())),
                alertDialog, dialogView, com.nitrohd.xcpro.R.id.txt_title_xd)).setText(message);
        Button yesButton = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_yes);
        yesButton.setText(KeyRegistry.messageDialogButtonText());
        yesButton.setOnClickListener(new YesButtonListener(activity, alertDialog));
        alertDialog.show();
    }

    /**
     * Releases playback, finishes this screen and starts a new PlayStreamEPGActivity whose extras
     * are rebuilt from stored settings. EpgLoadTask calls it when the saved selected index differs
     * from currentIndex.
     */
    public static void restartActivity(PlayStreamEPGActivity activity) {
        activity.releasePlayer();
        activity.finish();
        App config = (App) AppContainer.getInstance();
        String restartKey = KeyRegistry.restartPrefKey();
        String restartValue = KeyRegistry.restartPrefValue();
        // The restart broadcast is sent only when the restart key holds the broadcast value; the
        // key is reset to its default right after, so the next restart does not broadcast again.
        if (config.getString(restartKey, restartValue)
                .equals(KeyRegistry.restartBroadcastValue())) {
            activity.sendBroadcast(new Intent(KeyRegistry.restartBroadcastAction()));
        }
        ((App) AppContainer.getInstance()).preferences.edit().putString(restartKey, restartValue).apply();
        // The stored account supplies server, username and password when no stream address is
        // stored.
        Account account = new AccountRepository(activity.context)
                .loadAccount(((App) AppContainer.getInstance())
                        .getString(KeyRegistry.restartAccountKey(),
                                KeyRegistry.restartAccountDefault()));
        App container = AppContainer.getInstance();
        // One stored value is copied into another key before the new activity starts.
        String copiedValue = ((App) AppContainer.getInstance())
                .getString(KeyRegistry.restartSourcePrefKey(), "");
        container.preferences.edit()
                .putString(KeyRegistry.restartTargetPrefKey(), copiedValue).apply();
        Intent intent = new Intent(activity.context, PlayStreamEPGActivity.class);
        App streamConfig = (App) AppContainer.getInstance();
        String streamPrefKey = KeyRegistry.restartStreamPrefKey();
        // With no stored stream address, the stream extra is built from the account's server,
        // username and password, a stored setting with a suffix, and a stored preference appended
        // by DialogHelper.
        boolean noStoredStream = streamConfig.getString(streamPrefKey, "").equals("");
        String extraPrefKey = KeyRegistry.restartExtraPrefKey();
        String streamExtra = KeyRegistry.restartStreamExtra();
        if (noStoredStream) {
            // Rebuild the stream URL from the stored account
            StringBuilder builder = new StringBuilder();
            DialogHelper.appendParam(account.serverUrl, builder, KeyRegistry.restartUrlSeparator());
            String username = account.username;
            String pathSeparator = KeyRegistry.restartPathSeparator();
            DialogHelper.appendParam(username, builder, pathSeparator);
            StringBuilder urlBuilder = DialogHelper.newBuilder(
                    DialogHelper.appendValue(account.password, builder, pathSeparator));
            DialogHelper.appendSetting((App) AppContainer.getInstance(), extraPrefKey, "", urlBuilder,
                    KeyRegistry.restartStreamSuffix());
            intent.putExtra(streamExtra,
                    DialogHelper.appendPrefToString(activity.preferences,
                            KeyRegistry.restartStreamPrefName(), null, urlBuilder));
        } else {
            intent.putExtra(streamExtra, ((App) AppContainer.getInstance()).getString(streamPrefKey, ""));
        }
        // The chained putPrefExtra calls copy two stored settings into the first and second
        // extras, each call returning the App store for the next; the last store supplies the
        // saved index, passed as a string.
        String indexValue = String.valueOf(((App) DialogHelper.putPrefExtra(
                (App) DialogHelper.putPrefExtra((App) AppContainer.getInstance(),
                        KeyRegistry.restartFirstPrefKey(), "", intent,
                        KeyRegistry.restartFirstExtra()),
                extraPrefKey, "", intent, KeyRegistry.restartSecondExtra()))
                .getInt(KeyRegistry.restartIndexPrefKey(), 0));
        intent.putExtra(KeyRegistry.restartIndexExtra(), indexValue);
        // finish() above only schedules the close, so the context can still start the new activity
        // here.
        activity.context.startActivity(intent);
    }

    public static void runSkipForward(PlayStreamEPGActivity activity) {
        activity.seekForward(30000);
    }

    public static void runSkipBackward(PlayStreamEPGActivity activity) {
        activity.seekBackward(30000);
    }

    public static void runShowControls(PlayStreamEPGActivity activity) {
        activity.showControls();
    }

    public static void runShowChannelList(PlayStreamEPGActivity activity) {
        activity.togglePanel();
    }

    /**
     * Shows a one-button dialog whose title is a prefix plus confirmChannelName, which
     * orderedReceiver sets before calling. The second argument carries the receiver's current
     * date-time string to ConfirmButtonListener.
     */
    public static void showConfirmDialog(PlayStreamEPGActivity activity, String errorMessage) {
        View dialogView = LayoutInflater.from(activity.context)
                .inflate(com.nitrohd.xcpro.R.layout.xcip_dialog_single_btn, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
        ((TextView) DialogHelper.setupDialog(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(KeyRegistry.confirmDialogBackground())),
                alertDialog, dialogView, com.nitrohd.xcpro.R.id.txt_title_xd))
                .setText(DialogHelper.newBuilder(KeyRegistry.confirmDialogMessagePrefix())
                        .append(activity.confirmChannelName).toString());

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

    /**
     * Builds a data source factory whose HTTP layer uses baseUrl in its user agent. With
     * useTransferListener the shared bandwidth meter observes both layers; playUrl asks for one
     * without a listener for DASH and SmoothStreaming manifests.
     */
    public final DataSource.Factory createDataSourceFactory(boolean useTransferListener) {
        DefaultBandwidthMeter listener = useTransferListener ? sharedBandwidthMeter : null;
        return new DefaultDataSourceFactory(
                context,
                listener,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(context, baseUrl), listener)
        );
    }

    /**
     * Restarts the auto-hide timer, then moves the active player forward by milliseconds. The
     * ExoPlayer branch runs whenever the player key holds its default; the VLC branch runs only
     * while VLC is playing, so a paused VLC stream ignores the jump.
     */
    public final void seekForward(int milliseconds) {
        scheduleControlsHide();

        App config = (App) AppContainer.getInstance();
        String playerKey = KeyRegistry.forwardPlayerPrefKey();
        String exoValue = KeyRegistry.forwardExoPlayerValue();
        if (config.getString(playerKey, exoValue).equals(exoValue)) {
            long offset = milliseconds;
            // A jump past the end lands 2 seconds before the end instead. For example, at 58000 ms
            // with a 10000 ms step and a 60000 ms duration, the seek goes to 58000. A live stream's
            // unknown duration (C.TIME_UNSET) has no end, so it steps on.
            if (exoPlayer.getDuration() != C.TIME_UNSET && exoPlayer.getCurrentPosition() + offset > exoPlayer.getDuration()) {
                // Seek to end minus 2 seconds if exceeding total duration
                exoPlayer.seekTo(exoPlayer.getDuration() - 2000L);
                // After the jump near the end, the fast-forward label is hidden and the seek bar
                // keeps its value.
                hideStatus();
                progressSeekBar.setProgress(progressSeekBar.getProgress());
            } else {
                // Seek forward relative to current position
                int seekPosition = (int) (exoPlayer.getCurrentPosition() + offset);
                exoPlayer.seekTo(seekPosition);
                // The seek bar counts whole seconds, so a position of 125400 ms shows as 125.
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000L));
            }
        } else if (((App) AppContainer.getInstance())
                .getString(playerKey, exoValue)
                .equals(KeyRegistry.forwardVlcPlayerValue()) && mediaPlayer.isPlaying()) {
            // Adjust seek position in VLC player
            long offset = milliseconds;
            // Example: at 50000 of 60000 ms a 30000 ms jump would pass the end, so VLC goes to
            // 58000 instead.
            if (mediaPlayer.getTime() + offset > mediaPlayer.getLength()) {
                mediaPlayer.setTime(mediaPlayer.getLength() - 2000L);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() + offset);
            }
        }
    }

    /**
     * Mirror of seekForward: steps the active player back by milliseconds, stopping at the start,
     * and ignores a paused VLC stream.
     */
    public final void seekBackward(int milliseconds) {
        scheduleControlsHide(); // Refresh auto-hide timer for controls

        App config = (App) AppContainer.getInstance();
        String playerKey = KeyRegistry.backwardPlayerPrefKey();
        String exoValue = KeyRegistry.backwardExoPlayerValue();
        if (config.getString(playerKey, exoValue).equals(exoValue)) {
            long offset = milliseconds;
            // A step before zero lands on 1 ms instead; from 20000 ms a 30000 ms step goes to 1
            // and hides the fast-forward label.
            if (exoPlayer.getCurrentPosition() - offset < 0L) {
                exoPlayer.seekTo(1L);
                hideStatus();
            } else {
                // Seek backward relative to current position
                int seekPosition = (int) (exoPlayer.getCurrentPosition() - offset);
                exoPlayer.seekTo(seekPosition);
                progressSeekBar.setProgress((int) (exoPlayer.getCurrentPosition() / 1000L));
            }
        } else if (((App) AppContainer.getInstance())
                .getString(playerKey, exoValue)
                .equals(KeyRegistry.backwardVlcPlayerValue()) && mediaPlayer.isPlaying()) {
            // Adjust seek position in VLC player
            long offset = milliseconds;
            // VLC stops at 0: from 20000 ms a 30000 ms step sets time 0.
            if (mediaPlayer.getTime() < offset) {
                mediaPlayer.setTime(0L);
            } else {
                mediaPlayer.setTime(mediaPlayer.getTime() - offset);
            }
        }
    }

    /**
     * Builds the EPG list for guideChannelId from Config.epgPrograms and fills the now/next views. The
     * header views are updated only when selectedKey equals the marker. If playNextEpisode set
     * epgRequested, a delayed load of the next channel is also scheduled.
     */
    public final void loadChannelEpg(String guideChannelId, String selectedKey) {
        Log.d(StringTable.logTag(), StringTable.logMessage());
        // guideRows is replaced with a new list, so an adapter built earlier keeps the old rows
        // until the new adapter is set below.
        guideRows = new ArrayList<>();
        // dateToday is the reference moment; only programmes whose end compares as the match value
        // against it are kept.
        String dateToday = Methods.getCurrentDateTime();
        Glide.with(context).load(logoUrl).fitCenter().error(context.getDrawable(com.nitrohd.xcpro.R.drawable.xciptv_tv)).into(channelLogo);
        // Config.epgPrograms is the cached guide; when it is null, only the placeholder row below
        // is added.
        List<EpgProgram> epgItem = Config.epgPrograms;
        String stopKey = StringTable.stopKey();
        String startKey = StringTable.startKey();
        String titleKey = StringTable.titleKey();
        String descKey = StringTable.descKey();
        String selectedMarker = StringTable.selectedMarker();
        if (epgItem != null) {
            String rawStop = "";
            String displayStop = "";
            String nextDesc = "";
            String todayDesc = "";
            int epgIndex = 0;

            // Programmes of the channel are taken in list order, so the first kept one is treated
            // as on now and the second as next.
            for (int i = 0; i < Config.epgPrograms.size(); i++) {

                if (Config.epgPrograms.get(i).channelId.equals(guideChannelId)) {

                    // Start and stop are shifted by the context's offset and turned into dash-date
                    // form before comparing and formatting.
                    String startTimePre = Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime));
                    String endTimePre = Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime));

                    if (Methods.compareTimeStrings(endTimePre, dateToday).equals(StringTable.matchValue())) {
                        // The check runs before a row is added, so at most 16 rows (indices 0 to
                        // 15) are kept and the 17th match ends the loop.
                        if (epgIndex > 15) {
                            break;
                        }
                        String formatSettingValue = StringTable.formatSettingValue();
                        String formatSettingDefault = StringTable.formatSettingDefault();
                        String formatSettingKey = StringTable.formatSettingKey();
                        String targetPattern = StringTable.targetPattern();
                        String sourcePattern = StringTable.sourcePattern();
                        String separator = StringTable.separator();

                        // first upcoming programme: the one playing now
                        if (epgIndex == 0) {
                            todayDesc = Config.epgPrograms.get(i).title;
                            // The format setting picks between reformatting with the two patterns
                            // and Methods.toPrettyDate for the time range.
                            if (((App) AppContainer.getInstance()).getString(formatSettingKey, formatSettingDefault).equals(formatSettingValue)) {
                                rawStop = Methods.reformatDateWithPatterns(context, startTimePre, sourcePattern, targetPattern) + separator
                                        + Methods.reformatDateWithPatterns(context, endTimePre, sourcePattern, targetPattern);
                            } else {
                                rawStop = Methods.toPrettyDate(startTimePre) + separator + Methods.toPrettyDate(endTimePre);
                            }
                            // nowTimeLabel shows the description of the programme on now.
                            nowTimeLabel.setText(Config.epgPrograms.get(i).description);
                        }

                        // second upcoming programme: the one playing next
                        if (epgIndex == 1) {
                            // The next programme's range is formatted the same way as the current
                            // one's.
                            if (((App) AppContainer.getInstance()).getString(formatSettingKey, formatSettingDefault).equals(formatSettingValue)) {
                                String nextDate = Methods.reformatDateWithPatterns(context,
                                        Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime)), sourcePattern, targetPattern);
                                displayStop = nextDate + separator + Methods.reformatDateWithPatterns(context,
                                        Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime)), sourcePattern, targetPattern);
                            } else {
                                displayStop = Methods.toPrettyDate(Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime))) + separator
                                        + Methods.toPrettyDate(Methods.toDashDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime)));
                            }
                            nextDesc = Config.epgPrograms.get(i).title;
                        }

                        // The HTML line is rebuilt for each kept row, so after the loop it holds
                        // now and next; with a single programme the next parts stay empty.
                        nowDescription.setText(Html.fromHtml(StringTable.nowHtmlPrefix()
                                + todayDesc
                                + StringTable.nowHtmlAfterTitle()
                                + rawStop
                                + StringTable.nextHtmlPrefix()
                                + nextDesc
                                + StringTable.nextHtmlAfterTitle()
                                + displayStop
                                + StringTable.nextHtmlSuffix()));
                        // Only the selected-marker mode writes the header; playNext and
                        // playPrevious pass their own label and leave it alone.
                        if (selectedKey.equals(selectedMarker)) {
                            channelNameView.setText(streamUrl.toUpperCase());
                            currentProgramView.setText(todayDesc);
                            bitrateText.setText(rawStop);
                        }

                        // Each kept programme becomes a row map of description, title and
                        // formatted start and stop for EpgAdapter.
                        HashMap<String, String> epgData2 = new HashMap<>();
                        epgData2.put(descKey, Config.epgPrograms.get(i).description);
                        epgData2.put(titleKey, Config.epgPrograms.get(i).title);
                        epgData2.put(startKey, Methods.toPrettyDate(startTimePre));
                        epgData2.put(stopKey, Methods.toPrettyDate(endTimePre));
                        guideRows.add(epgData2);
                        epgIndex++;
                    }
                }
            }
        }

        // With no programme kept, a placeholder row keeps the list from being empty; the header
        // and nowTimeLabel change only in the selected-marker mode.
        if (guideRows.size() == 0) {
            if (selectedKey.equals(selectedMarker)) {
                channelNameView.setText(streamUrl.toUpperCase());
                currentProgramView.setText(context.getString(com.nitrohd.xcpro.R.string.xc_epg_not_available_for_this_channel));
                bitrateText.setText("");
                nowDescription.setText(context.getString(com.nitrohd.xcpro.R.string.xc_epg_not_available_for_this_channel));
                nowTimeLabel.setVisibility(View.GONE);
            }
            HashMap<String, String> epgData2 = new HashMap<>();
            epgData2.put(descKey, context.getString(com.nitrohd.xcpro.R.string.xc_epg_not_available_for_this_channel));
            epgData2.put(titleKey, context.getString(com.nitrohd.xcpro.R.string.xc_epg_not_available_for_this_channel));
            epgData2.put(startKey, context.getString(com.nitrohd.xcpro.R.string.xc_unavailable));
            epgData2.put(stopKey, "");
            guideRows.add(epgData2);
        } else {
            nowTimeLabel.setVisibility(View.VISIBLE);
        }

        // A new adapter is built each time because guideRows is a new list.
        epgAdapter = new EpgAdapter(this, guideRows);
        epgListView.setAdapter(epgAdapter);
        // The guide list can't take focus, so D-pad focus stays with the channel list.
        epgListView.setFocusable(false);

        epgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView2, View view2, int arg2, long arg3) {
                // A tap on a guide row only refreshes the clock text.
                PlayStreamEPGActivity.refreshClock(PlayStreamEPGActivity.this);
            }
        });
        // After a category step from playNextEpisode or loadPreviousChannel, the channel-list
        // refresh is replaced by a reload posted 15000 ms later; any earlier pending reload is
        // cancelled first.
        if (epgRequested) {
            epgRequested = false;

            if (epgRequestTask != null) {
                epgRequestHandler.removeCallbacks(epgRequestTask);
                epgRequestHandler.removeCallbacksAndMessages(null);
            }

            epgRequestHandler = new Handler();

            epgRequestTask = new Runnable() {
                @Override
                public void run() {
                    String idKey = StringTable.idKey();
                    try {
                        new ArrayList<>();
                        // Channel rows for the list type and current key; they are searched for
                        // channelId to find the category the channel belongs to.
                        ArrayList<HashMap<String, String>> epgData2 = c.e.b.c.e.q.ContentLookups.queryChannels(context, false, StringTable.listType(), currentEpgKey, StringTable.listParam());
                        // Favourites and the one normalized type use fixed indices 0 and 1.
                        // Otherwise the row with channelId gives an id that is matched against
                        // categories, and each match starts another EpgLoadTask2.
                        if (categoryType.equals(context.getString(com.nitrohd.xcpro.R.string.xc_favorites))) {
                            categoryIndex = 0;
                            new EpgLoadTask2().execute(new Void[0]);
                        } else if (categoryType.toLowerCase().toLowerCase().equals(StringTable.normalizedType())) {
                            categoryIndex = 1;
                            new EpgLoadTask2().execute(new Void[0]);
                        } else {
                            JSONArray jsArray = new JSONArray(epgData2);
                            for (int i = 0; i < jsArray.length(); i++) {
                                JSONObject object = jsArray.getJSONObject(i);
                                if (object.getString(StringTable.channelIdField()).equals(channelId)) {
                                    String rowId = object.getString(idKey);
                                    for (int j = 0; j < categories.length(); j++) {
                                        if (rowId.equals(categories.getJSONObject(j).getString(idKey))) {
                                            categoryIndex = j;
                                            new EpgLoadTask2().execute(new Void[0]);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            };
            // The reload runs 15000 ms (15 s) later on the new handler.
            epgRequestHandler.postDelayed(epgRequestTask, 15000L);
        } else {
            // Without a pending request, the channel list is simply refreshed.
            refreshChannelList();
        }
    }

    // merges a side-loaded track from the custom URI into the base source when that mode is on
    public final ConcatenatingMediaSource createMediaSource() {
        // Returns a one-item concatenating source around streamSource, or around a merge of
        // streamSource and a single-sample track from customUri when the mode is on and
        // hasCustomUri is set. Every branch needs streamSource set by playUrl.
        if (((App) AppContainer.getInstance())
                .getString(StringTable.streamModeKey(), StringTable.streamModeDefault())
                .equals(StringTable.streamModeOn())) {
            if (hasCustomUri) {
                // An empty or null customUri falls back to the plain source.
                if (customUri == null || customUri.equals("")) {
                    return new ConcatenatingMediaSource(streamSource);
                }
                Uri uri2 = Uri.parse(customUri);
                Format.Builder formatBuilder = new Format.Builder();
                formatBuilder.setId(null);
                formatBuilder.setLanguage(null);
                formatBuilder.setSelectionFlags(0);
                // The sample MIME type comes from the table; checkNotNull below fails if it is
                // null.
                formatBuilder.setSampleMimeType(StringTable.cacheKey());
                Format format = formatBuilder.build();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                String trackId = format.id;
                String mimeType = format.sampleMimeType;
                Assertions.checkNotNull(mimeType);
                MediaItem.Subtitle subtitle = new MediaItem.Subtitle(uri2, mimeType, format.language, format.selectionFlags);
                // Load errors of the side track count as end of stream, so a bad track address
                // doesn't stop the main playback.
                SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).setTrackId(trackId).setLoadErrorHandlingPolicy(loadErrorPolicy).setTreatLoadErrorsAsEndOfStream(true).createMediaSource(subtitle, C.TIME_UNSET);
                mergedSource = new MergingMediaSource(streamSource, subtitleSource);
                return new ConcatenatingMediaSource(mergedSource);
            }
            return new ConcatenatingMediaSource(streamSource);
        }
        return new ConcatenatingMediaSource(streamSource);
    }

    /**
     * Starts two 10000 ms (10 s) timers. DelayedActivityTask runs on seekBarResumeHandler, and the
     * control-hiding runnable runs on a fresh controlsHideHandler after any earlier one is cancelled.
     */
    public final void scheduleControlsHide() {
        // While controlsShown is false, the progress loop leaves progressSeekBar alone.
        controlsShown = false;
        // seekBarResumeHandler is replaced without removing its earlier task, so rapid calls can
        // leave several resume tasks pending.
        seekBarResumeHandler = new Handler();
        seekBarResumeTask = new DelayedActivityTask(this);
        seekBarResumeHandler.postDelayed(seekBarResumeTask, 10000L);
        // Only the control-hiding timer is cancelled and replaced, so the overlay hides 10000 ms
        // after the last call.
        if (controlsHideTask != null) {
            controlsHideHandler.removeCallbacks(controlsHideTask);
            controlsHideHandler.removeCallbacksAndMessages(null);
        }
        controlsHideHandler = new Handler();
        controlsHideTask = new Runnable() {
            @Override
            public void run() {
                // Hiding the back button, info frame and bottom panel together leaves no control
                // overlay on screen.
                backButton.setVisibility(View.GONE);
                infoFrame.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                controlsVisible = false;
            }
        };
        controlsHideHandler.postDelayed(controlsHideTask, 10000L);
    }

    /**
     * Moves focus to the channel list and selects currentIndex, then redraws the guide list if it
     * has an adapter.
     */
    public final void refreshChannelList() {
        // clearFocus before requestFocus makes the list take focus again even if it already had
        // it.
        channelListView.clearFocus();
        channelListView.requestFocus();
        channelListView.setSelection(currentIndex);
        // Only epgAdapter is notified; the channel list's own adapter is not touched.
        BaseAdapter adapter = epgAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves to the next category and reloads its channel list when the mode setting holds one of
     * two values and the side list is in category mode.
     */
    public final void playNextEpisode() {
        App settings = (App) AppContainer.getInstance();
        String prefKey = StringTable.prefKey();
        String prefValue = StringTable.prefValue();
        // epgRequested is set before the panel check, so it stays set even when the index can't
        // move, and the next guide load defers its list refresh.
        if (settings.getString(prefKey, prefValue).equals(prefValue) || ((App) AppContainer.getInstance()).getString(prefKey, prefValue).equals(StringTable.enabledValue())) {
            epgRequested = true;
            // The upper bound keeps categoryIndex at or below length - 1; at the last channel
            // nothing is loaded.
            if (viewMode.equals(StringTable.categoryMarker()) && categoryIndex < categories.length() - 1) {
                categoryIndex++;
                new EpgLoadTask2().execute(new Void[0]);
            }
        }
    }

    /**
     * Pauses ExoPlayer by clearing play-when-ready; the player keeps its position and buffer, and
     * nothing happens without a player.
     */
    public final void stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.getPlaybackState();
        }
    }

    /**
     * Switches to the windowed layout: side list shown and overlays hidden. In the default layout
     * the video takes 45% of the width at a 0.56 height ratio after the 30% list, with the guide
     * column to its right.
     */
    public final void restoreLayout() {
        Log.d(ConstantStrings.restoreLayoutLogTag(), ConstantStrings.restoreLayoutLogMessage());

        // startPlayback compares screenMode with the scaled marker, so VLC restarts after this use
        // the windowed size.
        screenMode = ConstantStrings.windowedScreenMode();

        channelListView.setVisibility(View.VISIBLE);
        infoFrame.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);
        controlsVisible = false;

        String layoutKey = ConstantStrings.layoutPrefKey();
        String layoutDefault = ConstantStrings.layoutPrefDefault();

        // The frames are resized only in the default layout; other layouts keep their sizes.
        if (((App) AppContainer.getInstance()).getString(layoutKey, layoutDefault).equals(layoutDefault)) {

            channelListView.setVisibility(View.VISIBLE);
            leftContainer.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) videoFrame.getLayoutParams();
            // Example with a 1920 px width and density 2: the video is 864 by 483 px with a left
            // margin of 576 + 4 = 580.
            vp.width = (int) (videoWidth * 0.45);
            vp.height = (int) (videoWidth * 0.45 * 0.56);
            vp.gravity = Gravity.LEFT;
            vp.setMargins((int) (videoWidth * 0.3) + (int) (2 * density), (int) (2 * density), 0, 0);
            videoFrame.setLayoutParams(vp);

            // With the same numbers the guide column is 480 px wide with a left margin of 576 +
            // 864 + 12 = 1452.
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

            // The guide list and the clock start at the side list's right edge, 30% of the width.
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

            // applyDefaultWindow dereferences mediaPlayer, so this setting may be active only
            // while VLC plays.
            if (((App) AppContainer.getInstance()).getString(
                    ConstantStrings.windowPrefKey(),
                    ConstantStrings.windowPrefDefault()
            ).equals(ConstantStrings.windowPrefActive())) {
                applyDefaultWindow();
            }

        }

        // The list refresh runs in every layout, after any resizing.
        refreshChannelList();
    }

    /**
     * Steps categoryIndex back by one and reloads that category's channels, if the provider
     * setting matches and the panel is in category mode.
     */
    public final void loadPreviousChannel() {
        String providerKey = ConstantStrings.providerTypeKey();
        String providerDefault = ConstantStrings.providerTypeDefault();

        // Only the provider setting's default or alternate value allow the step; any other value
        // returns before epgRequested is set.
        if (!(((App) AppContainer.getInstance()).getString(providerKey, providerDefault).equals(providerDefault)
                || ((App) AppContainer.getInstance()).getString(providerKey, providerDefault)
                .equals(ConstantStrings.providerTypeAlternate()))) {
            return;
        }

        // epgRequested is set before the panel check, so it stays set even when nothing loads.
        epgRequested = true;

        if (!viewMode.equals(ConstantStrings.previousChannelPanelValue())) {
            return;
        }

        // The guard keeps categoryIndex at 0 or above; at 0, nothing is loaded.
        if (categoryIndex > 0) {
            categoryIndex--;
            new EpgLoadTask2().execute(new Void[0]);
        }

    }

    /**
     * Stops and frees the player the player key selects. The ExoPlayer branch may first save the
     * position through reportProgress, then releases the player and nulls it with its factories so
     * the next playUrl builds new ones.
     */
    public final void releasePlayer() {
        String playerKey = ConstantStrings.playerPrefKey();
        String playerDefault = ConstantStrings.playerPrefDefault();

        if (((App) AppContainer.getInstance()).getString(playerKey, playerDefault).equals(playerDefault)) {
            if (exoPlayer != null) {

                String progressKey = ConstantStrings.progressPrefKey();
                String progressDefault = ConstantStrings.progressPrefDefault();

                if (((App) AppContainer.getInstance()).getString(progressKey, progressDefault)
                        .equals(ConstantStrings.progressReportValue())
                        || ((App) AppContainer.getInstance()).getString(progressKey, progressDefault)
                        .equals(ConstantStrings.progressReportAlternateValue())) {
                    // reportProgress reads the current position, so it must run before release.
                    reportProgress();
                }

                // Play-when-ready is cleared before release so playback stops at once.
                exoPlayer.setPlayWhenReady(false);
                exoPlayer.release();

                // Nulling the references lets the zero checks elsewhere see that no player exists.
                exoPlayer = null;
                trackSelector = null;
                dataSourceFactory = null;
                adaptiveSelectionFactory = null;
                renderersFactory = null;
            }
        } else if (((App) AppContainer.getInstance()).getString(playerKey, playerDefault)
                .equals(ConstantStrings.vlcPlayerValue())) {

            // The VLC branch releases the player with its media and LibVLC instance but keeps the
            // mediaPlayer reference.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mMedia.release();
                mLibVlc.release();
            }

        }
    }

    /**
     * Removes the known delayed tasks from their handlers, so no timer fires on released players
     * or closing views. Each task is skipped while its field is null, because its handler is
     * created together with it.
     */
    public final void cancelPendingTasks() {
        if (epgTask != null) {
            uiHandler.removeCallbacks(epgTask);
        }
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        if (announceReloadTask != null) {
            announceReloadHandler.removeCallbacks(announceReloadTask);
        }
        if (announceHideTask != null) {
            announceHideHandler.removeCallbacks(announceHideTask);
        }
        if (progressUpdateTask != null) {
            progressUpdateHandler.removeCallbacks(progressUpdateTask);
        }
        if (levelsHideTask != null) {
            levelsHideHandler.removeCallbacks(levelsHideTask);
        }
        if (controlsHideTask != null) {
            controlsHideHandler.removeCallbacks(controlsHideTask);
        }
        if (seekBarResumeTask != null) {
            seekBarResumeHandler.removeCallbacks(seekBarResumeTask);
        }
        if (delayedTask2 != null) {
            delayHandler.removeCallbacks(delayedTask2);
        }
        if (epgRequestTask != null) {
            epgRequestHandler.removeCallbacks(epgRequestTask);
        }
        if (overlayHideTask != null) {
            overlayHideHandler.removeCallbacks(overlayHideTask);
        }
        // The inactivity check re-posts itself, so it is removed here to end its 15-minute loop.
        if (expiryRunnable != null) {
            expiryHandler.removeCallbacks(expiryRunnable);
        }
    }

    /**
     * Marks the status as hidden, hides the fast-forward label and drops the pending delayed task,
     * so a long-press label does not stay on screen.
     */
    public final void hideStatus() {
        statusVisibility = ConstantStrings.statusHiddenValue();
        fastForwardText.setVisibility(View.GONE);

        // delayHandler exists whenever delayedTask2 is set, so the null check is enough.
        if (delayedTask2 != null) {
            delayHandler.removeCallbacks(delayedTask2);
        }
    }

    /**
     * Offers to continue from savedPosition or to start over, on whichever player the preference
     * selects.
     */
    public final void showResumeDialog() {
        // The dialog uses its own inflated two-button layout and a background color from the
        // table.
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
                if (((App) AppContainer.getInstance()).getString(playerKey, playerDefault).equals(playerDefault)) {
                    // playUrl pauses ExoPlayer with stopPlayer before showing this dialog, so the
                    // choice must also restart playback.
                    exoPlayer.seekTo(savedPosition);
                    resumePlayback();
                } else if (((App) AppContainer.getInstance()).getString(playerKey, playerDefault)
                        .equals(ConstantStrings.resumeVlcPlayerValue())) {
                    mediaPlayer.setTime(savedPosition);
                    mediaPlayer.play();
                }

                // Either choice closes the dialog; backing out of it leaves the player paused.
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
                if (((App) AppContainer.getInstance()).getString(playerKey, playerDefault).equals(playerDefault)) {
                    // The ExoPlayer restart seeks to 1 and resumes. The VLC branch seeks to 0 and
                    // plays.
                    exoPlayer.seekTo(1L);
                    resumePlayback();
                } else if (((App) AppContainer.getInstance()).getString(playerKey, playerDefault)
                        .equals(ConstantStrings.restartVlcPlayerValue())) {
                    mediaPlayer.setTime(0L);
                    mediaPlayer.play();
                }

                backDialog.dismiss();
            }
        });
        backDialog.show();
    }

    /**
     * Goes full screen, shows the controls, then slides the side list out if it is on screen, or
     * back in followed by restoreLayout if it is not. viewMode records which way it went.
     */
    public final void togglePanel() {
        screenMode = ConstantStrings.fullScreenMode();
        // The video frame first takes the whole real display size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        videoFrame.setLayoutParams(params);

        if (((App) AppContainer.getInstance()).getString(
                ConstantStrings.fullScreenPrefKey(),
                ConstantStrings.fullScreenPrefDefault()
        ).equals(ConstantStrings.fullScreenPrefActive())) {
            applyDefaultWindow();
        }

        showControls2();

        Rect visibleRect = new Rect();
        refreshChannelList();
        // The local visible rectangle of leftContainer tells whether the list is on screen: a left
        // edge of 0 means it is fully shown.
        leftContainer.getLocalVisibleRect(visibleRect);

        String tag = ConstantStrings.panelOffsetLogPrefix();
        String msg = tag + visibleRect.left;
        Log.d(ConstantStrings.panelOffsetLogTag(), msg);

        // Example: panelWidth 576 gives a 230 px slide to the left while the list fades out over
        // 600 ms.
        final int percentage = (int) (panelWidth * 0.4);

        // A left edge of 0 means the side panel is fully on screen, so slide it out
        if (visibleRect.left == 0) {
            // viewMode takes the hidden value, which the key and tap handlers compare against.
            viewMode = ConstantStrings.panelHiddenValue();
            leftContainer.animate()
                    .translationX(-percentage)
                    .alpha(0.0f)
                    .setDuration(600)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            channelListView.setVisibility(View.GONE);
                            leftContainer.setVisibility(View.GONE);
                        }
                    });
            // The guide's bottom layout is hidden at once, without waiting for the slide.
            bottomLayout.setVisibility(View.GONE);
        } else {
            viewMode = ConstantStrings.panelShownValue();
            // Showing the list takes 100 ms and hiding it 600 ms.
            leftContainer.animate()
                    .translationX(0)
                    .alpha(1.0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            channelListView.setVisibility(View.VISIBLE);
                            leftContainer.setVisibility(View.VISIBLE);
                        }
                    });
            // restoreLayout shrinks the video back into the windowed layout right away, without
            // waiting for the slide.
            restoreLayout();
        }
    }

    /**
     * Sets play-when-ready so ExoPlayer continues from where stopPlayer paused it; exoPlayer must
     * not be null.
     */
    public final void resumePlayback() {
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.getPlaybackState();
    }

    /**
     * Steps currentIndex back in channelArray when the panel is in the browsable mode, plays that
     * channel on the chosen player and refreshes its labels and guide. At index 0 nothing happens.
     */
    public final void playPrevious() {
        String urlSeparator = ConstantStrings.previousUrlSeparator();
        String player_key = ConstantStrings.previousPlayerKey();
        String directUrlKey = ConstantStrings.previousDirectUrlKey();
        String defaultPlayer = ConstantStrings.previousDefaultPlayer();

        // The index moves before the entry is read, so a JSON error leaves currentIndex on the new
        // entry while the old stream keeps playing.
        if (currentIndex > 0 && viewMode.equals(ConstantStrings.previousBrowsableCategory())) {
            currentIndex--;
            try {
                // streamUrl takes the entry's name field, which the labels below show.
                streamUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousNameKey());
                logoUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousLogoKey());
                channelId = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousChannelIdKey());
                // The value is not kept; the lookup still fails the switch when the key is missing.
                channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousExtraKey());
                // A missing direct-source key throws JSONException and skips playback and the
                // label updates.
                String directUrl = channelArray.getJSONObject(currentIndex).getString(directUrlKey);
                if (!directUrl.equals("")) {
                    streamAddress = channelArray.getJSONObject(currentIndex).getString(directUrlKey);
                } else {
                    // With no direct URL on the entry, the address is built from three decrypted
                    // stored segments, each joined by urlSeparator, then channelId, the format
                    // separator and the stored output format (stored from the start, see onCreate).
                    streamAddress = Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.previousFirstSegmentKey(), "")) + ConstantStrings.previousFirstSegmentSuffix()
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.previousSecondSegmentKey(), ""))
                            + urlSeparator
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.previousThirdSegmentKey(), ""))
                            + urlSeparator + channelId
                            + ConstantStrings.previousFormatSeparator()
                            + preferences.getString(ConstantStrings.previousFormatPrefKey(), null);
                }

                // The preference defaults to defaultPlayer, so an unset choice goes to playUrl. A
                // value matching neither player leaves the old stream playing while the labels
                // still change.
                if (((App) AppContainer.getInstance()).getString(player_key, defaultPlayer).equals(defaultPlayer)) {
                    playUrl(streamAddress);
                } else if (((App) AppContainer.getInstance()).getString(player_key, defaultPlayer).equals(ConstantStrings.previousAlternatePlayer())) {
                    startPlayback(streamAddress);
                }

                // The controls are shown for every switch, restarting their auto-hide.
                showControls2();
                channelNameView.setText(streamUrl);
                programNameText.setText(streamUrl);
                // categoryIndex is not changed by either switch, so categoryType keeps the same
                // streamUrls entry.
                categoryType = categoryNames[categoryIndex];

            } catch (JSONException e) { }

            // Guide refresh: the default mode reads the cached guide through loadChannelEpg unless
            // the stored flag is non-zero; the alternate mode fetches it with EpgLoader.
            String epg_mode_key = ConstantStrings.previousEpgModeKey();
            String epg_mode_default = ConstantStrings.previousEpgModeDefault();
            if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(epg_mode_default)) {
                if (((App) AppContainer.getInstance()).getInt(ConstantStrings.previousEpgFlagKey(), 0) == 0) {
                    loadChannelEpg(contentHelper.getEpgId(channelId), ConstantStrings.previousEpgLabel());
                }
            } else if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(ConstantStrings.previousEpgModeAlternate())) {
                new EpgLoader().execute();
            }
        }
    }

    /**
     * Saves or clears the resume point of the current item for the active player. The key is a
     * stored prefix, a suffix and channelId; series mode saves under the prefix plus
     * SeriesActivity.lastTitle instead and marks the item watched near the end.
     */
    public final void reportProgress() {
        StringBuilder builder = new StringBuilder();
        String prefixKey = ConstantStrings.progressPrefixKey();
        String prefixSuffix = ConstantStrings.progressPrefixSuffix();
        // appendSetting puts the stored prefix and suffix into the builder before channelId is
        // added.
        DialogHelper.appendSetting((App) AppContainer.getInstance(), prefixKey, "", builder, prefixSuffix);
        String url = builder.append(channelId).toString();
        String player_type_key = ConstantStrings.progressPlayerKey();
        String player_exo = ConstantStrings.progressExoPlayer();
        // The player key decides which player's position is read; a value matching neither player
        // saves nothing.
        boolean useExoPlayer = ((App) AppContainer.getInstance()).getString(player_type_key, player_exo).equals(player_exo);
        String series_mode = ConstantStrings.progressSeriesMode();
        String mode_default = ConstantStrings.progressModeDefault();
        String mode_key = ConstantStrings.progressModeKey();

        // A position is kept only after the first 15 seconds and until about two minutes before the end.
        if (useExoPlayer) {
            String savedPrefTime = String.valueOf(exoPlayer.getCurrentPosition());
            // With a duration of 600000 ms, positions from 15001 to 480999 are saved. The first
            // branch wins in the overlap above 480000. Only positions of 481000 and later fall
            // through to removal and the watched mark. A live stream's unknown duration keeps none.
            if (Integer.parseInt(savedPrefTime) > 15000 && exoPlayer.getDuration() != C.TIME_UNSET && exoPlayer.getCurrentPosition() < (exoPlayer.getDuration() - 119000)) {
                // Series mode saves under the series title so the series screen can find it; other
                // types save under streamUrl.
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    StringBuilder seriesKey = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), prefixKey, "", seriesKey, prefixSuffix);
                    contentHelper.savePosition(seriesKey.append(SeriesActivity.lastTitle).toString(), url, savedPrefTime);
                } else {
                    contentHelper.savePosition(streamUrl, url, savedPrefTime);
                }
            } else if (exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 120000) {
                contentHelper.removePosition(url);
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    progressStore.markWatched(url);
                }
            } else {
                // Positions of 15 s or less clear any resume point.
                contentHelper.removePosition(url);
            }
        } else if (((App) AppContainer.getInstance()).getString(player_type_key, player_exo).equals(ConstantStrings.progressVlcPlayer())) {
            String savedPrefTime = String.valueOf(mediaPlayer.getTime());
            // The VLC branch uses the same bounds on getTime and getLength, without the
            // unknown-duration check.
            if (mediaPlayer.getTime() > 15000 && mediaPlayer.getTime() < (mediaPlayer.getLength() - 119000)) {
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    StringBuilder seriesKey = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), prefixKey, "", seriesKey, prefixSuffix);
                    contentHelper.savePosition(seriesKey.append(SeriesActivity.lastTitle).toString(), url, savedPrefTime);
                } else {
                    contentHelper.savePosition(streamUrl, url, savedPrefTime);
                }
            } else if (mediaPlayer.getTime() > mediaPlayer.getLength() - 120000) {
                contentHelper.removePosition(url);
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    progressStore.markWatched(url);
                }
            } else {
                contentHelper.removePosition(url);
            }
        }
    }

    /**
     * Steps currentIndex forward in channelArray when the panel is in the browsable mode, plays
     * that channel on the chosen player and refreshes its labels and guide. At the last entry
     * nothing happens.
     */
    public final void playNext() {
        String urlSeparator = ConstantStrings.nextUrlSeparator();
        String player_key = ConstantStrings.nextPlayerKey();
        String directUrlKey = ConstantStrings.nextDirectUrlKey();
        String defaultPlayer = ConstantStrings.nextDefaultPlayer();

        // The upper bound keeps currentIndex at or below length - 1.
        if (currentIndex < (channelArray.length() - 1) && viewMode.equals(ConstantStrings.nextBrowsableCategory())) {
            currentIndex++;
            try {
                // streamUrl takes the entry's name field, which the labels below show.
                streamUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextNameKey());
                logoUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextLogoKey());
                channelId = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextChannelIdKey());
                // The value is not kept; the lookup still fails the switch when the key is missing.
                channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextExtraKey());
                String directUrl = channelArray.getJSONObject(currentIndex).getString(directUrlKey);
                if (!directUrl.equals("")) {
                    streamAddress = channelArray.getJSONObject(currentIndex).getString(directUrlKey);
                } else {
                    // With no direct URL on the entry, the address is built from three decrypted
                    // stored segments, each joined by urlSeparator, then channelId, the format
                    // separator and the stored output format (stored from the start, see onCreate).
                    streamAddress = Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.nextFirstSegmentKey(), "")) + ConstantStrings.nextFirstSegmentSuffix()
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.nextSecondSegmentKey(), ""))
                            + urlSeparator
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.nextThirdSegmentKey(), ""))
                            + urlSeparator + channelId
                            + ConstantStrings.nextFormatSeparator()
                            + preferences.getString(ConstantStrings.nextFormatPrefKey(), null);
                }

                // The preference defaults to defaultPlayer, so an unset choice goes to playUrl. A
                // value matching neither player leaves the old stream playing while the labels
                // still change.
                if (((App) AppContainer.getInstance()).getString(player_key, defaultPlayer).equals(defaultPlayer)) {
                    playUrl(streamAddress);
                } else if (((App) AppContainer.getInstance()).getString(player_key, defaultPlayer).equals(ConstantStrings.nextAlternatePlayer())) {
                    startPlayback(streamAddress);
                }
                // The controls are shown for every switch, restarting their auto-hide.
                showControls2();
                channelNameView.setText(streamUrl);
                programNameText.setText(streamUrl);
                // categoryIndex is not changed by a channel step, so categoryType keeps the same
                // category.
                categoryType = categoryNames[categoryIndex];

            } catch (JSONException e) { }

            // Guide refresh follows the same two modes as in playPrevious.
            String epg_mode_key = ConstantStrings.nextEpgModeKey();
            String epg_mode_default = ConstantStrings.nextEpgModeDefault();
            if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(epg_mode_default)) {
                if (((App) AppContainer.getInstance()).getInt(ConstantStrings.nextEpgFlagKey(), 0) == 0) {
                    loadChannelEpg(contentHelper.getEpgId(channelId), ConstantStrings.nextEpgLabel());
                }
            } else if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(ConstantStrings.nextEpgModeAlternate())) {
                new EpgLoader().execute();
            }
        }
    }

    /**
     * Builds a fresh ExoPlayer with a new selector, a fixed load control and a listener, picks a
     * media source from the address's last path segment, prepares and starts it, then applies the
     * saved volume and may offer to resume. Any earlier player is released first.
     */
    public void playUrl(String url) {
        // Only the address's last part is logged, not the account's name and password before it.
        Log.d(ConstantStrings.rLitMʿˊʽˏˈٴﹳـᵔʿˑיˏٴᴵˆﹳˉٴˆuitHc(), Uri.parse(url).getLastPathSegment());
        // Releasing first means each call replaces the player and never runs two at once.
        releasePlayer();
        httpDataSourceFactory = null;
        // The HTTP factory uses baseUrl as its user agent, the library's default timeouts, and the
        // final true allows redirects between http and https.
        httpDataSourceFactory = new DefaultHttpDataSourceFactory(baseUrl, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
        // Only a new channelId records the start time and, under one of two values of the stored
        // setting checked here, writes lastUrl into nowDescription.
        if (!channelId.equals(audioTrack)) {
            audioTrack = channelId;
            channelStartTime = Methods.getCurrentDateTime();
                if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ())
                        || ((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk())) {
                    nowDescription.setText(lastUrl);

                }
        }
        // autoPlay is true for every call, so the later setPlayWhenReady(autoPlay) always starts
        // playback.
        autoPlay = true;
        dataSourceFactory = new DefaultDataSourceFactory(PlayStreamEPGActivity.this, httpDataSourceFactory);

        Intent intent = getIntent();
        // A new adaptive factory per call, since releasePlayer nulls the earlier one.
        adaptiveSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Under those two setting values the selector starts from fresh default parameters and
        // lastTrackGroups is cleared so the next tracks callback runs; otherwise a plain selector
        // is made.
        if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ())
                || ((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk())) {
            DefaultTrackSelector.ParametersBuilder parametersBuilder = new DefaultTrackSelector.ParametersBuilder(context);
            intent.getBooleanExtra(ConstantStrings.YGosbˉٴˊˆᵔٴﹳᴵᵢˈٴʾhqekS(), false);
            trackSelectorParameters = parametersBuilder.build();
            trackSelector = new DefaultTrackSelector(context, adaptiveSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);
            lastTrackGroups = null;
        } else {
            adaptiveSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(context, adaptiveSelectionFactory);
        }


        // These checks restate the buffer durations passed below: 25000 ms minimum, 50000 ms
        // maximum, 1500 ms before playback starts and 2000 ms after a rebuffer, each ordered as
        // the load control requires.
        Assertions.checkState(true);
        Assertions.checkArgument(1500 >= 0, ConstantStrings.IADMIʾᵢⁱﹶﾞˑˆˎˏˏʻᐧʽʽﹳᵔOsMts() + " cannot be less than " + ConstantStrings.FKwDiʻʿᵔⁱˑˏegGUS());
        Assertions.checkArgument(2000 >= 0, ConstantStrings.PjkDDᐧᵔˉʿˋʿᴵᵎʼˉﹶﹶﾞʾⁱﹶˊgJQwn() + " cannot be less than " + ConstantStrings.FKwDiʻʿᵔⁱˑˏegGUS());
        Assertions.checkArgument(25000 >= 1500, ConstantStrings.wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb() + " cannot be less than " + ConstantStrings.IADMIʾᵢⁱﹶﾞˑˆˎˏˏʻᐧʽʽﹳᵔOsMts());
        Assertions.checkArgument(25000 >= 2000, ConstantStrings.wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb() + " cannot be less than " + ConstantStrings.PjkDDᐧᵔˉʿˋʿᴵᵎʼˉﹶﹶﾞʾⁱﹶˊgJQwn());
        Assertions.checkArgument(50000 >= 25000, ConstantStrings.jIZEYˋˑיﹳʽʼﹳﹳᴵʻﾞˑˏـᵎﹶWSEIj() + " cannot be less than " + ConstantStrings.wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb());

        Assertions.checkState(true);
        // The allocator trims its memory on reset (true) and uses the library's default segment
        // size.
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // No back buffer is kept, so seeking backwards loads the media again.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(25000, 50000, 1500, 2000).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES).setPrioritizeTimeOverSizeThresholds(false).setBackBuffer(0, false).build();
        this.renderersFactory = new DefaultRenderersFactory(this);
        // Bundled extension renderers, where present, are preferred over the platform decoders.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context, renderersFactory);

        DefaultTrackSelector trackSelector = this.trackSelector;
        // Each builder setter is guarded by the build flag, and build() sets it.
        // The builder can therefore configure and build one player only, so a new one is made on
        // every call.
        builder.setTrackSelector(trackSelector);
        builder.setLoadControl(loadControl);
        exoPlayer = builder.build();

        // Most callbacks only pass to the interface defaults; buffering, track changes and errors
        // do the work.
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onIsLoadingChanged(boolean value) {
                Player.EventListener.super.onIsLoadingChanged(value);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {
                Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
            }

            @Override
            public void onLoadingChanged(boolean value) {
                Player.EventListener.super.onLoadingChanged(value);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {
                // The track-selection step only runs when the track groups change. lastTrackGroups is
                // set to null on one setup path, so the first callback after that always gets
                // through.
                if (trackGroups != lastTrackGroups) {
                    // The mapped track info is queried for video and audio support, but the
                    // results are not kept.
                    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                    if (mappedTrackInfo != null) {
                        mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO);
                        mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO);
                    }

                    lastTrackGroups = trackGroups;
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                // Buffering shows the spinner only when isAutoPlay is set; every other state hides
                // it and sets playState to the second marker.
                if (state == Player.STATE_BUFFERING) {
                    if (isAutoPlay) {
                        loadingProgress.setVisibility(View.VISIBLE);
                    }
                    playState = ConstantStrings.zQptVʾᐧᵎٴˏʿـˆᵔᵢˆᴵˉᵎpItGl();
                } else {
                    loadingProgress.setVisibility(View.INVISIBLE);
                    playState = ConstantStrings.YxTAYˊˑˉˊʾʼʽـᵢـﹳﾞﹳﹶʾˊSofOG();
                }

            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.EventListener.super.onEvents(player, events);
            }

            @Override
            public void onStaticMetadataChanged(List<Metadata> list) {
                Player.EventListener.super.onStaticMetadataChanged(list);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Source, renderer and unexpected errors are handled alike: swap
                // currentStreamType, stop without reset, prepare createMediaSource again and play,
                // returning to savedPosition under a setting. Other error types are ignored.
                int errorType = error.type;
                if (errorType == ExoPlaybackException.TYPE_SOURCE) {
                    if (currentStreamType.equals(ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU())) {
                        currentStreamType = ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv();
                    } else if (currentStreamType.equals(ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv())) {
                        currentStreamType = ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU();
                    }
                    // stop(false) keeps the current position, and prepare reuses streamSource, so
                    // the swapped type matters only to the next playUrl call.
                    exoPlayer.stop(false);
                    exoPlayer.prepare(createMediaSource());
                    exoPlayer.setPlayWhenReady(true);
                    if (((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd())
                            || ((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm())) {
                        // Under the matching setting, playback returns to the saved position
                        // savedPosition so a retry does not restart from zero.
                        exoPlayer.seekTo(savedPosition);
                    }
                } else if (errorType == ExoPlaybackException.TYPE_RENDERER) {
                    // A renderer error also sets lastAction to a marker, which playUrl's resume
                    // check compares.
                    lastAction = ConstantStrings.rruGsⁱⁱʽʼˈˋʼⁱˎˈᐧʽʾˋThWKr();
                    if (currentStreamType.equals(ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU())) {
                        currentStreamType = ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv();
                    } else if (currentStreamType.equals(ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv())) {
                        currentStreamType = ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU();
                    }
                    exoPlayer.stop(false);
                    exoPlayer.prepare(createMediaSource());
                    exoPlayer.setPlayWhenReady(true);
                    if (((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd())
                            || ((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm())) {
                        exoPlayer.seekTo(savedPosition);
                    }
                } else if (errorType == ExoPlaybackException.TYPE_UNEXPECTED) {
                        if (currentStreamType.equals(ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU())) {
                            currentStreamType = ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv();
                        } else if (currentStreamType.equals(ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv())) {
                            currentStreamType = ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU();
                        }
                        exoPlayer.stop(false);
                        exoPlayer.prepare(createMediaSource());
                        exoPlayer.setPlayWhenReady(true);
                        if (((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd())
                                || ((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm())) {
                            exoPlayer.seekTo(savedPosition);
                        }
                    }


            }

            @Override
            public void onIsPlayingChanged(boolean value) {
                Player.EventListener.super.onIsPlayingChanged(value);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean value) {

            }

            @Override
            public void onPlaybackStateChanged(int reason) {
                Player.EventListener.super.onPlaybackStateChanged(reason);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });

        // Volume defaults to 90% (0.9); a stored percent replaces it, so "70" gives 0.7. A stored
        // value that is not a whole number makes parseInt throw.
        int volumePercent = 90;
        float fVolume = 0.9f;
        if (preferences.contains(ConstantStrings.UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky())) {
            String audioVolume = preferences.getString(ConstantStrings.UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky(), null);
            if (preferences.getString(ConstantStrings.UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky(), null) != null) {
                volumePercent = Integer.parseInt(audioVolume);
                fVolume = volumePercent / 100.0f;
            }
        }
        // The player view shows this player with the resize mode chosen in onCreate or by the zoom
        // button.
        playerView.setPlayer(exoPlayer);
        playerView.setResizeMode(resizeMode);
        Uri uri = Uri.parse(url);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Single-PMT mode reads one program from each transport stream.
        extractorsFactory.setTsExtractorMode(TsExtractor.MODE_SINGLE_PMT);
        extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS);
        // Each setTsExtractorFlags call replaces the flags, so only FLAG_ALLOW_NON_IDR_KEYFRAMES
        // stays set.
        extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES);
        // The content type from the last path segment picks the source. Type 0 uses DASH. Types 1
        // and 2 prefer HLS unless progressive was already chosen. TYPE_OTHER prefers progressive. Any
        // other value reaches the exception below.
        int contentType = Util.inferContentType(uri.getLastPathSegment());
        // DASH manifests load through a factory without the bandwidth meter, while chunks use
        // dataSourceFactory.
        if (contentType == C.TYPE_DASH) {
            DataSource.Factory factory = dataSourceFactory;
            DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(factory);

            // Manifest requests go through createDataSourceFactory(false), so they don't feed the
            // bandwidth estimate.
            DataSource.Factory manifestDataSourceFactory = createDataSourceFactory(false);
            streamSource = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory).createMediaSource(uri);
        } else {
            String progressiveType = ConstantStrings.BAULgᐧⁱᐧʾיˆﾞᵢᵎʼᵔˏˈˑˏZHklD();
            String hlsType = ConstantStrings.CqrxnٴˎיﹳᴵᐧיˉᐧʼˈˉbQkPl();
            boolean sourceReady = false;
            if (contentType == C.TYPE_SS || contentType == C.TYPE_HLS) {
                if (contentType == C.TYPE_SS) {
                    // The SmoothStreaming source is built but not used; playback goes on as for HLS
                    DataSource.Factory factory = dataSourceFactory;
                    DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(factory);
                    DataSource.Factory manifestDataSourceFactory = createDataSourceFactory(false);
                    new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory).createMediaSource(uri);
                }
                // An empty or HLS stream type takes HLS. A progressive type saved by an earlier
                // error keeps progressive, even for an address that looks like HLS.
                if (currentStreamType.equals("") || currentStreamType.equals(hlsType)) {
                    currentStreamType = hlsType;
                    DataSource.Factory factory = dataSourceFactory;
                    HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                    // The HLS extractor allows non-IDR keyframes, and false leaves out CEA-608
                    // captions the playlist does not declare.
                    hlsFactory.setExtractorFactory(new DefaultHlsExtractorFactory(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES, false));
                    streamSource = hlsFactory.createMediaSource(uri);
                    sourceReady = true;
                } else if (currentStreamType.equals(progressiveType)) {
                    currentStreamType = progressiveType;
                    DataSource.Factory factory = dataSourceFactory;
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem.Builder itemBuilder = new MediaItem.Builder();
                    itemBuilder.setUri(uri);
                    MediaItem mediaItem = itemBuilder.build();
                    // checkNotNull confirms that an item built from a URI has playback properties
                    // before the DRM manager is looked up.
                    Assertions.checkNotNull(mediaItem.playbackProperties);
                    DrmSessionManager drmManager = drmProvider.get(mediaItem);
                    streamSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory).setDrmSessionManager(drmManager).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem);
                    sourceReady = true;
                }
            }
            // TYPE_OTHER, and types 1 and 2 whose saved stream type matched neither check above
            if (!sourceReady && contentType >= 1 && contentType <= C.TYPE_OTHER) {
                if (currentStreamType.equals("") || currentStreamType.equals(progressiveType)) {
                    currentStreamType = progressiveType;
                    DataSource.Factory factory = dataSourceFactory;
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem.Builder itemBuilder = new MediaItem.Builder();
                    itemBuilder.setUri(uri);
                    MediaItem mediaItem = itemBuilder.build();
                    Assertions.checkNotNull(mediaItem.playbackProperties);
                    DrmSessionManager drmManager = drmProvider.get(mediaItem);
                    streamSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory).setDrmSessionManager(drmManager).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem);
                    sourceReady = true;
                } else if (currentStreamType.equals(hlsType)) {
                    currentStreamType = hlsType;
                    DataSource.Factory factory = dataSourceFactory;
                    HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                    hlsFactory.setExtractorFactory(new DefaultHlsExtractorFactory(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES, false));
                    streamSource = hlsFactory.createMediaSource(uri);
                    sourceReady = true;
                }
            }
            // No source is built when the content type is outside the handled range, or when
            // currentStreamType holds something other than empty, HLS or progressive; the
            // exception names the content type.
            if (!sourceReady) {
                throw new IllegalStateException(DialogHelper.combine(ConstantStrings.oZraIᐧᴵיʻˈᵢʿᵢᐧـﾞיᵔˏˏˎʽᐧHorXK(), String.valueOf(contentType)));
            }
        }
        // prepare takes the source from createMediaSource, which may merge a side-loaded track.
        exoPlayer.prepare(createMediaSource());
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.setVolume(fVolume);
        // The later setPlayWhenReady(autoPlay) decides; autoPlay was set true above.
        exoPlayer.setPlayWhenReady(autoPlay);
        // seekBar shows the volume percent here, such as 90 for the default.
        seekBar.setProgress(volumePercent);
        // Resume handling runs only when the setting holds neither its default nor the off value.
        // Its first active value also needs currentChannelId to equal the marker; the second does
        // not.
        if (!((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()) &&
                !((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.pRvBVיˑٴʿʿˆˏʽᵔˆـᐧᵢﹳZahks())) {
            if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ())) {
                nowDescription.setText(lastUrl);

                if (this.currentChannelId.equals(ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp())) {
                    StringBuilder keyBuilder = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", keyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                    // savedPosition becomes the stored resume point for the key of the stored
                    // prefix, a separator and channelId.
                    savedPosition = contentHelper.getSavedPosition(keyBuilder.append(channelId).toString());
                    if (savedPosition > 0) {
                        if (lastAction.equals(ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp())) {
                            // On the second call with a resume point (lastAction already marked),
                            // the player pauses, the stored point is removed and the dialog asks
                            // whether to continue.
                            stopPlayer();
                            StringBuilder removeKeyBuilder = new StringBuilder();
                            DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", removeKeyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                            contentHelper.removePosition(removeKeyBuilder.append(channelId).toString());
                            showResumeDialog();
                        } else {
                            lastAction = ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp();
                        }
                    }
                    // The once-a-second progress loop starts whether or not a resume point exists.
                    startProgressUpdates();
                }
            } else if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk())) {
                nowDescription.setText(lastUrl);
                StringBuilder keyBuilder = new StringBuilder();
                DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", keyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                savedPosition = contentHelper.getSavedPosition(keyBuilder.append(channelId).toString());
                if (savedPosition > 0) {
                    if (lastAction.equals(ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp())) {
                        stopPlayer();
                        StringBuilder removeKeyBuilder = new StringBuilder();
                        DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", removeKeyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                        contentHelper.removePosition(removeKeyBuilder.append(channelId).toString());
                        showResumeDialog();
                    } else {
                        lastAction = ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp();
                    }
                }
                startProgressUpdates();
            }
        }

    }

    /**
     * Lowers ExoPlayer volume by 0.1, shows the level overlay and stores the new percent; at 0 it
     * only shows the bar. Example: 0.5 becomes 0.4 and "40" is stored. Nothing happens while
     * controls are shown or the end screen is up.
     */
    public final void decreaseVolume() {
        if (((App) AppContainer.getInstance()).getString(StringTable.decreaseVolumeCheckKey(), StringTable.decreaseVolumeCheckValue()).equals(StringTable.decreaseVolumeCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                // The step starts from the player's own volume, so an external change is not lost.
                playbackProgress = exoPlayer.getVolume();
                volumeBar.setProgress((int) (playbackProgress * 100));
                controlsContainer.setVisibility(View.VISIBLE);
                if (playbackProgress > 0) {
                    scheduleHideOverlays();
                    playbackProgress = playbackProgress - 0.1f;
                    exoPlayer.setVolume(playbackProgress);
                    volumeBar.setProgress((int) (playbackProgress * 100));
                    // commit writes synchronously on the main thread, so the value is stored
                    // before the next step.
                    prefsEditor.putString(StringTable.decreaseVolumeLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                    prefsEditor.commit();
                }
            }
        } else {
            ((App) AppContainer.getInstance()).getString(StringTable.decreaseVolumeCheckKey(), StringTable.decreaseVolumeCheckValue()).equals(StringTable.decreaseVolumeCheckAltValue());
        }
    }

    // Hides both level overlays four seconds after the last change.
    public final void scheduleHideOverlays() {
        // Any earlier hide is cancelled, so the overlays stay up while steps keep coming.
        if (levelsHideTask != null) {
            levelsHideHandler.removeCallbacks(levelsHideTask);
            levelsHideHandler.removeCallbacks(null);
        }
        // A fresh handler per call, posting the hide 4000 ms later.
        levelsHideHandler = new Handler();
        levelsHideTask = new Runnable() {
            @Override
            public void run() {
                bottomFrame.setVisibility(View.GONE);
                controlsContainer.setVisibility(View.GONE);
            }
        };
        levelsHideHandler.postDelayed(levelsHideTask, 4000);
    }

    /**
     * Same step as decreaseVolume for window brightness: 0.1 lower through setBrightness, shown on
     * seekBar and stored as a percent, and only when the mode setting holds one of two values.
     */
    public final void decreaseBrightness() {
        if (((App) AppContainer.getInstance()).getString(StringTable.decreaseBrightnessCheckKey(), StringTable.decreaseBrightnessCheckValue()).equals(StringTable.decreaseBrightnessCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                if (((App) AppContainer.getInstance()).getString(StringTable.decreaseBrightnessModeKey(), StringTable.decreaseBrightnessModeValue()).equals(StringTable.decreaseBrightnessModeValue()) || ((App) AppContainer.getInstance()).getString(StringTable.decreaseBrightnessModeKey(), StringTable.decreaseBrightnessModeValue()).equals(StringTable.decreaseBrightnessModeAltValue())) {
                    // The step starts from currentBrightness, the last value setBrightness
                    // applied.
                    playbackProgress = currentBrightness;
                    seekBar.setProgress((int) (playbackProgress * 100));
                    bottomFrame.setVisibility(View.VISIBLE);
                    if (playbackProgress > 0) {
                        scheduleHideOverlays();
                        playbackProgress = playbackProgress - 0.1f;
                        setBrightness(playbackProgress);
                        seekBar.setProgress((int) (playbackProgress * 100));
                        prefsEditor.putString(StringTable.decreaseBrightnessLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                        prefsEditor.commit();
                    }
                }
            }
        } else {
            ((App) AppContainer.getInstance()).getString(StringTable.decreaseBrightnessCheckKey(), StringTable.decreaseBrightnessCheckValue()).equals(StringTable.decreaseBrightnessCheckAltValue());
        }
    }

    // The window's brightness, which the brightness steps change (0 to 1).
    public final void setBrightness(float level) {
        currentBrightness = level;
        // screenBrightness applies to this window only; the system brightness setting is
        // unchanged.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = level;
        getWindow().setAttributes(attributes);
    }

    /**
     * Hides the seek row and the transport buttons; the buttons become INVISIBLE and keep their
     * space, while the seek bar and time labels become GONE.
     */
    public final void hideControls() {
        progressSeekBar.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        currentTimeText.setVisibility(View.GONE);
        playButton.setVisibility(View.INVISIBLE);
        rewindButton.setVisibility(View.INVISIBLE);
        forwardButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Raises window brightness by 0.1 while it is below 1, shows the level on seekBar and stores
     * the percent, under the same conditions as decreaseBrightness.
     */
    public final void increaseBrightness() {
        if (((App) AppContainer.getInstance()).getString(StringTable.increaseBrightnessCheckKey(), StringTable.increaseBrightnessCheckValue()).equals(StringTable.increaseBrightnessCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                if (((App) AppContainer.getInstance()).getString(StringTable.increaseBrightnessModeKey(), StringTable.increaseBrightnessModeValue()).equals(StringTable.increaseBrightnessModeValue()) || ((App) AppContainer.getInstance()).getString(StringTable.increaseBrightnessModeKey(), StringTable.increaseBrightnessModeValue()).equals(StringTable.increaseBrightnessModeAltValue())) {
                    playbackProgress = currentBrightness;
                    seekBar.setProgress((int) (playbackProgress * 100));
                    bottomFrame.setVisibility(View.VISIBLE);
                    if (playbackProgress < 1) {
                        scheduleHideOverlays();
                        playbackProgress = playbackProgress + 0.1f;
                        setBrightness(playbackProgress);
                        seekBar.setProgress((int) (playbackProgress * 100));
                        prefsEditor.putString(StringTable.increaseBrightnessLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                        prefsEditor.commit();
                    }
                    // The level is logged whether or not a step happened.
                    Log.d(StringTable.increaseBrightnessLogTag(), StringTable.increaseBrightnessLogPrefix() + playbackProgress);
                }
            }
        } else {
            ((App) AppContainer.getInstance()).getString(StringTable.increaseBrightnessCheckKey(), StringTable.increaseBrightnessCheckValue()).equals(StringTable.increaseBrightnessCheckAltValue());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key is the viewer's activity, from which the inactivity check counts.
        lastActivityTime = Methods.getCurrentTime();
        int action = event.getAction();
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (action == KeyEvent.ACTION_DOWN) {
                // A long press of the center key returns false here, so it is not passed on to the
                // views and never becomes a long click.
                if (event.isLongPress()) {
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reverses hideControls, making the seek row and transport buttons visible.
     */
    public final void showControls() {
        progressSeekBar.setVisibility(View.VISIBLE);
        categoryText.setVisibility(View.VISIBLE);
        currentTimeText.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        rewindButton.setVisibility(View.VISIBLE);
        forwardButton.setVisibility(View.VISIBLE);
    }

    /**
     * Raises ExoPlayer volume by 0.1 while it is below 1, shows the level overlay and stores the
     * percent, under the same conditions as decreaseVolume.
     */
    public final void increaseVolume() {
        if (((App) AppContainer.getInstance()).getString(StringTable.increaseVolumeCheckKey(), StringTable.increaseVolumeCheckValue()).equals(StringTable.increaseVolumeCheckValue())) {
            if (!controlsVisible && !episodeFinished) {
                playbackProgress = exoPlayer.getVolume();
                volumeBar.setProgress((int) (playbackProgress * 100));
                controlsContainer.setVisibility(View.VISIBLE);
                if (playbackProgress < 1) {
                    scheduleHideOverlays();
                    playbackProgress = playbackProgress + 0.1f;
                    exoPlayer.setVolume(playbackProgress);
                    volumeBar.setProgress((int) (playbackProgress * 100));
                    prefsEditor.putString(StringTable.increaseVolumeLevelKey(), String.valueOf((int) (playbackProgress * 100)));
                    prefsEditor.commit();
                }
            }
        } else {
            ((App) AppContainer.getInstance()).getString(StringTable.increaseVolumeCheckKey(), StringTable.increaseVolumeCheckValue()).equals(StringTable.increaseVolumeCheckAltValue());
        }
    }

    // Refreshes the seek bar and time labels once a second and handles the last seconds of playback.
    public final void startProgressUpdates() {
        // The loop of an earlier call is stopped first, so one loop runs at a time.
        if (progressUpdateTask != null) {
            progressUpdateHandler.removeCallbacks(progressUpdateTask);
        }
        // A fresh handler for the new loop.
        progressUpdateHandler = new Handler();
        progressUpdateTask = new Runnable() {
            @Override
            public void run() {
                if (((App) AppContainer.getInstance()).getString(StringTable.progressCheckKey(), StringTable.progressCheckValue()).equals(StringTable.progressCheckValue())) {
                    // ExoPlayer branch: it updates only while the position is below the duration.
                    // A live stream's unknown duration, C.TIME_UNSET, is negative, so nothing
                    // updates for it.
                    if (exoPlayer.getCurrentPosition() < exoPlayer.getDuration()) {
                        // Seek bar maximum and progress are in seconds: a 3725000 ms duration
                        // gives a maximum of 3725.
                        int totalDuration = (int) (exoPlayer.getDuration() / 1000);
                        int currentPosition = (int) (exoPlayer.getCurrentPosition() / 1000);
                        progressSeekBar.setMax(totalDuration);
                        if (controlsShown) {
                            progressSeekBar.setProgress(currentPosition);
                        }
                        currentTimeText.setText(Methods.formatSeconds((int) (exoPlayer.getCurrentPosition() / 1000)));
                        categoryText.setText(Methods.formatSeconds((int) (exoPlayer.getDuration() / 1000)));
                        // With the end setting on, the last 25 s look up the next episode once,
                        // guarded by episodeChanged.
                        if ((exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 25000) && ((App) AppContainer.getInstance()).getString(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && !episodeChanged) {
                            extractNextEpisode(PlayStreamEPGActivity.this);
                            episodeChanged = true;
                        }
                        // The last 10 s show the next-episode panel and mark the item watched on
                        // every tick, since no flag guards this step.
                        if ((exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 10000) && ((App) AppContainer.getInstance()).getString(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue())) {
                            infoFrame.setVisibility(View.GONE);
                            errorContainer.setVisibility(View.VISIBLE);
                            cancelButton.setFocusable(true);
                            cancelButton.requestFocus();
                            // The watched key is a stored prefix, a fixed text and channelId.
                            StringBuilder builder = new StringBuilder();
                            builder.append(((App) AppContainer.getInstance()).getString(StringTable.progressNoticeKey(), "")).append(StringTable.progressNoticeText());
                            String notice = builder.append(channelId).toString();
                            progressStore.markWatched(notice);
                            episodeFinished = true;
                        }
                        // The last 2 s pause ExoPlayer and switch the play button to its play
                        // icon.
                        if (((App) AppContainer.getInstance()).getString(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 2000) {
                            stopPlayer();
                            playState = StringTable.stoppedPlayState();
                            playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                        }
                    }
                } else if (((App) AppContainer.getInstance()).getString(StringTable.progressCheckKey(), StringTable.progressCheckValue()).equals(StringTable.progressCheckAltValue())) {
                    // VLC branch: getLength and getTime are in milliseconds, while totalDuration
                    // and the seek bar are in seconds.
                    int totalDuration = (int) (mediaPlayer.getLength() / 1000);
                    int currentPosition = (int) (mediaPlayer.getTime());
                    if (currentPosition < (int) (mediaPlayer.getLength())) {
                        progressSeekBar.setMax(totalDuration);
                        // currentPosition is reassigned from milliseconds to seconds before it
                        // reaches the seek bar.
                        currentPosition = (int) (mediaPlayer.getTime() / 1000);
                        if (controlsShown) {
                            progressSeekBar.setProgress(currentPosition);
                        }
                        currentTimeText.setText(Methods.formatSeconds(currentPosition));
                        categoryText.setText(Methods.formatSeconds((int) (mediaPlayer.getLength() / 1000)));
                        if ((mediaPlayer.getTime() > mediaPlayer.getLength() - 25000) && ((App) AppContainer.getInstance()).getString(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && !episodeChanged) {
                            extractNextEpisode(PlayStreamEPGActivity.this);
                            episodeChanged = true;
                        }
                        if ((mediaPlayer.getTime() > mediaPlayer.getLength() - 10000) && ((App) AppContainer.getInstance()).getString(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue())) {
                            infoFrame.setVisibility(View.GONE);
                            errorContainer.setVisibility(View.VISIBLE);
                            cancelButton.setFocusable(true);
                            cancelButton.requestFocus();
                            StringBuilder builder = new StringBuilder();
                            builder.append(((App) AppContainer.getInstance()).getString(StringTable.progressNoticeKey(), "")).append(StringTable.progressNoticeText());
                            String notice = builder.append(channelId).toString();
                            progressStore.markWatched(notice);
                            episodeFinished = true;
                        }
                        // In the VLC branch the last 2 s pause playback.
                        if (((App) AppContainer.getInstance()).getString(StringTable.progressEndKey(), StringTable.progressEndDefault()).equals(StringTable.progressEndValue()) && (mediaPlayer.getTime() > mediaPlayer.getLength() - 2000)) {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                            }
                        }
                    }
                }
                // Each run re-posts itself after 1000 ms, so the loop runs until
                // cancelPendingTasks or the next call removes it.
                progressUpdateHandler.postDelayed(progressUpdateTask, 1000);
            }
        };
        // The first tick runs right away.
        progressUpdateHandler.postDelayed(progressUpdateTask, 0);
    }

    /**
     * Shows the info overlay and back button, hides both level overlays, sizes the buttons,
     * restarts the auto-hide, then sets up the bottom panel or the channel buttons according to
     * the layout style.
     */
    public final void showControls2() {
        controlsVisible = true;

        // The level overlays are hidden so they don't overlap the controls.
        bottomFrame.setVisibility(View.GONE);

        controlsContainer.setVisibility(View.GONE);

        backButton.setVisibility(View.VISIBLE);
        infoFrame.setVisibility(View.VISIBLE);

        // Buttons are 1/14 of the screen height on a television and 1/8 elsewhere; a 1080 px
        // height on a television gives 77 px.
        int iconSize = Methods.isTelevision(context) ? screenHeight / 14 : screenHeight / 8;
        FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) playButton.getLayoutParams();
        buttonParams.height = iconSize;
        buttonParams.width = iconSize;
        // One LayoutParams object is shared by every button below, so a later change to it affects
        // them all.
        playButton.setLayoutParams(buttonParams);

        playButton.setLayoutParams(buttonParams);

        rewindButton.setLayoutParams(buttonParams);

        forwardButton.setLayoutParams(buttonParams);

        subtitleButton.setLayoutParams(buttonParams);
        customSubtitleButton.setLayoutParams(buttonParams);
        audioButton.setLayoutParams(buttonParams);
        videoButton.setLayoutParams(buttonParams);
        zoomButton.setLayoutParams(buttonParams);
        backButton.setLayoutParams(buttonParams);
        recordButton.setLayoutParams(buttonParams);

        // Each call restarts the 10 s auto-hide.
        scheduleControlsHide();

        // The default and bottom-panel styles focus the zoom button and show the bottom panel; the
        // two channel styles focus the play button and show or hide the channel buttons.
        if (((App) AppContainer.getInstance()).getString(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault()).equals(StringTable.layoutStyleDefault())
                || ((App) AppContainer.getInstance()).getString(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault())
                .equals(StringTable.layoutStyleBottomPanel())) {
            zoomButton.requestFocus();
            bottomPanel.setVisibility(View.VISIBLE);
            channelLayout.setVisibility(View.GONE);
        } else if (((App) AppContainer.getInstance()).getString(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault())
                .equals(StringTable.layoutStyleChannelsShown())) {
            channelLayout.setVisibility(View.VISIBLE);
            playButton.requestFocus();
        } else if (((App) AppContainer.getInstance()).getString(StringTable.layoutStyleKey(), StringTable.layoutStyleDefault())
                .equals(StringTable.layoutStyleChannelsHidden())) {
            channelLayout.setVisibility(View.GONE);
            playButton.requestFocus();
        }
    }

    /**
     * Sizes VLC's output to the windowed video frame and applies the stored aspect ratio with
     * automatic scale (0); mediaPlayer must exist.
     */
    public final void applyScaledWindow() {
        IVLCVout vout = mediaPlayer.getVLCVout();
        // Example: a 1920 px width gives 864 px plus viewDensity, by 483 px.
        int newWidth = (int) (videoWidth * 0.45) + (int) (1f * viewDensity);
        int newHeight = (int) (videoWidth * 0.45 * 0.56);

        vout.setWindowSize(newWidth, newHeight);
        // The aspect ratio string comes from preferences; a null value leaves VLC's default ratio.
        mediaPlayer.setAspectRatio(preferences.getString(StringTable.scaledAspectRatioKey(), null));
        mediaPlayer.setScale(0);
    }

    /**
     * Sizes VLC's output to the full video size and applies the stored default aspect ratio with
     * automatic scale; mediaPlayer must exist.
     */
    public final void applyDefaultWindow() {
        mediaPlayer.getVLCVout().setWindowSize(videoWidth, videoHeight);
        mediaPlayer.setAspectRatio(preferences.getString(StringTable.defaultAspectRatioKey(), null));
        mediaPlayer.setScale(0);
    }

    /**
     * Plays url on LibVLC: releases the earlier player, builds a new LibVLC and media with fixed
     * options (plus a recording output when isRecording is set), applies the aspect mode, attaches
     * the surface, sizes the window and plays, then may offer to resume.
     */
    public final void startPlayback(String url) {
        // The first block runs only when the channel changes, so switching back to the same
        // channelId keeps the earlier timestamp in channelStartTime. channelId must be non-null here or
        // this throws.
        if (!channelId.equals(audioTrack)) {
            audioTrack = channelId;
            channelStartTime = Methods.getCurrentDateTime();

            if (((App) AppContainer.getInstance()).getString(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeChecked())
                    || ((App) AppContainer.getInstance()).getString(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeAlways())) {

                nowDescription.setText(lastUrl);
            }
        }

        // channelName is url with the stream pattern removed, and that cleaned address is what VLC
        // opens.
        channelName = url.replaceAll(StringTable.streamUrlPattern(), "");

        // Release comes before the new objects, so the old VLC instance is freed before another is
        // built.
        releasePlayer();

        ArrayList<String> options = new ArrayList<>();
        // Six LibVLC options from the table configure the new instance.
        options.add(StringTable.libVlcOptionFirst());
        options.add(StringTable.libVlcOptionSecond());
        options.add(StringTable.libVlcOptionThird());
        options.add(StringTable.libVlcOptionFourth());
        options.add(StringTable.libVlcOptionFifth());
        options.add(StringTable.libVlcOptionSixth());
        // A new LibVLC per call, freed by the next releasePlayer.
        mLibVlc = new LibVLC(context, options);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setKeepScreenOn(true);
        // The surface callback does nothing; VLC attaches to the surface through its output below.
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

        mediaPlayer = new MediaPlayer(mLibVlc);
        // Digital audio output is enabled and the output module is named from the table.
        mediaPlayer.setAudioDigitalOutputEnabled(true);
        mediaPlayer.setAudioOutput(StringTable.audioOutputName());

        // The media opens the cleaned address, and the last option adds baseUrl after a prefix.
        mMedia = new Media(mLibVlc, Uri.parse(channelName));
        mMedia.addOption(StringTable.mediaOptionFirst());
        mMedia.addOption(StringTable.mediaOptionSecond());
        mMedia.addOption(StringTable.mediaOptionThird());
        mMedia.addOption(DialogHelper.newBuilder(StringTable.mediaValueOptionPrefix()).append(baseUrl).toString());

        // Recording path: the stored record folder, a separator, streamUrl cleaned of two
        // patterns, a compact date-time and the file extension.
        if (isRecording) {
            String cleanStreamUrl = streamUrl
                    .replaceAll(StringTable.streamNamePattern(), "")
                    .replaceAll(StringTable.streamUrlPattern(), "");
            StringBuilder pathBuilder = new StringBuilder();
            DialogHelper.appendPreference(preferences,
                    StringTable.recordFolderKey(), null, pathBuilder, StringTable.recordPathSeparator());
            // The compact date-time keeps each recording's file name distinct.
            String mediaId = pathBuilder.append(cleanStreamUrl).append(Methods.toCompactDate(Methods.getCurrentDateTime()))
                    .append(StringTable.recordFileExtension()).toString();
            DialogHelper.logValue(StringTable.recordLogTag(), StringTable.recordLogSuffix(), mediaId);
            // The entry is stored in recordStore before VLC starts writing the file.
            this.recordStore.addRecording(mediaId, streamUrl, channelName, StringTable.recordTypeValue(), StringTable.recordStateValue(), Methods.getCurrentDate());
            mMedia.addOption(StringTable.recordOptionPrefix() + mediaId + StringTable.recordOptionSuffix());
        }

        mediaPlayer.setMedia(mMedia);

        // Aspect modes: 0 best fit, 1 and 2 fixed ratios from the table, 3 scale 1 (original
        // size), 4 the video size joined by the separator. Other values leave VLC's defaults.
        int aspectMode = this.resizeMode;
        if (aspectMode == 0) {
            mediaPlayer.setAspectRatio(null);
            mediaPlayer.setScale(0);
        } else if (aspectMode == 1) {
            mediaPlayer.setAspectRatio(StringTable.fixedAspectRatioFirst());
            mediaPlayer.setScale(0);
        } else if (aspectMode == 2) {
            mediaPlayer.setAspectRatio(StringTable.fixedAspectRatioSecond());
            mediaPlayer.setScale(0);
        } else if (aspectMode == 3) {
            mediaPlayer.setAspectRatio(null);
            mediaPlayer.setScale(1);
        } else if (aspectMode == 4) {
            // Mode 4 sets only the ratio and leaves the scale as it was.
            mediaPlayer.setAspectRatio(videoWidth + StringTable.aspectRatioSeparator() + videoHeight);
        }

        // The output must have its video view set before attachViews.
        vlcOutput = mediaPlayer.getVLCVout();
        vlcOutput.setVideoView(surfaceView);
        vlcOutput.attachViews();

        // The window size follows screenMode: windowed or full.
        if (screenMode.equals(StringTable.scaledWindowMode())) {
            applyScaledWindow();
        } else {
            applyDefaultWindow();
        }

        // VLC events only show and hide the spinner; errors and end of stream have no handling.
        mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    case MediaPlayer.Event.Opening:
                        // Opening shows the spinner only when isAutoPlay is set.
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

        // Playback starts before the resume check, so a resume dialog appears over a playing
        // stream.
        mediaPlayer.play();

        // Resume handling runs when the history setting holds neither its default nor the off
        // value; the checked value also needs currentChannelId to equal the marker.
        if (!((App) AppContainer.getInstance()).getString(StringTable.historyModeKey(), StringTable.historyModeDefault()).equals(StringTable.historyModeDefault())
                && !((App) AppContainer.getInstance()).getString(StringTable.historyModeKey(), StringTable.historyModeDefault()).equals(StringTable.historyModeOff())) {
            if (((App) AppContainer.getInstance()).getString(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeChecked())) {
                nowDescription.setText(lastUrl);
                if (currentChannelId.equals(StringTable.resumeEnabledValue())) {
                    StringBuilder keyBuilder = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", keyBuilder, StringTable.progressKeySeparator());
                    // The count of stored entries for channelId decides whether the dialog shows,
                    // and it is written into currentIndex.
                    currentIndex = contentHelper.countEntries(keyBuilder.append(channelId).toString());
                    if (currentIndex > 0) {
                        StringBuilder entryKeyBuilder = new StringBuilder();
                        DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", entryKeyBuilder, StringTable.progressKeySeparator());
                        savedPosition = contentHelper.getSavedPosition(entryKeyBuilder.append(channelId).toString());
                        showResumeDialog();
                    }
                    startProgressUpdates();
                }
            } else if (((App) AppContainer.getInstance()).getString(StringTable.historyModeKey(), StringTable.historyModeDefault())
                    .equals(StringTable.historyModeAlways())) {
                nowDescription.setText(lastUrl);
                StringBuilder keyBuilder = new StringBuilder();
                DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", keyBuilder, StringTable.progressKeySeparator());
                currentIndex = contentHelper.countEntries(keyBuilder.append(channelId).toString());
                if (currentIndex > 0) {
                    StringBuilder entryKeyBuilder = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), StringTable.progressPrefixKey(), "", entryKeyBuilder, StringTable.progressKeySeparator());
                    savedPosition = contentHelper.getSavedPosition(entryKeyBuilder.append(channelId).toString());
                    showResumeDialog();
                }
                startProgressUpdates();
            }
        }
    }

    /**
     * Sets up the display, window and preferences, finds the views, reads the intent extras, fixes
     * the player choice and resize mode, wires every control, loads categories and channels for
     * live types, and starts the announcement, guide, inactivity and server checks.
     */
    @Override
    @SuppressLint({"SourceLockedOrientationActivity", "WrongViewCast"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the font scale fixed
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0F;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ((WindowManager) getSystemService(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lNtGsᴵᴵˋʼיʾʾʽـʽʽﾞיʾWJMBT()))
                .getDefaultDisplay().getMetrics(displayMetrics);
        // scaledDensity is recomputed from the fixed scale, so sp sizes match dp sizes.
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        // The base context's resources get the changed configuration before the layout is inflated
        // below.
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before any findViewById below.
        setContentView(com.nitrohd.xcpro.R.layout.activity_play_stream_epg);
        // The activity requests landscape first and then locked, so the orientation stays where the
        // first request put it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // preferences is the app's private store named by Config.BUNDLE_ID.
        SharedPreferences settings = preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String cutoutKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hgNSMˑˏˋﾞᐧٴʽʽˊﾞˋᐧᵔˆZAcZz();
        boolean contains = settings.contains(cutoutKey);
        String switchOn = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lAtcEיˎٴˏʻᵔﾞˉﹳˏٴᴵˏᵎˑʾoPuUz();
        // Draw into the display cutout
        if (contains) {
            // A stored value equal to on enables the cutout mode on API 28 and later; any other
            // stored value leaves it off, and no stored value enables it.
            if (preferences.getString(cutoutKey, null).equals(switchOn) && Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // The short-edges cutout layout and the translucent status bar are applied only on
                // API 28 and later.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setAttributes(attributes);
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            // Without a stored switch the cutout mode is on by default.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(attributes);
        }
        // The control receiver listens for one action from the table.
        IntentFilter filter = new IntentFilter(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QFsFkᵎˉˆᴵˋᵢʻᵔʽʽᴵـˋˈـʾGwXqd());
        // The receiver is registered with the system and stays until onDestroy unregisters it.
        registerReceiver(eventReceiver = new PlaybackControlReceiver(), filter);
        // preferences is fetched again from the same named store, this time with an editor.
        prefsEditor = (preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE)).edit();
        accountStore = new AccountRepository(this);
        contentHelper = new ChannelHolder(this);
        progressStore = new ProgressSync(this);
        recordStore = new RecordRepository(context);
        SharedPreferences prefs = preferences;
        String portalKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JQYdEٴᐧᵎˊˑٴᴵⁱˉᵎˈٴﹶˈᵎᵎmPAZA();
        // portalUrl is built from the native A() and V() around a middle part when the key holds a
        // marker or is absent; otherwise it is the stored value.
        if (prefs.contains(portalKey)) {
            if (preferences.getString(portalKey, null)
                    .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jdJGoʻˋᵎᵎᴵﾞPQNGP())) {
                portalUrl = A()
                        + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gSuXaʾᵔᵎﹳᐧⁱᐧᵔˉᵔˆˏᵎﹶˈrrPik()
                        + V();
            } else {
                portalUrl = preferences.getString(portalKey, null);
            }
        } else {
            portalUrl = A() + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nMLDMⁱˉᵔˉᵎﾞـʻʼיˏˑlMNPQ()
                    + V();
        }
        // Screen size
        DisplayMetrics metrics = new DisplayMetrics();
        // These usable-area metrics exclude system bars.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        density = getResources().getDisplayMetrics().density;
        // Real metrics include system bar areas, so videoWidth and videoHeight cover the whole
        // display.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        realHeight = videoHeight = metrics.heightPixels;
        realWidth = videoWidth = metrics.widthPixels;
        // The position extra later replaces this 0.
        currentIndex = 0;
        // The announcement interval comes from the table; it is multiplied by 15000 ms below.
        announceInterval = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GUvJUˑᵎˈˉᐧʼᵢˑˆˈʽˋFGEQD();
        // TapGestureListener receives the gestures from the top layer's touch listener.
        gestureDetector = new GestureDetector(this, new TapGestureListener());
        // Views
        channelNameView = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_epg_channel_name);
        currentProgramView = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_epg_programe_title);
        bitrateText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_epg_programe_time);
        (whichChannelText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_which_ch_epg)).setVisibility(8);
        TextView view = descriptionText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_cat_name_player);
        App store = (App) AppContainer.getInstance();
        String categoryKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bEwuuˏʽᵔᴵᵢᵢʻﹶˈˊⁱᵢhhgda();
        // The category label shows the stored category name in upper case.
        view.setText(store.getString(categoryKey, "").toUpperCase());
        (fastForwardText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_fastforward)).setVisibility(8);
        (recordingLogo = (ImageView) findViewById(com.nitrohd.xcpro.R.id.img_recording_logo)).setVisibility(8);
        (loadingProgress = (ProgressBar) findViewById(com.nitrohd.xcpro.R.id.progress_bar)).setVisibility(4);
        (volumeBar = (SeekBar) findViewById(com.nitrohd.xcpro.R.id.seekBar_audio_volume)).setMax(100);
        (seekBar = (SeekBar) findViewById(com.nitrohd.xcpro.R.id.seekBar_video_volume)).setMax(100);
        // In the setVisibility calls of onCreate, 8 is View.GONE, 4 View.INVISIBLE and 0
        // View.VISIBLE.
        videoFrame = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_playerview_holder);
        infoFrame = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_tv_channel_info);
        (channelFrame = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_epg_holder)).setVisibility(8);
        leftContainer = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_side_list_player);
        (topLayer = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_player_top_layer)).setOnTouchListener(touchListener);
        announceLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_ann_player);
        (controlsContainer = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_seekbar_holder)).setVisibility(8);
        (bottomFrame = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_seekbar_holder_video)).setVisibility(8);
        (channelLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_ch_up_down)).setVisibility(8);
        (announcementText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_announce_player)).setSelected(true);
        // The channel list and guide list are the two ListViews that moveListUp, moveListDown and
        // the guide code work on.
        channelListView = (ListView) findViewById(com.nitrohd.xcpro.R.id.listview_ch);
        epgListView = (ListView) findViewById(com.nitrohd.xcpro.R.id.listview_epg);
        categoryUpDownButton = (Button) findViewById(com.nitrohd.xcpro.R.id.btn_cat_up_down);
        // Control buttons
        playButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_play);
        forwardButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_forward);
        rewindButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_rewind);
        zoomButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_zoom);
        subtitleButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_sub);
        customSubtitleButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_cust_sub);
        (customSubtitleHolder = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.btn_p_cust_sub_holder)).setVisibility(8);
        audioButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_audio);
        videoButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_video);
        (recordButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_rec)).setVisibility(8);
        (castButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_p_cast)).setVisibility(8);
        channelUpButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_ch_up);
        channelDownButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_ch_down);
        leftCategoryButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_left_cat);
        rightCategoryButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_right_cat);
        // The category buttons can't take focus, so D-pad navigation skips them.
        categoryUpDownButton.setFocusable(false);
        leftCategoryButton.setFocusable(false);
        rightCategoryButton.setFocusable(false);
        cancelButton = (Button) findViewById(com.nitrohd.xcpro.R.id.btn_play_episode_back);
        nextEpisodeButton = (Button) findViewById(com.nitrohd.xcpro.R.id.btn_play_next_episode);
        (errorContainer = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_play_next_episode)).setVisibility(8);
        channelLogo = (ImageView) findViewById(com.nitrohd.xcpro.R.id.img_mf_channel_icon);
        (debugText = (TextView) findViewById(com.nitrohd.xcpro.R.id.debug_text_view)).setVisibility(8);
        clockText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_clock);
        bottomLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_epg_bottom);
        // A television takes a fixed output format; other devices use the channel list's.
        if (Methods.isTelevision(context)) {
            streamFormat = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PBGlxˆـˉᴵˈⁱˑʻᐧˈˑﹶˆˆⁱʿʽᵢᴵˏSAISn();
        } else {
            streamFormat = ChannelListActivity.streamFormat;
        }
        // A new account has no stored output format yet: it gets the one the channel list plays,
        // which zapping and restarts then use until the settings' stream-type choice stores another.
        if (!preferences.contains(ConstantStrings.nextFormatPrefKey())) {
            DialogHelper.putStringPref(preferences, ConstantStrings.nextFormatPrefKey(), streamFormat);
        }
        ((App) AppContainer.getInstance())
                .getBoolean(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fvHxJʼﾞˑˎʽˈــˋˎˋᴵـˊʿﹶoOplH(),
                true);
        // The cancel button on the next-episode panel closes the player.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.this.finish();
            }
        });
        // Next episode of the series
        nextEpisodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances SeriesActivity.episodeIndex, rebuilds streamUrl from the account or the
                // episode's own source, sets the labels and channelId, then restarts playback on
                // the chosen player. Past the last episode only the panel closes.
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                activity.nextEpisodeShown = false;
                activity.nextEpisodeQueued = false;
                activity.errorContainer.setVisibility(8);
                // The index is incremented even when it passes the end, so a later press compares
                // an index already past the end.
                if (++SeriesActivity.episodeIndex < SeriesActivity.episodes.length()) {
                    String labelSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UiVutᵢˏיˈᐧˎיʼיⁱᐧˎⁱDSYzu();
                    String directSourceKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GKeMbˎﾞʽﹶʼﹶʼˏPOYJl();
                    String pathSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RtqLCˑﹶˑᵔˊˊʽˊʾˎukgYH();
                    try {
                        JSONObject episode = SeriesActivity.episodes.getJSONObject(SeriesActivity.episodeIndex);
                        AccountRepository repository = activity.accountStore;
                        App prefStore = AppContainer.getInstance();
                        String accountKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oEpOsˏᵔᐧᴵᐧˊʿʽˎʻﹶˏBeOlY();
                        String accountDefault = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fkqFwᐧˆﹳʼˉˉﾞיﾞˊᴵᵎﹳᵎﹶjKcIu();
                        Account account = repository.loadAccount(prefStore.getString(accountKey, accountDefault));
                        // Account base: decrypted server, separator, decrypted username, path
                        // separator, decrypted password, path separator.
                        activity.streamUrl = Encrypt.decrypt(account.serverUrl)
                                + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ATbwMˆיˑʼⁱˉˊʼˉʽʿˎٴʿgzatH()
                                + Encrypt.decrypt(account.username) + pathSeparator + Encrypt.decrypt(account.password) + pathSeparator;
                        // An empty direct source means the address is built from the episode id
                        // and extension.
                        boolean noDirectSource = episode.getString(directSourceKey).equals("");
                        String idKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ThuAOˆﾞʾﹳˆʾᵎᵎᵔʼיᵎˏٴˑhsrqI();
                        if (noDirectSource) {
                            activity.streamUrl = activity.streamUrl + episode.getString(idKey)
                                    + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GdGOmᴵᵢـⁱיʾʻˏˊˋʽᴵʽᵢﹳˉʼʾᵔˆlKdqE()
                                    + episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ubxhcʿʿˋᵔˊﹶˏʾˑٴﹳᴵᵢˊˊיˏⁱʻˑeRhGX());
                        } else {
                            activity.streamUrl = episode.getString(directSourceKey);
                        }
                        // An address without the required marker is replaced with fallbackUrl.
                        if (!activity.streamUrl.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iAZetʻﾞﹳᐧﹶʽˊᵎٴˏᐧˊᵎʽaofBV())) {
                            activity.streamUrl = activity.fallbackUrl;
                        }
                        // The label reads season, separator, season value, text, episode,
                        // separator, episode value.
                        activity.episodeLabel = activity.context.getString(com.nitrohd.xcpro.R.string.xc_season) + labelSeparator
                                + episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zaEYQˈʽˉˆᵎˉⁱʼˋᵔZBPuK())
                                + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eqzeVﾞᵔᵔʿʽˏᴵﹶﹶˈᵢʽᵢˆˊˈʽˎˆˊٴʾKneya()
                                + activity.context.getString(com.nitrohd.xcpro.R.string.xc_episode_no) + labelSeparator
                                + episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bZYWtﾞˋᐧˉﹳˊﹳˈʽʿᵢـˋﹶˏˏGMKyI());
                        activity.title = episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LbYIcʿﹶᐧᴵᵔﹶﹶⁱʼᵢyuzmg());
                        activity.channelId = episode.getString(idKey);
                    } catch (JSONException ignored) {
                    }
                    // The old player is released before the new one is chosen.
                    activity.releasePlayer();
                    Runnable progress = activity.progressRunnable;
                    if (progress != null) {
                        activity.progressHandler.removeCallbacks(progress);
                    }
                    // The player key chooses ExoPlayer through playUrl or VLC through
                    // startPlayback.
                    App playerStore = (App) AppContainer.getInstance();
                    String playerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AbTLWˉـﹶᵔﾞʿᵔˉᴵـʽﹳʻʻʼʼʿᵢUNSpP();
                    String exoValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OTiRIᴵיˎﹶˈʾʼיﾞˉـᴵeuJHn();
                    if (playerStore.getString(playerKey, exoValue).equals(exoValue)) {
                        activity.playUrl(activity.streamUrl);
                    } else if (((App) AppContainer.getInstance()).getString(playerKey, exoValue)
                            .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lVVWDﹶˉˏﹳﾞˋˎˋʽˋⁱˏʿˈᵔˎHndxA())) {
                        activity.startPlayback(activity.streamUrl);
                    }
                }
            }
        });
        surfaceView = (SurfaceView) findViewById(com.nitrohd.xcpro.R.id.surfaceView);
        // Channel up plays the next entry and channel down the previous one.
        channelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.callPlayNext(PlayStreamEPGActivity.this);
            }
        });
        channelDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.this.playPrevious();
            }
        });
        // Focus changes on the category button only record a state string and log.
        categoryUpDownButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String logTag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eZfqAˉʿᵎٴʼˎˏʻʾᵎˊⁱˉˏVVoTO();
                if (hasFocus) {
                    PlayStreamEPGActivity.this.focusState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zEtqlˊﹶٴʼᴵˆˈˎˋـʿᴵـﾞٴﹶˉיBxuIR();
                    Log.e(logTag,
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TyDIoᵎˑᐧʻˈᴵᵢˋʼʼᵎᵢˋʻʾˏⁱʼwbopt());
                } else {
                    PlayStreamEPGActivity.this.focusState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.Lftbmʾᐧﾞᵢᵎﹶʿˋᵔˆˉⁱⁱˋʿˋʼʻclgle();
                    Log.e(logTag,
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OaCgdʼﾞʻʼʼﹶˆʾˈᵔٴﾞˉﹳᴵˆyNpLZ());
                }
            }
        });
        // Media control bar
        bottomPanel = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_mediacontrol);
        currentTimeText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_start_time);
        categoryText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_end_time);
        programNameText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_program_name);
        nowDescription = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_program_desc);
        nowTimeLabel = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_program_desc2);
        progressSeekBar = (SeekBar) findViewById(com.nitrohd.xcpro.R.id.seekbar_video);
        // The play button starts with the pause icon, as playback begins playing.
        playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_pause);
        bottomPanel.setVisibility(8);
        // Side list takes 30% of the screen width
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftContainer.getLayoutParams();
        // panelWidth is 30% of the real width, 576 px on a 1920 px display.
        layoutParams.width = panelWidth = (int) (realWidth * 0.3);
        layoutParams.height = realHeight;
        leftContainer.setLayoutParams(layoutParams);
        // An intent without extras makes getExtras return null, and the next line throws.
        Bundle extras = getIntent().getExtras();
        title = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NYPlKﹳـʽʻᵎⁱˑʾᴵʼᵢﹶⁱᴵᐧʾʾʾHdHgb());
        streamUrl = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lRTFiˉᵎﾞʽˎˉʿˆˎʽˆʻTLOad());
        channelId = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ZCjOMᵎˊʽᵔⁱﹶʽˊᵔﾞnlAGu());
        App typeStore = (App) AppContainer.getInstance();
        String typeKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xitGtʼﾞˏˏᵎٴʿﾞˆˏˑᵔﹶʼˏᐧـˈeHSEQ();
        String defaultType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SqHyPʻˎﹶᵔˈיˏˉˊˈʽlbEZO();
        // The content type from App settings decides which extras are read and how the screen is
        // set up.
        String playType = typeStore.getString(typeKey, defaultType);
        String movieType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jVSkFﾞʽˋᴵˋᴵʼˋˉᵎᴵˎⁱˈˈˏˉיZmjRo();
        // Movies read the media path and drop the cached guide unless a flag is set.
        if (playType.equals(movieType)) {
            mediaPath = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yaWwcﾞˊˏʽᵔﾞʼˆʾˉˋᴵʼeDnyX());
            if (((App) AppContainer.getInstance())
                    .getInt(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iHIdcᐧˆٴˎٴˊﹳˉˈˑʻʻﹶﹶᵔⁱˋـtPIBh(),
                    0) == 0) {
                Config.epgPrograms = null;
            }
        }
        // Series reuse the same type setting read again.
        String currentType = ((App) AppContainer.getInstance()).getString(typeKey, defaultType);
        String seriesType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UVgpzᴵˆˑˎⁱⁱˆʽʾⁱˆᵔᴵˊHumaE();
        boolean isSeries = currentType.equals(seriesType);
        String positionKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VuBlZﹶـʼˊﹶˆﹶﾞᵔﹳʽʼᴵﹳwnRkp();
        if (isSeries) {
            // For series the position extra is the episode index; a missing or non-numeric extra
            // makes parseInt throw.
            SeriesActivity.episodeIndex = Integer.parseInt(extras.getString(positionKey));
            if (((App) AppContainer.getInstance())
                    .getInt(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gvyvXˊʿʾـˏـʻˋvpVcs(), 0) == 0) {
                Config.epgPrograms = null;
            }
        }
        // A stored value is copied into an App preference when present.
        if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OPgvGᐧˏᵎˎˑˊˊʿـSMoKP())) {
            App prefStore = AppContainer.getInstance();
            String string = preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RvtnIˈˎⁱˋʻʻʿʼʽᵔˆʿqnpBU(),
                    null);
            DialogHelper.putStringPref(prefStore.preferences,
                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yxAxgʻﹶˎˆˆʿᵢᵎʻˉᵢˆʼﹶYapXj(),
                    string);
        }
        // Live types take currentIndex from the position extra.
        boolean isDefaultType = ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType);
        String altLiveType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cqjcVﹶᴵˑٴʻᵔˆᵢٴʻˆᵢﹳˏʿʾˏbYjkm();
        if (isDefaultType || ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(altLiveType)) {
            currentIndex = Integer.parseInt(extras.getString(positionKey));
        }
        extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jRhXEﾞﾞˋˑˈᵔᵢˑᵢٴﹳᵎˆיʻˏˋᐧEuBrY());
        // Non-movie, non-series types show or hide the seek controls by a stored switch; movies
        // and series show them, hide the side list and load the poster.
        if (!((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(movieType)
                && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(seriesType)) {
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qzOhhיⁱʿʽˊʽᴵﹳﾞﹳⁱـˑᵢﾞˋXjMdX())) {
                if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eTXjBᐧʻʼˎˏﹳʿﾞﾞᵢˈᐧˑᵔgujKl(),
                        null)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.obJEiʻـʻﹳʾـˊˈˋᵢˉᵢʽᵔٴˋˑˊUlhYp())) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
        } else {
            // episodeLabel comes from the extras for movies and series.
            this.episodeLabel = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NbavuﹳˑﹳיᵔᴵᐧˊˑٴⁱˈᵔᴵˑיٴˋٴPfdvx());
            leftContainer.setVisibility(8);
            nowTimeLabel.setVisibility(8);
            showControls();
            iconUrl = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QdfHmᐧˏˋʻٴˊˆˆᐧˑˆﹶlczWE());
            Glide.with(context).load(iconUrl).fitCenter().error(context.getDrawable(com.nitrohd.xcpro.R.drawable.xciptv_vod)).into(channelLogo);
        }
        // The program name label shows the title extra.
        programNameText.setText(title);
        // The position extra is parsed for every content type, so every launch must carry a
        // numeric one.
        currentIndex = Integer.parseInt(extras.getString(positionKey));
        AudioManager audioManager = (AudioManager) getApplicationContext()
                .getSystemService(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jFQwoᐧᵎיˉˎʾʾˏﹶˏᐧٴᵢGsNFm());
        // Player choice
        playerView = (PlayerView) findViewById(com.nitrohd.xcpro.R.id.player_view4);
        boolean isDefaultType2 = ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType);
        String vlcValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ezpQRᵎˎˑٴᵔˈʽʻᴵˋˋᵔˉـʻˉⁱـvbjdU();
        String playerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OiOTMˎـˑⁱˊﹳⁱﾞʿــˊˊˈAdJUJ();
        String exoValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DqpVKˎʻˎـˏﾞˊᵎˋᵢـʻBzlKH();
        // A per-type player choice (series or movie), or the live choice for the other types, is
        // copied into the shared player key before it is read below.
        // With none stored, the default the settings menu shows is copied: VLC for series, else ExoPlayer.
        if (!isDefaultType2 && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(altLiveType)) {
            // Series take a stored series choice, and VLC when none is stored.
            if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(seriesType)) {
                if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GtMPGˉˈᵔˎᵎˉᵔˈﹳʼיᵎʼᵢpdFox())) {
                    if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rhVEWʻˏˑᴵʻˏיˏᵢⁱˏᵢʼـˈٴˑˋﹶᵔUVoXY(),
                            null).equals(exoValue)) {
                        DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, exoValue);
                    } else {
                        DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, vlcValue);
                    }
                } else {
                    DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, vlcValue);
                }
            } else if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(movieType)
                    && preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GjtkmٴˈˎⁱˋⁱﹳٴˊˎˉᴵˏﾞpTujv())) {
                if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ggAeyˏיﹳʽـﹳﾞﹶᵎᵔﹶʼˊʽﾞˆˎיᵎˑˉˆIYgJp(),
                        null).equals(exoValue)) {
                    DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, exoValue);
                } else {
                    DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, vlcValue);
                }
            } else if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(movieType)) {
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, exoValue);
            }
        } else if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BWjLaᴵᵔﹶˊʽˎʼⁱﾞʼˊⁱʻⁱﾞٴᐧVdrTB())) {
            // Live types copy their stored choice, or ExoPlayer when none is stored.
            if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rsKdYﹶᐧʼˏٴᐧᵎיˆᴵʽﹶʾʼHnwBC(),
                    null).equals(exoValue)) {
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, exoValue);
            } else {
                DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, vlcValue);
            }
        } else {
            // The default when nothing is stored for a live type is ExoPlayer.
            DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, playerKey, exoValue);
        }
        // ExoPlayer hides the view's own controller, since this screen draws its own controls.
        if (((App) AppContainer.getInstance()).getString(playerKey, exoValue).equals(exoValue)) {
            playerView.setUseController(false);
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MeWEoˏᴵﾞᵎʿˋـʽʽﹳˉﹳˑˉeyfKV())) {
                resizeMode = Integer.parseInt(preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bWMcLˊʾٴʾᴵٴـʽﾞʽIzKIN(),
                        null));
            } else {
                // Default resize mode 3 for ExoPlayer when none is stored.
                resizeMode = 3;
            }
        } else if (((App) AppContainer.getInstance()).getString(playerKey, exoValue).equals(vlcValue)) {
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gQIIMʿˋˊٴᵔˊʽﹳᴵˋᴵʻᐧᴵFgbIt())) {
                resizeMode = Integer.parseInt(preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rJWyPˋﹶʽⁱˎˎˈˋᐧﹳʿᐧZrNrv(),
                        null));
            } else {
                resizeMode = 4;
            }
            // VLC shows the record button and hides the ExoPlayer view, and default aspect mode 4
            // applies when none is stored.
            recordButton.setVisibility(0);
            playerView.setVisibility(8);
            // VLC playback starts right here; ExoPlayer waits for onResume.
            startPlayback(streamUrl);
        }
        getIntent();
        // restoreLayout then sets the windowed layout and refreshes the channel list.
        restoreLayout();
        // Announcement banner
        announceLayout.setAlpha(0.0F);
        // The banner starts invisible, and the first announcement fetch runs after
        // announceInterval × 15000 ms, so 4 gives 60000 ms.
        announceHandler = new Handler();
        Runnable announceTask = announceRunnable = new Runnable() {
            @Override
            public void run() {
                PlayStreamEPGActivity.reloadAnnouncement(PlayStreamEPGActivity.this);
            }
        };
        // A non-numeric interval makes parseInt throw here.
        announceHandler.postDelayed(announceTask, Integer.parseInt(announceInterval) * 15000);
        // Subtitle tracks
        subtitleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Every track menu restarts the controls' auto-hide.
                PlayStreamEPGActivity.runScheduleControlsHide(PlayStreamEPGActivity.this);
                App trackStore = (App) AppContainer.getInstance();
                String trackPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uuTxcᴵיˉʻיʻʼˑʽʼˆʽﹶʼFvxXH();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JjFmGﾞˋˆᐧⁱˎᵔˎˋﹶˉˆCcygJ();
                // On ExoPlayer the tag set by tagTrackButtons picks the renderer and
                // CustomTrackSelectionView's dialog edits the selection; on VLC a single-choice
                // list sets the track by id.
                boolean usesExo = trackStore.getString(trackPlayerKey, exoPlayerValue).equals(exoPlayerValue);
                String noTracksMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fjOIcʼᵔˏᴵʻˎⁱˎᵔיﹶⁱMFNhf();
                boolean adaptive = false;
                if (usesExo) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    // No player means no tracks to choose, so the press does nothing.
                    if (activity.exoPlayer == null) {
                        return;
                    }
                    // Parameters are saved and tags refreshed right before the tag is read.
                    PlayStreamEPGActivity.saveTrackParameters(activity);
                    PlayStreamEPGActivity.tagTrackButtons(PlayStreamEPGActivity.this);
                    MappingTrackSelector.MappedTrackInfo trackInfo = PlayStreamEPGActivity.this.trackSelector.getCurrentMappedTrackInfo();
                    if (trackInfo != null) {
                        int rendererIndex = (Integer) button.getTag();
                        // A subtitle tag of 0 means no text renderer was found, so a message is
                        // shown instead of the dialog.
                        if (rendererIndex == 0) {
                            PlayStreamEPGActivity.showMessageDialog(PlayStreamEPGActivity.this, noTracksMessage);
                            return;
                        }
                        int rendererType = trackInfo.getRendererType(rendererIndex);
                        // Adaptive selection is allowed for renderer type 2, or for type 1 when
                        // trackInfo.getTypeSupport(2) is 0. Otherwise it stays false.
                        boolean allowAdaptive = rendererType == 2 || rendererType == 1 && trackInfo.getTypeSupport(2) == 0 ? true : adaptive;
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        // The dialog shows the title and allows disabling the track.
                        Pair pair = CustomTrackSelectionView.getDialog(owner, owner.title, owner.trackSelector, rendererIndex);
                        ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                        ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptive);
                        ((AlertDialog) pair.first).show();
                    }
                } else if (((App) AppContainer.getInstance()).getString(trackPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QdVkkⁱﾞﹶٴᵎﹶٴـˑʾˉNswrg())
                        && PlayStreamEPGActivity.this.mediaPlayer.isPlaying()) {
                    // VLC without subtitle tracks shows the message instead.
                    if (PlayStreamEPGActivity.this.mediaPlayer.getSpuTracksCount() == 0) {
                        PlayStreamEPGActivity.showMessageDialog(PlayStreamEPGActivity.this, noTracksMessage);
                        return;
                    }
                    // Track names fill the list and track ids are kept at the same index for the
                    // click handler.
                    MediaPlayer.TrackDescription[] spuTracks = PlayStreamEPGActivity.this.mediaPlayer.getSpuTracks();
                    String[] trackIds = new String[spuTracks.length];
                    String[] trackNames = new String[spuTracks.length];
                    for (int index = 0; index < spuTracks.length; index++) {
                        MediaPlayer.TrackDescription description = spuTracks[index];
                        String trackText = DialogHelper.newBuilder(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xttnNﹶʼﹶˊⁱʾʼˆˋˑˊᵎᐧـʿʻwahvl())
                                .append(description.name)
                                .append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.buZopˈᐧᴵᵢᐧـˉـٴˏˎtUURS())
                                .append(description.id).toString();
                        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YbUdUʻˑˈᐧʻᐧʽˊٴʾˎـˏיABWMk(),
                                trackText);
                        trackIds[index] = String.valueOf(description.id);
                        trackNames[index] = description.name;
                    }
                    // The dialog starts with the first track checked.
                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayStreamEPGActivity.this.context);
                    builder.setTitle(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eHwblˊٴـᵎﹳᵎˊˉⁱᵎﹶﹶˏᴵⁱᵢʾˈdcVIB());
                    // Choosing a track pauses, switches by id and plays again; the dialog stays
                    // open until the negative button.
                    builder.setSingleChoiceItems(trackNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            PlayStreamEPGActivity.this.mediaPlayer.pause();
                            PlayStreamEPGActivity.this.mediaPlayer.setSpuTrack(Integer.parseInt(trackIds[which]));
                            PlayStreamEPGActivity.this.mediaPlayer.play();
                        }
                    });
                    builder.setNegativeButton(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.aNmopᵔʿיʼʽˉייewNKs(),
                            null);
                    builder.create().show();
                }
            }
        });
        // Subtitle from a custom URL
        customSubtitleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a dialog with a URL field; AddSubtitleClickListener reads it when the add
                // button is pressed.
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                View dialogView = LayoutInflater.from(activity.context)
                        .inflate(com.nitrohd.xcpro.R.layout.xciptv_dialog_select_cc_url, null);
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                EditText text = (EditText) DialogHelper.setupDialog(dialog.getWindow(),
                        new ColorDrawable(Color.parseColor(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kKmwyʻˑˊˈʼˈᐧʻᵎˑʼˉʻﹶᵎʼʿᴵʼˆˋⁱٴˆHrPKN())),
                        dialog, dialogView, com.nitrohd.xcpro.R.id.ed_cc_url);
                Button button = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.btn_cc_cancel);
                ((Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.btn_cc_add))
                        .setOnClickListener(new AddSubtitleClickListener(activity, text, dialog));
                // The cancel button uses YesButtonListener with the same dialog.
                button.setOnClickListener(new YesButtonListener(activity, dialog));
                dialog.show();
            }
        });
        // Video tracks
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Same flow as the subtitle button, without the zero-tag check, so tag 0 opens the
                // dialog for renderer 0.
                PlayStreamEPGActivity.runScheduleControlsHide(PlayStreamEPGActivity.this);
                App trackStore = (App) AppContainer.getInstance();
                String trackPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HwEJdʼٴٴⁱﾞˈˈˑٴᵔـⁱⁱٴᵎᐧˋᴵⁱˋʽGIqpN();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QJNcWﹳˉˏʽˆﹶﹶˑʻˏᵎᵢיﹶʿᵔˆʻʽʻˉʻfvQlT();
                boolean usesExo = trackStore.getString(trackPlayerKey, exoPlayerValue).equals(exoPlayerValue);
                boolean adaptive = false;
                if (usesExo) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    if (activity.exoPlayer == null) {
                        return;
                    }
                    PlayStreamEPGActivity.saveTrackParameters(activity);
                    PlayStreamEPGActivity.tagTrackButtons(PlayStreamEPGActivity.this);
                    MappingTrackSelector.MappedTrackInfo trackInfo = PlayStreamEPGActivity.this.trackSelector.getCurrentMappedTrackInfo();
                    if (trackInfo != null) {
                        // The tag is read after tagTrackButtons refreshed it.
                        int rendererIndex = (Integer) button.getTag();
                        int rendererType = trackInfo.getRendererType(rendererIndex);
                        boolean allowAdaptive = rendererType == 2 || rendererType == 1 && trackInfo.getTypeSupport(2) == 0 ? true : adaptive;
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        Pair pair = CustomTrackSelectionView.getDialog(owner, owner.title, owner.trackSelector, rendererIndex);
                        ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                        ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptive);
                        ((AlertDialog) pair.first).show();
                    }
                } else if (((App) AppContainer.getInstance()).getString(trackPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PPePMᵎᵢٴˊʿˉˈᐧﾞˉCrfGz())
                        && PlayStreamEPGActivity.this.mediaPlayer.isPlaying()) {
                    // VLC without video tracks shows a message instead.
                    if (PlayStreamEPGActivity.this.mediaPlayer.getVideoTracksCount() == 0) {
                        PlayStreamEPGActivity.showMessageDialog(PlayStreamEPGActivity.this,
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vDowAᵔˉﾞˆᵔᵔʿﹶʿᴵʻﹳʾᵔsJhkV());
                        return;
                    }
                    MediaPlayer.TrackDescription[] videoTracks = PlayStreamEPGActivity.this.mediaPlayer.getVideoTracks();
                    String[] trackIds = new String[videoTracks.length];
                    String[] trackNames = new String[videoTracks.length];
                    for (int index = 0; index < videoTracks.length; index++) {
                        MediaPlayer.TrackDescription description = videoTracks[index];
                        String trackText = DialogHelper.newBuilder(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XgyNoˏᐧˎﹳˊʾˉˉᵔʾʼᵢˈﹶicHvK())
                                .append(description.name)
                                .append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lvoknˆᐧᐧᵢʻˎיʼﹶיᵔʿˋـʾˏoKyDF())
                                .append(description.id).toString();
                        Log.i(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QQnPwˑˉᵔﾞˏᵢʽᵎⁱˊzPxTK(),
                                trackText);
                        trackIds[index] = String.valueOf(description.id);
                        trackNames[index] = description.name;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayStreamEPGActivity.this.context);
                    builder.setTitle(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gnxaXˊˑᴵˋˑʿʿˎˊʿˎʻFFbFD());
                    builder.setSingleChoiceItems(trackNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            PlayStreamEPGActivity.this.mediaPlayer.pause();
                            PlayStreamEPGActivity.this.mediaPlayer.setVideoTrack(Integer.parseInt(trackIds[which]));
                            PlayStreamEPGActivity.this.mediaPlayer.play();
                        }
                    });
                    builder.setNegativeButton(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LJWueⁱʽᴵʿˋᵎﹳˊٴᐧSQZuq(),
                            null);
                    builder.create().show();
                }
            }
        });
        // Audio tracks
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Same flow as the video button, for audio tracks.
                PlayStreamEPGActivity.runScheduleControlsHide(PlayStreamEPGActivity.this);
                App trackStore = (App) AppContainer.getInstance();
                String trackPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TTRpTʿᵔˊᵎـˑᐧٴⁱʻיʽˊᵔיIzgkg();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vfGZuﹶᵎיʻـˈᵔˉⁱʻﹳﾞﹶˏfiiVT();
                boolean usesExo = trackStore.getString(trackPlayerKey, exoPlayerValue).equals(exoPlayerValue);
                boolean adaptive = false;
                if (usesExo) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    if (activity.exoPlayer == null) {
                        return;
                    }
                    PlayStreamEPGActivity.saveTrackParameters(activity);
                    PlayStreamEPGActivity.tagTrackButtons(PlayStreamEPGActivity.this);
                    MappingTrackSelector.MappedTrackInfo trackInfo = PlayStreamEPGActivity.this.trackSelector.getCurrentMappedTrackInfo();
                    if (trackInfo != null) {
                        int rendererIndex = (Integer) button.getTag();
                        // Adaptive selection depends on the renderer type, as for the other track
                        // buttons.
                        int rendererType = trackInfo.getRendererType(rendererIndex);
                        boolean allowAdaptive = rendererType == 2 || rendererType == 1 && trackInfo.getTypeSupport(2) == 0 ? true : adaptive;
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        Pair pair = CustomTrackSelectionView.getDialog(owner, owner.title, owner.trackSelector, rendererIndex);
                        ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                        ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptive);
                        ((AlertDialog) pair.first).show();
                    }
                } else if (((App) AppContainer.getInstance()).getString(trackPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ydPzLˈᴵˉـﹶˉˋᴵˈˋٴˋʿᵎaoVoh())
                        && PlayStreamEPGActivity.this.mediaPlayer.isPlaying()) {
                    // VLC without audio tracks shows a message instead.
                    if (PlayStreamEPGActivity.this.mediaPlayer.getAudioTracksCount() == 0) {
                        PlayStreamEPGActivity.showMessageDialog(PlayStreamEPGActivity.this,
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BeWvNﹳᐧˈˏˋˆـʽﹶˋᐧᐧᵢٴٴˉʿˊWJpYf());
                        return;
                    }
                    MediaPlayer.TrackDescription[] audioTracks = PlayStreamEPGActivity.this.mediaPlayer.getAudioTracks();
                    String[] trackIds = new String[audioTracks.length];
                    String[] trackNames = new String[audioTracks.length];
                    for (int index = 0; index < audioTracks.length; index++) {
                        MediaPlayer.TrackDescription description = audioTracks[index];
                        String trackText = DialogHelper.newBuilder(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UKGDFᵢᵎˋˏʼʽᐧʿʿיˎˈˆˉeBlpU())
                                .append(description.name)
                                .append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EuhHNᴵˑﹶʿـʾʼˉˑˈʻᐧˑˊﹶˊˆﹳˉיʼʼRkxzS())
                                .append(description.id).toString();
                        Log.i(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cpuCUٴᴵᴵיᵔˆᵔᵎﾞʾˏˑˋᴵˊˑNgpIM(),
                                trackText);
                        trackIds[index] = String.valueOf(description.id);
                        trackNames[index] = description.name;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayStreamEPGActivity.this.context);
                    builder.setTitle(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jsPUfˆˆﾞﹶˎʿﹶﾞٴⁱﹳʽⁱʾﾞיـpNHdI());
                    builder.setSingleChoiceItems(trackNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            PlayStreamEPGActivity.this.mediaPlayer.pause();
                            PlayStreamEPGActivity.this.mediaPlayer.setAudioTrack(Integer.parseInt(trackIds[which]));
                            PlayStreamEPGActivity.this.mediaPlayer.play();
                        }
                    });
                    builder.setNegativeButton(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xcenWٴⁱˈﹶᐧⁱˑᵎٴʿﹳﹳAIYNI(),
                            null);
                    builder.create().show();
                }
            }
        });
        // Cycle through the resize modes and remember the choice
        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles resizeMode and applies it to the active player, then stores it; 2 goes to
                // 3 and 4 wraps to 0.
                PlayStreamEPGActivity.runScheduleControlsHide(PlayStreamEPGActivity.this);
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                App zoomStore = (App) AppContainer.getInstance();
                String zoomPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TjJIZʼˈˏٴٴˑʾˑᵢˆﾞٴﾞʿᵢʾᵎﹳᐧʽddtUk();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.apAqyˆﹳˋˊʿˋˆᵔﹳˆⁱˊᵎʼⁱיˑᴵᵢʾovJYW();
                if (zoomStore.getString(zoomPlayerKey, exoPlayerValue).equals(exoPlayerValue)) {
                    // Modes 0 to 5 advance; setting 4 to -1 first is what wraps it to 0.
                    int mode = activity.resizeMode;
                    if (mode >= 0 && mode <= 5) {
                        // ExoPlayer resize modes 0 to 4 are fit, fixed width, fixed height, fill
                        // and zoom.
                        if (mode == 4) {
                            activity.resizeMode = -1;
                        }
                        int nextMode = activity.resizeMode + 1;
                        activity.resizeMode = nextMode;
                        if (nextMode == 0) {
                            activity.playerView.setResizeMode(0);
                        } else if (nextMode == 1) {
                            activity.playerView.setResizeMode(1);
                        } else if (nextMode == 2) {
                            activity.playerView.setResizeMode(2);
                        } else if (nextMode == 3) {
                            activity.playerView.setResizeMode(3);
                        } else if (nextMode == 4) {
                            activity.playerView.setResizeMode(4);
                        }
                    }
                    // apply and then commit both write the value; commit blocks until stored.
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    String modeText = String.valueOf(activity.resizeMode);
                    editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nfFqvٴᵔᵎٴʼﹳʼʾﹳʿʾˊNkcrT(),
                            modeText);
                    editor.apply();
                    editor.commit();
                }
                // VLC steps through the same mode numbers with aspect ratio and scale.
                if (((App) AppContainer.getInstance()).getString(zoomPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HbIzeﹳﹶˆʿʻﹳʾˑʼᴵﹶיˎﹳᵔᴵpanBS())) {
                    int mode = activity.resizeMode;
                    if (mode >= 0 && mode <= 5) {
                        if (mode == 4) {
                            activity.resizeMode = -1;
                        }
                        int nextMode = activity.resizeMode + 1;
                        activity.resizeMode = nextMode;
                        if (nextMode == 0) {
                            activity.mediaPlayer.setAspectRatio(null);
                            activity.mediaPlayer.setScale(0.0F);
                        } else if (nextMode == 1) {
                            activity.mediaPlayer.setAspectRatio(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bXvTWﹳٴⁱʻˎˋʼᵎﾞˆـˆٴˉᐧˈUptfF());
                            activity.mediaPlayer.setScale(0.0F);
                        } else if (nextMode == 2) {
                            activity.mediaPlayer.setAspectRatio(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HpsUDٴᐧʾʿʼˏˊʾٴˏˈˈٴﹶkiPMq());
                            activity.mediaPlayer.setScale(0.0F);
                        } else if (nextMode == 3) {
                            activity.mediaPlayer.setAspectRatio(null);
                            activity.mediaPlayer.setScale(1.0F);
                        } else if (nextMode == 4) {
                            // VLC mode 4 uses the real display width and height as the ratio.
                            activity.mediaPlayer.setAspectRatio(activity.realWidth
                                    + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mtpQUᵔᴵיʼﾞﹶـˉˊˋyVDAL()
                                    + activity.realHeight);
                        }
                    }
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    String modeText = String.valueOf(activity.resizeMode);
                    editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EzvzjـˊˉʿʾʿᵢˑʾיⁱᐧʾsMtHa(),
                            modeText);
                    editor.apply();
                    editor.commit();
                }
            }
        });
        // A tap on forward or rewind jumps 30000 ms.
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.runSeekForward(PlayStreamEPGActivity.this, 30000);
            }
        });
        // Rewind taps jump back 30000 ms.
        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.runSeekBackward(PlayStreamEPGActivity.this, 30000);
            }
        });
        // Holding forward keeps seeking every second
        forwardButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View button) {
                // Any earlier loop is cancelled first so only one runs; the first step comes after
                // 1000 ms and each jumps 60000 ms.
                PlayStreamEPGActivity.cancelSeek(PlayStreamEPGActivity.this);
                PlayStreamEPGActivity.this.seekHandler = new Handler();
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                // The runnable is stored in seekRunnable so cancelSeek can stop it.
                activity.seekHandler.postDelayed(activity.seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PlayStreamEPGActivity.this.seekState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MCwpoʼיʽٴᵢˊﾞⁱיٴʼٴᐧʻʾˎיTWrLc();
                        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.igNpAﾞﾞʿᵢⁱٴʼﹶʾʼˎⁱﹶˋˈʿukCGE(),
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.drqDxﹶᴵʾᴵﹶﾞᵎˑﹳᵔˏᴵﾞʿᵔˉᴵⁱʻˉYDteQ());
                        PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                        activity.fastForwardText.setText(activity.context.getString(com.nitrohd.xcpro.R.string.xc_fast_forward_active));
                        PlayStreamEPGActivity.this.fastForwardText.setVisibility(0);
                        // Each tick jumps forward a minute and re-posts itself a second later.
                        PlayStreamEPGActivity.this.seekForward(60000);
                        PlayStreamEPGActivity.this.seekHandler.postDelayed(this, 1000L);
                    }
                }, 1000L);
                // Returning false leaves the long press unconsumed, so the click listener also
                // fires on release.
                return false;
            }
        });
        // Holding rewind keeps seeking back every second
        rewindButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View button) {
                // Rewind cancels any earlier loop the same way.
                PlayStreamEPGActivity.cancelSeek(PlayStreamEPGActivity.this);
                PlayStreamEPGActivity.this.seekHandler = new Handler();
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                activity.seekHandler.postDelayed(activity.seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PlayStreamEPGActivity.this.seekState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kceHoᵎʾˊˈˏⁱٴᵢˉﾞⁱᵢᵔˆNQLZR();
                        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EoTUPˉʼٴיˑﾞˎـˎʻʼٴᵢʿᵎXwEIr(),
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BCHttˆˋˉᵎᵎˊˉᴵʽˋxyKRb());
                        PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                        activity.fastForwardText.setText(activity.context.getString(com.nitrohd.xcpro.R.string.xc_fast_forward_active));
                        PlayStreamEPGActivity.this.fastForwardText.setVisibility(0);
                        // Each tick jumps back a minute and re-posts itself a second later.
                        PlayStreamEPGActivity.this.seekBackward(60000);
                        PlayStreamEPGActivity.this.seekHandler.postDelayed(this, 1000L);
                    }
                }, 1000L);
                return false;
            }
        });
        // Play / pause
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a long-press seek loop runs, the play button ends it; otherwise it toggles
                // playback on the chosen player and restarts the auto-hide.
                if (PlayStreamEPGActivity.this.seekState.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.slyuDᵎˊﹳٴᐧﹶᐧˏˆᵔjiOZG())) {
                    PlayStreamEPGActivity.this.stopSeeking();
                } else {
                    PlayStreamEPGActivity.this.scheduleControlsHide();
                    App playStore = (App) AppContainer.getInstance();
                    String playPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RvHJKˉﹶʻˎﹳﹶᵔʼˏٴˎᴵⁱיᵢˋDXpPU();
                    String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SwdCfˉᵎʻˈᵢˏˎˎـⁱʿˈᐧˉʻˏـיᵔיNCWfg();
                    // ExoPlayer toggles by comparing playState with the paused marker.
                    if (playStore.getString(playPlayerKey, exoPlayerValue).equals(exoPlayerValue)) {
                        String state = PlayStreamEPGActivity.this.playState;
                        String pausedState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YofCWﹳˉᵔˏᵔᵔˈﹳᵎﾞʾⁱᵎᴵFYgJa();
                        // The paused marker resumes and switches to the pause icon; any other
                        // state pauses and switches to the play icon.
                        if (state.equals(pausedState)) {
                            PlayStreamEPGActivity.this.resumePlayback();
                            PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                            activity.playState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XGSToˋﹳʽٴיᴵʿˉˎـDmZga();
                            activity.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_pause);
                        } else {
                            PlayStreamEPGActivity.this.stopPlayer();
                            PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                            activity.playState = pausedState;
                            activity.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                        }
                    } else if (((App) AppContainer.getInstance()).getString(playPlayerKey, exoPlayerValue)
                            .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ECdAFˆﹶⁱˏﹳˊˏˏˊˊˉˈʿᐧˉʼﾞˉNgBAN())) {
                        // VLC toggles by asking the player whether it is playing.
                        MediaPlayer player = PlayStreamEPGActivity.this.mediaPlayer;
                        if (player != null) {
                            if (player.isPlaying()) {
                                PlayStreamEPGActivity.this.mediaPlayer.pause();
                                PlayStreamEPGActivity.this.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                            } else {
                                PlayStreamEPGActivity.this.mediaPlayer.play();
                                PlayStreamEPGActivity.this.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_pause);
                            }
                        }
                    }
                    // Focus returns to the play button after either toggle.
                    PlayStreamEPGActivity.this.playButton.requestFocus();
                }
            }
        });
        // The left category button steps back one category.
        leftCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.this.loadPreviousChannel();
            }
        });
        // The right category button steps forward one category.
        rightCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.this.playNextEpisode();
            }
        });
        // Back: leave the player, or open the channel list for channels
        (backButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_back))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Types other than the two live ones save progress, cancel timers, release and
                // close.
                App backStore = (App) AppContainer.getInstance();
                String backTypeKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XEyAjⁱﹶיˏʿﹳʻـˈٴWVXyr();
                String backDefaultType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ShhhYʾˎٴˊʻᵢᵎٴᵎˉᵎיˆˋVwNkC();
                // The two live types instead bring back the side list.
                if (!backStore.getString(backTypeKey, backDefaultType).equals(backDefaultType) && !((App) AppContainer.getInstance()).getString(backTypeKey, backDefaultType)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RlaFQˏﹶˆᵢᵔʻˆˊˊˆrqIrj())) {
                    PlayStreamEPGActivity.callReportProgress(PlayStreamEPGActivity.this);
                    PlayStreamEPGActivity.this.cancelPendingTasks();
                    PlayStreamEPGActivity.this.releasePlayer();
                    PlayStreamEPGActivity.this.finish();
                } else {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pLWTMᵔﹳٴʾـˋˑʿٴᴵﹶʼˆˏᐧᵔⁱʼʼᵎᴵٴﹳᐧYdiHS(),
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mVGQJﾞˋᐧـʻˈʻᵢⁱﹶʿʾsyrag());
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    // listHidden false records that the list is shown.
                    activity.listHidden = false;
                    activity.backHandler = new Handler();
                    activity.backRunnable = new BackPressRunnable(activity);
                    // A BackPressRunnable is posted 10000 ms later.
                    activity.backHandler.postDelayed(activity.backRunnable, 10000L);
                    PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                    // An earlier hide task is cancelled before the new one.
                    Runnable pendingHide = owner.hideRunnable;
                    if (pendingHide != null) {
                        owner.hideHandler.removeCallbacks(pendingHide);
                        PlayStreamEPGActivity.this.hideHandler.removeCallbacksAndMessages(null);
                    }
                    PlayStreamEPGActivity.this.hideHandler = new Handler();
                    PlayStreamEPGActivity.this.hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QMuebᵢיˏᐧᐧٴⁱˈˎˈᵢˉٴˆⁱˆـʿYOHdI(),
                                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MhGmRⁱﹶʿʾˊʿﾞˆʻⁱˆﹳˋᐧﾞʾFlzNc());
                            PlayStreamEPGActivity.this.channelLayout.setVisibility(8);
                            PlayStreamEPGActivity.this.backButton.setVisibility(8);
                            PlayStreamEPGActivity.this.bottomPanel.setVisibility(8);
                        }
                    };
                    PlayStreamEPGActivity hideOwner = PlayStreamEPGActivity.this;
                    // The control bars are hidden after 100 ms.
                    hideOwner.hideHandler.postDelayed(hideOwner.hideRunnable, 100L);
                    // restoreLayout shrinks the video beside the list.
                    PlayStreamEPGActivity.this.restoreLayout();
                    PlayStreamEPGActivity listOwner = PlayStreamEPGActivity.this;
                    listOwner.viewMode = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vaPWVʽʼᵔᴵʽˆˋᴵﾞˑᵎﹶzMHrf();
                    listOwner.channelListView.setVisibility(0);
                    // The list slides back in over 600 ms.
                    PlayStreamEPGActivity.this.leftContainer.animate().translationX(0.0F).alpha(1.0F).setDuration(600L)
                            .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                        }
                    });
                }
            }
        });
        // Recording on / off; asks for a folder the first time
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Recording restarts VLC with or without the recording option. Without a stored
                // record folder, a folder chooser opens first.
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                if (!activity.isRecording) {
                    // A stored folder starts recording at once.
                    if (activity.preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ExTOXˋٴʾˆᵔʾᴵˊᵎᐧـˎBNuJg())) {
                        PlayStreamEPGActivity.this.recordingLogo.setVisibility(0);
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        owner.isRecording = true;
                        // VLC is stopped and released before startPlayback, which reads
                        // isRecording.
                        owner.mediaPlayer.stop();
                        PlayStreamEPGActivity.this.releasePlayer();
                        PlayStreamEPGActivity restarted = PlayStreamEPGActivity.this;
                        restarted.startPlayback(restarted.streamUrl);
                    } else {
                        // Without a stored folder, the chooser is configured and shown.
                        c.c.a.s.a config = new c.c.a.s.a();
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        config.a = owner.getFragmentManager();
                        config.e = false;
                        config.b = true;
                        config.c = false;
                        config.f = false;
                        config.g = false;
                        config.h = false;
                        config.i = false;
                        config.j = false;
                        config.k = false;
                        config.p = null;
                        config.r = null;
                        config.d = 2.0F;
                        config.l = false;
                        config.m = false;
                        config.o = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RmnZKᵔˎʾٴˋˆᐧˊSjAtc();
                        config.q = owner.getResources().getIntArray(com.nitrohd.xcpro.R.array.default_light);
                        // The chooser is shown before its callback is set.
                        new m(owner, config).a();
                        // The callback stores the chosen path, then starts recording as above.
                        m.e = new m.d_2() {
                            @Override
                            public void a(String path) {
                                // The path is stored under the folder key and written at once.
                                SharedPreferences.Editor editor = PlayStreamEPGActivity.this.preferences.edit();
                                editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mrHmgﹶʿˊˆˊˊⁱˊˏᵢʿsDdJe(),
                                        path);
                                editor.apply();
                                editor.commit();
                                String message = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xfJqKˈʽʼᐧˏʾᵢˊˎˋˆʽˋʾbICUm()
                                        + path;
                                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VlqcMﾞיﾞˆˎˊﹶﹳﹳFyRgM(),
                                        message);
                                PlayStreamEPGActivity.this.recordingLogo.setVisibility(0);
                                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                                activity.isRecording = true;
                                activity.mediaPlayer.stop();
                                PlayStreamEPGActivity.this.releasePlayer();
                                PlayStreamEPGActivity restarted = PlayStreamEPGActivity.this;
                                restarted.startPlayback(restarted.streamUrl);
                            }
                        };
                    }
                } else {
                    // Stopping a recording restarts VLC without the option.
                    activity.recordingLogo.setVisibility(8);
                    PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                    owner.isRecording = false;
                    owner.mediaPlayer.stop();
                    PlayStreamEPGActivity.this.releasePlayer();
                    PlayStreamEPGActivity restarted = PlayStreamEPGActivity.this;
                    restarted.startPlayback(restarted.streamUrl);
                }
            }
        });
        // Seek when the user lets go of the video seek bar (progress is in seconds)
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The active player seeks when the user lets go of the bar.
                App seekStore = (App) AppContainer.getInstance();
                String seekPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bfFQPᐧﹶʽﹳˆⁱᐧʼˈʽʾˈWPYvG();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uoPHgˏʿﹶٴᐧᵢˏˆˊˊˑﹳʻᴵzLDoR();
                if (seekStore.getString(seekPlayerKey, exoPlayerValue).equals(exoPlayerValue)) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    // Progress is in seconds, so 125 seeks to 125000 ms.
                    activity.exoPlayer.seekTo(activity.progressSeekBar.getProgress() * 1000);
                } else if (((App) AppContainer.getInstance()).getString(seekPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hruTaˈˋᵎˈﾞﹳﹶᵢˏﹶⁱʿᵔJvwQZ())) {
                    // VLC takes the same millisecond value through setTime.
                    int time = PlayStreamEPGActivity.this.progressSeekBar.getProgress() * 1000;
                    PlayStreamEPGActivity.this.mediaPlayer.setTime(time);
                }
                // The auto-hide restarts after each seek.
                PlayStreamEPGActivity.runScheduleControlsHide(PlayStreamEPGActivity.this);
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}
        });
        // The two level bars only log; moving them changes neither volume nor brightness.
        volumeBar.setFocusable(true);
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress changes on the volume bar are only logged.
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qzRMSᵎـˑˎˋˉⁱᴵﾞᴵﾞـˊﾞʼˊˑᵢʼˋʻʾʾˉQglKP(),
                        ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HUIrcʿˏⁱʽˉⁱʼᵎﹶˉˑᐧʿˏʽיIvmOO());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.McuYwʿˋﹳˑˎʿﾞˎיˈˑـˋyyBkM(),
                        ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GjCqWʿˑʼﹶˈᵎˊʽʻˊˉᵎyntWe());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}
        });
        // Progress changes on the brightness bar are only logged.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cwxeJـˎʾˈˎﹶˊˊﹶˊʽˉʽʼˑˉﹶﾞjBHuY(),
                        ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iErdUᴵˉᴵᵎᵢᴵʼˎˆʿـᵎˑˎPgoEM());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vkfRuᴵـﹶʽˆᵢـˊˎˊᴵˈˎᵎˊᐧˋVKbBg(),
                        ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RVPawˏⁱﹶˏᵢᴵʿʾﾞʾᵎʿˉﾞﹳٴᵢˈGtGOd());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}
        });
        // Types other than the live ones and two named types: series and movies hide the record
        // button.
        if (!((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType) && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(altLiveType)
                && !((App) AppContainer.getInstance()).getString(typeKey, defaultType)
                .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KGIOgٴʻʽﹶˆᵎˈᵎᴵʿᴵʻˏˆKBVIw())
                && !((App) AppContainer.getInstance()).getString(typeKey, defaultType)
                .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KUvmkˆיٴˏיʻﾞʾᵔᐧSrJHc())) {
            // Series and movies can't be recorded.
            if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(seriesType)) {
                recordButton.setVisibility(8);
            } else if (((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(movieType)) {
                recordButton.setVisibility(8);
            }
        } else {
            // Channels of the current category
            new ArrayList<>();
            // Live and similar types load the channels, the inactivity check and the categories.
            Context ctx = context;
            String category = ((App) AppContainer.getInstance()).getString(categoryKey, "");
            // The stored category's channel rows become channelArray, which playNext and
            // playPrevious index.
            ArrayList<HashMap<String, String>> list = c.e.b.c.e.q.ContentLookups.queryChannels(ctx, false,
                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WokrkˏᴵˉʿˊˎʾᐧﹶˈⁱˑyeoDp(),
                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UzGNHיʻˉʼⁱˑˆˊﹳˆᐧـʼʿᵢיٴⁱcaKUl(),
                    category);
            // channelArray wraps the row maps as JSON objects.
            channelArray = new JSONArray(list);
            // A stored value is copied into an App preference when present.
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SMjTRˋˑʼⁱـʻᵔˆיᵢˊـʾˏʾﹳqRrTL())) {
                App prefStore = AppContainer.getInstance();
                String string1 = preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nSoTcⁱﹳᵎⁱʿיˆˑˈⁱיᐧʻˆSpyzd(),
                        null);
                DialogHelper.putStringPref(prefStore.preferences,
                        ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sOmnrיﹳʽʿʽˏˈᴵﹳʽᵎᴵelUMi(),
                        string1);
            }
            // The inactivity check is scheduled when the switch holds on or is unset.
            if (((App) AppContainer.getInstance())
                    .getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AblvlᵎʾˊʿʿˊʾﹳᵔﾞﾞˊٴʻEAtgA(),
                    switchOn).equals(switchOn)) {
                // Every 15 minutes, warn once the last activity is more than 180 units old
                expiryHandler = new Handler();
                // The task is kept in expiryRunnable so cancelPendingTasks can remove it.
                Runnable expiryTask = expiryRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        // The task re-posts itself first, so it runs every 900000 ms (15 min) even
                        // when the dialog is shown.
                        owner.expiryHandler.postDelayed(owner.expiryRunnable, 900000L);
                        PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                        // No activity recorded yet means no check.
                        if (!activity.lastActivityTime.equals("")) {
                            SimpleDateFormat format = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.egeooᵔʿˊⁱיˏˏʾˈʻʾᵔˋʼⁱˋPFUpN());
                            try {
                                Date date = format.parse(Methods.getCurrentTime());
                                // Example: 180 minutes since the last activity does nothing, while
                                // 181 shows the dialog.
                                if (Methods.getMinutesBetween(format.parse(activity.lastActivityTime), date) > 180) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CXSVKﾞᐧˑˏٴייᴵיˊʿˉˑﾞgMMdJ())
                                            .setMessage(Config.appName
                                            + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TrnEbᵢـˎיˎʻʾᵢʻﹶﾞﹳﹳˏﹳٴʿᐧﹶqGiBz())
                                            .setCancelable(false).setCancelable(false)
                                            .setPositiveButton(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BuknpʾٴᵔʿˋᵔᵢᵎˏⁱˑﾞﹶˎʻﾞʽٴـPgiel(),
                                            new ExpiryDialogListener(activity));
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                    // A DismissDialogRunnable for the dialog is posted 15000 ms
                                    // after it appears.
                                    new Handler().postDelayed(new DismissDialogRunnable(activity, dialog), 15000L);
                                }
                            } catch (ParseException ignored) {}
                        }
                    }
                };
                // The first check runs 60000 ms after start.
                expiryHandler.postDelayed(expiryTask, 60000L);
            }
            // Category ids and names
            new ArrayList<>();
            // Category rows from ContentLookups fill categories, categoryNames and categoryIds
            // with the same length.
            ArrayList<HashMap<String, String>> categoryRows = c.e.b.c.e.q.ContentLookups.listCategories(context);
            categoryNames = new String[(categories = new JSONArray(categoryRows)).length()];
            categoryIds = new String[categories.length()];
            // A row missing either field leaves that slot null.
            for (int index = 0; index < categories.length(); index++) {
                try {
                    JSONObject jsonObject = categories.getJSONObject(index);
                    categoryIds[index] = jsonObject.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YhBLsˊʾᴵﹶˋˈﾞﹶʾˎˏʿˆˊיﹳˊʻbarXm());
                    categoryNames[index] = jsonObject.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IaIWzˆᵔˊייـˎⁱˊٴٴᴵgpUrv());
                } catch (JSONException ignored) {}
            }
            // categoryIndex is the position of the stored category id among the loaded category
            // ids, or the first category's when it is not among them.
            int found = categoryIndex = Math.max(0, Arrays.asList(categoryIds).indexOf(((App) AppContainer.getInstance()).getString(categoryKey, "")));
            // There must be at least one category: with an empty list, index 0 is out of bounds.
            this.currentCategoryId = categoryIds[found];
        }
        // ExoPlayer shows all track buttons including the custom-subtitle holder; VLC shows three.
        if (((App) AppContainer.getInstance()).getString(playerKey, exoValue).equals(exoValue)) {
            subtitleButton.setVisibility(0);
            customSubtitleHolder.setVisibility(0);
            videoButton.setVisibility(0);
            audioButton.setVisibility(0);
        } else if (((App) AppContainer.getInstance()).getString(playerKey, exoValue).equals(vlcValue)) {
            subtitleButton.setVisibility(0);
            videoButton.setVisibility(0);
            audioButton.setVisibility(0);
        }
        // The panel mode decides whether the screen opens with the list or full screen.
        boolean isDefaultType3 = ((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(defaultType);
        String panelModeValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JhxMYٴـⁱᵎʼᐧˉˎﹶˈיـᵎˑoVKmD();
        String switchValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wgVsMﾞᵢᐧʽʾˆᐧˈٴᵎᵢˑᵢᴵvURLc();
        // Non-live types go straight to full screen through togglePanel.
        if (!isDefaultType3 && !((App) AppContainer.getInstance()).getString(typeKey, defaultType).equals(altLiveType)) {
            programNameText.setText(title);
            viewMode = panelModeValue;
            togglePanel();
        } else {
            // The EPG task always runs for channels; the loader thread starts only when there is
            // no cached EPG, and then shows the side list, which a cached EPG shows at once.
            new EpgLoadTask().execute(new Void[0]);
            // With no cached guide, an EpgLoader thread runs with this activity; otherwise
            // EpgLoadTask2 shows the list.
            if (Config.epgPrograms == null) {
                (epgThread = new Thread(new com.synolix.trojan.EpgLoader(this))).start();
            } else {
                new EpgLoadTask2().execute(new Void[0]);
            }
            // When the switch holds its value, viewMode is the list marker, unless a one-shot
            // boolean is set; that boolean is cleared and sends this launch to full screen.
            if (((App) AppContainer.getInstance())
                    .getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rugRiᵔﾞʾˑˈٴﾞˈoZtGb(), switchValue)
                    .equals(switchValue)) {
                viewMode = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DHIhxᐧﾞᵎˈˊٴˉﾞʼⁱʻⁱˋיOGKoy();
                if (((App) AppContainer.getInstance())
                        .getBoolean(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PLgwjᴵᵢʽˉᵎˉˆᴵˏˎʿˎˏˑˈˑˆEvZWl(),
                        false)) {
                    DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences,
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YxwqfᵔᴵʽˋʼᵎﹶⁱˎˑـˆיʾyiXAn(),
                            false);
                    viewMode = panelModeValue;
                    togglePanel();
                }
            } else {
                viewMode = panelModeValue;
                togglePanel();
            }
        }
        // An unset key reads as "", so the refresh runs only when the switch is stored.
        if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sKnqzˈʿﾞˆˋˊˏᴵʽˉˑᵔᐧʻʻˑᵎˋˆᐧJZlAN(),
                "").equals(switchValue)) {
            // LoadStreamsTask refreshes the guide entries and redraws the list.
            new LoadStreamsTask().execute(new Void[0]);
        }
        // The app API's status for this app; its alert closes the player.
        new CheckServerTask().execute(new Void[0]);
        // When verifySignature rejects the native bi() value, finishAffinity closes this activity
        // and every activity below it in the task.
        if (!Methods.verifySignature(context, bi())) {
            finishAffinity();
        }
    }

    /**
     * Writes a true flag to an App preference and logs.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.VdQjSˈʻיˋᵎٴﹶـיᵎˎˈﾞـyqGOx(), true).apply();

        // The log only records that the screen started.
        Log.v(StringTable.nhCKmٴﹶˆˏـˈﹶﹶʻˑᵔﹶˊˋˑﾞיﾞʼﹳᵢˎⁱkOoef(), StringTable.EPpFjﾞⁱˊʼᐧـˏᐧˎʻʽʽـᵎᴵˑBHSSn());
    }

    /**
     * Starts ExoPlayer playback of streamUrl through playUrl when a stored setting holds its
     * default; its alternate value does nothing. playUrl releases any earlier player, so returning
     * to the screen restarts the stream.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.psFvQˎˈᵔﾞᵢˋˈˈˊˊˋʿbjpJX(), true).apply();

        if (((App) AppContainer.getInstance()).getString(
                StringTable.YGNIKˈˏʿˏיᵢﾞˆﹳﹳˎʻᴵﾞᴵᐧʻˆˋᵎᵎˏٴᴵˋᵔxJRsB(),
                StringTable.MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE()).equals(StringTable.MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE()))
        {
            playUrl(streamUrl);
        }else if (((App) AppContainer.getInstance()).getString(StringTable.YGNIKˈˏʿˏיᵢﾞˆﹳﹳˎʻᴵﾞᴵᐧʻˆˋᵎᵎˏٴᴵˋᵔxJRsB(), StringTable.MMhhcˈᴵʾⁱﹳʼﹳﾞˑיʼʽʿʽmIoCE()).equals(StringTable.nbwVBـˏᵎᵢˎᵢˈʼᐧhIIdt()))
        {
        }

        // Show the pause button
        playButton.setBackgroundResource(R.drawable.btn_player_pause);

        // Receiver
        // (dropped first: isOrderedBroadcast is false outside onReceive, and a second registration
        // would pop every reminder up twice)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderedReceiver);
        if (!orderedReceiver.isOrderedBroadcast())
        {
            // The receiver is registered with LocalBroadcastManager for one action from the table.
            DialogHelper.registerReceiver(StringTable.IslqBʽⁱﹶᐧٴﹶᵔﹳʼʼˏⁱSNEgg(), LocalBroadcastManager.getInstance(this), orderedReceiver);
        }

        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.rruMnיˎʾﹳיﹳﹶᴵﹳˉʼⁱﹶʻـˆﾞᐧbXhzD(), true).apply();

        // A stored string is set to a fixed value on every resume.
        DialogHelper.putStringPref(
                ((App) AppContainer.getInstance()).preferences,
                StringTable.NprSkʽˑﹶˎˋʻˈʿˊˏʻʼˊᵎʼʻˉSdOEb(),
                StringTable.DEOUlﹶˆˊʽˆᵢˈˎʾqdkJf()
        );
    }

    /**
     * Writes a false flag to an App preference and logs.
     */
    @Override
    public void onPause()
    {
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.ybCMxיᵢـʾﹶᵢˑᐧxdyXr(), false).apply();

        Log.v(StringTable.bTObdʻـˎˏˑᐧﹶˑʿʼᵢˑᐧﹶˊʽEAAsU(), StringTable.fhFeUˆˈיʾיʿˏˆʻᵎـˋʾᐧʽٴᵎʼᵔᴵfdzvP());
        super.onPause();
    }

    /**
     * Clears timers and players, restores sensor orientation, unregisters both receivers and, when
     * a setting holds its default, stores the last category and streamUrl.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.VgKmtٴᵎˋˏˏˆᵢᵎᵎᵢٴﾞWFnGJ(), false).apply();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.wCGUZˊʿᐧʼʿˏﹶˋᵢˑˎˎﹶﹳˊʻⁱﹶPIQdW(), true).apply();
        ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.wRYOTˑʾʾᴵᐧˏˑᴵˏˏﾞـⁱˉUvvQq(), StringTable.KlDKQﹶʿʿⁱﾞˎʻיﾞﹳⁱˏˊˎʿـᵎˑKXkBe()).apply();

        Log.v(StringTable.rNBfgᐧᴵـᵔﹳᐧᵢʿˑٴˆˉʻʻʿﹳˈᵎᴵˈˆTJZXE(), StringTable.rERZvʼˏﾞʾʾᐧᵢʻᵔⁱwAvth());

        // The player is released before the timers are cancelled.
        releasePlayer();
        cancelPendingTasks();

        // mediaPlayer is released again when set.
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }

        // The orientation lock from onCreate is lifted.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // unregisterReceiver throws if eventReceiver was never registered, so onCreate must have
        // reached its registration.
        unregisterReceiver(eventReceiver);

        // Remember the last played stream
        if (((App) AppContainer.getInstance()).getString(StringTable.dIwmwˈﹳᴵˑـʼⁱˉᵎˋmIWiS(), StringTable.wmPqqʽᵎˆˊʾᴵʻٴـﹳᵎʾˈﾞˆʾـﹳlUXjb()).equals(StringTable.wmPqqʽᵎˆˊʾᴵʻٴـﹳᵎʾˈﾞˆʾـﹳlUXjb()))
        {
            // The category screen's static flag is set when the last stream is stored.
            CategoriesActivity.fetchStarted = true;

            SharedPreferences.Editor editor = preferences.edit();

            // The stored category and streamUrl are kept for the next launch.
            editor.putString(StringTable.cXKIbʾﹶᵎˈˉᵎˈʻʾـﹶᴵـᵔʼˑHvYzk(), ((App) AppContainer.getInstance()).getString(StringTable.OdJmGˎᵔʼˏˎˊⁱﾞᴵʾNDQhY(), StringTable.McUmqᴵʿˈⁱʻˈʼﾞʼʼˋᐧᐧˑᵔיᵔʽʾHrHvJ()));
            editor.putString(StringTable.MVNNjᴵʼˈיʿיᵔיʽᵎˈـﹶﹳיQVePC(), streamUrl);

            editor.apply();
            // apply and then commit both write the values.
            editor.commit();
        }

        // Unregister OrderedReceiver Intent
        if (!orderedReceiver.isOrderedBroadcast()){
            // The local receiver is removed so it doesn't outlive the screen.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(orderedReceiver);
        }
    }

    /**
     * A new intent only stops playback and replaces the stored intent; later getIntent calls see
     * it, but playback restarts only through onResume.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
        releasePlayer();

        // setIntent makes the new extras visible to later getIntent calls.
        setIntent(intent);
    }

    /**
     * Handles keys on release: Back closes overlays, toggles the list or leaves; up and down move
     * the channel selection; center, left and right show controls or switch channels or categories
     * by viewMode; media keys seek 30 s or toggle play. Other keys go to the default handling.
     */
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

        // Back is consumed in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The bottom panel is hidden on every Back.
            bottomPanel.setVisibility(View.GONE);

            // The mode setting's default first hides the info overlay; the other mode checks the
            // layout first.
            if (((App) AppContainer.getInstance()).getString(modeKey, defaultMode).equals(defaultMode))
            {
                // With the info overlay shown, Back only hides it.
                if (infoFrame.isShown())
                {
                    infoFrame.setVisibility(View.GONE);
                }
                else
                {
                    // In the two list layouts Back toggles the panel from the list marker, or
                    // leaves.
                    if (((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(altLayout))
                    {

                        // viewMode is dereferenced here, so it must be set before any Back or
                        // D-pad key arrives, or this throws a NullPointerException.
                        if (viewMode.equals(StringTable.KzSsHˊˎʽᵔᴵˏﹶˏˋᴵﹳﹶʻᵢⁱˋˋᴵﹶיcmfCU()))
                        {
                            infoFrame.setVisibility(View.GONE);
                            togglePanel();
                        }
                        else
                        {
                            // Leaving from this branch skips reportProgress; the other layouts
                            // save progress first.
                            cancelPendingTasks();
                            releasePlayer();
                            finish();
                        }
                    }
                    else
                    {
                        // Other layouts save progress, cancel timers, release and close.
                        reportProgress();
                        cancelPendingTasks();
                        releasePlayer();
                        finish();
                    }
                }
            }
            else
            {
                // In the other mode the list layouts leave from the list marker and toggle the
                // panel otherwise.
                if (((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(altLayout))
                {
                    if (viewMode.equals(StringTable.KzSsHˊˎʽᵔᴵˏﹶˏˋᴵﹳﹶʻᵢⁱˋˋᴵﹶיcmfCU()))
                    {
                        cancelPendingTasks();
                        releasePlayer();
                        finish();
                    }
                    else
                    {
                        togglePanel();
                    }
                }
                else if (infoFrame.isShown())
                {
                    infoFrame.setVisibility(View.GONE);
                }
                else
                {
                    // Layouts without the list save progress and leave once the info overlay is
                    // hidden.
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
            // Markers and keys for the media-key branches.
            String resumedState = StringTable.WDaGnˈʼˋיﹳˋˊʾˉʼᐧיˋbPUFt();
            String vlcPlayer = StringTable.DPzasﾞˎˎʾˆᵢˉᵎﾞـᐧʼﹶיﹳᴵᐧᵔـokJTQ();
            String playPauseMessage = StringTable.HGJNyˏˆᴵﹳᵎˊˑʼˉʽˈʽˋⁱٴʾᴵﾞʿٴLGqLs();
            String pausedState = StringTable.IKRwgˉʻᐧˏˎᵔˋᵎˏˋﾞʿˏᵢaglhV();
            String playerKey = StringTable.UKBWpˉⁱᵢـﹶﹳᵎᐧEHFRI();
            String defaultPlayer = StringTable.vGwBuﾞʻיˎﹶˊʾﹳᐧⁱٴˈˆˏʿﹶPaFSD();

            switch (keyCode)
            {
                case KeyEvent.KEYCODE_DPAD_UP:

                    // Any of the four layout values moves the list up.
                    if (((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(altLayout))
                    {
                        moveListUp();
                    }
                    else if (((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(StringTable.nIXgFˊיﹳᵔˑיﹶˏʿˈʼˊˆᴵʾʽᵔʽﹶˋﹶˏᵎmvEzA()) || ((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(StringTable.OqYIZˈﹶˊʿـʿᵎיˆʿʾﹶˊـᐧיNqplJ()))
                    {
                        moveListUp();
                    }

                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:

                    // Any of the four layout values moves the list down.
                    if (((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(defaultLayout) || ((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(altLayout))
                    {
                        moveListDown();
                    }
                    else if (((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(StringTable.nIXgFˊיﹳᵔˑיﹶˏʿˈʼˊˆᴵʾʽᵔʽﹶˋﹶˏᵎmvEzA()) || ((App) AppContainer.getInstance()).getString(layoutKey, defaultLayout).equals(StringTable.OqYIZˈﹶˊʿـʿᵎיˆʿʾﹶˊـᐧיNqplJ()))
                    {
                        moveListDown();
                    }

                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER: // 23

                    // Center shows the controls unless the panel is in category mode; the other
                    // mode toggles the panel.
                    if (((App) AppContainer.getInstance()).getString(modeKey, defaultMode).equals(defaultMode))
                    {
                        // In category mode the center key does nothing in the default mode.
                        if (!viewMode.equals(StringTable.mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH()))
                        {
                            showControls();
                        }
                    }
                    else
                    {
                        togglePanel();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT: // 22

                    // In category mode right and left change category; otherwise they change
                    // channel, but only while the info overlay is hidden.
                    if (viewMode.equals(StringTable.mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH()))
                    {
                        playNextEpisode();
                    }
                    else
                    {
                        // With the info overlay shown, right does nothing, leaving the arrows to
                        // move focus in the controls.
                        if (!infoFrame.isShown())
                        {
                            playNext();
                        }
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT: // 21

                    if (viewMode.equals(StringTable.mekBXᵎʾᵎˆʿˑٴⁱᐧﹶﹳʾnYyxH()))
                    {
                        loadPreviousChannel();
                    }
                    else
                    {
                        if (!infoFrame.isShown())
                        {
                            playPrevious();
                        }
                    }
                    return true;

                    // --------------- FastForward --------------
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: // 90

                    // Media fast-forward jumps 30000 ms.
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

                    // lockState equal to the default mode only releases the player.
                    if (lockState.equals(defaultMode))
                    {
                        releasePlayer();
                    }else{
                        // ExoPlayer toggles by playState; resuming also restarts the auto-hide.
                        if (((App) AppContainer.getInstance()).getString(playerKey, defaultPlayer).equals(defaultPlayer)){
                            if (playState.equals(pausedState)){

                                resumePlayback();

                                playState = resumedState;

                                // Show the pause button
                                playButton.setBackgroundResource(R.drawable.btn_player_pause);

                                // Schedule to hide the panel
                                scheduleControlsHide();

                            } else{

                                // Pausing shows the controls and the pause overlay.
                                showControls();

                                // showPauseOverlay pauses ExoPlayer and shows the bottom panel.
                                showPauseOverlay();

                                playState = pausedState;

                                // Show the play button
                                playButton.setBackgroundResource(R.drawable.btn_player_play);
                            }
                        }else if (((App) AppContainer.getInstance()).getString(playerKey, defaultPlayer).equals(vlcPlayer)){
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
                // Stop toggles like play/pause instead of stopping; the ExoPlayer pause also moves
                // focus to the play button.
                case KeyEvent.KEYCODE_MEDIA_STOP: // 86
                    Log.d(logTag, playPauseMessage);

                    if (lockState.equals(defaultMode))
                    {
                        releasePlayer();
                    }else{
                        // ExoPlayer toggles by playState as for play/pause.
                        if (((App) AppContainer.getInstance()).getString(playerKey, defaultPlayer).equals(defaultPlayer)){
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
                                // Focus moves to the play button on pause.
                                playButton.requestFocus();
                            }
                        }else if (((App) AppContainer.getInstance()).getString(playerKey, defaultPlayer).equals(vlcPlayer)){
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

    /**
     * Resizes the video frame to the picture-in-picture window (dp times density) and back to full
     * size on exit; under the VLC marker, VLC's output is resized too. Example: a 240 × 135 dp
     * window at density 2 gives 480 × 270 px.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig)
    {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Players other than the marker only resize the frame.
        if (!((App) AppContainer.getInstance()).getString(StringTable.SEGyoˉʻיʿˉˏʼˆˑⁱﹶﾞˈˎˊˉᵎٴvdXdf(), StringTable.EUKfjᵎـˏᵢᵔﹶˑˈˊᵎᴵיˑˋʽـﹳᵔˎⁱʻʿrEEAy()).equals(StringTable.xTYTKˎٴˈⁱˊﹳˎٴᵎˏˉᵢⁱﹳﹳⁱᐧʿjvkdj()))
        {
            if (isInPictureInPictureMode)
            {
                ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();
                // The window's dp size is converted to pixels with the stored density.
                lp.width = (int) (newConfig.screenWidthDp * density);
                lp.height = (int) (newConfig.screenHeightDp * density);
                videoFrame.setLayoutParams(lp);
            }
            else
            {
                ViewGroup.LayoutParams lp = videoFrame.getLayoutParams();
                lp.width = videoWidth;
                lp.height = videoHeight;
                videoFrame.setLayoutParams(lp);
            }
        }
        else
        {
            if (isInPictureInPictureMode)
            {
                // VLC also gets the window size, since its output size is set separately.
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

                // On leaving picture-in-picture, playback keeps the state it had: a playing
                // stream plays on, and a paused or stopped one is not started.
                if (mediaPlayer.isPlaying())
                {
                    mediaPlayer.play();
                }else{
                    mediaPlayer.pause();
                }
            }
        }
    }

    /**
     * Leaving the foreground always ends this screen: timers are cancelled, the player released
     * and the activity finished, so returning starts over.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((App) AppContainer.getInstance()).preferences.edit()
                .putBoolean(StringTable.stopFlagKey(), false).apply();
        String tag = StringTable.stopLogTag();
        Log.v(tag, StringTable.stopLogMessage());
        // The play icon is shown while the screen is stopped.
        playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
        Log.v(tag, StringTable.stopLogMessageAfterIcon());
        // workerThread is interrupted when set.
        Thread workerThread = this.workerThread;
        if (workerThread != null) {
            workerThread.interrupt();
        }
        // Timers are cancelled before release so none fires on a released player.
        cancelPendingTasks();
        releasePlayer();
        finish();
    }

    /**
     * Re-applies immersive full screen each time the window regains focus, since system dialogs
     * and bars can clear it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The condition is true on any device except one that is both an emulator model and a
        // television. 5894 is the sum of the layout-stable, hide-navigation, fullscreen,
        // layout-hide-navigation, layout-fullscreen and immersive-sticky flags.
        if (hasFocus && (!Methods.isEmulatorModel() || !Methods.isTelevision(context))) {
            // Immersive sticky fullscreen with hidden navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Implemented in the native library loaded by the static block; A() and V() form portalUrl.
     */
    public static native String A();

    /**
     * Native part of portalUrl, placed after the middle part.
     */
    public static native String V();

    /**
     * Native value passed to the signature check at the end of onCreate.
     */
    public static native String bi();

    /**
     * Every long press is reported as handled, so no default long-press action runs.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }


    /**
     * Moves focus to the play button.
     */
    public final void requestButtonFocus() {
        playButton.requestFocus();
    }

    /**
     * Moves focus back to the channel list.
     */
    public final void restoreButtonFocus() {
        channelListView.requestFocus();
    }

    /**
     * Shows the guide list and focuses it.
     */
    public final void showEpgList() {
        epgListView.setVisibility(View.VISIBLE);
        epgListView.requestFocus();
    }

    /**
     * Moves the selection up by one, not past 0. With nothing selected (position -1), up and down
     * both select row 0.
     */
    public final void moveListUp() {
        channelListView.setSelection(Math.max(channelListView.getSelectedItemPosition() - 1, 0));
    }

    /**
     * Adds one to the selection without an upper bound check.
     */
    public final void moveListDown() {
        channelListView.setSelection(channelListView.getSelectedItemPosition() + 1);
    }

    /**
     * Removes a running long-press seek loop; seekHandler is assigned together with seekRunnable.
     */
    public static void cancelSeek(PlayStreamEPGActivity activity) {
        if (activity.seekRunnable != null) {
            activity.seekHandler.removeCallbacks(activity.seekRunnable);
        }
    }

    /**
     * Ends the seek loop, clears seekState and hides the fast-forward label.
     */
    public final void stopSeeking() {
        cancelSeek(this);
        seekState = "";
        hideStatus();
    }

    /**
     * Pauses ExoPlayer and shows the bottom panel.
     */
    public final void showPauseOverlay() {
        stopPlayer();
        bottomPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the current time into the clock label.
     */
    public static void refreshClock(PlayStreamEPGActivity activity) {
        activity.clockText.setText(Methods.getCurrentTime());
    }

    /**
     * Maps the control action's command extra to player actions: play and pause for either player,
     * 30 s seeks, showing the controls followed by a delayed runnable, and two zap commands that
     * step channels or categories by the mode setting.
     */
    public class PlaybackControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored.
            if (intent.getAction().equals(StringTable.controlAction())) {
                // A missing command extra makes action null, and the first equals call throws.
                String action = intent.getStringExtra(StringTable.controlExtraKey());

                if (action.equals(StringTable.playCommand())) {
                    Log.d(StringTable.receiverLogTag(), StringTable.playLogMessage());
                    // In direct mode, play and pause release the player.
                    if (playbackMode.equals(StringTable.directPlaybackMode())) {
                        releasePlayer();
                    } else {
                        if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.defaultPlayerValue())) {
                            // Play resumes only when playState is paused, and pause stops only
                            // when it isn't, so repeating a command changes nothing.
                            if (playState.equals(StringTable.pausedState())) {
                                resumePlayback();
                                playState = StringTable.playingState();
                                playButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_pause);
                            }
                        } else {
                            if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.vlcPlayerValue()) && !mediaPlayer.isPlaying()) {
                                mediaPlayer.play();
                                playButton.setBackgroundResource(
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
                            if (!playState.equals(StringTable.pausedState())) {
                                stopPlayer();
                                playState = StringTable.pausedState();
                                playButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_play);
                            }
                        } else {
                            if (((App) AppContainer.getInstance()).getString(StringTable.playerKey(), StringTable.defaultPlayerValue()).equals(StringTable.vlcPlayerValue()) && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                playButton.setBackgroundResource(
                                        com.nitrohd.xcpro.R.drawable.btn_player_play);
                            }
                        }
                    }
                } else if (action.equals(StringTable.seekForwardCommand())) {
                    // Seek commands jump 30000 ms either way.
                    PlayStreamEPGActivity.runSeekForward(PlayStreamEPGActivity.this, 30000);
                } else if (action.equals(StringTable.seekBackwardCommand())) {
                    PlayStreamEPGActivity.runSeekBackward(PlayStreamEPGActivity.this, 30000);
                } else if (action.equals(StringTable.delayedActionCommand())) {
                    // The controls are shown, then a delayed runnable runs 1000 ms later.
                    PlayStreamEPGActivity.runShowControls(PlayStreamEPGActivity.this);
                    delayHandler = new Handler();
                    // delayHandler is replaced for each command.
                    delayHandler.postDelayed(delayedRunnable = new DelayedActionRunnable(PlayStreamEPGActivity.this), 1000L);
                } else if (action.equals(StringTable.delayedAlternateActionCommand())) {
                    PlayStreamEPGActivity.runShowControls(PlayStreamEPGActivity.this);
                    delayHandler = new Handler();
                    delayHandler.postDelayed(delayedRunnable = new DelayedAlternateActionRunnable(PlayStreamEPGActivity.this), 1000L);
                } else if (action.equals(StringTable.actionOneCommand())) {
                    // The first two mode values zap channels, and the last two step categories.
                    if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeDefaultValue())
                            || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeSecondValue())) {
                        PlayStreamEPGActivity.callPlayNext(PlayStreamEPGActivity.this);
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeThirdValue()) || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeFourthValue())) {
                        PlayStreamEPGActivity.this.playNextEpisode();
                    }
                } else if (action.equals(StringTable.actionTwoCommand())) {
                    if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeDefaultValue())
                            || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeSecondValue())) {
                        PlayStreamEPGActivity.this.playPrevious();
                    } else if (((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeThirdValue()) || ((App) AppContainer.getInstance()).getString(StringTable.modeKey(), StringTable.modeDefaultValue()).equals(StringTable.modeFourthValue())) {
                        PlayStreamEPGActivity.this.loadPreviousChannel();
                    }
                }
            }
        }
    }


    /**
     * Finds the stored selected item's position in the current list off the main thread and saves
     * it, then on the main thread restarts the activity when that saved index differs from
     * currentIndex.
     */
    public class EpgLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            // Channel rows for the guide list type and current key, filtered by a stored value.
            ArrayList<HashMap<String, String>> list = ContentLookups.queryChannels(context, false, StringTable.epgListType(), currentEpgKey, ((App) AppContainer.getInstance()).getString(StringTable.epgQueryKey(), ""));

            // Remember the index of the currently selected item
            for(int i = 0; i < list.size(); i++) {
                // Every match saves its index, so with duplicate ids the last one wins; with no
                // match the stored index keeps its old value.
                if (list.get(i).get(StringTable.itemIdKey()).equals(((App) AppContainer.getInstance()).getString(StringTable.selectedItemKey(), ""))) {
                    DialogHelper.setPrefInt(((App) AppContainer.getInstance()).preferences, StringTable.selectedIndexKey(), i);
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // This runs on the main thread, only after the selected index has been saved, so the
            // restarted activity can read it. Only a player not yet at that index restarts, so the
            // restarted one (started at the index) does not restart again.
            if (((App) AppContainer.getInstance()).getInt(StringTable.selectedIndexKey(), 0) != currentIndex) {
                // restartActivity rebuilds the intent from stored settings, including the saved
                // index.
                PlayStreamEPGActivity.restartActivity(PlayStreamEPGActivity.this);
            }
        }

    }

    /**
     * Loads the guide entries for currentEpgKey off the main thread, turns each into a string map,
     * publishes them as Config.epgData and then redraws the channel list.
     */
    public class LoadStreamsTask extends AsyncTask<Void, Void, Void> {
        public LoadStreamsTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // A new ProgressSync supplies the entries.
            ProgressSync holder = new ProgressSync(PlayStreamEPGActivity.this.context);
            PlayStreamEPGActivity.this.epgEntryMaps = new ArrayList<>();
            // The old list is emptied and then replaced by the loaded one.
            PlayStreamEPGActivity.this.epgEntries.clear();
            PlayStreamEPGActivity.this.epgEntries = holder.getEpgEntries(currentEpgKey, ((App) AppContainer.getInstance()).getString(ConstantStrings.preferenceKey(), ""));
            // Each entry gives one map with its title, description, times, duration, percentage,
            // flags, next and guide id.
            for (int i = 0; i < epgEntries.size(); i++) {
                HashMap<String, String> epgItem = new HashMap<>();
                String title = PlayStreamEPGActivity.this.epgEntries.get(i).title;
                epgItem.put(ConstantStrings.titleKey(), title);
                String description = PlayStreamEPGActivity.this.epgEntries.get(i).description;
                epgItem.put(ConstantStrings.descriptionKey(), description);
                String startTimeStamp = PlayStreamEPGActivity.this.epgEntries.get(i).startTimeStamp;
                epgItem.put(ConstantStrings.startTimeStampKey(), startTimeStamp);
                String stopTimeStamp = PlayStreamEPGActivity.this.epgEntries.get(i).stopTimeStamp;
                epgItem.put(ConstantStrings.stopTimeStampKey(), stopTimeStamp);
                String start = PlayStreamEPGActivity.this.epgEntries.get(i).start;
                epgItem.put(ConstantStrings.startKey(), start);
                String stop = PlayStreamEPGActivity.this.epgEntries.get(i).stop;
                epgItem.put(ConstantStrings.stopKey(), stop);

                String duration = PlayStreamEPGActivity.this.epgEntries.get(i).duration;
                epgItem.put(ConstantStrings.durationKey(), duration);

                String percentage = PlayStreamEPGActivity.this.epgEntries.get(i).percentage;
                epgItem.put(ConstantStrings.percentageKey(), percentage);

                String nowPlaying = PlayStreamEPGActivity.this.epgEntries.get(i).nowPlaying;
                epgItem.put(ConstantStrings.nowPlayingKey(), nowPlaying);

                String hasArchive = PlayStreamEPGActivity.this.epgEntries.get(i).hasArchive;
                epgItem.put(ConstantStrings.hasArchiveKey(), hasArchive);

                String next = PlayStreamEPGActivity.this.epgEntries.get(i).next;
                epgItem.put(ConstantStrings.nextKey(), next);

                String epgId = PlayStreamEPGActivity.this.epgEntries.get(i).epgId;
                epgItem.put(ConstantStrings.epgIdKey(), epgId);
                PlayStreamEPGActivity.this.epgEntryMaps.add(epgItem);
            }
            // Config.epgData holds the maps as a JSONArray for other screens.
            Config.epgData = new JSONArray(PlayStreamEPGActivity.this.epgEntryMaps);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so redrawing the list is safe only here and
            // not in doInBackground. Only channelListView is redrawn; epgListView is not touched.
            PlayStreamEPGActivity.this.channelListView.invalidateViews();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Asks the server for a status string, keeps it in serverStatus and reacts to it on the main
     * thread.
     */
    public class CheckServerTask extends AsyncTask<Void, String, String> {
        public CheckServerTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... strings) {
            // errorMessage starts as the default status and becomes null only after a parsed
            // answer.
            String errorMessage = ConstantStrings.defaultStatus();
            // Request URL for the server status check
            String requestUrl = DialogHelper.buildPath(new StringBuilder().append(Config.SERVER_API)
                    .append(ConstantStrings.apiKeyParam())
                    .append(Methods.toHexHash(Config.apiSeed))
                    .append(ConstantStrings.packageParam())
                    .append(PlayStreamEPGActivity.this.context.getPackageName())
                    .append(ConstantStrings.urlSuffix()).append(PlayStreamEPGActivity.this.baseUrl), ConstantStrings.requestTail(), ConstantStrings.requestEnd());
            try {
                // PrefsHelper.fetch blocks, which is why it runs in doInBackground.
                String response = PrefsHelper.fetch(requestUrl);
                // A null response or any exception stores the default status in serverStatus.
                if (response != null) {
                    JSONObject answer = new JSONObject(response);
                    PlayStreamEPGActivity.this.serverStatus = answer.getString(ConstantStrings.statusField());
                    errorMessage = null;
                } else {
                    // No response keeps the default status.
                    PlayStreamEPGActivity.this.serverStatus = errorMessage;
                }
            } catch (JSONException e) {
                PlayStreamEPGActivity.this.serverStatus = errorMessage;
            } catch (Exception e2) {
                PlayStreamEPGActivity.this.serverStatus = errorMessage;
            }
            return errorMessage;
        }

        @Override
        public void onPostExecute(String errorMessage) {
            super.onPostExecute(errorMessage);
            // serverStatus is compared rather than the returned value. It is assigned on every
            // path in doInBackground, so it reflects the outcome of this run.
            if (!PlayStreamEPGActivity.this.serverStatus.equals(ConstantStrings.ignoredStatus())) {
                // Only the alert status shows the dialog; other statuses do nothing.
                if (PlayStreamEPGActivity.this.serverStatus.equals(ConstantStrings.alertStatus())) {
                    View dialogView = LayoutInflater.from(PlayStreamEPGActivity.this.context).inflate(com.nitrohd.xcpro.R.layout.xcip_dialog_single_btn, null);
                    AlertDialog.Builder dialog = new AlertDialog.Builder(PlayStreamEPGActivity.this.context);
                    AlertDialog alertDialog = dialog.create();
                    TextView textView = (TextView) DialogHelper.setupDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(ConstantStrings.dialogBackgroundColor())), alertDialog, dialogView, com.nitrohd.xcpro.R.id.txt_title_xd);
                    textView.setText(ConstantStrings.dialogTitle());
                    Button button = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.button_yes);
                    button.setText(ConstantStrings.dialogButtonText());
                    // DialogButtonListener handles the dialog's only button.
                    button.setOnClickListener(new DialogButtonListener(PlayStreamEPGActivity.this, alertDialog));
                    alertDialog.show();
                }
            }
        }

    }

    /**
     * Runs once per refresh. doInBackground writes into fields of the outer activity, so a second
     * loader started before the first ends would share epgCount and guideRows with it.
     */
    public class EpgLoader extends AsyncTask<Void, Void, Void> {
        public EpgLoader() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The counter and rows reset before the background fetch; guideNow fixes the reference
            // time for the whole run.
            PlayStreamEPGActivity.this.epgCount = 0;
            // Records ending after this moment are kept.
            PlayStreamEPGActivity.this.guideNow = Methods.getCurrentDateTime();
            PlayStreamEPGActivity.this.guideRows = null;
            PlayStreamEPGActivity.this.guideRows = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... params) {

            String nowTimeFormat = StringTable.currentTimeFormat();
            String nextTimeFormat = StringTable.nextTimeFormat();
            String endTimeKey = StringTable.endTimeKey();
            String startTimeKey = StringTable.startTimeKey();
            String descriptionKey = StringTable.descriptionKey();
            String titleKey = StringTable.titleKey();
            String endFieldRegex = StringTable.endFieldRegex();
            String startFieldRegex = StringTable.startFieldRegex();
            // The stored account supplies the server for the guide address.
            Account account = PlayStreamEPGActivity.this.accountStore.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.accountConfigKey(), StringTable.accountConfigDefault()));
            String streamTitle = PlayStreamEPGActivity.this.contentTitle;
            StringBuilder sb = new StringBuilder();
            DialogHelper.appendParam(account.serverUrl, sb, StringTable.urlAfterHost());
            // Guide address: server, decrypted stored value, contentTitle and the current year and
            // month, then cleaned with two patterns.
            String guideUrl = sb.append(Encrypt.decrypt(PlayStreamEPGActivity.this.preferences.getString(StringTable.encryptedPrefKey(), null))).append(StringTable.urlBeforeStream()).append(streamTitle).append(StringTable.urlBeforeYear()).append(Methods.getCurrentYear()).append(StringTable.urlBeforeMonth()).append(Methods.getCurrentMonth()).append(StringTable.urlBeforeSecondMonth()).append(Methods.getCurrentMonth()).toString().replaceAll(StringTable.urlCleanupRegex(), StringTable.urlCleanupReplacement()).replaceAll(StringTable.urlStripRegex(), "");
            String tag = StringTable.urlLogPrefix();
            String logTag = StringTable.logTag();
            // Only the address's path is logged, not the account's password.
            DialogHelper.logValue(logTag, Uri.parse(guideUrl).getPath(), tag);
            try {
                // The fetch runs on the background thread.
                String jsonStr = new PrefsHelper().fetch(guideUrl);
                Log.d(logTag, StringTable.responseLogPrefix() + jsonStr);
                // The response is cut into records after start fields are rewritten; each record
                // splits into start, end, title and description. A shorter record throws and ends
                // the loop with the rows kept so far.
                String[] records = jsonStr.replaceAll(startFieldRegex, StringTable.startFieldReplacement()).split(StringTable.recordSplitRegex());
                // starts at 1: the text before the first separator is skipped
                for (int i = 1; i < records.length; i++) {
                    // Fields are taken by position: 0 start, 1 end, 2 title, 3 description.
                    String[] split2 = records[i].split(StringTable.fieldSplitRegex());
                    PlayStreamEPGActivity.this.entryStart = Methods.toDashDate(split2[0].replaceAll(startFieldRegex, ""));
                    PlayStreamEPGActivity.this.endTime = Methods.toDashDate(split2[1].replaceAll(endFieldRegex, ""));
                    // Only records ending after guideNow (per compareTimeStrings' result) count;
                    // up to 16 are kept, as in loadChannelEpg.
                    if (Methods.compareTimeStrings(PlayStreamEPGActivity.this.endTime, PlayStreamEPGActivity.this.guideNow).equals(StringTable.upcomingCompareResult())) {
                        if (PlayStreamEPGActivity.this.epgCount > 15)
                            break;
                        // The first kept record is on now and fills the title and time range.
                        if (PlayStreamEPGActivity.this.epgCount == 0) {
                            PlayStreamEPGActivity.this.programTitle = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            PlayStreamEPGActivity.this.nowPlayingTitle = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            // nowTimeLabel is a view, so the description is posted to the UI
                            // thread; split2 is effectively final, so the lambda can capture it.
                            PlayStreamEPGActivity.this.runOnUiThread(() -> nowTimeLabel.setText(split2[3].replaceAll(StringTable.descriptionFieldRegex(), "")));
                            if (((App) AppContainer.getInstance()).getString(StringTable.dateStyleKey(), StringTable.dateStyleDefault()).equals(StringTable.dateStyleCustomValue())) {
                                PlayStreamEPGActivity.this.nowTimeRange = Methods.reformatDateWithPatterns(PlayStreamEPGActivity.this.context, PlayStreamEPGActivity.this.entryStart, nowTimeFormat, StringTable.epgDateFormat()) + StringTable.timeRangeSeparator() + Methods.reformatDateWithPatterns(PlayStreamEPGActivity.this.context, PlayStreamEPGActivity.this.endTime, nowTimeFormat, StringTable.epgDateFormat());
                            } else {
                                String prettyDate1 = Methods.toPrettyDate(PlayStreamEPGActivity.this.entryStart);
                                PlayStreamEPGActivity.this.nowTimeRange = prettyDate1 + StringTable.timeRangeSeparator() + Methods.toPrettyDate(PlayStreamEPGActivity.this.endTime);
                            }
                        }
                        // The second kept record fills the next time range and stores the next
                        // title in audioTrack.
                        if (PlayStreamEPGActivity.this.epgCount == 1)
                            if (((App) AppContainer.getInstance()).getString(StringTable.dateStyleKey(), StringTable.dateStyleDefault()).equals(StringTable.dateStyleCustomValue())) {
                                PlayStreamEPGActivity.this.nextTimeRange = Methods.reformatDateWithPatterns(PlayStreamEPGActivity.this.context, split2[0].replaceAll(startFieldRegex, ""), nextTimeFormat, StringTable.epgDateFormat()) + StringTable.timeRangeSeparator() + Methods.reformatDateWithPatterns(PlayStreamEPGActivity.this.context, split2[1].replaceAll(endFieldRegex, ""), nextTimeFormat, StringTable.epgDateFormat());
                                PlayStreamEPGActivity.this.audioTrack = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            } else {
                                PlayStreamEPGActivity.this.nextTimeRange = Methods.toPrettyDate(Methods.toDashDate(split2[0].replaceAll(startFieldRegex, ""))) + StringTable.timeRangeSeparator() + Methods.toPrettyDate(Methods.toDashDate(split2[1].replaceAll(endFieldRegex, "")));
                                PlayStreamEPGActivity.this.audioTrack = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            }
                        // Every kept record also becomes a row for the guide list.
                        HashMap<String, String> m = new HashMap<>();
                        m.put(titleKey, split2[2].replaceAll(StringTable.titleFieldRegex(), ""));
                        m.put(descriptionKey, split2[3].replaceAll(StringTable.descriptionFieldRegex(), ""));
                        m.put(startTimeKey, Methods.toPrettyDate(Methods.toDashDate(split2[0].replaceAll(startFieldRegex, ""))));
                        m.put(endTimeKey, Methods.toPrettyDate(Methods.toDashDate(split2[1].replaceAll(endFieldRegex, ""))));
                        PlayStreamEPGActivity.this.guideRows.add(m);
                        PlayStreamEPGActivity.this.epgCount++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(logTag, String.valueOf(e));
            }
            // With no kept record, a placeholder row keeps the list from being empty.
            if (PlayStreamEPGActivity.this.epgCount == 0) {
                HashMap<String, String> placeholderRow = new HashMap<>();
                placeholderRow.put(titleKey, PlayStreamEPGActivity.this.context.getString(R.string.xc_epg_not_available_for_this_channel));
                placeholderRow.put(descriptionKey, PlayStreamEPGActivity.this.context.getString(R.string.xc_epg_not_available_for_this_channel));
                placeholderRow.put(startTimeKey, PlayStreamEPGActivity.this.context.getString(R.string.xc_unavailable));
                placeholderRow.put(endTimeKey, "");
                PlayStreamEPGActivity.this.guideRows.add(placeholderRow);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The HTML line joins now's range and title with next's range and title.
            nowDescription.setText(Html.fromHtml(nowTimeRange + StringTable.htmlAfterCurrentTime() + nowPlayingTitle + StringTable.htmlAfterTitle() + nextTimeRange + StringTable.htmlAfterNextTime() + audioTrack + StringTable.htmlAfterTitle()));
            channelNameView.setText(streamUrl);
            currentProgramView.setText(nowPlayingTitle);
            bitrateText.setText(nowTimeRange);
            // Glide loads the channel logo with a fallback drawable.
            Glide.with(context).load(logoUrl).fitCenter().error(context.getDrawable(R.drawable.xciptv_tv)).into(channelLogo);
            // With no programme kept (only the placeholder row), the header says so instead of
            // showing the fields left from an earlier channel.
            if (epgCount == 0) {
                channelNameView.setText(streamUrl);
                currentProgramView.setText(context.getString(R.string.xc_epg_not_available_for_this_channel));
                bitrateText.setText("");
                nowDescription.setText(context.getString(R.string.xc_epg_not_available_for_this_channel));
                nowTimeLabel.setVisibility(8);
            } else {
                nowTimeLabel.setVisibility(View.VISIBLE);
            }
            // A new adapter is built for the new rows.
            epgAdapter = new EpgAdapter(PlayStreamEPGActivity.this, guideRows);
            epgListView.setAdapter(epgAdapter);
            epgListView.setFocusable(false);
            // Guide row clicks go to EpgItemClickListener.
            epgListView.setOnItemClickListener(new core.features.main.EpgItemClickListener(PlayStreamEPGActivity.this));
            // Any pending request is cancelled before deciding what comes next.
            if (epgRequestTask != null) {
                epgRequestHandler.removeCallbacks(epgRequestTask);
                epgRequestHandler.removeCallbacksAndMessages(null);
            }
            // After a category step, a new EpgRefreshRunnable is posted 10000 ms later and the
            // list refresh is skipped.
            if (epgRequested) {
                epgRequested = false;
                // contentTitle takes streamUrl, so the next guide fetch asks for this channel.
                contentTitle = streamUrl;
                if (epgRequestTask != null) {
                    epgRequestHandler.removeCallbacks(epgRequestTask);
                    epgRequestHandler.removeCallbacksAndMessages(null);
                }
                epgRequestHandler = new Handler();
                epgRequestTask = new EpgRefreshRunnable(PlayStreamEPGActivity.this);
                epgRequestHandler.postDelayed(epgRequestTask, 10000L);
                return;
            }
            refreshChannelList();
        }
    }

    /**
     * Builds the channel list of the selected category and shows it in the list view.
     */
    public class EpgLoadTask2 extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... args) {
            // channelArray is replaced with an empty array before the rows are loaded.
            channelArray = null;
            channelArray = new JSONArray();

            String favoritesCategory = StringTable.storedListCategory();
            String tvArchiveDurationKey = StringTable.twelfthKey();
            String directSourceKey = StringTable.eleventhKey();
            String tvArchiveKey = StringTable.tenthKey();
            String customSidKey = StringTable.ninthKey();
            String categoryIdKey = StringTable.eighthKey();
            String addedKey = StringTable.seventhKey();
            String epgChannelIdKey = StringTable.sixthKey();
            String streamIconKey = StringTable.fifthKey();
            String streamIdKey = StringTable.fourthKey();
            String streamTypeKey = StringTable.thirdKey();
            String nameKey = StringTable.secondKey();
            String numKey = StringTable.firstKey();

            // Three sources by category name: the stored favourites, the channel list screen's
            // shared items, or the named category's channels from contentHelper. The first and
            // last map twelve fields per channel under the table's keys.
            if (categoryNames[categoryIndex].equals(favoritesCategory)) {
                channelList.clear();

                // Favourites are loaded for the current key and a stored filter.
                channelList = contentHelper.loadStoredChannels(
                        currentEpgKey,
                        ((App) AppContainer.getInstance()).getString(StringTable.storedListPrefKey(), ""));

                favoriteList = new ArrayList<>();

                for (int i = 0; i < channelList.size(); i++) {

                    HashMap<String, String> data = new HashMap<>();

                    data.put(numKey, channelList.get(i).num);
                    data.put(nameKey, channelList.get(i).name);
                    data.put(streamTypeKey, channelList.get(i).streamType);
                    data.put(streamIdKey, channelList.get(i).streamId);
                    data.put(streamIconKey, channelList.get(i).streamIcon);
                    data.put(epgChannelIdKey, channelList.get(i).epgChannelId);
                    data.put(addedKey, channelList.get(i).added);
                    data.put(categoryIdKey, channelList.get(i).categoryId);
                    data.put(customSidKey, channelList.get(i).customSid);
                    data.put(tvArchiveKey, channelList.get(i).tvArchive);
                    data.put(directSourceKey, channelList.get(i).directSource);
                    data.put(tvArchiveDurationKey, channelList.get(i).tvArchiveDuration);

                    favoriteList.add(data);
                }

                channelArray = new JSONArray(favoriteList);

            } else if (categoryNames[categoryIndex].equals(StringTable.sharedListCategory())) {
                // The shared list is used directly.
                favoriteList = ChannelListActivity.channelItems;
                channelArray = new JSONArray(favoriteList);

            } else {
                channelList.clear();

                // A named category loads its channels for the current key.
                channelList = contentHelper.loadCategoryChannels(
                        StringTable.categoryQueryKey(),
                        categoryNames[categoryIndex],
                        currentEpgKey);

                favoriteList = new ArrayList<>();

                for (int i = 0; i < channelList.size(); i++) {

                    HashMap<String, String> data = new HashMap<>();

                    data.put(numKey, channelList.get(i).num);
                    data.put(nameKey, channelList.get(i).name);
                    data.put(streamTypeKey, channelList.get(i).streamType);
                    data.put(streamIdKey, channelList.get(i).streamId);
                    data.put(streamIconKey, channelList.get(i).streamIcon);
                    data.put(epgChannelIdKey, channelList.get(i).epgChannelId);
                    data.put(addedKey, channelList.get(i).added);
                    data.put(categoryIdKey, channelList.get(i).categoryId);
                    data.put(customSidKey, channelList.get(i).customSid);
                    data.put(tvArchiveKey, channelList.get(i).tvArchive);
                    data.put(directSourceKey, channelList.get(i).directSource);
                    data.put(tvArchiveDurationKey, channelList.get(i).tvArchiveDuration);

                    favoriteList.add(data);
                }

                channelArray = new JSONArray(favoriteList);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // descriptionText shows the streamUrls entry at the same categoryIndex used to pick the
            // category, so both arrays must be at least categoryIndex + 1 long.
            descriptionText.setText(categoryNames[categoryIndex]);

            // Unless the list style is hidden, a new EpgListAdapter and the click, long-click and
            // selection listeners are attached.
            if (!((App) AppContainer.getInstance()).getString(StringTable.listStylePrefKey(), StringTable.listStyleDefault())
                    .equals(StringTable.hiddenListStyle())) {
                EpgListAdapter epgListAdapter = new EpgListAdapter(PlayStreamEPGActivity.this, favoriteList);
                channelListView.setAdapter(epgListAdapter);

                channelListView.setOnItemLongClickListener(new EpgItemLongClickListener(PlayStreamEPGActivity.this));
                channelListView.setOnItemClickListener(new EpgItemClickListener(PlayStreamEPGActivity.this));
                channelListView.setOnItemSelectedListener(new EpgItemSelectedListener(PlayStreamEPGActivity.this));
            }

            try {
                // A currentIndex past the end of the new list throws, and logoUrl keeps its old
                // value.
                JSONObject channelObject = channelArray.getJSONObject(currentIndex);

                logoUrl = channelObject.getString(StringTable.logoUrlKey());

            } catch (JSONException e) {

            }

            // The first load sets contentTitle for the guide request.
            if (isFirstLoad) {
                isFirstLoad = false;
                contentTitle = streamUrl;
            }

            // The default mode reads the cached guide unless the state flag is set; the refresh
            // mode refreshes the list and fetches the guide with EpgLoader.
            if (((App) AppContainer.getInstance()).getString(StringTable.loadModePrefKey(),
                    StringTable.loadModeDefault()).equals(StringTable.loadModeDefault())) {
                if (((App) AppContainer.getInstance()).getInt(StringTable.epgStatePrefKey(), 0) == 0) {
                    loadChannelEpg(contentHelper.getEpgId(channelId), StringTable.channelEpgMode());
                }

            } else if (((App) AppContainer.getInstance()).getString(StringTable.loadModePrefKey(),
                    StringTable.loadModeDefault()).equals(StringTable.refreshLoadMode())) {
                refreshChannelList();
                new EpgLoader().execute();
            }
        }
    }

    /**
     * Single tap: toggles the panel in the EPG category, otherwise shows the controls,
     * depending on the player settings. Other gestures are consumed without action.
     */
    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * onDown records activity and returns true, which lets the detector go on to report taps.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch counts as activity for the inactivity check.
            lastActivityTime = Methods.getCurrentTime();
            return true;
        }

        /**
         * A double tap does nothing but is consumed; single taps come through onSingleTapConfirmed
         * once no second tap follows.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Either of two player values counts as the default player.
            boolean isDefaultPlayer = ((App) AppContainer.getInstance())
                    .getString(StringTable.playerPrefKey(), StringTable.playerDefault())
                    .equals(StringTable.primaryPlayer())
                    || ((App) AppContainer.getInstance())
                    .getString(StringTable.playerPrefKey(), StringTable.playerDefault())
                    .equals(StringTable.secondaryPlayer());

            String listMode = StringTable.epgCategoryName();

            if (isDefaultPlayer) {
                // In the list mode a tap toggles the panel; in every other mode it shows
                // the controls.
                if (viewMode.equals(listMode)) {
                    togglePanel();
                } else {
                    showControls2();
                }

            } else {
                // Other players follow the tap-action setting: its default acts as for the default
                // player, and any other value only refreshes the clock.
                String refresh = StringTable.tapActionDefault();
                if (((App) AppContainer.getInstance()).getString(StringTable.tapActionPrefKey(), refresh).equals(refresh)) {
                    if (viewMode.equals(listMode)) {
                        togglePanel();
                    } else {
                        showControls2();
                    }
                } else {
                    refreshClock(PlayStreamEPGActivity.this);
                }
            }

            return true;
        }

        /**
         * Long presses do nothing.
         */
        @Override
        public void onLongPress(MotionEvent e) {
        }

        /**
         * Flings are consumed without action.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        /**
         * Scrolls are consumed without action.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }}
