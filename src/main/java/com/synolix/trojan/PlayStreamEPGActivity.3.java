package com.synolix.trojan;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import c.e.b.b.j2.e0;
import c.e.b.b.j2.i0;
import c.e.b.b.j2.u0;
import c.e.b.b.j2.x;
import c.e.b.b.n2.k;
import c.e.b.b.n2.u;
import c.e.b.b.u1;
import c.e.b.b.z0;
import common.feature.app.DelayedActivityTask;
import common.feature.app.EpgAdapter;
import common.feature.app.epg.model.EpgProgram;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayStreamEPGActivity extends Activity {
    public static final CookieManager cookieManager;
    public FrameLayout controlsContainer;
    public ImageButton backButton;
    public TextView titleText;
    public TextView descriptionText;
    public TextView statusText;
    public FrameLayout channelFrame;
    public FrameLayout bottomFrame;
    public FrameLayout announceLayout;
    public FrameLayout bottomPanel;
    public FrameLayout infoFrame;
    public Button actionButton;
    public TextView nowDescription;
    public TextView nowTimeLabel;
    public int currentIndex;
    public Handler clockHandler;
    public Handler retryHandler;
    public Runnable delayedTask;
    public Runnable clockUpdateTask;
    public SharedPreferences prefs;
    public Runnable clockTask;
    public Runnable statusTask;
    public SharedPreferences.Editor prefsEditor;
    public Runnable refreshTask;
    public String streamUrl;
    public Handler bufferingHandler;
    public Runnable epgRequestTask;
    public Runnable backTask;
    public String streamId;
    public ImageView channelLogo;
    public String categoryName;
    public String logoUrl;
    public String channelId;
    public ArrayList<HashMap<String, String>> epgEntries3;
    public String channelNumber;
    public SeekBar seekBar2;
    public String channelName3;
    public String channelKey2;
    public u1 exoPlayer;
    public u0 mediaSource;
    public k.a dataSourceFactory;
    public EpgAdapter epgAdapter;
    public TextView channelNameView;
    public JSONArray channelList2;
    public TextView currentProgramView;
    public ListView channelList3;
    public TextView bitrateText;
    public ListView epgListView;
    public e0 dataSourceFactory2;
    public i0 mediaSourceFactory;
    public String baseUrl = "";
    public Context context = this;
    public String searchQuery = "";
    public String lastUrl = "";
    public boolean controlsShown = true;
    public int channelIndex = 0;
    public String currentEpgKey;
    public boolean epgRequested;
    public boolean controlsVisible;
    public boolean hasCustomUri;
    public String customUri;
    public String categoryType;

    /**
     * Builds the EPG list for channelKey from Config.epgPrograms and fills the now/next views. The
     * header views are updated only when selectedKey equals the marker. If playNextEpisode set
     * epgRequested, a delayed load of the next channel is also scheduled.
     */
    public final void loadChannelEpg(String channelKey, String selectedKey) {
        Log.d(StringTable.logTag(), StringTable.logMessage());
        epgEntries3 = new ArrayList<>();
        // The current time is read once, so every programme in this pass is compared against the
        // same instant.
        String dateToday = Methods.getCurrentDateTime();
        ((c.b.a.h_2) ((c.b.a.h_2) c.b.a.b_2.d(context).k(logoUrl).g()).f(com.nitrohd.xcpro.R.drawable.xciptv_tv)).y(channelLogo);
        List<EpgProgram> epgItem = Config.epgPrograms;
        String stopKey = StringTable.stopKey();
        String startKey = StringTable.startKey();
        String titleKey = StringTable.titleKey();
        String descKey = StringTable.descKey();
        String selectedMarker = StringTable.selectedMarker();
        // A null programme list is treated the same as having no matches: it falls through to the
        // placeholder row.
        if (epgItem != null) {
            String rawStop = "";
            String displayStop = "";
            String nextDesc = "";
            String todayDesc = "";
            int epgIndex = 0;

            for (int i = 0; i < Config.epgPrograms.size(); i++) {

                if (Config.epgPrograms.get(i).channelId.equals(channelKey)) {

                    String startTimePre = Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime);
                    String endTimePre = Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime);

                    // Only programmes for which compareTimeStrings(end, now) returns matchValue
                    // are kept, so finished programmes are skipped; the first kept entry is
                    // treated as the one playing now.
                    if (Methods.compareTimeStrings(endTimePre, dateToday).equals(StringTable.matchValue())) {
                        // The check runs before the entry is added, so at most 16 entries (indices
                        // 0 to 15) reach the list; the loop stops at the 17th match.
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
                            if (((c.g.c_2) c.g.a.b()).c(formatSettingKey, formatSettingDefault).equals(formatSettingValue)) {
                                rawStop = Methods.reformatDateWithPatterns(context, startTimePre, sourcePattern, targetPattern) + separator
                                        + Methods.reformatDateWithPatterns(context, endTimePre, sourcePattern, targetPattern);
                            } else {
                                rawStop = Methods.toPrettyDate(startTimePre) + separator + Methods.toPrettyDate(endTimePre);
                            }
                            nowTimeLabel.setText(Config.epgPrograms.get(i).description);
                        }

                        // second upcoming programme: the one playing next
                        if (epgIndex == 1) {
                            if (((c.g.c_2) c.g.a.b()).c(formatSettingKey, formatSettingDefault).equals(formatSettingValue)) {
                                String nextDate = Methods.reformatDateWithPatterns(context,
                                        Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime), sourcePattern, targetPattern);
                                displayStop = nextDate + separator + Methods.reformatDateWithPatterns(context,
                                        Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime), sourcePattern, targetPattern);
                            } else {
                                displayStop = Methods.toPrettyDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).startTime)) + separator
                                        + Methods.toPrettyDate(Methods.offsetDateString(context, Config.epgPrograms.get(i).stopTime));
                            }
                            nextDesc = Config.epgPrograms.get(i).title;
                        }

                        // This is rebuilt for every kept entry, but todayDesc and nextDesc are set
                        // only at indices 0 and 1, so later passes write the same text. With a
                        // single match, the "next" title and time stay empty strings.
                        nowDescription.setText(Html.fromHtml(StringTable.nowHtmlPrefix()
                                + todayDesc
                                + StringTable.nowHtmlAfterTitle()
                                + rawStop
                                + StringTable.nextHtmlPrefix()
                                + nextDesc
                                + StringTable.nextHtmlAfterTitle()
                                + displayStop
                                + StringTable.nextHtmlSuffix()));
                        // Header views are touched only when the caller passes selectedMarker, so
                        // loading the list for another channel leaves the header alone.
                        if (selectedKey.equals(selectedMarker)) {
                            channelNameView.setText(streamUrl.toUpperCase());
                            currentProgramView.setText(todayDesc);
                            bitrateText.setText(rawStop);
                        }

                        HashMap<String, String> epgData2 = new HashMap<>();
                        epgData2.put(descKey, Config.epgPrograms.get(i).title);
                        epgData2.put(titleKey, Config.epgPrograms.get(i).description);
                        epgData2.put(startKey, Methods.toPrettyDate(startTimePre));
                        epgData2.put(stopKey, Methods.toPrettyDate(endTimePre));
                        epgEntries3.add(epgData2);
                        epgIndex++;
                    }
                }
            }
        }

        // With no upcoming programmes, one placeholder row is added so the adapter is never empty.
        // nowTimeLabel is hidden only in the selected case but made visible again whenever entries
        // exist.
        if (epgEntries3.size() == 0) {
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
            epgEntries3.add(epgData2);
        } else {
            nowTimeLabel.setVisibility(View.VISIBLE);
        }

        epgAdapter = new EpgAdapter(this, epgEntries3);
        epgListView.setAdapter(epgAdapter);
        epgListView.setFocusable(false);

        epgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView2, View view2, int arg2, long arg3) {
                PlayStreamEPGActivity.refreshClock(PlayStreamEPGActivity.this);
            }
        });
        // The flag is consumed here, so one request leads to one scheduled task. Any pending task,
        // and every other message on the old handler, is dropped before a new handler is made, so
        // repeated calls never stack timers.
        if (epgRequested) {
            epgRequested = false;

            if (epgRequestTask != null) {
                bufferingHandler.removeCallbacks(epgRequestTask);
                bufferingHandler.removeCallbacksAndMessages(null);
            }

            bufferingHandler = new Handler();

            epgRequestTask = new Runnable() {
                @Override
                public void run() {
                    String keyId2 = StringTable.idKey();
                    try {
                        new ArrayList<>();
                        ArrayList<HashMap<String, String>> epgData2 = c.e.b.c.e.q.f_2.K(context, false, StringTable.listType(), currentEpgKey, StringTable.listParam());
                        // The channel index is chosen by category: favourites use 0, the
                        // normalised type uses 1, and any other category is searched by matching
                        // ids.
                        if (categoryType.equals(context.getString(com.nitrohd.xcpro.R.string.xc_favorites))) {
                            channelIndex = 0;
                            new EpgLoadTask2().execute(new Void[0]);
                        } else if (categoryType.toLowerCase().toLowerCase().equals(StringTable.normalizedType())) {
                            channelIndex = 1;
                            new EpgLoadTask2().execute(new Void[0]);
                        } else {
                            JSONArray jsArray = new JSONArray(epgData2);
                            for (int i = 0; i < jsArray.length(); i++) {
                                JSONObject object = jsArray.getJSONObject(i);
                                if (object.getString(StringTable.channelIdField()).equals(channelId)) {
                                    String str7 = object.getString(keyId2);
                                    // A load is started for every list position whose id matches,
                                    // so duplicate ids start more than one load.
                                    for (int j = 0; j < channelList2.length(); j++) {
                                        if (str7.equals(channelList2.getJSONObject(j).getString(keyId2))) {
                                            channelIndex = j;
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
            // The task runs 15000 ms (15 s) after the EPG list is shown.
            bufferingHandler.postDelayed(epgRequestTask, 15000L);
        } else {
            // Without a pending request, only the list selection and adapter are refreshed.
            refreshChannelList();
        }
    }

    // merges a side-loaded track from the custom URI into the base source when that mode is on
    public final x createMediaSource() {
        if (((c.g.c_2) c.g.a.b())
                .c(StringTable.streamModeKey(), StringTable.streamModeDefault())
                .equals(StringTable.streamModeOn())) {
            if (hasCustomUri) {
                if (customUri == null || customUri.equals("")) {
                    return new x(dataSourceFactory2);
                }
                Uri uri2 = Uri.parse(customUri);
                c.e.b.b.u0.b_2 formatBuilder = new c.e.b.b.u0.b_2();
                formatBuilder.a = null;
                formatBuilder.c = null;
                formatBuilder.d = 0;
                formatBuilder.k = StringTable.cacheKey();
                c.e.b.b.u0 format = formatBuilder.a();
                u loadErrorPolicy = new u();
                String trackId = format.c_4;
                String mimeType = format.n;
                b.x.u.y(mimeType);
                z0.h_2 subtitle = new z0.h_2(uri2, mimeType, format.e, format.f);
                // -9223372036854775807L equals Long.MIN_VALUE + 1. It is passed unchanged as the
                // duration argument.
                c.e.b.b.j2.s0 subtitleSource = new c.e.b.b.j2.s0(trackId, subtitle, dataSourceFactory, -9223372036854775807L, loadErrorPolicy, true, null, null);
                mediaSourceFactory = new i0(dataSourceFactory2, subtitleSource);
                return new x(mediaSourceFactory);
            }
            return new x(dataSourceFactory2);
        }
        return new x(dataSourceFactory2);
    }

    /**
     * Starts two 10000 ms (10 s) timers. DelayedActivityTask runs on retryHandler, and the
     * control-hiding runnable runs on a fresh clockHandler after any earlier one is cancelled.
     */
    public final void scheduleControlsHide() {
        controlsShown = false;
        retryHandler = new Handler();
        backTask = new DelayedActivityTask(this);
        retryHandler.postDelayed(backTask, 10000L);
        if (clockUpdateTask != null) {
            clockHandler.removeCallbacks(clockUpdateTask);
            clockHandler.removeCallbacksAndMessages(null);
        }
        clockHandler = new Handler();
        clockUpdateTask = new Runnable() {
            @Override
            public void run() {
                // This runs on the main looper, so it can change views directly; controlsVisible
                // is cleared so later code sees the hidden state.
                backButton.setVisibility(View.GONE);
                infoFrame.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                controlsVisible = false;
            }
        };
        clockHandler.postDelayed(clockUpdateTask, 10000L);
    }

    public final void refreshChannelList() {
        // Focus is cleared and then requested again so the list takes focus before setSelection
        // moves it to currentIndex.
        channelList3.clearFocus();
        channelList3.requestFocus();
        channelList3.setSelection(currentIndex);
        // The adapter is null until loadChannelEpg has run once, so the notify call is skipped
        // before then.
        BaseAdapter adapter = epgAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Advances to the next channel only when the setting equals its default or the enabled value.
     * epgRequested is set even when no move happens, so the next loadChannelEpg still schedules
     * its delayed task.
     */
    public final void playNextEpisode() {
        c.g.c_2 settings = (c.g.c_2) c.g.a.b();
        String keyV = StringTable.prefKey();
        String prefValue = StringTable.prefValue();
        if (settings.c(keyV, prefValue).equals(prefValue) || ((c.g.c_2) c.g.a.b()).c(keyV, prefValue).equals(StringTable.enabledValue())) {
            epgRequested = true;
            // The upper bound keeps channelIndex at or below length - 1; at the last channel
            // nothing is loaded.
            if (categoryName.equals(StringTable.categoryMarker()) && channelIndex < channelList2.length() - 1) {
                channelIndex++;
                new EpgLoadTask2().execute(new Void[0]);
            }
        }
    }

    public final void stopPlayer() {
        // Safe to call before the player is created, since the null check makes it do nothing.
        if (exoPlayer != null) {
            exoPlayer.c(false);
            exoPlayer.getPlaybackState();
        }
    }
}
