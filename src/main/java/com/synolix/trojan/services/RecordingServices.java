package com.synolix.trojan.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The service that runs while recordings are scheduled for today; Methods starts and stops it.
public class RecordingServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
