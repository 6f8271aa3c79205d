package com.synolix.trojan;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import core.prefs.App;
import core.prefs.AppContainer;

// The category screen's statics: the EPG job helpers and the display sizes the players and the channel list read.
public class CategoriesActivity extends Activity {
    public static boolean fetchStarted;
    public static int displayWidth;
    public static int windowWidth;
    public static int windowHeight;

    public static boolean isJobPending(Context context, int jobId) {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(jobId) != null;
    }

    public static void cancelJob(Context context, int jobId) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(jobId);
    }

    // Schedules the EPG refresh of the account's login type as job 123, every twelve hours.
    public static void scheduleEpgJobs(Context context) {
        String service = "ezserver".equals(((App) AppContainer.getInstance()).getString("login_type", "xc"))
                ? "com.synolix.trojan.services.EZServerEPGJobService" : "com.synolix.trojan.services.XCEPGJobService";
        JobInfo job = new JobInfo.Builder(123, new ComponentName(context, service))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(12 * 60 * 60 * 1000L)
                .setPersisted(false)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }
}
