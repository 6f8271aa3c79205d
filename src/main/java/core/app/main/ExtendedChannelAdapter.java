package core.app.main;

import com.synolix.trojan.ChannelListActivity;

import java.util.ArrayList;
import java.util.HashMap;

// The channel grid of the "extended" load type (rows of sixteen channel keys).
public class ExtendedChannelAdapter extends ChannelAdapter {
    public ExtendedChannelAdapter(ChannelListActivity activity, ArrayList<HashMap<String, String>> rows) {
        super(activity, rows);
    }
}
