package com.synolix.trojan;

import static com.synolix.trojan.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

// The reminders screen opened from home's entry, on reminders stored as the screen reads them.
@RunWith(RobolectricTestRunner.class)
public class ProgramRemindersTest {
    static final String REMINDERS = "[{uuid: 'r1', name: 'World News', time: '20:00', title: 'Evening news', start: '2030-01-15 20:00:00',"
            + " end: '2030-01-15 20:30:00', channel_id: 'worldnews.tv', direct_source: '', date: '15-01-2030',"
            + " description: 'The day in review', stream_id: '101', stream_icon: ''},"
            + " {uuid: 'r2', name: 'Sport One', time: '21:00', title: 'Match night', start: '2030-01-15 21:00:00',"
            + " end: '2030-01-15 23:00:00', channel_id: 'sportone.tv', direct_source: 'http://localhost:8086/live/demo/demo123/201.ts',"
            + " date: '15-01-2030', description: 'The league', stream_id: '201', stream_icon: ''}]";

    static Intent homeEntry(String label) {
        ORPlayerMainActivity home = Robolectric.buildActivity(ORPlayerMainActivity.class).setup().get();
        GridLayout entries = home.findViewById(R.id.layout_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((Button) entries.getChildAt(i)).getText().toString().equals(label)) {
                entries.getChildAt(i).performClick();
            }
        }
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    static ProgramRemindersActivity start() {
        return Robolectric.buildActivity(ProgramRemindersActivity.class, homeEntry("Reminders")).setup().get();
    }

    static String text(ListView list, int row, int id) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // Clicks the row and returns its dialog.
    static AlertDialog open(ProgramRemindersActivity reminders, int row) {
        reminders.listView.performItemClick(null, row, row);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void storedRemindersAreListedAndOneIsRemoved() throws Exception {
        signIn("demo123");
        app().preferences.edit().putString("program_reminders", REMINDERS).commit();
        ProgramRemindersActivity reminders = start();
        assertEquals(2, reminders.listView.getCount());
        assertEquals("15-01-2030 20:00", text(reminders.listView, 0, R.id.txt_date));
        assertEquals("World News", text(reminders.listView, 0, R.id.txt_name));
        assertEquals("Match night", text(reminders.listView, 1, R.id.txt_title));

        AlertDialog dialog = open(reminders, 0);
        assertTrue(((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString().endsWith("World News - 20:00"));
        dialog.findViewById(R.id.btn_remove).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, reminders.listView.getCount());
        assertEquals("Sport One", text(reminders.listView, 0, R.id.txt_name));
        JSONArray stored = new JSONArray(app().getString("program_reminders", ""));
        assertEquals(1, stored.length());
        assertEquals("r2", stored.getJSONObject(0).getString("uuid"));
        assertTrue(app().getBoolean("reminders_changed", false));
    }

    @Test
    public void aReminderPlaysItsChannelWithThePlayersExtras() throws Exception {
        signIn("demo123");
        app().preferences.edit().putString("program_reminders", REMINDERS).commit();
        // the stream type as the settings menu stores it
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString("output_format", "ts").commit();
        ProgramRemindersActivity reminders = start();
        String[][] expected = {{"http://localhost:8086/live/demo/demo123/101.ts", "World News", "101", "0"},
                {"http://localhost:8086/live/demo/demo123/201.ts", "Sport One", "201", "1"}};
        for (int row = 0; row < 2; row++) {
            open(reminders, row).findViewById(R.id.btn_play).performClick();
            waitFor(() -> Shadows.shadowOf(reminders).peekNextStartedActivity() != null);
            Intent played = Shadows.shadowOf(reminders).getNextStartedActivity();
            assertEquals(PlayStreamEPGActivity.class.getName(), played.getComponent().getClassName());
            assertEquals(expected[row][0], played.getStringExtra("stream_url"));
            assertEquals(expected[row][1], played.getStringExtra("title"));
            assertEquals(expected[row][2], played.getStringExtra("stream_id"));
            assertEquals(expected[row][3], played.getStringExtra("position"));
        }
        assertEquals("2030-01-15 21:00:00", app().getString("last_reminder_stream", null));
    }

    @Test
    public void withoutRemindersThePlaceholderRowShows() {
        signIn("demo123");
        ProgramRemindersActivity reminders = start();
        assertEquals(1, reminders.listView.getCount());
        assertEquals(reminders.getString(R.string.you_donot_have_any_program_reminder), text(reminders.listView, 0, R.id.txt_title));
        assertEquals(reminders.getString(R.string.go_to_epg_view_and_long_press_to_add_program_reminder),
                text(reminders.listView, 0, R.id.txt_desc));
    }
}
