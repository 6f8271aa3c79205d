package common.app.main;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.synolix.trojan.CatchupPlayerActivity;

// The catch-up player's ExoPlayer events: the loading indicator shows while the stream buffers,
// as the VLC path shows it between its Opening and Playing events.
public class PlayerListener implements Player.EventListener {
    public final CatchupPlayerActivity activity;

    public PlayerListener(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        activity.loadingIndicator.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }
}
