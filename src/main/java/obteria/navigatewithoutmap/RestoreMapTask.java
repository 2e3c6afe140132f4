package obteria.navigatewithoutmap;

/**
 * Posted by MainActivity.onStart, so it runs after the first layout, when DrawView has its size:
 * brings back the working map left from the last run once, and resumes location updates that
 * were paused.
 */
public final class RestoreMapTask implements Runnable {
    public final MainActivity activity;

    public RestoreMapTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The flag is cleared first, so later starts do not load the route again.
        if (activity.isNewMap) {
            activity.isNewMap = false;
            activity.loadRoute();
        }
        // Updates are re-registered only after a pause, and the flag is cleared so the next start
        // does not register again.
        if (activity.locationPaused) {
            activity.locationPaused = false;
            activity.registerLocationListener();
        }
    }
}
