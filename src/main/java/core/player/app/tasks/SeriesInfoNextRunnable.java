package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.SeriesInfoTask when it ends: starts SeriesTask.
public class SeriesInfoNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public SeriesInfoNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new SeriesTask().execute();
    }
}
