package core.app.main;

import com.synolix.trojan.ChannelListActivity;

// A category chosen in the "extended" load type: its channels load with the stored type's task.
public class ExtendedCategoryClickListener extends CategoryClickListener {

    public ExtendedCategoryClickListener(ChannelListActivity.ExtendedCategoryTask task) {
        super(task);
    }

    @Override
    void load(ChannelListActivity activity) {
        ChannelListActivity.startLoadTask(activity);
    }
}
