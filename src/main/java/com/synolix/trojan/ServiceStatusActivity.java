package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import core.app.shared.helpers.DialogHelper;
import common.feature.app.model.Account;
import common.feature.app.network.PrefsHelper;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import core.prefs.AppContainer;
import core.prefs.App;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import strings.generated.table.StringTable;

public class ServiceStatusActivity extends Activity {

    public TextView tvCount;
    public TextView vodCount;
    public TextView seriesCount;
    public TextView catchupCount;
    public TextView radioCount;
    public TextView epgFileSize;
    public TextView epgEnabled;
    public TextView player;
    public TextView timezone;
    public TextView streamType;
    public TextView parentalControl;
    public TextView bgUpdate;
    public TextView autoSleep;
    public TextView autoStart;
    public TextView userLabel;
    public TextView username;
    public TextView expire;
    public TextView maxConnections;
    public ChannelHolder dbHelper;
    public SharedPreferences prefs;
    public Context context = this;
    public Account account;
    public String parsedResponse = "";
    public AccountRepository accountRepo;

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.activity_service_status);

        ImageView imgBg = findViewById(R.id.img_bg);

        // With the shadow flag set (as on the other screens) the frame background shows, otherwise
        // the full background image.
        if (Methods.isFlagSet(context)) {

            imgBg.setBackgroundResource(R.drawable.corner_shadow);

        } else {

            imgBg.setBackgroundResource(R.drawable.bg2);

        }

        dbHelper = new ChannelHolder(context);

        accountRepo = new AccountRepository(context);

        App app = ((App) AppContainer.getInstance());
        // The stored profile value is the key used to look up the account. It is read again later
        // when the username label is built.
        String protected_pass = app.getString(StringTable.profileKey(), StringTable.profileDefault());
        account = accountRepo.loadAccount(protected_pass);
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);

        tvCount = findViewById(R.id.txt_tv_count);
        vodCount = findViewById(R.id.txt_vod_count);
        seriesCount = findViewById(R.id.txt_series_count);
        catchupCount = findViewById(R.id.txt_catchup_count);
        radioCount = findViewById(R.id.txt_radio_count);
        epgEnabled = findViewById(R.id.txt_epg_yes_no);
        epgFileSize = findViewById(R.id.txt_epg_file_size);
        timezone = findViewById(R.id.txt_timezone);
        player = findViewById(R.id.txt_player);
        streamType = findViewById(R.id.txt_stream_type);
        parentalControl = findViewById(R.id.txt_parental_control);
        bgUpdate = findViewById(R.id.txt_bg_update);
        autoSleep = findViewById(R.id.txt_auto_sleep);
        autoStart = findViewById(R.id.txt_auto_start);
        username = findViewById(R.id.txt_username);
        expire = findViewById(R.id.txt_expire);
        maxConnections = findViewById(R.id.txt_maxcon);
        userLabel = findViewById(R.id.txt_user_label);

        // Each label shows the number of streams of the type, a separator, and then the number of
        // categories of that type.
        tvCount.setText(
                dbHelper.countStreams(StringTable.liveType(), StringTable.countFilter())
                + StringTable.countSeparator()
                + dbHelper.countCategories(StringTable.liveCategoryType())
        );
        vodCount.setText(
                dbHelper.countStreams(StringTable.vodType(), StringTable.countFilter())
                + StringTable.countSeparator()
                + dbHelper.countCategories(StringTable.vodCategoryType())
        );
        seriesCount.setText(
                dbHelper.countStreams(StringTable.seriesType(), StringTable.countFilter())
                + StringTable.countSeparator()
                + dbHelper.countCategories(StringTable.seriesCategoryType())
        );

        SQLiteDatabase radioDb = dbHelper.getReadableDatabase();
        Cursor radioCursor = null;
        int radioTotal;
        // Any failure in the query, including a missing table, is shown as a count of 0 rather
        // than ending the activity.
        try {
            radioCursor = radioDb.rawQuery(StringTable.radioCountQuery(), new String[]{StringTable.radioQueryArg()});
            // The count is the number of rows the query returns, not a value read from a column.
            radioTotal = radioCursor.getCount();
        } catch (Throwable e) {
            radioTotal = 0;
        }
        // The cursor is closed after both the success path and the failure path. It stays null if
        // rawQuery itself failed.
        if (radioCursor != null && !radioCursor.isClosed()) {
            radioCursor.close();
        }
        radioCount.setText(String.valueOf(radioTotal));

        SQLiteDatabase catchupDb = dbHelper.getReadableDatabase();
        Cursor catchupCursor = null;
        int catchupTotal;
        try {
            catchupCursor = catchupDb.rawQuery(StringTable.catchupCountQuery(), new String[]{StringTable.catchupQueryArg()});
            catchupTotal = catchupCursor.getCount();
        } catch (Throwable e) {
            catchupTotal = 0;
        }
        if (catchupCursor != null && !catchupCursor.isClosed()) {
            catchupCursor.close();
        }
        catchupCount.setText(String.valueOf(catchupTotal));

        // Absent keys fall back to the same text as the default value. A missing preference and a
        // preference set to the default therefore look the same.
        if (prefs.contains(StringTable.autoSleepKey())) {

            if (prefs.getString(StringTable.autoSleepKey(), null).equals(StringTable.autoSleepDefaultValue())) {

                autoSleep.setText(StringTable.autoSleepDefaultText());

            } else {

                autoSleep.setText(StringTable.autoSleepOtherText());

            }

        } else {

            autoSleep.setText(StringTable.autoSleepDefaultText());

        }

        // Background update is read from the app store with enabled as the default. Because of
        // that default, it shows on when the key is absent.
        if (((App) AppContainer.getInstance()).getString(StringTable.bgUpdateKey(), StringTable.enabledValue()).equals(StringTable.enabledValue()))

            bgUpdate.setText(context.getString(R.string.xc_on));

        else

            bgUpdate.setText(context.getString(R.string.xc_off));

        // Auto start shows off unless the key exists and equals the enabled value.
        if (prefs.contains(StringTable.autoStartKey())) {

            if (prefs.getString(StringTable.autoStartKey(), null).equals(StringTable.enabledValue()))

                autoStart.setText(context.getString(R.string.xc_on));

            else

                autoStart.setText(context.getString(R.string.xc_off));

        } else {

            autoStart.setText(context.getString(R.string.xc_off));

        }

        // The timezone preference is honoured only for the primary login type. Every other login
        // shows the default timezone.
        if (((App) AppContainer.getInstance()).getString(StringTable.loginTypeKey(), StringTable.loginTypePrimary()).equals(StringTable.loginTypePrimary())) {

            if (prefs.contains(StringTable.timezoneKey()))

                timezone.setText(prefs.getString(StringTable.timezoneKey(), null));

            else

                timezone.setText(StringTable.timezoneDefault());

        } else {

            timezone.setText(StringTable.timezoneDefault());

        }

        String player_;

        // The player text is built in three parts: the base player choice, then the player option,
        // then the extra setting. When a key is absent, its default text is used.
        if (prefs.contains(StringTable.playerKey()) && !prefs.getString(StringTable.playerKey(), null).equals(StringTable.defaultPlayerValue())) {

            player_ = StringTable.playerCustomText();

        } else {

            player_ = StringTable.playerDefaultText();

        }

        if (prefs.contains(StringTable.playerOptionKey())) {

            if (prefs.getString(StringTable.playerOptionKey(), null).equals(StringTable.defaultPlayerValue()))

                player_ = DialogHelper.combine(player_, StringTable.playerOptionDefaultText());

            else

                player_ = DialogHelper.combine(player_, StringTable.playerOptionCustomText());

        } else {

            player_ = DialogHelper.combine(player_, StringTable.playerOptionDefaultText());

        }

        String hardwarePlayer;

        // The concatenation here starts from player_, so the option text chosen above is kept in
        // the final label.
        if (prefs.contains(StringTable.playerExtraKey())) {

            if (prefs.getString(StringTable.playerExtraKey(), null).equals(StringTable.defaultPlayerValue()))

                hardwarePlayer = DialogHelper.combine(player_, StringTable.playerExtraDefaultText());

            else

                hardwarePlayer = DialogHelper.combine(player_, StringTable.playerExtraCustomText());

        } else {

            hardwarePlayer = DialogHelper.combine(player_, StringTable.playerExtraDefaultText());

        }

        player.setText(hardwarePlayer);

        if (prefs.contains(StringTable.parentalControlKey())) {

            if (prefs.getString(StringTable.parentalControlKey(), null).equals(StringTable.parentalControlDefaultValue()))

                parentalControl.setText(StringTable.parentalControlDefaultText());
            else
            {

                parentalControl.setText(StringTable.parentalControlOtherText());

            }

        } else {

            parentalControl.setText(StringTable.parentalControlDefaultText());

        }

        // Absent or MPEG-TS shows MPEG-TS, and any other stored value shows HLS.
        if (prefs.contains(StringTable.streamTypeKey())) {

            if (prefs.getString(StringTable.streamTypeKey(), null).equals(StringTable.mpegtsValue()))

                streamType.setText(context.getString(R.string.xc_selected_mpegts));

            else

                streamType.setText(context.getString(R.string.xc_selected_hls));

        } else {

            streamType.setText(context.getString(R.string.xc_selected_mpegts));

        }

        // The saved connection limit is upper-cased before the comparison, so the unlimited marker
        // matches in any letter case. Any other value is shown exactly as stored.
        if (prefs.contains(StringTable.maxConnectionsKey()))

            if (prefs.getString(StringTable.maxConnectionsKey(), null).toUpperCase().equals(StringTable.unlimitedValue()))
                maxConnections.setText(R.string.unlimited_connection);
            else
                maxConnections.setText(prefs.getString(StringTable.maxConnectionsKey(), null));
        else {

            maxConnections.setText(StringTable.fallbackText());

        }


        // The primary login reads the expiry from a locally saved timestamp and needs no network
        // request.
        if (((App) AppContainer.getInstance()).getString(StringTable.loginTypeKey(), StringTable.loginTypePrimary()).equals(StringTable.loginTypePrimary())) {

            String getUserInfoSaved = prefs.getString(StringTable.expiryDateKey(), null);

            String info;

            if (getUserInfoSaved.equals(StringTable.emptyExpiryValue()) || getUserInfoSaved.isEmpty() || getUserInfoSaved.equals("")) {

                info = StringTable.noExpiryText();

            } else {

                // The stored expiry is in epoch seconds, and DateFormat.format takes milliseconds,
                // so it is scaled by 1000. For example, 1700000000 becomes 1700000000000 ms.
                String date = String.valueOf(DateFormat.format(
                        StringTable.expiryDateFormat(),
                        Long.parseLong(prefs.getString(StringTable.expiryDateKey(), null)) * 1000L
                ));

                info = date;

            }

            // The expiry is shown only when the show flag equals the enabled value. Otherwise the
            // fallback text hides it, although the computed value is still logged below.
            if (StringTable.enabledValue().equals(prefs.getString(StringTable.showExpiryKey(), null)))
                expire.setText(info);
            else
                expire.setText(StringTable.fallbackText());

            DialogHelper.logValue(StringTable.expiryLogTag(), info, StringTable.expiryLogSuffix());

        } else {

            // Only the secondary login type fetches the expiry from the server. Any other
            // non-primary type leaves the expiry view as the layout set it.
            if (((App) AppContainer.getInstance()).getString(StringTable.loginTypeKey(), StringTable.loginTypePrimary()).equals(StringTable.loginTypeSecondary())) {

                if (StringTable.enabledValue().equals(prefs.getString(StringTable.showExpiryKey(), null)))
                    new ExpiryLoader().execute();
                else
                    expire.setText(StringTable.fallbackText());

            }

        }


        this.username.setText(
                Encrypt.decrypt(account.username)
                        + StringTable.usernameSeparator()
                        + ((App) AppContainer.getInstance()).getString(StringTable.profileKey(), StringTable.profileDefault())
        );

        // This runs after the username text is first set above, so for the alternate account type
        // it replaces both the label and the displayed name. Moving it earlier would let the
        // default text overwrite it.
        if (prefs.contains(StringTable.accountTypeKey()))

            if (prefs.getString(StringTable.accountTypeKey(), null).equals(StringTable.accountTypeAltValue())) {

                userLabel.setText(StringTable.altUserLabelText());

                this.username.setText(Encrypt.decrypt(prefs.getString(StringTable.altUsernameKey(), null)));

            }

        // The EPG file size is read only when an EPG is present, and its path is built from the
        // bundle id. A missing file reports length 0.
        if (Methods.isConfigFileExists()) {

            epgEnabled.setText(StringTable.epgYesText());

            File file = new File(DialogHelper.buildPath(DialogHelper.newBuilder(StringTable.epgPathPrefix()), Config.BUNDLE_ID, StringTable.epgFileName()));

            long size = file.length();

            // Integer division truncates to whole mebibytes. For example, 5,000,000 bytes shows as
            // 4, and any file under 1,048,576 bytes shows as 0.
            long mbs = size / (1024 * 1024);

            epgFileSize.setText(String.valueOf(mbs) + StringTable.sizeUnitText());

        } else {

            epgEnabled.setText(StringTable.epgNoText());

            epgFileSize.setText(StringTable.epgNoSizeText());

        }


    }

    // Asks the server for the remaining days and shows the resulting expiry date.
    public class ExpiryLoader extends AsyncTask<Void, Void, String> {

        @Override
        public void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        public String doInBackground(Void... voids) {

            StringBuilder urlStringBuilder = new StringBuilder();

            // The request URL is the account's server URL plus the expiry path, followed by the
            // decrypted user value.
            DialogHelper.appendParam(account.serverUrl, urlStringBuilder, StringTable.expiryUrlPath());

            urlStringBuilder.append(Encrypt.decrypt(prefs.getString(StringTable.expiryUserKey(), null)));

            try {

                PrefsHelper parser = new PrefsHelper();

                // The field is written on the background thread and read later in onPostExecute.
                // If parsing throws, the field keeps its earlier value, which starts as an empty
                // string.
                parsedResponse = parser.fetch(urlStringBuilder.toString());

            } catch (Exception ignored) {
            }

            // The result is returned through the parsedResponse field, not through this return
            // value.
            return null;

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            if (parsedResponse != null) {

                // Both strip patterns and the trim run before parseInt, so that only the number is
                // left for parsing.
                parsedResponse = parsedResponse.replaceAll(StringTable.firstStripPattern(), "");

                parsedResponse = parsedResponse.replaceAll(StringTable.secondStripPattern(), "");

                parsedResponse = parsedResponse.trim();

                Log.d(StringTable.daysLogTag(), parsedResponse);

                // An answer without a number leaves the expiry as the layout set it.
                if (parsedResponse.isEmpty()) return;

                int days = Integer.parseInt(parsedResponse);

                SimpleDateFormat inputFormat = new SimpleDateFormat(StringTable.expiryDisplayFormat());

                // The current time is formatted and then parsed back with the same pattern, so the
                // date is cut down to whatever precision the display format keeps before the days
                // are added.
                String inputDateStr = DialogHelper.formatNow(inputFormat);

                Date date = null;

                try {

                    date = inputFormat.parse(inputDateStr);

                } catch (ParseException e) {

                    e.printStackTrace();

                }

                Calendar cal = Calendar.getInstance();

                cal.setTime(date);

                // The day count is added as calendar days, so a change of daylight saving time on
                // the way does not move the date back by a day.
                cal.add(Calendar.DAY_OF_YEAR, days);

                expire.setText(inputFormat.format(cal.getTime()));

            }

        }

    }

}
