package com.synolix.trojan;

import android.app.Activity;
import android.content.Context;

// The home screen. Other screens set its flags; its EPG job helpers hand on to CategoriesActivity's.
public class ORPlayerMainActivity extends Activity {
    public static boolean updateRequested;
    public static boolean needsRefresh;
    public static boolean needsReload;
    public static boolean parentalControlChanged;

    public static boolean isJobPending(Context context, int jobId) {
        return CategoriesActivity.isJobPending(context, jobId);
    }

    public static void cancelScheduledJob(Context context, int jobId) {
        CategoriesActivity.cancelJob(context, jobId);
    }

    public static void scheduleEpgJobs(Context context) {
        CategoriesActivity.scheduleEpgJobs(context);
    }
}
