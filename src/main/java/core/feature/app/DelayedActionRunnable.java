package core.feature.app;

import com.synolix.trojan.PlayStreamEPGActivity;

// The delayed remote command: a skip forward, a second after the controls were shown.
public class DelayedActionRunnable implements Runnable {
    private final PlayStreamEPGActivity activity;

    public DelayedActionRunnable(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayStreamEPGActivity.runSkipForward(activity);
    }
}
