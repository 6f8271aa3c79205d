package app.media.core.tasks;

import com.synolix.trojan.services.XCEPGJobService;

// Posted by XCEPGJobService.MovieSyncTask (film categories) when it ends: starts ChannelSyncTask.
public class MovieDelayRunnable implements Runnable {
    private final XCEPGJobService service;

    public MovieDelayRunnable(XCEPGJobService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.new ChannelSyncTask().execute();
    }
}
