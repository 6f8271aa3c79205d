package app.main.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.ChannelPickerActivity;

import java.util.HashMap;

// A category chosen in the channel picker: its channels load.
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    public CategoryItemClickListener(AsyncTask<Void, Void, Void> task) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChannelPickerActivity activity = (ChannelPickerActivity) parent.getContext();
        HashMap<String, String> row = (HashMap<String, String>) parent.getItemAtPosition(position);
        activity.categoryId = row.get("category_id");
        activity.categoryNameValue = row.get("category_name");
        activity.new ChannelLoadTask().execute();
    }
}
