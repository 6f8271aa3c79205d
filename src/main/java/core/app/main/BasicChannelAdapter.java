package core.app.main;

import com.synolix.trojan.ChannelListActivity;

import java.util.ArrayList;
import java.util.HashMap;

// The channel grid of the "basic" load type (rows of twelve channel keys).
public class BasicChannelAdapter extends ChannelAdapter {
    public BasicChannelAdapter(ChannelListActivity activity, ArrayList<HashMap<String, String>> rows) {
        super(activity, rows);
    }
}
