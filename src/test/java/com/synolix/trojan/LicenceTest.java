package com.synolix.trojan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LicenceTest {
    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(StubServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    DeviceStatus startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(DeviceStatus.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceStatus.class, next).setup().get();
    }

    @Test
    public void refreshAsksTheLicenceRouteAndShowsTheRefusal() throws Exception {
        DeviceStatus status = startFromSplash();
        status.findViewById(R.id.btn_refresh_ds).performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("/device_status.php?key=" + Methods.toHexHash(Config.deviceKey), server.requests.get(0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(status.getString(R.string.xc_tv_box_license_not_active),
                Shadows.shadowOf(dialog).getMessage().toString());
        assertTrue(!RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE)
                .contains("security"));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
    }
}
