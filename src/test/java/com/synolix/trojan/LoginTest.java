package com.synolix.trojan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;

import common.feature.app.data.AccountRepository;
import common.feature.app.model.Account;
import core.prefs.App;
import core.prefs.AppContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    LoginActivity fill(String url, String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_url)).setText(url);
        ((EditText) login.findViewById(R.id.ed_username)).setText(username);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void signInSavesTheAccountAndOpensTheXcUpdateOverHome() throws Exception {
        StubServer server = new StubServer(StubServer.PORT);
        LoginActivity login = fill("http://localhost:8086", "demo", "demo123");
        Account account = new AccountRepository(login).loadAccount("demo");
        assertEquals("http://localhost:8086", Encrypt.decrypt(account.serverUrl));
        assertEquals("demo", Encrypt.decrypt(account.username));
        assertEquals("demo123", Encrypt.decrypt(account.password));
        assertEquals("demo", ((App) AppContainer.getInstance()).getString("profile_name", null));
        assertEquals("xc", login.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).getString("login_type", null));
        assertEquals("ts", login.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).getString("output_format", null));
        // the update opens over home, so finishing it returns there
        assertEquals("com.synolix.trojan.updatecontents.XCUpdateContents",
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ORPlayerMainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // the panel's account details, for the settings menu's account dialog and the status screen
        SharedPreferences prefs = login.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        Fixtures.waitFor(() -> prefs.contains("account_status"));
        assertEquals("1893456000|1|Active", prefs.getString("expiry_date", null) + "|" + prefs.getString("max_connections", null)
                + "|" + prefs.getString("account_status", null));
        server.stop();
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingSaved() {
        LoginActivity login = fill("http://localhost:8086", "demo", "");
        assertEquals(login.getString(R.string.xc_fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertNull(new AccountRepository(login).loadAccount("demo"));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
