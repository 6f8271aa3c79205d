package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;

import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.model.Account;
import core.app.main.db.CatalogDatabase;
import core.prefs.App;
import core.prefs.AppContainer;

import java.util.ArrayList;

// The home screen: the account, its last update and one entry for each screen of the app. Other
// screens set its flags when what it shows has changed, in the switched mode only, so home shows it
// afresh on each visit rather than reading them; its EPG job helpers hand on to CategoriesActivity's.
public class ORPlayerMainActivity extends Activity {
    public static boolean updateRequested;
    public static boolean needsRefresh;
    public static boolean needsReload;
    public static boolean parentalControlChanged;

    public static boolean isJobPending(Context context, int jobId) {
        return CategoriesActivity.isJobPending(context, jobId);
    }

    public static void cancelScheduledJob(Context context, int jobId) {
        CategoriesActivity.cancelJob(context, jobId);
    }

    public static void scheduleEpgJobs(Context context) {
        CategoriesActivity.scheduleEpgJobs(context);
    }

    // The settings menu's sign-out closes home too, so that Back from the sign-in does not return to it.
    final BroadcastReceiver signOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The players and the channel list size themselves from these: the display's width
        // (displayWidth, windowWidth) and height (windowHeight), as their callers read them.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        CategoriesActivity.displayWidth = metrics.widthPixels;
        CategoriesActivity.windowWidth = metrics.widthPixels;
        CategoriesActivity.windowHeight = metrics.heightPixels;
        registerReceiver(signOutReceiver, new IntentFilter("com.nitrohd.xcpro.SIGN_OUT"));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(signOutReceiver);
        super.onDestroy();
    }

    // Home is the one home of both modes: each visit shows the account, its last update and its
    // entries as they stand.
    @Override
    public void onResume() {
        super.onResume();
        showAccount();
    }

    public final void showAccount() {
        App app = (App) AppContainer.getInstance();
        ((TextView) findViewById(R.id.txt_account)).setText(getString(R.string.xc_home_account, app.getString("profile_name", "")));
        ((TextView) findViewById(R.id.txt_last_update)).setText(getString(R.string.xc_home_last_update,
                getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE).getString("last_update", "")));
        GridLayout entries = findViewById(R.id.layout_entries);
        entries.removeAllViews();
        addEntry(entries, R.string.xc_home_live_tv, "live", new Intent(this, ChannelListActivity.class).putExtra("start_category", "all"));
        addEntry(entries, R.string.xc_favorites, "live", new Intent(this, ChannelListActivity.class).putExtra("start_category", "favorites"));
        // The account's addresses of films and stations: server/movie|live/user/password/
        Account account;
        try (AccountRepository accounts = new AccountRepository(this)) {
            account = accounts.loadAccount(app.getString("profile_name", "default"));
        }
        String server = account == null ? "" : Encrypt.decrypt(account.serverUrl);
        String credentials = account == null ? "" : "/" + Encrypt.decrypt(account.username) + "/" + Encrypt.decrypt(account.password) + "/";
        final String films = server + "/movie" + credentials, stations = server + "/live" + credentials;
        addEntry(entries, R.string.xc_home_films, null, null).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems("movie", MovieInfoActivity.class, "movie", "SELECT v.name || IFNULL('  (' || k.category_name || ')', ''), v.category_id,"
                        + " v.name AS title, v.stream_id, ? || v.stream_id || '.' || v.container_extension AS stream_url, k.category_name AS category,"
                        + " v.epg_channel_id, v.stream_icon AS icon_url FROM vod_streams v LEFT JOIN vod_categories k ON k.category_id = v.category_id", films);
            }
        });
        addEntry(entries, R.string.xc_home_series, null, null).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems("series", SeriesActivity.class, "series", "SELECT s.name || IFNULL('  (' || k.category_name || ')', ''), s.category_id,"
                        + " s.name AS title, s.series_id, s.cover AS icon_url FROM series s LEFT JOIN series_categories k ON k.category_id = s.category_id");
            }
        });
        addEntry(entries, R.string.xc_home_catchup, null, null).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems("catchup", CatchupActivity.class, null, "SELECT name, category_id, name AS title, stream_icon AS icon_url, stream_id,"
                        + " tv_archive_duration FROM live_streams WHERE tv_archive = ?", "1");
            }
        });
        addEntry(entries, R.string.xc_home_radio, null, null).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems(null, RadioPlayerActivity.class, null, "SELECT name, category_id, name AS title, COALESCE(NULLIF(direct_source, ''),"
                        + " ? || stream_id || '.' || ?) AS stream_url, stream_icon AS icon_url FROM live_streams WHERE stream_type = ?",
                        stations, ChannelListActivity.streamFormat, "radio_streams");
            }
        });
        addEntry(entries, R.string.xc_home_guide, "live", new Intent(this, com.synolix.trojan.epg.EPGActivityXMLTV.class));
        addEntry(entries, R.string.xc_home_reminders, "live", new Intent(this, ProgramRemindersActivity.class));
        addEntry(entries, R.string.xc_home_recordings, "live", new Intent(this, ChannelPickerActivity.class));
        addEntry(entries, R.string.xc_vpn, "live", new Intent(this, OpenVPNActivity.class));
        addEntry(entries, R.string.xc_home_settings, "live", new Intent(this, SettingsMenuActivity.class));
    }

    // One entry: a button that stores the content type the screen's tasks choose by, then opens it.
    public final Button addEntry(GridLayout entries, int label, final String contentType, final Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setBackgroundResource(R.drawable.button_state);
        button.setTextColor(getResources().getColor(R.color.text_light, null));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((App) AppContainer.getInstance()).preferences.edit().putString("live_category_type", contentType).apply();
                startActivity(intent);
            }
        });
        // Columns of one width, each button filling its own.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        entries.addView(button, params);
        return button;
    }

    // The plain list of the screens that need a chosen item: the stored rows the query gives (its
    // first column shown, its second the category that parental control may lock for lockType),
    // or the "no content" message. The chosen row's other columns go to the screen as extras
    // named by the columns, after the content type the player reads, if any, is stored.
    public final void showItems(final String contentType, final Class<?> screen, String lockType, String sql, String... args) {
        final App app = (App) AppContainer.getInstance();
        String profile = app.getString("profile_name", "");
        boolean locks = lockType != null && app.getString("parental_control", "on").equals("on");
        final ArrayList<Bundle> rows = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        try (ChannelHolder store = new ChannelHolder(this); CatalogDatabase catalog = new CatalogDatabase(this);
             Cursor c = store.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                if (locks && catalog.resolveValue(c.getString(1), lockType, profile).equals("1")) {
                    continue;
                }
                Bundle extras = new Bundle();
                for (int i = 2; i < c.getColumnCount(); i++) {
                    extras.putString(c.getColumnName(i), c.isNull(i) ? "" : c.getString(i));
                }
                rows.add(extras);
                names.add(c.getString(0));
            }
        }
        if (rows.isEmpty()) {
            Toast.makeText(this, R.string.xc_unavailable, Toast.LENGTH_LONG).show();
            return;
        }
        new AlertDialog.Builder(this).setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (contentType != null) {
                    app.preferences.edit().putString("content_type", contentType).apply();
                }
                startActivity(new Intent(ORPlayerMainActivity.this, screen).putExtras(rows.get(which)));
            }
        }).show();
    }
}
