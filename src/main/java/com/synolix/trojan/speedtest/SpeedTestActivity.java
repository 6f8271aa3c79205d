package com.synolix.trojan.speedtest;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.util.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

// The settings' speed test: times a download of a fixed size from the app's API and shows the
// speed it gives in Mbit/s.
public class SpeedTestActivity extends Activity {
    public static final int TEST_BYTES = 2 * 1024 * 1024;
    public TextView speedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        speedText = findViewById(R.id.txt_speed);
        speedText.setText(R.string.xc_speed_testing);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String shown;
                try (InputStream in = new URL(Config.SERVER_API + "speedtest.php?size=" + TEST_BYTES).openStream()) {
                    long start = SystemClock.elapsedRealtime();
                    long bytes = 0;
                    byte[] buffer = new byte[16384];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes += n;
                    }
                    long millis = Math.max(1, SystemClock.elapsedRealtime() - start);
                    shown = getString(R.string.xc_speed_result, String.format(Locale.US, "%.2f", bytes * 8 / 1000.0 / millis));
                } catch (Exception e) {
                    shown = getString(R.string.xc_speed_failed);
                }
                final String text = shown;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        speedText.setText(text);
                    }
                });
            }
        }).start();
    }
}
