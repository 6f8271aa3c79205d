package com.synolix.trojan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.app.shared.helpers.DialogHelper;
import common.feature.app.model.Account;
import core.app.data.model.BouquetEntry;
import core.app.data.model.CategoryEntry;
import core.app.data.model.ChannelEntry;
import core.app.data.model.GroupRecord;
import core.app.data.model.HistoryRecord;
import core.app.main.model.ProfileEntry;
import common.feature.app.data.AccountRepository;
import core.app.main.db.CatalogDatabase;
import common.feature.app.data.ChannelHolder;
import core.app.data.database.GroupDatabase;
import core.app.data.database.HistoryDatabase;
import common.feature.app.data.ProgressSync;
import common.feature.app.network.PrefsHelper;
import core.app.data.network.RemoteUploader;
import core.prefs.AppContainer;
import core.prefs.App;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synolix.trojan.encryption.BackupEncrypt;
import com.synolix.trojan.util.Config;
import com.synolix.trojan.util.Methods;
import com.nitrohd.xcpro.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.synolix.trojan.ConstantStrings;

public class BackupActivity extends Activity {
public Context appContext=this;
public static EditText passwordInput;
public ArrayList<ChannelEntry> positionEntries =new ArrayList<ChannelEntry>();
public ArrayList<ProfileEntry> favoriteEntries =new ArrayList<ProfileEntry>();
public ArrayList<Account> accountEntries =new ArrayList<Account>();
public ArrayList<CategoryEntry> hiddenLiveCategories =new ArrayList<CategoryEntry>();
public ArrayList<CategoryEntry> hiddenSeriesCategories =new ArrayList<CategoryEntry>();
public ArrayList<CategoryEntry> hiddenVodCategories =new ArrayList<CategoryEntry>();
public ArrayList<GroupRecord> groupRecords =new ArrayList<GroupRecord>();
public ArrayList<BouquetEntry> progressEntries =new ArrayList<BouquetEntry>();
public ArrayList<HistoryRecord> historyRecords =new ArrayList<HistoryRecord>();
public JSONArray positionRows, favoriteRows, accountRows, hiddenLiveRows, hiddenSeriesRows, hiddenVodRows, groupJson, progressJson, historyJson;
public AccountRepository accountDb;
public ChannelHolder contentDb;
public GroupDatabase groupDb;
public ProgressSync progressDb;
public HistoryDatabase historyDb;
public SharedPreferences prefs;
public Button confirmButton, cancelButton, backupButton, restoreButton;
public Account accountInfo;
public JSONObject decryptedBackup,remoteResponse;
public CatalogDatabase catalogDb;
public LoadLocalDataTask backupTask = null;
public UploadBackupTask uploadTask = null;
public TextView statusText;
public ProgressBar progressBar;
public String backupPayload = "", backupCode = "", passwordText="", responseStatus="", errorMessage=ConstantStrings.initialErrorMessage(), responseBody="";
public String shortCode = "", encryptedBackup="", requestUrl="", requestBody = "", backupServerUrl="";
public boolean encryptMode = true;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_backup);
prefs= appContext.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
backupServerUrl=prefs.getString(ConstantStrings.savedValueKey(), null);
accountDb = new AccountRepository(appContext);
progressDb =new ProgressSync(appContext);
groupDb =new GroupDatabase(appContext);
catalogDb= new CatalogDatabase(appContext);
contentDb =new ChannelHolder(appContext);
historyDb=new HistoryDatabase(appContext);
accountInfo =accountDb.loadAccount(((App) AppContainer.getInstance()).getString(ConstantStrings.accountLookupKey(), ConstantStrings.accountLookupDefault()));
progressBar = (ProgressBar) findViewById(R.id.progressBar);
statusText = (TextView) findViewById(R.id.txt_status);
cancelButton = (Button) findViewById(R.id.btn_cancel);
backupButton = (Button) findViewById(R.id.btn_backup);
restoreButton = (Button) findViewById(R.id.btn_restore);
ImageView bg_img = findViewById(R.id.img_bg);
Boolean oledFlag = Methods.isFlagSet(appContext);
if (oledFlag == true) {
bg_img.setBackgroundResource(R.drawable.corner_shadow);
}
else
{
bg_img.setBackgroundResource(R.drawable.bg2);
}
String installId = prefs.getString(ConstantStrings.installIdKey(), null);
String username = accountInfo.username;
String password = accountInfo.password;
String deviceid =Methods.toHexHash(installId + ConstantStrings.hashSeparator() + username + ConstantStrings.hashSeparator() + password);
backupCode=deviceid;
shortCode = deviceid.substring(deviceid.length() - 6).toUpperCase();
backupButton.setOnClickListener(v ->
{
encryptMode = true;
showPasswordDialog(getString(R.string.your_backup_will_be_encrypted), getString(R.string.you_can_not_reset_backup_password) + shortCode);
}
);
restoreButton.setOnClickListener(v ->
{
encryptMode = false;
showPasswordDialog(getString(R.string.enter_backup_password), getString(R.string.you_can_not_reset_backup_password) + shortCode);
}
);
cancelButton.setOnClickListener(v ->
{
if (backupTask != null) {
backupTask.cancel(true);
}
BackupActivity.this.finish();
}
);
}
public final void showPasswordDialog(String heading, String subtext) {
View view = LayoutInflater.from(appContext).inflate(R.layout.xciptv_dialog_cloudbackup_password, null);
AlertDialog passwordDialog = new AlertDialog.Builder(appContext).create();
passwordInput = (EditText) DialogHelper.setupDialog(Objects.requireNonNull(passwordDialog.getWindow()), new ColorDrawable(Color.parseColor(ConstantStrings.passwordDialogBackground())), passwordDialog, view, R.id.ed_password);
TextView headingText = (TextView) view.findViewById(R.id.txt_code);
TextView subText = (TextView) view.findViewById(R.id.txt_code2);
headingText.setText(heading);
subText.setText(subtext);
confirmButton = (Button) view.findViewById(R.id.btn_ok);
Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
cancelButton.setOnClickListener(v -> passwordDialog.dismiss()
);
confirmButton.setOnClickListener(v ->
{
if (DialogHelper.isEmpty(passwordInput)) {
passwordInput.setError(appContext.getString(R.string.xc_password_empty));
}
else
{
passwordText = passwordInput.getText().toString();
passwordDialog.dismiss();
backupButton.setEnabled(false);
cancelButton.setEnabled(false);
restoreButton.setEnabled(false);
if (encryptMode) {
backupTask = null;
backupTask = new LoadLocalDataTask();
backupTask.execute();
}
else
{
new FetchRestoreTask().execute();
}
}
}
);
passwordDialog.show();
}
@Override
public void onDestroy() {
super.onDestroy();
DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, ConstantStrings.destroyFlagKey(), false);
if (!restoreReceiver.isOrderedBroadcast()) {
LocalBroadcastManager.getInstance(this).unregisterReceiver(restoreReceiver);
}
}
@Override
public void onResume() {
super.onResume();
DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, ConstantStrings.resumeFlagKey(), true);
// dropped first, so a resume never registers it twice
LocalBroadcastManager.getInstance(this).unregisterReceiver(restoreReceiver);
if (!restoreReceiver.isOrderedBroadcast()) {
LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
DialogHelper.registerReceiver(ConstantStrings.passwordReceiverAction(), broadcastManager, restoreReceiver);
}
}
@Override
public void onStop() {
super.onStop();
DialogHelper.setFlag(((App) AppContainer.getInstance()).preferences, ConstantStrings.stopFlagKey(), false);
}
public static void showSingleButtonDialog(BackupActivity activity, String message) {
View dialogView = LayoutInflater.from(activity.appContext).inflate(R.layout.xcip_dialog_single_btn, null);
AlertDialog messageDialog = new AlertDialog.Builder(activity.appContext).create();
TextView txt = (TextView) DialogHelper.setupDialog(Objects.requireNonNull(messageDialog.getWindow()), new ColorDrawable(Color.parseColor(ConstantStrings.messageDialogBackground())), messageDialog, dialogView, R.id.txt_title_xd);
txt.setText(message);
Button dialogYes = (Button) dialogView.findViewById(R.id.button_yes);
dialogYes.setText(R.string.xc_ok);
dialogYes.setOnClickListener(v -> messageDialog.dismiss()
);
messageDialog.show();
}
public BroadcastReceiver restoreReceiver = new BroadcastReceiver() {
@Override
public void onReceive(Context context, final Intent intent) {
if (BackupActivity.this == null) {
return;
}
BackupActivity.this.runOnUiThread(new Runnable() {
@Override
public void run() {
if (intent.hasExtra(ConstantStrings.passwordExtraKey())) {
String pass = intent.getStringExtra(ConstantStrings.passwordExtraKey());
applyReceivedPassword(BackupActivity.this, pass);
}
}
}
);
}
};
public static void applyReceivedPassword(BackupActivity activity, String pass) {
// the password dialog may not have been shown yet
boolean isFocused = passwordInput != null && passwordInput.isFocused();
if (isFocused) {
passwordInput.setText(pass);
activity.confirmButton.requestFocus();
}
}
@SuppressLint("StaticFieldLeak")
public class LoadLocalDataTask extends AsyncTask<Void, Void, Void> {
@Override
public void onPreExecute() {
super.onPreExecute();
progressBar.setVisibility(View.VISIBLE);
statusText.setText(R.string.xc_backup_running_wait);
}
@Override
public Void doInBackground(Void[] params) {
contentDb.positions.clear();
SQLiteDatabase channelDatabase = contentDb.getWritableDatabase();
Cursor channelCursor = null;
try {
channelCursor = channelDatabase.rawQuery(ConstantStrings.channelQuery(), null);
if (channelCursor.moveToFirst()) {
do {
ChannelEntry entry = new ChannelEntry();
entry.name = channelCursor.getString(0);
entry.key = channelCursor.getString(1);
entry.position = channelCursor.getString(2);
contentDb.positions.add(entry);
} while (channelCursor.moveToNext());
}
} catch (Throwable t) {
}
if (channelCursor != null) {
channelCursor.close();
}
positionEntries = contentDb.positions;
favoriteEntries = contentDb.getFavorites();
accountEntries = accountDb.getAccounts();
catalogDb.hiddenLive.clear();
SQLiteDatabase firstDatabase = catalogDb.getWritableDatabase();
Cursor firstCursor = null;
try {
firstCursor = firstDatabase.rawQuery(ConstantStrings.catalogFirstQuery(), null);
if (firstCursor.moveToFirst()) {
do {
CategoryEntry entry = new CategoryEntry();
entry.profile = firstCursor.getString(0);
entry.type = firstCursor.getString(1);
entry.category_id = firstCursor.getString(2);
catalogDb.hiddenLive.add(entry);
} while (firstCursor.moveToNext());
}
} catch (Throwable t) {
}
if (firstCursor != null) {
firstCursor.close();
}
hiddenLiveCategories = catalogDb.hiddenLive;
catalogDb.hiddenSeries.clear();
SQLiteDatabase secondDatabase = catalogDb.getWritableDatabase();
Cursor secondCursor = null;
try {
secondCursor = secondDatabase.rawQuery(ConstantStrings.catalogSecondQuery(), null);
if (secondCursor.moveToFirst()) {
do {
CategoryEntry entry = new CategoryEntry();
entry.profile = secondCursor.getString(0);
entry.type = secondCursor.getString(1);
entry.category_id = secondCursor.getString(2);
catalogDb.hiddenSeries.add(entry);
} while (secondCursor.moveToNext());
}
} catch (Throwable t) {
}
if (secondCursor != null) {
secondCursor.close();
}
hiddenSeriesCategories = catalogDb.hiddenSeries;
catalogDb.hiddenOther.clear();
SQLiteDatabase thirdDatabase = catalogDb.getWritableDatabase();
Cursor thirdCursor = null;
try {
thirdCursor = thirdDatabase.rawQuery(ConstantStrings.catalogThirdQuery(), null);
if (thirdCursor.moveToFirst()) {
do {
CategoryEntry entry = new CategoryEntry();
entry.profile = thirdCursor.getString(0);
entry.type = thirdCursor.getString(1);
entry.category_id = thirdCursor.getString(2);
catalogDb.hiddenOther.add(entry);
} while (thirdCursor.moveToNext());
}
} catch (Throwable t) {
}
if (thirdCursor != null) {
thirdCursor.close();
}
hiddenVodCategories = catalogDb.hiddenOther;
groupDb.groups.clear();
SQLiteDatabase groupDatabase = groupDb.getWritableDatabase();
Cursor groupCursor = null;
try {
groupCursor = groupDatabase.rawQuery(ConstantStrings.groupQuery(), null);
if (groupCursor.moveToFirst()) {
do {
GroupRecord record = new GroupRecord();
record.column0 = groupCursor.getString(0);
record.column1 = groupCursor.getString(1);
record.column2 = groupCursor.getString(2);
record.column3 = groupCursor.getString(3);
record.column4 = groupCursor.getString(4);
record.column5 = groupCursor.getString(5);
record.column6 = groupCursor.getString(6);
record.column7 = groupCursor.getString(7);
record.column8 = groupCursor.getString(8);
record.column9 = groupCursor.getString(9);
groupDb.groups.add(record);
} while (groupCursor.moveToNext());
}
} catch (Throwable t) {
}
if (groupCursor != null) {
groupCursor.close();
}
groupRecords = groupDb.groups;
progressDb.progressRows.clear();
SQLiteDatabase progressDatabase = progressDb.getWritableDatabase();
Cursor progressCursor = null;
try {
progressCursor = progressDatabase.rawQuery(ConstantStrings.progressQuery(), null);
if (progressCursor.moveToFirst()) {
do {
BouquetEntry entry = new BouquetEntry();
entry.stream_id = progressCursor.getString(0);
entry.position = progressCursor.getString(1);
entry.duration = progressCursor.getString(2);
progressDb.progressRows.add(entry);
} while (progressCursor.moveToNext());
}
} catch (Throwable t) {
}
if (progressCursor != null && !progressCursor.isClosed()) {
progressCursor.close();
}
progressEntries = progressDb.progressRows;
historyRecords = historyDb.getHistory(ConstantStrings.historyFilter());
return null;
}
@Override
public void onPostExecute(Void result) {
super.onPostExecute(result);
String seriesServerUrl =null, outputFormat =null, timeshiftMode =null;
if (prefs.contains(ConstantStrings.firstSettingKey())) {
seriesServerUrl = prefs.getString(ConstantStrings.firstSettingKey(), null);
}
else
{
seriesServerUrl =ConstantStrings.firstSettingDefault();
}
if (prefs.contains(ConstantStrings.secondSettingKey())) {
outputFormat = prefs.getString(ConstantStrings.secondSettingKey(), null);
}
else
{
outputFormat =ConstantStrings.secondSettingDefault();
}
if (prefs.contains(ConstantStrings.thirdSettingKey())) {
timeshiftMode = prefs.getString(ConstantStrings.thirdSettingKey(), null);
}
else
{
timeshiftMode=ConstantStrings.thirdSettingDefault();
}
Gson gsonObj = new GsonBuilder().create();
JsonObject root = new JsonObject();
JsonElement positionLists = gsonObj.toJsonTree(BackupActivity.this.positionEntries);
root.add(ConstantStrings.channelEntriesKey(), positionLists);
JsonElement favoriteLists = gsonObj.toJsonTree(BackupActivity.this.favoriteEntries);
root.add(ConstantStrings.profileEntriesKey(), favoriteLists);
JsonElement accountLists = gsonObj.toJsonTree(BackupActivity.this.accountEntries);
root.add(ConstantStrings.accountEntriesKey(), accountLists);
JsonElement hiddenLiveLists = gsonObj.toJsonTree(BackupActivity.this.hiddenLiveCategories);
root.add(ConstantStrings.categoryEntriesKey(), hiddenLiveLists);
JsonElement hiddenSeriesLists = gsonObj.toJsonTree(BackupActivity.this.hiddenSeriesCategories);
root.add(ConstantStrings.groupEntriesKey(), hiddenSeriesLists);
JsonElement hiddenVodLists = gsonObj.toJsonTree(BackupActivity.this.hiddenVodCategories);
root.add(ConstantStrings.bouquetEntriesKey(), hiddenVodLists);
JsonElement groupLists = gsonObj.toJsonTree(BackupActivity.this.groupRecords);
root.add(ConstantStrings.groupRecordsKey(), groupLists);
JsonElement progressLists = gsonObj.toJsonTree(BackupActivity.this.progressEntries);
root.add(ConstantStrings.categoryRecordsKey(), progressLists);
JsonElement historyLists = gsonObj.toJsonTree(BackupActivity.this.historyRecords);
root.add(ConstantStrings.historyRecordsKey(), historyLists);
root.addProperty(ConstantStrings.backupPrefKey1(), prefs.getString(ConstantStrings.backupPrefKey1(), null));
root.addProperty(ConstantStrings.backupPrefKey2(), prefs.getString(ConstantStrings.backupPrefKey2(), null));
root.addProperty(ConstantStrings.secondSettingKey(), outputFormat);
root.addProperty(ConstantStrings.backupPrefKey3(), prefs.getString(ConstantStrings.backupPrefKey3(), null));
root.addProperty(ConstantStrings.backupPrefKey4(), prefs.getString(ConstantStrings.backupPrefKey4(), null));
root.addProperty(ConstantStrings.backupPrefKey5(), prefs.getString(ConstantStrings.backupPrefKey5(), null));
root.addProperty(ConstantStrings.firstSettingKey(), seriesServerUrl);
root.addProperty(ConstantStrings.fixedPropertyKey(), ConstantStrings.fixedPropertyValue());
root.addProperty(ConstantStrings.thirdSettingKey(), timeshiftMode);
cancelButton.setEnabled(true);
restoreButton.setEnabled(true);
backupButton.setEnabled(true);
backupPayload = String.valueOf(root);
String backup = backupPayload;
try {
backup = backup.replaceAll(ConstantStrings.fileCleanupPattern(),
"");
File f = new File(appContext.getFilesDir().getPath() + ConstantStrings.backupFileName());
if (!f.exists()) {
f.createNewFile();
}
FileWriter filewriter = new FileWriter(f);
filewriter.append(backup);
filewriter.flush();
filewriter.close();
} catch (IOException e) {
}
uploadTask =null;
uploadTask =new UploadBackupTask();
uploadTask.execute();
}
}
@SuppressLint("StaticFieldLeak")
public class UploadBackupTask extends AsyncTask<Void, Void, Void> {
@Override
public void onPreExecute() {
super.onPreExecute();
backupPayload = BackupEncrypt.encrypt(backupPayload, passwordText);
requestUrl = backupServerUrl +ConstantStrings.uploadPath();
requestBody = ConstantStrings.uploadBodyPrefix() + backupCode + ConstantStrings.uploadSaltSeparator() + passwordText + ConstantStrings.uploadPasswordSeparator() + shortCode + ConstantStrings.uploadCodeSeparator() + backupPayload;
Log.d(ConstantStrings.uploadLogTag(), ConstantStrings.uploadLogPrefix() + requestUrl);
}
@Override
public Void doInBackground(Void[] params) {
try {
RemoteUploader upload =new RemoteUploader();
responseBody = upload.upload(requestUrl, requestBody);
if (responseBody != null) {
remoteResponse = null;
remoteResponse = new JSONObject(responseBody);
responseStatus = remoteResponse.getString(ConstantStrings.uploadStatusKey());
errorMessage = remoteResponse.getString(ConstantStrings.uploadMessageKey());
}
else
{
responseStatus =ConstantStrings.uploadFallbackStatus();
}
}
catch (JSONException e)
{
responseStatus =ConstantStrings.uploadFallbackStatus();
}
return null;
}
@Override
public void onPostExecute(Void result) {
super.onPostExecute(result);
progressBar.setVisibility(View.GONE);
statusText.setText(R.string.backup_completed);
showSingleButtonDialog(BackupActivity.this, errorMessage);
}
}
@SuppressLint("StaticFieldLeak")
public class FetchRestoreTask extends AsyncTask<Void, Void, Void> {
@Override
public void onPreExecute() {
super.onPreExecute();
progressBar.setVisibility(View.VISIBLE);
statusText.setText(R.string.restoring_backup_wait);
}
@Override
public Void doInBackground(Void[] params) {
requestUrl = backupServerUrl +ConstantStrings.fetchUrlPath() + backupCode + ConstantStrings.fetchUrlSeparator() + passwordText;
try {
PrefsHelper rest =new PrefsHelper();
responseBody = rest.fetch(requestUrl);
if (responseBody != null) {
remoteResponse = null;
remoteResponse = new JSONObject(responseBody);
responseStatus = remoteResponse.getString(ConstantStrings.fetchStatusKey());
errorMessage = remoteResponse.getString(ConstantStrings.fetchMessageKey());
encryptedBackup = remoteResponse.getString(ConstantStrings.fetchBackupKey());
}
else
{
responseStatus =ConstantStrings.fetchFallbackStatus();
}
}
catch (JSONException je)
{
responseStatus =ConstantStrings.fetchFallbackStatus();
Log.d(ConstantStrings.fetchLogTag(), ConstantStrings.fetchErrorPrefix() + je);
}
return null;
}
@Override
public void onPostExecute(Void result) {
super.onPostExecute(result);
if (responseStatus.equals(ConstantStrings.successStatus())) {
encryptedBackup = encryptedBackup.replaceAll(ConstantStrings.backupIdPattern(), ConstantStrings.backupIdReplacement());
new RestoreTask().execute();
}
else
{
cancelButton.setEnabled(true);
restoreButton.setEnabled(true);
backupButton.setEnabled(true);
progressBar.setVisibility(View.GONE);
statusText.setText(getString(R.string.restore_failed) + errorMessage);
showSingleButtonDialog(BackupActivity.this, errorMessage);
}
}
}
@SuppressLint("StaticFieldLeak")
public class RestoreTask extends AsyncTask<Void, Void, Void> {
@Override
public void onPreExecute() {
super.onPreExecute();
statusText.setText(R.string.backup_completed_restore_running);
}
@Override
public Void doInBackground(Void[] params) {
String loginTypeKey = ConstantStrings.restoredPrefKey1();
String serverUrlKey = ConstantStrings.restoredPrefKey2();
String usernameKey = ConstantStrings.restoredPrefKey3();
String passwordKey = ConstantStrings.restoredPrefKey4();
String vodServerUrlKey = ConstantStrings.restoredPrefKey5();
String seriesServerUrlKey = ConstantStrings.restoredPrefKey6();
String outputFormatKey = ConstantStrings.restoredPrefKey7();
String groupTable = ConstantStrings.groupTableName();
String progressKey = ConstantStrings.progressKey();
try {
decryptedBackup = new JSONObject(BackupEncrypt.decrypt(encryptedBackup, passwordText));
positionRows = new JSONArray();
positionRows = decryptedBackup.getJSONArray(ConstantStrings.liveRowsKey());
favoriteRows = new JSONArray();
favoriteRows = decryptedBackup.getJSONArray(ConstantStrings.movieRowsKey());
accountRows = new JSONArray();
accountRows = decryptedBackup.getJSONArray(ConstantStrings.seriesRowsKey());
hiddenLiveRows = new JSONArray();
hiddenLiveRows = decryptedBackup.getJSONArray(ConstantStrings.vodRowsKey());
hiddenSeriesRows = new JSONArray();
hiddenSeriesRows = decryptedBackup.getJSONArray(ConstantStrings.radioRowsKey());
hiddenVodRows = new JSONArray();
hiddenVodRows = decryptedBackup.getJSONArray(ConstantStrings.epgRowsKey());
groupJson = new JSONArray();
groupJson = decryptedBackup.getJSONArray(groupTable);
progressJson = new JSONArray();
progressJson = decryptedBackup.getJSONArray(progressKey);
historyJson = new JSONArray();
historyJson = decryptedBackup.getJSONArray(ConstantStrings.historyJsonKey());
prefs = appContext.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
SharedPreferences.Editor editor = prefs.edit();
editor.putString(ConstantStrings.restoredPrefKey8(), decryptedBackup.getString(ConstantStrings.restoredPrefKey8()));
editor.putString(outputFormatKey, decryptedBackup.getString(outputFormatKey));
editor.putString(seriesServerUrlKey, decryptedBackup.getString(seriesServerUrlKey));
editor.putString(vodServerUrlKey, decryptedBackup.getString(vodServerUrlKey));
editor.putString(passwordKey, decryptedBackup.getString(passwordKey));
editor.putString(usernameKey, decryptedBackup.getString(usernameKey));
editor.putString(serverUrlKey, decryptedBackup.getString(serverUrlKey));
editor.putString(loginTypeKey, decryptedBackup.getString(loginTypeKey));
editor.apply();
editor.commit();
SQLiteDatabase database = accountDb.getWritableDatabase();
try {
database.delete(ConstantStrings.accountTable(), null, null);
}
finally {
database.close();
}
accountDb.restoreAccounts(accountRows);
SQLiteDatabase catalogDatabase = catalogDb.getWritableDatabase();
catalogDatabase.delete(ConstantStrings.catalogFirstTable(), null, null);
catalogDatabase.delete(ConstantStrings.catalogSecondTable(), null, null);
catalogDatabase.delete(ConstantStrings.catalogThirdTable(), null, null);
catalogDatabase.close();
catalogDb.restoreRows(hiddenLiveRows, ConstantStrings.vodTable());
catalogDb.restoreRows(hiddenSeriesRows, ConstantStrings.radioTable());
catalogDb.restoreRows(hiddenVodRows, ConstantStrings.epgTable());
SQLiteDatabase contentDatabase = contentDb.getWritableDatabase();
contentDatabase.delete(ConstantStrings.userFirstTable(), null, null);
contentDatabase.delete(ConstantStrings.userSecondTable(), null, null);
contentDatabase.close();
Log.d(ConstantStrings.restoreLogTag(), ConstantStrings.restoreLogMessage());
contentDb.restorePositions(positionRows);
contentDb.restoreFavorites(favoriteRows);
SQLiteDatabase progressDatabase = progressDb.getWritableDatabase();
progressDatabase.delete(ConstantStrings.progressTable(), null, null);
progressDatabase.close();
progressDb.restoreRows(progressJson);
SQLiteDatabase groupDatabase = groupDb.getWritableDatabase();
groupDatabase.delete(groupTable, null, null);
groupDatabase.close();
groupDb.restoreRows(groupJson);
SQLiteDatabase historyDatabase = historyDb.getWritableDatabase();
historyDatabase.delete(ConstantStrings.historyTable(), null, null);
historyDatabase.close();
historyDb.restoreRows(historyJson);
}
catch (JSONException je) {
// a backup that lacks a key or is no JSON restores nothing (every read comes before the deletes)
responseStatus = ConstantStrings.fetchFallbackStatus();
errorMessage = ConstantStrings.unreadableBackupMessage();
}
return null;
}
@Override
public void onPostExecute(Void result) {
super.onPostExecute(result);
cancelButton.setEnabled(true);
restoreButton.setEnabled(true);
backupButton.setEnabled(true);
progressBar.setVisibility(View.GONE);
if (!responseStatus.equals(ConstantStrings.successStatus())) {
statusText.setText(getString(R.string.restore_failed) + errorMessage);
showSingleButtonDialog(BackupActivity.this, errorMessage);
return;
}
statusText.setText(R.string.restored_successfully);
showSingleButtonDialog(BackupActivity.this, getString(R.string.restore_success_restarting_app));
final Intent intent = new Intent(appContext, SplashActivity.class);
PendingIntent mPendingIntent = PendingIntent.getActivity(appContext, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT);
AlarmManager mgr = (AlarmManager) appContext.getSystemService(ConstantStrings.alarmServiceName());
mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1,
mPendingIntent);
System.exit(0);
}
}
}
