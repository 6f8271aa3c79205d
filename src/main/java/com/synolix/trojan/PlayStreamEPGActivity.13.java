package com.synolix.trojan;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import c.a.a.a.a;
import c.e.b.b.j2.u0;
import core.config.App;
import core.config.AppContainer;
import core.features.main.EpgItemClickListener;
import core.features.main.EpgListAdapter;
import core.features.main.EpgRefreshRunnable;
import core.features.main.data.AccountRepository;
import core.features.main.data.ChannelHolder;
import core.features.main.data.ProgressSync;
import core.features.main.helpers.PrefsHelper;
import core.features.main.model.Account;
import core.features.main.model.EpgEntry;
import com.google.android.exoplayer2.ui.PlayerView;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Player screen that shows a live stream with its EPG; EpgLoader fills the now/next panels and the
 * programme list from a fetched schedule.
 */
public class PlayStreamEPGActivity extends Activity {
    public static final CookieManager cookieManager;
    public String contentTitle = "";
    public String searchQuery = "";
    public ImageView channelLogo;
    public TextView channelNameView;
    public TextView currentProgramView;
    public ListView epgListView;
    public TextView nowDescription;
    public TextView nowTimeLabel;
    public Button actionButton;
    public Context context = this;
    public PlayerView playerView;
    public String endTime;
    public u0 mediaSource;
    public TextView titleText;

    public FrameLayout videoFrame;
    public FrameLayout overlayFrame;
    public boolean epgRequested;
    public String streamUrl;
    public String logoUrl;
    public String nowPlayingTitle;
    public String nextProgramTitle;
    public String programTitle;
    public String currentEpgInfo;
    public String castItem;
    public String audioTrack;
    public String epgPrefix;
    public String channelKey;
    public String lastUrl;
    public int epgCount;
    public TextView bitrateText;
    public AccountRepository streamHelper;
    public ChannelHolder contentHelper;
    public ProgressSync channelHolder;
    public Handler uiHandler;
    public Runnable playRunnable;
    public EpgListAdapter epgAdapter;
    public ArrayList<HashMap<String, String>> epgEntries3;
    public String categoryType;

    public GestureDetector gestureDetector;

    public Handler bufferingHandler;
    public Runnable epgRequestTask;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public JSONArray channelArray;
    public ArrayList<EpgEntry> channelList;
    public String categoryName;
    public String channelNumber;
    public String currentUrl;
    public String channelTitle;
    public String categoryId;

    /**
     * Runs once per refresh. doInBackground writes into fields of the outer activity, so a second
     * loader started before the first ends would share epgCount and epgEntries3 with it.
     */
    public class EpgLoader extends AsyncTask<Void, Void, Void> {
        public EpgLoader() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The counter and list are reset before each run so the now and next slots (counts 0
            // and 1) are filled from this fetch only.
            PlayStreamEPGActivity.this.epgCount = 0;
            // Taken once per run: every entry's end time is compared against this one moment, so
            // the whole list is judged against the same "now".
            PlayStreamEPGActivity.this.channelKey = Methods.getCurrentDateTime();
            PlayStreamEPGActivity.this.epgEntries3 = null;
            PlayStreamEPGActivity.this.epgEntries3 = new ArrayList<>();
        }

        @Override
        public Void doInBackground(Void... params) {

            String dattfm = StringTable.currentTimeFormat();
            String dateFormat2 = StringTable.nextTimeFormat();
            String str = StringTable.endTimeKey();
            String str9 = StringTable.startTimeKey();
            String str2 = StringTable.descriptionKey();
            String str3 = StringTable.titleKey();
            String str4 = StringTable.endFieldRegex();
            String str5 = StringTable.startFieldRegex();
            Account account = PlayStreamEPGActivity.this.streamHelper.getAccount(((App) AppContainer.getInstance()).get(StringTable.accountConfigKey(), StringTable.accountConfigDefault()));
            String maxResultsPerPage = PlayStreamEPGActivity.this.contentTitle;
            StringBuilder sb = new StringBuilder();
            a.Y(account.baseUrl, sb, StringTable.urlAfterHost());
            String url2 = sb.append(Encrypt.decrypt(PlayStreamEPGActivity.this.prefs.getString(StringTable.encryptedPrefKey(), null))).append(StringTable.urlBeforeStream()).append(maxResultsPerPage).append(StringTable.urlBeforeYear()).append(Methods.getCurrentYear()).append(StringTable.urlBeforeMonth()).append(Methods.getCurrentMonth()).append(StringTable.urlBeforeSecondMonth()).append(Methods.getCurrentMonth()).toString().replaceAll(StringTable.urlCleanupRegex(), StringTable.urlCleanupReplacement()).replaceAll(StringTable.urlStripRegex(), "");
            String tag = StringTable.urlLogPrefix();
            String str7 = StringTable.logTag();
            a.X(tag, url2, str7);
            try {
                String jsonStr = new PrefsHelper().fetch(url2);
                Log.d(str7, StringTable.responseLogPrefix() + jsonStr);
                // After the start field is rewritten, the response is cut into one record per
                // programme; each record is then split into start, end, title and description at
                // indexes 0 to 3.
                String[] records = jsonStr.replaceAll(str5, StringTable.startFieldReplacement()).split(StringTable.recordSplitRegex());
                // starts at 1: the text before the first separator is skipped
                for (int i = 1; i < records.length; i++) {
                    String[] split2 = records[i].split(StringTable.fieldSplitRegex());
                    PlayStreamEPGActivity.this.nextProgramTitle = Methods.toDashDate(split2[0].replaceAll(str5, ""));
                    PlayStreamEPGActivity.this.endTime = Methods.toDashDate(split2[1].replaceAll(str4, ""));
                    // Only entries whose end time compares as upcoming against the run's start
                    // moment are kept, so programmes already over are skipped.
                    if (Methods.compareTimeStrings(PlayStreamEPGActivity.this.endTime, PlayStreamEPGActivity.this.channelKey).equals(StringTable.upcomingCompareResult())) {
                        // Checked before the add, so at most 16 entries (counts 0 to 15) reach the
                        // list; the 17th upcoming entry stops the loop.
                        if (PlayStreamEPGActivity.this.epgCount > 15)
                            break;
                        // The first kept entry is the programme on now: it supplies the title, the
                        // description label and the time range shown in the header.
                        if (PlayStreamEPGActivity.this.epgCount == 0) {
                            PlayStreamEPGActivity.this.programTitle = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            PlayStreamEPGActivity.this.nowPlayingTitle = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            PlayStreamEPGActivity.this.nowTimeLabel.setText(split2[3].replaceAll(StringTable.descriptionFieldRegex(), ""));
                            // The date style setting chooses between formatting with the
                            // configured patterns and the shorter pretty date; the same choice is
                            // made again for the next programme.
                            if (((App) AppContainer.getInstance()).get(StringTable.dateStyleKey(), StringTable.dateStyleDefault()).equals(StringTable.dateStyleCustomValue())) {
                                PlayStreamEPGActivity playStreamEPGActivity2 = PlayStreamEPGActivity.this;
                                playStreamEPGActivity2.currentEpgInfo = Methods.reformatDateWithPatterns(playStreamEPGActivity2.context, PlayStreamEPGActivity.this.nextProgramTitle, dattfm, StringTable.epgDateFormat()) + StringTable.timeRangeSeparator() + Methods.reformatDateWithPatterns(PlayStreamEPGActivity.this.context, PlayStreamEPGActivity.this.endTime, dattfm, StringTable.epgDateFormat());
                            } else {
                                PlayStreamEPGActivity playStreamEPGActivity = PlayStreamEPGActivity.this;
                                String prettyDate1 = Methods.toPrettyDate(PlayStreamEPGActivity.this.nextProgramTitle);
                                playStreamEPGActivity.currentEpgInfo = prettyDate1 + StringTable.timeRangeSeparator() + Methods.toPrettyDate(PlayStreamEPGActivity.this.endTime);
                            }
                        }
                        // The second kept entry is the next programme. Unlike the now slot, it
                        // formats the raw start and end text with the next-time pattern, not the
                        // already dashed values.
                        if (PlayStreamEPGActivity.this.epgCount == 1)
                            if (((App) AppContainer.getInstance()).get(StringTable.dateStyleKey(), StringTable.dateStyleDefault()).equals(StringTable.dateStyleCustomValue())) {
                                PlayStreamEPGActivity playStreamEPGActivity3 = PlayStreamEPGActivity.this;
                                playStreamEPGActivity3.castItem = Methods.reformatDateWithPatterns(playStreamEPGActivity3.context, split2[0].replaceAll(str5, ""), dateFormat2, StringTable.epgDateFormat()) + StringTable.timeRangeSeparator() + Methods.reformatDateWithPatterns(PlayStreamEPGActivity.this.context, split2[1].replaceAll(str4, ""), dateFormat2, StringTable.epgDateFormat());
                                PlayStreamEPGActivity.this.audioTrack = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            } else {
                                PlayStreamEPGActivity playStreamEPGActivity4 = PlayStreamEPGActivity.this;
                                playStreamEPGActivity4.castItem = Methods.toPrettyDate(Methods.toDashDate(split2[0].replaceAll(str5, ""))) + StringTable.timeRangeSeparator() + Methods.toPrettyDate(Methods.toDashDate(split2[1].replaceAll(str4, "")));
                                PlayStreamEPGActivity.this.audioTrack = split2[2].replaceAll(StringTable.titleFieldRegex(), "");
                            }
                        // Every kept entry, including the now and next ones, also goes into the
                        // list shown below the header.
                        HashMap<String, String> m = new HashMap<>();
                        m.put(str3, split2[2].replaceAll(StringTable.titleFieldRegex(), ""));
                        m.put(str2, split2[3].replaceAll(StringTable.descriptionFieldRegex(), ""));
                        m.put(str9, Methods.toPrettyDate(Methods.toDashDate(split2[0].replaceAll(str5, ""))));
                        m.put(str, Methods.toPrettyDate(Methods.toDashDate(split2[1].replaceAll(str4, ""))));
                        PlayStreamEPGActivity.this.epgEntries3.add(m);
                        PlayStreamEPGActivity playStreamEPGActivity5 = PlayStreamEPGActivity.this;
                        int count = playStreamEPGActivity5.epgCount;
                        // Raised only after the entry is added, so epgCount always equals the
                        // number of kept entries.
                        playStreamEPGActivity5.epgCount = count + 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(str7, String.valueOf(e));
            }
            // When nothing was kept, one placeholder row is added so the list shows a message
            // instead of being empty; its end time is left blank.
            if (PlayStreamEPGActivity.this.epgCount == 0) {
                HashMap<String, String> m2 = new HashMap<>();
                m2.put(str3, PlayStreamEPGActivity.this.context.getString(R.string.xc_epg_not_available_for_this_channel));
                m2.put(str2, PlayStreamEPGActivity.this.context.getString(R.string.xc_epg_not_available_for_this_channel));
                m2.put(str9, PlayStreamEPGActivity.this.context.getString(R.string.xc_unavailable));
                m2.put(str, "");
                PlayStreamEPGActivity.this.epgEntries3.add(m2);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The header is built from the now and next fields. Fields not set on this run, for
            // example when there is no second entry, still hold whatever they held before.
            nowDescription.setText(Html.fromHtml(currentEpgInfo + StringTable.htmlAfterCurrentTime() + nowPlayingTitle + StringTable.htmlAfterTitle() + castItem + StringTable.htmlAfterNextTime() + audioTrack + StringTable.htmlAfterTitle()));
            channelNameView.setText(streamUrl);
            currentProgramView.setText(nowPlayingTitle);
            bitrateText.setText(currentEpgInfo);
            ((c.b.a.h_2) ((c.b.a.h_2) c.b.a.b_2.d(context).k(logoUrl).g()).f(R.drawable.xciptv_tv)).y(channelLogo);
            // doInBackground always adds at least the placeholder row, so this branch runs only if
            // the list is emptied some other way.
            if (epgEntries3.size() == 0) {
                channelNameView.setText(streamUrl);
                currentProgramView.setText(context.getString(R.string.xc_epg_not_available_for_this_channel));
                bitrateText.setText("");
                nowDescription.setText(context.getString(R.string.xc_epg_not_available_for_this_channel));
                // 8 is View.GONE.
                nowTimeLabel.setVisibility(8);
            }
            epgAdapter = new EpgListAdapter(PlayStreamEPGActivity.this, epgEntries3);
            epgListView.setAdapter(epgAdapter);
            epgListView.setFocusable(false);
            epgListView.setOnItemClickListener(new EpgItemClickListener(this));
            // Removes any refresh still queued from an earlier run before deciding whether to
            // schedule another, so only one refresh is ever pending.
            if (epgRequestTask != null) {
                bufferingHandler.removeCallbacks(epgRequestTask);
                bufferingHandler.removeCallbacksAndMessages(null);
            }
            // A requested refresh is consumed here: the flag is cleared and the stream becomes the
            // content title used to build the next request's URL.
            if (epgRequested) {
                epgRequested = false;
                contentTitle = streamUrl;
                if (epgRequestTask != null) {
                    bufferingHandler.removeCallbacks(epgRequestTask);
                    bufferingHandler.removeCallbacksAndMessages(null);
                }
                // A new handler is made here, so callbacks still queued on the old one are no
                // longer cancelled through this field.
                bufferingHandler = new Handler();
                epgRequestTask = new EpgRefreshRunnable(this);
                // Reloads the schedule after 10 seconds. The return skips refreshChannelList on
                // this path.
                bufferingHandler.postDelayed(epgRequestTask, 10000L);
                return;
            }
            refreshChannelList();
        }
    }
}
