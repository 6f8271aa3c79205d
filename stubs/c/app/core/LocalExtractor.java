// Stand-in for a video-link extractor library (it would look the video id up on the video site,
// which cannot be reached here): the address played is the extractor prefix plus the id.
package c.app.core;

import android.content.Context;
import android.view.View;

import com.synolix.trojan.MovieInfoActivity;

import obfuscation.strings.pool.StringTable;

// MovieInfoActivity's link for a film whose stream is not a direct address (a video id): the
// extractor prefix plus the id is the address played, and the play button shows again.
public class LocalExtractor {
    final MovieInfoActivity activity;

    public LocalExtractor(MovieInfoActivity.MovieDetailsTask task, Context context) {
        activity = (MovieInfoActivity) context;
    }

    public void extract(String link, boolean parseDashManifest, boolean includeWebM) {
        if (link.length() > StringTable.extractorUrlPrefix().length()) {
            activity.streamUrl = link;
            activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
