package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.VodStreamsTask (films) when it ends: starts VodCategoriesTask.
public class VodDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public VodDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new VodCategoriesTask().execute();
    }
}
