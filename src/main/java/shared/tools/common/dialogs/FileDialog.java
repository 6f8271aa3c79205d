package shared.tools.common.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

// A dialog that browses the device's storage, from its external storage folder: a folder opens,
// ".." goes up, and a file is handed to the listener.
public class FileDialog {
    public FileSelectedListener listener;
    public AlertDialog dialog;
    public File folder = Environment.getExternalStorageDirectory();
    final ArrayList<String> names = new ArrayList<>();
    final ArrayAdapter<String> adapter;

    public interface FileSelectedListener {
        void fileSelected(File file);
    }

    public FileDialog(Activity activity) {
        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File chosen = names.get(position).equals("..") ? folder.getParentFile() : new File(folder, names.get(position));
            if (chosen.isDirectory()) {
                show(chosen);
            } else {
                dialog.dismiss();
                listener.fileSelected(chosen);
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(list).create();
        show(folder);
    }

    void show(File next) {
        folder = next;
        dialog.setTitle(next.getAbsolutePath());
        names.clear();
        if (next.getParentFile() != null) {
            names.add("..");
        }
        String[] entries = next.list();
        if (entries != null) {
            Arrays.sort(entries);
            names.addAll(Arrays.asList(entries));
        }
        adapter.notifyDataSetChanged();
    }
}
