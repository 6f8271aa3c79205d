package com.shared.main;

import android.view.View;

import com.synolix.trojan.SeriesActivity;

import core.prefs.App;
import core.prefs.AppContainer;

import strings.data.table.StringTable;

// A season button of SeriesActivity: its tag is the season's index in array mode, else the season's
// name (see addSeasonButtons). The season becomes the shown one and its episodes are loaded again:
// with the XC panel's series info (whose load adds the season buttons anew, so the old ones go), or
// with the plain-text panel's episode list of that season number.
public class SeasonClickListener implements View.OnClickListener {
    final SeriesActivity activity;

    public SeasonClickListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String tag = (String) view.getTag();
        if (activity.viewMode.equals(StringTable.WLRcnﾞˉʽﾞˎﹳˈᴵˎˎʽⁱﹳˑˉˏJwaRC())) {
            activity.seasonPosition = Integer.parseInt(tag);
        } else {
            activity.selectedSeason = tag;
        }
        String modeDefault = StringTable.ILggmˆʻʾˆˏיˏˊˊᵎʾﹳᵢﾞHbcJD();
        if (((App) AppContainer.getInstance()).getString(StringTable.FNYeJٴﾞˎʽᴵˑˎⁱᵎˑʿˈﹶˏⁱˋXTxJS(), modeDefault).equals(modeDefault)) {
            activity.seasonButtons.removeAllViews();
            activity.new SeasonLoadTask().execute();
        } else {
            activity.seasonNumber = Integer.parseInt(tag);
            activity.new EpisodeLoadTask().execute();
        }
    }
}
