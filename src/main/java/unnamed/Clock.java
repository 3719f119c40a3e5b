package unnamed;

/**
 * Time source handed in by the caller of MediaClockSync.
 */
public interface Clock {

    /**
     * Milliseconds since some fixed point, including time spent asleep.
     */
    long elapsedRealtime();
}
