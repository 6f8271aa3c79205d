package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.EpgSyncTask (series) when it ends: starts DownloadTask.
public class SeriesDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public SeriesDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new DownloadTask().execute();
    }
}
