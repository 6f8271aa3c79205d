package core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings store over its SharedPreferences; its instance comes from AppContainer.
public class App {
    public SharedPreferences preferences;

    public App(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
