package app.feature.core;

import com.synolix.trojan.PlayStreamEPGActivity;

// Runs when the announcement's refresh interval has passed: the announcement bar goes out of view.
public class EpgRefreshTask implements Runnable {
    private final PlayStreamEPGActivity activity;

    public EpgRefreshTask(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.announceLayout.setAlpha(0.0F);
    }
}
