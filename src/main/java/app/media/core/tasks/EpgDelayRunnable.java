package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.VodSyncTask (live categories) when it ends: starts SeriesSyncTask.
public class EpgDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public EpgDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new SeriesSyncTask().execute();
    }
}
