package app.main.ui.store;

import android.content.Context;

// The programme store, which the channel picker only creates.
public class ProgramStore {

    public ProgramStore(Context context) {
    }
}
