package core.feature.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.SettingsMenuActivity;

// The settings menu's grid: each entry's icon over its title.
public class MenuAdapter extends BaseAdapter {
    final SettingsMenuActivity activity;
    final String[] titles;
    final int[] icons;

    public MenuAdapter(SettingsMenuActivity activity, String[] titles, int[] icons) {
        this.activity = activity;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.settings_menu_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.img_icon)).setImageResource(icons[position]);
        ((TextView) view.findViewById(R.id.txt_title)).setText(titles[position]);
        return view;
    }
}
