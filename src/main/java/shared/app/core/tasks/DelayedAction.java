package shared.app.core.tasks;

import com.synolix.trojan.updatecontents.EZServerUpdateContents;

// Posted by EZServerUpdateContents.VodCategoriesTask for each film category: loads that category's films.
public class DelayedAction implements Runnable {
    private final EZServerUpdateContents activity;
    private final String categoryName;

    public DelayedAction(EZServerUpdateContents activity, String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public void run() {
        activity.new VodStreamsTask().execute(categoryName);
    }
}
