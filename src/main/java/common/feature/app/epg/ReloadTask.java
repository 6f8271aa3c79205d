package common.feature.app.epg;

import com.synolix.trojan.epg.EPGActivityXMLTV;

// The reload word: the guide screen loads its categories, channels and programmes again.
public class ReloadTask implements Runnable {
    final EPGActivityXMLTV activity;

    public ReloadTask(EPGActivityXMLTV activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> EPGActivityXMLTV.reloadChannels(activity));
    }
}
