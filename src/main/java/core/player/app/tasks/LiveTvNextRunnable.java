package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.LiveTvTask when it ends: starts VodTask.
public class LiveTvNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public LiveTvNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new VodTask().execute();
    }
}
