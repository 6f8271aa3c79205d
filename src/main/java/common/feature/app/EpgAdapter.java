package common.feature.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.StringTable;

import java.util.ArrayList;
import java.util.HashMap;

// The player's guide list: one row per programme, its start and stop time and its title.
public class EpgAdapter extends BaseAdapter {
    private final PlayStreamEPGActivity activity;
    private final ArrayList<HashMap<String, String>> rows;

    public EpgAdapter(PlayStreamEPGActivity activity, ArrayList<HashMap<String, String>> rows) {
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
            view = LayoutInflater.from(activity).inflate(R.layout.player_epg_item, parent, false);
        }
        HashMap<String, String> row = rows.get(position);
        String stop = row.get(StringTable.stopKey());
        ((TextView) view.findViewById(R.id.txt_epg_item_time)).setText(
                row.get(StringTable.startKey()) + (stop == null || stop.isEmpty() ? "" : " - " + stop));
        ((TextView) view.findViewById(R.id.txt_epg_item_title)).setText(row.get(StringTable.titleKey()));
        return view;
    }
}
