package core.main.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

import resources.strings.table.StringTable;

// The reminders list: per reminder its date and time, channel, programme title and description.
public class ReminderAdapter extends BaseAdapter {
    final Context context;
    final ArrayList<HashMap<String, String>> rows;

    public ReminderAdapter(Context context, ArrayList<HashMap<String, String>> rows) {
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.program_reminder_item, parent, false);
        }
        HashMap<String, String> row = rows.get(position);
        ((TextView) view.findViewById(R.id.txt_date)).setText(row.get(StringTable.getKeyI()) + " " + row.get(StringTable.getKeyC()));
        ((TextView) view.findViewById(R.id.txt_name)).setText(row.get(StringTable.getKeyB()));
        ((TextView) view.findViewById(R.id.txt_title)).setText(row.get(StringTable.getKeyD()));
        ((TextView) view.findViewById(R.id.txt_desc)).setText(row.get(StringTable.getKeyJ()));
        return view;
    }
}
