package com.synolix.trojan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import c.a.a.a.a;
import c.c.a.m;
import c.e.b.b.l2.f_2;
import c.e.b.b.l2.j_2;
import c.e.b.b.u1;
import core.iptv.app.AddSubtitleClickListener;
import core.iptv.app.BackPressRunnable;
import core.iptv.app.CancelDialogClickListener;
import core.iptv.app.DismissDialogRunnable;
import com.synolix.trojan.EpgLoader;
import core.iptv.app.ExpiryDialogListener;
import core.iptv.app.data.AccountRepository;
import core.iptv.app.data.ChannelHolder;
import core.iptv.app.data.ProgressSync;
import core.iptv.app.data.RecordRepository;
import core.iptv.app.model.Account;
import core.iptv.app.model.EpgEntry;
import core.prefs.AppPrefs;
import core.prefs.PrefStore;
import core.prefs.SharedPrefStore;
import com.google.android.exoplayer2.ui.PlayerView;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.exo.CustomTrackSelectionView;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

// Full-screen player for channels, movies and episodes, with a channel list and an EPG panel.
public class PlayStreamEPGActivity extends Activity {
    public String[] categoryIds;
    public FrameLayout sideListLayout;
    public FrameLayout topLayer;
    public ImageButton playButton;
    public FrameLayout channelInfoLayout;
    public ImageButton forwardButton;
    public FrameLayout epgHolder;
    public ImageButton rewindButton;
    public ImageButton backButton;
    public FrameLayout customSubtitleHolder;
    public ImageButton leftCategoryButton;
    public SurfaceView surfaceView;
    public float density;
    public ImageButton rightCategoryButton;
    public ProgressBar progressBar;
    public ImageButton zoomButton;
    public ImageView recordingLogo;
    public ImageButton subtitleButton;
    public TextView announceText;
    public ImageButton customSubtitleButton;
    public TextView categoryNameText;
    public ImageButton audioButton;
    public TextView fastForwardText;
    public ImageButton videoButton;
    public FrameLayout announceLayout;
    public ImageButton recordButton;
    public FrameLayout audioSeekBarHolder;
    public ImageButton channelUpButton;
    public FrameLayout videoSeekBarHolder;
    public ImageButton channelDownButton;
    public FrameLayout channelUpDownLayout;
    public ImageButton castButton;
    public FrameLayout playerViewHolder;
    public FrameLayout mediaControlLayout;
    public Button categoryUpDownButton;
    public TextView startTimeText;
    public AccountRepository accountRepository;
    public TextView endTimeText;
    public ChannelHolder channelHolder;
    public TextView programNameText;
    public ProgressSync progressSync;
    public TextView programDescText;
    public RecordRepository recordRepository;
    public TextView programDescText2;
    public int channelPosition;
    public TextView whichChannelText;
    public GestureDetector gestureDetector;
    public SeekBar videoSeekBar;
    public Handler expiryHandler;
    public Handler progressHandler;
    public Button episodeBackButton;
    public Handler announceHandler;
    public Handler hideHandler;
    public Button nextEpisodeButton;
    public Handler secondaryHandler;
    public FrameLayout nextEpisodeLayout;
    public Handler seekHandler;
    public Handler backHandler;
    public Runnable progressRunnable;
    public Handler retryHandler;
    public Runnable hideRunnable;
    public SharedPreferences preferences;
    public Runnable expiryRunnable;
    public SharedPreferences.Editor editor;
    public Runnable announceRunnable;
    public Runnable seekRunnable;
    public EventReceiver eventReceiver;
    public String title;
    public String streamUrl;
    public Runnable backRunnable;
    public String episodeLabel;
    public String fallbackUrl;
    public ImageView channelIcon;
    public String panelMode;
    public int screenHeight;
    public String iconUrl;
    public String streamId;
    public int screenWidth;
    public String channelId;
    public int realHeight;
    public Thread epgThread;
    public String epgChannelId;
    public int realWidth;
    public TextView debugText;
    public String channelNumber;
    public SeekBar audioVolumeSeekBar;
    public String categoryId;
    public SeekBar videoVolumeSeekBar;
    public String announceInterval;
    public PlayerView playerView;
    public String streamType;
    public u1 exoPlayer;
    public String focusState;
    public f_2 trackSelector;
    public JSONArray channels;
    public TextView epgChannelName;
    public JSONArray categories;
    public TextView epgProgramTitle;
    public ListView channelListView;
    public TextView epgProgramTime;
    public ListView epgListView;
    public String[] categoryNames;
    public String lastChannel;
    public String portalUrl = "";
    public Context context = this;
    public String searchQuery = "";
    public String lastActivityTime = "";
    public boolean listHidden = true;
    public String playState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CDAwJﹳᴵˏᵔʿˉᵔˎʽᵎⁱˏSYDUi();
    public int categoryIndex = 0;
    public ArrayList<EpgEntry> epgEntries;
    public String seekState;
    public int retryCount;
    public int resizeMode;
    public String streamFormat;
    public MediaPlayer vlcPlayer;
    public String mediaPath;
    public boolean isRecording;
    public boolean nextEpisodeShown;
    public boolean nextEpisodeQueued;
    public String errorMessage;
    public String currentCategoryId;
    public View.OnTouchListener topLayerTouchListener;

    @Override
    @SuppressLint({"SourceLockedOrientationActivity", "WrongViewCast"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the font scale fixed
        Configuration configuration = getResources().getConfiguration();
        // Pinning fontScale to 1.0 makes scaledDensity equal to density below, so player text
        // ignores the system font-size setting.
        configuration.fontScale = 1.0F;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ((WindowManager) getSystemService(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lNtGsᴵᴵˋʼיʾʾʽـʽʽﾞיʾWJMBT()))
                .getDefaultDisplay().getMetrics(displayMetrics);
        // With fontScale fixed at 1.0 this sets scaledDensity to density; for example, a density
        // of 2.0 gives sp and dp the same 2.0 px.
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this window is visible.
        getWindow().addFlags(128);
        setContentView(com.nitrohd.xcpro.R.layout.activity_play_stream_epg);
        // The activity requests landscape (0) first and then 14 (locked), so the orientation stays
        // where the first request put it.
        setRequestedOrientation(0);
        setRequestedOrientation(14);
        SharedPreferences settings = preferences = context.getSharedPreferences(Config.BUNDLE_ID, 0);
        String cutoutKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hgNSMˑˏˋﾞᐧٴʽʽˊﾞˋᐧᵔˆZAcZz();
        boolean contains = settings.contains(cutoutKey);
        String switchOn = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lAtcEיˎٴˏʻᵔﾞˉﹳˏٴᴵˏᵎˑʾoPuUz();
        // Draw into the display cutout
        if (contains) {
            // The contains() check just above means the key is present before getString(..., null)
            // is dereferenced.
            if (preferences.getString(cutoutKey, null).equals(switchOn) && Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Mode 1 is short-edges cutout layout, and 67108864 is FLAG_TRANSLUCENT_STATUS;
                // both are applied only on API 28 and later.
                attributes.layoutInDisplayCutoutMode = 1;
                getWindow().addFlags(67108864);
                getWindow().setAttributes(attributes);
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            getWindow().addFlags(67108864);
            getWindow().setAttributes(attributes);
        }
        IntentFilter filter = new IntentFilter(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QFsFkᵎˉˆᴵˋᵢʻᵔʽʽᴵـˋˈـʾGwXqd());
        // The receiver is kept in a field so the same instance can be unregistered later.
        registerReceiver(eventReceiver = new EventReceiver(), filter);
        // This reopens the same preferences file as above and keeps an editor for later writes.
        editor = (preferences = context.getSharedPreferences(Config.BUNDLE_ID, 0)).edit();
        accountRepository = new AccountRepository(this);
        channelHolder = new ChannelHolder(this);
        progressSync = new ProgressSync(this);
        recordRepository = new RecordRepository(context);
        SharedPreferences prefs = preferences;
        String portalKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JQYdEٴᐧᵎˊˑٴᴵⁱˉᵎˈٴﹶˈᵎᵎmPAZA();
        // If the portal key is stored and equals one specific value, the URL is built from A() and
        // V(). If any other value is stored, that value is used directly. If nothing is stored,
        // the URL is built from A() and V() with a different middle part.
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
        // getMetrics gives the usable area without system bars. getRealMetrics below gives the
        // full panel, and the side list is sized from that full panel.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        density = getResources().getDisplayMetrics().density;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        realHeight = metrics.heightPixels;
        realWidth = metrics.widthPixels;
        channelPosition = 0;
        announceInterval = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GUvJUˑᵎˈˉᐧʼᵢˑˆˈʽˋFGEQD();
        gestureDetector = new GestureDetector(this, new GestureListener());
        // Views
        epgChannelName = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_epg_channel_name);
        epgProgramTitle = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_epg_programe_title);
        epgProgramTime = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_epg_programe_time);
        (whichChannelText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_which_ch_epg)).setVisibility(8);
        TextView view = categoryNameText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_cat_name_player);
        SharedPrefStore store = (SharedPrefStore) AppPrefs.getInstance();
        String categoryKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bEwuuˏʽᵔᴵᵢᵢʻﹶˈˊⁱᵢhhgda();
        // The default "" keeps toUpperCase from being called on a missing category name.
        view.setText(store.getString(categoryKey, "").toUpperCase());
        (fastForwardText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_fastforward)).setVisibility(8);
        (recordingLogo = (ImageView) findViewById(com.nitrohd.xcpro.R.id.img_recording_logo)).setVisibility(8);
        (progressBar = (ProgressBar) findViewById(com.nitrohd.xcpro.R.id.progress_bar)).setVisibility(4);
        (audioVolumeSeekBar = (SeekBar) findViewById(com.nitrohd.xcpro.R.id.seekBar_audio_volume)).setMax(100);
        (videoVolumeSeekBar = (SeekBar) findViewById(com.nitrohd.xcpro.R.id.seekBar_video_volume)).setMax(100);
        playerViewHolder = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_playerview_holder);
        channelInfoLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_tv_channel_info);
        (epgHolder = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_epg_holder)).setVisibility(8);
        sideListLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_side_list_player);
        (topLayer = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_player_top_layer)).setOnTouchListener(topLayerTouchListener);
        announceLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_ann_player);
        (audioSeekBarHolder = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_seekbar_holder)).setVisibility(8);
        (videoSeekBarHolder = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_seekbar_holder_video)).setVisibility(8);
        (channelUpDownLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_ch_up_down)).setVisibility(8);
        (announceText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_announce_player)).setSelected(true);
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
        categoryUpDownButton.setFocusable(false);
        leftCategoryButton.setFocusable(false);
        rightCategoryButton.setFocusable(false);
        episodeBackButton = (Button) findViewById(com.nitrohd.xcpro.R.id.btn_play_episode_back);
        nextEpisodeButton = (Button) findViewById(com.nitrohd.xcpro.R.id.btn_play_next_episode);
        (nextEpisodeLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_play_next_episode)).setVisibility(8);
        channelIcon = (ImageView) findViewById(com.nitrohd.xcpro.R.id.img_mf_channel_icon);
        (debugText = (TextView) findViewById(com.nitrohd.xcpro.R.id.debug_text_view)).setVisibility(8);
        if (Methods.isTvDevice(context)) {
            streamFormat = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PBGlxˆـˉᴵˈⁱˑʻᐧˈˑﹶˆˆⁱʿʽᵢᴵˏSAISn();
        } else {
            streamFormat = ChannelListActivity.streamFormat;
        }
        ((SharedPrefStore) AppPrefs.getInstance())
                .getBoolean(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fvHxJʼﾞˑˎʽˈــˋˎˋᴵـˊʿﹶoOplH(),
                true);
        episodeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.this.finish();
            }
        });
        // Next episode of the series
        nextEpisodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                activity.nextEpisodeShown = false;
                activity.nextEpisodeQueued = false;
                activity.nextEpisodeLayout.setVisibility(8);
                // The index is advanced before the bounds check, so the increment happens even
                // when no next episode exists and nothing is played.
                if (++SeriesActivity.episodeIndex < SeriesActivity.episodes.length()) {
                    String labelSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UiVutᵢˏיˈᐧˎיʼיⁱᐧˎⁱDSYzu();
                    String directSourceKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GKeMbˎﾞʽﹶʼﹶʼˏPOYJl();
                    String pathSeparator = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RtqLCˑﹶˑᵔˊˊʽˊʾˎukgYH();
                    try {
                        JSONObject episode = SeriesActivity.episodes.getJSONObject(SeriesActivity.episodeIndex);
                        AccountRepository repository = activity.accountRepository;
                        PrefStore prefStore = AppPrefs.getInstance();
                        String accountKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oEpOsˏᵔᐧᴵᐧˊʿʽˎʻﹶˏBeOlY();
                        String accountDefault = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fkqFwᐧˆﹳʼˉˉﾞיﾞˊᴵᵎﹳᵎﹶjKcIu();
                        SharedPrefStore sharedStore = (SharedPrefStore) prefStore;
                        Account account = repository.getAccount(sharedStore.getString(accountKey, accountDefault));
                        // The episode URL base is the decrypted host, then a separator, user and
                        // password, each followed by the path separator.
                        activity.streamUrl = Encrypt.decrypt(account.host)
                                + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ATbwMˆיˑʼⁱˉˊʼˉʽʿˎٴʿgzatH()
                                + Encrypt.decrypt(account.user) + pathSeparator + Encrypt.decrypt(account.pass) + pathSeparator;
                        // An empty direct-source field means the URL is built from the episode id
                        // plus the extension. Any other value is used as the full URL.
                        boolean noDirectSource = episode.getString(directSourceKey).equals("");
                        String idKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ThuAOˆﾞʾﹳˆʾᵎᵎᵔʼיᵎˏٴˑhsrqI();
                        if (noDirectSource) {
                            activity.streamUrl = activity.streamUrl + episode.getString(idKey)
                                    + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GdGOmᴵᵢـⁱיʾʻˏˊˋʽᴵʽᵢﹳˉʼʾᵔˆlKdqE()
                                    + episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ubxhcʿʿˋᵔˊﹶˏʾˑٴﹳᴵᵢˊˊיˏⁱʻˑeRhGX());
                        } else {
                            activity.streamUrl = episode.getString(directSourceKey);
                        }
                        // A URL without the required marker is replaced by fallbackUrl.
                        if (!activity.streamUrl.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iAZetʻﾞﹳᐧﹶʽˊᵎٴˏᐧˊᵎʽaofBV())) {
                            activity.streamUrl = activity.fallbackUrl;
                        }
                        activity.episodeLabel = activity.context.getString(com.nitrohd.xcpro.R.string.xc_season) + labelSeparator
                                + episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zaEYQˈʽˉˆᵎˉⁱʼˋᵔZBPuK())
                                + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eqzeVﾞᵔᵔʿʽˏᴵﹶﹶˈᵢʽᵢˆˊˈʽˎˆˊٴʾKneya()
                                + activity.context.getString(com.nitrohd.xcpro.R.string.xc_episode_no) + labelSeparator
                                + episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bZYWtﾞˋᐧˉﹳˊﹳˈʽʿᵢـˋﹶˏˏGMKyI());
                        activity.title = episode.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LbYIcʿﹶᐧᴵᵔﹶﹶⁱʼᵢyuzmg());
                        activity.streamId = episode.getString(idKey);
                    } catch (JSONException ignored) {
                    }
                    // The old player is released and its progress callbacks removed before the
                    // next episode starts, so two players never run at once.
                    activity.releasePlayer();
                    Runnable progress = activity.progressRunnable;
                    if (progress != null) {
                        activity.progressHandler.removeCallbacks(progress);
                    }
                    SharedPrefStore playerStore = (SharedPrefStore) AppPrefs.getInstance();
                    String playerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AbTLWˉـﹶᵔﾞʿᵔˉᴵـʽﹳʻʻʼʼʿᵢUNSpP();
                    String exoValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OTiRIᴵיˎﹶˈʾʼיﾞˉـᴵeuJHn();
                    // When the player key is unset, the ExoPlayer value is the default and playUrl
                    // is used. Only the second value routes to startPlayback.
                    if (playerStore.getString(playerKey, exoValue).equals(exoValue)) {
                        activity.playUrl(activity.streamUrl);
                    } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(playerKey, exoValue)
                            .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lVVWDﹶˉˏﹳﾞˋˎˋʽˋⁱˏʿˈᵔˎHndxA())) {
                        activity.startPlayback(activity.streamUrl);
                    }
                }
            }
        });
        surfaceView = (SurfaceView) findViewById(com.nitrohd.xcpro.R.id.surfaceView);
        channelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.channelUp(PlayStreamEPGActivity.this);
            }
        });
        channelDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.channelDown(PlayStreamEPGActivity.this);
            }
        });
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
        mediaControlLayout = (FrameLayout) findViewById(com.nitrohd.xcpro.R.id.layout_mediacontrol);
        startTimeText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_start_time);
        endTimeText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_end_time);
        programNameText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_program_name);
        programDescText = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_program_desc);
        programDescText2 = (TextView) findViewById(com.nitrohd.xcpro.R.id.txt_program_desc2);
        videoSeekBar = (SeekBar) findViewById(com.nitrohd.xcpro.R.id.seekbar_video);
        playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_pause);
        mediaControlLayout.setVisibility(8);
        // Side list takes 30% of the screen width
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sideListLayout.getLayoutParams();
        // The side list is 30% of the full screen width and the full height; a 1920x1080 panel
        // gives a 576x1080 list.
        layoutParams.width = (int) (realWidth * 0.3);
        layoutParams.height = realHeight;
        sideListLayout.setLayoutParams(layoutParams);
        Bundle extras = getIntent().getExtras();
        title = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NYPlKﹳـʽʻᵎⁱˑʾᴵʼᵢﹶⁱᴵᐧʾʾʾHdHgb());
        streamUrl = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lRTFiˉᵎﾞʽˎˉʿˆˎʽˆʻTLOad());
        streamId = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ZCjOMᵎˊʽᵔⁱﹶʽˊᵔﾞnlAGu());
        SharedPrefStore typeStore = (SharedPrefStore) AppPrefs.getInstance();
        String typeKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xitGtʼﾞˏˏᵎٴʿﾞˆˏˑᵔﹶʼˏᐧـˈeHSEQ();
        String defaultType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SqHyPʻˎﹶᵔˈיˏˉˊˈʽlbEZO();
        String playType = typeStore.getString(typeKey, defaultType);
        String movieType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jVSkFﾞʽˋᴵˋᴵʼˋˉᵎᴵˎⁱˈˈˏˉיZmjRo();
        if (playType.equals(movieType)) {
            mediaPath = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yaWwcﾞˊˏʽᵔﾞʼˆʾˉˋᴵʼeDnyX());
            if (((SharedPrefStore) AppPrefs.getInstance())
                    .getInt(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iHIdcᐧˆٴˎٴˊﹳˉˈˑʻʻﹶﹶᵔⁱˋـtPIBh(),
                    0) == 0) {
                Config.epgCache = null;
            }
        }
        String currentType = ((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType);
        String seriesType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UVgpzᴵˆˑˎⁱⁱˆʽʾⁱˆᵔᴵˊHumaE();
        boolean isSeries = currentType.equals(seriesType);
        String positionKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VuBlZﹶـʼˊﹶˆﹶﾞᵔﹳʽʼᴵﹳwnRkp();
        if (isSeries) {
            // parseInt throws if the position extra is missing or not a number, so series launches
            // must always pass it.
            SeriesActivity.episodeIndex = Integer.parseInt(extras.getString(positionKey));
            if (((SharedPrefStore) AppPrefs.getInstance())
                    .getInt(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gvyvXˊʿʾـˏـʻˋvpVcs(), 0) == 0) {
                Config.epgCache = null;
            }
        }
        if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OPgvGᐧˏᵎˎˑˊˊʿـSMoKP())) {
            PrefStore prefStore = AppPrefs.getInstance();
            String string = preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RvtnIˈˎⁱˋʻʻʿʼʽᵔˆʿqnpBU(),
                    null);
            // Copies one value from the activity preferences into the shared AppPrefs store when
            // it exists.
            a.N(((SharedPrefStore) prefStore).preferences,
                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yxAxgʻﹶˎˆˆʿᵢᵎʻˉᵢˆʼﹶYapXj(),
                    string);
        }
        boolean isDefaultType = ((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(defaultType);
        String altLiveType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cqjcVﹶᴵˑٴʻᵔˆᵢٴʻˆᵢﹳˏʿʾˏbYjkm();
        if (isDefaultType || ((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(altLiveType)) {
            channelPosition = Integer.parseInt(extras.getString(positionKey));
        }
        extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jRhXEﾞﾞˋˑˈᵔᵢˑᵢٴﹳᵎˆיʻˏˋᐧEuBrY());
        if (!((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(movieType)
                && !((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(seriesType)) {
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qzOhhיⁱʿʽˊʽᴵﹳﾞﹳⁱـˑᵢﾞˋXjMdX())) {
                if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eTXjBᐧʻʼˎˏﹳʿﾞﾞᵢˈᐧˑᵔgujKl(),
                        null)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.obJEiʻـʻﹳʾـˊˈˋᵢˉᵢʽᵔٴˋˑˊUlhYp())) {
                    // Live types hide the controls unless the stored setting matches the one value
                    // that shows them. When the setting is absent, they are hidden.
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }
        } else {
            // Movies and series hide the side list and second description, always show the
            // controls, and load the item icon with a VOD placeholder.
            this.episodeLabel = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NbavuﹳˑﹳיᵔᴵᐧˊˑٴⁱˈᵔᴵˑיٴˋٴPfdvx());
            sideListLayout.setVisibility(8);
            programDescText2.setVisibility(8);
            showControls();
            iconUrl = extras.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QdfHmᐧˏˋʻٴˊˆˆᐧˑˆﹶlczWE());
            ((c.b.a.h_2) ((c.b.a.h_2) c.b.a.b_2.d(context).k(iconUrl).g()).f(com.nitrohd.xcpro.R.drawable.xciptv_vod)).y(channelIcon);
        }
        programNameText.setText(title);
        // The position extra is parsed again for every content type, so it must be present for
        // movies too, not only channels and series.
        channelPosition = Integer.parseInt(extras.getString(positionKey));
        AudioManager audioManager = (AudioManager) getApplicationContext()
                .getSystemService(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jFQwoᐧᵎיˉˎʾʾˏﹶˏᐧٴᵢGsNFm());
        // Player choice
        playerView = (PlayerView) findViewById(com.nitrohd.xcpro.R.id.player_view4);
        boolean isDefaultType2 = ((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(defaultType);
        String vlcValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ezpQRᵎˎˑٴᵔˈʽʻᴵˋˋᵔˉـʻˉⁱـvbjdU();
        String playerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OiOTMˎـˑⁱˊﹳⁱﾞʿــˊˊˈAdJUJ();
        String exoValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DqpVKˎʻˎـˏﾞˊᵎˋᵢـʻBzlKH();
        // A per-type player choice (series or movie), or the live choice for the other types, is
        // copied into the shared player key before it is read below.
        if (!isDefaultType2 && !((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(altLiveType)) {
            if (((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(seriesType)) {
                if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GtMPGˉˈᵔˎᵎˉᵔˈﹳʼיᵎʼᵢpdFox())) {
                    if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rhVEWʻˏˑᴵʻˏיˏᵢⁱˏᵢʼـˈٴˑˋﹶᵔUVoXY(),
                            null).equals(exoValue)) {
                        a.N(((SharedPrefStore) AppPrefs.getInstance()).preferences, playerKey, exoValue);
                    } else {
                        a.N(((SharedPrefStore) AppPrefs.getInstance()).preferences, playerKey, vlcValue);
                    }
                }
            } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(movieType)
                    && preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GjtkmٴˈˎⁱˋⁱﹳٴˊˎˉᴵˏﾞpTujv())) {
                if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ggAeyˏיﹳʽـﹳﾞﹶᵎᵔﹶʼˊʽﾞˆˎיᵎˑˉˆIYgJp(),
                        null).equals(exoValue)) {
                    a.N(((SharedPrefStore) AppPrefs.getInstance()).preferences, playerKey, exoValue);
                } else {
                    a.N(((SharedPrefStore) AppPrefs.getInstance()).preferences, playerKey, vlcValue);
                }
            }
        } else if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BWjLaᴵᵔﹶˊʽˎʼⁱﾞʼˊⁱʻⁱﾞٴᐧVdrTB())) {
            if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rsKdYﹶᐧʼˏٴᐧᵎיˆᴵʽﹶʾʼHnwBC(),
                    null).equals(exoValue)) {
                a.N(((SharedPrefStore) AppPrefs.getInstance()).preferences, playerKey, exoValue);
            } else {
                a.N(((SharedPrefStore) AppPrefs.getInstance()).preferences, playerKey, vlcValue);
            }
        }
        // The ExoPlayer path hides the built-in controller because this activity draws its own
        // controls. Its default resize mode is 3.
        if (((SharedPrefStore) AppPrefs.getInstance()).getString(playerKey, exoValue).equals(exoValue)) {
            playerView.setUseController(false);
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MeWEoˏᴵﾞᵎʿˋـʽʽﹳˉﹳˑˉeyfKV())) {
                resizeMode = Integer.parseInt(preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bWMcLˊʾٴʾᴵٴـʽﾞʽIzKIN(),
                        null));
            } else {
                resizeMode = 3;
            }
        } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(playerKey, exoValue).equals(vlcValue)) {
            // The VLC path defaults to resize mode 4, shows the record button, hides the ExoPlayer
            // view and starts playback immediately.
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gQIIMʿˋˊٴᵔˊʽﹳᴵˋᴵʻᐧᴵFgbIt())) {
                resizeMode = Integer.parseInt(preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rJWyPˋﹶʽⁱˎˎˈˋᐧﹳʿᐧZrNrv(),
                        null));
            } else {
                resizeMode = 4;
            }
            recordButton.setVisibility(0);
            playerView.setVisibility(8);
            startPlayback(streamUrl);
        }
        getIntent();
        restoreLayout();
        // Announcement banner
        announceLayout.setAlpha(0.0F);
        announceHandler = new Handler();
        Runnable announceTask = announceRunnable = new Runnable() {
            @Override
            public void run() {
                PlayStreamEPGActivity.restoreSettings(PlayStreamEPGActivity.this);
            }
        };
        // The delay is announceInterval × 15000 ms; for example, "4" gives 60000 ms, or one
        // minute. parseInt throws if the stored interval is not a number.
        announceHandler.postDelayed(announceTask, Integer.parseInt(announceInterval) * 15000);
        // Subtitle tracks
        subtitleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                PlayStreamEPGActivity.reloadContent(PlayStreamEPGActivity.this);
                SharedPrefStore trackStore = (SharedPrefStore) AppPrefs.getInstance();
                String trackPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uuTxcᴵיˉʻיʻʼˑʽʼˆʽﹶʼFvxXH();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JjFmGﾞˋˆᐧⁱˎᵔˎˋﹶˉˆCcygJ();
                boolean usesExo = trackStore.getString(trackPlayerKey, exoPlayerValue).equals(exoPlayerValue);
                String noTracksMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fjOIcʼᵔˏᴵʻˎⁱˎᵔיﹶⁱMFNhf();
                boolean adaptive = false;
                if (usesExo) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    // Track dialogs need a live ExoPlayer, so clicks before it exists are ignored.
                    if (activity.exoPlayer == null) {
                        return;
                    }
                    PlayStreamEPGActivity.refreshMediaSource(activity);
                    PlayStreamEPGActivity.tagTrackButtons(PlayStreamEPGActivity.this);
                    j_2.a trackInfo = PlayStreamEPGActivity.this.trackSelector.c_4;
                    if (trackInfo != null) {
                        // The button tag carries the renderer index. For subtitles an index of 0
                        // is treated as "no tracks" and shows a message instead of a dialog.
                        int rendererIndex = (Integer) button.getTag();
                        if (rendererIndex == 0) {
                            PlayStreamEPGActivity.showToast(PlayStreamEPGActivity.this, noTracksMessage);
                            return;
                        }
                        int rendererType = trackInfo.b[rendererIndex];
                        // Adaptive selection is allowed for renderer type 2, or for type 1 when
                        // trackInfo.c(2) is 0. Otherwise it stays false.
                        boolean allowAdaptive = rendererType == 2 || rendererType == 1 && trackInfo.c(2) == 0 ? true : adaptive;
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        Pair pair = CustomTrackSelectionView.getDialog(owner, owner.title, owner.trackSelector, rendererIndex);
                        ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                        ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptive);
                        ((AlertDialog) pair.first).show();
                    }
                } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(trackPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QdVkkⁱﾞﹶٴᵎﹶٴـˑʾˉNswrg())
                        && PlayStreamEPGActivity.this.vlcPlayer.isPlaying()) {
                    if (PlayStreamEPGActivity.this.vlcPlayer.getSpuTracksCount() == 0) {
                        PlayStreamEPGActivity.showToast(PlayStreamEPGActivity.this, noTracksMessage);
                        return;
                    }
                    MediaPlayer.TrackDescription[] spuTracks = PlayStreamEPGActivity.this.vlcPlayer.getSpuTracks();
                    String[] trackIds = new String[spuTracks.length];
                    String[] trackNames = new String[spuTracks.length];
                    // The ids and names arrays share indexes, so the index the dialog reports maps
                    // straight back to a track id.
                    for (int index = 0; index < spuTracks.length; index++) {
                        MediaPlayer.TrackDescription description = spuTracks[index];
                        String trackText = a.E(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.xttnNﹶʼﹶˊⁱʾʼˆˋˑˊᵎᐧـʿʻwahvl())
                                .append(description.name)
                                .append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.buZopˈᐧᴵᵢᐧـˉـٴˏˎtUURS())
                                .append(description.id).toString();
                        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YbUdUʻˑˈᐧʻᐧʽˊٴʾˎـˏיABWMk(),
                                trackText);
                        trackIds[index] = String.valueOf(description.id);
                        trackNames[index] = description.name;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayStreamEPGActivity.this.context);
                    builder.setTitle(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.eHwblˊٴـᵎﹳᵎˊˉⁱᵎﹶﹶˏᴵⁱᵢʾˈdcVIB());
                    // The first item is always shown as checked, whatever track is currently
                    // active.
                    builder.setSingleChoiceItems(trackNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // VLC is paused, switched to the chosen track and resumed so the
                            // change takes effect immediately.
                            PlayStreamEPGActivity.this.vlcPlayer.pause();
                            PlayStreamEPGActivity.this.vlcPlayer.setSpuTrack(Integer.parseInt(trackIds[which]));
                            PlayStreamEPGActivity.this.vlcPlayer.play();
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
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                View dialogView = LayoutInflater.from(activity.context)
                        .inflate(com.nitrohd.xcpro.R.layout.xciptv_dialog_select_cc_url, null);
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                EditText text = (EditText) a.d0(dialog.getWindow(),
                        new ColorDrawable(Color.parseColor(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kKmwyʻˑˊˈʼˈᐧʻᵎˑʼˉʻﹶᵎʼʿᴵʼˆˋⁱٴˆHrPKN())),
                        dialog, dialogView, com.nitrohd.xcpro.R.id.ed_cc_url);
                Button button = (Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.btn_cc_cancel);
                ((Button) dialogView.findViewById(com.nitrohd.xcpro.R.id.btn_cc_add))
                        .setOnClickListener(new AddSubtitleClickListener(activity, text, dialog));
                button.setOnClickListener(new CancelDialogClickListener(activity, dialog));
                dialog.show();
            }
        });
        // Video tracks
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                PlayStreamEPGActivity.reloadContent(PlayStreamEPGActivity.this);
                SharedPrefStore trackStore = (SharedPrefStore) AppPrefs.getInstance();
                String trackPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HwEJdʼٴٴⁱﾞˈˈˑٴᵔـⁱⁱٴᵎᐧˋᴵⁱˋʽGIqpN();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QJNcWﹳˉˏʽˆﹶﹶˑʻˏᵎᵢיﹶʿᵔˆʻʽʻˉʻfvQlT();
                boolean usesExo = trackStore.getString(trackPlayerKey, exoPlayerValue).equals(exoPlayerValue);
                boolean adaptive = false;
                if (usesExo) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    if (activity.exoPlayer == null) {
                        return;
                    }
                    PlayStreamEPGActivity.refreshMediaSource(activity);
                    PlayStreamEPGActivity.tagTrackButtons(PlayStreamEPGActivity.this);
                    j_2.a trackInfo = PlayStreamEPGActivity.this.trackSelector.c_4;
                    if (trackInfo != null) {
                        int rendererIndex = (Integer) button.getTag();
                        // Unlike the subtitle handler, this one has no index-0 guard, so renderer
                        // 0 opens a dialog.
                        int rendererType = trackInfo.b[rendererIndex];
                        boolean allowAdaptive = rendererType == 2 || rendererType == 1 && trackInfo.c(2) == 0 ? true : adaptive;
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        Pair pair = CustomTrackSelectionView.getDialog(owner, owner.title, owner.trackSelector, rendererIndex);
                        ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                        ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptive);
                        ((AlertDialog) pair.first).show();
                    }
                } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(trackPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PPePMᵎᵢٴˊʿˉˈᐧﾞˉCrfGz())
                        && PlayStreamEPGActivity.this.vlcPlayer.isPlaying()) {
                    if (PlayStreamEPGActivity.this.vlcPlayer.getVideoTracksCount() == 0) {
                        PlayStreamEPGActivity.showToast(PlayStreamEPGActivity.this,
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vDowAᵔˉﾞˆᵔᵔʿﹶʿᴵʻﹳʾᵔsJhkV());
                        return;
                    }
                    MediaPlayer.TrackDescription[] videoTracks = PlayStreamEPGActivity.this.vlcPlayer.getVideoTracks();
                    String[] trackIds = new String[videoTracks.length];
                    String[] trackNames = new String[videoTracks.length];
                    for (int index = 0; index < videoTracks.length; index++) {
                        MediaPlayer.TrackDescription description = videoTracks[index];
                        String trackText = a.E(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XgyNoˏᐧˎﹳˊʾˉˉᵔʾʼᵢˈﹶicHvK())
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
                            PlayStreamEPGActivity.this.vlcPlayer.pause();
                            PlayStreamEPGActivity.this.vlcPlayer.setVideoTrack(Integer.parseInt(trackIds[which]));
                            PlayStreamEPGActivity.this.vlcPlayer.play();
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
                PlayStreamEPGActivity.reloadContent(PlayStreamEPGActivity.this);
                SharedPrefStore trackStore = (SharedPrefStore) AppPrefs.getInstance();
                String trackPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TTRpTʿᵔˊᵎـˑᐧٴⁱʻיʽˊᵔיIzgkg();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vfGZuﹶᵎיʻـˈᵔˉⁱʻﹳﾞﹶˏfiiVT();
                boolean usesExo = trackStore.getString(trackPlayerKey, exoPlayerValue).equals(exoPlayerValue);
                boolean adaptive = false;
                if (usesExo) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    if (activity.exoPlayer == null) {
                        return;
                    }
                    PlayStreamEPGActivity.refreshMediaSource(activity);
                    PlayStreamEPGActivity.tagTrackButtons(PlayStreamEPGActivity.this);
                    j_2.a trackInfo = PlayStreamEPGActivity.this.trackSelector.c_4;
                    if (trackInfo != null) {
                        int rendererIndex = (Integer) button.getTag();
                        int rendererType = trackInfo.b[rendererIndex];
                        boolean allowAdaptive = rendererType == 2 || rendererType == 1 && trackInfo.c(2) == 0 ? true : adaptive;
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        Pair pair = CustomTrackSelectionView.getDialog(owner, owner.title, owner.trackSelector, rendererIndex);
                        ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                        ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptive);
                        ((AlertDialog) pair.first).show();
                    }
                } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(trackPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ydPzLˈᴵˉـﹶˉˋᴵˈˋٴˋʿᵎaoVoh())
                        && PlayStreamEPGActivity.this.vlcPlayer.isPlaying()) {
                    if (PlayStreamEPGActivity.this.vlcPlayer.getAudioTracksCount() == 0) {
                        PlayStreamEPGActivity.showToast(PlayStreamEPGActivity.this,
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BeWvNﹳᐧˈˏˋˆـʽﹶˋᐧᐧᵢٴٴˉʿˊWJpYf());
                        return;
                    }
                    MediaPlayer.TrackDescription[] audioTracks = PlayStreamEPGActivity.this.vlcPlayer.getAudioTracks();
                    String[] trackIds = new String[audioTracks.length];
                    String[] trackNames = new String[audioTracks.length];
                    for (int index = 0; index < audioTracks.length; index++) {
                        MediaPlayer.TrackDescription description = audioTracks[index];
                        String trackText = a.E(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UKGDFᵢᵎˋˏʼʽᐧʿʿיˎˈˆˉeBlpU())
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
                            PlayStreamEPGActivity.this.vlcPlayer.pause();
                            PlayStreamEPGActivity.this.vlcPlayer.setAudioTrack(Integer.parseInt(trackIds[which]));
                            PlayStreamEPGActivity.this.vlcPlayer.play();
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
                PlayStreamEPGActivity.reloadContent(PlayStreamEPGActivity.this);
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                SharedPrefStore zoomStore = (SharedPrefStore) AppPrefs.getInstance();
                String zoomPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TjJIZʼˈˏٴٴˑʾˑᵢˆﾞٴﾞʿᵢʾᵎﹳᐧʽddtUk();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.apAqyˆﹳˋˊʿˋˆᵔﹳˆⁱˊᵎʼⁱיˑᴵᵢʾovJYW();
                if (zoomStore.getString(zoomPlayerKey, exoPlayerValue).equals(exoPlayerValue)) {
                    int mode = activity.resizeMode;
                    // Modes cycle 0→1→2→3→4→0: mode 4 is set to -1 so the increment lands on 0. A
                    // value outside 0..5 is left unchanged and stored as it is.
                    if (mode >= 0 && mode <= 5) {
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
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    String modeText = String.valueOf(activity.resizeMode);
                    editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nfFqvٴᵔᵎٴʼﹳʼʾﹳʿʾˊNkcrT(),
                            modeText);
                    // The new mode is written with both apply() and commit(); the commit makes it
                    // durable before returning.
                    editor.apply();
                    editor.commit();
                }
                if (((SharedPrefStore) AppPrefs.getInstance()).getString(zoomPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HbIzeﹳﹶˆʿʻﹳʾˑʼᴵﹶיˎﹳᵔᴵpanBS())) {
                    int mode = activity.resizeMode;
                    // VLC uses the same 0..4 cycle. Modes 0 and 3 clear the aspect ratio, with
                    // scale 0 meaning fit and scale 1 meaning original size; modes 1 and 2 set
                    // fixed ratios.
                    if (mode >= 0 && mode <= 5) {
                        if (mode == 4) {
                            activity.resizeMode = -1;
                        }
                        int nextMode = activity.resizeMode + 1;
                        activity.resizeMode = nextMode;
                        if (nextMode == 0) {
                            activity.vlcPlayer.setAspectRatio(null);
                            activity.vlcPlayer.setScale(0.0F);
                        } else if (nextMode == 1) {
                            activity.vlcPlayer.setAspectRatio(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bXvTWﹳٴⁱʻˎˋʼᵎﾞˆـˆٴˉᐧˈUptfF());
                            activity.vlcPlayer.setScale(0.0F);
                        } else if (nextMode == 2) {
                            activity.vlcPlayer.setAspectRatio(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HpsUDٴᐧʾʿʼˏˊʾٴˏˈˈٴﹶkiPMq());
                            activity.vlcPlayer.setScale(0.0F);
                        } else if (nextMode == 3) {
                            activity.vlcPlayer.setAspectRatio(null);
                            activity.vlcPlayer.setScale(1.0F);
                        } else if (nextMode == 4) {
                            // Mode 4 stretches to the panel, building the ratio from the real
                            // width, a separator and the real height, as in 1920 and 1080.
                            activity.vlcPlayer.setAspectRatio(activity.realWidth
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
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single tap jumps 30000 ms, which is 30 seconds.
                PlayStreamEPGActivity.fastForward(PlayStreamEPGActivity.this, 30000);
            }
        });
        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.rewind(PlayStreamEPGActivity.this, 30000);
            }
        });
        // Holding forward keeps seeking every second
        forwardButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View button) {
                // Any earlier seek loop is cancelled first, so only one repeating seek runs at a
                // time.
                PlayStreamEPGActivity.cancelSeek(PlayStreamEPGActivity.this);
                PlayStreamEPGActivity.this.seekHandler = new Handler();
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                activity.seekHandler.postDelayed(activity.seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PlayStreamEPGActivity.this.seekState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MCwpoʼיʽٴᵢˊﾞⁱיٴʼٴᐧʻʾˎיTWrLc();
                        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.igNpAﾞﾞʿᵢⁱٴʼﹶʾʼˎⁱﹶˋˈʿukCGE(),
                                ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.drqDxﹶᴵʾᴵﹶﾞᵎˑﹳᵔˏᴵﾞʿᵔˉᴵⁱʻˉYDteQ());
                        PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                        activity.fastForwardText.setText(activity.context.getString(com.nitrohd.xcpro.R.string.xc_fast_forward_active));
                        PlayStreamEPGActivity.this.fastForwardText.setVisibility(0);
                        // After a 1-second delay this seeks 60 s and reposts itself every second
                        // until stopped, so holding for 5 s skips about 5 minutes.
                        PlayStreamEPGActivity.this.seekForward(60000);
                        PlayStreamEPGActivity.this.seekHandler.postDelayed(this, 1000L);
                    }
                }, 1000L);
                // Returning false leaves the long press unconsumed, so the normal 30-second tap
                // action can also run when the button is released.
                return false;
            }
        });
        // Holding rewind keeps seeking back every second
        rewindButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View button) {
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
                // While a held seek loop is active, the play button stops seeking instead of
                // toggling play and pause.
                if (PlayStreamEPGActivity.this.seekState.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.slyuDᵎˊﹳٴᐧﹶᐧˏˆᵔjiOZG())) {
                    PlayStreamEPGActivity.this.stopSeeking();
                } else {
                    PlayStreamEPGActivity.this.resetControlsTimer();
                    SharedPrefStore playStore = (SharedPrefStore) AppPrefs.getInstance();
                    String playPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RvHJKˉﹶʻˎﹳﹶᵔʼˏٴˎᴵⁱיᵢˋDXpPU();
                    String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SwdCfˉᵎʻˈᵢˏˎˎـⁱʿˈᐧˉʻˏـיᵔיNCWfg();
                    // For ExoPlayer the paused or playing state is tracked in playState. For VLC
                    // it is read from isPlaying().
                    if (playStore.getString(playPlayerKey, exoPlayerValue).equals(exoPlayerValue)) {
                        String state = PlayStreamEPGActivity.this.playState;
                        String pausedState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YofCWﹳˉᵔˏᵔᵔˈﹳᵎﾞʾⁱᵎᴵFYgJa();
                        if (state.equals(pausedState)) {
                            PlayStreamEPGActivity.this.resumePlayer();
                            PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                            activity.playState = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XGSToˋﹳʽٴיᴵʿˉˎـDmZga();
                            activity.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_pause);
                        } else {
                            PlayStreamEPGActivity.this.pausePlayer();
                            PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                            activity.playState = pausedState;
                            activity.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                        }
                    } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(playPlayerKey, exoPlayerValue)
                            .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ECdAFˆﹶⁱˏﹳˊˏˏˊˊˉˈʿᐧˉʼﾞˉNgBAN())) {
                        MediaPlayer player = PlayStreamEPGActivity.this.vlcPlayer;
                        if (player != null) {
                            if (player.isPlaying()) {
                                PlayStreamEPGActivity.this.vlcPlayer.pause();
                                PlayStreamEPGActivity.this.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_play);
                            } else {
                                PlayStreamEPGActivity.this.vlcPlayer.play();
                                PlayStreamEPGActivity.this.playButton.setBackgroundResource(com.nitrohd.xcpro.R.drawable.btn_player_pause);
                            }
                        }
                    }
                    // Focus returns to the play button so remote-control users keep their place.
                    PlayStreamEPGActivity.this.playButton.requestFocus();
                }
            }
        });
        leftCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.previousCategory(PlayStreamEPGActivity.this);
            }
        });
        rightCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayStreamEPGActivity.nextCategory(PlayStreamEPGActivity.this);
            }
        });
        // Back: leave the player, or open the channel list for channels
        (backButton = (ImageButton) findViewById(com.nitrohd.xcpro.R.id.btn_back))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                SharedPrefStore backStore = (SharedPrefStore) AppPrefs.getInstance();
                String backTypeKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XEyAjⁱﹶיˏʿﹳʻـˈٴWVXyr();
                String backDefaultType = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ShhhYʾˎٴˊʻᵢᵎٴᵎˉᵎיˆˋVwNkC();
                // Movies, series and any type other than the two channel types leave the player
                // entirely, stopping timers and releasing the player before finish.
                if (!backStore.getString(backTypeKey, backDefaultType).equals(backDefaultType) && !((SharedPrefStore) AppPrefs.getInstance()).getString(backTypeKey, backDefaultType)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RlaFQˏﹶˆᵢᵔʻˆˊˊˆrqIrj())) {
                    PlayStreamEPGActivity.refreshStream(PlayStreamEPGActivity.this);
                    PlayStreamEPGActivity.this.stopTimers();
                    PlayStreamEPGActivity.this.releasePlayer();
                    PlayStreamEPGActivity.this.finish();
                } else {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pLWTMᵔﹳٴʾـˋˑʿٴᴵﹶʼˆˏᐧᵔⁱʼʼᵎᴵٴﹳᐧYdiHS(),
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mVGQJﾞˋᐧـʻˈʻᵢⁱﹶʿʾsyrag());
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    activity.listHidden = false;
                    activity.backHandler = new Handler();
                    activity.backRunnable = new BackPressRunnable(activity);
                    // BackPressRunnable is posted to run after 10 seconds.
                    activity.backHandler.postDelayed(activity.backRunnable, 10000L);
                    PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                    Runnable pendingHide = owner.hideRunnable;
                    // Any pending hide is removed before a new one is scheduled, so an older
                    // runnable cannot fire after the list opens.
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
                            PlayStreamEPGActivity.this.channelUpDownLayout.setVisibility(8);
                            PlayStreamEPGActivity.this.backButton.setVisibility(8);
                            PlayStreamEPGActivity.this.mediaControlLayout.setVisibility(8);
                        }
                    };
                    PlayStreamEPGActivity hideOwner = PlayStreamEPGActivity.this;
                    // Channel buttons, the back button and the media controls are hidden 100 ms
                    // after the list is requested.
                    hideOwner.hideHandler.postDelayed(hideOwner.hideRunnable, 100L);
                    PlayStreamEPGActivity.this.restoreLayout();
                    PlayStreamEPGActivity listOwner = PlayStreamEPGActivity.this;
                    listOwner.panelMode = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vaPWVʽʼᵔᴵʽˆˋᴵﾞˑᵎﹶzMHrf();
                    listOwner.channelListView.setVisibility(0);
                    // The side list slides to x = 0 and fades to full opacity over 600 ms.
                    PlayStreamEPGActivity.this.sideListLayout.animate().translationX(0.0F).alpha(1.0F).setDuration(600L)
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
                PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                // Recording is toggled by restarting VLC with the same URL. isRecording is set
                // before startPlayback so the new player picks up the state.
                if (!activity.isRecording) {
                    // When a recording folder is already stored, recording starts at once;
                    // otherwise a folder picker opens first.
                    if (activity.preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ExTOXˋٴʾˆᵔʾᴵˊᵎᐧـˎBNuJg())) {
                        PlayStreamEPGActivity.this.recordingLogo.setVisibility(0);
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        owner.isRecording = true;
                        owner.vlcPlayer.stop();
                        PlayStreamEPGActivity.this.releasePlayer();
                        PlayStreamEPGActivity restarted = PlayStreamEPGActivity.this;
                        restarted.startPlayback(restarted.streamUrl);
                    } else {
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
                        config.q = owner.getResources().getIntArray(c.c.a.c_2.default_light);
                        new m(owner, config).a();
                        // The static callback is assigned after the picker is shown; it stores the
                        // chosen path and then starts recording the same way.
                        m.e = new m.d_2() {
                            @Override
                            public void a(String path) {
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
                                activity.vlcPlayer.stop();
                                PlayStreamEPGActivity.this.releasePlayer();
                                PlayStreamEPGActivity restarted = PlayStreamEPGActivity.this;
                                restarted.startPlayback(restarted.streamUrl);
                            }
                        };
                    }
                } else {
                    activity.recordingLogo.setVisibility(8);
                    PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                    owner.isRecording = false;
                    owner.vlcPlayer.stop();
                    PlayStreamEPGActivity.this.releasePlayer();
                    PlayStreamEPGActivity restarted = PlayStreamEPGActivity.this;
                    restarted.startPlayback(restarted.streamUrl);
                }
            }
        });
        // Seek when the user lets go of the video seek bar (progress is in seconds)
        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                SharedPrefStore seekStore = (SharedPrefStore) AppPrefs.getInstance();
                String seekPlayerKey = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bfFQPᐧﹶʽﹳˆⁱᐧʼˈʽʾˈWPYvG();
                String exoPlayerValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uoPHgˏʿﹶٴᐧᵢˏˆˊˊˑﹳʻᴵzLDoR();
                if (seekStore.getString(seekPlayerKey, exoPlayerValue).equals(exoPlayerValue)) {
                    PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                    // Seek bar progress is in seconds and players take milliseconds; a progress of
                    // 90 seeks to 90000 ms.
                    activity.exoPlayer.D(activity.videoSeekBar.getProgress() * 1000);
                } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(seekPlayerKey, exoPlayerValue)
                        .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hruTaˈˋᵎˈﾞﹳﹶᵢˏﹶⁱʿᵔJvwQZ())) {
                    int time = PlayStreamEPGActivity.this.videoSeekBar.getProgress() * 1000;
                    PlayStreamEPGActivity.this.vlcPlayer.setTime(time);
                }
                PlayStreamEPGActivity.reloadContent(PlayStreamEPGActivity.this);
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}
        });
        audioVolumeSeekBar.setFocusable(true);
        audioVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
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
        videoVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        // Only the two channel types, plus the two extra values checked here, reach the channel
        // and category setup; series and movies just hide the record button.
        if (!((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(defaultType) && !((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(altLiveType)
                && !((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType)
                .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KGIOgٴʻʽﹶˆᵎˈᵎᴵʿᴵʻˏˆKBVIw())
                && !((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType)
                .equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KUvmkˆיٴˏיʻﾞʾᵔᐧSrJHc())) {
            if (((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(seriesType)) {
                recordButton.setVisibility(8);
            } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(movieType)) {
                recordButton.setVisibility(8);
            }
        } else {
            // Channels of the current category
            new ArrayList<>();
            Context ctx = context;
            String category = ((SharedPrefStore) AppPrefs.getInstance()).getString(categoryKey, "");
            // The channel list for the stored category is loaded into a JSON array for the side
            // list.
            ArrayList<HashMap<String, String>> list = c.e.b.c.e.q.f_2.K(ctx, false,
                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WokrkˏᴵˉʿˊˎʾᐧﹶˈⁱˑyeoDp(),
                    ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UzGNHיʻˉʼⁱˑˆˊﹳˆᐧـʼʿᵢיٴⁱcaKUl(),
                    category);
            channels = new JSONArray(list);
            if (preferences.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SMjTRˋˑʼⁱـʻᵔˆיᵢˊـʾˏʾﹳqRrTL())) {
                PrefStore prefStore = AppPrefs.getInstance();
                String string1 = preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nSoTcⁱﹳᵎⁱʿיˆˑˈⁱיᐧʻˆSpyzd(),
                        null);
                a.N(((SharedPrefStore) prefStore).preferences,
                        ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sOmnrיﹳʽʿʽˏˈᴵﹳʽᵎᴵelUMi(),
                        string1);
            }
            // The inactivity check runs only when the stored switch equals switchOn, which is also
            // the value used when the switch is unset.
            if (((SharedPrefStore) AppPrefs.getInstance())
                    .getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AblvlᵎʾˊʿʿˊʾﹳᵔﾞﾞˊٴʻEAtgA(),
                    switchOn).equals(switchOn)) {
                // Every 15 minutes, warn once the last activity is more than 180 units old
                expiryHandler = new Handler();
                Runnable expiryTask = expiryRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PlayStreamEPGActivity owner = PlayStreamEPGActivity.this;
                        // The check is rescheduled first, every 900000 ms (15 minutes), so a parse
                        // failure below does not stop the loop.
                        owner.expiryHandler.postDelayed(owner.expiryRunnable, 900000L);
                        PlayStreamEPGActivity activity = PlayStreamEPGActivity.this;
                        // An empty lastActivityTime skips the check, so no warning appears before
                        // any activity has been recorded.
                        if (!activity.lastActivityTime.equals("")) {
                            SimpleDateFormat format = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.egeooᵔʿˊⁱיˏˏʾˈʻʾᵔˋʼⁱˋPFUpN());
                            try {
                                Date date = format.parse(Methods.getCurrentTime());
                                // The warning shows when Methods.timeDifference between the last
                                // activity and now exceeds 180.
                                if (Methods.timeDifference(format.parse(activity.lastActivityTime), date) > 180) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CXSVKﾞᐧˑˏٴייᴵיˊʿˉˑﾞgMMdJ())
                                            .setMessage(Config.appName
                                            + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TrnEbᵢـˎיˎʻʾᵢʻﹶﾞﹳﹳˏﹳٴʿᐧﹶqGiBz())
                                            .setCancelable(false).setCancelable(false)
                                            .setPositiveButton(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BuknpʾٴᵔʿˋᵔᵢᵎˏⁱˑﾞﹶˎʻﾞʽٴـPgiel(),
                                            new ExpiryDialogListener(activity));
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                    // The non-cancelable warning is dismissed automatically after
                                    // 15000 ms, which is 15 seconds.
                                    new Handler().postDelayed(new DismissDialogRunnable(activity, dialog), 15000L);
                                }
                            } catch (ParseException ignored) {}
                        }
                    }
                };
                // The first inactivity check runs 60000 ms (one minute) after start.
                expiryHandler.postDelayed(expiryTask, 60000L);
            }
            // Category ids and names
            new ArrayList<>();
            ArrayList<HashMap<String, String>> list1 = c.e.b.c.e.q.f_2.J(context);
            categoryNames = new String[(categories = new JSONArray(list1)).length()];
            categoryIds = new String[categories.length()];
            // Ids and names share indexes; an entry whose JSON is malformed leaves nulls at that
            // index.
            for (int index = 0; index < categories.length(); index++) {
                try {
                    JSONObject jsonObject = categories.getJSONObject(index);
                    categoryIds[index] = jsonObject.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YhBLsˊʾᴵﹶˋˈﾞﹶʾˎˏʿˆˊיﹳˊʻbarXm());
                    categoryNames[index] = jsonObject.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IaIWzˆᵔˊייـˎⁱˊٴٴᴵgpUrv());
                } catch (JSONException ignored) {}
            }
            // categoryIndex is the position of the stored category id among the loaded category
            // ids.
            int found = categoryIndex = Arrays.asList(categoryIds).indexOf(((SharedPrefStore) AppPrefs.getInstance()).getString(categoryKey, ""));
            this.currentCategoryId = categoryIds[found];
        }
        // ExoPlayer also shows the custom subtitle URL button; VLC shows only the subtitle, video
        // and audio track buttons.
        if (((SharedPrefStore) AppPrefs.getInstance()).getString(playerKey, exoValue).equals(exoValue)) {
            subtitleButton.setVisibility(0);
            customSubtitleHolder.setVisibility(0);
            videoButton.setVisibility(0);
            audioButton.setVisibility(0);
        } else if (((SharedPrefStore) AppPrefs.getInstance()).getString(playerKey, exoValue).equals(vlcValue)) {
            subtitleButton.setVisibility(0);
            videoButton.setVisibility(0);
            audioButton.setVisibility(0);
        }
        boolean isDefaultType3 = ((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(defaultType);
        String panelModeValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JhxMYٴـⁱᵎʼᐧˉˎﹶˈיـᵎˑoVKmD();
        String switchValue = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wgVsMﾞᵢᐧʽʾˆᐧˈٴᵎᵢˑᵢᴵvURLc();
        // Non-channel content shows its title and opens the panel in the fixed mode.
        if (!isDefaultType3 && !((SharedPrefStore) AppPrefs.getInstance()).getString(typeKey, defaultType).equals(altLiveType)) {
            programNameText.setText(title);
            panelMode = panelModeValue;
            togglePanel();
        } else {
            // The EPG task always runs for channels; the loader thread starts only when there is
            // no cached EPG.
            new EpgLoadTask().execute(new Void[0]);
            if (Config.epgCache == null) {
                (epgThread = new Thread(new EpgLoader(this))).start();
            }
            if (((SharedPrefStore) AppPrefs.getInstance())
                    .getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rugRiᵔﾞʾˑˈٴﾞˈoZtGb(), switchValue)
                    .equals(switchValue)) {
                panelMode = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.DHIhxᐧﾞᵎˈˊٴˉﾞʼⁱʻⁱˋיOGKoy();
                // A one-time flag, when set, is cleared and forces the fixed panel mode for this
                // launch only.
                if (((SharedPrefStore) AppPrefs.getInstance())
                        .getBoolean(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PLgwjᴵᵢʽˉᵎˉˆᴵˏˎʿˎˏˑˈˑˆEvZWl(),
                        false)) {
                    a.Q(((SharedPrefStore) AppPrefs.getInstance()).preferences,
                            ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YxwqfᵔᴵʽˋʼᵎﹶⁱˎˑـˆיʾyiXAn(),
                            false);
                    panelMode = panelModeValue;
                    togglePanel();
                }
            } else {
                panelMode = panelModeValue;
                togglePanel();
            }
        }
        // getString(..., null) is dereferenced directly, so this key must already be stored.
        if (preferences.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sKnqzˈʿﾞˆˋˊˏᴵʽˉˑᵔᐧʻʻˑᵎˋˆᐧJZlAN(),
                null).equals(switchValue)) {
            new RefreshTask().execute(new Void[0]);
        }
        // Verification runs last, so everything above has already started; a failure closes every
        // activity in the task.
        if (!Methods.isAppVerified(context, getVerificationKey())) {
            finishAffinity();
        }
    }
}
