package core.prefs;

import android.app.Application;

// The application class: it gives the settings store its instance.
public class AppContainer extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = new App(this);
        // The language the screens apply on resume: the device's, until LanguagePickerActivity stores another;
        // the settings menu's account entry (ServiceStatusActivity's expiry too) shown, its app info left out
        // until the licence panel's details come; and the backup server, the app's API.
        android.content.SharedPreferences prefs = getSharedPreferences(com.synolix.trojan.util.Config.BUNDLE_ID, MODE_PRIVATE);
        if (!prefs.contains("language")) {
            prefs.edit().putString("language", java.util.Locale.getDefault().getLanguage()).putString("show_app_info", "no")
                    .putString("show_expiry", "yes").putString("backup_url", com.synolix.trojan.util.Config.SERVER_API).apply();
        }
    }

    public static App getInstance() {
        return app;
    }
}
