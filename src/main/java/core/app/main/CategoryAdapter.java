package core.app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.ChannelListActivity;

import java.util.ArrayList;
import java.util.HashMap;

// The category column of the channel list: one row per category, showing its name.
public class CategoryAdapter extends BaseAdapter {
    final ChannelListActivity activity;
    final ArrayList<HashMap<String, String>> rows;

    public CategoryAdapter(ChannelListActivity activity, ArrayList<HashMap<String, String>> rows) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.channel_list_category_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_category_name)).setText(rows.get(position).get("category_name"));
        return convertView;
    }
}
