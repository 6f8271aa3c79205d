package core.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.PlayStreamEPGActivity;

import common.feature.app.data.ChannelHolder;
import core.prefs.App;
import core.prefs.AppContainer;

import java.util.HashMap;

// A long press on a channel of the side list adds it to the profile's favourites, or takes it off
// them when it is one already, and says which.
public class EpgItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final PlayStreamEPGActivity activity;

    public EpgItemLongClickListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String streamId = ((HashMap<String, String>) parent.getItemAtPosition(position)).get("stream_id");
        boolean added;
        try (ChannelHolder store = new ChannelHolder(activity)) {
            added = store.toggleFavorite(((App) AppContainer.getInstance()).getString("profile_name", "default"), streamId);
        }
        Toast.makeText(activity, added ? R.string.xc_added_to_favorites : R.string.xc_removed_from_favorites, Toast.LENGTH_SHORT).show();
        return true;
    }
}
