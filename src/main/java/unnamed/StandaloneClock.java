package unnamed;

/**
 * A MediaClock that counts the time elapsed on a Clock while started, scaled by the playback speed.
 * A stopped clock holds its position.
 */
public final class StandaloneClock implements MediaClock {

    public final Clock clock;
    public boolean started;
    public long baseUs;
    public long baseElapsedMs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    public StandaloneClock(Clock clock) {
        this.clock = clock;
    }

    public void start() {
        if (!started) {
            baseElapsedMs = clock.elapsedRealtime();
            started = true;
        }
    }

    public void stop() {
        if (started) {
            resetPosition(getPositionUs());
            started = false;
        }
    }

    public void resetPosition(long positionUs) {
        baseUs = positionUs;
        if (started) {
            baseElapsedMs = clock.elapsedRealtime();
        }
    }

    @Override
    public long getPositionUs() {
        if (!started) {
            return baseUs;
        }
        long elapsedUs = (clock.elapsedRealtime() - baseElapsedMs) * 1000;
        return baseUs + (long) (elapsedUs * (double) playbackParameters.speed);
    }

    /**
     * Keeps the position reached at the old speed, so only later time counts at the new one.
     */
    @Override
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (started) {
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
        return playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
