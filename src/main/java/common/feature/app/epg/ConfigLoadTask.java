package common.feature.app.epg;

import com.synolix.trojan.epg.EPGActivityXMLTV;
import com.synolix.trojan.util.Config;

import core.player.app.store.ListStore;

// Reads the downloaded guide file into Config.epgPrograms, then loads the guide screen from it.
public class ConfigLoadTask implements Runnable {
    final EPGActivityXMLTV activity;

    public ConfigLoadTask(EPGActivityXMLTV activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Config.epgPrograms = ListStore.getInstance().items;
        activity.runOnUiThread(() -> EPGActivityXMLTV.reloadChannels(activity));
    }
}
