package app.media.core.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.synolix.trojan.services.XCEPGJobService;
import com.synolix.trojan.util.Config;

import core.prefs.App;
import core.prefs.AppContainer;

// XCEPGJobService's work, on the job's thread: the signed-in account and the app's preferences for
// the tasks, the update marked as running, the task chain started on the main thread (live
// categories first); once the chain's last task (the guide download) has cleared the running flag,
// the job is finished unless the system stopped it first.
public class JobRunnable implements Runnable {
    private final XCEPGJobService service;
    private final JobParameters params;

    public JobRunnable(XCEPGJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        App app = (App) AppContainer.getInstance();
        service.prefs = service.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        service.session = service.store.loadAccount(app.getString("profile_name", "default"));
        app.preferences.edit().putInt("update_running", 1).commit();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                service.new VodSyncTask().execute();
            }
        });
        try {
            while (!service.stopped && app.getInt("update_running", 0) == 1) {
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            return;
        }
        if (!service.stopped) {
            service.running = false;
            service.jobFinished(params, false);
        }
    }
}
