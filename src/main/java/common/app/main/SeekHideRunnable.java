package common.app.main;

import android.view.View;

import com.synolix.trojan.CatchupPlayerActivity;

// Hides the catch-up player's volume bar, posted 3 s after its last change.
public class SeekHideRunnable implements Runnable {
    public final CatchupPlayerActivity activity;

    public SeekHideRunnable(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.seekBarLayout.setVisibility(View.GONE);
    }
}
