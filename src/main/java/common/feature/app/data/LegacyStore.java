package common.feature.app.data;

import android.content.Context;

// The store of an earlier version of the app; clearing all data opens it and keeps nothing in it.
public class LegacyStore {

    public LegacyStore(Context context) {
    }
}
