package core.feature.app.database;

import android.content.Context;

import com.synolix.trojan.util.Config;

// The signed-in user: the encrypted user name the sign-in stored, read when a screen builds it.
public class UserSession {
    public static String encryptedUsername;

    public UserSession(Context context) {
        encryptedUsername = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).getString("username", null);
    }
}
