package Tools;

/**
 * Countdown timer that can be paused both by the game and by the application.
 */
public class CountdownTimer {

    /**
     * Total countdown time in milliseconds.
     */
    private long millisecond;

    /**
     * Time at which the countdown started.
     */
    private long startTime;

    /**
     * Time of the most recent pause.
     */
    private long pauseTime;

    /**
     * Whether the timer is paused.
     */
    private boolean paused;

    /**
     * Whether the application is paused.
     */
    private boolean appPaused;

    public CountdownTimer(long millis) {
        setMillis(millis);
        reset();
    }

    /**
     * Resets the timer to a paused state; start() must be called to run it.
     */
    public void reset() {
        paused = true;
        pauseTime = System.currentTimeMillis();
        startTime = pauseTime;
    }

    /**
     * Makes the remaining time run out.
     */
    public void timeout() {
        startTime = 0;
    }

    public void setMillis(long millis) {
        millisecond = millis;
    }

    public long getMillis() {
        return millisecond;
    }

    /**
     * Sets the remaining time.
     */
    public void setSurplusMillis(long msec) {
        pauseTime = System.currentTimeMillis();
        startTime = pauseTime + msec - millisecond;
    }

    /**
     * Returns the remaining time, never less than zero.
     */
    public long getSurplusMillis() {
        long cTime = System.currentTimeMillis();
        long ConT = startTime + millisecond - cTime;

        if (paused || appPaused) { // time spent paused does not count
            ConT += (cTime - pauseTime);
        }

        if (ConT <= 0) {
            ConT = 0;
        }

        return ConT;
    }

    public void start() {
        if (paused) {
            paused = false;

            if (!appPaused) {
                startTime += (System.currentTimeMillis() - pauseTime);
            }
        }
    }

    public void pause() {
        if (!paused) {
            paused = true;

            if (!appPaused) {
                pauseTime = System.currentTimeMillis();
            }
        }
    }

    public boolean paused() {
        return paused;
    }

    public void notifyStarted() {
        if (appPaused) {
            appPaused = false;

            if (!paused) {
                startTime += System.currentTimeMillis() - pauseTime;
            }
        }
    }

    public void notifyPaused() {
        if (!appPaused) {
            appPaused = true;

            if (!paused) {
                pauseTime = System.currentTimeMillis();
            }
        }
    }
}
