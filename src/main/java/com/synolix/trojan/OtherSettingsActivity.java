/*
 * Shows a settings list whose rows toggle or cycle stored preference values, open other screens,
 * or restart the app. onCreate picks the row titles and mirrors one stored value into the global
 * App preferences, then setupList attaches an adapter and one click listener. The listener finds
 * the tapped row by comparing its title string with each known title, updates the row's status
 * text and colour, and writes the new value. Most rows write it to this activity's private
 * preferences, and some also write a copy to the App-wide preferences. After every click the list
 * is rebuilt, and onResume reapplies the stored locale.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import core.app.shared.helpers.DialogHelper;
import core.features.adapters.OtherSettingsAdapter;
import core.prefs.App;
import core.prefs.AppContainer;

import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.util.Locale;

import app.strings.ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf;

public class OtherSettingsActivity extends Activity {
	/**
	 * Kept as a field so the anonymous click listener can reach the activity's context without
	 * qualifying it as OtherSettingsActivity.this.
	 */
	public Context context=this;
	/**
	 * Replaced by a new instance on every setupList call, so no code should hold on to an earlier
	 * adapter.
	 */
	public OtherSettingsAdapter adapter;
	/**
	 * Assigned in onCreate before setupList and onResume run, so the click listener and locale
	 * code can use it without a null check.
	 */
	public SharedPreferences prefs=null;
    public ListView listView;
	/**
	 * These strings are both the visible row labels and the keys the click handler dispatches on,
	 * so a row only acts if its title exactly equals one of the strings compared in onItemClick.
	 */
	public String[] settingTitles = null;
    /**
     * Builds the screen once per activity instance; every later change happens through the list's
     * click listener and onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_settings);
		// Display-cutout settings only exist from API 28, so older devices keep the default window
		// layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets content extend into a notch on the short screen edges, and the
            // translucent status flag lets the background image draw behind the status bar.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The LayoutParams copy is only a snapshot, so it has to be set back on the window
            // before the cutout mode takes effect.
            getWindow().setAttributes(lp);
        }
		ImageView imgBG=(ImageView)findViewById(R.id.img_bg);
        // The same flag is read again when the restart row is tapped, so the background chosen
        // here matches the on/off state that row shows.
        boolean FLAG_ACTIVE = Methods.isFlagSet(context);
        if (FLAG_ACTIVE) {
            imgBG.setBackgroundResource(R.drawable.corner_shadow);
        } else {
            imgBG.setBackgroundResource(R.drawable.bg2);
        }
		// This private file, named by Config.BUNDLE_ID, is the store that every toggle below reads
		// and flips, and it is separate from the App-wide preferences object.
		prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
		listView=(ListView)findViewById(R.id.listview);
		// Both values come from the string helper class; the stored home setting is compared
		// against VALUE_ON to choose between the two title lists.
		String FLAG_VALUE_HOME = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LQEMjˑˆﹳʽˈﹶˈיᵔﹶﹳˏˎיGdAqL(), VALUE_ON = ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yZMSiˋᵔˋˉﾞﹳˎיᴵᵔᵔⁱʾˋjAnhS();
		// When the setting equals VALUE_ON, the list has 11 rows and no log-viewer row. Otherwise
		// it has 12 rows: the log row sits after auto-start, and the last two entries come from
		// different helper values.
		if(prefs.getString(FLAG_VALUE_HOME, null).equals(VALUE_ON))
			settingTitles=new String[]{context.getString(R.string.xc_auto_sleep), getString(R.string.live_tv_enable_media_control), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zSnSDᴵᵢᴵˉˈᴵᵔᐧʿʾˊᵢᐧʽmUVqQ(), getString(R.string.full_screen_notch_display) , getString(R.string.auto_start_app_after_reboot), getString(R.string.service_status), getString(R.string.time_format), getString(R.string.load_last_live_tv_channel), getString(R.string.reset_volume), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.BfwmvˊˉﾞᵔˆᴵʽʽˏˊיــᐧᵔˋFdRiB(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.pOYWIיـᵎᐧⁱˏⁱˊʼˑˉﹶﹳYrvaF()};
		else		
			settingTitles=new String[]{context.getString(R.string.xc_auto_sleep),  getString(R.string.live_tv_enable_media_control) ,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zSnSDᴵᵢᴵˉˈᴵᵔᐧʿʾˊᵢᐧʽmUVqQ(), getString(R.string.full_screen_notch_display), getString(R.string.auto_start_app_after_reboot), context.getString(R.string.xc_app_logs), getString(R.string.service_status), getString(R.string.time_format), getString(R.string.load_last_live_tv_channel), getString(R.string.reset_volume), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.aaPRgˏˎˋٴᵔʽˉˎuYaUH(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.LxWyHʼˈᴵˏˊˎˆﹳˋﾞˋᐧיʻـTsWte()};
		
		// The mirror runs only when the key exists, so on a fresh install the App-wide value is
		// left untouched until that setting is first saved.
		if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NPONQᴵʿˎⁱᵔʾᵔˊˏᵔﹳᵔﹶʻﹳﹳJfyhW()))
        {
			// Copies the local state into the App preferences. A local VALUE_ON is written as
			// VALUE_ON, and any other value writes a separate helper-supplied value under a
			// separately supplied key.
			if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cClUKʿᵔˆˆˑٴʿʿeClTT(), null).equals(VALUE_ON))
				DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zCRheﾞٴˉʼᵎᴵⁱˏʻʻˎⁱˊᐧיˑXmTPL(),VALUE_ON);
			else
				DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WgaCJʾˈᴵᵔˏˋˏᴵˆˊʼʽـˋـᵢnNSyd(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.WNdcDᵢˉﹳᐧˆﹶᵢᵎʾʽˆיᴵˈKmeZy());
        }
		// Called last, because the adapter needs the settingTitles array chosen just above.
		setupList();
    }
	/**
	 * A fresh adapter and listener are installed each time this runs, so calling it again after a
	 * click redraws every row from the current titles.
	 */
	public final void setupList() {
        this.adapter = new OtherSettingsAdapter(this, this.settingTitles);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// These on/off strings are fetched again on each click, separately from the
				// VALUE_ON used in onCreate, and are shared by the auto-sleep and media-control
				// branches.
				String VALUE_ON=ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.XnyYoˉʻˑˈˏˈـﹶﹶˆʽﹳˋˑˉˏﾞPgHTT(),VALUE_OFF=ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mxjqOˈˏˊיˆˉﾞˎᵢʾˉᵢʼˎBEsJm();
                if(settingTitles[position].equals(context.getString(R.string.xc_auto_sleep)))
				{
					// Auto-sleep toggle. A stored VALUE_ON becomes VALUE_OFF and any other stored
					// value becomes VALUE_ON; a missing key is treated as a first tap and sets it
					// off.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc()))
                    {
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc(), null).equals(VALUE_ON)) {
							// The status view is looked up in the tapped row only, so just that
							// row's label and colour change before the list is rebuilt.
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							// The App-wide copy is written first and the local key second, under
							// different keys, so the two stores stay in step for this setting.
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mXviyʻיˎᵎᐧˆʾʾʾˏᐧʽˆיˉᵎʼˈʽـgwgxt(), VALUE_OFF);
							DialogHelper.putStringPref(prefs, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc(), VALUE_OFF);
						}
						else {
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mXviyʻיˎᵎᐧˆʾʾʾˏᐧʽˆיˉᵎʼˈʽـgwgxt(), VALUE_ON);
							DialogHelper.putStringPref(prefs, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc(), VALUE_ON);
						}
                    }
					else 						
					{
						// A missing key writes VALUE_OFF to both stores and shows a red "off"
						// label.
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
						DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mXviyʻיˎᵎᐧˆʾʾʾˏᐧʽˆיˉᵎʼˈʽـgwgxt(), VALUE_OFF);
						DialogHelper.putStringPref(prefs, ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dJRjoⁱـﾞᐧᴵˎˊـˎʻʿˋʼʼـᵎﾞٴPOrhc(), VALUE_OFF);
					}
				}
				else if(settingTitles[position].equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.fAPpsˋـᵎˑˆʼˉᴵˉˉʽיٴˉـˊʿᵔـיmwlrp())) {
					// cycles the stored value through three modes
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN()))
                    {
						// The cycle goes minimal to advanced, advanced to the third helper value,
						// and that value back to minimal; any other stored string matches none of
						// the branches and is left unchanged.
						String minimal=ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.tQNQTᴵˊʻˉיٴʻˑʽˋﹳˏᵔᐧⁱˈˑـLUEuf(),advanced=ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gtPTkˆʼⁱﾞـᐧimNSs();
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), null).equals(minimal)) {
							SharedPreferences.Editor editor = prefs.edit();
							// Only the local key changes here and no label is set, so the row's
							// new text relies on setupList rebuilding the list after the click.
							editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), advanced);
							editor.apply();
						}	
						else if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), null).equals(advanced)) {
							SharedPreferences.Editor editor = prefs.edit();
							editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yONDtʽʽʼˎˈʾᵎⁱᐧˋˊיᴵˉˎʼʼʽʼˆᵎLvHid());
							editor.apply();
						}
						else {
							// This extra check means an unrecognised stored value is not reset to
							// minimal.
							if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), null).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.yONDtʽʽʼˎˈʾᵎⁱᐧˋˊיᴵˉˎʼʼʽʼˆᵎLvHid())) {
								SharedPreferences.Editor editor = prefs.edit();
								editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(), minimal);
								editor.apply();
							}
						}
                    }
					else
						DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sRFxfʼⁱﾞٴˆייˆᵢˉᵔʾˎʻʻʻqYCwN(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.gtPTkˆʼⁱﾞـᐧimNSs());
				}
				else if(settingTitles[position].equals(getString(R.string.auto_start_app_after_reboot)))
				{
					// Auto-start toggle, stored only in the local preferences. It flips between
					// two helper values: the second is shown as "on", so tapping writes the first
					// and turns it red, and vice versa.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm()))
                    {
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm(), null).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM()))
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
						}
						else
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
						}
                    }
					else 						
					{
						// With no stored value the row is treated as on, so the first tap writes
						// the "off" value.
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
						DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.kwMChˋיᵢٴʻˉʻˈⁱﾞʾˈﹳˆʽˋˆﹳNGpZm(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
					}
				}
				else if(settingTitles[position].equals(getString(R.string.reset_volume)))
				{
					// Overwrites the stored volume value with a fixed helper value and confirms
					// with a single-button dialog that has an empty title.
					DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rCXXMﾞˑـʾﾞᐧˏᵔˊᵔﹶᵢpsZId(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.cTlGLﹳˑʿˋˆᴵٴᵔˈᴵˈᴵˎʻˆwSbKV());
					Methods.showSingleButtonDialog("", getString(R.string.volume_has_been_reset), context);
				}					
				else if(settingTitles[position].equals(getString(R.string.load_last_live_tv_channel)))
				{
					// The static flag is set before the toggle on every tap of this row, whichever
					// way the value goes.
					CategoriesActivity.fetchStarted = true;
					// Same two-value flip as auto-start, but a missing key is treated as off, so
					// the first tap switches it on.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob()))
                    {
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob(), null).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM()))
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
						}
						else
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
						}
                    }
					else 						
					{
						// The initial tap writes the "on" value and shows green, which is the
						// reverse of the auto-start default.
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
						DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rDoliˈˑˑﹳᐧˎʿٴᵔʿˎᴵˊᵎukmob(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
					}
				}
				else if(settingTitles[position].equals(getString(R.string.background_service_update_contents)))
				{
					// Toggles a value that exists both locally and under its own key in the App
					// preferences; each branch writes both so they agree.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl()))
                    {
						// Here the first helper value of the pair means "currently off": tapping
						// shows green and writes the second value to both stores.
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl(), null).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP()))
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
						}
						else
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
						}
                    }
					else 
					{
						// When there is no local value, the App-wide value decides the starting
						// state, with the "on" value as its default; for example, an absent global
						// key reads as on, so the tap turns it off.
						String AUTO_UPDATE_GLOBAL_SETTINGS_VALUE = ((App)AppContainer.getInstance()).getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV(), ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
						if(AUTO_UPDATE_GLOBAL_SETTINGS_VALUE.equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP()))
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
						}
						else
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.dhUckˎʽᵔᵢˆﾞʻיﹶﾞˋˆᴵﹶABauV(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YQerPﹳˑˊˊʽייˋʿٴTTuWl(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
						}
					}
				}
				else if(settingTitles[position].equals(getString(R.string.live_tv_enable_media_control)))
				{
					// Media-control toggle. A stored VALUE_OFF becomes VALUE_ON and anything else
					// becomes VALUE_OFF; a missing key is treated as off, so the first tap enables
					// it in both stores.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp()))
                    {
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp(), null).equals(VALUE_OFF))
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UrLJoᐧﹳٴʽⁱᐧʾˎʼⁱـʾـᴵMXjPl(),VALUE_ON);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp(),VALUE_ON);
						}
						else
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UrLJoᐧﹳٴʽⁱᐧʾˎʼⁱـʾـᴵMXjPl(),VALUE_OFF);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp(),VALUE_OFF);
						}
                    }
					else 						
					{
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
						DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UrLJoᐧﹳٴʽⁱᐧʾˎʼⁱـʾـᴵMXjPl(),VALUE_ON);
						DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.NofVNʽᵢˎˋᴵʿﾞᵢᐧﹳٴﹳˋʻᴵjoKBp(),VALUE_ON);
					}
				}
				else if(settingTitles[position].equals(getString(R.string.full_screen_notch_display)))
				{
					// Notch-display toggle, saved only locally. A missing key writes VALUE_OFF, so
					// it stays off until the row is tapped again.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj()))
                    {
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj(), null).equals(VALUE_ON))
						{
							// The new value only affects layout on a later screen; onCreate here
							// does not read this key.
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj(),VALUE_OFF);
						}
						else
						{
							TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
							((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj(),VALUE_ON);
						}
                    }
					else 						
					{
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
						DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.wSXbMˆᴵʾˉﹶˋˑˈᵢⁱˎⁱﹶˊʽٴˈﹳCkWPj(),VALUE_OFF);
					}
				}
				else if(settingTitles[position].equals(getString(R.string.time_format)))
				{
					// The time-format label is always green because it names a format rather than
					// an on/off state.
					TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
					txt_status.setTextColor(Color.GREEN);
					// Two formats alternate. The second helper value switches to the first and
					// anything else switches to the second, and each switch writes both the local
					// and App-wide keys.
					if(prefs.contains(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED()))
					{
						if(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED(), null).equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UDiwOᵎˊʾᵎᴵᐧⁱˏˈⁱDJWOx()))
						{
							// The first format value is the same helper string the display cycle
							// above uses as its minimal value.
							txt_status.setText(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KfcXOـᵎˊˋיᵔᵢʿˎﾞᵔˎʽceAaz());
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sXbVEﹳﹳٴⁱˆﾞـˑ_ʿᵎﾞAdSgY(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.tQNQTᴵˊʻˉיٴʻˑʽˋﹳˏᵔᐧⁱˈˑـLUEuf());
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.tQNQTᴵˊʻˉיٴʻˑʽˋﹳˏᵔᐧⁱˈˑـLUEuf());							
						}
						else
						{
							txt_status.setText(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.mbdnfˈﹳᐧʻᴵˊʾﾞʿʼˋיʻˏˑⁱFsLLD());
							DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sXbVEﹳﹳٴⁱˆﾞـˑ_ʿᵎﾞAdSgY(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UDiwOᵎˊʾᵎᴵᐧⁱˏˈⁱDJWOx());
							DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.UDiwOᵎˊʾᵎᴵᐧⁱˏˈⁱDJWOx());
						}
					}
					else 
					{
						// With no stored value, the first format is written and its label shown.
						txt_status.setText(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KfcXOـᵎˊˋיᵔᵢʿˎﾞᵔˎʽceAaz());
						DialogHelper.putStringPref(((App) AppContainer.getInstance()).preferences,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.sXbVEﹳﹳٴⁱˆﾞـˑ_ʿᵎﾞAdSgY(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.tQNQTᴵˊʻˉיٴʻˑʽˋﹳˏᵔᐧⁱˈˑـLUEuf());
						DialogHelper.putStringPref(prefs,ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.CesWzˋˑٴˈᵎٴᵢﹳˑˊﾞٴʾˎᵎˈˉˊfIRED(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.tQNQTᴵˊʻˉיٴʻˑʽˋﹳˏᵔᐧⁱˈˑـLUEuf());
					}
				}	
				else if(settingTitles[position].equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.ylqkRʼˏˆיᵔٴˆˎKklDF()))
				{
					// Both scheduled jobs with ID 123 are cancelled before the state change, so no
					// job runs with the old setting during the restart.
					ORPlayerMainActivity.cancelScheduledJob(context, 123);
					CategoriesActivity.cancelJob(context,123);
					// This broadcast is sent before the state is written; a second broadcast with
					// the same action follows after the write.
					Intent intent = new Intent(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rxbPnᐧˊʾˈˊˎᐧﹶˋʽᵎᴵˊᴵJEKHx());
					sendBroadcast(intent);
					// The current flag decides the direction. A set flag stores the "off" value
					// and shows red, an unset flag stores the "on" value and shows green.
					boolean FLAG_ACTIVE = Methods.isFlagSet(context);
					if(FLAG_ACTIVE)
					{
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_off, txt_status, view, R.id.txt_status)).setTextColor(Color.RED);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AcNAGʿʾᵎˑᐧˎﹳﹳﹳⁱbLgrg(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.OYHiwﾞᐧᵢˑᵎˉˑـˊˆﹶˋᵎˈʼˎˉYpTLP());
						editor.apply();
						// commit writes synchronously after apply, so the value is on disk before
						// the broadcast and the restart below read it.
						editor.commit();
						intent = new Intent(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rxbPnᐧˊʾˈˊˎᐧﹶˋʽᵎᴵˊᴵJEKHx());
						sendBroadcast(intent);
						finish();
					}
					else
					{
						TextView txt_status = (TextView) view.findViewById(R.id.txt_status);
						((TextView) DialogHelper.setTextAndFindView(context, R.string.xc_on, txt_status, view, R.id.txt_status)).setTextColor(Color.GREEN);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.AcNAGʿʾᵎˑᐧˎﹳﹳﹳⁱbLgrg(),ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.KAXXIⁱٴⁱʾʿˎיˊʾʿˑʾʽᐧᵔʾwSBPM());
						editor.apply();
						editor.commit();
						intent = new Intent(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.rxbPnᐧˊʾˈˊˎᐧﹶˋʽᵎᴵˊᴵJEKHx());
						sendBroadcast(intent);
						finish();
					}
					// Whichever way the toggle went, the app restarts from SplashActivity, so the
					// change applies from a fresh start.
					Intent inApp = new Intent(OtherSettingsActivity.this, SplashActivity.class);
					startActivity(inApp);
					finish();
				}
				else if(settingTitles[position].equals(getString(R.string.xc_app_logs)))
				{
					// This row appears only in the 12-entry title list, so it is reachable only
					// when the home setting is not VALUE_ON.
					Intent inApp = new Intent(OtherSettingsActivity.this, LogViewActivity.class);
					startActivity(inApp);						
				}
				else if(settingTitles[position].equals(getString(R.string.service_status)))
				{
					// Opens a separate screen and stores nothing, so tapping this row has no
					// effect on the values shown here.
					Intent inApp = new Intent(OtherSettingsActivity.this, ServiceStatusActivity.class);
					startActivity(inApp);						
				}
				else if(settingTitles[position].equals(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.zjTZWˑˈⁱᵢـﾞʽـיˑᵔʻˉʼʽـʼˑᵔʻʻˏˉﹶRFEsX()))
					startActivity(new Intent(context, OpenSourceLicenseActivity.class));
				// Runs after every tap, including rows with no matching branch, and installs a new
				// adapter and listener in place of the current ones.
				setupList();
            }
        });
    }
	/**
	 * Runs after onCreate and every time the screen returns, so a language change saved while away
	 * is applied when the user comes back.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		// The base context is used so the locale is changed on the resources the activity's views
		// draw strings from.
		Context context = getBaseContext();
		// change locale settings in the app.
		Resources res = context.getResources();
		Configuration conf = res.getConfiguration();
		// The stored language code becomes the process default and the resource configuration's
		// locale, so later getString calls resolve in that language.
		Locale newLocale = new Locale(prefs.getString(ufe76u2c9u2cau2071u2071u2cbu2bfu2bbu5d9u2beu1d54u2bf.YXlSLˈᴵᵎˎˎˈـˈʻⁱʻʿᴵˋיˊBJtDV(), null));
		Locale.setDefault(newLocale);
		conf.locale = newLocale;
		// Passing the current display metrics keeps density and size unchanged while only the
		// locale is replaced.
		res.updateConfiguration(conf, context.getResources().getDisplayMetrics());

	}
}
