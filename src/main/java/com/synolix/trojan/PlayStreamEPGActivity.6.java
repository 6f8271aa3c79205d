package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import common.text.util.helper.DialogHelper;
import c.e.b.b.i1;
import c.e.b.b.j2.e0;
import c.e.b.b.j2.i0;
import c.e.b.b.j2.k0;
import c.e.b.b.j2.u0;
import c.e.b.b.k1;
import c.e.b.b.l0;
import c.e.b.b.l1;
import c.e.b.b.l2.d_2;
import c.e.b.b.l2.f_2;
import c.e.b.b.l2.j_2;
import c.e.b.b.n2.k;
import c.e.b.b.n2.o;
import c.e.b.b.n2.p;
import c.e.b.b.n2.r;
import c.e.b.b.n2.t;
import c.e.b.b.n2.u;
import c.e.b.b.o2.h0;
import c.e.b.b.u1;
import c.e.b.b.w1;
import c.e.b.b.z0;
import common.app.core.EpgAdapter;
import common.app.core.model.EpgEntry;
import common.app.core.data.AccountRepository;
import common.app.core.data.ProgressSync;
import common.app.core.data.RecordRepository;
import common.app.core.data.ChannelHolder;
import common.settings.App;
import common.settings.AppContainer;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.synolix.trojan.util.Methods;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PlayStreamEPGActivity extends Activity {

    public static final p httpDataFactory;
    public String[] streamUrls;
    public boolean autoPlay;
    public FrameLayout channelLayout;
    public FrameLayout announceLayout;
    public FrameLayout leftContainer;
    public FrameLayout errorContainer;
    public ProgressBar loadingProgress;
    public ImageView posterImage;
    public TextView titleText;
    public TextView statusText;
    public TextView descriptionText;
    public FrameLayout channelFrame;
    public FrameLayout bottomLayout;
    public FrameLayout bottomFrame;
    public AccountRepository streamHelper;
    public ChannelHolder contentHelper;
    public ProgressSync channelHolder;
    public TextView nowDescription;
    public RecordRepository dataHelper;
    public int currentIndex;
    public Handler firstHandler;
    public Handler uiHandler;
    public FrameLayout epgView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public BackgroundTask backgroundTask;
    public String channelName;
    public String channelNumber;
    public String lastUrl;
    public String streamUrl;
    public ImageView channelLogo;
    public String lastPlayedAllChannelId;
    public String categoryName;
    public String channelId;
    public String lastPlayedAllChannelSeek;
    public int videoWidth;
    public String lastPlayedAllChannelPlay;
    public int videoHeight;
    public String fallbackUrl;
    public SeekBar seekBar;
    public String contentTitle;
    public SeekBar seekBar2;
    public String lastSeekTime;
    public PlayerView playerView;
    public f_2.c_2 playerListener;
    public u1 exoPlayer;
    public u0 mediaSource;
    public String customUri;
    public k.a dataSourceFactory;
    public f_2 dataSourceFactoryHolder;
    public EpgAdapter epgAdapter;
    public JSONArray channelArray;
    public t httpDataSource;
    public d_2.b_2 playerEventListener;
    public ListView channelList3;
    public c.e.b.b.n0 playbackListener;
    public TextView bitrateText;
    public ListView epgListView;
    public e0 dataSourceFactory2;
    public i0 mediaSourceFactory;
    public String categoryId;
    public String baseUrl = "";
    public Context context = this;
    public String channelName3 = "";
    public String searchQuery = "";
    public boolean controlsShown = true;
    public String playState = ConstantStrings.CDAwJﹳᴵˏᵔʿˉᵔˎʽᵎⁱˏSYDUi();
    public ArrayList<EpgEntry> channelList;
    public int currentIndex2;
    public int aspectMode;
    public String lastAction;
    public String currentChannelId;
    public String currentStreamType;
    public boolean controlsVisible;
    public String audioTrack;
    public String streamName;
    public boolean isAutoPlay;

    public void playUrl(String url) {
        Log.d(ConstantStrings.rLitMʿˊʽˏˈٴﹳـᵔʿˑיˏٴᴵˆﹳˉٴˆuitHc(), url);
        // The previous player is released before a new one is built, so two players never decode
        // at the same time.
        releasePlayer();
        httpDataSource = null;
        httpDataSource = new t(baseUrl, null, 8000, 8000, true);
        // The date and time and the description are only refreshed when the channel differs from
        // the last one played. Replaying the same channel keeps the earlier values.
        if (!channelId.equals(audioTrack)) {
            audioTrack = channelId;
            searchQuery = Methods.getCurrentDateTime();
                if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ())
                        || ((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk())) {
                    nowDescription.setText(lastUrl);

                }
        }
        // autoPlay is always true here, so the later call that passes it always starts playback.
        autoPlay = true;
        dataSourceFactory = new r(PlayStreamEPGActivity.this, httpDataSource);

        Object timelineUid = w1.c_2.r;
        Intent intent = getIntent();
        playerEventListener = new d_2.b_2();
        if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ())
                || ((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk())) {
            f_2.d_2 parametersBuilder = new f_2.d_2(context);
            intent.getBooleanExtra(ConstantStrings.YGosbˉٴˊˆᵔٴﹳᴵᵢˈٴʾhqekS(), false);
            playerListener = parametersBuilder.b();
            Object defaultParameters = f_2.f;
            dataSourceFactoryHolder = new f_2(context, playerEventListener);
            dataSourceFactoryHolder.i(playerListener);
            mediaSource = null;
        } else {
            playerEventListener = new d_2.b_2();
            Object defaultParameters = f_2.f;
            dataSourceFactoryHolder = new f_2(context, playerEventListener);
        }


        b.x.u.A(true);
        c.e.b.b.l0.a(1500, 0, ConstantStrings.IADMIʾᵢⁱﹶﾞˑˆˎˏˏʻᐧʽʽﹳᵔOsMts(), ConstantStrings.FKwDiʻʿᵔⁱˑˏegGUS());
        c.e.b.b.l0.a(2000, 0, ConstantStrings.PjkDDᐧᵔˉʿˋʿᴵᵎʼˉﹶﹶﾞʾⁱﹶˊgJQwn(), ConstantStrings.FKwDiʻʿᵔⁱˑˏegGUS());
        c.e.b.b.l0.a(25000, 1500, ConstantStrings.wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb(), ConstantStrings.IADMIʾᵢⁱﹶﾞˑˆˎˏˏʻᐧʽʽﹳᵔOsMts());
        c.e.b.b.l0.a(25000, 2000, ConstantStrings.wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb(), ConstantStrings.PjkDDᐧᵔˉʿˋʿᴵᵎʼˉﹶﹶﾞʾⁱﹶˊgJQwn());
        c.e.b.b.l0.a(50000, 25000, ConstantStrings.jIZEYˋˑיﹳʽʼﹳﹳᴵʻﾞˑˏـᵎﹶWSEIj(), ConstantStrings.wrwCcˆˑᐧʻˈʻᵔᐧˏﾞᵎˊʿﹶOYKPb());

        b.x.u.A(true);
        o allocator = new o(true, 65536);
        // These numbers must stay consistent with the checks above. 1500 and 2000 must each be no
        // more than 25000, and 25000 no more than 50000. Changing one value here without the
        // matching check can break those orderings.
        l0 loadControl = new l0(allocator, 25000, 50000, 1500, 2000, -1, false, 0, false);
        this.playbackListener = new c.e.b.b.n0(this);
        c.e.b.b.n0 renderersFactory = this.playbackListener;
        renderersFactory.b = 2;
        u1.b_2 builder = new u1.b_2(context, renderersFactory);

        f_2 trackSelector = dataSourceFactoryHolder;
        // Each builder setter is guarded by the r flag, and r is set to true just before building.
        // The builder can therefore configure and build one player only, so a new one is made on
        // every call.
        b.x.u.A(!builder.r);
        builder.d = trackSelector;
        b.x.u.A(!builder.r);
        builder.f = loadControl;
        b.x.u.A(!builder.r);
        builder.r = true;
        exoPlayer = new u1(builder);

        exoPlayer.d.q(new l1.a() {
            @Override
            public void F(boolean playWhenReady, int reason) {
                k1.g(this, playWhenReady, reason);
            }

            @Override
            public void B(w1 timeline, int reason) {
                k1.r(this, timeline, reason);
            }

            @Override
            public void T(boolean value) {
                k1.b(this, value);
            }

            @Override
            public void E(int reason) {
                k1.i(this, reason);
            }

            @Override
            public void W(boolean value) {
                k1.d(this, value);
            }

            @Override
            public void N(i1 parameters) {
            }

            @Override
            public void I(u0 trackGroups, c.e.b.b.l2.l selections) {
                // The track-selection step only runs when the track groups change. mediaSource is
                // set to null on one setup path, so the first callback after that always gets
                // through.
                if (trackGroups != mediaSource) {
                    j_2.a mappedTrackInfo = dataSourceFactoryHolder.c_4;
                    if (mappedTrackInfo != null) {
                        mappedTrackInfo.c(2);
                        mappedTrackInfo.c(1);
                    }

                    mediaSource = trackGroups;
                }
            }

            @Override
            public void f(boolean playWhenReady, int state) {
                if (state == 2) {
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
            public void P(l1 player, l1.b_2 events) {
                k1.a(this, player, events);
            }

            @Override
            public void n(List<c.e.b.b.h2.a> list) {
                k1.q(this, list);
            }

            @Override
            public void q(c.e.b.b.o0 error) {
                // Error types 0, 1 and 2 are handled the same way. The saved stream type flips
                // between its two known values and playback is rebuilt and restarted. Type 1 also
                // records lastAction. If the saved type matches neither value, it is left as is
                // and the same source is retried. Any other error type is ignored.
                int errorType = error.c_4;
                if (errorType == 0) {
                    if (currentStreamType.equals(ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU())) {
                        currentStreamType = ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv();
                    } else if (currentStreamType.equals(ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv())) {
                        currentStreamType = ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU();
                    }
                    // Playback is paused before the new source is set and started again
                    // afterwards. Without this, the failed source could keep trying to play while
                    // it is replaced.
                    exoPlayer.V(false);
                    exoPlayer.K(createMediaSource());
                    exoPlayer.c(true);
                    if (((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd())
                            || ((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm())) {
                        // Under the matching setting, playback returns to the saved position
                        // currentIndex2 so a retry does not restart from zero.
                        exoPlayer.D(currentIndex2);
                    }
                } else if (errorType == 1) {
                    lastAction = ConstantStrings.rruGsⁱⁱʽʼˈˋʼⁱˎˈᐧʽʾˋThWKr();
                    if (currentStreamType.equals(ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU())) {
                        currentStreamType = ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv();
                    } else if (currentStreamType.equals(ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv())) {
                        currentStreamType = ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU();
                    }
                    exoPlayer.V(false);
                    exoPlayer.K(createMediaSource());
                    exoPlayer.c(true);
                    if (((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd())
                            || ((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm())) {
                        exoPlayer.D(currentIndex2);
                    }
                } else if (errorType == 2) {
                        if (currentStreamType.equals(ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU())) {
                            currentStreamType = ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv();
                        } else if (currentStreamType.equals(ConstantStrings.TQBOsᵔˏˎᵎᵎﾞxCbKv())) {
                            currentStreamType = ConstantStrings.EDJZVᵢٴˈˊʽٴʼـﹳﾞـʾᵢʼEruNU();
                        }
                        exoPlayer.V(false);
                        exoPlayer.K(createMediaSource());
                        exoPlayer.c(true);
                        if (((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.smsDuﹳʽˎـﹶˆᵎᵎᐧʽיˉˑˑٴʽﾞᵢGzjFd())
                                || ((App) AppContainer.getInstance()).getString(ConstantStrings.iGFfjᵢᵎˋﹶﾞﾞיˉˆᴵʻˏʽˉﾞˊᵎʾAPgne(), ConstantStrings.hfEUjˈˆˎʾˉˑᴵˑﹶʼʻـﾞייˏˋʾˊﾞEwPiN()).equals(ConstantStrings.iJkqaˉﾞˉˆᴵᵔﹶˎⁱˋⁱﹶˉـﹳQfVNm())) {
                            exoPlayer.D(currentIndex2);
                        }
                    }


            }

            @Override
            public void t(boolean value) {
                k1.c(this, value);
            }

            @Override
            public void p(w1 timeline, Object manifest, int reason) {
            }

            @Override
            public void M(boolean value) {

            }

            @Override
            public void h(boolean value) {

            }

            @Override
            public void e(int reason) {
                k1.j(this, reason);
            }

            @Override
            public void i(int reason) {
            }

            @Override
            public void v(z0 mediaItem, int reason) {
                k1.f(this, mediaItem, reason);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void c() {

            }
        });

        // The volume defaults to 90, which is 0.9. A saved value of "75" becomes 0.75. A saved
        // value that is not a whole number makes parseInt throw.
        int iVolume = 90;
        float fVolume = 0.9f;
        if (prefs.contains(ConstantStrings.UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky())) {
            String audioVolume = prefs.getString(ConstantStrings.UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky(), null);
            if (prefs.getString(ConstantStrings.UojkKˆˎʽᴵᵢᵢʽᵢﹶᴵʻdjNky(), null) != null) {
                iVolume = Integer.parseInt(audioVolume);
                // The integer percentage is kept for the seek bar, and its fraction is used for
                // the player volume.
                fVolume = iVolume / 100.0f;
            }
        }
        playerView.setPlayer(exoPlayer);
        playerView.setResizeMode(aspectMode);
        Uri uri = Uri.parse(url);
        c.e.b.b.f2.f_2 extractorsFactory = new c.e.b.b.f2.f_2();
        // The extractor flags are set before the progressive branches that use this factory. They
        // have no effect on the HLS or DASH sources.
        extractorsFactory.c(1);
        extractorsFactory.d(8);
        extractorsFactory.d(1);
        // The content type from the last path segment picks the source. Type 0 uses DASH. Types 1
        // and 2 prefer HLS unless progressive was already chosen. Type 3 prefers progressive. Any
        // other value reaches the exception below.
        int contentType = h0.Y(uri.getLastPathSegment());
        if (contentType == 0) {
            k.a factory = dataSourceFactory;
            c.e.b.b.j2.y0.h_2.a chunkSourceFactory = new c.e.b.b.j2.y0.h_2.a(factory);

            k.a manifestDataSourceFactory = createDataSourceFactory(false);
            dataSourceFactory2 = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory).a(uri);
        } else {
            String progressiveType = ConstantStrings.BAULgᐧⁱᐧʾיˆﾞᵢᵎʼᵔˏˈˑˏZHklD();
            String hlsType = ConstantStrings.CqrxnٴˎיﹳᴵᐧיˉᐧʼˈˉbQkPl();
            boolean sourceReady = false;
            if (contentType == 1 || contentType == 2) {
                if (contentType == 1) {
                    // The SmoothStreaming source is built but not used; playback goes on as for HLS
                    k.a aVar2 = dataSourceFactory;
                    c.e.b.b.j2.a1.b_2.a chunkSourceFactory = new c.e.b.b.j2.a1.b_2.a(aVar2);
                    k.a manifestDataSourceFactory2 = createDataSourceFactory(false);
                    new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory2).a(uri);
                }
                // An empty saved stream type counts as the first attempt and defaults to HLS for
                // types 1 and 2. The error handler later switches to the other type.
                if (currentStreamType.equals("") || currentStreamType.equals(hlsType)) {
                    currentStreamType = hlsType;
                    k.a factory = dataSourceFactory;
                    HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                    hlsFactory.b_4 = new c.e.b.b.j2.z0.g_2(1, false);
                    dataSourceFactory2 = hlsFactory.a(uri);
                    sourceReady = true;
                } else if (currentStreamType.equals(progressiveType)) {
                    currentStreamType = progressiveType;
                    k.a factory = dataSourceFactory;
                    c.e.b.b.d2.r drmProvider = new c.e.b.b.d2.r();
                    u loadErrorHandlingPolicy = new u();
                    z0.c_2 itemBuilder = new z0.c_2();
                    itemBuilder.b_4 = uri;
                    z0 mediaItem = itemBuilder.a();
                    b.x.u.y(mediaItem.b_4);
                    Object tag = mediaItem.b_4.h;
                    c.e.b.b.d2.x drmManager = drmProvider.b(mediaItem);
                    // The progressive source is built from the same data source factory and
                    // extractors as the others. Only the item, DRM manager and error policy are
                    // made new here.
                    dataSourceFactory2 = new k0(mediaItem, factory, extractorsFactory, drmManager, loadErrorHandlingPolicy, 1048576);
                    sourceReady = true;
                }
            }
            // Type 3, and types 1 and 2 whose saved stream type matched neither check above
            if (!sourceReady && contentType >= 1 && contentType <= 3) {
                if (currentStreamType.equals("") || currentStreamType.equals(progressiveType)) {
                    currentStreamType = progressiveType;
                    k.a factory = dataSourceFactory;
                    c.e.b.b.d2.r drmProvider = new c.e.b.b.d2.r();
                    u loadErrorHandlingPolicy = new u();
                    z0.c_2 itemBuilder = new z0.c_2();
                    itemBuilder.b_4 = uri;
                    z0 mediaItem = itemBuilder.a();
                    b.x.u.y(mediaItem.b_4);
                    Object tag = mediaItem.b_4.h;
                    c.e.b.b.d2.x drmManager = drmProvider.b(mediaItem);
                    dataSourceFactory2 = new k0(mediaItem, factory, extractorsFactory, drmManager, loadErrorHandlingPolicy, 1048576);
                    sourceReady = true;
                } else if (currentStreamType.equals(hlsType)) {
                    currentStreamType = hlsType;
                    k.a factory = dataSourceFactory;
                    HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                    hlsFactory.b_4 = new c.e.b.b.j2.z0.g_2(1, false);
                    dataSourceFactory2 = hlsFactory.a(uri);
                    sourceReady = true;
                }
            }
            // No source was built for this content type and saved stream type, so playUrl ends
            // here without starting a player.
            if (!sourceReady) {
                throw new IllegalStateException(DialogHelper.concat(ConstantStrings.oZraIᐧᴵיʻˈᵢʿᵢᐧـﾞיᵔˏˏˎʽᐧHorXK(), contentType));
            }
        }
        // createMediaSource is called again after the source was chosen, so the error handler can
        // rebuild from the updated stream type in the same way.
        exoPlayer.K(createMediaSource());
        exoPlayer.c(true);
        exoPlayer.U(fVolume);
        exoPlayer.c(autoPlay);
        seekBar.setProgress(iVolume);
        // Saved-position handling is skipped when the setting has its default value or the other
        // excluded value.
        if (!((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()) &&
                !((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.pRvBVיˑٴʿʿˆˏʽᵔˆـᐧᵢﹳZahks())) {
            if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.hEHYjﹶᐧʾˉʾˈᵔﾞﾞٴˑٴaQKOZ())) {
                nowDescription.setText(lastUrl);

                // Resume handling only runs for one value of currentChannelId under this setting.
                // Under the setting in the else-if branch, it runs for every channel.
                if (this.currentChannelId.equals(ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp())) {
                    StringBuilder keyBuilder = new StringBuilder();
                    DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", keyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                    // The key is built the same way when the position is read and when it is
                    // removed. Both must stay identical, or a removed position would come back.
                    currentIndex2 = contentHelper.getSavedPosition(keyBuilder.append(channelId).toString());
                    // The first time a position is found, lastAction is only marked. The dialog
                    // appears only when lastAction already holds that mark. Before it appears,
                    // playback stops and the saved position is removed, so it is offered once.
                    if (currentIndex2 > 0) {
                        if (lastAction.equals(ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp())) {
                            stopPlayer();
                            StringBuilder removeKeyBuilder = new StringBuilder();
                            DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", removeKeyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                            contentHelper.removeSavedPosition(removeKeyBuilder.append(channelId).toString());
                            showResumeDialog();
                        } else {
                            lastAction = ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp();
                        }
                    }
                    // Progress updates start whether or not a saved position was found.
                    startProgressUpdates();
                }
            } else if (((App) AppContainer.getInstance()).getString(ConstantStrings.DUWjOᵎﹶˎᴵﹳʼʼˋˑﹶˆˎuESbj(), ConstantStrings.BXDbtˎʿʼᐧʿᴵـٴʼʾᵎיˆᵔˉٴʻˉeRGKM()).equals(ConstantStrings.TMhndﹶﹳˉʻʼˑˉᴵˏﹳـיʻˎˈiZLWk())) {
                nowDescription.setText(lastUrl);
                StringBuilder keyBuilder = new StringBuilder();
                DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", keyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                currentIndex2 = contentHelper.getSavedPosition(keyBuilder.append(channelId).toString());
                if (currentIndex2 > 0) {
                    if (lastAction.equals(ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp())) {
                        stopPlayer();
                        StringBuilder removeKeyBuilder = new StringBuilder();
                        DialogHelper.appendSetting((App) AppContainer.getInstance(), ConstantStrings.BtDnlʿˎᐧˉᵢᵎʽˊᵎﹳˊˑʾᵔRAtFe(), "", removeKeyBuilder, ConstantStrings.sukdGʾـﹳˏʾﹳﹶˊˏᵢᵎˎᴵᐧYtOtQ());
                        contentHelper.removeSavedPosition(removeKeyBuilder.append(channelId).toString());
                        showResumeDialog();
                    } else {
                        lastAction = ConstantStrings.wdxlBʿᵔʿᵢᴵˏˎʻᵢʾʾᵔᵎـʾˆhZejp();
                    }
                }
                startProgressUpdates();
            }
        }

    }
}
