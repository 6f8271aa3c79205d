package common.feature.app.epg;

import android.view.View;
import android.widget.Button;

import com.synolix.trojan.epg.EPGActivityXMLTV;

// A category button of the guide: chooses its category (the button's tag) and shows its channels.
public class ChannelClickListener implements View.OnClickListener {
    final EPGActivityXMLTV activity;

    public ChannelClickListener(EPGActivityXMLTV activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EPGActivityXMLTV.selectedCategoryId = (String) v.getTag();
        EPGActivityXMLTV.selectedCategoryTitle = ((Button) v).getText().toString();
        EPGActivityXMLTV.highlightSelectedCategory(activity);
    }
}
