package core.feature.app;

import com.synolix.trojan.PlayStreamEPGActivity;

// The alternate delayed remote command: a skip back, a second after the controls were shown.
public class DelayedAlternateActionRunnable implements Runnable {
    private final PlayStreamEPGActivity activity;

    public DelayedAlternateActionRunnable(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayStreamEPGActivity.runSkipBackward(activity);
    }
}
