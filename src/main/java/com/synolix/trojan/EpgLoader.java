package com.synolix.trojan;

import com.synolix.trojan.util.Config;

import common.feature.app.data.ProgressSync;

// Loads the stored guide (the guide rows that the content update keeps) into Config.epgPrograms,
// then lets the player show the channel list and the playing channel's programmes from it.
public class EpgLoader implements Runnable {
    private final PlayStreamEPGActivity activity;

    public EpgLoader(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try (ProgressSync store = new ProgressSync(activity)) {
            Config.epgPrograms = store.loadGuide();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.new EpgLoadTask2().execute();
                }
            }
        });
    }
}
