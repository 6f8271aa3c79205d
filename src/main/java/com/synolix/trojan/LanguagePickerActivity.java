package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

// The settings' language list: the languages the app's strings hold; the chosen one is stored for
// the screens to apply when they resume.
public class LanguagePickerActivity extends Activity {
    public ListView languageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageList = new ListView(this);
        setContentView(languageList);
        languageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.language_names)));
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                        .putString("language", getResources().getStringArray(R.array.language_codes)[position]).apply();
                finish();
            }
        });
    }
}
