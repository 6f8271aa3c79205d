package common.feature.app.epg;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.ChannelListActivity;
import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.epg.EPGActivityXMLTV;

import core.prefs.App;
import core.prefs.AppContainer;

import java.util.ArrayList;
import java.util.HashMap;

// The guide's channel column: one row per channel with its name, as tall as its programme row. A
// channel chosen plays, as the channel list's grid plays one, with the guide's category as the
// player's channel list.
public class ChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    final EPGActivityXMLTV activity;
    final ArrayList<HashMap<String, String>> rows;

    public ChannelAdapter(EPGActivityXMLTV activity, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.rows = rows;
        EPGActivityXMLTV.channelList.setOnItemClickListener(this);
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
    public View getView(int position, View view, ViewGroup parent) {
        TextView name = view == null ? new TextView(activity) : (TextView) view;
        name.setLayoutParams(new AbsListView.LayoutParams(EPGActivityXMLTV.columnWidth, EPGActivityXMLTV.rowHeight));
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setSingleLine(true);
        name.setTextSize(EPGActivityXMLTV.textSize);
        name.setTextColor(activity.getColor(R.color.text_light));
        name.setText(rows.get(position).get("name"));
        return name;
    }

    // Plays the channel of the row shown: its direct source, or the account's live URL of the stream in
    // the chosen format; the account goes to App prefs first, for the player's next and previous channel.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> row = rows.get(position);
        String url = row.get("direct_source") == null ? "" : row.get("direct_source");
        if (url.isEmpty()) {
            url = EPGActivityXMLTV.serverUrl + "/live/" + EPGActivityXMLTV.username + "/" + EPGActivityXMLTV.password
                    + "/" + row.get("stream_id") + "." + activity.prefs.getString("output_format", "ts");
        }
        ChannelListActivity.copyAccount(activity.prefs, activity.accountRepository);
        ((App) AppContainer.getInstance()).preferences.edit().putString("content_type", "guide")
                .putString("live_category_id", EPGActivityXMLTV.selectedCategoryId).putString("last_live_title", row.get("name"))
                .putString("last_live_stream_url", url).putString("last_live_stream_id", row.get("stream_id"))
                .putString("last_live_position", String.valueOf(position)).apply();
        activity.startActivity(new Intent(activity, PlayStreamEPGActivity.class)
                .putExtra("title", row.get("name")).putExtra("stream_url", url)
                .putExtra("stream_id", row.get("stream_id")).putExtra("position", String.valueOf(position)));
    }
}
