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
public ArrayList<ChannelEntry> channelEntries =new ArrayList<ChannelEntry>();
public ArrayList<ProfileEntry> profileEntries =new ArrayList<ProfileEntry>();
public ArrayList<Account> accountEntries =new ArrayList<Account>();
public ArrayList<CategoryEntry> categoryEntries =new ArrayList<CategoryEntry>();
public ArrayList<CategoryEntry> groupEntries =new ArrayList<CategoryEntry>();
public ArrayList<CategoryEntry> bouquetEntries =new ArrayList<CategoryEntry>();
public ArrayList<GroupRecord> groupRecords =new ArrayList<GroupRecord>();
public ArrayList<BouquetEntry> categoryRecords =new ArrayList<BouquetEntry>();
public ArrayList<HistoryRecord> historyRecords =new ArrayList<HistoryRecord>();
public JSONArray liveRows, movieRows, seriesRows, vodRows, radioRows, epgRows, groupJson, progressJson, historyJson;
public AccountRepository mainDb;
public ChannelHolder userDb;
public GroupDatabase groupDb;
public ProgressSync bouquetDb;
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
public String backupPayload = "", saltValue = "", passwordText="", responseStatus="", errorMessage=ConstantStrings.initialErrorMessage(), responseBody="";
public String shortCode = "", backupId="", requestUrl="", requestSecret = "", savedValue="";
public boolean encryptMode = true;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_backup);
prefs= appContext.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
savedValue=prefs.getString(ConstantStrings.savedValueKey(), null);
mainDb = new AccountRepository(appContext);
bouquetDb =new ProgressSync(appContext);
groupDb =new GroupDatabase(appContext);
catalogDb= new CatalogDatabase(appContext);
userDb =new ChannelHolder(appContext);
historyDb=new HistoryDatabase(appContext);
accountInfo =mainDb.loadAccount(((App) AppContainer.getInstance()).getString(ConstantStrings.accountLookupKey(), ConstantStrings.accountLookupDefault()));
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
String code = accountInfo.username;
String serial = accountInfo.password;
String deviceid =Methods.toHexHash(installId + ConstantStrings.hashSeparator() + code + ConstantStrings.hashSeparator() + serial);
saltValue=deviceid;
shortCode = deviceid.substring(deviceid.length() - 6).toUpperCase();
backupButton.setOnClickListener(p1 ->
{
encryptMode = true;
showPasswordDialog(getString(R.string.your_backup_will_be_encrypted), getString(R.string.you_can_not_reset_backup_password) + shortCode);
}
);
restoreButton.setOnClickListener(p1 ->
{
encryptMode = false;
showPasswordDialog(getString(R.string.enter_backup_password), getString(R.string.you_can_not_reset_backup_password) + shortCode);
}
);
cancelButton.setOnClickListener(p1 ->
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
AlertDialog alertDialog2 = new AlertDialog.Builder(appContext).create();
passwordInput = (EditText) DialogHelper.setupDialog(Objects.requireNonNull(alertDialog2.getWindow()), new ColorDrawable(Color.parseColor(ConstantStrings.passwordDialogBackground())), alertDialog2, view, R.id.ed_password);
TextView headingText = (TextView) view.findViewById(R.id.txt_code);
TextView subText = (TextView) view.findViewById(R.id.txt_code2);
headingText.setText(heading);
subText.setText(subtext);
confirmButton = (Button) view.findViewById(R.id.btn_ok);
Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
cancelButton.setOnClickListener(p1 -> alertDialog2.dismiss()
);
confirmButton.setOnClickListener(p1 ->
{
if (DialogHelper.isEmpty(passwordInput)) {
passwordInput.setError(appContext.getString(R.string.xc_password_empty));
}
else
{
passwordText = passwordInput.getText().toString();
alertDialog2.dismiss();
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
alertDialog2.show();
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
View view2 = LayoutInflater.from(activity.appContext).inflate(R.layout.xcip_dialog_single_btn, null);
AlertDialog alertDialog1 = new AlertDialog.Builder(activity.appContext).create();
TextView txt = (TextView) DialogHelper.setupDialog(Objects.requireNonNull(alertDialog1.getWindow()), new ColorDrawable(Color.parseColor(ConstantStrings.messageDialogBackground())), alertDialog1, view2, R.id.txt_title_xd);
txt.setText(message);
Button dialogYes = (Button) view2.findViewById(R.id.button_yes);
dialogYes.setText(R.string.xc_ok);
dialogYes.setOnClickListener(p1 -> alertDialog1.dismiss()
);
alertDialog1.show();
}
public BroadcastReceiver restoreReceiver = new BroadcastReceiver() {
@Override
public void onReceive(Context p1, final Intent p2) {
if (BackupActivity.this == null) {
return;
}
BackupActivity.this.runOnUiThread(new Runnable() {
@Override
public void run() {
if (p2.hasExtra(ConstantStrings.passwordExtraKey())) {
String pass = p2.getStringExtra(ConstantStrings.passwordExtraKey());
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
public Void doInBackground(Void[] p1) {
userDb.positions.clear();
SQLiteDatabase channelDatabase = userDb.getWritableDatabase();
Cursor channelCursor = null;
try {
channelCursor = channelDatabase.rawQuery(ConstantStrings.channelQuery(), null);
if (channelCursor.moveToFirst()) {
do {
ChannelEntry entry = new ChannelEntry();
entry.name = channelCursor.getString(0);
entry.key = channelCursor.getString(1);
entry.position = channelCursor.getString(2);
userDb.positions.add(entry);
} while (channelCursor.moveToNext());
}
} catch (Throwable t) {
}
if (channelCursor != null) {
channelCursor.close();
}
channelEntries = userDb.positions;
profileEntries = userDb.getFavorites();
accountEntries = mainDb.getAccounts();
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
categoryEntries = catalogDb.hiddenLive;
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
groupEntries = catalogDb.hiddenSeries;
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
bouquetEntries = catalogDb.hiddenOther;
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
bouquetDb.progressRows.clear();
SQLiteDatabase bouquetDatabase = bouquetDb.getWritableDatabase();
Cursor bouquetCursor = null;
try {
bouquetCursor = bouquetDatabase.rawQuery(ConstantStrings.progressQuery(), null);
if (bouquetCursor.moveToFirst()) {
do {
BouquetEntry entry = new BouquetEntry();
entry.stream_id = bouquetCursor.getString(0);
entry.position = bouquetCursor.getString(1);
entry.duration = bouquetCursor.getString(2);
bouquetDb.progressRows.add(entry);
} while (bouquetCursor.moveToNext());
}
} catch (Throwable t) {
}
if (bouquetCursor != null && !bouquetCursor.isClosed()) {
bouquetCursor.close();
}
categoryRecords = bouquetDb.progressRows;
historyRecords = historyDb.getHistory(ConstantStrings.historyFilter());
return null;
}
@Override
public void onPostExecute(Void p1) {
super.onPostExecute(p1);
String firstSetting =null, secondSetting =null, thirdSetting =null;
if (prefs.contains(ConstantStrings.firstSettingKey())) {
firstSetting = prefs.getString(ConstantStrings.firstSettingKey(), null);
}
else
{
firstSetting =ConstantStrings.firstSettingDefault();
}
if (prefs.contains(ConstantStrings.secondSettingKey())) {
secondSetting = prefs.getString(ConstantStrings.secondSettingKey(), null);
}
else
{
secondSetting =ConstantStrings.secondSettingDefault();
}
if (prefs.contains(ConstantStrings.thirdSettingKey())) {
thirdSetting = prefs.getString(ConstantStrings.thirdSettingKey(), null);
}
else
{
thirdSetting=ConstantStrings.thirdSettingDefault();
}
Gson gsonObj = new GsonBuilder().create();
JsonObject root = new JsonObject();
JsonElement channelLists = gsonObj.toJsonTree(BackupActivity.this.channelEntries);
root.add(ConstantStrings.channelEntriesKey(), channelLists);
JsonElement profileLists = gsonObj.toJsonTree(BackupActivity.this.profileEntries);
root.add(ConstantStrings.profileEntriesKey(), profileLists);
JsonElement accountLists = gsonObj.toJsonTree(BackupActivity.this.accountEntries);
root.add(ConstantStrings.accountEntriesKey(), accountLists);
JsonElement categoryLists = gsonObj.toJsonTree(BackupActivity.this.categoryEntries);
root.add(ConstantStrings.categoryEntriesKey(), categoryLists);
JsonElement seriesCategoryLists = gsonObj.toJsonTree(BackupActivity.this.groupEntries);
root.add(ConstantStrings.groupEntriesKey(), seriesCategoryLists);
JsonElement vodCategoryLists = gsonObj.toJsonTree(BackupActivity.this.bouquetEntries);
root.add(ConstantStrings.bouquetEntriesKey(), vodCategoryLists);
JsonElement epgSourceLists = gsonObj.toJsonTree(BackupActivity.this.groupRecords);
root.add(ConstantStrings.groupRecordsKey(), epgSourceLists);
JsonElement seriesEpgCacheLists = gsonObj.toJsonTree(BackupActivity.this.categoryRecords);
root.add(ConstantStrings.categoryRecordsKey(), seriesEpgCacheLists);
JsonElement vodEpgCacheLists = gsonObj.toJsonTree(BackupActivity.this.historyRecords);
root.add(ConstantStrings.historyRecordsKey(), vodEpgCacheLists);
root.addProperty(ConstantStrings.backupPrefKey1(), prefs.getString(ConstantStrings.backupPrefKey1(), null));
root.addProperty(ConstantStrings.backupPrefKey2(), prefs.getString(ConstantStrings.backupPrefKey2(), null));
root.addProperty(ConstantStrings.secondSettingKey(), secondSetting);
root.addProperty(ConstantStrings.backupPrefKey3(), prefs.getString(ConstantStrings.backupPrefKey3(), null));
root.addProperty(ConstantStrings.backupPrefKey4(), prefs.getString(ConstantStrings.backupPrefKey4(), null));
root.addProperty(ConstantStrings.backupPrefKey5(), prefs.getString(ConstantStrings.backupPrefKey5(), null));
root.addProperty(ConstantStrings.firstSettingKey(), firstSetting);
root.addProperty(ConstantStrings.fixedPropertyKey(), ConstantStrings.fixedPropertyValue());
root.addProperty(ConstantStrings.thirdSettingKey(), thirdSetting);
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
requestUrl = savedValue +ConstantStrings.uploadPath();
requestSecret = ConstantStrings.uploadBodyPrefix() + saltValue + ConstantStrings.uploadSaltSeparator() + passwordText + ConstantStrings.uploadPasswordSeparator() + shortCode + ConstantStrings.uploadCodeSeparator() + backupPayload;
Log.d(ConstantStrings.uploadLogTag(), ConstantStrings.uploadLogPrefix() + requestUrl);
}
@Override
public Void doInBackground(Void[] p1) {
try {
RemoteUploader upload =new RemoteUploader();
responseBody = upload.upload(requestUrl, requestSecret);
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
public void onPostExecute(Void p1) {
super.onPostExecute(p1);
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
public Void doInBackground(Void[] p1) {
requestUrl = savedValue +ConstantStrings.fetchUrlPath() + saltValue + ConstantStrings.fetchUrlSeparator() + passwordText;
try {
PrefsHelper rest =new PrefsHelper();
responseBody = rest.fetch(requestUrl);
if (responseBody != null) {
remoteResponse = null;
remoteResponse = new JSONObject(responseBody);
responseStatus = remoteResponse.getString(ConstantStrings.fetchStatusKey());
errorMessage = remoteResponse.getString(ConstantStrings.fetchMessageKey());
backupId = remoteResponse.getString(ConstantStrings.fetchBackupKey());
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
backupId = backupId.replaceAll(ConstantStrings.backupIdPattern(), ConstantStrings.backupIdReplacement());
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
public Void doInBackground(Void[] p1) {
String prefKey1 = ConstantStrings.restoredPrefKey1();
String prefKey2 = ConstantStrings.restoredPrefKey2();
String prefKey3 = ConstantStrings.restoredPrefKey3();
String prefKey4 = ConstantStrings.restoredPrefKey4();
String prefKey5 = ConstantStrings.restoredPrefKey5();
String prefKey6 = ConstantStrings.restoredPrefKey6();
String prefKey7 = ConstantStrings.restoredPrefKey7();
String groupTable = ConstantStrings.groupTableName();
String progressKey = ConstantStrings.progressKey();
try {
decryptedBackup = new JSONObject(BackupEncrypt.decrypt(backupId, passwordText));
liveRows = new JSONArray();
liveRows = decryptedBackup.getJSONArray(ConstantStrings.liveRowsKey());
movieRows = new JSONArray();
movieRows = decryptedBackup.getJSONArray(ConstantStrings.movieRowsKey());
seriesRows = new JSONArray();
seriesRows = decryptedBackup.getJSONArray(ConstantStrings.seriesRowsKey());
vodRows = new JSONArray();
vodRows = decryptedBackup.getJSONArray(ConstantStrings.vodRowsKey());
radioRows = new JSONArray();
radioRows = decryptedBackup.getJSONArray(ConstantStrings.radioRowsKey());
epgRows = new JSONArray();
epgRows = decryptedBackup.getJSONArray(ConstantStrings.epgRowsKey());
groupJson = new JSONArray();
groupJson = decryptedBackup.getJSONArray(groupTable);
progressJson = new JSONArray();
progressJson = decryptedBackup.getJSONArray(progressKey);
historyJson = new JSONArray();
historyJson = decryptedBackup.getJSONArray(ConstantStrings.historyJsonKey());
prefs = appContext.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
SharedPreferences.Editor drawer = prefs.edit();
drawer.putString(ConstantStrings.restoredPrefKey8(), decryptedBackup.getString(ConstantStrings.restoredPrefKey8()));
drawer.putString(prefKey7, decryptedBackup.getString(prefKey7));
drawer.putString(prefKey6, decryptedBackup.getString(prefKey6));
drawer.putString(prefKey5, decryptedBackup.getString(prefKey5));
drawer.putString(prefKey4, decryptedBackup.getString(prefKey4));
drawer.putString(prefKey3, decryptedBackup.getString(prefKey3));
drawer.putString(prefKey2, decryptedBackup.getString(prefKey2));
drawer.putString(prefKey1, decryptedBackup.getString(prefKey1));
drawer.apply();
drawer.commit();
SQLiteDatabase database = mainDb.getWritableDatabase();
try {
database.delete(ConstantStrings.accountTable(), null, null);
}
finally {
database.close();
}
mainDb.restoreAccounts(seriesRows);
SQLiteDatabase database1 = catalogDb.getWritableDatabase();
database1.delete(ConstantStrings.catalogFirstTable(), null, null);
database1.delete(ConstantStrings.catalogSecondTable(), null, null);
database1.delete(ConstantStrings.catalogThirdTable(), null, null);
database1.close();
catalogDb.restoreRows(vodRows, ConstantStrings.vodTable());
catalogDb.restoreRows(radioRows, ConstantStrings.radioTable());
catalogDb.restoreRows(epgRows, ConstantStrings.epgTable());
SQLiteDatabase db2 = userDb.getWritableDatabase();
db2.delete(ConstantStrings.userFirstTable(), null, null);
db2.delete(ConstantStrings.userSecondTable(), null, null);
db2.close();
Log.d(ConstantStrings.restoreLogTag(), ConstantStrings.restoreLogMessage());
userDb.restorePositions(liveRows);
userDb.restoreFavorites(movieRows);
SQLiteDatabase db3 = bouquetDb.getWritableDatabase();
db3.delete(ConstantStrings.progressTable(), null, null);
db3.close();
bouquetDb.restoreRows(progressJson);
SQLiteDatabase db5 = groupDb.getWritableDatabase();
db5.delete(groupTable, null, null);
db5.close();
groupDb.restoreRows(groupJson);
SQLiteDatabase db6 = historyDb.getWritableDatabase();
db6.delete(ConstantStrings.historyTable(), null, null);
db6.close();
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
public void onPostExecute(Void p1) {
super.onPostExecute(p1);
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
