package common.feature.app;

import com.synolix.trojan.PlayStreamEPGActivity;

// Ten seconds after the controls were last used, the progress loop may move the seek bar again.
public class DelayedActivityTask implements Runnable {
    private final PlayStreamEPGActivity activity;

    public DelayedActivityTask(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.controlsShown = true;
    }
}
