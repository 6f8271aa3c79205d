package core.app.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nitrohd.xcpro.R;
import com.synolix.trojan.ChannelListActivity;
import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.encryption.Encrypt;

import java.util.ArrayList;
import java.util.HashMap;

import core.prefs.App;
import core.prefs.AppContainer;

// The channel grid of the channel list: each cell shows the channel's logo and name; choosing one
// plays it (and keeps it as the last channel, which the list can reopen on its next start).
public class ChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    final ChannelListActivity activity;
    final ArrayList<HashMap<String, String>> rows;

    public ChannelAdapter(ChannelListActivity activity, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.rows = rows;
        ChannelListActivity.gridView.setOnItemClickListener(this);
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.channel_list_grid_item, parent, false);
        }
        HashMap<String, String> row = rows.get(position);
        ((TextView) convertView.findViewById(R.id.txt_channel_name)).setText(row.get("name"));
        ImageView icon = convertView.findViewById(R.id.img_channel_icon);
        String iconUrl = row.get("stream_icon");
        if (iconUrl != null && !iconUrl.isEmpty()) {
            Glide.with(activity).load(iconUrl).into(icon);
        } else {
            icon.setImageDrawable(null);
        }
        return convertView;
    }

    // Plays the channel: its direct source, or the account's live URL of the stream.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> row = rows.get(position);
        App app = (App) AppContainer.getInstance();
        String url = row.get("direct_source");
        if (url == null || url.isEmpty()) {
            url = Encrypt.decrypt(app.getString("server_url", "")) + "/live/" + Encrypt.decrypt(app.getString("username", ""))
                    + "/" + Encrypt.decrypt(app.getString("password", "")) + "/" + row.get("stream_id") + "." + ChannelListActivity.streamFormat;
        }
        app.preferences.edit().putString("content_type", "live").putString("live_category_id", activity.categoryId)
                .putString("last_live_title", row.get("name")).putString("last_live_stream_url", url)
                .putString("last_live_stream_id", row.get("stream_id")).putString("last_live_position", String.valueOf(position)).apply();
        activity.startActivity(new Intent(activity, PlayStreamEPGActivity.class)
                .putExtra("title", row.get("name")).putExtra("stream_url", url)
                .putExtra("stream_id", row.get("stream_id")).putExtra("position", String.valueOf(position)));
    }
}
