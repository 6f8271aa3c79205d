// Stand-in for the storage-chooser library that the player opens to pick a recording folder (not
// served by a registry here): a plain dialog listing the folders of the device's storage.
package c.c.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

// The chosen folder's path goes to the static listener e.
public class m {
    public static d_2 e;
    private final Activity activity;
    private final c.c.a.s.a config;

    public interface d_2 {
        void a(String path);
    }

    public m(Activity activity, c.c.a.s.a config) {
        this.activity = activity;
        this.config = config;
    }

    public void a() {
        final ArrayList<String> paths = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        paths.add(root.getAbsolutePath());
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && (config.f || !child.isHidden())) {
                    paths.add(child.getAbsolutePath());
                }
            }
        }
        new AlertDialog.Builder(activity).setItems(paths.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (e != null) {
                    e.a(paths.get(which));
                }
            }
        }).show();
    }
}
