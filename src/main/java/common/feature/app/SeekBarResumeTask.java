package common.feature.app;

import com.synolix.trojan.PlayStreamEPGActivity;

// Ten seconds after the controls were last used, the progress loop may move the seek bar again.
public class SeekBarResumeTask implements Runnable {
    private final PlayStreamEPGActivity activity;

    public SeekBarResumeTask(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.controlsShown = true;
    }
}
