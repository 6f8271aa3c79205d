package core.app.main;

import com.synolix.trojan.ChannelListActivity;

// A category chosen in the "basic" load type: its channels load with the stored type's task.
public class BasicCategoryClickListener extends CategoryClickListener {

    public BasicCategoryClickListener(ChannelListActivity.BasicCategoryTask task) {
        super(task);
    }

    @Override
    void load(ChannelListActivity activity) {
        ChannelListActivity.startLoadTask(activity);
    }
}
