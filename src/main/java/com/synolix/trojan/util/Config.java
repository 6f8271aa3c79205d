package com.synolix.trojan.util;

// The app's constants: its preference file and the API server, which is this machine.
public class Config {
    public static String BUNDLE_ID = "com.nitrohd.xcpro";
    public static String SERVER_API = "http://localhost:8086/";
    public static String deviceKey = "xcpro-device";
    // The settings' app info: the licence id (it reads 12 characters or more) and the title.
    public static String LICENSE_ID = "XCPRO-LICENCE-000000000001";
    public static String APP_TITLE = "XC Pro";
    // The build's configuration; "bouquet" builds show only the categories of the stored bouquet.
    public static String configMode = "standard";
    // The live channels (rows of channel keys) that ChannelListActivity loaded last.
    public static org.json.JSONArray channelsJson;
    public static String apiSeed = "xcpro-api";
    public static String userAgent = "XCPro/1.0";
    // The guide programmes in memory: the downloaded XMLTV guide (core.player.app.store.ListStore)
    // after a content update or the EPG job, else the stored guide rows (com.synolix.trojan.EpgLoader);
    // and the guide rows PlayStreamEPGActivity rebuilt last.
    public static java.util.List<common.feature.app.epg.model.EpgProgram> epgPrograms;
    public static org.json.JSONArray epgData;
    public static String appName = "XC Pro";
}
