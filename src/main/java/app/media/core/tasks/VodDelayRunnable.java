package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.LiveSyncTask (films) when it ends: starts MovieSyncTask.
public class VodDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public VodDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new MovieSyncTask().execute();
    }
}
