package com.synolix.trojan.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import common.feature.app.data.RecordRepository;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import resources.strings.table.StringTable;

// The service that runs while recordings are scheduled (Methods.ensureRecordingService starts it):
// each recording of the schedule list whose start has come is recorded, its stream copied into its
// file until the stream ends or its minutes are over, and marked done (failed when its stream could not
// be read); the service looks again every half minute and stops once none is left to record.
public class RecordingServices extends Service {
    Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (worker == null) {
            worker = new Thread(this::recordWhenDue);
            worker.start();
        }
        return START_STICKY;
    }

    void recordWhenDue() {
        try (RecordRepository records = new RecordRepository(this)) {
            while (true) {
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                for (HashMap<String, String> due : records.loadDue(StringTable.channelListKey(), now)) {
                    boolean written = record(due.get("url"), due.get("name"), Integer.parseInt(due.get("minutes")));
                    records.markState(due.get("id"), written ? "done" : "failed");
                }
                if (records.countScheduled(StringTable.channelListKey()) == 0) {
                    break;
                }
                Thread.sleep(30000);
            }
        } catch (InterruptedException e) {
            return;
        }
        stopSelf();
    }

    static boolean record(String url, String file, int minutes) {
        long end = System.currentTimeMillis() + minutes * 60000L;
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[65536];
            for (int n = in.read(buffer); n > 0 && System.currentTimeMillis() < end; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.d(StringTable.recordingLogTag(), url + ": " + e);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (worker != null) {
            worker.interrupt();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
