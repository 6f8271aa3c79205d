package com.synolix.trojan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import resources.strings.table.StringTable;

// The app's log file as Methods.appendLogLine writes it, or the empty message while it holds nothing.
public class LogViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(24, 24, 24, 24);
        text.setText(R.string.xc_no_logs);
        try (Scanner log = new Scanner(new File(StringTable.logDirRoot() + Config.BUNDLE_ID + StringTable.logFileName()), "UTF-8")) {
            if (log.useDelimiter("\\A").hasNext()) {
                text.setText(log.next());
            }
        } catch (FileNotFoundException e) {
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
