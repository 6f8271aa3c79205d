package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.LiveCategoriesTask (live categories) when it ends: starts LiveStreamsTask.
public class EpgDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public EpgDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new LiveStreamsTask().execute();
    }
}
