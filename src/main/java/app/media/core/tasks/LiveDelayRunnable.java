package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.SeriesSyncTask (live streams) when it ends: starts LiveSyncTask.
public class LiveDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public LiveDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new LiveSyncTask().execute();
    }
}
