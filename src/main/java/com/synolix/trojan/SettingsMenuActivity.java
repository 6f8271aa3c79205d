package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.prefs.App;
import core.prefs.AppContainer;
import core.feature.app.ExoFillListener;
import core.feature.app.ExoFitListener;
import core.feature.app.ExoHeightListener;
import core.feature.app.ExoWidthListener;
import core.feature.app.ExoZoomListener;
import core.feature.app.MenuAdapter;
import core.feature.app.UpdateCancelListener;
import core.feature.app.UpdateConfirmListener;
import core.feature.app.VlcFillListener;
import core.feature.app.VlcFitListener;
import core.feature.app.VlcHeightListener;
import core.feature.app.VlcWidthListener;
import core.feature.app.VlcZoomListener;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import core.feature.app.database.UserSession;
import common.feature.app.model.Account;
import core.app.shared.helpers.DialogHelper;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.speedtest.SpeedTestActivity;
import com.synolix.trojan.updatecontents.EZServerUpdateContents;
import com.synolix.trojan.updatecontents.M3UUpdateContents;
import com.synolix.trojan.updatecontents.XCUpdateContents;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.Locale;

import text.data.tables.StringTable;

/**
 * Settings grid for the app. It builds a menu whose entries depend on stored account flags, and
 * opens a dialog or activity for each entry. Several views and values are public or static so that
 * outside listener classes and the static helpers below can reach them.
 */
public class SettingsMenuActivity extends Activity {

    public Context context                     = this;
    public AccountRepository dataHelper;
    public Account categoryList;
    public SharedPreferences preferences;
    /**
     * This is static so that fillPasswordField can reach it without an instance. It always points
     * at the field of the most recently opened parental dialog.
     */
    public static EditText passwordField;
    public Button passwordOkButton;
    public FinishReceiver finishReceiver;
    public GridView menuGrid;

    public String[] menuTitles;
    public int[] menuIcons;

    /**
     * These hold the EPG shift while its dialog is open. Hours is a double so that each button
     * press can move it by 0.5, for example 1.5 means one hour thirty.
     */
    public String epgHoursText = null;
    public String epgMinutesText = null;
    public double epgHours = 0;
    public double epgMinutes = 0;
    /**
     * This is true after "auto" is pressed and false after any manual step. The close button reads
     * it to decide whether to save the manual hours and minutes.
     */
    public boolean autoMode = false;
    /**
     * This is the full physical width from getRealMetrics, including the system bars. It is static
     * so that code outside this instance can read it after onCreate.
     */
    public static int screenWidth;

    /**
     * Closes this screen when a broadcast with the finish action arrives, so other parts of the
     * app can dismiss settings.
     */
    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            Log.e(StringTable.finishLogText(), StringTable.finishLogText());
            // The filter is built from a different StringTable entry than this comparison. The
            // screen finishes only when the delivered action also equals finishReceiverAction.
            if (action.equals(StringTable.finishReceiverAction())) {
                SettingsMenuActivity.this.finish();
            }
        }
    }

    /**
     * Receives key input sent through LocalBroadcastManager, registered in onResume. Its text goes
     * into the parental password field.
     */
    public BroadcastReceiver extraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent i) {
            Activity activity = SettingsMenuActivity.this;
            if (activity == null) {
                return;
            }
            // The view update is posted to the UI thread because it touches the EditText and moves
            // focus.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // Intents without the input extra are ignored.
                    if (i.hasExtra(StringTable.keyInputExtra())) {
                        String val = i.getStringExtra(StringTable.keyInputExtra());
                        fillPasswordField(SettingsMenuActivity.this, val);
                    }
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_menu);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 
		 {
			 // Extend the Window content into the cutout area.
			 WindowManager.LayoutParams attributes = getWindow().getAttributes();
			 // Cutout mode is only available from API 28, hence the version check above.
			 attributes.layoutInDisplayCutoutMode =
					 WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			 getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			 getWindow().setAttributes(attributes);
		 }
        ImageView backgrdView = findViewById(R.id.img_bg);
        // The background depends on a stored app flag.
        if (Methods.isFlagSet(context)) {
            backgrdView.setBackgroundResource(R.drawable.corner_shadow);
        } else {
            backgrdView.setBackgroundResource(R.drawable.bg2);
        }
        preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        dataHelper = new AccountRepository(context);
        // These objects are constructed only for their side effects on shared state, for example
        // the static UserSession.encryptedUsername read in showAccountDialog. Their return values
        // are dropped.
        new ChannelHolder(context);
        new UserSession(context);
        new ProgressSync(context);
        categoryList = dataHelper.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.accountKey(), StringTable.accountDefault()));
        menuGrid = findViewById(R.id.giveView);
        new ProgressDialog(context);
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        // Integer division drops the fraction. A density of 480 dpi gives 3, and 240 dpi gives 1,
        // not 1.5.
        int dpi = displayMetrics.densityDpi / 160;
        Display display = getWindowManager().getDefaultDisplay();
        // This overwrites displayMetrics with the real display size, so widthPixels below includes
        // the system bars, while screenHeight above did not.
        display.getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // If a stored bundle check exists and does not decrypt to this app's bundle id, the
        // activity is asked to finish. finish() does not return early, so the receiver below is
        // still registered and the menu is still built.
        if (preferences.contains(StringTable.bundleCheckKey())) {
            if (!Encrypt.decrypt(preferences.getString(StringTable.bundleCheckKey(), null)).equals(Config.BUNDLE_ID))
            {
                this.finish();
            }
        }

        IntentFilter filter = new IntentFilter(StringTable.finishAction());
        finishReceiver = new FinishReceiver();
        registerReceiver(finishReceiver, filter);
        buildMenu();
    }

    /**
     * Chooses the menu entries from stored account flags, then binds them to the grid. It runs
     * from onCreate and again from onResume, so titles are reloaded after a language change.
     * Clicks are dispatched by matching title text, not position, so entries can be reordered
     * freely. However, menuTitles and menuIcons are parallel arrays and must keep the same length
     * and order.
     */
    public final void buildMenu() {
        String languageTitle = StringTable.languageItemTitle();
        // The first match among four layouts wins. The first has neither account nor app info
        // entries, the second only account, the third only app info, and the last has both. Each
        // check reads its key with a null default, so these keys are expected to be present.
        if (preferences.getString(StringTable.noInfoNoAccountFirstKey(), null).equals(StringTable.noInfoNoAccountFirstValue())
                &&
                preferences.getString(StringTable.noInfoNoAccountSecondKey(), null).equals(StringTable.noInfoNoAccountSecondValue())) {
            menuTitles = new String[]{
                    context.getString(R.string.xc_video_size),
                    getString(R.string.player),
                    getString(R.string.stream_type),
                    context.getString(R.string.xc_update_contents),
                    context.getString(R.string.xc_parental),
                    context.getString(R.string.xc_speed_test),
                    getString(R.string.backup_restore),
                    getString(R.string.remote_control),
                    languageTitle,
                    context.getString(R.string.xc_support),
                    context.getString(R.string.xc_other_settings),
                    context.getString(R.string.xc_signout),
            };
            menuIcons = new int[]{
                    R.drawable.settings_zoom,
                    R.drawable.settings_player,
                    R.drawable.settings_streamtype,
                    R.drawable.settings_update,
                    R.drawable.settings_parental,
                    R.drawable.settings_speedtest,
                    R.drawable.settings_backup,
                    R.drawable.settings_remote,
                    R.drawable.settings_language,
                    R.drawable.settings_support,
                    R.drawable.settings_other,
                    R.drawable.settings_exit
            };
        } else if (preferences.getString(StringTable.accountOnlyFirstKey(), null).equals(StringTable.accountOnlyFirstValue())
                &&
                preferences.getString(StringTable.accountOnlySecondKey(), null).equals(StringTable.accountOnlySecondValue())) {
            menuTitles = new String[]{
                    context.getString(R.string.xc_account),
                    context.getString(R.string.xc_video_size),
                    getString(R.string.player),
                    getString(R.string.stream_type),
                    context.getString(R.string.xc_update_contents),
                    context.getString(R.string.xc_parental),
                    context.getString(R.string.xc_speed_test),
                    getString(R.string.backup_restore),
                    getString(R.string.remote_control),
                    languageTitle,
                    context.getString(R.string.xc_support),
                    context.getString(R.string.xc_other_settings),
                    context.getString(R.string.xc_signout),
            };
            menuIcons = new int[]{
                    R.drawable.settings_account,
                    R.drawable.settings_zoom,
                    R.drawable.settings_player,
                    R.drawable.settings_streamtype,
                    R.drawable.settings_update,
                    R.drawable.settings_parental,
                    R.drawable.settings_speedtest,
                    R.drawable.settings_backup,
                    R.drawable.settings_remote,
                    R.drawable.settings_language,
                    R.drawable.settings_support,
                    R.drawable.settings_other,
                    R.drawable.settings_exit
            };
        } else if (preferences.getString(StringTable.infoOnlyFirstKey(), null).equals(StringTable.infoOnlyFirstValue())
                &&
                preferences.getString(StringTable.infoOnlySecondKey(), null).equals(StringTable.infoOnlySecondValue())) {
            menuTitles = new String[]{
                    StringTable.appInfoTitleInfoOnly(),
                    context.getString(R.string.xc_video_size),
                    getString(R.string.player),
                    getString(R.string.stream_type),
                    context.getString(R.string.xc_update_contents),
                    context.getString(R.string.xc_parental),
                    context.getString(R.string.xc_speed_test),
                    getString(R.string.backup_restore),
                    getString(R.string.remote_control),
                    languageTitle,
                    context.getString(R.string.xc_support),
                    context.getString(R.string.xc_other_settings),
                    context.getString(R.string.xc_signout),
            };
            menuIcons = new int[]{
                    R.drawable.logo,
                    R.drawable.settings_zoom,
                    R.drawable.settings_player,
                    R.drawable.settings_streamtype,
                    R.drawable.settings_update,
                    R.drawable.settings_parental,
                    R.drawable.settings_speedtest,
                    R.drawable.settings_backup,
                    R.drawable.settings_remote,
                    R.drawable.settings_language,
                    R.drawable.settings_support,
                    R.drawable.settings_other,
                    R.drawable.settings_exit
            };
        } else {
            menuTitles = new String[]{
                    StringTable.appInfoTitleFull(),
                    context.getString(R.string.xc_account),
                    context.getString(R.string.xc_video_size),
                    getString(R.string.player),
                    getString(R.string.stream_type),
                    context.getString(R.string.xc_update_contents),
                    context.getString(R.string.xc_parental),
                    context.getString(R.string.xc_speed_test),
                    getString(R.string.backup_restore),
                    getString(R.string.remote_control),
                    languageTitle,
                    context.getString(R.string.xc_support),
                    context.getString(R.string.xc_other_settings),
                    context.getString(R.string.xc_signout)
            };

            menuIcons = new int[]{
                    R.drawable.logo,
                    R.drawable.settings_account,
                    R.drawable.settings_zoom,
                    R.drawable.settings_player,
                    R.drawable.settings_streamtype,
                    R.drawable.settings_update,
                    R.drawable.settings_parental,
                    R.drawable.settings_speedtest,
                    R.drawable.settings_backup,
                    R.drawable.settings_remote,
                    R.drawable.settings_language,
                    R.drawable.settings_support,
                    R.drawable.settings_other,
                    R.drawable.settings_exit
            };
        }

        // The compact layout replaces whatever the four-way choice above picked whenever either
        // compact flag matches. It has no account or stream type entry, and it places "update
        // contents" before "player".
        if (((App) AppContainer.getInstance()).getString(StringTable.compactMenuFirstKey(), StringTable.compactMenuFirstDefault()).equals(StringTable.compactMenuFirstValue()) ||
                ((App) AppContainer.getInstance()).getString(StringTable.compactMenuSecondKey(), StringTable.compactMenuSecondDefault()).equals(StringTable.compactMenuSecondValue())) {
            menuTitles = new String[]{
                    StringTable.appInfoTitleCompact(),
                    context.getString(R.string.xc_video_size),
                    context.getString(R.string.xc_update_contents),
                    getString(R.string.player),
                    context.getString(R.string.xc_parental),
                    context.getString(R.string.xc_speed_test),
                    getString(R.string.backup_restore),
                    getString(R.string.remote_control),
                    languageTitle,
                    context.getString(R.string.xc_support),
                    context.getString(R.string.xc_other_settings),
                    context.getString(R.string.xc_signout)
            };
            menuIcons = new int[]{
                    R.drawable.logo,
                    R.drawable.settings_zoom,
                    R.drawable.settings_update,
                    R.drawable.settings_player,
                    R.drawable.settings_parental,
                    R.drawable.settings_speedtest,
                    R.drawable.settings_backup,
                    R.drawable.settings_remote,
                    R.drawable.settings_language,
                    R.drawable.settings_support,
                    R.drawable.settings_other,
                    R.drawable.settings_exit
            };
        }

        MenuAdapter menuAdapter = new MenuAdapter(SettingsMenuActivity.this, menuTitles, menuIcons);
        menuGrid.setAdapter(menuAdapter);
        menuGrid.setOnItemClickListener((parent, v, position, id) -> {
            // The app info entry is matched against a separate StringTable value, not against the
            // title that was put in the array. The entry is only handled if the two strings are
            // equal.
            if (SettingsMenuActivity.this.menuTitles[position].equals(StringTable.appInfoItemMatch())) {
                showAppInfoDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_account))) {
                showAccountDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(getString(R.string.player))) {
                showPlayerDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(getString(R.string.stream_type))) {
                showStreamTypeDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_video_size))) {
                showVideoSizeDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_parental))) {
                showParentalDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_update_contents))) {
                showDownloadDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_epg_time_shift))) {
                showEpgTimeShiftDialog();
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_speed_test))) {
                startActivity(new Intent(this, SpeedTestActivity.class));
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.backup_restore))) {
                startActivity(new Intent(SettingsMenuActivity.this, BackupActivity.class));
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.remote_control))) {
                showMessageDialog(DialogHelper.newBuilder(StringTable.remoteControlPrefix()).append(Methods.getLocalIpSuffix(context)).toString());
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(StringTable.languageItemMatch())) {
                startActivity(new Intent(this, LanguagePickerActivity.class));
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_support))) {
                StringBuilder builder = new StringBuilder();
                // Support text is assembled from two stored preference values with a separator
                // between them.
                DialogHelper.appendPreference(preferences,StringTable.supportFirstKey(),null,builder,StringTable.supportSeparator());
                showMessageDialog(builder.append(preferences.getString(StringTable.supportSecondKey(), null)).toString());
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_other_settings))) {
                Intent intent = new Intent(SettingsMenuActivity.this, OtherSettingsActivity.class);
                startActivity(intent);
            } else if (SettingsMenuActivity.this.menuTitles[position].equals(context.getString(R.string.xc_signout))) {
                showSignOutDialog();
            }
        });
    }

    /**
     * Asks for confirmation, then signs out. The broadcast is sent before this screen finishes so
     * that other screens listening for it can close as well. Then the login screen starts.
     */
    public final void showSignOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingsMenuActivity.this);
        builder.setTitle(StringTable.signOutTitle());
        builder.setMessage("");
        DialogInterface.OnClickListener m1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(StringTable.signOutAction());
                sendBroadcast(intent);
                // finish() only marks the activity as finishing, so the login screen below still
                // starts. The second finish() call has no further effect.
                SettingsMenuActivity.this.finish();

                Intent loginScreen = new Intent(SettingsMenuActivity.this, LoginActivity.class);
                startActivity(loginScreen);
                finish();
            }
        };
        builder.setPositiveButton(StringTable.signOutYes(), m1);

        DialogInterface.OnClickListener m2 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setNegativeButton(StringTable.signOutNo(), m2);

        builder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences,StringTable.activeFlagOnDestroy(),false);
        // Unregistered whatever isOrderedBroadcast says (it is false outside onReceive), so a closed
        // menu no longer takes the remote's keys.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(extraReceiver);
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences,StringTable.activeFlagOnResume(),true);
        // dropped first, so a resume never registers it twice
        LocalBroadcastManager.getInstance(this).unregisterReceiver(extraReceiver);
        boolean stillAlive = extraReceiver.isOrderedBroadcast();
        if (!stillAlive) {
            DialogHelper.registerReceiver(StringTable.keyInputAction(),
                    LocalBroadcastManager.getInstance(this), extraReceiver);
        }

        android.content.res.Configuration conf = getBaseContext().getResources().getConfiguration();
        // The stored language code is applied to both the JVM default locale and the base
        // context's resources. The menu must be rebuilt after this step, as below, for the titles
        // to change.
        Locale locale = new Locale(preferences.getString(StringTable.languageKey(), null));
        Locale.setDefault(locale);
        conf.locale = locale;
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

        buildMenu();
    }

    @Override
    public void onStop() {
        // The active flag is also cleared here, so it is false whenever the screen is not visible,
        // not only after destroy.
        super.onStop();
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences,StringTable.activeFlagOnStop(),false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied each time focus returns, because dialogs and system bars can
        // reset the visibility flags.
        if (hasFocus && (!Methods.isEmulatorModel() || !Methods.isTelevision(context))) {
            // Immersive sticky full screen
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Password gate for parental control. On first use a 5-character code is generated and stored,
     * then shown in the dialog. Parental control opens if the input equals either the stored
     * parental password (falling back to the default) or the session code.
     */
    public final void showParentalDialog() {
        if (!preferences.contains(StringTable.parentalCodeKey()))
        {
            // This runs only when no code is stored yet, so the code stays the same across later
            // openings.
            String code = Methods.randomString(5);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(StringTable.parentalCodeKey(), code);
            editor.apply();
            editor.commit();
            String srcBuilder = StringTable.parentalCodeLogPrefix() + code;
            Log.d(StringTable.parentalLogTag(), srcBuilder);
        }

        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog_password, null);
        TextView txt_code = layout.findViewById(R.id.txt_code);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        passwordField = (EditText) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.passwordDialogBackground())),builder,layout,R.id.ed_password);
        txt_code.setText(getString(R.string.parental_default_password) + preferences.getString(StringTable.parentalCodeKey(),null));
        passwordOkButton = layout.findViewById(R.id.btn_parental_password_ok);
        passwordOkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty input shows an error on the field and keeps the dialog open.
                if (DialogHelper.isEmpty(passwordField)) {
                    passwordField.setError(context.getString(R.string.xc_password_empty));
                    return;
                }

                // A password saved under the parental key is copied into the app-wide store before
                // comparing, so the comparison below reads the latest value.
                if (preferences.contains(StringTable.parentalPasswordKey()))
                    DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,StringTable.parentalStoreKey(),preferences.getString(StringTable.parentalPasswordKey(), null));

                String sCode = Methods.getSessionCode(context);
                if (passwordField.getText().toString().equals(((App) AppContainer.getInstance()).getString(StringTable.parentalStoreKey(), StringTable.parentalDefaultPassword())) || passwordField.getText().toString().equals(sCode)) {
                    Intent intent = new Intent(SettingsMenuActivity.this, ParentalControlActivity.class);
                    startActivity(intent);
                    builder.dismiss();
                } else
                    showMessageDialog(context.getString(R.string.xc_password_incorrect));
            }
        });
        builder.show();
    }

    /**
     * Lets the user pick a player separately for TV, VOD, series and catchup. Each change is saved
     * as soon as a radio button is checked, so OK only closes the dialog.
     */
    public final void showPlayerDialog() {

        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog_select_player_stream_cat, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        RadioGroup radioGroupTV = (RadioGroup) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.playerDialogBackground())),builder,layout,R.id.rbg_tv);
        RadioGroup radioGroupVOD = layout.findViewById(R.id.rbg_vod);
        RadioGroup radioGroupSeries = layout.findViewById(R.id.rbg_series);
        RadioGroup radioGroupCatchup = layout.findViewById(R.id.rbg_catchup);
        RadioButton radioButtonTVExo = layout.findViewById(R.id.rb_tv_exo);
        RadioButton radioButtonTVVlc = layout.findViewById(R.id.rb_tv_vlc);
        RadioButton radioButtonVODExo = layout.findViewById(R.id.rb_vod_exo);
        RadioButton radioButtonVODVlc = layout.findViewById(R.id.rb_vod_vlc);
        RadioButton radioButtonSeriesExo = layout.findViewById(R.id.rb_series_exo);
        RadioButton radioButtonSeriesVlc = layout.findViewById(R.id.rb_series_vlc);
        RadioButton radioButtonCatchupExo = layout.findViewById(R.id.rb_catchup_exo);
        RadioButton radioButtonCatchupVlc = layout.findViewById(R.id.rb_catchup_vlc);

        // When nothing is stored, TV and VOD default to Exo while series and catchup default to
        // VLC. Any stored value other than the Exo value selects VLC.
        if (preferences.contains(StringTable.tvPlayerKey())) {
            if (preferences.getString(StringTable.tvPlayerKey(), null).equals(StringTable.exoPlayerValue()))
                radioButtonTVExo.setChecked(true);
            else
                radioButtonTVVlc.setChecked(true);
        } else
            radioButtonTVExo.setChecked(true);

        if (preferences.contains(StringTable.vodPlayerKey())) {
            if (preferences.getString(StringTable.vodPlayerKey(), null).equals(StringTable.exoPlayerValue()))
                radioButtonVODExo.setChecked(true);
            else
                radioButtonVODVlc.setChecked(true);
        } else
            radioButtonVODExo.setChecked(true);

        if (preferences.contains(StringTable.seriesPlayerKey())) {
            if (preferences.getString(StringTable.seriesPlayerKey(), null).equals(StringTable.exoPlayerValue()))
                radioButtonSeriesExo.setChecked(true);
            else
                radioButtonSeriesVlc.setChecked(true);
        } else
            radioButtonSeriesVlc.setChecked(true);

        if (preferences.contains(StringTable.catchupPlayerKey())) {
            if (preferences.getString(StringTable.catchupPlayerKey(), null).equals(StringTable.exoPlayerValue()))
                radioButtonCatchupExo.setChecked(true);
            else
                radioButtonCatchupVlc.setChecked(true);
        } else
            radioButtonCatchupVlc.setChecked(true);

        // These listeners are attached after the initial setChecked calls, so pre-selecting the
        // stored choices does not write back to preferences.
        radioGroupTV.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = layout.findViewById(checkedId);

                // The choice is recognised by the button's visible label, so changing the label
                // text in the layout changes which value gets saved.
                if (checkedRadioButton.getText().equals(StringTable.tvMatchLabel()))
                {
                    DialogHelper.putStringPref(preferences,StringTable.tvPlayerSaveKey(),StringTable.tvMatchValue());
                }
                else
                {
                    DialogHelper.putStringPref(preferences,StringTable.tvPlayerSaveKey(),StringTable.tvOtherValue());
                }
            }
        });

        radioGroupVOD.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = layout.findViewById(checkedId);

                if (checkedRadioButton.getText().equals(StringTable.vodMatchLabel()))
                {
                    DialogHelper.putStringPref(preferences,StringTable.vodPlayerSaveKey(),StringTable.vodMatchValue());
                }
                else
                {
                    DialogHelper.putStringPref(preferences,StringTable.vodPlayerSaveKey(),StringTable.vodOtherValue());
                }
            }
        });

        radioGroupSeries.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = layout.findViewById(checkedId);

                if (checkedRadioButton.getText().equals(StringTable.seriesMatchLabel()))
                {
                    DialogHelper.putStringPref(preferences,StringTable.seriesPlayerSaveKey(),StringTable.seriesMatchValue());
                }
                else
                {
                    DialogHelper.putStringPref(preferences,StringTable.seriesPlayerSaveKey(),StringTable.seriesOtherValue());
                }
            }
        });

        radioGroupCatchup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = layout.findViewById(checkedId);

                if (checkedRadioButton.getText().equals(StringTable.catchupMatchLabel()))
                {
                    DialogHelper.putStringPref(preferences,StringTable.catchupPlayerSaveKey(),StringTable.catchupMatchValue());
                }
                else
                {
                    DialogHelper.putStringPref(preferences,StringTable.catchupPlayerSaveKey(),StringTable.catchupOtherValue());
                }
            }
        });

        Button btn_ok = layout.findViewById(R.id.btn_select_player_ok);
        btn_ok.setText(R.string.xc_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the current default stream type and lets the user switch between TS and HLS. Any
     * stored value other than the TS value is shown as HLS.
     */
    public final void showStreamTypeDialog() {

        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog_select_stream_type, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView selectedText = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.streamTypeDialogBackground())),builder,layout,R.id.txt_player_selected);
        TextView title_text = layout.findViewById(R.id.txt_title);
        StringBuilder builder2 = new StringBuilder();
        DialogHelper.setStatusText(context,R.string.xc_select,builder2,StringTable.streamTypeTitleSuffix(),title_text);

        if (preferences.getString(StringTable.streamTypeKey(), null).equals(StringTable.streamTypeTsValue()))
            selectedText.setText(context.getString(R.string.xc_selected_mpegts));
        else
            selectedText.setText(context.getString(R.string.xc_selected_hls));

        Button tsBtn = layout.findViewById(R.id.btn_stream_type_ts);
        tsBtn.setText(context.getString(R.string.xc_select) + StringTable.tsButtonSuffix());
        tsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // The choice is saved and a confirmation is shown before this dialog's label is
                // updated. The dialog is already dismissed, so that label change is not visible.
                DialogHelper.putStringPref(preferences,StringTable.streamTypeTsSaveKey(),StringTable.streamTypeTs());

                builder.dismiss();
                showMessageDialog(context.getString(R.string.xc_default_stream_type_ts));
                selectedText.setText(context.getString(R.string.xc_selected_mpegts));
            }
        });

        Button hlsBtn = layout.findViewById(R.id.btn_stream_type_hls);
        hlsBtn.setText(context.getString(R.string.xc_select) + StringTable.hlsButtonSuffix());
        hlsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                DialogHelper.putStringPref(preferences,StringTable.streamTypeHlsSaveKey(),StringTable.streamTypeHls());

                builder.dismiss();
                showMessageDialog(context.getString(R.string.xc_default_stream_type_hls));
                selectedText.setText(context.getString(R.string.xc_selected_hls));
            }
        });

        Button closeBtn = layout.findViewById(R.id.btn_stream_type_cancel);
        closeBtn.setText(context.getString(R.string.xc_cancel_str));
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                builder.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Generic one-button dialog used by every other screen action to show a message.
     */
    public final void showMessageDialog(String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.xcip_dialog_single_btn, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView txt_title = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.messageDialogBackground())),builder,layout,R.id.txt_title_xd);
        txt_title.setText(message);

        Button btn_yes = layout.findViewById(R.id.button_yes);
        btn_yes.setText(context.getString(R.string.xc_ok));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows account details read from preferences, uppercased. The message, trial, max
     * connections, expiry, status and format keys are read with a null default, so they are
     * expected to be set.
     */
    public final void showAccountDialog() {

        View layout = LayoutInflater.from(context).inflate(R.layout.xcip_dialog_show_account, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView txt_username_d = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.accountDialogBackground())),builder,layout,R.id.txt_username_d);
        TextView txt_message_d = layout.findViewById(R.id.txt_message_d);
        TextView txt_trail_d = layout.findViewById(R.id.txt_trail_d);
        TextView txt_maxcon_d = layout.findViewById(R.id.txt_maxcon_d);
        TextView txt_expire_d = layout.findViewById(R.id.txt_expire_d);
        TextView txt_status_d = layout.findViewById(R.id.txt_status_d);
        TextView txt_username_d_label = layout.findViewById(R.id.txt_username_d_label);
        txt_username_d.setText(Encrypt.decrypt(UserSession.encryptedUsername).toUpperCase());

        // An empty stored message shows the "no messages" text instead of a blank line.
        if (preferences.getString(StringTable.messageKey(), null).toUpperCase().equals(""))
            txt_message_d.setText(R.string.no_messages);
        else
            txt_message_d.setText(preferences.getString(StringTable.messageKey(), null).toUpperCase());

        if (preferences.getString(StringTable.trialKey(), null).toUpperCase().equals(StringTable.accountNoneValue()))
            txt_trail_d.setText(R.string.this_is_not_tiral_account);
        else
            txt_trail_d.setText(preferences.getString(StringTable.trialKey(), null).toUpperCase());

        if (preferences.getString(StringTable.maxConnectionsKey(), null).toUpperCase().equals(StringTable.accountNoneValue()))
            txt_maxcon_d.setText(R.string.unlimited_connection);
        else
            txt_maxcon_d.setText(preferences.getString(StringTable.maxConnectionsKey(), null).toUpperCase());

        // Expiry shows a fixed text for the no-expiry value. It is formatted from Unix time only
        // when the format key holds the formatted value. Otherwise a fallback string is shown.
        if (preferences.getString(StringTable.expiryKey(), null).toUpperCase().equals(StringTable.noExpiryValue()))
            txt_expire_d.setText(R.string.no_expiration);
        else if(preferences.getString(StringTable.expiryFormatKey(), null).equals(StringTable.formattedExpiryValue()))
            txt_expire_d.setText(Methods.formatUnixTime(preferences.getString(StringTable.expiryKey(), null)));
        else
            txt_expire_d.setText(StringTable.expiryFallback());


        txt_status_d.setText(preferences.getString(StringTable.statusKey(), null).toUpperCase());

        // In the login mode named here, the label and username come from the saved username
        // instead of the session username set above.
        if (preferences.contains(StringTable.loginModeKey()))
        {
            if(preferences.getString(StringTable.loginModeKey(), null).equals(StringTable.loginModeValue()))
            {
                txt_username_d_label.setText(StringTable.usernameLabel());
                txt_username_d.setText(Encrypt.decrypt(preferences.getString(StringTable.savedUsernameKey(), null)));
            }
        }

        Button sw_user = layout.findViewById(R.id.button_sw);
        Button btn_yes = layout.findViewById(R.id.button_yes);
        // The switch user button is hidden, so its listener below runs only if it is made visible
        // again.
        sw_user.setVisibility(View.GONE);
        btn_yes.setText(context.getString(R.string.xc_close));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        sw_user.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(StringTable.switchUserAction());
                sendBroadcast(intent);

                Intent loginScreen = new Intent(SettingsMenuActivity.this, UsersHistoryActivity.class);
                startActivity(loginScreen);
                finish();
            }
        });
        builder.show();
    }

    /**
     * Shows app name, license, customer id, expiry and status, plus an update check. The version
     * code is the literal 702 here and in the update check below, so both must change together.
     */
    public final void showAppInfoDialog() {

        View layout = LayoutInflater.from(context).inflate(R.layout.xcip_dialog_show_app, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView txt_appname_d = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.appInfoDialogBackground())),builder,layout,R.id.txt_appname_d);
        TextView txt_ver_d = layout.findViewById(R.id.txt_ver_d);
        TextView txt_license_d = layout.findViewById(R.id.txt_license_d);
        TextView txt_cid_d = layout.findViewById(R.id.txt_cid_d);
        TextView txt_expire_d = layout.findViewById(R.id.txt_expire_d);
        TextView txt_status_d = layout.findViewById(R.id.txt_status_d);
        TextView txt_appname_d_label = layout.findViewById(R.id.txt_appname_d_label);
        TextView txt_ver_d_label = layout.findViewById(R.id.txt_ver_d_label);
        TextView txt_license_d_label = layout.findViewById(R.id.txt_license_d_label);
        TextView txt_cid_d_label = layout.findViewById(R.id.txt_cid_d_label);
        TextView txt_expire_d_label = layout.findViewById(R.id.txt_expire_d_label);
        TextView txt_status_d_label = layout.findViewById(R.id.txt_status_d_label);

        txt_appname_d.setText(preferences.getString(StringTable.appNameKey(), null).toUpperCase());
        String cidString = Config.LICENSE_ID.toUpperCase();
        // The result of substring is not assigned, so cidString stays unchanged. This also
        // requires LICENSE_ID to have at least 12 characters.
        cidString.substring(cidString.length() - 12);
        txt_license_d.setText(""+StringTable.licenseText());
        txt_cid_d.setText(preferences.getString(StringTable.cidKey(), null).toUpperCase());
        txt_expire_d.setText(preferences.getString(StringTable.appExpiryKey(), null));
        txt_status_d.setText(preferences.getString(StringTable.appStatusKey(), null));
        // If the package lookup fails, the version line keeps its layout default.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            String versionCode = String.valueOf(702);
            txt_ver_d.setText(Config.APP_TITLE + StringTable.versionSeparator() + version + StringTable.versionCodePrefix() + versionCode + StringTable.versionCodeSuffix());

        } catch (PackageManager.NameNotFoundException e) {
        }

        Button btn_yes = layout.findViewById(R.id.button_yes);
        btn_yes.setText(context.getString(R.string.xc_close));
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        Button btn_update = layout.findViewById(R.id.btn_update);
        btn_update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
                // The update check requires the stored latest version to parse as an integer
                // greater than 702. After that it needs at least 150 MB on external storage before
                // offering the update.
                int appCurrentVersion = 702;
                int appLatestVersion = Integer.parseInt(preferences.getString(StringTable.latestVersionKey(), null));
                if (appCurrentVersion < appLatestVersion) {
                    StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    // The byte count is turned into MB by dividing by 1048576 (2^20). For example,
                    // 4096-byte blocks times 64000 blocks gives 262144000 bytes, which is 250 MB.
                    long bytesAvailable = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
                    long megAvailable = bytesAvailable / 1048576;
                    String output =StringTable.diskSpaceLogPrefix()+megAvailable+StringTable.diskSpaceLogSuffix();
                    Log.d(StringTable.updateLogTag(),output);
                    if (megAvailable < 150) {
                        String str1 = getString(R.string.you_dont_have_enough_disk_space);
                        String str2 = getString(R.string.you_need_minimum_150mb_free);
                        showMessageDialog(str1+megAvailable+str2);
                    } else {
                        // These locals shadow the outer layout, builder and btn_yes. The confirm
                        // dialog uses its own view tree.
                        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog, null);
                        AlertDialog builder = new AlertDialog.Builder(context).create();
                        TextView txt_title = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.updateDialogBackground())),builder,layout,R.id.txt_title_xd);
                        txt_title.setText(R.string.new_version_app_is_available);

                        Button btn_yes = layout.findViewById(R.id.button_yes);
                        btn_yes.setText(context.getString(R.string.xc_yes));
                        btn_yes.setOnClickListener(new UpdateConfirmListener(SettingsMenuActivity.this, builder));
                        Button btn_no = layout.findViewById(R.id.button_no);
                        btn_no.setText(context.getString(R.string.xc_cancel_str));
                        btn_no.setOnClickListener(new UpdateCancelListener(SettingsMenuActivity.this, builder));

                        builder.show();
                    }
                } else {
                    showMessageDialog(getString(R.string.your_app_is_up_to_date));
                }
            }
        });
        builder.show();
    }

    /**
     * Edits the EPG time shift in half-hour steps. The stored hours and minutes are loaded first,
     * falling back to the default shift text. Each stored value must parse as an int.
     */
    public final void showEpgTimeShiftDialog() {

        if (preferences.contains(StringTable.epgHoursKey())) {
            this.epgHoursText = preferences.getString(StringTable.epgHoursKey(), null);
            this.epgHours = Integer.parseInt(epgHoursText);

            if (preferences.contains(StringTable.epgMinutesKey())) {
                this.epgMinutesText = preferences.getString(StringTable.epgMinutesKey(), null);
                this.epgMinutes = Integer.parseInt(epgMinutesText);
                // the saved half hour is part of the shift that the steps below start from
                this.epgHours += this.epgMinutes / 60;
            } else {
                this.epgMinutesText = StringTable.defaultShiftText();
                this.epgMinutes = Integer.parseInt(epgMinutesText);
            }
        } else {
            this.epgHoursText = StringTable.defaultShiftText();
            this.epgHours = Integer.parseInt(epgHoursText);

            this.epgMinutesText = StringTable.defaultShiftText();
            this.epgMinutes = Integer.parseInt(epgMinutesText);
        }

        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog_epg_timeshift, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView description = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.epgDialogBackground())),builder,layout,R.id.txt_player_selected);
        TextView title = layout.findViewById(R.id.txt_title);
        // Minutes are shown without a sign because the sign is carried by the hours. For example,
        // hours 2 and minutes -30 shows as "2" followed by "30".
        title.setText((int) this.epgHours + StringTable.hoursSeparator() + Math.abs((int) this.epgMinutes) + StringTable.minutesSuffix());

        Button autoButton = layout.findViewById(R.id.btn_auto);
        autoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Auto mode stores the time difference right away. Close then skips saving the
                // manual hours and minutes.
                autoMode = true;
                String autoValue = StringTable.autoShiftValue();
                Methods.storeTimeDifference(context, autoValue);
                StringBuilder titleBuilder = new StringBuilder();
                DialogHelper.appendPreference(preferences,StringTable.autoTitleKey(),null,titleBuilder,StringTable.autoTitleSeparator());
                title.setText(titleBuilder.append(preferences.getString(StringTable.autoTitleSecondKey(), null)).append(StringTable.autoTitleSuffix()).toString());
                DialogHelper.putStringPref(preferences,StringTable.shiftModeKey(),autoValue);
            }
        });
        Button minus = layout.findViewById(R.id.btn_minus);
        minus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                autoMode = false;
                // A fractional result means a half hour. The minutes take the sign of the hours: 0
                // minus 0.5 gives -0.5 and -30 minutes, and a further 0.5 down gives -1.0 and 0
                // minutes. At -0.5 the cast (int) shows 0 hours, so the sign is visible only
                // through the stored minutes.
                epgHours -= 0.5;
                if (epgHours % 1 != 0)
                    if (epgHours >= 0) epgMinutes = 30;
                    else
                        epgMinutes = -30;
                else
                    epgMinutes = 0;
                title.setText((int) epgHours + StringTable.minusHoursSeparator() + Math.abs((int) epgMinutes) + StringTable.minusMinutesSuffix());
                DialogHelper.putStringPref(preferences,StringTable.minusModeKey(),StringTable.minusModeValue());
            }
        });
        Button add = layout.findViewById(R.id.btn_add);
        add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                autoMode = false;
                // This mirrors the minus step. 1.0 plus 0.5 gives 1.5 and 30 minutes, and a
                // further 0.5 gives 2.0 and 0 minutes.
                epgHours += 0.5;
                if (epgHours % 1 != 0)
                    if (epgHours >= 0) epgMinutes = 30;
                    else
                        epgMinutes = -30;
                else
                    epgMinutes = 0;
                title.setText((int) epgHours + StringTable.addHoursSeparator() + Math.abs((int) epgMinutes) + StringTable.addMinutesSuffix());
                DialogHelper.putStringPref(preferences,StringTable.addModeKey(),StringTable.addModeValue());
            }
        });
        Button close = layout.findViewById(R.id.btn_close);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (autoMode) builder.dismiss();
                else {
                    SharedPreferences.Editor editor = preferences.edit();
                    // The hours are saved truncated toward zero and the minutes are saved
                    // separately. For example, -1.5 is stored as "-1" and "-30", and 2.5 as "2"
                    // and "30".
                    String epgHours = String.valueOf((int) SettingsMenuActivity.this.epgHours);
                    editor.putString(StringTable.savedHoursKey(), epgHours);
                    String epgMinutes = String.valueOf((int) SettingsMenuActivity.this.epgMinutes);
                    editor.putString(StringTable.savedMinutesKey(), epgMinutes);
                    editor.apply();
                    editor.commit();
                    builder.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Offers a full content update. The combined TV, VOD and series button is hidden, so "all" is
     * the only update action.
     */
    public final void showDownloadDialog() {

        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog_download_content, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        Button tv_vod_series_btn = (Button) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.downloadDialogBackground())),builder,layout,R.id.btn_download_content_tv_vod_series);
        tv_vod_series_btn.setText(context.getString(R.string.xc_tv_vod_series));
        tv_vod_series_btn.setVisibility(View.GONE);


        Button all_btn = layout.findViewById(R.id.btn_download_content_all);
        all_btn.setText(context.getString(R.string.xc_update_all));
        all_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
                startUpdateActivity(SettingsMenuActivity.this);
            }
        });

        Button closeBtn = layout.findViewById(R.id.btn_download_content_cancel);
        closeBtn.setText(context.getString(R.string.xc_cancel_str));
        closeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Starts the update screen that matches the stored login type, which defaults to XC. If an
     * update is already running (flag not 0), only a toast is shown. An unrecognised login type
     * starts nothing.
     */
    public static void startUpdateActivity(SettingsMenuActivity settingsMenuActivity) {
        // A null activity throws a NullPointerException right away.
        if (settingsMenuActivity == null) throw null;
        if (((App) AppContainer.getInstance()).getInt(StringTable.updateRunningKey(), 0) == 0) {
            if (((App) AppContainer.getInstance()).getString(StringTable.loginTypeKey(), StringTable.loginTypeXc()).equals(StringTable.loginTypeXc()))
                settingsMenuActivity.startActivity(new Intent(settingsMenuActivity,XCUpdateContents.class));
            else if (((App) AppContainer.getInstance()).getString(StringTable.loginTypeKey(), StringTable.loginTypeXc()).equals(StringTable.loginTypeEzServer()))
                settingsMenuActivity.startActivity(new Intent(settingsMenuActivity,EZServerUpdateContents.class));
            else if (((App) AppContainer.getInstance()).getString(StringTable.loginTypeKey(), StringTable.loginTypeXc()).equals(StringTable.loginTypeM3u()))
                settingsMenuActivity.startActivity(new Intent(settingsMenuActivity,M3UUpdateContents.class));
        } else
            Toast.makeText(settingsMenuActivity.context, R.string.background_update_process_is_running, Toast.LENGTH_LONG).show();
    }

    /**
     * First asks which player to configure, then opens a size dialog for that player. The yes and
     * no buttons are relabelled as Exo and VLC, so the earlier yes and cancel texts are
     * overwritten.
     */
    public final void showVideoSizeDialog() {

        View layout = LayoutInflater.from(context).inflate(R.layout.xciptv_dialog, null);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        TextView txt_title = (TextView) DialogHelper.setupDialog(builder.getWindow(),new ColorDrawable(Color.parseColor(StringTable.videoSizeDialogBackground())),builder,layout,R.id.txt_title_xd);
        txt_title.setText(R.string.select_player_to_set_display_size);

        Button btn_yes = layout.findViewById(R.id.button_yes);
        btn_yes.setText(context.getString(R.string.xc_yes));
        Button btn_no = layout.findViewById(R.id.button_no);
        btn_no.setText(context.getString(R.string.xc_cancel_str));
        btn_yes.setText(R.string.ExoPlayer);
        btn_no.setText(R.string.vlc_player);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SettingsMenuActivity activity = SettingsMenuActivity.this;
                View sizeLayout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_video_size, null);
                AlertDialog sizeDialog = new AlertDialog.Builder(activity.context).create();
                Button fillBtn = (Button) DialogHelper.setupDialog(sizeDialog.getWindow(),new ColorDrawable(Color.parseColor(StringTable.exoSizeDialogBackground())),sizeDialog,sizeLayout,R.id.btn_fill_set);
                Button fitBtn = sizeLayout.findViewById(R.id.btn_fit_set);
                Button heightBtn = sizeLayout.findViewById(R.id.btn_height_set);
                Button widthBtn = sizeLayout.findViewById(R.id.btn_width_set);
                Button zoomBtn = sizeLayout.findViewById(R.id.btn_zoom_set);
                String fillText = StringTable.exoFillText();
                fillBtn.setText(fillText);
                String fitText = StringTable.exoFitText();
                fitBtn.setText(fitText);
                String heightText = StringTable.exoHeightText();
                heightBtn.setText(heightText);
                String widthText = StringTable.exoWidthText();
                widthBtn.setText(widthText);
                String zoomText = StringTable.exoZoomText();
                zoomBtn.setText(zoomText);

                String sizeKey = StringTable.exoSizeKey();
                boolean contains = activity.preferences.contains(sizeKey);
                String fillValue = StringTable.exoFillValue();
                String currentSize;
                // When nothing is stored, Exo defaults to fill. A stored value that matches none
                // of the five values leaves every label unmarked.
                if (contains)
                    currentSize = activity.preferences.getString(sizeKey, null);
                else
                    currentSize = fillValue;

                if (currentSize.equals(fillValue)) {
                    fillBtn.setText(StringTable.exoFillSelected());
                    fitBtn.setText(fitText);
                    heightBtn.setText(heightText);
                    widthBtn.setText(widthText);
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.exoFitValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(StringTable.exoFitSelected());
                    heightBtn.setText(heightText);
                    widthBtn.setText(widthText);
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.exoHeightValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(fitText);
                    heightBtn.setText(StringTable.exoHeightSelected());
                    widthBtn.setText(widthText);
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.exoWidthValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(fitText);
                    heightBtn.setText(heightText);
                    widthBtn.setText(StringTable.exoWidthSelected());
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.exoZoomValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(fitText);
                    heightBtn.setText(heightText);
                    widthBtn.setText(widthText);
                    zoomBtn.setText(StringTable.exoZoomSelected());
                }
                fillBtn.setOnClickListener(new ExoFillListener(activity, sizeDialog));
                fitBtn.setOnClickListener(new ExoFitListener(activity, sizeDialog));
                // Width is the only listener created without the dialog, so the dialog is not
                // passed to it.
                widthBtn.setOnClickListener(new ExoWidthListener(activity));
                heightBtn.setOnClickListener(new ExoHeightListener(activity, sizeDialog));
                zoomBtn.setOnClickListener(new ExoZoomListener(activity, sizeDialog));
                sizeDialog.show();
                // The chooser is dismissed only after the size dialog is shown.
                builder.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SettingsMenuActivity activity = SettingsMenuActivity.this;
                View sizeLayout = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_video_size, null);
                AlertDialog sizeDialog = new AlertDialog.Builder(activity.context).create();
                Button fillBtn = (Button) DialogHelper.setupDialog(sizeDialog.getWindow(),new ColorDrawable(Color.parseColor(StringTable.vlcSizeDialogBackground())),sizeDialog,sizeLayout,R.id.btn_fill_set);
                Button fitBtn = sizeLayout.findViewById(R.id.btn_fit_set);
                Button heightBtn = sizeLayout.findViewById(R.id.btn_height_set);
                Button widthBtn = sizeLayout.findViewById(R.id.btn_width_set);
                Button zoomBtn = sizeLayout.findViewById(R.id.btn_zoom_set);
                String fillText = StringTable.vlcFillText();
                fillBtn.setText(fillText);
                String fitText = StringTable.vlcFitText();
                fitBtn.setText(fitText);
                String heightText = StringTable.vlcHeightText();
                heightBtn.setText(heightText);
                String widthText = StringTable.vlcWidthText();
                widthBtn.setText(widthText);
                String zoomText = StringTable.vlcZoomText();
                zoomBtn.setText(zoomText);

                String sizeKey = StringTable.vlcSizeKey();
                boolean contains = activity.preferences.contains(sizeKey);
                String zoomValue = StringTable.vlcZoomValue();
                String currentSize;
                // When nothing is stored, VLC defaults to zoom, unlike Exo, which defaults to
                // fill.
                if (contains)
                    currentSize = activity.preferences.getString(sizeKey, null);
                else
                    currentSize = zoomValue;

                if (currentSize.equals(StringTable.vlcFillValue())) {
                    fillBtn.setText(StringTable.vlcFillSelected());
                    fitBtn.setText(fitText);
                    heightBtn.setText(heightText);
                    widthBtn.setText(widthText);
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.vlcFitValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(StringTable.vlcFitSelected());
                    heightBtn.setText(heightText);
                    widthBtn.setText(widthText);
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.vlcHeightValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(fitText);
                    heightBtn.setText(StringTable.vlcHeightSelected());
                    widthBtn.setText(widthText);
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(StringTable.vlcWidthValue())) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(fitText);
                    heightBtn.setText(heightText);
                    widthBtn.setText(StringTable.vlcWidthSelected());
                    zoomBtn.setText(zoomText);
                } else if (currentSize.equals(zoomValue)) {
                    fillBtn.setText(fillText);
                    fitBtn.setText(fitText);
                    heightBtn.setText(heightText);
                    widthBtn.setText(widthText);
                    zoomBtn.setText(StringTable.vlcZoomSelected());
                }
                fillBtn.setOnClickListener(new VlcFillListener(activity, sizeDialog));
                fitBtn.setOnClickListener(new VlcFitListener(activity, sizeDialog));
                widthBtn.setOnClickListener(new VlcWidthListener(activity));
                heightBtn.setOnClickListener(new VlcHeightListener(activity, sizeDialog));
                zoomBtn.setOnClickListener(new VlcZoomListener(activity, sizeDialog));
                sizeDialog.show();
                builder.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Puts remote key input into the parental password field, then moves focus to its OK button.
     * It acts only while that field has focus, so input arriving when another view is focused is
     * dropped.
     */
    public static void fillPasswordField(SettingsMenuActivity settingsMenuActivity, String s) {
        if (settingsMenuActivity == null) throw null;
        // passwordField is set only by showParentalDialog; before that dialog is first opened the
        // input is dropped.
        if (passwordField != null && passwordField.isFocused()) {
            passwordField.setText(s);
            settingsMenuActivity.passwordOkButton.requestFocus();
        }
    }
}
