package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import core.prefs.App;
import core.prefs.AppContainer;

// The home screen: the account, its last update and one entry for each screen of the app. Other
// screens set its flags when what it shows has changed; its EPG job helpers hand on to
// CategoriesActivity's.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The players and the channel list size themselves from these: the display's width
        // (gridRows, itemHeight) and height (itemWidth), as their callers read them.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        CategoriesActivity.gridRows = metrics.widthPixels;
        CategoriesActivity.itemHeight = metrics.widthPixels;
        CategoriesActivity.itemWidth = metrics.heightPixels;
        showAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An update, a profile switch or a parental-control change since the last visit: show
        // the account and its content again.
        if (updateRequested || needsRefresh || needsReload || parentalControlChanged) {
            updateRequested = needsRefresh = needsReload = parentalControlChanged = false;
            showAccount();
        }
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
        addEntry(entries, R.string.xc_home_settings, "live", new Intent(this, SettingsMenuActivity.class));
    }

    // One entry: a button that stores the content type the screen's tasks choose by, then opens it.
    public final void addEntry(GridLayout entries, int label, final String contentType, final Intent intent) {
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
        entries.addView(button);
    }
}
