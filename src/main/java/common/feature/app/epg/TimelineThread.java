package common.feature.app.epg;

import android.os.Handler;
import android.os.Looper;

import com.synolix.trojan.epg.EPGActivityXMLTV;
import com.synolix.trojan.util.Methods;

// The guide's clock: every minute, until interrupted, the date beside the timeline is brought up to date.
public class TimelineThread extends Thread {
    final EPGActivityXMLTV activity;

    public TimelineThread(EPGActivityXMLTV activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EPGActivityXMLTV.handler = new Handler(Looper.getMainLooper());
        EPGActivityXMLTV.pendingRunnable = () -> activity.leftDateView.setText(Methods.getFormattedDate());
        while (!isInterrupted()) {
            EPGActivityXMLTV.handler.post(EPGActivityXMLTV.pendingRunnable);
            try {
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
