package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import c.e.b.b.j2.u0;
import c.e.b.b.n2.k;
import core.app.EpgItemClickListener;
import core.app.EpgItemLongClickListener;
import core.app.EpgItemSelectedListener;
import core.app.EpgListAdapter;
import core.app.data.AccountRepository;
import core.app.data.ChannelHolder;
import core.app.model.EpgEntry;
import core.settings.App;
import core.settings.AppContainer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayStreamEPGActivity extends Activity {

    public Context context = this;
    public String categoryName, contentTitle = "", streamUrl, logoUrl;
    public String categoryNames[];
    public String streamUrls[];
    public JSONArray channelArray;
    public ChannelHolder contentHelper;
    public AccountRepository streamHelper;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public ArrayList<EpgEntry> channelList;
    public ArrayList<HashMap<String, String>> favoriteList;

    public FrameLayout bottomFrame, channelFrame;
    public TextView descriptionText;

    public int channelIndex = 0, currentIndex, currentIndex2, videoWidth;
    public boolean isFirstLoad = true;
    public SeekBar seekBar2;

    public Handler autoHideHandler;

    public String currentEpgKey, lastUrl;

    public ListView channelList3;

    public String channelId, streamId, streamName, selectedItem;
    public String streamInfo = "";
    public PlayerView playerView;
    public u0 mediaSource;
    public k.a dataSourceFactory;
    public GestureDetector gestureDetector;

    public static final CookieManager cookieManager = new CookieManager();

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
            // channelArray is replaced on every run so a failed or empty category never leaves the
            // previous category's rows behind.
            channelArray = null;
            channelArray = new JSONArray();

            String channelId2 = StringTable.storedListCategory();
            String xgF = StringTable.twelfthKey();
            String PS4 = StringTable.eleventhKey();
            String PS3 = StringTable.tenthKey();
            String PS2 = StringTable.ninthKey();
            String XB1 = StringTable.eighthKey();
            String XBO = StringTable.seventhKey();
            String WII = StringTable.sixthKey();
            String res = StringTable.fifthKey();
            String fps = StringTable.fourthKey();
            String bit = StringTable.thirdKey();
            String director = StringTable.secondKey();
            String xxxxx = StringTable.firstKey();

            // Three sources for the list: the stored list, the shared list, or any other category
            // loaded by name. Each ends with channelArray built from favoriteList so onPostExecute
            // can index it by currentIndex.
            if (categoryNames[channelIndex].equals(channelId2)) {
                channelList.clear();

                // channelList is reassigned right after the clear, so the clear empties the old
                // list object, which other holders of that reference will also see.
                channelList = contentHelper.loadStoredChannels(
                        currentEpgKey,
                        ((App) AppContainer.getInstance()).getString(StringTable.storedListPrefKey(), ""));

                favoriteList = new ArrayList<>();

                // Each EpgEntry becomes one map with its twelve fields under the StringTable keys;
                // the adapter and the JSON array both read rows by these keys, so the key order
                // must match the field order.
                for (int i = 0; i < channelList.size(); i++) {

                    HashMap<String, String> data = new HashMap<>();

                    data.put(xxxxx, channelList.get(i).first);
                    data.put(director, channelList.get(i).second);
                    data.put(bit, channelList.get(i).third);
                    data.put(fps, channelList.get(i).fourth);
                    data.put(res, channelList.get(i).fifth);
                    data.put(WII, channelList.get(i).sixth);
                    data.put(XBO, channelList.get(i).seventh);
                    data.put(XB1, channelList.get(i).eighth);
                    data.put(PS2, channelList.get(i).ninth);
                    data.put(PS3, channelList.get(i).tenth);
                    data.put(PS4, channelList.get(i).eleventh);
                    data.put(xgF, channelList.get(i).twelfth);

                    favoriteList.add(data);
                }

                channelArray = new JSONArray(favoriteList);

            } else if (categoryNames[channelIndex].equals(StringTable.sharedListCategory())) {
                // The shared category reuses ChannelListActivity.channelItems as is, so
                // favoriteList and that static list are the same object here; channelList is left
                // untouched in this branch.
                favoriteList = ChannelListActivity.channelItems;
                channelArray = new JSONArray(favoriteList);

            } else {
                channelList.clear();

                channelList = contentHelper.loadCategoryChannels(
                        StringTable.categoryQueryKey(),
                        categoryNames[channelIndex],
                        currentEpgKey);

                favoriteList = new ArrayList<>();

                for (int i = 0; i < channelList.size(); i++) {

                    HashMap<String, String> data = new HashMap<>();

                    data.put(xxxxx, channelList.get(i).first);
                    data.put(director, channelList.get(i).second);
                    data.put(bit, channelList.get(i).third);
                    data.put(fps, channelList.get(i).fourth);
                    data.put(res, channelList.get(i).fifth);
                    data.put(WII, channelList.get(i).sixth);
                    data.put(XBO, channelList.get(i).seventh);
                    data.put(XB1, channelList.get(i).eighth);
                    data.put(PS2, channelList.get(i).ninth);
                    data.put(PS3, channelList.get(i).tenth);
                    data.put(PS4, channelList.get(i).eleventh);
                    data.put(xgF, channelList.get(i).twelfth);

                    favoriteList.add(data);
                }

                channelArray = new JSONArray(favoriteList);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // descriptionText shows the streamUrls entry at the same channelIndex used to pick the
            // category, so both arrays must be at least channelIndex + 1 long.
            descriptionText.setText(streamUrls[channelIndex]);

            // The adapter and the list listeners are only attached when the list style is not the
            // hidden style; in the hidden style the list view keeps whatever adapter it had
            // before.
            if (!((App) AppContainer.getInstance()).getString(StringTable.listStylePrefKey(), StringTable.listStyleDefault())
                    .equals(StringTable.hiddenListStyle())) {
                EpgListAdapter epgListAdapter = new EpgListAdapter(PlayStreamEPGActivity.this, favoriteList);
                channelList3.setAdapter(epgListAdapter);

                channelList3.setOnItemLongClickListener(new EpgItemLongClickListener(this));
                channelList3.setOnItemClickListener(new EpgItemClickListener(this));
                channelList3.setOnItemSelectedListener(new EpgItemSelectedListener(this));
            }

            // If currentIndex is past the end of channelArray or the row has no logo key, the
            // JSONException is swallowed and logoUrl keeps its previous value.
            try {
                JSONObject channelObject = channelArray.getJSONObject(currentIndex);

                logoUrl = channelObject.getString(StringTable.logoUrlKey());

            } catch (JSONException e) {

            }

            // On the first run only, contentTitle is seeded from streamUrl; later runs leave the
            // title alone.
            if (isFirstLoad) {
                isFirstLoad = false;
                contentTitle = streamUrl;
            }

            // In the default load mode the channel EPG is loaded only while the stored EPG state
            // is 0; in the refresh mode the list is refreshed and a fresh EpgLoader runs. Any
            // other mode does neither.
            if (((App) AppContainer.getInstance()).getString(StringTable.loadModePrefKey(),
                    StringTable.loadModeDefault()).equals(StringTable.loadModeDefault())) {
                if (((App) AppContainer.getInstance()).getInt(StringTable.epgStatePrefKey(), 0) == 0) {
                    loadChannelEpg(contentHelper.findEpgChannel(channelId), StringTable.channelEpgMode());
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
         * Returning true from onDown is needed for the detector to go on to report taps; fling,
         * scroll and double tap also return true so they are consumed without action.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Both the primary and the secondary player count as the default player; for them a
            // single tap always toggles the panel or shows the controls.
            boolean isDefaultPlayer = ((App) AppContainer.getInstance())
                    .getString(StringTable.playerPrefKey(), StringTable.playerDefault())
                    .equals(StringTable.primaryPlayer())
                    || ((App) AppContainer.getInstance())
                    .getString(StringTable.playerPrefKey(), StringTable.playerDefault())
                    .equals(StringTable.secondaryPlayer());

            String EPG = StringTable.epgCategoryName();

            if (isDefaultPlayer) {
                // In the EPG category a tap toggles the panel; in every other category it shows
                // the controls.
                if (categoryName.equals(EPG)) {
                    togglePanel();
                } else {
                    showControls2();
                }

            } else {
                // For other players the tap action setting decides: its default value behaves like
                // the default player, any other value refreshes the clock instead.
                String refresh = StringTable.tapActionDefault();
                if (((App) AppContainer.getInstance()).getString(StringTable.tapActionPrefKey(), refresh).equals(refresh)) {
                    if (categoryName.equals(EPG)) {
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

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
}
