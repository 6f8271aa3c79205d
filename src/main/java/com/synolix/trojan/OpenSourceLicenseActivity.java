package com.synolix.trojan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;

import java.util.Scanner;

// The licences of the libraries the app ships, from the text resource open_source_licenses.
public class OpenSourceLicenseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(24, 24, 24, 24);
        try (Scanner licences = new Scanner(getResources().openRawResource(R.raw.open_source_licenses), "UTF-8")) {
            text.setText(licences.useDelimiter("\\A").next());
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
