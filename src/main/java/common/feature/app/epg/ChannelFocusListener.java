package common.feature.app.epg;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.nitrohd.xcpro.R;
import com.synolix.trojan.epg.EPGActivityXMLTV;

// A category button of the guide is marked while it has the focus.
public class ChannelFocusListener implements View.OnFocusChangeListener {
    final EPGActivityXMLTV activity;
    final Button button;

    public ChannelFocusListener(EPGActivityXMLTV activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        button.setBackgroundColor(hasFocus ? activity.getColor(R.color.button_focused) : Color.TRANSPARENT);
    }
}
