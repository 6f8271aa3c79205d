package core.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.StringTable;

import java.util.ArrayList;
import java.util.HashMap;

// The player's side channel list and the channel picker's channels: one row per channel, its number and its name.
public class EpgListAdapter extends BaseAdapter {
    private final Context activity;
    private final ArrayList<HashMap<String, String>> rows;

    public EpgListAdapter(Context activity, ArrayList<HashMap<String, String>> rows) {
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
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.player_channel_item, parent, false);
        }
        HashMap<String, String> row = rows.get(position);
        ((TextView) view.findViewById(R.id.txt_channel_num)).setText(row.get(StringTable.firstKey()));
        ((TextView) view.findViewById(R.id.txt_channel_name)).setText(row.get(StringTable.secondKey()));
        return view;
    }
}
