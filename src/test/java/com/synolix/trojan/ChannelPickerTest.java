package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.services.RecordingServices;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.updatecontents.XCUpdateContentsTest;
import com.synolix.trojan.util.Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import common.feature.app.data.RecordRepository;
import server.StubServer;

// The recordings screen (the channel picker) opened from home's entry on the stub panel's content as
// the XC update stores it, and the recording service it starts.
@RunWith(RobolectricTestRunner.class)
public class ChannelPickerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    StubServer server;
    Application app;
    ActivityController<ChannelPickerActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.PORT);
        app = RuntimeEnvironment.getApplication();
        signIn("demo123");
        XCUpdateContents update = runUpdate(false);
        assertEquals("done", update.updateState);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    // Opened from home, and waited for until its channels show.
    ChannelPickerActivity start() throws InterruptedException {
        controller = Robolectric.buildActivity(ChannelPickerActivity.class, ProgramRemindersTest.homeEntry("Recordings")).setup();
        ChannelPickerActivity picker = controller.get();
        waitFor(() -> picker.channelList.getAdapter() != null && picker.progressBar.getVisibility() != View.VISIBLE);
        return picker;
    }

    // Chooses a channel and returns the schedule dialog it opens.
    static AlertDialog choose(ChannelPickerActivity picker, int row) {
        picker.channelList.performItemClick(null, row, row);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickingAChannelAndSchedulingFilesItsRecordingAndStartsTheService() throws Exception {
        ChannelPickerActivity picker = start();
        assertEquals(Arrays.asList("Favorites", "Search results", "All channels", "News", "Sports", "Radio"),
                ChannelListTest.names(picker.categoryList.getAdapter(), "category_name"));
        assertEquals(Arrays.asList("World News", "City News", "Sport One", "Sport Two", "Jazz Radio", "Talk Radio"), ChannelListTest.names(picker.channelList.getAdapter(), "name"));
        picker.categoryList.performItemClick(null, 4, 4);
        waitFor(() -> picker.channelList.getCount() == 2 && picker.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(Arrays.asList("Sport One", "Sport Two"), ChannelListTest.names(picker.channelList.getAdapter(), "name"));

        // Cancel closes the dialog, filing nothing
        AlertDialog dialog = choose(picker, 0);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = choose(picker, 0);
        dialog.findViewById(R.id.btn_pick_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, 15);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Methods.formatDate("2030-01-15"), ((TextView) dialog.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("09:05", ((TextView) dialog.findViewById(R.id.txt_time)).getText().toString());
        ChannelPickerActivity.minuteField.setText("30");
        dialog.findViewById(R.id.btn_schedule).performClick();
        assertFalse(dialog.isShowing());

        try (RecordRepository records = new RecordRepository(app);
             Cursor c = records.getReadableDatabase().rawQuery("SELECT list, name, url, date, start, minutes, state FROM records", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(Arrays.asList("recording_schedule", app.getFilesDir().getPath() + "/SportOne203001150905.ts",
                    "http://localhost:8086/live/demo/demo123/201.ts", "15-01-2030", "2030-01-15 09:05", "30", "scheduled"),
                    Arrays.asList(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6)));
        }
        assertEquals(RecordingServices.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    // A due recording is recorded from its live stream and marked done; one whose stream cannot be
    // fetched (a channel the panel does not have) is marked failed, and no file is written.
    @Test
    public void aDueRecordingIsRecordedFromTheStreamAndMarkedDone() throws Exception {
        File file = new File(folder.getRoot(), "SportOne.ts"), missing = new File(folder.getRoot(), "NoChannel.ts");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        try (RecordRepository records = new RecordRepository(app)) {
            // filed as the schedule dialog files them, due now
            records.addSchedule("recording_schedule", file.getPath(), "http://localhost:8086/live/demo/demo123/201.ts",
                    Methods.getCurrentDate(), now, "1");
            records.addSchedule("recording_schedule", missing.getPath(), "http://localhost:8086/live/demo/demo123/999.ts",
                    Methods.getCurrentDate(), now, "1");
            Methods.ensureRecordingService(app);
            Intent started = Shadows.shadowOf(app).getNextStartedService();
            Robolectric.buildService(RecordingServices.class, started).create().startCommand(0, 1);
            waitFor(() -> records.countScheduled("recording_schedule") == 0);
            assertEquals(Arrays.asList("done", "failed"), XCUpdateContentsTest.column(records, "SELECT state FROM records ORDER BY id"));
        }
        assertTrue(server.requests.contains("/live/demo/demo123/201.ts"));
        // the stub's stream, whole: five minutes of 32 kbit/s MPEG audio
        assertEquals(4000 * 300, file.length());
        assertFalse(missing.exists());
    }

    @Test
    public void remoteInputFillsTheFocusedMinuteField() throws Exception {
        ChannelPickerActivity picker = start();
        choose(picker, 1);
        ChannelPickerActivity.minuteField.requestFocus();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.nitrohd.xcpro.KEY_INPUT").putExtra("key_input", "45"));
        ShadowLooper.idleMainLooper();
        assertEquals("45", ChannelPickerActivity.minuteField.getText().toString());
        assertTrue(picker.scheduleButton.isFocused());
    }
}
