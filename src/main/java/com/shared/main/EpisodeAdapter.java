package com.shared.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.SeriesActivity;
import com.synolix.trojan.encryption.Encrypt;

import java.util.ArrayList;
import java.util.HashMap;

import core.prefs.App;
import core.prefs.AppContainer;

// SeriesActivity's episode list: each row shows the episode's number and title, marked watched when
// the player played it to its end, or resumable while the player keeps a position for it. Choosing
// one plays it: the player gets the episode's extras and its index in the season (SeriesActivity.
// episodes) as the position.
public class EpisodeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    final SeriesActivity activity;
    final ArrayList<HashMap<String, String>> rows;

    public EpisodeAdapter(SeriesActivity activity, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.rows = rows;
        SeriesActivity.episodeList.setOnItemClickListener(this);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // The key the player saves positions and watched marks under: the profile, "_" and the episode id.
    static String progressKey(HashMap<String, String> row) {
        return ((App) AppContainer.getInstance()).getString("profile_name", "") + "_" + row.get("id");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.series_episode_item, parent, false);
        }
        HashMap<String, String> row = rows.get(position);
        String number = row.get("episode_num").isEmpty() ? String.valueOf(position + 1) : row.get("episode_num");
        ((TextView) convertView.findViewById(R.id.txt_episode_name)).setText(
                activity.getString(R.string.xc_episode_no) + " " + number + "  " + row.get("title"));
        TextView state = convertView.findViewById(R.id.txt_episode_state);
        String key = progressKey(row);
        if (SeriesActivity.progressSync.isWatched(key)) {
            state.setText(R.string.xc_watched);
        } else if (SeriesActivity.favoritesStore.countEntries(key) > 0) {
            state.setText(R.string.xc_resume);
        } else {
            state.setText("");
        }
        return convertView;
    }

    // Plays the episode: the address the panel lists (the plain-text panel's row "url", else the
    // direct source, else the account's series URL of the episode id and container).
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> row = rows.get(position);
        String url = row.containsKey("url") ? row.get("url") : row.get("direct_source");
        if (url == null || url.isEmpty()) {
            url = Encrypt.decrypt(SeriesActivity.credentials.serverUrl) + "/series/" + Encrypt.decrypt(SeriesActivity.credentials.username)
                    + "/" + Encrypt.decrypt(SeriesActivity.credentials.password) + "/" + row.get("id") + "." + row.get("container_extension");
        }
        String icon = row.get("movie_image") == null || row.get("movie_image").isEmpty() ? SeriesActivity.posterUrl : row.get("movie_image");
        ((App) AppContainer.getInstance()).preferences.edit().putString("content_type", "series").apply();
        activity.startActivity(new Intent(activity, PlayStreamEPGActivity.class)
                .putExtra("title", row.get("title").isEmpty() ? activity.seriesTitle : row.get("title"))
                .putExtra("stream_url", url)
                .putExtra("stream_id", row.get("id"))
                .putExtra("position", String.valueOf(position))
                .putExtra("episode_label", activity.getString(R.string.xc_season) + ": " + row.get("season") + " - "
                        + activity.getString(R.string.xc_episode_no) + ": " + row.get("episode_num"))
                .putExtra("icon_url", icon));
    }
}
