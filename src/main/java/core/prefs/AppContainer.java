package core.prefs;

import android.app.Application;

// The application class: it gives the settings store its instance.
public class AppContainer extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = new App(this);
    }

    public static App getInstance() {
        return app;
    }
}
