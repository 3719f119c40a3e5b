package unnamed;

/**
 * A source of the playback position, which also holds the playback parameters it runs at.
 */
public interface MediaClock {

    long getPositionUs();

    /**
     * Returns the parameters actually applied, which may differ from the ones requested.
     */
    PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
