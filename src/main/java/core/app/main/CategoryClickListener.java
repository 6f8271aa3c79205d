package core.app.main;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.ChannelListActivity;

import java.util.HashMap;

import core.prefs.App;
import core.prefs.AppContainer;

// A category chosen in the channel list's column: it becomes the list's category (name and row
// stored, as the category tasks store them) and its channels load.
public class CategoryClickListener implements AdapterView.OnItemClickListener {

    public CategoryClickListener(AsyncTask<Void, Void, Void> task) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChannelListActivity activity = (ChannelListActivity) parent.getContext();
        HashMap<String, String> row = (HashMap<String, String>) parent.getItemAtPosition(position);
        activity.categoryId = row.get("category_id");
        activity.categoryName = row.get("category_name");
        activity.categoryNameText.setText(activity.categoryName);
        ((App) AppContainer.getInstance()).preferences.edit().putString("live_category_name", activity.categoryName)
                .putInt("live_category_position", position).apply();
        load(activity);
    }

    // The default load type's channel task.
    void load(ChannelListActivity activity) {
        activity.new ChannelFetchTask().execute();
    }
}
