// Stand-in for the native LibVLC's video output (org.videolan.libvlc.interfaces): it records the
// view it is given, whether the views are attached and the window size.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

public class IVLCVout {
    public SurfaceView videoView;
    public boolean attached;
    public int width;
    public int height;

    public void setVideoView(SurfaceView view) {
        videoView = view;
    }

    public void attachViews() {
        attached = true;
    }

    public void setWindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
