package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.VodCategoryTask when it ends: starts SeriesInfoTask.
public class VodCategoryNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public VodCategoryNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new SeriesInfoTask().execute();
    }
}
