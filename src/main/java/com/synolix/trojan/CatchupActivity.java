package com.synolix.trojan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import common.feature.app.data.AccountRepository;
import common.feature.app.model.Account;
import core.app.main.util.ScreenMetrics;
import common.feature.app.network.PrefsHelper;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf;

public class CatchupActivity extends Activity {

    public Context context;
    public SimpleAdapter adapter;
    public ImageView logoView;
    public TextView channelNameView;
    public ListView listView;
    public ProgressBar progressBar;
    public SimpleDateFormat dateFormat;
    public String streamSuffix, playUrl, currentDate, endDate, selectedDate, pickedDate, timeOffset, daysBack, channelName, logoUrl, currentStatus, statusMessage;
    public AccountRepository requestManager;
    public Account urlParts;
    public float scale;
    public JSONObject response;
    public JSONArray programs;
    public LinearLayout datesLayout;
    public ArrayList<HashMap<String, String>> data = new ArrayList<>(), data2 = new ArrayList<>();
    public String[] programNames;
    public SharedPreferences prefs;
    public List<String> dateList = new ArrayList<>();

    /**
     * timeOffset and currentStatus start from fixed values. currentStatus decides whether
     * populateDays builds the date buttons.
     */
    public CatchupActivity() {
        context = this;
        timeOffset = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hbjrwיᵢיʽˏﹶⁱˑˉʾˎˋˏﾞImqMY();
        selectedDate = "";
        pickedDate = "";
        currentStatus = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UstoUʽᵔﾞˈˉٴˉⁱˈﹳˏˑﾞﹶﹶʾᵎˆٴﹶʽˉJiaGt();
    }

    @SuppressLint("SimpleDateFormat")
    public final void addDatesBetween(String startDate, String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BODteﹳʻʽʽᐧᵎˑᐧٴᵢˆˏyWpxZ());
        try {
            Date startD = sdf.parse(startDate);
            Date endD = sdf.parse(endDate);

            long endTime = endD.getTime();
            long curTime = startD.getTime();
            while (curTime <= endTime) {
                String thisDate = sdf.format(curTime) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.QTBVYˆʿˑᵢﹶـᐧﹶﹳﹶˏˆʼـCErTZ();
                dateList.add(thisDate);
                // 86400000 ms is 24 hours. The step is a fixed length, not a calendar day, so the
                // loop stops once curTime passes endTime.
                curTime += 86400000;
            }

            // Buttons are made from the whole of dateList, so any entries from an earlier call are
            // built again as well.
            buildDateButtons();

        } catch (ParseException e) {
        }

    }

    /**
     * Returns strDate one hour later, in dateFormat's own pattern. It also sets the zone of the
     * shared dateFormat, which every later parse and format on that field then uses.
     */
    public final String addOneHour(String strDate) {
        // The zone comes from prefs, the device's own while no server zone is stored.
        dateFormat.setTimeZone(TimeZone.getTimeZone(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nixhVᵎʾˆˉˆٴʻˋⁱˆﹶʿﾞʽᴵˑʻᵔﹳᴵXWjBh(), TimeZone.getDefault().getID())));
        Date dt = null;
        try {
            dt = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        cal.add(Calendar.HOUR, 1);
        dt = cal.getTime();
        return dateFormat.format(dt);
    }

    /**
     * Returns a time daysBack days before today plus one hour, in dateFormat's pattern. daysBack
     * must parse as an int. dateFormat must already be set up by onCreate.
     */
    public final String getStartDate() {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uDyTKˏˊˉʾٴʽˆᐧˆˉﾞˉˈʾᵢʼˑᵢJPEFo());
        String strDate = sdf.format(cal.getTime()) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PijdyﾞˎʻˆיˊˋˊⁱـᴵˊᴵᴵﾞQqmyi();
        Date dt = null;
        try {
            dt = dateFormat.parse(strDate);
        } catch (ParseException e) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        // This moves back (daysBack * 24 - 1) hours. With daysBack "7" that is 167 hours, so the
        // window covers seven days and ends in the current hour.
        calendar.add(Calendar.HOUR, -((Integer.parseInt(daysBack)) * 24 - 1));
        dt = calendar.getTime();
        return dateFormat.format(dt);
    }

    /**
     * Makes one button per dateList entry. Each button's tag is its index in dateList as a string,
     * and the click handler uses that tag to look up the date again.
     */
    public final void buildDateButtons() {
        currentStatus = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NUUQsˈᵔˋᵔⁱـﾞᵢᐧᴵʾᵔᐧʾˑᴵCWIoJ();
        // Both sizes are scaled by the display factor, so scale must be set in onCreate before
        // this runs.
        int background_padding = (int) (10.0f * scale);
        int period_spacing = (int) (35.0f * scale);

        for (int i = 0; i < dateList.size(); i++) {
            Button button = new Button(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, background_padding, 0);
            params.height = period_spacing;

            button.setLayoutParams(params);
            button.setTextSize((float) 15);
            button.setPadding(background_padding, 0, background_padding, 0);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.btn));
            button.setGravity(Gravity.CENTER);

            button.setText(Methods.toShortDate(dateList.get(i)));
            button.setTag(String.valueOf(i));
            datesLayout.addView(button);

            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    String buttonText = ((Button) view).getText().toString();
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lFHtzᵎﹳˋˆⁱٴˑᵎˋـˉʼcgrYz(), buttonText);
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lFHtzᵎﹳˋˆⁱٴˑᵎˋـˉʼcgrYz(), view.getTag().toString());
                    String requestedDate = view.getTag().toString();
                    selectedDate = dateList.get(Integer.parseInt(requestedDate));

                    // The button whose tag equals this constant starts its window at
                    // getStartDate(). Every other button starts from its own date converted by
                    // Methods.convertDate.
                    if (requestedDate.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SgCJcˋˆᵔʽᐧˊﹶʽˆᵎיᐧᵢʿʼٴˆˉʿـqxrSC())) {
                        pickedDate = getStartDate();
                    } else {
                        pickedDate = Methods.toIsoDate(dateList.get(Integer.parseInt(requestedDate))) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ozhVaـˆᵎʽᵔˈˆﹳʽᵔEgPZa();
                    }

                    // Each tap starts a new task. That task refills new data and data2 lists from
                    // the programs already fetched, without a new request.
                    new ProgramLoadTask().execute();

                }
            });
        }

    }

    // Fills the list with hourly placeholder slots when no program data is available
    public static void populateDays(CatchupActivity activity) {
        // An empty pickedDate means no date button has been pressed yet, so the window starts at
        // getStartDate().
        if (activity.pickedDate.equals("")) {
            activity.currentDate = activity.getStartDate();
        } else {
            activity.currentDate = activity.pickedDate;
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PoIImʻˑᵢـˑـᵢˑᵔˉˊʾⁱـʻᵎˉﹳBCuVe());
        sdf.setTimeZone(TimeZone.getTimeZone(activity.prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GYxrgיﹳᐧʼﹳᐧIKrad(), TimeZone.getDefault().getID())));
        SimpleDateFormat dateKeyFormat = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vBWyTᵔˉﾞʼᵔˊʾˏᵔˋʽˊٴˆʽᴵGLgvv());
        String strDate = sdf.format(calendar.getTime()) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mMJwUـᵎʼᴵﹳᵢˋˋיᴵʼTSURn();
        Date dt = null;
        try {
            dt = dateKeyFormat.parse(strDate);
        } catch (ParseException e) {
        }
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(dt);
        calendar2.add(Calendar.HOUR, 0);
        dt = calendar2.getTime();

        // endDate is the present moment in dateKeyFormat, after adding zero hours.
        activity.endDate = dateKeyFormat.format(dt);
        // The date buttons are built here only while currentStatus holds this value. The status
        // then changes, so later calls with the new status do not build them again.
        if (activity.currentStatus.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YkfHZˑʾᐧـʼᐧᐧﹶٴᵢﾞﾞˊᵎﾞⁱSCnFl())) {
            activity.addDatesBetween(activity.currentDate, activity.endDate);
            activity.currentStatus = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wqgKwʻﾞᴵʼﹳﹶﹶⁱﾞᵎʽhNwlP();
        }
        int resultDiff = 0;
        try {
            resultDiff = Methods.logTimeDifference(activity.dateFormat.parse(activity.currentDate), activity.dateFormat.parse(activity.endDate), activity.dateFormat);
        } catch (ParseException ignored) {
        }
        // The difference is divided by 60 to give the number of one-hour slots. A value of 1440
        // gives 24 rows. Any remainder below 60 is dropped.
        int resultDiff2 = resultDiff / 60;
        String testVal = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EigeLٴᵎˏٴˑʻˋᴵᐧˉʽﹶTkdaz() + resultDiff2;
        Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wMWOZˆᐧⁱᴵﹶᴵᵔˑʾﹳᐧﾞˈˊﾞᐧˉʼgtwYd(), testVal);

        String startDate;
        String tmpDate;
        String displayDate;
        startDate = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KEZSqˏᵔﹳˈﹳˈᵢᴵʾٴʽʽˏʼˈˊkZTlZ();
        displayDate = startDate;
        // Each pass moves currentDate on by one hour, so the slots follow one another without
        // gaps.
        for (int i = 0; i < resultDiff2; i++) {
            final HashMap<String, String> map = new HashMap<>();
            String programValue;
            programValue = activity.context.getString(R.string.xc_program_data_not_available);
            String program_tag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ODrzjיⁱיˆˑˎﹳⁱˎˏᐧⁱᵔﹳˋˈJYQLi();
            map.put(program_tag, programValue);
            // startDate and displayDate begin equal, so this branch runs only on the first pass.
            // It starts from currentDate, and every later pass starts from displayDate.
            if (displayDate.equals(startDate)) {
                if (((App) AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bWiJLᵎˉﾞـﹳˎﾞـˉˑـᵎKhzPd(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HMdHJᐧـˆˆᵔʿʿᵎˏﹶˎˋﹳˉـᵎvDXMB()).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HHMIwʿـˈʻᵎـﾞᵢʻʻˉˏˎʾˆˎnriQe())) {
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TQYPaʼᵎˑˏˏייـPisUu(), Methods.toTimeOfDay(activity.currentDate) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nfwkmᵔˈˋⁱٴⁱᴵᵔᵔˊᵢᐧˑˑˆˆⁱwwpJf() + Methods.toTimeOfDay(activity.addOneHour(activity.currentDate)));
                } else {
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TQYPaʼᵎˑˏˏייـPisUu(), Methods.toDisplayTime(activity.currentDate) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nfwkmᵔˈˋⁱٴⁱᴵᵔᵔˊᵢᐧˑˑˆˆⁱwwpJf() + Methods.toDisplayTime(activity.addOneHour(activity.currentDate)));
                }
            } else {
                if (((App) AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bWiJLᵎˉﾞـﹳˎﾞـˉˑـᵎKhzPd(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HMdHJᐧـˆˆᵔʿʿᵎˏﹶˎˋﹳˉـᵎvDXMB()).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HHMIwʿـˈʻᵎـﾞᵢʻʻˉˏˎʾˆˎnriQe())) {
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TQYPaʼᵎˑˏˏייـPisUu(), Methods.toTimeOfDay(displayDate) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nfwkmᵔˈˋⁱٴⁱᴵᵔᵔˊᵢᐧˑˑˆˆⁱwwpJf() + Methods.toTimeOfDay(activity.addOneHour(displayDate)));
                } else {
                    map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.TQYPaʼᵎˑˏˏייـPisUu(), Methods.toDisplayTime(displayDate) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nfwkmᵔˈˋⁱٴⁱᴵᵔᵔˊᵢᐧˑˑˆˆⁱwwpJf() + Methods.toDisplayTime(activity.addOneHour(displayDate)));
                }
                activity.currentDate = activity.addOneHour(displayDate);
            }
            map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sKnXtʼˉᵢﹶʾᐧˆﾞwFSTJ(), "");
            activity.data.add(map);

            final HashMap<String, String> list_data_obj = new HashMap<>();
            String program_value = activity.context.getString(R.string.xc_program_data_not_available);
            list_data_obj.put(program_tag, program_value);
            if (displayDate.equals(startDate)) {
                tmpDate = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wtWHyʻᵎˊﾞʾᐧٴˊᐧˉﾞˆᴵʿˏٴˊˈzSUZX();
                String tmpDate2 = activity.addOneHour(activity.currentDate);
                list_data_obj.put(tmpDate, activity.currentDate);
                list_data_obj.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fJeGOʿᐧᐧיˎⁱˈʼـʼﹳpLzVD(), tmpDate2);
                activity.currentDate = tmpDate2;
            } else {
                tmpDate = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wtWHyʻᵎˊﾞʾᐧٴˊᐧˉﾞˆᴵʿˏٴˊˈzSUZX();
                String tmpDate2 = activity.addOneHour(displayDate);
                list_data_obj.put(tmpDate, displayDate);
                list_data_obj.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fJeGOʿᐧᐧיˎⁱˈʼـʼﹳpLzVD(), tmpDate2);
                activity.currentDate = tmpDate2;
            }
            activity.data2.add(list_data_obj);
            // The next pass starts where this pass's data2 slot ended.
            displayDate = activity.currentDate;
        }
        // showList replaces the adapter, so rows added here show up only after this call.
        activity.showList();
    }

    /**
     * Binds data to the list and opens the player for the tapped row. The row's start and end are
     * read from data2 at the same position.
     */
    public final void showList() {
        adapter = new SimpleAdapter(this, data, R.layout.activity_catchup_list_item,
                new String[]{ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SqiuVיᐧʿᵢיˉʻיــᵢˆᐧʿⁱﹶיʻPRSkd(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.oGuLrﹶᵢʿﹶˏˑˊˋˈٴﾞˎʾᴵʻﾞˎᐧuIrdV(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.bwmueˋʾʼʾˆˉˑˎʿʿʿᐧᴵﹳʻʽﾞٴgCXrJ()},
                new int[]{R.id.txt_program_name, R.id.txt_date, R.id.txt_description});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                String buttonEndDateTag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.MQzILᐧˑᴵˋˈᴵﹳﾞᵔᐧˋʾgGsPU();
                String buttonStartDateTag = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.JVGpTʽיᵢᴵᵢʼⁱˉʿˏﾞˏˈʿﾞˉﾞFRwGR();

                try {
                    // timeOffset is the difference between the slot's start and end, plus 3. For a
                    // difference of 60 it becomes "63". If either date fails to parse, the value
                    // from the constructor or the last tap is kept.
                    timeOffset = String.valueOf(Methods.logTimeDifference(dateFormat.parse(data2.get(position).get(buttonStartDateTag)), dateFormat.parse(data2.get(position).get(buttonEndDateTag)), dateFormat));
                    timeOffset = String.valueOf(Integer.parseInt(timeOffset) + 3);
                } catch (ParseException ignored) {
                }

                // A setting chooses between formatTime and formatTimeAlternate. The same choice
                // must be used when rows are rendered, so the URL times match the times shown.
                if (((App) AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IkGUvﹳـᵢˋـⁱˑٴˆﾞᴵʼᵎˑﹳˊﹶⁱᵎᵎMSPGy(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.hoAgbʻʾﹶˉᵎʽـᴵʼـᐧـʽᵔPgDei()).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qLcQlﹶٴﹳˎˉˏˏʻxFOZw())) {
                    playUrl = data2.get(position).get(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UnhTOᴵᴵˋʻᵢייʼﹳᵢˊLBJCR()) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fgVXDʿﹳˑᵢˎˊˊᵢʽˋﹶⁱᐧˈᴵˋʻʻAlRuW() +
                            Methods.toTimeOfDay(data2.get(position).get(buttonStartDateTag)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gmOqtˑˋˈˋᐧʼﾞˆˆˏˏⁱˑﹳᵢˈˑˑᵢᐧMycsY() +
                            Methods.toTimeOfDay(data2.get(position).get(buttonEndDateTag)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ChKbXﾞʾˑˏˆٴᵔᵔˉـˋﾞˈˉᵢיKMGJp();
                } else {
                    playUrl = data2.get(position).get(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UnhTOᴵᴵˋʻᵢייʼﹳᵢˊLBJCR()) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fgVXDʿﹳˑᵢˎˊˊᵢʽˋﹶⁱᐧˈᴵˋʻʻAlRuW() +
                            Methods.toDisplayTime(data2.get(position).get(buttonStartDateTag)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gmOqtˑˋˈˋᐧʼﾞˆˆˏˏⁱˑﹳᵢˈˑˑᵢᐧMycsY() +
                            Methods.toDisplayTime(data2.get(position).get(buttonEndDateTag)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ChKbXﾞʾˑˏˆٴᵔᵔˉـˋﾞˈˉᵢיKMGJp();
                }

                // currentDate is replaced by the tapped start time, so it no longer holds the list
                // window start.
                currentDate = Methods.toCompactDate(data2.get(position).get(buttonStartDateTag));

                Intent playerIntent = new Intent(context, CatchupPlayerActivity.class);

                // The row position goes with the intent as a string, in the same way the date
                // buttons use string tags.
                playerIntent.putExtra(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WlrcaˈᵔיᵔᵢᴵⁱﹶʿʻʻˈᵢـʿˎˑᵢʽˎʻᐧﹳlVPpy(), String.valueOf(position));
                playerIntent.putExtra(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ediZhᵎˎˉˈᐧⁱᵔـʿﹶﹳـﹶᵢᴵʼʽklhvi(), CatchupActivity.this.streamSuffix);
                playerIntent.putExtra(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AOqapʿˆˏˎⁱʿᵔـﾞᵎʾﾞˈˎᵎˎﹳTRfkr(), timeOffset);
                playerIntent.putExtra(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.lsdAiˑˆᵢˊﹳˏⁱᵢˆˈٴᐧKfJeA(), currentDate);
                playerIntent.putExtra(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XRBInʿᵔᵎˈיٴﹶˆˊﹳᵎיʿיIAVxn(), playUrl);
                context.startActivity(playerIntent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set-up order matters. dateFormat, prefs, scale and the views must all exist before
     * CatchupFetchTask starts, because its callbacks use all of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup);

        // Fullscreen adapt display cutout
        if (Build.VERSION.SDK_INT >= 28) {
            final WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setAttributes(attr);
        }

        ImageView imageView = (ImageView) this.findViewById(R.id.img_bg);
        if (Methods.isFlagSet(context)) {
            imageView.setBackgroundResource(R.drawable.corner_shadow);
        } else {
            imageView.setBackgroundResource(R.drawable.bg2);
        }
        channelNameView = (TextView) this.findViewById(R.id.txt_ch_name);
        logoView = (ImageView) this.findViewById(R.id.img_ch_logo);
        listView = (ListView) this.findViewById(R.id.lisview_catchup);
        progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        dateFormat = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.qmgOEﾞᐧˈﹶʾʻﹳʿʼٴʽʽˆⁱיʻˆˈـiTOMa());
        prefs = context.getSharedPreferences(
                Config.BUNDLE_ID, Context.MODE_PRIVATE);
        requestManager = new AccountRepository(this);
        urlParts = requestManager.loadAccount(((App) AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EGZrWˎʾᵢˈˋʾᵎˑٴــﹳᴵˋـʾmkoEA(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FcGNwˑˈᴵˑˑˆᵔʼʿᐧˎᵎʽʻZuBsb()));
        scale = new ScreenMetrics((Activity) context).getScale();
        SharedPreferences.Editor editor = prefs.edit();
        // The launching intent must carry extras, and daysBack among them must be an integer
        // string for getStartDate.
        Bundle bundle = this.getIntent().getExtras();
        channelName = bundle.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ChsKIˎⁱᵢᐧʾᵢـˈᵔᴵˈˉWHzgQ());
        logoUrl = bundle.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fGtgnٴـʿᵔˆʼˆʽˎˑᵔʿˈᵔTBbeF());
        channelNameView.setText(channelName);
        streamSuffix = bundle.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SaaJUﾞᴵˈʾˏᵢٴـˆˋˎˆﹳˆᵢʾᵎـᵎzqrBc());
        daysBack = bundle.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PRUNDˑʾﹶˏˉٴᵢˈˋʻﹳʻﾞᴵdNEJx());
        datesLayout = (LinearLayout) findViewById(R.id.layout_dates_buttons);
        String logo_url_str = logoUrl;

        // A null, empty or placeholder logo URL is replaced by a fixed fallback before loading.
        if (logo_url_str == null || logoUrl.equals("") || logoUrl.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HhCBfﹶʽˊᵔᵢﾞـʼˊˊﹳˏᵎـᵎᵢᵎʼᐧJmHDC())) {
            logo_url_str = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sUuZqˎʼיʽˊᴵﾞﹶʿٴᵎʼʼˑיﹶᐧـٴˊFrdhc();
        }

        // Set animation option
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        // Create request builder
        RequestBuilder requestBuilder = Glide.with(context).load(logo_url_str).fitCenter();
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory));
        // Run request
        ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(R.drawable.logo)).error(R.drawable.logo)).into(logoView);

        new CatchupFetchTask().execute();

    }

    /**
     * Filters the programs already fetched, keeping only those that start on selectedDate. It
     * relies on CatchupFetchTask having filled programs first.
     */
    @SuppressLint("StaticFieldLeak")
    public class ProgramLoadTask extends AsyncTask<Void, Integer, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voids) {

            String title = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iTNnvˆˎⁱٴʼʻˆⁱיﹳibErm();
            String description = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mhgyOᵔˑﹶᴵˏʿـˆʻʿˑˏᵎˑᵢﹶﹳᴵSrrSE();
            String endTime = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BHjbiˋﹳˏᵔʽᵔـˊᴵᴵᴵⁱﾞʻKrTAw();
            String startTime = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LoWPsˉᴵʾـᵢᵎﹶdBTGr();
            int i = 0;
            // Both lists are replaced together so their indexes stay aligned; the list on screen
            // keeps the old ones until onPostExecute binds the new ones.
            data = new ArrayList<>();
            data2 = new ArrayList<>();

            while (i < programs.length()) {
                try {
                    String testTS = programs.getJSONObject(0).getString(startTime);
                    JSONObject c = programs.getJSONObject(i);
                    String prTitle = c.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nkBjDٴᵔـʽʾⁱʼᵔᵎʽˏˋʻٴTYhXf());

                    // Rows are kept only when the title matches the expected value, the start and
                    // end checks against the first and last program give the expected results, and
                    // a date has been picked.
                    if (prTitle.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VoPiFʻʼˑˊˏיʿᵔʾʾᐧــﹶᵔⁱــʿﹳbXZyc())
                            && Methods.compareDatesWithFormat(programs.getJSONObject(0).getString(startTime),
                            c.getString(startTime), dateFormat).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pKzWZʻˏٴˑﾞʾﹶʽˈᴵᐧʾיᵎrePhd())
                            && Methods.compareDatesWithFormat(programs.getJSONObject(programs.length() - 1).getString(startTime),
                            c.getString(endTime), dateFormat).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwUyQˎיˊˊʾʼـˏˊٴˋʿᵢٴﾞﾞˊJocpK())
                            && !(selectedDate.equals(""))) {
                        String dateSelected = selectedDate;
                        String dateToCompare = programs.getJSONObject(i).getString(startTime);
                        // This local dateFormat hides the field of the same name. Inside this
                        // block it parses both dates with its own pattern.
                        SimpleDateFormat dateFormat = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GhOhNˋـˏᐧⁱٴᵔʽˋˈᵢˑjHlKx());
                        SimpleDateFormat sdf = new SimpleDateFormat(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UchkOיʿˎـᴵٴˉʽʾـᐧⁱʾˎˈʿCPgSX());

                        Date d1 = null;
                        Date d2 = null;
                        try {
                            d1 = dateFormat.parse(dateSelected);
                            d2 = dateFormat.parse(dateToCompare);
                        } catch (ParseException ignored) {

                        }
                        // Two times are on the same day when both format to the same string in
                        // sdf's pattern.
                        boolean result = sdf.format(d1).equals(sdf.format(d2));
                        String display_date = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KyVNhˏיʽⁱˏᴵˆˆʼˆﹳˑⁱecHup();
                        String storage_date = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AdZlBˉᵢˏٴˆᐧיᵔʼʽˎʾٴˏˉـˑuWPJx();
                        String programDate = storage_date;
                        if (result) {
                            programDate = display_date;
                        }
                        if (programDate.equals(display_date)) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put(title, Methods.decodeBase64(c.getString(title)));
                            if (((App) AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fSprdˉﹳʾʾˏⁱnSSWV(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.iAbywˏיˏٴﹶٴﾞˆˏⁱﹶˉˏˊˊﾞᵔﾞʾᵎFcTUQ()).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fOniVʾˏⁱˊᵢʼᴵᵔˑᐧـٴQTMxS())) {
                                map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FDpDDˉﹳﾞﹶʾʿʿˆﹶﹶˆʾʼˊBigxq(), Methods.toTimeOfDay(c.getString(startTime)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GeLHWˋˋﾞᵔᵢᐧᴵﹶˑᵔˋיᴵᵎNZHsC() + Methods.toTimeOfDay(c.getString(endTime)));
                            } else {
                                map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FDpDDˉﹳﾞﹶʾʿʿˆﹶﹶˆʾʼˊBigxq(), Methods.toDisplayTime(c.getString(startTime)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GeLHWˋˋﾞᵔᵢᐧᴵﹶˑᵔˋיᴵᵎNZHsC() + Methods.toDisplayTime(c.getString(endTime)));
                            }
                            map.put(description, Methods.decodeBase64(c.getString(description)));
                            data.add(map);

                            final HashMap<String, String> list_data_obj = new HashMap<>();
                            list_data_obj.put(title, Methods.decodeBase64(c.getString(title)));
                            list_data_obj.put(startTime, c.getString(startTime));
                            list_data_obj.put(endTime, c.getString(endTime));
                            list_data_obj.put(description, Methods.decodeBase64(c.getString(description)));
                            data2.add(list_data_obj);
                        }
                    }
                } catch (JSONException ignored) {
                }
                i++;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.INVISIBLE);
            // With no programs, or none matching, the list falls back to hourly placeholder slots
            // from populateDays.
            if (programs != null && programs.length() > 0) {
                if (data2.size() > 0) {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yWhJNᵔˉʿיʻיﹶⁱʿˊﾞᐧⁱיˉyyoVS(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.HuaDjˏˊˎﹳٴـʽᴵᵢﹳˊᵎᵎـgmUfk());
                    // The window is taken from the first and last kept rows, using the key those
                    // rows store their times under.
                    currentDate = data2.get(0).get(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cXudlﾞיᴵʽʽʻˏˆـᵔיᵢˆˑʼyFbOl());
                    endDate = data2.get(data2.size() - 1).get(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cXudlﾞיᴵʽʽʻˏˆـᵔיᵢˆˑʼyFbOl());
                    showList();
                    statusMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ZJemLˋᐧٴˈᵢˈᐧˏⁱᴵʼᵎﹳˎᵎʽᵎʽﹶYdOsv();
                } else {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yWhJNᵔˉʿיʻיﹶⁱʿˊﾞᐧⁱיˉyyoVS(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IfQtoˎˉʿˆᵔˆˉˏᵎﹶʽˋQaJfD());
                    populateDays(CatchupActivity.this);
                    statusMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PYJBsⁱᐧˎᴵˉˈˋʽʾˋᴵٴʿʽGBeYy();
                }


            } else {
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yWhJNᵔˉʿיʻיﹶⁱʿˊﾞᐧⁱיˉyyoVS(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.IfQtoˎˉʿˆᵔˆˉˏᵎﹶʽˋQaJfD());
                populateDays(CatchupActivity.this);
                statusMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.PYJBsⁱᐧˎᴵˉˈˋʽʾˋᴵٴʿʽGBeYy();
            }
        }
    }

    /**
     * Requests the programme list for streamSuffix, fills data and data2 with matching programs,
     * then builds the list and the date buttons.
     */
    public class CatchupFetchTask extends AsyncTask<Void, Integer, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voids) {
            String title = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.nbeQbˋˈﹳﹳᴵˎʾˋـˑˆﹳﹳIdyKK();
            String description = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ewRkOٴˉˈⁱʼﹶˋᐧʻʽـʿˏʼqSgMI();
            String endTime = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fpzuPיˑᵎᵢʻˑﹶˏٴˏᵎיـʽMXLKF();
            String startTime = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GzrkQٴᵢᵢˎᐧˑᵢˊˉﹳˉٴⁱʼﾞˈʿˏﹶˉˊELxIC();
            // programs is null only until the line below runs. After that it is an empty array
            // until the response parses, so a failed parse makes onPostExecute use the placeholder
            // path.
            programs = null;

            try {
                programs = new JSONArray();
                StringBuilder sb = new StringBuilder();

                // The request URL is built from the stored account's base URL, username and
                // password (stored encrypted), followed by streamSuffix.
                sb.append(Encrypt.decrypt(urlParts.serverUrl)).append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.EdzjmᴵˊﹳʾـﾞٴˊˏﹳˆˋˆﹳˋˏˈPsJWt()).append(Encrypt.decrypt(urlParts.username)).append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.GgnLoˈᴵˆˉʽʿˎـˋˑﹶMldyC()).append(Encrypt.decrypt(urlParts.password)).append(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dziiUﹳٴʾˎˊˑˉـʻיʾˊˈˈʾˋVRWaU());
                sb.append(streamSuffix);
                String url = sb.toString();
                PrefsHelper prefsHelper = new PrefsHelper();
                String resp = prefsHelper.fetch(url);
                response = new JSONObject(resp);
                programs = new JSONArray(response.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.atNfsᵎٴˊˉﾞˈﾞᴵﾞᵎCeDnt()));
                // programNames is sized to the number of programs but is not filled here.
                programNames = new String[programs.length()];
            } catch (JSONException ignored) {
                return null;
            }
            int i = 0;
            while (i < programs.length()) {
                try {
                    String testTS = programs.getJSONObject(0).getString(startTime);
                    JSONObject c = programs.getJSONObject(i);
                    String prTitle = c.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.VSvNGᐧﹶˆᐧﹶˈﹶﾞיˋʼᵎᵎᴵיˆˈˋⁱXnYuA());
                    if (prTitle.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.jpqtgˈʿᐧˊʻˈـˆˏGLCwn())
                            && Methods.compareDatesWithFormat(programs.getJSONObject(0).getString(startTime),
                            c.getString(startTime), dateFormat).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.FtdPlⁱʾᵎﹳʾיᵢﾞﹳᴵˆˋﾞˆOAYFA())
                            && Methods.compareDatesWithFormat(programs.getJSONObject(programs.length() - 1).getString(startTime),
                            c.getString(endTime), dateFormat).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LEXBzʼˉʻᵢᐧـᵔˎˊˊʿᵔﹶٴdPGAO())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put(title, Methods.decodeBase64(c.getString(title)));
                        if (((App) AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.vCsmvʻٴʼˋʽיﹶⁱﾞᴵˉˆˑᵢˎˎjqadY(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.haJrjʽיﾞˈˑʿˎᵎˆٴᵎﾞwRExT()).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.SYkXGᴵˊˊⁱˊᐧﾞˎﹳˊٴˈיᵢـʻᴵˈʻHegxn())) {
                            map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rhotCʾˊיʿˋˑⁱᵎﹳʿˋnKOqq(), Methods.toTimeOfDay(c.getString(startTime)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dpBPEˆˈˈˆᵢﾞʾـʾיˉʾaoGtX() + Methods.toTimeOfDay(c.getString(endTime)));
                        } else {
                            map.put(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rhotCʾˊיʿˋˑⁱᵎﹳʿˋnKOqq(), Methods.toDisplayTime(c.getString(startTime)) + ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dpBPEˆˈˈˆᵢﾞʾـʾיˉʾaoGtX() + Methods.toDisplayTime(c.getString(endTime)));
                        }
                        map.put(description, Methods.decodeBase64(c.getString(description)));
                        data.add(map);

                        final HashMap<String, String> list_data_obj = new HashMap<>();
                        list_data_obj.put(title, Methods.decodeBase64(c.getString(title)));
                        list_data_obj.put(startTime, c.getString(startTime));
                        list_data_obj.put(endTime, c.getString(endTime));
                        list_data_obj.put(description, Methods.decodeBase64(c.getString(description)));
                        data2.add(list_data_obj);
                    }
                } catch (JSONException ignored) {
                }
                i++;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void s) {
            super.onPostExecute(s);
            progressBar.setVisibility(View.INVISIBLE);
            if (programs != null && programs.length() > 0) {
                if (data2.size() > 0) {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mnzFBˈיﾞـᴵᴵﹶᐧqfkvJ(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.RNvlTʻˏᵔʿˈﹶPXGZC());
                    // The date window always starts at getStartDate() here, not at the first
                    // program.
                    currentDate = getStartDate();
                    endDate = data2.get(data2.size() - 1).get(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ASSJJʽˏᵎˊˉᵎˈˈـˆˑyXKhB());
                    showList();
                    statusMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cTIMrˎﹶˆᵔˆـʾﾞˉʾᵢʻˎˆˈˈיˋᵢᐧˆˆᐧﹶWukXj();
                    // The date buttons cover currentDate through endDate. Both must still be in the
                    // format that addDatesBetween's parser reads.
                    addDatesBetween(currentDate, endDate);
                } else {
                    Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mnzFBˈיﾞـᴵᴵﹶᐧqfkvJ(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LtycEʼˎʿˉʿˆˈʼⁱᴵﹶᴵˋᐧʾˈⁱʿoUEqB());
                    populateDays(CatchupActivity.this);
                    statusMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uhKpiˆˑˈʿˊˑˊʾᴵⁱˋˊᵎʼSUqdF();
                }
            } else {
                Log.d(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mnzFBˈיﾞـᴵᴵﹶᐧqfkvJ(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LtycEʼˎʿˉʿˆˈʼⁱᴵﹶᴵˋᐧʾˈⁱʿoUEqB());
                populateDays(CatchupActivity.this);
                statusMessage = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.uhKpiˆˑˈʿˊˑˊʾᴵⁱˋˊᵎʼSUqdF();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are applied again each time the window regains focus. This is skipped
        // only when the device is both an emulator model and a television.
        if (hasFocus && !(Methods.isEmulatorModel() && Methods.isTelevision(context))) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
