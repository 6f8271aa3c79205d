package common.app.main;

import com.synolix.trojan.CatchupPlayerActivity;

// The catch-up player's clock: every second the position bar follows the programme's time, the
// offset the stream was started at plus how far ExoPlayer has played it.
public class TimeTickRunnable implements Runnable {
    public final CatchupPlayerActivity activity;
    public final int startOffset;

    public TimeTickRunnable(CatchupPlayerActivity activity) {
        this.activity = activity;
        startOffset = activity.timeOffset;
    }

    @Override
    public void run() {
        if (activity.exoPlayer != null) {
            int offset = startOffset + (int) (activity.exoPlayer.getCurrentPosition() / 1000);
            activity.videoSeekBar.setProgress((offset - activity.minTime) / activity.seekStep);
            activity.timeHandler.postDelayed(this, 1000);
        }
    }
}
