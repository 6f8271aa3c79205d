package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.EpgTask when it ends: starts the guide download, kept in downloadTask so
// that back press can cancel it.
public class EpgNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public EpgNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.downloadTask = activity.new DownloadTask();
        activity.downloadTask.execute();
    }
}
