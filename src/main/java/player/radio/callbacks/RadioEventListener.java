package player.radio.callbacks;

import android.util.Log;

import com.synolix.trojan.RadioPlayerActivity;

import org.videolan.libvlc.MediaPlayer;

// The radio player's events: the screen shows no state of its own beyond its buttons, so each
// event is only logged with the station's address.
public class RadioEventListener implements MediaPlayer.EventListener {
    public final RadioPlayerActivity activity;
    public final String streamUrl;

    public RadioEventListener(RadioPlayerActivity activity, String streamUrl) {
        this.activity = activity;
        this.streamUrl = streamUrl;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        Log.d("RadioPlayer", "event " + event.type + " " + streamUrl);
    }
}
