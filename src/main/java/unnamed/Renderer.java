package unnamed;

/**
 * A renderer as MediaClockSync sees it: an optional clock and its playback state.
 */
public interface Renderer {

    /**
     * Returns null when the renderer has no clock of its own.
     */
    MediaClock getMediaClock();

    boolean isEnded();

    boolean isReady();

    boolean hasReadStreamToEnd();
}
