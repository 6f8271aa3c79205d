package common.feature.app.epg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.epg.EPGActivityXMLTV;
import com.synolix.trojan.util.Config;

import common.feature.app.epg.model.EpgProgram;
import core.main.app.data.ReminderManager;
import core.prefs.App;
import core.prefs.AppContainer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

// The guide's programme rows: for each channel, its programmes of the guide (Config.epgPrograms, by
// the channel's guide id) on the timeline from its start (EPGActivityXMLTV.currentDate), an hour a
// column wide; a programme chosen shows its title, time and description in the info panel, one
// long-pressed is stored as a reminder of its channel. Once the rows are there, the loading notice
// closes.
public class ProgramAdapter extends BaseAdapter {
    final EPGActivityXMLTV activity;
    final ArrayList<HashMap<String, String>> rows;

    public ProgramAdapter(EPGActivityXMLTV activity, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.rows = rows;
        if (EPGActivityXMLTV.loadingDialog.isShowing()) {
            EPGActivityXMLTV.loadingDialog.dismiss();
        }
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
        FrameLayout row = new FrameLayout(activity);
        row.setLayoutParams(new AbsListView.LayoutParams((EPGActivityXMLTV.timelineHours + 1) * EPGActivityXMLTV.columnWidth, EPGActivityXMLTV.rowHeight));
        if (Config.epgPrograms == null) {
            return row;
        }
        SimpleDateFormat guide = new SimpleDateFormat("yyyyMMddHHmmss Z");
        SimpleDateFormat time = new SimpleDateFormat(((App) AppContainer.getInstance()).getString("time_format", "24").equals("12") ? "hh:mm a" : "HH:mm");
        try {
            long from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(EPGActivityXMLTV.currentDate).getTime();
            long to = from + (EPGActivityXMLTV.timelineHours + 1) * 3600000L;
            for (EpgProgram programme : Config.epgPrograms) {
                Date start = guide.parse(programme.startTime), stop = guide.parse(programme.stopTime);
                int left = width(from, Math.max(start.getTime(), from)), right = width(from, Math.min(stop.getTime(), to));
                if (programme.channelId.equals(rows.get(position).get("epg_channel_id")) && left < right) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left - EPGActivityXMLTV.densityScale, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.leftMargin = left;
                    row.addView(programme(programme, rows.get(position), start, stop, time), params);
                }
            }
        } catch (ParseException ignored) {
            // a time that does not parse leaves the rest of the row empty
        }
        return row;
    }

    static int width(long from, long time) {
        return (int) ((time - from) * EPGActivityXMLTV.columnWidth / 3600000L);
    }

    final Button programme(final EpgProgram programme, final HashMap<String, String> channel, final Date start, final Date stop, final SimpleDateFormat time) {
        final String times = time.format(start) + " - " + time.format(stop);
        Button button = new Button(activity);
        button.setText(programme.title);
        button.setAllCaps(false);
        button.setSingleLine(true);
        button.setTextSize(EPGActivityXMLTV.textSize);
        button.setTextColor(activity.getColor(R.color.text_light));
        button.setBackgroundResource(R.drawable.button_state);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EPGActivityXMLTV.epgTitleView.setText(programme.title);
                EPGActivityXMLTV.epgTimeView.setText(times);
                EPGActivityXMLTV.epgDescView.setText(programme.description);
            }
        });
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new ReminderManager(activity).add(channel, programme.title, programme.description, time.format(start), start, stop);
                return true;
            }
        });
        return button;
    }
}
