package app.client.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import c.e.b.c.e.q.ContentLookups;

import java.util.ArrayList;
import java.util.HashMap;

import protect.strings.table.StringTable;

// OpenVPNActivity's location picker: one row per server, its country's flag, name and location.
public class ServerListAdapter extends BaseAdapter {
    final Context context;
    final ArrayList<HashMap<String, String>> rows;

    public ServerListAdapter(Context context, ArrayList<HashMap<String, String>> rows) {
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.vpn_country_item, parent, false);
        }
        String countryCode = rows.get(position).get(StringTable.rowCountryCodeKey());
        ((ImageView) convertView.findViewById(R.id.img_flag)).setImageResource(context.getResources().getIdentifier(
                StringTable.flagResourcePrefix() + countryCode.toLowerCase(), StringTable.flagResourceType(), Config.BUNDLE_ID));
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(ContentLookups.countryName(countryCode) + StringTable.locationOpen()
                + rows.get(position).get(StringTable.rowLocationKey()) + StringTable.locationClose());
        return convertView;
    }
}
