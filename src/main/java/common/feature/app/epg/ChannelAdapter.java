package common.feature.app.epg;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.epg.EPGActivityXMLTV;

import java.util.ArrayList;
import java.util.HashMap;

// The guide's channel column: one row per channel with its name, as tall as its programme row.
public class ChannelAdapter extends BaseAdapter {
    final EPGActivityXMLTV activity;
    final ArrayList<HashMap<String, String>> rows;

    public ChannelAdapter(EPGActivityXMLTV activity, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.rows = rows;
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
}
