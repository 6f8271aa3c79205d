package core.feature.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.synolix.trojan.SettingsMenuActivity;
import com.synolix.trojan.util.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import text.data.tables.StringTable;

// The update dialog's yes button: downloads the newer package of the stored version from the app's
// API, then hands it to the package installer.
public class UpdateConfirmListener implements View.OnClickListener {
    final SettingsMenuActivity activity;
    final AlertDialog dialog;

    public UpdateConfirmListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        final File file = new File(activity.getCacheDir(), StringTable.updateFileName());
        final String url = Config.SERVER_API + StringTable.updatePath() + activity.preferences.getString(StringTable.latestVersionKey(), null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".updates", file),
                                        StringTable.packageArchiveType()));
                    }
                });
            }
        }).start();
    }
}
