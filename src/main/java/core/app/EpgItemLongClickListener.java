package core.app;

import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.PlayStreamEPGActivity;

// A long press on a channel of the side list is left to the click.
public class EpgItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final PlayStreamEPGActivity activity;

    public EpgItemLongClickListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
