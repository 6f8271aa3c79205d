package core.iptv.app;

import com.synolix.trojan.PlayStreamEPGActivity;

// Ten seconds after the back button opened the channel list, the list slides away again.
public class BackPressRunnable implements Runnable {
    private final PlayStreamEPGActivity activity;

    public BackPressRunnable(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listHidden = true;
        PlayStreamEPGActivity.callTogglePanel(activity);
    }
}
