package app.core.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.synolix.trojan.ParentalControlActivity;

import core.app.main.db.CatalogDatabase;
import core.prefs.App;
import core.prefs.AppContainer;

import java.util.HashMap;

// Parental control's live category list: a chosen category is locked for the profile, or unlocked
// when it is locked, where the channel list reads it (CatalogDatabase, type "live").
public class TvItemClickListener implements AdapterView.OnItemClickListener {
    final String type;

    public TvItemClickListener(ParentalControlActivity.TvLoadTask task) {
        this("live");
    }

    TvItemClickListener(String type) {
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<?, ?> row = (HashMap<?, ?>) parent.getItemAtPosition(position);
        try (CatalogDatabase catalog = new CatalogDatabase(parent.getContext())) {
            catalog.toggleHidden((String) row.get("category_id"), type,
                    ((App) AppContainer.getInstance()).getString("profile_name", ""));
        }
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
    }
}
