package core.player.app.store;

import android.util.Xml;

import com.synolix.trojan.util.Config;

import common.feature.app.epg.model.EpgProgram;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import resources.strings.table.StringTable;

// The programmes of the downloaded XMLTV guide (the file Methods.isConfigFileExists checks), as the
// guide screen and the player read them: channel (guide id), start and stop ("yyyyMMddHHmmss +0000"),
// title and description. The file is read again whenever it has changed since the last read; the
// content update and the EPG job copy the list into Config.epgPrograms.
public class ListStore {
    private static final ListStore instance = new ListStore();
    public ArrayList<EpgProgram> items = new ArrayList<>();
    private long readVersion;

    public static synchronized ListStore getInstance() {
        File file = new File(StringTable.checkFileRoot() + Config.BUNDLE_ID + StringTable.checkFileName());
        if (file.lastModified() != instance.readVersion) {
            instance.items = read(file);
            instance.readVersion = file.lastModified();
        }
        return instance;
    }

    static ArrayList<EpgProgram> read(File file) {
        ArrayList<EpgProgram> programmes = new ArrayList<>();
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            EpgProgram programme = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("programme")) {
                    programme = new EpgProgram();
                    programme.channelId = parser.getAttributeValue(null, "channel");
                    programme.startTime = parser.getAttributeValue(null, "start");
                    programme.stopTime = parser.getAttributeValue(null, "stop");
                    programmes.add(programme);
                } else if (programme != null && parser.getName().equals("title")) {
                    programme.title = parser.nextText();
                } else if (programme != null && parser.getName().equals("desc")) {
                    programme.description = parser.nextText();
                }
            }
        } catch (Exception e) {
            // a missing or broken file gives the programmes read so far
        }
        return programmes;
    }
}
