package resources.strings.table;

// Plain string table for util/Methods and ProgramRemindersActivity: preference keys, patterns, tokens, tags and messages.
public class StringTable {
    public static String libraryName() { return "native-lib"; }
    public static String hashAlgorithmName() { return "SHA-256"; }
    public static String randomAlphabet() { return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; }
    public static String requiredPermission() { return "android.permission.WRITE_EXTERNAL_STORAGE"; }
    public static String expectedStorageState() { return "mounted"; }

    public static String flagKey() { return "ui_theme_flag"; }
    public static String flagSetValue() { return "yes"; }
    public static String sessionCodeKey() { return "session_code"; }
    public static String channelKey() { return "profile_name"; }
    public static String channelStatusKey() { return "registration_active"; }
    public static String targetChannelType() { return "registration"; }
    public static String channelListKey() { return "recording_schedule"; }
    public static String ensureRecordingFlagKey() { return "recording_in_progress"; }
    public static String dateStyleKey() { return "date_style"; }
    public static String dateStyleDefault() { return "default"; }
    public static String dateStyleMatchValue() { return "us"; }
    public static String offsetModeKey() { return "timeshift_mode"; }
    public static String offsetModeDefault() { return "auto"; }
    public static String updateModeValue() { return "auto"; }
    public static String defaultTimeValue() { return "0"; }
    public static String timeZonePrefKey() { return "server_timezone"; }
    public static String hoursPrefKey() { return "tz_hours"; }
    public static String minutesPrefKey() { return "tz_minutes"; }

    public static String removedPrefKey1() { return "login_type"; }
    public static String removedPrefKey2() { return "server_url"; }
    public static String removedPrefKey3() { return "username"; }
    public static String removedPrefKey4() { return "password"; }
    public static String removedPrefKey5() { return "server_port"; }
    public static String removedPrefKey6() { return "server_protocol"; }
    public static String removedPrefKey7() { return "last_update"; }
    public static String removedPrefKey8() { return "session_code"; }
    public static String removedPrefKey9() { return "server_timezone"; }
    public static String removedPrefKey10() { return "tz_hours"; }
    public static String removedPrefKey11() { return "tz_minutes"; }
    public static String removedPrefKey12() { return "expiry_date"; }
    public static String removedPrefKey13() { return "active_profile"; }
    public static String removedPrefKey14() { return "last_channel"; }
    public static String removedPrefKey15() { return "last_category"; }
    public static String removedPrefKey16() { return "epg_last_update"; }
    public static String removedPrefKey17() { return "output_format"; }
    public static String removedPrefKey18() { return "account_status"; }
    public static String removedPrefKey19() { return "max_connections"; }
    public static String removedPrefKey20() { return "created_at"; }
    public static String checkedPrefKey1() { return "epg_url"; }
    public static String checkedPrefKey2() { return "last_vod_category"; }
    public static String checkedPrefKey3() { return "last_series_category"; }
    public static String checkedPrefKey4() { return "last_channel_position"; }
    public static String checkedPrefKey5() { return "catchup_enabled"; }
    public static String checkedPrefKey6() { return "vpn_config"; }

    public static String dbTable1() { return "live_categories"; }
    public static String dbTable2() { return "live_streams"; }
    public static String dbTable3() { return "vod_categories"; }
    public static String dbTable4() { return "vod_streams"; }
    public static String dbTable5() { return "series_categories"; }
    public static String dbTable6() { return "series"; }
    public static String dbTable7() { return "series_info"; }
    public static String dbTable8() { return "favorites"; }
    public static String dbTable9() { return "progress"; }

    public static String dateAfterResult() { return "after"; }
    public static String dateBeforeResult() { return "before"; }
    public static String dateEqualResult() { return "equal"; }
    public static String dateFallbackResult() { return "unknown"; }
    public static String compareAfterResult() { return "after"; }
    public static String compareBeforeResult() { return "before"; }
    public static String compareEqualResult() { return "equal"; }
    public static String customAfterResult() { return "after"; }
    public static String customBeforeResult() { return "before"; }
    public static String customEqualResult() { return "equal"; }
    public static String registrationCompareResult() { return "before"; }
    public static String recordingCompareResult() { return "before"; }

    public static String dateTimePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String datePattern() { return "dd-MM-yyyy"; }
    public static String dateComparePattern() { return "dd-MM-yyyy"; }
    public static String dateCompareFormat() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String matchedDatePattern() { return "MM/dd/yyyy"; }
    public static String defaultDatePattern() { return "dd/MM/yyyy"; }
    public static String timePatternForFormat() { return "HH:mm"; }
    public static String timeSuffixPattern() { return ":00"; }
    public static String serverDatePattern() { return "yyyyMMddHHmmss Z"; }
    public static String currentTimePattern() { return "Z"; }
    public static String splitSeparator() { return " "; }
    public static String offsetTimePattern() { return "yyyyMMddHHmmss"; }
    public static String timeZonePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String minutesDateFormat() { return "HH:mm:ss"; }
    public static String wrapStartTime() { return "24:00:00"; }
    public static String wrapEndTime() { return "00:00:00"; }
    public static String shiftWrapStart() { return "24:00:00"; }
    public static String shiftWrapEnd() { return "00:00:00"; }
    public static String millisDateFormat() { return "dd MMM yyyy"; }
    public static String dateParsePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String dateOutputPattern() { return "dd MMM yyyy"; }
    public static String timeParsePattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String timeOutputPattern() { return "hh:mm a"; }
    public static String shortInputPattern() { return "yyyy-MM-dd"; }
    public static String shortOutputPattern() { return "EEE dd/MM"; }
    public static String longInputPattern() { return "yyyy-MM-dd"; }
    public static String longOutputPattern() { return "EEEE, dd MMMM yyyy"; }
    public static String isoInputPattern() { return "yyyy-M-d"; }
    public static String isoOutputPattern() { return "yyyy-MM-dd"; }
    public static String prettyInputPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String prettyOutputPattern() { return "dd MMM yyyy HH:mm"; }
    public static String compactInputPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String compactOutputPattern() { return "yyyyMMddHHmmss"; }
    public static String slashInputPattern() { return "yyyy-MM-dd"; }
    public static String slashOutputPattern() { return "dd/MM/yyyy"; }
    public static String dashInputPattern() { return "yyyyMMddHHmmss"; }
    public static String dashOutputPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String timeStampInputPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String timeStampOutputPattern() { return "yyyy-MM-dd:HH-mm"; }
    public static String timeOfDayInputPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String timeOfDayOutputPattern() { return "HH:mm"; }
    public static String dayMonthInputPattern() { return "yyyy-MM-dd HH:mm:ss"; }
    public static String dayMonthOutputPattern() { return "dd-MM-yyyy"; }

    public static String durationFormat() { return "%02d:%02d:%02d"; }
    public static String macByteFormat() { return "%02X:"; }
    public static String serviceFormatMessage() { return "Running service: %s"; }
    public static String ipSplitRegex() { return "\\."; }
    public static String suffixStripRegex() { return "[^0-9]"; }
    public static String oneCharPrefix() { return "00"; }
    public static String twoCharPrefix() { return "0"; }
    public static String threeCharPrefix() { return ""; }
    public static String fallbackTriggerAddress() { return "0.0.0.0"; }

    public static String modelToken() { return "AFT"; }
    public static String brandPrefix() { return "generic"; }
    public static String fingerprintPrefix() { return "unknown"; }
    public static String firstHardwareMarker() { return "goldfish"; }
    public static String secondHardwareMarker() { return "ranchu"; }
    public static String modelMarker() { return "google_sdk"; }
    public static String secondModelMarker() { return "Emulator"; }
    public static String thirdModelMarker() { return "Android SDK built for x86"; }
    public static String manufacturerMarker() { return "Genymotion"; }
    public static String firstProductMarker() { return "sdk_google"; }
    public static String secondProductMarker() { return "sdk_x86"; }
    public static String thirdProductMarker() { return "vbox86p"; }
    public static String fourthProductMarker() { return "emulator"; }
    public static String fifthProductMarker() { return "simulator"; }
    public static String sixthProductMarker() { return "sdk_gphone"; }

    public static String wifiService() { return "wifi"; }
    public static String connectivityService() { return "connectivity"; }
    public static String activityServiceName() { return "activity"; }
    public static String uiModeService() { return "uimode"; }

    public static String clearDirRoot() { return "/storage/emulated/0/Android/data/"; }
    public static String clearDirName() { return "/files"; }
    public static String logFileDirPrefix() { return "/data/data/"; }
    public static String logFileSuffix() { return "/update_log.txt"; }
    public static String logDirRoot() { return "/data/data/"; }
    public static String logFileName() { return "/update_log.txt"; }
    public static String checkFileRoot() { return "/data/data/"; }
    public static String checkFileName() { return "/epg.xml"; }

    public static String dialogBackgroundColor() { return "#00000000"; }
    public static String dialogButtonText() { return "OK"; }
    public static String hoursMinutesSeparator() { return "h "; }
    public static String minutesSuffix() { return "min"; }

    public static String logTag() { return "Methods"; }
    public static String deleteLogMessage() { return "Deleting log file"; }
    public static String deleteLogErrorPrefix() { return "Could not delete log file: "; }
    public static String notDeletedMessage() { return "Failed to delete file: "; }
    public static String fileTag() { return "FileDelete"; }
    public static String deletingPrefix() { return "Deleting file "; }
    public static String deletingSuffix() { return " ..."; }
    public static String deleteFileErrorPrefix() { return "Could not delete file: "; }
    public static String ipLogTag() { return "LocalIp"; }
    public static String ipLogPrefix() { return "IP address: "; }
    public static String ipDebugPrefix() { return "IP suffix: "; }
    public static String ipReplaceLogPrefix() { return "IP suffix digits: "; }
    public static String deviceCheckTag() { return "DeviceCheck"; }
    public static String deviceCheckMessage() { return "Checking device and network"; }
    public static String connectedNetworkLog() { return "Network connected"; }
    public static String deviceFlaggedLog() { return "Emulator detected"; }
    public static String appendLogTag() { return "AppendLog"; }
    public static String logWriteErrorPrefix() { return "Could not create log file: "; }
    public static String logAppendErrorPrefix() { return "Could not write log file: "; }
    public static String serviceLogTag() { return "ServiceCheck"; }
    public static String parseErrorTag() { return "ParseError"; }
    public static String dbCleanupTag() { return "ClearData"; }
    public static String dbCleanupMessage() { return "Databases cleared"; }
    public static String sessionCodeTag() { return "SessionCode"; }
    public static String sessionCodeLabel() { return "Session code"; }
    public static String recordingLogTag() { return "RecordingService"; }
    public static String recordingStartedMessage() { return "Recording service started"; }
    public static String recordingStoppedMessage() { return "Recording service stopped"; }
    public static String diffLogPrefix() { return "Days: "; }
    public static String diffSeparatorOne() { return " Hours: "; }
    public static String diffSeparatorTwo() { return " Minutes: "; }
    public static String timeDiffLogTag() { return "TimeDifference"; }
    public static String timeStampLogTag() { return "TimeStamp"; }
    public static String logPrefix() { return "Raw date: "; }
    public static String startServiceTag() { return "StartService"; }
    public static String startServiceMessage() { return "Starting service if stopped"; }
    public static String stopServiceTag() { return "StopService"; }
    public static String stopServiceMessage() { return "Stopping service if running"; }

    public static String getAccountKey() { return "profile_name"; }
    public static String getAccountDefault() { return "default"; }
    public static String getRemindersKey() { return "program_reminders"; }
    public static String getLastItemKey() { return "last_reminder_stream"; }
    public static String getFlagKey() { return "reminders_changed"; }
    public static String getUrlEndingPrefKey() { return "output_format"; }
    public static String getKeyA() { return "uuid"; }
    public static String getKeyB() { return "name"; }
    public static String getKeyC() { return "time"; }
    public static String getKeyD() { return "title"; }
    public static String getKeyE() { return "start"; }
    public static String getKeyF() { return "end"; }
    public static String getKeyG() { return "channel_id"; }
    public static String getKeyH() { return "direct_source"; }
    public static String getKeyI() { return "date"; }
    public static String getKeyJ() { return "description"; }
    public static String getKeyK() { return "stream_id"; }
    public static String getKeyL() { return "stream_icon"; }
    public static String getEmptyValueC() { return "--:--"; }
    public static String getEmptyValueI() { return "--"; }
    public static String getJsonKeyId() { return "uuid"; }
    public static String getJsonKeyName() { return "name"; }
    public static String getJsonKeyTime() { return "time"; }
    public static String getJsonKeyChannel() { return "channel_id"; }
    public static String getJsonKeyStart() { return "start"; }
    public static String getJsonKeyEnd() { return "stream_id"; }
    public static String getJsonKeyUrl() { return "direct_source"; }
    public static String getStreamKey() { return "stream_url"; }
    public static String getChannelNameKey() { return "title"; }
    public static String getUrlKey() { return "stream_id"; }
    public static String getIndexKey() { return "position"; }
    public static String getProtocolSeparator() { return "/live/"; }
    public static String getPathSegment() { return "/"; }
    public static String getStreamSuffix() { return "."; }
    public static String getDialogColor() { return "#00000000"; }
    public static String getPlayLabel() { return "Play"; }
    public static String getTitleSuffix() { return "\n"; }
    public static String getPairSeparator() { return " - "; }
}
