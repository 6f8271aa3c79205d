package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.SeriesCategoryTask when it ends: starts SeriesTask.
public class SeriesCategoryNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public SeriesCategoryNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new SeriesTask().execute();
    }
}
