package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.ChannelTask when it ends: starts LiveTvTask.
public class ChannelNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public ChannelNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new LiveTvTask().execute();
    }
}
