// Stand-in for a video-link extractor library (it would look the video id up on the video site,
// which cannot be reached here): the address played is the extractor prefix plus the id.
package c.app.core;

import android.content.Context;
import android.view.View;

import com.synolix.trojan.MovieInfoActivity;

import obfuscation.strings.pool.StringTable;

// MovieInfoActivity's trailer: when the panel names a trailer id, the extractor prefix plus the id
// is the trailer's address and the trailer button shows.
public class RemoteExtractor {
    final MovieInfoActivity activity;

    public RemoteExtractor(MovieInfoActivity.MovieDetailsTask task, Context context) {
        activity = (MovieInfoActivity) context;
    }

    public void extract(String link, boolean parseDashManifest, boolean includeWebM) {
        if (link.length() > StringTable.extractorUrlPrefix().length()) {
            activity.trailerName = link;
            activity.trailerButton.setVisibility(View.VISIBLE);
        }
    }
}
