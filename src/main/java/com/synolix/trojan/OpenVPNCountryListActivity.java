/*
 * Shows a list of country names and passes the tapped one back by writing it into the static field
 * OpenVPNAddConfigActivity.defaultCountry before closing. onCreate inflates the layout, builds the
 * countries array from StringTable getters, wraps it in a CountryListAdapter and sets up two ways
 * out. The close button finishes without touching defaultCountry, and a row tap sets it first. No
 * result Intent is set, so the choice travels only through that static field.
 */
package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import app.ui.adapter.CountryListAdapter;

import com.nitrohd.xcpro.R;

import strings.country.table.StringTable;

public class OpenVPNCountryListActivity extends Activity {
	/**
	 * Holds the activity itself so the adapter constructor and the anonymous listeners can use a
	 * Context without writing OpenVPNCountryListActivity.this.
	 */
	public Context context = this;
	/**
	 * Rebuilt in each onCreate with 247 entries (indices 0 to 246). Row taps index straight into
	 * it, so its order decides which string each list position yields.
	 */
	public String[] countries;
	public ImageButton closeButton;
	public ListView countryList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before the findViewById calls below, because they search only the inflated
		// layout. If that layout lacked btn_close or listView, the lookups would return null and
		// the listener setup further down would throw a NullPointerException.
		setContentView(R.layout.activity_openvpn_country_list);

		//Set close button
		closeButton = (ImageButton) findViewById(R.id.btn_close);

		//Set country list
		countryList = (ListView) findViewById(R.id.listView);

		// These entries appear twice in the list, so each is read once and reused
		String entry0 = StringTable.country0();
		String entry1 = StringTable.country1();
		String entry2 = StringTable.country2();
		String entry3 = StringTable.country3();
		String entry4 = StringTable.country4();
		String entry5 = StringTable.country5();

		//Get countries
		countries = new String[]{
				entry0,
				entry1,
				entry2,
				entry3,
				entry4,
				entry5,
				StringTable.country6(),
				StringTable.country7(),
				StringTable.country8(),
				StringTable.country9(),
				StringTable.country10(),
				StringTable.country11(),
				StringTable.country12(),
				StringTable.country13(),
				StringTable.country14(),
				StringTable.country15(),
				StringTable.country16(),
				StringTable.country17(),
				StringTable.country18(),
				StringTable.country19(),
				StringTable.country20(),
				StringTable.country21(),
				StringTable.country22(),
				StringTable.country23(),
				StringTable.country24(),
				StringTable.country25(),
				StringTable.country26(),
				StringTable.country27(),
				StringTable.country28(),
				StringTable.country29(),
				StringTable.country30(),
				StringTable.country31(),
				StringTable.country32(),
				StringTable.country33(),
				StringTable.country34(),
				StringTable.country35(),
				StringTable.country36(),
				StringTable.country37(),
				StringTable.country38(),
				StringTable.country39(),
				StringTable.country40(),
				StringTable.country41(),
				StringTable.country42(),
				StringTable.country43(),
				StringTable.country44(),
				StringTable.country45(),
				StringTable.country46(),
				StringTable.country47(),
				StringTable.country48(),
				StringTable.country49(),
				StringTable.country50(),
				StringTable.country51(),
				StringTable.country52(),
				StringTable.country53(),
				StringTable.country54(),
				StringTable.country55(),
				StringTable.country56(),
				StringTable.country57(),
				entry2,
				StringTable.country59(),
				StringTable.country60(),
				StringTable.country61(),
				StringTable.country62(),
				StringTable.country63(),
				StringTable.country64(),
				StringTable.country65(),
				StringTable.country66(),
				StringTable.country67(),
				StringTable.country68(),
				StringTable.country69(),
				StringTable.country70(),
				StringTable.country71(),
				StringTable.country72(),
				StringTable.country73(),
				StringTable.country74(),
				StringTable.country75(),
				entry3,
				StringTable.country77(),
				StringTable.country78(),
				StringTable.country79(),
				StringTable.country80(),
				StringTable.country81(),
				StringTable.country82(),
				StringTable.country83(),
				StringTable.country84(),
				StringTable.country85(),
				StringTable.country86(),
				StringTable.country87(),
				StringTable.country88(),
				StringTable.country89(),
				StringTable.country90(),
				StringTable.country91(),
				StringTable.country92(),
				StringTable.country93(),
				StringTable.country94(),
				StringTable.country95(),
				StringTable.country96(),
				StringTable.country97(),
				StringTable.country98(),
				StringTable.country99(),
				StringTable.country100(),
				StringTable.country101(),
				StringTable.country102(),
				StringTable.country103(),
				StringTable.country104(),
				StringTable.country105(),
				StringTable.country106(),
				StringTable.country107(),
				StringTable.country108(),
				entry5,
				StringTable.country110(),
				StringTable.country111(),
				StringTable.country112(),
				StringTable.country113(),
				StringTable.country114(),
				StringTable.country115(),
				StringTable.country116(),
				StringTable.country117(),
				StringTable.country118(),
				StringTable.country119(),
				StringTable.country120(),
				StringTable.country121(),
				StringTable.country122(),
				StringTable.country123(),
				StringTable.country124(),
				StringTable.country125(),
				StringTable.country126(),
				StringTable.country127(),
				StringTable.country128(),
				StringTable.country129(),
				StringTable.country130(),
				StringTable.country131(),
				StringTable.country132(),
				StringTable.country133(),
				StringTable.country134(),
				StringTable.country135(),
				StringTable.country136(),
				StringTable.country137(),
				StringTable.country138(),
				StringTable.country139(),
				StringTable.country140(),
				StringTable.country141(),
				StringTable.country142(),
				StringTable.country143(),
				StringTable.country144(),
				StringTable.country145(),
				StringTable.country146(),
				StringTable.country147(),
				StringTable.country148(),
				StringTable.country149(),
				StringTable.country150(),
				StringTable.country151(),
				StringTable.country152(),
				StringTable.country153(),
				StringTable.country154(),
				StringTable.country155(),
				StringTable.country156(),
				StringTable.country157(),
				StringTable.country158(),
				StringTable.country159(),
				StringTable.country160(),
				StringTable.country161(),
				entry4,
				StringTable.country163(),
				StringTable.country164(),
				StringTable.country165(),
				StringTable.country166(),
				StringTable.country167(),
				StringTable.country168(),
				StringTable.country169(),
				StringTable.country170(),
				StringTable.country171(),
				StringTable.country172(),
				StringTable.country173(),
				StringTable.country174(),
				StringTable.country175(),
				StringTable.country176(),
				StringTable.country177(),
				StringTable.country178(),
				StringTable.country179(),
				StringTable.country180(),
				StringTable.country181(),
				StringTable.country182(),
				StringTable.country183(),
				StringTable.country184(),
				StringTable.country185(),
				StringTable.country186(),
				StringTable.country187(),
				StringTable.country188(),
				StringTable.country189(),
				StringTable.country190(),
				StringTable.country191(),
				StringTable.country192(),
				StringTable.country193(),
				StringTable.country194(),
				StringTable.country195(),
				StringTable.country196(),
				StringTable.country197(),
				StringTable.country198(),
				StringTable.country199(),
				StringTable.country200(),
				StringTable.country201(),
				StringTable.country202(),
				StringTable.country203(),
				StringTable.country204(),
				StringTable.country205(),
				StringTable.country206(),
				StringTable.country207(),
				StringTable.country208(),
				StringTable.country209(),
				StringTable.country210(),
				StringTable.country211(),
				StringTable.country212(),
				StringTable.country213(),
				StringTable.country214(),
				StringTable.country215(),
				StringTable.country216(),
				StringTable.country217(),
				StringTable.country218(),
				StringTable.country219(),
				StringTable.country220(),
				StringTable.country221(),
				StringTable.country222(),
				StringTable.country223(),
				StringTable.country224(),
				StringTable.country225(),
				entry1,
				StringTable.country227(),
				entry0,
				StringTable.country229(),
				StringTable.country230(),
				StringTable.country231(),
				StringTable.country232(),
				StringTable.country233(),
				StringTable.country234(),
				StringTable.country235(),
				StringTable.country236(),
				StringTable.country237(),
				StringTable.country238(),
				StringTable.country239(),
				StringTable.country240(),
				StringTable.country241(),
				StringTable.country242(),
				StringTable.country243(),
				StringTable.country244(),
				StringTable.country245(),
				StringTable.country246()
		};

		//Handle button activity
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Finishing here leaves OpenVPNAddConfigActivity.defaultCountry exactly as it was
				// before this screen opened, so the close button acts as a cancel.
				finish();
			}
		});

		// The adapter receives the same countries reference that the item-click handler reads
		// from. Tapped rows map to the right strings only as long as the adapter presents entries
		// in array order without sorting or filtering.
		CountryListAdapter adapter = new CountryListAdapter(context, countries);

		countryList.setAdapter(adapter);
		// Making the list focusable and requesting focus sends keyboard or D-pad input to the list
		// when the screen opens, instead of to the close button.
		countryList.setFocusable(true);
		countryList.requestFocus();
		countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// position is the tapped row's index. For example, a tap on row 0 stores entry0,
				// and so does a tap on row 228. The field is written before finish(), so the value
				// is already in place by the time this activity closes.
				OpenVPNAddConfigActivity.defaultCountry = countries[position];
				finish();
			}
		});
	}
}
