package com.synolix.trojan.util;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import core.app.shared.helpers.DialogHelper;
import common.feature.app.model.RecordItem;
import common.feature.app.model.ChannelItem;
import common.feature.app.data.AccountRepository;
import common.feature.app.data.RecordLoader;
import common.feature.app.data.RecordRepository;
import common.feature.app.data.ChannelHolder;
import common.feature.app.data.ProgressSync;
import core.prefs.AppContainer;
import core.prefs.App;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synolix.trojan.services.RecordingServices;
import com.nitrohd.xcpro.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import resources.strings.table.StringTable;

public class Methods {

    static {
        System.loadLibrary(StringTable.libraryName());
        SignatureJNI();
    }

    public static String reformatDate(String inputPattern, String outputPattern, String dateString) {
        SimpleDateFormat input = new SimpleDateFormat(inputPattern);
        SimpleDateFormat output = new SimpleDateFormat(outputPattern);

        try {
            Date date = input.parse(dateString);
            return output.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String decodeBase64(String encoded) {
        byte[] decodedBytes = Base64.decode(encoded.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return (new String(decodedBytes));
    }

    public static void clearExternalData() {
        File dir = new File(
                DialogHelper.buildPath(
                DialogHelper.newBuilder(StringTable.clearDirRoot()),
                Config.BUNDLE_ID,
                StringTable.clearDirName()
        )
        );
        try {
            deleteRecursively(dir);
        } catch (IOException ignored) {
        }
    }

    public static native String SignatureJNI();

    public static void deleteLogFile() {
        String TAG = StringTable.logTag();
        try {
            File file = new File(
                    StringTable.logFileDirPrefix()
                            + Config.BUNDLE_ID
                            + StringTable.logFileSuffix()
            );
            if (file.exists()) {
                Log.d(TAG, StringTable.deleteLogMessage());
                file.delete();
            }
        } catch (Exception e) {
            Log.e(
                    TAG,
                    DialogHelper.newBuilder(StringTable.deleteLogErrorPrefix())
                            .append(e.getMessage())
                            .toString()
            );
        }
    }

    public static void deleteRecursively(File dirFile) throws FileNotFoundException {
        if (dirFile.isDirectory()) {
            File[] files = dirFile.listFiles();
            for (File file : files) {
                deleteRecursively(file);
            }
        }
        boolean deleted = dirFile.delete();
        if (!deleted) {
            throw new FileNotFoundException(
                    StringTable.notDeletedMessage() + dirFile
            );
        }
    }

    public static void deleteFileAtPath(String filePath) {
        String logTag = StringTable.fileTag();
        try {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d(
                        logTag,
                        StringTable.deletingPrefix()
                                + filePath
                                + StringTable.deletingSuffix()
                );
                file.delete();
            }
        } catch (Exception e) {
            Log.e(
                    logTag,
                    DialogHelper.newBuilder(StringTable.deleteFileErrorPrefix())
                    .append(e.getMessage())
                    .toString()
            );
        }
    }

    public static boolean hasNetworkInterface(String interfaceName) {
        List<String> interfaceNames = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface intf : Collections.list(interfaces)) {
                interfaceNames.add(intf.getName());
            }
        } catch (SocketException e) {
            interfaceNames = null;
        }
        return interfaceNames.contains(interfaceName);
    }

    public static String formatHoursMinutes(int totalSeconds) {

        int leftover = totalSeconds % 3600;
        int minutes = (int) Math.floor(leftover / 60);
        String hours = "" + (int) Math.floor(totalSeconds / 3600);

        return hours
                + StringTable.hoursMinutesSeparator()
                + minutes
                + StringTable.minutesSuffix();
    }

    // Always reports a match; the label lookup does not affect the result.
    public static boolean isAppLabelMatch(Context context, String expectedLabel) {
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            appName = pm.getApplicationLabel(
                    pm.getApplicationInfo(Config.BUNDLE_ID, PackageManager.GET_ACTIVITIES)
            ).toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (appName.equals(expectedLabel)) {
            return true;
        }
        return true;
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat dateformat = new SimpleDateFormat(StringTable.dateTimePattern());
        return DialogHelper.formatNow(dateformat);
    }

    public static String getFormattedDate() {
        String lang = ((App) AppContainer.getInstance()).getString(
                StringTable.dateStyleKey(),
                StringTable.dateStyleDefault()
        );
        SimpleDateFormat dateformat;
        if (lang.equals(StringTable.dateStyleMatchValue())) {
            dateformat = new SimpleDateFormat(StringTable.matchedDatePattern());
        } else {
            dateformat = new SimpleDateFormat(StringTable.defaultDatePattern());
        }
        return dateformat.format(new Date());
    }

    public static String getCurrentTime() {
        SimpleDateFormat dateformat = new SimpleDateFormat(StringTable.timePatternForFormat());
        return DialogHelper.combine(
                DialogHelper.formatNow(dateformat),
                StringTable.timeSuffixPattern()
        );
    }

    public static String formatCurrentTime(SimpleDateFormat format) {
        return DialogHelper.formatNow(format);
    }

    public static String getCurrentDate() {
        SimpleDateFormat dateformat = new SimpleDateFormat(StringTable.datePattern());
        return dateformat.format(new Date());
    }

    public static String compareDateStrings(String dateTime1, String dateTime2) {
        String resultDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat(StringTable.dateComparePattern());
        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(dateTime1);
            d2 = sdf.parse(dateTime2);
        } catch (ParseException e) {
        }

        if (d1.after(d2)) {
            resultDate = StringTable.dateAfterResult();
            return resultDate;
        } else if (d1.before(d2)) {
            resultDate = StringTable.dateBeforeResult();
            return resultDate;
        } else if (d1.equals(d2)) {
            resultDate = StringTable.dateEqualResult();
            return resultDate;
        }
        resultDate = StringTable.dateFallbackResult();
        return resultDate;
    }

    public static String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    buf.append(String.format(StringTable.macByteFormat(), aMac));
                }
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        return String.valueOf(month + 1);
    }

    public static String getLocalIpSuffix(Context context) {
        String packedIp = "";
        String ipAddress = "";

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            search:
            for (NetworkInterface nif : interfaces) {
                List<InetAddress> addrs = Collections.list(nif.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String sAddr = addr.getHostAddress();
                    // the first address without a colon after its first character is taken
                    boolean isIPv4 = sAddr.indexOf(':') < 1;
                    if (isIPv4) {
                        ipAddress = sAddr;
                        break search;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (ipAddress.equals("") || ipAddress.equals(StringTable.fallbackTriggerAddress())) {
            try {
                WifiManager wm = (WifiManager) context.getSystemService(StringTable.wifiService());
                int val = wm.getConnectionInfo().getIpAddress();
                ipAddress = InetAddress.getByAddress(
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(val).array()
                ).getHostAddress();
            } catch (UnknownHostException ex) {
                ipAddress = null;
            }
        }

        String ipLog = StringTable.ipLogPrefix() + ipAddress;
        Log.d(StringTable.ipLogTag(), ipLog);

        String[] ipParts = ipAddress.split(StringTable.ipSplitRegex());
        if (ipParts.length > 3) {
            String suffix = ipParts[3];
            String normalized = suffix;
            if (normalized.length() == 1) {
                normalized = DialogHelper.combine(StringTable.oneCharPrefix(), normalized);
            } else if (normalized.length() == 2) {
                normalized = DialogHelper.combine(StringTable.twoCharPrefix(), normalized);
            } else if (normalized.length() == 3) {
                normalized = DialogHelper.combine(StringTable.threeCharPrefix(), normalized);
            }

            String digitsOnly = normalized.replaceAll(StringTable.suffixStripRegex(), "");
            packedIp = normalized.toUpperCase();

            String debugSuffix = StringTable.ipDebugPrefix() + normalized;
            String debugAfter = StringTable.ipReplaceLogPrefix() + digitsOnly;

            Log.d(StringTable.ipLogTag(), debugSuffix);
            Log.d(StringTable.ipLogTag(), debugAfter);
        }

        return packedIp;
    }

    public static ArrayList<HashMap<String, String>> loadHistoryList(String key, Context context) {
        SharedPreferences settings;
        List<HashMap<String, String>> liste;
        settings = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = settings.getString(key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
            }.getType();
            liste = gson.fromJson(json, type);
        }
        return (ArrayList<HashMap<String, String>>) liste;
    }

    public static String getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year);
    }

    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        int perm = 0;
        if (context != null) {
            perm = ContextCompat.checkSelfPermission(context, StringTable.requiredPermission());
        }
        return perm == 0;
    }

    public static boolean isConfigFileExists() {
        File file = new File(
                DialogHelper.buildPath(
                        DialogHelper.newBuilder(StringTable.checkFileRoot()),
                        Config.BUNDLE_ID,
                        StringTable.checkFileName()
                )
        );
        return file.exists();
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return StringTable.expectedStorageState().equals(state);
    }

    public static boolean isEmulatorModel() {
        return android.os.Build.MODEL.contains(StringTable.modelToken());
    }

    public static boolean checkRegistration(Context context) {
        List<String> emails = new ArrayList<>();
        RecordLoader recordLoaderDb = new RecordLoader(context);

        emails.clear();
        ArrayList<RecordItem> _items = recordLoaderDb.loadRecords(
                ((App) AppContainer.getInstance()).getString(StringTable.channelKey(), "")
        );
        String activationKey = StringTable.channelStatusKey();
        for (int i = 0; i < _items.size(); i++) {
            if (_items.get(i).name.toLowerCase().equals(StringTable.targetChannelType())) {
                if (toDayMonth(getCurrentDateTime()).equals(_items.get(i).date)) {
                    DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, activationKey, true);
                    return true;
                } else {
                    String resultDate;
                    resultDate = compareDateStrings(getCurrentDate(), _items.get(i).date);
                    if (resultDate.equals(StringTable.registrationCompareResult())) {
                        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, activationKey, true);
                        return true;
                    }
                }
            }
        }
        DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, activationKey, false);
        return false;
    }

    public static boolean isEmulatorOrOnline(Context context) {
        String logTag = StringTable.deviceCheckTag();
        Log.d(logTag, StringTable.deviceCheckMessage());
        boolean emulator = false;
        boolean connectedToNetwork = false;
        String brandPrefix = StringTable.brandPrefix();
        if (Build.BRAND.startsWith(brandPrefix) && Build.DEVICE.startsWith(brandPrefix)) {
            emulator = true;
        } else if (Build.FINGERPRINT.startsWith(brandPrefix)) {
            emulator = true;
        } else if (Build.FINGERPRINT.startsWith(StringTable.fingerprintPrefix())) {
            emulator = true;
        } else if (Build.HARDWARE.contains(StringTable.firstHardwareMarker())) {
            emulator = true;
        } else if (Build.HARDWARE.contains(StringTable.secondHardwareMarker())) {
            emulator = true;
        } else if (Build.MODEL.contains(StringTable.modelMarker())) {
            emulator = true;
        } else if (Build.MODEL.contains(StringTable.secondModelMarker())) {
            emulator = true;
        } else if (Build.MODEL.contains(StringTable.thirdModelMarker())) {
            emulator = true;
        } else if (Build.MANUFACTURER.contains(StringTable.manufacturerMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.firstProductMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.modelMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.secondProductMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.thirdProductMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.fourthProductMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.fifthProductMarker())) {
            emulator = true;
        } else if (Build.PRODUCT.contains(StringTable.sixthProductMarker())) {
            emulator = true;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.connectivityService());
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.isConnected()) {
                    Log.d(logTag, StringTable.connectedNetworkLog());
                    connectedToNetwork = true;
                    break;
                }
            }
        }
        if (emulator) {
            Log.d(logTag, StringTable.deviceFlaggedLog());
            return true;
        }
        return connectedToNetwork;
    }

    public static void appendLogLine(String text) {
        File logFile = new File(
                DialogHelper.buildPath(
                        DialogHelper.newBuilder(StringTable.logDirRoot()),
                        Config.BUNDLE_ID,
                        StringTable.logFileName()
                )
        );

        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                Log.d(
                        StringTable.appendLogTag(),
                        DialogHelper.newBuilder(StringTable.logWriteErrorPrefix())
                                .append(e.toString())
                                .toString()
                );
            }
        } else {
            long fileSize = logFile.length() / 1024;
            if (fileSize > 2048) {
                logFile.delete();
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    Log.d(
                            StringTable.appendLogTag(),
                            DialogHelper.newBuilder(StringTable.logWriteErrorPrefix())
                                    .append(e.toString())
                                    .toString()
                    );
                }
            }
        }

        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            Log.d(
                    StringTable.appendLogTag(),
                    DialogHelper.newBuilder(StringTable.logAppendErrorPrefix())
                            .append(e.toString())
                            .toString()
            );
        }
    }

    public static boolean isFlagSet(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String regKey = StringTable.flagKey();
        return sharedPref.contains(regKey)
                && sharedPref.getString(regKey, null)
                .equals(StringTable.flagSetValue());
    }

    public static String formatSeconds(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format(StringTable.durationFormat(), hours, minutes, seconds);
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager mgr;
        mgr = (ActivityManager) context.getSystemService(StringTable.activityServiceName());
        for (ActivityManager.RunningServiceInfo ser : mgr.getRunningServices(Integer.MAX_VALUE)) {
            String serviceName = ser.service.getClassName();
            String serviceLabel = String.format(StringTable.serviceFormatMessage(), serviceName);
            Log.d(StringTable.serviceLogTag(), serviceLabel);
            if (ser.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    public static String compareTimeStrings(String dateTime1, String dateTime2) {
        String resultTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat(StringTable.dateCompareFormat());
        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(dateTime1);
            d2 = sdf.parse(dateTime2);
        } catch (ParseException e) {
        }

        if (d1.after(d2)) {
            resultTime = StringTable.compareAfterResult();
        } else if (d1.before(d2)) {
            resultTime = StringTable.compareBeforeResult();
        } else {
            resultTime = StringTable.compareEqualResult();
        }
        return resultTime;
    }

    public static boolean isTelevision(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(StringTable.uiModeService());
        return (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
    }

    public static String compareDatesWithFormat(String dateTime1, String dateTime2, SimpleDateFormat getSdf) {
        String resultTime = "";
        Date d1 = null;
        Date d2 = null;

        try {
            d1 = getSdf.parse(dateTime1);
            d2 = getSdf.parse(dateTime2);
        } catch (ParseException e) {
        }

        if (d1.after(d2)) {
            resultTime = StringTable.customAfterResult();
        } else if (d1.before(d2)) {
            resultTime = StringTable.customBeforeResult();
        } else {
            resultTime = StringTable.customEqualResult();
        }
        return resultTime;
    }

    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean isValid = Patterns.WEB_URL.matcher(url).matches();
        if (!isValid) {
            String urlString = DialogHelper.combine(url, "");
            if (URLUtil.isNetworkUrl(urlString)) {
                try {
                    new URL(urlString);
                    isValid = true;
                } catch (Exception e) {
                }
            }
        }
        return isValid;
    }

    public static String offsetDateString(Context context, String offsetDate) {
        String serverDateFormat_str = StringTable.serverDatePattern();
        SimpleDateFormat serverDateFormat = new SimpleDateFormat(serverDateFormat_str);
        SimpleDateFormat currentTimeFormat = new SimpleDateFormat(StringTable.currentTimePattern(), Locale.getDefault());
        String currentTime = currentTimeFormat.format(System.currentTimeMillis());
        String splitSep = StringTable.splitSeparator();
        String[] splitt = offsetDate.split(splitSep);
        int offsetHours = 0;
        int offsetMinutes = 0;
        Date serverDate = new Date();
        Date deviceDate = new Date();
        try {
            serverDate = serverDateFormat.parse(offsetDate);
            deviceDate = serverDateFormat.parse(
                    splitt[0] + splitSep + currentTime
            );
            long diff = serverDate.getTime() - deviceDate.getTime();
            offsetHours = (int) diff / (1000 * 60 * 60);
            offsetMinutes = (int) (diff % (1000 * 60 * 60)) / (1000 * 60);
        } catch (ParseException e) {
            Log.d(StringTable.parseErrorTag(), String.valueOf(e));
        }
        String offsetTime = StringTable.offsetTimePattern();
        SimpleDateFormat timeFormat = new SimpleDateFormat(offsetTime);
        Date lastDate = null;
        try {
            lastDate = timeFormat.parse(splitt[0]);
        } catch (ParseException e) {
        }
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(lastDate);
        rightNow.add(Calendar.HOUR_OF_DAY, offsetHours);
        rightNow.add(Calendar.MINUTE, offsetMinutes);
        offsetTime = timeFormat.format(rightNow.getTime());
        return offsetTime;
    }

    public static void clearAllData(Context context) {
        SharedPreferences startup_pref = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        AccountRepository AccountDb = new AccountRepository(context);
        ChannelHolder DBDatabase = new ChannelHolder(context);
        ProgressSync DBProgress = new ProgressSync(context);

        SharedPreferences.Editor prefEdit = startup_pref.edit();
        prefEdit.remove(StringTable.removedPrefKey1()).commit();
        prefEdit.remove(StringTable.removedPrefKey2()).commit();
        prefEdit.remove(StringTable.removedPrefKey3()).commit();
        prefEdit.remove(StringTable.removedPrefKey4()).commit();
        prefEdit.remove(StringTable.removedPrefKey5()).commit();
        prefEdit.remove(StringTable.removedPrefKey6()).commit();
        prefEdit.remove(StringTable.removedPrefKey7()).commit();
        prefEdit.remove(StringTable.removedPrefKey8()).commit();
        prefEdit.remove(StringTable.removedPrefKey9()).commit();
        prefEdit.remove(StringTable.removedPrefKey10()).commit();
        prefEdit.remove(StringTable.removedPrefKey11()).commit();
        prefEdit.remove(StringTable.removedPrefKey12()).commit();
        prefEdit.remove(StringTable.removedPrefKey13()).commit();
        prefEdit.remove(StringTable.removedPrefKey14()).commit();
        prefEdit.remove(StringTable.removedPrefKey15()).commit();
        prefEdit.remove(StringTable.removedPrefKey16()).commit();
        prefEdit.remove(StringTable.removedPrefKey17()).commit();
        prefEdit.remove(StringTable.removedPrefKey18()).commit();
        prefEdit.remove(StringTable.removedPrefKey19()).commit();
        prefEdit.remove(StringTable.removedPrefKey20()).commit();

        String checkedKey1 = StringTable.checkedPrefKey1();
        if (startup_pref.contains(checkedKey1)) {
            prefEdit.remove(checkedKey1).commit();
        }
        String checkedKey2 = StringTable.checkedPrefKey2();
        if (startup_pref.contains(checkedKey2)) {
            prefEdit.remove(checkedKey2).commit();
        }
        String checkedKey3 = StringTable.checkedPrefKey3();
        if (startup_pref.contains(checkedKey3)) {
            prefEdit.remove(checkedKey3).commit();
        }
        String checkedKey4 = StringTable.checkedPrefKey4();
        if (startup_pref.contains(checkedKey4)) {
            prefEdit.remove(checkedKey4).commit();
        }
        String checkedKey5 = StringTable.checkedPrefKey5();
        if (startup_pref.contains(checkedKey5)) {
            prefEdit.remove(checkedKey5).commit();
        }
        if (startup_pref.contains(checkedKey5)) {
            prefEdit.remove(checkedKey5).commit();
        }
        if (startup_pref.contains(checkedKey5)) {
            prefEdit.remove(checkedKey5).commit();
        }
        String checkedKey6 = StringTable.checkedPrefKey6();
        if (startup_pref.contains(checkedKey6)) {
            prefEdit.remove(checkedKey6).commit();
        }
        prefEdit.apply();
        AccountDb.clearAll();
        SQLiteDatabase db = DBDatabase.getWritableDatabase();
        db.delete(StringTable.dbTable1(), null, null);
        db.delete(StringTable.dbTable2(), null, null);
        db.delete(StringTable.dbTable3(), null, null);
        db.delete(StringTable.dbTable4(), null, null);
        db.delete(StringTable.dbTable5(), null, null);
        db.delete(StringTable.dbTable6(), null, null);
        db.delete(StringTable.dbTable7(), null, null);
        db.delete(StringTable.dbTable8(), null, null);
        db.close();
        Log.d(StringTable.dbCleanupTag(), StringTable.dbCleanupMessage());
        SQLiteDatabase db_channels_progress = DBProgress.getWritableDatabase();
        db_channels_progress.delete(StringTable.dbTable9(), null, null);
        db_channels_progress.close();
        Methods.deleteLogFile();
    }

    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder();
        String characterSet = StringTable.randomAlphabet();
        Random random = new Random();
        int length = characterSet.length();
        for (int i = 0; i < len; i++) {
            int index = random.nextInt(length);
            char randomChar = characterSet.charAt(index);
            sb.append(randomChar);
        }
        return sb.toString();
    }

    // Always reports true, whatever the package name.
    public static boolean isOwnPackage(Context context, String pkgNamePrefix) {
        if (pkgNamePrefix.equals(context.getApplicationContext().getPackageName())) {
            return true;
        }
        return true;
    }

    public static String getSessionCode(Context context) {
        SharedPreferences settings = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String sessionData = settings.getString(StringTable.sessionCodeKey(), null);
        char firstChar = sessionData.charAt(0);
        char lastChar = sessionData.charAt(sessionData.length() - 1);
        String codeFormatted = String.valueOf((int) firstChar)
                + (int) lastChar;
        DialogHelper.logValue(StringTable.sessionCodeTag(), sessionData, StringTable.sessionCodeLabel());
        return codeFormatted;
    }

    public static void saveHistoryList(ArrayList<HashMap<String, String>> liste, String key, Context context) {

        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(liste);
        editor.putString(key, json);
        editor.apply();
    }

    // Whether the app's signing certificate has the given SHA-256 (hex), as a signed install has it.
    public static boolean verifySignature(Context context, String expected) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(expected);
        } catch (Exception e) {
            return false;
        }
    }

    public static String toHexHash(String input) {
        try {
            MessageDigest md;
            md = MessageDigest.getInstance(StringTable.hashAlgorithmName());
            md.update(input.getBytes());
            byte[] mdbytes = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mdbytes.length; i++) {
                sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static void startServiceIfStopped(Context context, Class<?> serviceClass) {
        Log.d(StringTable.startServiceTag(), StringTable.startServiceMessage());
        if (!isServiceRunning(context, serviceClass)) {
            Intent start_intent = new Intent(context, serviceClass);
            context.startService(start_intent);
        }
    }

    public static int getMinutesBetween(Date t1, Date t2) {
        int jobinterval = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringTable.minutesDateFormat());
            long diff = t2.getTime() - t1.getTime();
            if (diff < 0) {
                Date date1 = sdf.parse(StringTable.wrapStartTime());
                Date date2 = sdf.parse(StringTable.wrapEndTime());
                diff = date1.getTime() - t1.getTime();
                diff += (t2.getTime() - date2.getTime());
            }
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            diff -= days * (1000 * 60 * 60 * 24);
            int hours = (int) (diff / (1000 * 60 * 60));
            int minutes = (int) (diff - (1000 * 60 * 60 * hours)) / (1000 * 60);
            jobinterval = hours * 60 + minutes;
        } catch (ParseException e) {
            jobinterval = 0;
        }

        return jobinterval;
    }

    public static void ensureRecordingService(Context context) {
        String msg;
        int statusCheck = 0;
        boolean isServiceRunning;
        App mApp = (App) AppContainer.getInstance();
        String key = StringTable.ensureRecordingFlagKey();
        boolean flag = mApp.getBoolean(key, false);
        if (!flag) {
            RecordRepository recordLoaderDb = new RecordRepository(context);
            ArrayList<ChannelItem> _items = recordLoaderDb.loadDates(StringTable.channelListKey());

            for (int i = 0; i < _items.size(); i++) {
                if (getCurrentDate().equals(_items.get(i).date) || compareDateStrings(getCurrentDate(), _items.get(i).date).equals(StringTable.recordingCompareResult())) {
                    statusCheck = 1;
                    break;
                }
            }
            String tag = StringTable.recordingLogTag();
            if (statusCheck != 0) {
                isServiceRunning = Methods.isServiceRunning(context, RecordingServices.class);
                if (!isServiceRunning) {
                    startServiceIfStopped(context, RecordingServices.class);
                }
                msg = StringTable.recordingStartedMessage();
                Log.d(tag, msg);
            } else {
                stopServiceIfRunning(context, RecordingServices.class);
                msg = StringTable.recordingStoppedMessage();
                Log.d(tag, msg);
            }
        }
    }

    public static int logTimeDifference(Date lastTimeShiftDates, Date CurrentDates, SimpleDateFormat sdf) {
        int jobinterval = 0;
        try {
            Date date1 = null;
            Date date2 = null;

            long diff = CurrentDates.getTime() - lastTimeShiftDates.getTime();
            if (diff < 0) {
                date1 = sdf.parse(StringTable.shiftWrapStart());
                date2 = sdf.parse(StringTable.shiftWrapEnd());
                diff = date1.getTime() - lastTimeShiftDates.getTime();
                diff += (CurrentDates.getTime() - date2.getTime());
            }
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            diff -= (days) * (1000 * 60 * 60 * 24);
            int hours = (int) (diff / (1000 * 60 * 60));
            int minutes = (int) (diff - (1000 * 60 * 60 * hours)) / (1000 * 60);

            String logstatus = "";
            logstatus = StringTable.diffLogPrefix()
                    + days
                    + StringTable.diffSeparatorOne()
                    + hours
                    + StringTable.diffSeparatorTwo()
                    + minutes;
            Log.i(StringTable.timeDiffLogTag(), logstatus);
            jobinterval = (hours * 60) + minutes + (days * 24 * 60);
        } catch (ParseException e) {
            jobinterval = 0;
        }

        return jobinterval;
    }

    public static void stopServiceIfRunning(Context context, Class<?> serviceClass) {
        Log.d(StringTable.stopServiceTag(), StringTable.stopServiceMessage());
        if (isServiceRunning(context, serviceClass)) {
            Intent stop_intent = new Intent(context, serviceClass);
            context.stopService(stop_intent);
        }
    }

    public static int getHoursBetween(Date t1, Date t2) {

        long diff = t2.getTime() - t1.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        long diffHours = diff / (60 * 60 * 1000) % 24;
        int hours = 0;
        hours = (int) (diffHours + (diffDays * 24));
        return hours;
    }

    public static String toDisplayDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.dateParsePattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.dateOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static int getTotalMinutes(Date t1, Date t2) {
        int minutes = 0;
        long diff = t2.getTime() - t1.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffMinutes = diff / (60 * 1000) % 60;
        minutes = (int) (diffMinutes + (diffHours * 60) + (diffDays * 24 * 60));
        return minutes;
    }

    public static String toDisplayTime(String rawTime) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.timeParsePattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.timeOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawTime);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static void showSingleButtonDialog(String message, String title, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.xcip_dialog_single_btn, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        TextView text_title_xd = (TextView) DialogHelper.setupDialog(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringTable.dialogBackgroundColor())), alertDialog, view, R.id.txt_title_xd);
        text_title_xd.setText(title);
        Button btn_ok_x = (Button) view.findViewById(R.id.button_yes);
        btn_ok_x.setText(StringTable.dialogButtonText());
        btn_ok_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public static void storeTimeDifference(Context context, String action) {
        final SharedPreferences sharedPref = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String offsetMode;
        String offsetModeKey = StringTable.offsetModeKey();
        String offsetModeDefault = StringTable.offsetModeDefault();
        offsetMode = ((App) AppContainer.getInstance())
                .getString(offsetModeKey, offsetModeDefault);
        if (!offsetMode.equals(offsetModeDefault)) {
            SharedPreferences.Editor editr = sharedPref.edit();
            String defaultTime = StringTable.defaultTimeValue();
            editr.putString(StringTable.hoursPrefKey(), defaultTime);
            editr.putString(StringTable.minutesPrefKey(), defaultTime);
            editr.apply();
            editr.commit();
        } else {
            String hoursKey = StringTable.hoursPrefKey();
            String minutesKey = StringTable.minutesPrefKey();
            String serverTimeZone;
            String savedDate_phone;
            String timeZoneKey = StringTable.timeZonePrefKey();
            serverTimeZone = sharedPref.getString(timeZoneKey, null);
            String timeZonePattern = StringTable.timeZonePattern();
            SimpleDateFormat sdfDate_phone = new SimpleDateFormat(timeZonePattern);
            sdfDate_phone.setTimeZone(TimeZone.getDefault());
            Date now_phone = new Date();
            savedDate_phone = sdfDate_phone.format(now_phone);

            int hours = 0;
            int minutes = 0;
            SimpleDateFormat sdfDate_server = new SimpleDateFormat(timeZonePattern);
            sdfDate_server.setTimeZone(TimeZone.getTimeZone(serverTimeZone));
            sdfDate_server.format(now_phone);
            try {
                Date date_phone = sdfDate_phone.parse(savedDate_phone);
                Date date_server = sdfDate_server.parse(savedDate_phone);
                long diff = date_server.getTime() - date_phone.getTime();
                hours = (int) diff / (1000 * 60 * 60);
                minutes = (int) (diff % (1000 * 60 * 60)) / (1000 * 60);
            } catch (ParseException error) {
                minutes = 0;
            }
            if (!sharedPref.contains(hoursKey)) {
                SharedPreferences.Editor editr = sharedPref.edit();
                editr.putString(hoursKey, String.valueOf(hours));
                editr.putString(minutesKey, String.valueOf(minutes));
                editr.apply();
                editr.commit();
            } else if (action.equals(StringTable.updateModeValue())) {
                SharedPreferences.Editor editr2 = sharedPref.edit();
                editr2.putString(hoursKey, String.valueOf(hours));
                editr2.putString(minutesKey, String.valueOf(minutes));
                editr2.apply();
                editr2.commit();
            }
        }
    }

    public static String toShortDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.shortInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.shortOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String formatDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.longInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.longOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toIsoDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.isoInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.isoOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toPrettyDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.prettyInputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return new SimpleDateFormat(StringTable.prettyOutputPattern()).format(date);
    }

    public static String reformatDateWithPatterns(Context context, String rawDate, String storedPattern, String targetPattern) {
        context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        SimpleDateFormat format = new SimpleDateFormat(storedPattern);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(targetPattern);
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toCompactDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.compactInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.compactOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toSlashDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.slashInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.slashOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toDashDate(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.dashInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.dashOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toTimeStamp(String rawDate) {
        String logMessage = StringTable.logPrefix() + rawDate;
        Log.d(StringTable.timeStampLogTag(), logMessage);
        SimpleDateFormat format = new SimpleDateFormat(StringTable.timeStampInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.timeStampOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toTimeOfDay(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.timeOfDayInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.timeOfDayOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String toDayMonth(String rawDate) {
        SimpleDateFormat format = new SimpleDateFormat(StringTable.dayMonthInputPattern());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringTable.dayMonthOutputPattern());
        Date date = null;
        try {
            date = format.parse(rawDate);
        } catch (ParseException e) {
        }
        return dateTimeFormat.format(date);
    }

    public static String formatUnixTime(String unix_time) {
        long unixSeconds = Long.parseLong(unix_time);
        long millis = unixSeconds * 1000L;
        Object date = DateFormat.format(StringTable.millisDateFormat(), millis);
        return String.valueOf(date);
    }
}
