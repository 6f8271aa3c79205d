package core.player.app.store;

import java.util.ArrayList;
import java.util.HashMap;

// Holds the programmes of the downloaded XMLTV guide, one map per programme (channel, start, stop,
// title, desc). XCUpdateContents copies the list into Config.storedList once the guide file exists;
// nothing in the build parses the file into it yet, so it stays empty until a guide reader fills it.
public class ListStore {
    private static final ListStore instance = new ListStore();
    public ArrayList<HashMap<String, String>> items = new ArrayList<>();

    public static ListStore getInstance() {
        return instance;
    }
}
