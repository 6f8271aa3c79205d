package core.tv.app;

import android.content.Context;
import android.util.Log;

import com.synolix.trojan.PlayStreamEPGActivity;

// Resolves the address of the next item for the player: the address is kept as the player's
// fallback, which its next-episode button plays when the built address is not a stream address.
public class PlaylistExtractor {
    private final PlayStreamEPGActivity activity;
    private final Context context;

    public PlaylistExtractor(PlayStreamEPGActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void extract(String url, boolean forceRefresh, boolean autoPlay) {
        Log.d("PlaylistExtractor", url);
        activity.fallbackUrl = url;
    }
}
