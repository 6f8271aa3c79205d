package app.core.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;

import core.app.main.db.CatalogDatabase;
import core.prefs.App;
import core.prefs.AppContainer;

import java.util.ArrayList;
import java.util.HashMap;

// Parental control's live category list: one row per category, its name and whether it is locked
// for the profile.
public class TvAdapter extends BaseAdapter {
    final Context context;
    final ArrayList<HashMap<String, String>> rows;
    final String type;

    public TvAdapter(Context context, ArrayList<HashMap<String, String>> rows) {
        this(context, rows, "live");
    }

    TvAdapter(Context context, ArrayList<HashMap<String, String>> rows, String type) {
        this.context = context;
        this.rows = rows;
        this.type = type;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.parental_category_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(rows.get(position).get("category_name"));
        boolean locked;
        try (CatalogDatabase catalog = new CatalogDatabase(context)) {
            locked = catalog.resolveValue(rows.get(position).get("category_id"), type,
                    ((App) AppContainer.getInstance()).getString("profile_name", "")).equals("1");
        }
        ((TextView) convertView.findViewById(R.id.txt_lock)).setText(locked ? context.getString(R.string.xc_category_locked) : "");
        return convertView;
    }
}
