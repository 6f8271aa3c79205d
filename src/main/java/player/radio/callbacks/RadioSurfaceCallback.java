package player.radio.callbacks;

import android.view.SurfaceHolder;

import com.synolix.trojan.RadioPlayerActivity;

// The radio's surface callback: the player draws on the surface LibVLC's output is attached to,
// so nothing is to be done when it changes.
public class RadioSurfaceCallback implements SurfaceHolder.Callback {
    public final RadioPlayerActivity activity;

    public RadioSurfaceCallback(RadioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
