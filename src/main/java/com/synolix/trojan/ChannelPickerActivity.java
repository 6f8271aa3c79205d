/*
 * Shows a two-pane picker of categories and channels, plus a dialog for scheduling a recording on
 * a chosen channel. onCreate opens the repositories, records the current date and time in fields,
 * and starts CategoryLoadTask. That task's onPostExecute picks a starting category and then starts
 * ChannelLoadTask, so the first channel load follows the category load. Both tasks fill shared
 * list fields off the UI thread and build adapters only in onPostExecute. showScheduleDialog binds
 * the dialog's views into this activity's public fields, which setMinuteAndFocus and showSchedule
 * later write to, so the dialog has to be shown before either of those runs.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.main.ui.CancelListener;
import app.main.ui.CategoryItemClickListener;
import app.main.ui.ChannelItemClickListener;
import app.main.ui.PickDateListener;
import app.main.ui.ScheduleListener;
import app.main.ui.store.ProgramStore;
import c.e.b.c.e.q.ContentLookups;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import common.feature.app.data.RecordRepository;
import common.feature.app.model.Account;
import core.app.EpgListAdapter;
import core.app.main.CategoryAdapter;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import encoded.text.strings.StringTable;

public class ChannelPickerActivity extends Activity {
    public SharedPreferences prefs;
    public TextView headerView, titleView, descriptionView, recordingsView, dateView, timeView, footerView;
    public ListView categoryList, channelList;
    public ArrayList<HashMap<String, String>> categories;
    public ArrayList<HashMap<String, String>> channels;
    public Button searchButton, favoritesButton, recordButton, settingsButton, helpButton, playButton, stopButton, sortButton, backButton, forwardButton, pickDateButton, cancelButton, scheduleButton;
    public Context context = this;
    public ChannelHolder listStore;
    /**
     * categoryNameValue and categoryId start from the same table value and are replaced when
     * CategoryLoadTask.onPostExecute picks the first category.
     */
    public String categoryNameValue = StringTable.ILhrrٴˋᵢﹶᐧˈʼˋˋיﾞˏﾞˏxcgnF();
    public String categoryId = categoryNameValue;
    /**
     * Passed as the sort argument to both channel queries in ChannelLoadTask.
     */
    public String sortOrder = StringTable.kzuEMˏיﹳᵔʾᵢˑــˑˋـʾʿᵎˆʿˋfxklq();
    public Account userSession;
    public String[] tabNames = new String[] {
            StringTable.tZIuWᐧˏـʼﹳﾞʼᵢיᵢˉﹶⁱᵢⁱᵔᵔˎdArUG(),
            StringTable.ngQSuﾞˋʼˈˏˋʼˋˈˊntsJY(),
            StringTable.DdClWʻˊᵔיᵔʻⁱˊﹳEyLAK(),
            StringTable.QwVcwﹳﹳˈᴵﹶʽˆˑٴˎﹶʼˈˊʻﹶGcbku(),
            StringTable.QMdFVᐧʿʿᵢﾞˉᴵﹶˉˎˋˆOEGrj(),
            StringTable.kRrVUˈʻˆﾞʽᵔﹳˏⁱˏˑˋﾞˊיﹶᐧʾkuDqf(),
            StringTable.jiSgDﹳⁱᴵﹳᵢﹳᵔˎʾﹳʼʾˉʼʽʿـﹶˊˊⁱˊᴵʼulhsL(),
            StringTable.nYthQʻʻʻˋˉʿᵎᴵˏᴵʽיSjUqh(),
            StringTable.KgzfXˊיـᵔˆˆˊˏˏʼﹶʻﾞﹶʼﹳˉـٴᵢNEZvD(),
            StringTable.YxloMᵔﹳـﹳˊˋᵔˋˆـˊﾞٴʼˎTUxIy(),
            StringTable.DAXksˎʿᴵˆٴـˊˑˉˆʾٴˉـﹶᵔhTYGZ(),
            StringTable.VZqXxﹶٴˏˏˋˈˈˏʿٴˊnqvuY()};
    public int currentPage = 1, loadCount = 1, errorCount = 0, pageSize = 0;
    /**
     * JSON views of categories and channels, rebuilt by each load; categoriesJson is read by index
     * when the starting category is chosen.
     */
    public JSONArray categoriesJson = null, channelsJson = null;
    public ProgressBar progressBar;
    public AccountRepository dataStore;
    public RecordRepository historyStore;
    /**
     * Static, so it holds the minute field of the most recently built schedule dialog;
     * showScheduleDialog sets it each time and setMinuteAndFocus reads it.
     */
    public static EditText minuteField;
    /**
     * The current* fields and nextYear are filled once in onCreate and are not refreshed while the
     * activity lives.
     */
    public int currentYear;
    public int nextYear;
    public int currentMonth;
    public int currentDay;
    public int currentHour;
    public int currentMinute;
    /**
     * These hold the zero-padded strings last passed to showSchedule.
     */
    public String day ;
    public String month ;
    public String hour ;
    public String minute ;
    public String selectedYear ;
    public String selectedChannelName;
    public String categoryName;
    public String scheduleInfo;
    public Calendar calendar;
    public BroadcastReceiver refreshReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_picker);

        // Preferences are opened in private mode under the Config.BUNDLE_ID name.
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        dataStore = new AccountRepository(context);
        listStore = new ChannelHolder(context);
        historyStore=new RecordRepository(context);
        new ProgramStore(context);
        // The account to load is named by a string from the app-level preferences, with a table
        // default when none is stored.
        userSession = dataStore.loadAccount(((App) AppContainer.getInstance()).getString(StringTable.tVWkGˋـﾞﹶﹶᵢﹶˎˎᵎʾﹶᴵRLvRi(), StringTable.zqYYxˏˈיـᵢˏˆˑʼˉˉʿᵎʾtyRXx()));
        ImageView img = (ImageView) findViewById(R.id.img_bg);
        // The background image depends on Methods.isFlagSet: corner_shadow when set, bg2
        // otherwise.
        boolean flagEnabled = Methods.isFlagSet(context);
        if(flagEnabled)
            img.setBackgroundResource(R.drawable.corner_shadow);
        else
            img.setBackgroundResource(R.drawable.bg2);
        categoryList = (ListView) findViewById(R.id.listViewCat);
        channelList = (ListView) findViewById(R.id.listViewChVod);
        new ProgressSync(context);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        nextYear = calendar.get(Calendar.YEAR) + 1;
        // Calendar.MONTH counts from zero, so the +1 gives the usual month number: January comes
        // back as 0 and is stored as 1.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);

        // Starts the load chain; channels are not loaded here but from the category task's
        // onPostExecute.
        new CategoryLoadTask().execute();
    }

    public class CategoryLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        public Void doInBackground(Void... params) {
            ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.mluZAᐧיᵢˋᐧᐧˈˊˏˈᵔʼᐧⁱQeCtd(), StringTable.qJwrAˋˊᐧᐧᐧᵎˈﹳˋـˎיˎﾞʼᵢˈʼˋHnPOQ()).apply();
            categories = null;
            categories = new ArrayList<HashMap<String, String>>();
            // Only this result is kept; the earlier null and empty-list assignments are
            // overwritten before anything reads them.
            categories = ContentLookups.listCategories(context);
            categoriesJson = null;
            // org.json wraps each HashMap of the list as a JSONObject, so onPostExecute can read
            // an entry's fields by key and index.
            categoriesJson = new JSONArray(categories);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            CategoryAdapter adapter = new CategoryAdapter(context, categories);
            categoryList.setAdapter(adapter);
            // If the account's profile state equals the table marker, the picker starts on the
            // favorites entry at row 0; otherwise it starts on row 2.
            if(listStore.getProfileState(userSession.name).equals(StringTable.ZEXCAˏᐧﹶᴵᵎᵎˎˆˑᵔⁱWWDlQ())) {
                categoryId = StringTable.FhkjBˎˑיʾˋᴵﾞᵢʾʾˊʻRYXVJ();
                categoryNameValue = context.getString(R.string.xc_favorites);
                ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.ZjIZYﹶˏـˊᵎʾˋˎFJHsr(), categoryNameValue).apply();
                categoryList.setSelection(0);
                ((App) AppContainer.getInstance()).preferences.edit().putInt(StringTable.nzPTWˎʿʾﹳﾞʿיˊˆᵢˈﾞﾞˈﾞʽᵔʼٴaKFkH(), 0).apply();
            }
            else {
                try {
                    // Index 2 is the third category. With fewer than three entries, or a missing
                    // key, a JSONException is thrown and swallowed. If the name read succeeds but
                    // the id read fails, the new name is saved while categoryId keeps its previous
                    // value.
                    categoryNameValue = categoriesJson.getJSONObject(2).getString(StringTable.edhOlﹶـᵎᵎᴵˏˆʽˏˊיᴵᵢEQCoo());
                    ((App) AppContainer.getInstance()).preferences.edit().putString(StringTable.ZjIZYﹶˏـˊᵎʾˋˎFJHsr(), categoryNameValue).apply();
                    categoryId = categoriesJson.getJSONObject(2).getString(StringTable.QfLIPˋʿⁱﹶˊˈᴵʽˉˋʽʽˏᴵˎFrEip());
                }catch (JSONException ignored){}

                ((App) AppContainer.getInstance()).preferences.edit().putInt(StringTable.nzPTWˎʿʾﹳﾞʿיˊˆᵢˈﾞﾞˈﾞʽᵔʼٴaKFkH(), 2).apply();

                categoryList.setSelection(2);
            }
            // The channel load starts only after categoryId has been set by one of the branches
            // above, so it queries the chosen category.
            categoryList.requestFocus();
            ChannelLoadTask channelLoadTask = new ChannelLoadTask();
            channelLoadTask.execute();

            // The click listener receives this task instance, not the activity.
            categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
        }
    }

    public class ChannelLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        public Void doInBackground(Void... params) {
            channels = null;
            channels = new ArrayList<HashMap<String, String>>();
            // Logs the category id used for this load.
            Log.d(StringTable.sAzNQʼﹳˎʾʾˏˑᐧـˏjccke(), StringTable.tAATiˈˉˉᐧʼᴵᵔᵢᵔˏـˈᵔʼwrPrI() + categoryId);
            // One fixed category id selects listChannels with a fixed filter; any other id is
            // handed to queryChannels as the category to match.
            if (categoryId.equals(StringTable.RMNQQـˎˏˉᵎᐧـⁱˑⁱﾞʼٴˆـٴᐧﹳᵔٴBOtJE())) {
                channels = ContentLookups.listChannels(context, sortOrder, StringTable.QTeUaـˊⁱʼˏˎˋﹶjefnr());
            }else
                channels = ContentLookups.queryChannels(context, false,StringTable.LjjdrʼˋʾـˏˈـˉˋⁱᴵᵔˎﹳﹳyixjF(), sortOrder, categoryId);
            channelsJson = null;
            // Rebuilt on each load, so it always mirrors the list the adapter below is given.
            channelsJson = new JSONArray(channels);
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            // The adapter gets the activity, while the item listener below gets this task.
            EpgListAdapter adapter = new EpgListAdapter(ChannelPickerActivity.this, channels);
            channelList.setAdapter(adapter);
            channelList.setOnItemClickListener(new ChannelItemClickListener(this));
        }
    }

    /**
     * Static, but it works on the passed activity: the dialog's date, time and description views
     * and its three buttons are stored in that activity's fields, replacing any from an earlier
     * dialog.
     */
    public static void showScheduleDialog(ChannelPickerActivity schedule) {
        LayoutInflater inflater = LayoutInflater.from(schedule.context);
        View dialog = inflater.inflate(R.layout.xciptv_dialog_schedule_recording,null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(schedule.context);
        // The dialog is created first so that its window background and content view can be set
        // before show.
        AlertDialog infoDialog = alertDialog.create();

        // Color.parseColor throws IllegalArgumentException if the table string is not a colour it
        // can parse.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(StringTable.CqJBgˑˎᐧˊˊˊﾞﹳﾞⁱᵎˉⁱـpIMxw()));

        infoDialog.getWindow().setBackgroundDrawable(colorDrawable);
        infoDialog.setView(dialog);
        // A later minute broadcast writes into this field, but only while it has focus.
        minuteField = (EditText) dialog.findViewById(R.id.ed_min);

        schedule.dateView = (TextView) dialog.findViewById(R.id.txt_date);
        schedule.timeView = (TextView) dialog.findViewById(R.id.txt_time);
        schedule.descriptionView = (TextView) dialog.findViewById(R.id.txt_schedule);

        schedule.pickDateButton = (Button) dialog.findViewById(R.id.btn_pick_date);
        schedule.cancelButton = (Button)dialog.findViewById(R.id.btn_cancel);
        schedule.scheduleButton = (Button) dialog.findViewById(R.id.btn_schedule);

        // The cancel and schedule listeners also receive the dialog instance, alongside the
        // activity.
        schedule.pickDateButton.setOnClickListener(new PickDateListener(schedule));
        schedule.cancelButton.setOnClickListener(new CancelListener(schedule,infoDialog));
        schedule.scheduleButton.setOnClickListener(new ScheduleListener(schedule,infoDialog));

        infoDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((App) AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.gfgshٴˑᵔʼˉˈᵎʼᐧˎˉᐧrDdWu(), false).apply();
        if (!refreshReceiver.isOrderedBroadcast())
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((App)AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.sLtoKᵎˆٴʿﾞʻﹶʼˉﹶᵎᵢـᐧʼⁱZOmhi(), true).apply();
        // Registers for local broadcasts while resumed. The receiver is created in the instance
        // initializer, so it exists before the first onResume.
        // dropped first, so a resume never registers it twice
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        // The receiver listens for a single action taken from the table.
        if (!refreshReceiver.isOrderedBroadcast())
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter(StringTable.NnAseˈˊʿٴﾞﾞⁱٴˑˎﾞⁱˋˏoFdMA()));
    }

    @Override
    public void onStop() {
        super.onStop();
        ((App)AppContainer.getInstance()).preferences.edit().putBoolean(StringTable.dfOCOﹶﹳᵢˈᐧﾞʽٴיʼᴵˉˏʼtNMGO(), false).apply();
    }

    {
        // Puts the minute value delivered by broadcast into the focused minute field.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                if (ChannelPickerActivity.this == null) {
                    return;
                }
                // The view update is posted to the activity's UI thread because it touches the
                // dialog's views.
                ChannelPickerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final String minuteKey = StringTable.DxMsMﹳˎʻˆˉᐧـٴlUsXf();
                        // Intents without the minute extra are ignored.
                        if (intent.hasExtra(minuteKey)) {
                            String minute = intent.getStringExtra(minuteKey);
                            setMinuteAndFocus(minute);
                        }

                    }
                });
            }
        };
    }

    /**
     * Needs showScheduleDialog to have run, since that sets minuteField and scheduleButton. The
     * value is applied only while the minute field has focus, and focus then moves to the schedule
     * button, so a broadcast arriving while the user is elsewhere changes nothing.
     */
    private void setMinuteAndFocus(String minute) {
        if (minuteField.isFocused()) {
            minuteField.setText(minute);
            scheduleButton.requestFocus();
        }

    }

    // Left-pads single-digit values and shows the chosen date and time.
    public final void showSchedule(String year, String month, String day, String hour, String minute) {
        // Only one-character values get the table prefix: a month of "3" gains it, while "12" or
        // an empty string is left unchanged.
        if (month.length() == 1) {
            month = StringTable.IAGTEᵎˑʽˑٴʼٴʼˎᐧﾞᵢⁱyiRLj() + month;
        }
        if (day.length() == 1) {
            day = StringTable.IAGTEᵎˑʽˑٴʼٴʼˎᐧﾞᵢⁱyiRLj() + day;
        }
        if (hour.length() == 1) {
            hour = StringTable.IAGTEᵎˑʽˑٴʼٴʼˎᐧﾞᵢⁱyiRLj() + hour;
        }
        if (hour.length() == 1) {
            hour = StringTable.IAGTEᵎˑʽˑٴʼٴʼˎᐧﾞᵢⁱyiRLj() + hour;
        }
        if (minute.length() == 1) {
            minute = StringTable.IAGTEᵎˑʽˑٴʼٴʼˎᐧﾞᵢⁱyiRLj() + minute;
        }

        // The padded values are kept on the activity, replacing any from an earlier call.
        this.day = day;
        this.month = month;
        // The year is kept in selectedYear, and that field supplies the year for both outputs
        // below.
        this.selectedYear = year;
        this.hour = hour;
        this.minute = minute;

        // The date view shows the joined year, month and day after Methods.formatDate. The
        // description shows the same joined date followed by the hour and minute, and the time
        // view shows only the hour and minute.
        dateView.setText(Methods.formatDate(selectedYear + StringTable.cHkcIˈⁱᵔˉˉˑᵎˏᐧᴵʾᵢʿʾˋbCetg() + this.month + StringTable.cHkcIˈⁱᵔˉˉˑᵎˏᐧᴵʾᵢʿʾˋbCetg() + this.day));
        descriptionView.setText(selectedYear + StringTable.cHkcIˈⁱᵔˉˉˑᵎˏᐧᴵʾᵢʿʾˋbCetg() + this.month + StringTable.cHkcIˈⁱᵔˉˉˑᵎˏᐧᴵʾᵢʿʾˋbCetg() + this.day + StringTable.IuqBVʼﾞˆˏˉˆᐧˏⁱᐧˉˊﾞᴵaaldg() + this.hour + StringTable.DBGiIᵎʾᵎᐧـﹶˑˆⁱˉˋˎˈCMfoN() + this.minute);
        timeView.setText(hour + StringTable.DBGiIᵎʾᵎᐧـﹶˑˆⁱˉˋˎˈCMfoN() + minute);
    }
}
