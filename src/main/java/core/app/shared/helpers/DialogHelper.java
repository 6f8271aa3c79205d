package core.app.shared.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.synolix.trojan.encryption.Encrypt;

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

    public static String combine(String first, String second, String third) {
        return first + second + third;
    }

    public static boolean isEmpty(android.widget.EditText field) {
        return field.getText().toString().isEmpty();
    }

    public static java.util.HashMap<String, String> mapOf(String key1, String value1, String key2, String value2) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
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

    // Appends an encrypted stored value in plain form, then the fragment that follows it.
    public static void appendParam(String encrypted, StringBuilder builder, String suffix) {
        builder.append(Encrypt.decrypt(encrypted)).append(suffix);
    }

    public static String appendValue(String encrypted, StringBuilder builder, String suffix) {
        appendParam(encrypted, builder, suffix);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String start, String suffix) {
        return new StringBuilder(start).append(suffix);
    }

    // Appends a preference that holds an encrypted value (the account's credentials), in plain form.
    public static void appendPrefValue(SharedPreferences preferences, String key, String defValue, StringBuilder builder, String suffix) {
        builder.append(Encrypt.decrypt(preferences.getString(key, defValue))).append(suffix);
    }

    public static String readUrl(String url) {
        return PrefsHelper.fetch(url);
    }

    public static void setStatusText(Context context, int resId, StringBuilder builder, String suffix, TextView view) {
        view.setText(builder.append(context.getString(resId)).append(suffix));
    }

    public static void setPrefInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // OtherSettingsActivity's rows: the status text from the resource, then the row's view of that id.
    public static View setTextAndFindView(Context context, int resId, TextView target, View row, int viewId) {
        target.setText(context.getString(resId));
        return row.findViewById(viewId);
    }

    // PlayStreamEPGActivity's helpers: a setting of the settings store, a stored preference, an extra.
    public static void appendSetting(core.prefs.App app, String key, String defValue, StringBuilder builder, String suffix) {
        builder.append(app.getString(key, defValue)).append(suffix);
    }

    public static void appendPreference(SharedPreferences preferences, String key, String defValue, StringBuilder builder, String suffix) {
        builder.append(preferences.getString(key, defValue)).append(suffix);
    }

    public static String appendPrefToString(SharedPreferences preferences, String key, String defValue, StringBuilder builder) {
        return builder.append(preferences.getString(key, defValue)).toString();
    }

    public static core.prefs.App putPrefExtra(core.prefs.App app, String key, String defValue, android.content.Intent intent, String extra) {
        intent.putExtra(extra, app.getString(key, defValue));
        return app;
    }

    public static java.util.HashMap<String, String> newStringMap(String key, String value) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void registerReceiver(String action, androidx.localbroadcastmanager.content.LocalBroadcastManager manager, android.content.BroadcastReceiver receiver) {
        manager.registerReceiver(receiver, new android.content.IntentFilter(action));
    }

    // CatchupPlayerActivity's helpers: the rest of a catch-up address, a log line, a message with a number.
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void logConcat(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }
}
