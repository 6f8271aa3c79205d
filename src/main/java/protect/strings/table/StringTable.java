package protect.strings.table;

import com.synolix.trojan.util.Config;

// String table of OpenVPNActivity (server list, connect, engine state, public IP): preference
// keys, SQL over ConfigSaver's vpn_servers, JSON keys, tokens and texts.
public class StringTable {
    public static String keyAuthProfileName() { return "XC Pro VPN"; }
    public static String keyAuthUuidExtra() { return "profile_uuid"; }
    public static String keyAuthLaunchAction() { return "android.intent.action.MAIN"; }
    public static String userPassProfileName() { return "XC Pro VPN"; }
    public static String userPassUuidExtra() { return "profile_uuid"; }
    public static String userPassLaunchAction() { return "android.intent.action.MAIN"; }
    public static String noAuthProfileName() { return "XC Pro VPN"; }
    public static String noAuthUuidExtra() { return "profile_uuid"; }
    public static String noAuthLaunchAction() { return "android.intent.action.MAIN"; }
    public static String importRemoteMarker() { return "http://"; }
    public static String importRemoteMarkerAlt() { return "https://"; }
    public static String downloadedConfigSuffix() { return "/client.ovpn"; }
    public static String importTraceHead() { return "Importing "; }
    public static String importTraceTail() { return " as a VPN profile"; }
    public static String importedProfileName() { return "XC Pro VPN"; }
    public static String importServerQueryKey() { return "vpn_servers"; }
    public static String importUserPassType() { return "userpass"; }
    public static String importNoAuthType() { return "none"; }
    public static String importKeyAuthType() { return "keypass"; }
    public static String responseStatusKey() { return "status"; }
    public static String responseSuccessSuffix() { return "success"; }
    public static String responseServersKey() { return "servers"; }
    public static String responseLogTag() { return "OpenVPN"; }
    public static String downloadLogTag() { return "OpenVPN"; }
    public static String downloadFileName() { return "client.ovpn"; }
    public static String downloadSavedMessage() { return "VPN config saved"; }
    public static String downloadFailedMessage() { return "VPN config not saved"; }
    public static String downloadErrorTitle() { return "Download failed"; }
    public static String downloadErrorMessage() { return "The VPN config could not be downloaded."; }
    public static String serverListQueryKey() { return "vpn_servers"; }
    public static String rowIdKey() { return "id"; }
    public static String rowServerIdKey() { return "server_id"; }
    public static String rowNameKey() { return "name"; }
    public static String rowAddressKey() { return "address"; }
    public static String rowCountryCodeKey() { return "country_code"; }
    public static String rowLocationKey() { return "location"; }
    public static String rowConfigUrlKey() { return "config_url"; }
    public static String rowProtocolKey() { return "protocol"; }
    public static String rowAuthTypeKey() { return "auth_type"; }
    public static String rowConfigFileKey() { return "config_file"; }
    public static String rowUsernameKey() { return "username"; }
    public static String rowSavedUsernameKey() { return "saved_username"; }
    public static String rowSavedPasswordKey() { return "saved_password"; }
    public static String rowPasswordKey() { return "password"; }
    public static String rowSelectedKey() { return "selected"; }
    public static String rowStatusKey() { return "status"; }
    public static String selectedFlagValue() { return "1"; }
    public static String locationOpen() { return " ("; }
    public static String locationClose() { return ")"; }
    public static String selectionTableName() { return "vpn_servers"; }
    public static String itemCountryCodeKey() { return "country_code"; }
    public static String itemLocationOpen() { return " ("; }
    public static String itemLocationKey() { return "location"; }
    public static String itemLocationClose() { return ")"; }
    public static String itemServerIdKey() { return "server_id"; }
    public static String connectServerQueryKey() { return "vpn_servers"; }
    public static String connectUserPassType() { return "userpass"; }
    public static String usernameRequiredError() { return "Enter the user name"; }
    public static String passwordRequiredError() { return "Enter the password"; }
    public static String connectNoAuthType() { return "none"; }
    public static String connectKeyAuthType() { return "keypass"; }
    public static String connectRemoteMarker() { return "http://"; }
    public static String connectRemoteMarkerAlt() { return "https://"; }
    public static String vpnStatusPrefKey() { return "vpn_status"; }
    public static String vpnStatusOnValue() { return "on"; }
    public static String createErrorTag() { return "OpenVPN"; }
    public static String createErrorMessage() { return "VPN screen setup failed"; }
    public static String configModePrefKey() { return "vpn_config"; }
    public static String configModeValue() { return "manual"; }
    public static String serverApiPath() { return "vpn.php?username="; }
    public static String apiParamPrefKey() { return "username"; }
    public static String apiParamSeparator() { return "&password="; }
    public static String apiSecondParamPrefKey() { return "password"; }
    public static String apiSecondParamSeparator() { return "&key="; }
    public static String apiErrorPrefix() { return "Server list request failed: "; }
    public static String apiErrorTag() { return "OpenVPN"; }
    public static String startServiceAction() { return "com.nitrohd.xcpro.START_VPN_SERVICE"; }
    public static String stopErrorTag() { return "OpenVPN"; }
    public static String stopErrorMessage() { return "The VPN could not be stopped"; }
    public static String selectionQuery() { return "UPDATE vpn_servers SET selected = ?"; }
    public static String selectionQueryArg() { return "0"; }
    public static String selectServerQuery() { return "UPDATE vpn_servers SET selected = ? WHERE server_id = ?"; }
    public static String selectServerQueryArg() { return "1"; }
    public static String flagResourcePrefix() { return "flag_"; }
    public static String flagResourceType() { return "drawable"; }
    public static String stateLogTag() { return "OpenVPN"; }
    public static String stateLogPrefix() { return "State: "; }
    public static String messageLogPrefix() { return "Message: "; }
    public static String levelLogPrefix() { return "Level: "; }
    public static String disconnectedState() { return "DISCONNECTED"; }
    public static String disconnectedLabel() { return "Disconnected"; }
    public static String disconnectedColor() { return "#E53935"; }
    public static String connectButtonLabel() { return "Connect"; }
    public static String connectedState() { return "CONNECTED"; }
    public static String connectedColor() { return "#43A047"; }
    public static String disconnectButtonLabel() { return "Disconnect"; }
    public static String ipLookupSettingKey() { return "public_ip_lookup"; }
    public static String ipLookupSettingDefault() { return "on"; }
    public static String ipLookupUrl() { return Config.SERVER_API + "ip.php"; }
    public static String ipResponseKey() { return "ip"; }
    public static String ipLogPrefix() { return "Public IP: "; }
    public static String ipLogTag() { return "OpenVPN"; }
    public static String ipErrorPrefix() { return "Public IP request failed: "; }
    public static String ipErrorTag() { return "OpenVPN"; }
    public static String ipRequestErrorPrefix() { return "Public IP request not sent: "; }
    public static String ipRequestErrorTag() { return "OpenVPN"; }
    public static String savedServerQueryKey() { return "vpn_servers"; }
    public static String formModePrefKey() { return "vpn_config"; }
    public static String formModeValue() { return "manual"; }
    public static String formUserPassType() { return "userpass"; }
    public static String formNoAuthType() { return "none"; }
    public static String formKeyAuthType() { return "keypass"; }
}
