/*
 * Lists the stored program reminders, lets the user pick one to remove or play, and starts the
 * player for it. onCreate loads the account and list view, then calls loadReminders. loadReminders
 * parses the stored reminder string into ReminderItem objects and flattens each into a string map
 * for the adapter. It also keeps the same rows as a JSONArray, so a tapped position can be read
 * back. A tap copies the row's fields into selectedFields and opens the remove dialog, and
 * startPlayback later reads those fields, so a row must be tapped before playback starts.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import core.main.app.PlayClickListener;
import core.main.app.ReminderAdapter;
import common.feature.app.model.Account;
import core.main.app.model.ReminderItem;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import core.main.app.data.ReminderDb;
import core.main.app.data.ReminderManager;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import resources.strings.table.StringTable;

public class ProgramRemindersActivity extends Activity {
    public Context context;
    public SharedPreferences preferences;
    public ReminderDb reminderDb;
    /**
     * Replaced on every loadReminders call by the list parsed from the stored reminder string.
     */
    public ArrayList<ReminderItem> reminders;
    public ArrayList<HashMap<String, String>> reminderRows;
    /**
     * Built from reminderRows in the same order, so one list position indexes both the adapter
     * rows and these JSON objects.
     */
    public JSONArray reminderJson;
    public ListView listView;
    /**
     * Null until the first successful row tap; after that it holds the eight fields of the last
     * tapped row.
     */
    public String[] selectedFields;
    public AccountRepository accountRepository;
    /**
     * Its server URL, user name and password are kept encrypted and are only decrypted in
     * startPlayback.
     */
    public Account account;
    public ArrayList<HashMap<String, String>> pendingRows;

    /**
     * Only reminders gets a list here; reminderRows, reminderJson and pendingRows stay null until
     * loadReminders or PlayReminderTask assigns them.
     */
    public ProgramRemindersActivity() {
        this.context = this;
        this.reminders = new ArrayList<>();
        new ArrayList();
        new ArrayList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_reminders);
        ImageView bg = (ImageView) findViewById(R.id.img_bg);
        // The stored flag picks one of two background drawables for the screen.
        if (Methods.isFlagSet(this.context)) {
            bg.setBackgroundResource(R.drawable.corner_shadow);
        } else {
            bg.setBackgroundResource(R.drawable.bg2);
        }
        // startPlayback reads these preferences for the URL ending and hands them to copyAccount.
        this.preferences = this.context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        this.reminderDb = new ReminderDb(this.context);
        new ChannelHolder(this.context);
        new ReminderManager(this.context);
        this.accountRepository = new AccountRepository(this.context);
        // The account key comes from the app preferences, with a default used when nothing is
        // stored.
        this.account = this.accountRepository.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.getAccountKey(), StringTable.getAccountDefault()));
        this.listView = (ListView) findViewById(R.id.listView);
        // Must run after listView is assigned, because loadReminders sets the adapter and click
        // listener on it.
        loadReminders();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadReminders() {
        this.reminders.clear();
        // When no reminder string is stored, the empty default is passed to parse.
        this.reminders = this.reminderDb.parse(((App) AppContainer.getInstance()).getString(StringTable.getRemindersKey(), ""));
        this.reminderRows = new ArrayList<>();
        // Each reminder becomes one map of twelve fields, and rows are added in the order parse
        // returned them.
        for (int i = 0; i < this.reminders.size(); i++) {
            HashMap<String, String> reminderRow = new HashMap<>();
            reminderRow.put(StringTable.getKeyA(), this.reminders.get(i).uuid);
            reminderRow.put(StringTable.getKeyB(), this.reminders.get(i).name);
            reminderRow.put(StringTable.getKeyC(), this.reminders.get(i).time);
            reminderRow.put(StringTable.getKeyD(), this.reminders.get(i).title);
            reminderRow.put(StringTable.getKeyE(), this.reminders.get(i).start);
            reminderRow.put(StringTable.getKeyF(), this.reminders.get(i).end);
            reminderRow.put(StringTable.getKeyG(), this.reminders.get(i).channelId);
            reminderRow.put(StringTable.getKeyH(), this.reminders.get(i).directSource);
            reminderRow.put(StringTable.getKeyI(), this.reminders.get(i).date);
            reminderRow.put(StringTable.getKeyJ(), this.reminders.get(i).description);
            reminderRow.put(StringTable.getKeyK(), this.reminders.get(i).streamId);
            reminderRow.put(StringTable.getKeyL(), this.reminders.get(i).streamIcon);
            this.reminderRows.add(reminderRow);
        }
        // Placeholder row shown when no reminders are stored
        if (this.reminders.size() == 0) {
            HashMap<String, String> reminderRow2 = new HashMap<>();
            reminderRow2.put(StringTable.getKeyA(), "");
            reminderRow2.put(StringTable.getKeyB(), "");
            reminderRow2.put(StringTable.getKeyC(), StringTable.getEmptyValueC());
            reminderRow2.put(StringTable.getKeyD(), getString(R.string.you_donot_have_any_program_reminder));
            reminderRow2.put(StringTable.getKeyE(), "");
            reminderRow2.put(StringTable.getKeyF(), "");
            reminderRow2.put(StringTable.getKeyG(), "");
            reminderRow2.put(StringTable.getKeyH(), "");
            reminderRow2.put(StringTable.getKeyI(), StringTable.getEmptyValueI());
            reminderRow2.put(StringTable.getKeyJ(), getString(R.string.go_to_epg_view_and_long_press_to_add_program_reminder));
            reminderRow2.put(StringTable.getKeyK(), "");
            reminderRow2.put(StringTable.getKeyL(), "");
            this.reminderRows.add(reminderRow2);
        }
        // Each map becomes one JSON object. With two reminders the array has objects at 0 and 1;
        // with none it holds only the placeholder at position 0.
        this.reminderJson = new JSONArray(this.reminderRows);
        // A new adapter is set on every reload, so the list always shows the current reminderRows.
        this.listView.setAdapter(new ReminderAdapter(this.context, this.reminderRows));
        this.listView.requestFocus();
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String nameKey = StringTable.getJsonKeyName();
                try {
                    // Any missing key makes getString throw JSONException, which skips the rest of
                    // the handler. selectedFields then keeps its earlier value and no dialog
                    // opens.
                    String streamUuid = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(StringTable.getJsonKeyId());
                    // The dialog title joins the name and the time with the pair separator.
                    String title = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(nameKey) + StringTable.getPairSeparator() + ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(StringTable.getJsonKeyTime());
                    String streamName = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(nameKey);
                    String channelId = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(StringTable.getJsonKeyChannel());
                    String startTime = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(StringTable.getJsonKeyStart());
                    // The value under the end key is stored in the stream id slot, which
                    // startPlayback uses both in the built URL and as an extra.
                    String streamId = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(StringTable.getJsonKeyEnd());
                    String directSource = ProgramRemindersActivity.this.reminderJson.getJSONObject(position).getString(StringTable.getJsonKeyUrl());
                    // The position is kept as text, so tapping the fourth row gives "3". Next, the
                    // start time is saved to the app preferences under the last-item key before
                    // the dialog opens.
                    String listPosition = String.valueOf(position);
                    ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.getLastItemKey(), startTime).apply();
                    // Fixed slot layout that startPlayback depends on: 0 id, 1 name, 2 title, 3
                    // channel, 4 start, 5 stream id, 6 url, 7 list position. Reordering this array
                    // changes which values reach the player.
                    ProgramRemindersActivity.this.selectedFields = new String[]{streamUuid, streamName, title, channelId, startTime, streamId, directSource, listPosition};
                    // Only the title and uuid go to the dialog; playback later reads the full row
                    // from selectedFields.
                    ProgramRemindersActivity.showRemoveDialog(ProgramRemindersActivity.this, title, streamUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The background step resets pendingRows and runs the category lookup off the main thread.
     * Playback starts only after that step finishes.
     */
    public class PlayReminderTask extends AsyncTask<Void, String, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            ProgramRemindersActivity.this.pendingRows = new ArrayList<>();
            c.e.b.c.e.q.ContentLookups.listCategories(ProgramRemindersActivity.this.context);
            return null;
        }

        @Override
        public void onPostExecute(Void o) {
            super.onPostExecute(o);
            // onPostExecute runs on the main thread, so startPlayback can launch the player
            // activity from here.
            ProgramRemindersActivity.startPlayback(ProgramRemindersActivity.this);
        }
    }

    /**
     * The dialog offers three actions on one reminder: play, cancel or remove. It holds the uuid,
     * so remove deletes the reminder that was tapped.
     */
    public static void showRemoveDialog(final ProgramRemindersActivity activity, String title, final String uuid) {
        View view = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_record_remove, null);
        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
        // The window background comes from a colour string that Color.parseColor turns into a
        // solid drawable.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringTable.getDialogColor())));
        dialog.setView(view);
        Button removeBtn = (Button) view.findViewById(R.id.btn_remove);
        final Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        Button playBtn = (Button) view.findViewById(R.id.btn_play);
        playBtn.setText(StringTable.getPlayLabel());
        ((TextView) view.findViewById(R.id.txt_title_xd)).setText(activity.getString(R.string.do_you_want_to_remove_program_reminder) + StringTable.getTitleSuffix() + title);
        // Play is handled by PlayClickListener, which gets both the activity and the dialog.
        playBtn.setOnClickListener(new PlayClickListener(activity, dialog));
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        // Removing deletes by uuid, sets the app flag, and reloads the list, so the adapter and
        // reminderJson shrink together and later positions still match. The dialog is dismissed
        // last.
        removeBtn.setOnClickListener(v -> {
            activity.reminderDb.remove(uuid);
            ((App) AppContainer.getInstance()).setFlag(StringTable.getFlagKey(), true);
            activity.loadReminders();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Needs selectedFields from an earlier row tap. The stream extra is either slot 6 as stored,
     * or a URL built from the account when slot 6 is empty.
     */
    public static void startPlayback(ProgramRemindersActivity activity) {
            Intent intent;
            intent = new Intent(activity.context, PlayStreamEPGActivity.class);
            // The account is copied before the intent is filled in.
            ChannelListActivity.copyAccount(activity.preferences, activity.accountRepository);
            // Without a direct source, the stream URL is built from the account and the selected reminder
            if (activity.selectedFields[6].equals("")) {
                StringBuilder builder = new StringBuilder();
                // The server URL, user name and password are each decrypted just before they are
                // appended.
                String serverUrl = Encrypt.decrypt(activity.account.serverUrl);
                builder.append(serverUrl).append(StringTable.getProtocolSeparator());
                String delimiter = StringTable.getPathSegment();
                String username = Encrypt.decrypt(activity.account.username);
                builder.append(username).append(delimiter);
                String password = Encrypt.decrypt(activity.account.password);
                builder.append(password).append(delimiter);
                // At this point the path reads server URL, protocol separator, user name, path
                // segment, password, path segment.
                String path = builder.toString();
                StringBuilder sb = new StringBuilder(path);
                // Slot 5 is used twice: here as the path segment of the built URL, and again below
                // as the stream id extra.
                String streamPart = activity.selectedFields[5];
                sb.append(streamPart).append(StringTable.getStreamSuffix());
                // The ending comes from the activity preferences and is appended after the stream
                // suffix.
                sb.append(activity.preferences.getString(StringTable.getUrlEndingPrefKey(), null));
                String finalUrl = sb.toString();
                // Both branches write the stream under the same key, so the player reads one extra
                // whichever source was used.
                intent.putExtra(StringTable.getStreamKey(), finalUrl);
            }
            else {
                String stream = activity.selectedFields[6];
                String key = StringTable.getStreamKey();
                intent.putExtra(key, stream);
            }
            // The name, stream id and list position extras are added in both cases, taken from
            // slots 1, 5 and 7.
            String channelName = activity.selectedFields[1];
            String titleKey = StringTable.getChannelNameKey();
            intent.putExtra(titleKey, channelName);
            String streamId = activity.selectedFields[5];
            String streamIdKey = StringTable.getUrlKey();
            intent.putExtra(streamIdKey, streamId);
            String position = activity.selectedFields[7];
            String positionKey = StringTable.getIndexKey();
            intent.putExtra(positionKey, position);
            // The player is launched from the activity context, and this screen stays on the back
            // stack.
            activity.context.startActivity(intent);
    }
}
