package app.main.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.ChannelListActivity;
import com.synolix.trojan.ChannelPickerActivity;
import com.synolix.trojan.encryption.Encrypt;

import java.util.HashMap;

// A channel chosen in the channel picker: it becomes the one to record (its name, and its stream as
// the live TV screen plays it) and the schedule dialog opens.
public class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    public ChannelItemClickListener(AsyncTask<Void, Void, Void> task) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChannelPickerActivity activity = (ChannelPickerActivity) parent.getContext();
        HashMap<String, String> row = (HashMap<String, String>) parent.getItemAtPosition(position);
        String url = row.get("direct_source");
        if (url == null || url.isEmpty()) {
            url = Encrypt.decrypt(activity.userSession.serverUrl) + "/live/" + Encrypt.decrypt(activity.userSession.username)
                    + "/" + Encrypt.decrypt(activity.userSession.password) + "/" + row.get("stream_id") + "." + ChannelListActivity.streamFormat;
        }
        activity.selectedChannelName = row.get("name");
        activity.scheduleInfo = url;
        ChannelPickerActivity.showScheduleDialog(activity);
    }
}
