package core.app.main.util;

import android.app.Activity;
import android.util.DisplayMetrics;

// The screen's size in density-independent units and its scale (the density): sizes worked out
// in these units are multiplied by the scale to give pixels.
public class ScreenMetrics {
    public float width, height;
    private final float scale;

    public ScreenMetrics(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        scale = metrics.density;
        width = metrics.widthPixels / scale;
        height = metrics.heightPixels / scale;
    }

    public float getScale() {
        return scale;
    }
}
