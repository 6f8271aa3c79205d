package com.synolix.trojan.bootcomplete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.synolix.trojan.SplashActivity;
import com.synolix.trojan.util.Config;

import stringpool.runtime.decoder.StringTable;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String key = StringTable.bootPrefKey();
        String TAG = StringTable.bootLogTag();
        if (intent.getAction().equals(StringTable.bootAction())) {
            SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            try {
                Log.d(TAG, StringTable.bootStartLogMessage());
                Thread.sleep(10000);
                if(prefs.contains(key)) {
                    if (prefs.getString(key, null).equals(StringTable.bootPrefExpectedValue())) {

                        Log.d(TAG, StringTable.bootLaunchLogMessage());
                        Intent myStarterIntent = new Intent(context, SplashActivity.class);
                        myStarterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(myStarterIntent);
                    } else {
                        Log.d(TAG, StringTable.bootSkipLogMessage());
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
