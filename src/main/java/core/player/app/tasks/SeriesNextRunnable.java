package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.SeriesTask when it ends: starts EpgTask.
public class SeriesNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public SeriesNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new EpgTask().execute();
    }
}
