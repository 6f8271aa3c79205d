package core.app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

// The category column of the channel list and the channel picker: one row per category, showing its name.
public class CategoryAdapter extends BaseAdapter {
    final Context activity;
    final ArrayList<HashMap<String, String>> rows;

    public CategoryAdapter(Context activity, ArrayList<HashMap<String, String>> rows) {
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
