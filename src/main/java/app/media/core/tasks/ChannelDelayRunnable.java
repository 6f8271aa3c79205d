package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.ChannelSyncTask (series categories) when it ends: starts EpgSyncTask.
public class ChannelDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public ChannelDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new EpgSyncTask().execute();
    }
}
