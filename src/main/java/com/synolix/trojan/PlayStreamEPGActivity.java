package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.support.outline.helpers.DialogHelper;
import c.e.b.b.j2.e0;
import c.e.b.b.j2.i0;
import c.e.b.b.j2.u0;
import c.e.b.b.l2.d_2;
import c.e.b.b.l2.f_2;
import c.e.b.b.n2.k;
import c.e.b.b.n2.p;
import c.e.b.b.n2.t;
import c.e.b.b.u1;
import app.feature.core.model.ChannelItem;
import app.feature.core.EpgAdapter;
import app.feature.core.ReminderNoListener;
import app.feature.core.ReminderYesListener;
import app.feature.core.EpgRefreshTask;
import app.feature.core.AutoRetryTask;
import app.feature.core.data.AccountRepository;
import app.feature.core.data.ProgressSync;
import app.feature.core.data.RecordRepository;
import app.feature.core.data.ChannelHolder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.synolix.trojan.util.Methods;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import strings.encoded.table.StringTable;

/**
 * Player screen that shows a live stream next to a channel list and programme guide, and reacts to
 * broadcast events with confirm and reminder dialogs. Most fields are filled in elsewhere, so a
 * method that reads one must run only after it has been set.
 */
public class PlayStreamEPGActivity extends Activity {
    public static final String THEME = "yes";
    /**
     * Shared by every instance, since it is created once in the static initializer.
     */
    public static final p httpDataFactory;
    /**
     * Process-wide cookie store, set to accept every cookie in the static block.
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
    public float currentBrightness;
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
    public Button backButton;
    public TextView descriptionText;
    public AccountRepository streamHelper;
    public TextView categoryText;
    public String streamType;
    public ChannelHolder contentHelper;
    public TextView genreText;
    public ProgressSync channelHolder;
    public TextView statusText;
    public RecordRepository dataHelper;
    public TextView nowDescription;
    public int selectedPosition;
    public TextView debugText;
    public GestureDetector gestureDetector;
    public SeekBar seekBar;
    public Handler clockHandler;
    public Handler epgHandler;
    public Button actionButton;
    public Handler delayHandler;
    public Handler autoHideHandler;
    public Button cancelButton;
    public Handler autoRetryHandler;
    public Handler hideControlsHandler;
    public FrameLayout bottomFrame;
    public Handler epgRefreshHandler;
    public Handler uiHandler;
    public Handler bufferHandler;
    public Runnable delayedTask;
    public Handler progressHandler;
    public Runnable epgLoadTask;
    public SharedPreferences prefs;
    public Runnable epgTask;
    public Runnable clockTask;
    public SharedPreferences.Editor prefsEditor;
    public Runnable backTask;
    public Runnable controlHideTask;
    public EventReceiver eventReceiver;
    public String channelId;
    public Runnable autoRetryTask;
    public Handler bufferingHandler;
    public Runnable epgRefreshTask;
    public Runnable clockTask2;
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
    public ArrayList<HashMap<String, String>> epgEntries2;
    public String categoryName;
    public int panelWidth;
    public ArrayList<HashMap<String, String>> epgEntries3;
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
    public f_2.c_2 trackSelectorParameters;
    public String retryInterval;
    public u1 player;
    public u0 trackGroups;
    public String channelName4;
    public k.a dataSourceFactory;
    public String epgChannelId;
    public f_2 trackSelector;
    public EpgAdapter epgAdapter;
    public JSONArray channelArray;
    public t bandwidthMeter;
    public TextView nowEpgTitle;
    public JSONArray epgArray;
    public d_2.b_2 trackSelectionFactory;
    public TextView nextEpgTitle;
    public ListView channelListView;
    public c.e.b.b.n0 loadControl;
    public TextView nowTimeLabel;
    public ListView epgListView;
    public e0 mediaSource;
    public String[] categoryNames;
    public i0 playlistSource;
    public String searchName;
    public String baseUrl = "";
    public Context context = this;
    public String contentTitle = "";
    public String searchQuery = "";
    public boolean isFirstLoad = true;
    public boolean controlsShown = true;
    public String highestResolution = StringTable.defaultHighestResolution();
    public int currentIndex = 0;
    public ArrayList<ChannelItem> channelList;
    public String categoryName2;
    public int currentIndex2;
    public int aspectMode;
    public String lastAction;
    public String currentUrl;
    public ArrayList<ChannelItem> epgEntries;
    public String currentEpgKey;
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    public boolean epgRequested;
    public String currentChannelId;
    public boolean cacheEnabled;
    public String currentStreamType;
    public int epgCount;
    public String epgPrefix;
    public String currentEpgInfo;
    public String castItem;
    public String nowPlayingTitle;
    public String nextProgramTitle;
    public String endTime;
    public boolean episodeChanged;
    public boolean episodeFinished;
    public boolean controlsVisible;
    public String audioTrack;
    public boolean hasCustomUri;
    public String customUri;
    public String categoryType;
    public boolean isAutoPlay;
    /**
     * Hands every touch to gestureDetector, which must be set before the first touch or this
     * throws a NullPointerException.
     */
    public View.OnTouchListener touchListener = (view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent);

    static {
        // Loads the native library before anything else in the class is used. If it cannot be
        // found, class loading fails and the activity cannot start.
        System.loadLibrary(StringTable.nativeLibraryName());
        httpDataFactory = new p();
        cookieManager = new CookieManager();
        // ACCEPT_ALL keeps cookies from any host, not only the origin of the request.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    public PlayStreamEPGActivity() {
        // Builds a list and drops it straight away, so nothing refers to it afterwards.
        new ArrayList<>();
        this.channelList = new ArrayList<>();
        // One placeholder is shared by categoryName2, lastAction and currentChannelId, so they all
        // start out equal.
        String defaultValue = StringTable.defaultPlaceholder();
        this.categoryName2 = defaultValue;
        this.currentIndex2 = 0;
        this.aspectMode = 0;
        this.lastAction = defaultValue;
        this.currentUrl = StringTable.defaultCurrentUrl();
        this.epgEntries = new ArrayList<>();
        this.currentEpgKey = StringTable.defaultEpgKey();
        this.libVlc = null;
        this.mediaPlayer = null;
        this.epgRequested = false;
        this.currentChannelId = defaultValue;
        this.cacheEnabled = false;
        this.currentStreamType = "";
        this.epgCount = 0;
        this.epgPrefix = "";
        this.currentEpgInfo = "";
        this.castItem = "";
        this.nowPlayingTitle = "";
        this.nextProgramTitle = "";
        this.endTime = "";
        this.episodeChanged = false;
        this.episodeFinished = false;
        this.controlsVisible = false;
        this.audioTrack = "";
        this.hasCustomUri = false;
        this.customUri = "";
        this.categoryType = "";
        // Auto play is on by default and the other flags start off.
        this.isAutoPlay = true;
    }

    public BroadcastReceiver orderedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // An inner class's outer reference is never null, so this check can never return.
            if (PlayStreamEPGActivity.this == null) {
                return;
            }
            // Broadcasts may arrive while the activity is not in front, so all UI work is posted
            // to the main thread.
            PlayStreamEPGActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String typeExtra = StringTable.broadcastTypeExtra();
                        if (intent.hasExtra(typeExtra)) {
                            String stringExtra = intent.getStringExtra(typeExtra);
                            // Throws a NullPointerException if the type extra is present but holds
                            // null, because equals is called on it.
                            if (stringExtra.equals(StringTable.confirmBroadcastType())) {
                                // A missing status extra also throws here, since equals is called
                                // on the extra and not on the constant.
                                if (intent.getStringExtra(StringTable.broadcastStatusExtra()).equals(StringTable.broadcastStatusValue())) {
                                    channelName4 = intent.getStringExtra(StringTable.broadcastChannelExtra());
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringTable.broadcastDatePattern());
                                    // The current time is formatted with the same pattern used to
                                    // parse it below, so the text and the parse stay in step.
                                    final String currentDateAndTime = DialogHelper.formatNow(simpleDateFormat);
                                    String lastConfirmKey = StringTable.lastConfirmTimeKey();
                                    // With no stored confirm time the dialog is shown at once.
                                    // Otherwise it is shown only when more than 2 hours have
                                    // passed, for example stored 10:00 and now 12:30 gives 2 and
                                    // no dialog, while 13:00 gives 3 and shows it.
                                    if (prefs.contains(lastConfirmKey)) {
                                        try {
                                            Date parse2 = simpleDateFormat.parse(currentDateAndTime);
                                            // When the key exists, currentDateAndTime is only the
                                            // fallback value, so a missing value counts as 0 hours
                                            // and shows nothing.
                                            if (Methods.getHoursBetween(simpleDateFormat.parse(prefs.getString(lastConfirmKey, currentDateAndTime)), parse2) > 2) {
                                                // A dialog must not be shown on a finishing
                                                // activity, because its window is already being torn
                                                // down.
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
                            } else if (stringExtra.equals(StringTable.reminderBroadcastType())) {
                                // Returns only from this Runnable, so a finishing activity gets no
                                // reminder popup.
                                if (isFinishing()) {
                                    return;
                                }
                                final PlayStreamEPGActivity playStreamEPGActivity = PlayStreamEPGActivity.this;
                                final String stringExtra2 = intent.getStringExtra(StringTable.reminderTitleExtra());
                                String stringExtra3 = intent.getStringExtra(StringTable.reminderDescriptionExtra());
                                String stringExtra4 = intent.getStringExtra(StringTable.reminderTimeExtra());

                                // Inflated with no parent, so the dialog's content view supplies
                                // the layout parameters.
                                View inflate = LayoutInflater.from(playStreamEPGActivity.context).inflate(com.nitrohd.xcpro.R.layout.xciptv_dialog_program_reminder_popup, null);
                                AlertDialog create = new AlertDialog.Builder(playStreamEPGActivity.context).create();
                                // Applies the background and content view to the dialog, then returns its title view
                                TextView titleView = (TextView) DialogHelper.setupDialogView(create.getWindow(), new ColorDrawable(Color.parseColor(StringTable.dialogBackgroundColor())), create, inflate, com.nitrohd.xcpro.R.id.txt_title);
                                final TextView textView = (TextView) inflate.findViewById(com.nitrohd.xcpro.R.id.txt_desc);
                                final TextView textView2 = (TextView) inflate.findViewById(com.nitrohd.xcpro.R.id.txt_time);
                                titleView.setText(stringExtra2);
                                textView.setText(stringExtra3);
                                textView2.setText(stringExtra4);
                                Button btnYes = (Button) inflate.findViewById(com.nitrohd.xcpro.R.id.button_yes);
                                btnYes.setOnClickListener(new ReminderYesListener(playStreamEPGActivity, create));
                                Button btnNo = (Button) inflate.findViewById(com.nitrohd.xcpro.R.id.button_no);
                                btnNo.setOnClickListener(new ReminderNoListener(playStreamEPGActivity, create));
                                // Focus starts on Yes, so a remote or D-pad press accepts the
                                // reminder without any navigation.
                                btnYes.setFocusable(true);
                                btnYes.requestFocus();
                                create.show();
                            }
                        }
                    }
                });
        }
    };

    /**
     * Static bridges let helper classes in other packages call these instance methods.
     */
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
     * Reads the stored announcement and starts the two periodic tasks. Nothing happens, and
     * neither task is scheduled, unless the message key is stored.
     */
    public static void loadAnnouncement(PlayStreamEPGActivity activity) {
        String messageKey = StringTable.announcementMessageKey();
        if (activity.prefs.contains(messageKey)) {
            // The status and date may come back null. A null status throws at the equals check
            // below, and a null date throws at its length check.
            activity.announcementMessage = activity.prefs.getString(messageKey, null);
            activity.announcementStatus = activity.prefs.getString(StringTable.announcementStatusKey(), null);
            activity.announcementDate = activity.prefs.getString(StringTable.announcementDateKey(), null);
            String defaultInterval = StringTable.defaultInterval();
            // Both intervals fall back to the same default value when they are not stored.
            activity.refreshInterval = activity.prefs.getString(StringTable.refreshIntervalKey(), defaultInterval);
            activity.retryInterval = activity.prefs.getString(StringTable.retryIntervalKey(), defaultInterval);
            if (activity.announcementStatus.equals(StringTable.announcementStatusValue())) {
                SimpleDateFormat format = new SimpleDateFormat(StringTable.announcementDatePattern());
                String now = Methods.formatCurrentDate(format);
                // A short stored date is completed with a fixed suffix before comparing
                if (activity.announcementDate.length() < 15) {
                    activity.announcementDate = DialogHelper.concat(new StringBuilder(), activity.announcementDate,
                            StringTable.announcementDateSuffix());
                }
                if (Methods.compareDates(activity.announcementDate, now, format).equals(StringTable.announcementDateMatch())) {
                    activity.announcementText.setSelected(true);
                    // The text is cleared before it is set, so a marquee with the same text starts
                    // again.
                    activity.announcementText.setText("");
                    activity.announcementText.setText(activity.announcementMessage);
                    // The announcement bar becomes visible only through its alpha value. It is
                    // never hidden again here.
                    activity.announceLayout.setAlpha(1.0F);
                }
            }
            // New handlers are created on each call and the earlier ones are never cancelled, so
            // calling this twice leaves two copies of each task running.
            activity.epgRefreshHandler = new Handler();
            activity.epgRefreshTask = new EpgRefreshTask(activity);
            // Each interval counts 15-second steps, for example 4 gives 60000 ms. Text that is not
            // a number throws NumberFormatException, and an interval above about 143000 overflows
            // int.
            activity.epgRefreshHandler.postDelayed(activity.epgRefreshTask, Integer.parseInt(activity.refreshInterval) * 15000);
            activity.autoRetryHandler = new Handler();
            activity.autoRetryTask = new AutoRetryTask(activity);
            // Same 15-second scaling as the refresh delay, applied to the retry interval.
            activity.autoRetryHandler.postDelayed(activity.autoRetryTask, Integer.parseInt(activity.retryInterval) * 15000);
        }
    }

}
