package com.synolix.trojan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.synolix.trojan.encryption.BackupEncrypt;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootAndEncryptionTest {

    @Test
    public void bootStartsTheSplashOnlyWhenAutoStartIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("auto_start", "no").commit();
        app.sendBroadcast(boot);
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("auto_start", "yes").commit();
        app.sendBroadcast(boot);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void encryptionRoundTripsAndRefusesForeignText() {
        String secret = Encrypt.encrypt("http://localhost:8086|demo|demo123");
        assertNotEquals("http://localhost:8086|demo|demo123", secret);
        assertEquals("http://localhost:8086|demo|demo123", Encrypt.decrypt(secret));
        assertNull(Encrypt.decrypt("not base64 cipher text"));

        String backup = BackupEncrypt.encrypt("{\"profiles\":[]}", "backup password");
        assertEquals("{\"profiles\":[]}", BackupEncrypt.decrypt(backup, "backup password"));
        assertNull(BackupEncrypt.decrypt(backup, "another password"));
    }
}
