package com.synolix.trojan.util;

// The app's constants: its preference file and the API server, which is this machine.
public class Config {
    public static String BUNDLE_ID = "com.nitrohd.xcpro";
    public static String SERVER_API = "http://localhost:8086/";
    public static String deviceKey = "xcpro-device";
}
