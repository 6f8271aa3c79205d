package com.synolix.trojan;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioButton;

import com.nitrohd.xcpro.R;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;

import common.feature.app.data.AccountRepository;
import common.feature.app.model.Account;
import core.prefs.App;
import core.prefs.AppContainer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// What the tests share: the stub panel's account saved as LoginActivity saves it, the XC update run
// on it, a sign-in through LoginActivity with its update, the app's data folder, the app installed
// with its signing certificate, and waiting for background work.
public class Fixtures {

    public static App app() {
        return (App) AppContainer.getInstance();
    }

    public static Account signIn(String password) {
        Application app = RuntimeEnvironment.getApplication();
        Account account = new Account();
        account.name = "demo";
        account.type = "xc";
        account.serverUrl = Encrypt.encrypt("http://localhost:8086");
        account.username = Encrypt.encrypt("demo");
        account.password = Encrypt.encrypt(password);
        try (AccountRepository accounts = new AccountRepository(app)) {
            accounts.saveAccount(account);
        }
        app().preferences.edit().putString("profile_name", "demo").putString("login_type", "xc").commit();
        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("login_type", "xc")
                .putString("server_url", account.serverUrl).putString("username", account.username)
                .putString("password", account.password).putString("vod_server_url", "default")
                .putString("series_server_url", "default").commit();
        return account;
    }

    // The stub's guide follows the clock's half hours: a test begun in the last half minute of one
    // waits for the next, so that the programme on now does not end while it runs.
    public static void awayFromTheHalfHourEnd() throws InterruptedException {
        long left = 1800000L - System.currentTimeMillis() % 1800000L;
        Thread.sleep(left < 30000L ? left : 0);
    }

    // Starts the XC update and runs the main looper, a second at a time, until the chain ends or,
    // when asked, a tenth of a second at a time until the guide download has started; that download
    // is held back for three seconds (the guide rows' step has ended when lastUpdate is set, a second
    // before the download starts), so that it is still running.
    public static XCUpdateContents runUpdate(boolean toTheDownloadOnly) throws Exception {
        installDataFolder();
        XCUpdateContents update = Robolectric.buildActivity(XCUpdateContents.class).setup().get();
        boolean held = false;
        Duration step = Duration.ofMillis(toTheDownloadOnly ? 100 : 1000);
        for (int i = 0; i < 4000 && !update.updateState.equals("done") && !(toTheDownloadOnly && update.downloadTask != null); i++) {
            if (toTheDownloadOnly && !held && update.lastUpdate != null) {
                held = true;
                AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        return update;
    }

    // The app's data folder (the guide and playlist files go there), as an install creates it on a device.
    public static void installDataFolder() {
        new File("/data/data/" + Config.BUNDLE_ID).mkdirs();
    }

    // Signs in through LoginActivity with the account kind's button, then runs the update screen that
    // the sign-in opens, a second at a time, until the screen ends.
    public static Activity signInAndUpdate(int kind, String url, String username, String password) throws Exception {
        installDataFolder();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((RadioButton) login.findViewById(kind)).setChecked(true);
        ((EditText) login.findViewById(R.id.ed_url)).setText(url);
        ((EditText) login.findViewById(R.id.ed_username)).setText(username);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        Activity update = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 400 && !update.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return update;
    }

    public static byte[] releaseCertificate() throws Exception {
        try (InputStream in = Fixtures.class.getResourceAsStream("/release-cert.der")) {
            return in.readAllBytes();
        }
    }

    // The app installed with this signing certificate, as a signed install has it, its manifest's
    // components kept.
    public static void installCertificate(byte[] certificate) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
                | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        info.signatures = new Signature[]{new Signature(certificate)};
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    // Home's entry of this label.
    public static Button entry(ORPlayerMainActivity home, String label) {
        GridLayout entries = home.findViewById(R.id.layout_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((Button) entries.getChildAt(i)).getText().toString().equals(label)) {
                return (Button) entries.getChildAt(i);
            }
        }
        throw new AssertionError(label);
    }

    // Home's entry of this label opens its list, where the item whose text begins with the name is
    // chosen: the intent home starts.
    public static Intent choose(String label, String item) {
        ORPlayerMainActivity home = Robolectric.buildActivity(ORPlayerMainActivity.class).setup().get();
        entry(home, label).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = Shadows.shadowOf(list).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().startsWith(item)) {
                Shadows.shadowOf(list).clickOnItem(i);
                return Shadows.shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError(item);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
