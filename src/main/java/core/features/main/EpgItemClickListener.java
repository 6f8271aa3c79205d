package core.features.main;

import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.PlayStreamEPGActivity;

// A click on a programme of the guide list brings the clock up to date.
public class EpgItemClickListener implements AdapterView.OnItemClickListener {
    private final PlayStreamEPGActivity activity;

    public EpgItemClickListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayStreamEPGActivity.refreshClock(activity);
    }
}
