package core.features.main;

import com.synolix.trojan.PlayStreamEPGActivity;

// Loads the channel's schedule from the server again.
public class EpgRefreshRunnable implements Runnable {
    private final PlayStreamEPGActivity activity;

    public EpgRefreshRunnable(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new EpgLoader().execute();
    }
}
