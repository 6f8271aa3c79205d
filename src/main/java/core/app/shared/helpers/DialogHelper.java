package core.app.shared.helpers;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import common.feature.app.network.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

// Small string, preference and dialog helpers that the screens share.
public class DialogHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String buildPath(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static void setFlag(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void logValue(String tag, String value, String label) {
        Log.d(tag, label + value);
    }

    public static View setupDialog(Window window, ColorDrawable background, AlertDialog dialog, View view, int viewId) {
        window.setBackgroundDrawable(background);
        dialog.setView(view);
        return view.findViewById(viewId);
    }

    public static String fetchUrl(String url) {
        return PrefsHelper.fetch(url);
    }
}
