package core.app.main;

import com.synolix.trojan.ChannelListActivity;
import com.synolix.trojan.util.Methods;

import java.text.SimpleDateFormat;

// The channel list's clock: shows the date and time every second until interrupted.
public class RefreshThread extends Thread {
    final ChannelListActivity activity;

    public RefreshThread(ChannelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            activity.runOnUiThread(() -> {
                activity.dateText.setText(Methods.getFormattedDate());
                activity.timeText.setText(Methods.formatCurrentTime(new SimpleDateFormat("HH:mm")));
            });
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
