package com.synolix.trojan.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The background service that a profile switch (UsersHistoryActivity) stops while it runs.
public class OTRServices extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
