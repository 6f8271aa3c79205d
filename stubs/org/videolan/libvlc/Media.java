// Stand-in for the native LibVLC's Media (org.videolan.libvlc): it records its address, its options
// and whether it was released.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;

public class Media {
    public final LibVLC libVlc;
    public final Uri uri;
    public final ArrayList<String> options = new ArrayList<>();
    public boolean released;

    public Media(LibVLC libVlc, Uri uri) {
        this.libVlc = libVlc;
        this.uri = uri;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void release() {
        released = true;
    }
}
