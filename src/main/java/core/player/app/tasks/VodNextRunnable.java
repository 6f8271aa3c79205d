package core.player.app.tasks;

import com.synolix.trojan.updatecontents.XCUpdateContents;

// Posted by XCUpdateContents.VodTask when it ends: starts VodCategoryTask.
public class VodNextRunnable implements Runnable {
    private final XCUpdateContents activity;

    public VodNextRunnable(XCUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.new VodCategoryTask().execute();
    }
}
