package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.LiveCategoryTask when it ends: starts LiveTvTask.
public class LiveCategoryNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public LiveCategoryNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new LiveTvTask().execute();
    }
}
