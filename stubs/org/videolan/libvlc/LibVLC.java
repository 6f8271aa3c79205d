// Stand-in for the native LibVLC (org.videolan.libvlc), which cannot load here: it records the
// options it is made with, the user agent it is given and whether it was released.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    public final Context context;
    public final ArrayList<String> options;
    public String userAgent;
    public boolean released;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context;
        this.options = new ArrayList<>(options);
    }

    public void setUserAgent(String name, String http) {
        userAgent = http;
    }

    public void release() {
        released = true;
    }
}
