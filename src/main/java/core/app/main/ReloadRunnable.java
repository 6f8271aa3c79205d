package core.app.main;

import com.synolix.trojan.ChannelListActivity;

// The remote's reload word: the channel list loads its content again (its tasks start on the UI thread).
public class ReloadRunnable implements Runnable {
    final ChannelListActivity activity;

    public ReloadRunnable(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::loadContent);
    }
}
