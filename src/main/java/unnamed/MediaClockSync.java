/*
 * Reports playback position and playback parameters from one of two sources: the media clock of an
 * enabled renderer, or a standalone clock driven by the given Clock. onRendererEnabled and
 * onRendererDisabled attach and detach at most one renderer clock. While that clock is in use,
 * getPositionUsWithSync copies its position and parameters into the standalone clock. When the
 * renderer stops qualifying, the position therefore continues from the last synced value.
 */
package unnamed;

public final class MediaClockSync implements MediaClock {

    public final PlaybackParametersListener listener;
    public final StandaloneClock standaloneClock;

    public Renderer renderer;
    public MediaClock rendererClock;

    public MediaClockSync(PlaybackParametersListener listener, Clock clock) {
        this.listener = listener;
        this.standaloneClock = new StandaloneClock(clock);
    }

    /**
     * Needs rendererClock non-null. The listener hears only of real changes, for example when the
     * renderer clock has moved to a different speed.
     */
    public final void syncClocks() {
        standaloneClock.resetPosition(rendererClock.getPositionUs());
        PlaybackParameters playbackParameters = rendererClock.getPlaybackParameters();
        if (!playbackParameters.equals(standaloneClock.getPlaybackParameters())) {
            standaloneClock.setPlaybackParameters(playbackParameters);
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    /**
     * Re-enabling the renderer whose clock is attached, or enabling one without a clock, does
     * nothing, while a second distinct clock throws. A newly attached clock first receives the
     * standalone parameters and is then synced back.
     */
    public void onRendererEnabled(Renderer renderer) throws PlaybackException {
        MediaClock mediaClock = renderer.getMediaClock();
        if (mediaClock != null && mediaClock != rendererClock) {
            if (rendererClock != null) {
                throw PlaybackException.createForUnexpected(new IllegalStateException("Multiple renderer media clocks enabled."));
            }
            rendererClock = mediaClock;
            this.renderer = renderer;
            rendererClock.setPlaybackParameters(standaloneClock.getPlaybackParameters());
            syncClocks();
        }
    }

    /**
     * Only the renderer that owns the attached clock detaches it; the standalone clock keeps the
     * last synced position.
     */
    public void onRendererDisabled(Renderer renderer) {
        if (renderer == this.renderer) {
            rendererClock = null;
            this.renderer = null;
        }
    }

    /**
     * Reads the position without syncing, unlike getPositionUsWithSync.
     */
    @Override
    public long getPositionUs() {
        if (isUsingRendererClock()) {
            return rendererClock.getPositionUs();
        }
        return standaloneClock.getPositionUs();
    }

    /**
     * start, stop and resetPosition act only on the standalone clock, never on the renderer clock.
     */
    public void start() {
        standaloneClock.start();
    }

    public void stop() {
        standaloneClock.stop();
    }

    public void resetPosition(long positionUs) {
        standaloneClock.resetPosition(positionUs);
    }

    public long getPositionUsWithSync() {
        if (isUsingRendererClock()) {
            syncClocks();
            return rendererClock.getPositionUs();
        }
        return standaloneClock.getPositionUs();
    }

    public final boolean isUsingRendererClock() {
        // The renderer clock is used while its renderer is not ended and is either ready or still
        // has stream data to read. A renderer that has read to the end but is not ready falls back
        // to the standalone clock.
        return renderer != null && !renderer.isEnded() && (renderer.isReady() || !renderer.hasReadStreamToEnd());
    }

    @Override
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The renderer clock may adjust the requested parameters. Whatever it applies is stored
        // and reported, and the listener is told even when nothing changed.
        PlaybackParameters appliedParameters = rendererClock != null ? rendererClock.setPlaybackParameters(playbackParameters) : playbackParameters;
        standaloneClock.setPlaybackParameters(appliedParameters);
        listener.onPlaybackParametersChanged(appliedParameters);
        return appliedParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return rendererClock != null ? rendererClock.getPlaybackParameters() : standaloneClock.getPlaybackParameters();
    }

    public interface PlaybackParametersListener {

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    }

}
