package app.feature.core;

import com.synolix.trojan.PlayStreamEPGActivity;

// Runs when the announcement's retry interval has passed: the announcement is loaded from the app's
// API again, shown when it is still in force, and both timers are set anew.
public class AutoRetryTask implements Runnable {
    private final PlayStreamEPGActivity activity;

    public AutoRetryTask(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayStreamEPGActivity.reloadAnnouncement(activity);
    }
}
