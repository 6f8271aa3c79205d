package core.tv.app;

import android.view.View;

import com.synolix.trojan.PlayStreamEPGActivity;

// Hides the two level overlays of the player.
public class HideOverlaysTask implements Runnable {
    private final PlayStreamEPGActivity activity;

    public HideOverlaysTask(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bottomFrame.setVisibility(View.GONE);
        activity.controlsContainer.setVisibility(View.GONE);
    }
}
