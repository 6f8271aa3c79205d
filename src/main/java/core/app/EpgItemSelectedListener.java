package core.app;

import android.view.View;
import android.widget.AdapterView;

import com.synolix.trojan.PlayStreamEPGActivity;
import com.synolix.trojan.StringTable;

import java.util.HashMap;

// The channel the side list's cursor is on (its stream id), for the player's remote keys.
public class EpgItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final PlayStreamEPGActivity activity;

    public EpgItemSelectedListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedItem = ((HashMap<String, String>) parent.getItemAtPosition(position)).get(StringTable.fourthKey());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.selectedItem = null;
    }
}
