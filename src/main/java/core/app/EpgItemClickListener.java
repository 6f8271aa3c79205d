package core.app;

import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.PlayStreamEPGActivity;

// A click on a channel of the side list: the list slides away and that channel plays.
public class EpgItemClickListener implements AdapterView.OnItemClickListener {
    private final PlayStreamEPGActivity activity;

    public EpgItemClickListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.currentIndex = position - 1;
        PlayStreamEPGActivity.callTogglePanel(activity);
        PlayStreamEPGActivity.callPlayNext(activity);
    }
}
