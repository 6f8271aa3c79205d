package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.ConstantStrings;
import com.synolix.trojan.util.Config;

import c.e.b.c.e.q.ContentLookups;

// OpenVPNCountryListActivity's list: one row per country, in the array's order, with its flag.
public class CountryListAdapter extends BaseAdapter {
    final Context context;
    final String[] countries;

    public CountryListAdapter(Context context, String[] countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.length;
    }

    @Override
    public Object getItem(int position) {
        return countries[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vpn_country_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img_flag)).setImageResource(context.getResources().getIdentifier(
                ConstantStrings.flagResourcePrefix() + ContentLookups.countryCode(countries[position]).toLowerCase(), ConstantStrings.flagResourceType(), Config.BUNDLE_ID));
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(countries[position]);
        return convertView;
    }
}
