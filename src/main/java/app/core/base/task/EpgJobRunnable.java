package app.core.base.task;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.synolix.trojan.encryption.Encrypt;
import com.synolix.trojan.services.EZServerEPGJobService;
import com.synolix.trojan.util.Config;

import core.prefs.App;
import core.prefs.AppContainer;

import java.util.concurrent.CountDownLatch;

// EZServerEPGJobService's work, on the job's thread: the signed-in account, the app's preferences and
// the panel address that starts every stream link (as EZServerUpdateContents takes it), the update
// marked as running, the loaders started on the main thread from the token; once the film categories'
// loaders have cleared the running flag and run, the job is finished unless the system stopped it.
public class EpgJobRunnable implements Runnable {
    private final EZServerEPGJobService service;
    private final JobParameters job;

    public EpgJobRunnable(EZServerEPGJobService service, JobParameters job) {
        this.service = service;
        this.job = job;
    }

    @Override
    public void run() {
        App app = (App) AppContainer.getInstance();
        service.prefs = service.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        service.account = service.store.loadAccount(app.getString("profile_name", "default"));
        service.host = Encrypt.decrypt(service.account.serverUrl);
        app.preferences.edit().putInt("update_running", 1).commit();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                service.new TokenLoader().execute();
            }
        });
        try {
            while (!service.stopRequested && app.getInt("update_running", 0) == 1) {
                Thread.sleep(500);
            }
            // the other categories' loaders, queued behind the one that cleared the flag, run first
            CountDownLatch queued = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
            queued.await();
        } catch (InterruptedException e) {
            return;
        }
        if (!service.stopRequested) {
            service.started = false;
            service.jobFinished(job, false);
        }
    }
}
