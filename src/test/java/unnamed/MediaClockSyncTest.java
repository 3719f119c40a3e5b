/*
 * Drives MediaClockSync with a hand-set time and a list that records each parameter change it
 * reports. Every expected position can be traced from nowMs in milliseconds to microseconds.
 * ClockRenderer is both renderer and clock, and it caps speed at 2, so applied parameters can
 * differ from requested ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MediaClockSyncTest {

    /**
     * Read by the sync's clock in milliseconds; starts at 0 and moves only when a test sets it.
     */
    long nowMs;
    final List<PlaybackParameters> reported = new ArrayList<>();
    final MediaClockSync sync = new MediaClockSync(reported::add, () -> nowMs);

    /** A renderer with its own clock, which applies at most double speed. */
    static class ClockRenderer implements Renderer, MediaClock {
        long positionUs;
        PlaybackParameters parameters = PlaybackParameters.DEFAULT;
        boolean ended;
        boolean ready = true;
        boolean readToEnd;

        public MediaClock getMediaClock() { return this; }
        public boolean isEnded() { return ended; }
        public boolean isReady() { return ready; }
        public boolean hasReadStreamToEnd() { return readToEnd; }
        public long getPositionUs() { return positionUs; }
        public PlaybackParameters getPlaybackParameters() { return parameters; }

        public PlaybackParameters setPlaybackParameters(PlaybackParameters requested) {
            parameters = new PlaybackParameters(Math.min(requested.speed, 2f));
            return parameters;
        }
    }

    @Test
    public void standaloneClockRunsStopsAndResets() {
        sync.start();
        nowMs = 100;
        // Started at 0 ms and read at 100 ms: 100 × 1000 at speed 1 gives 100_000 µs.
        assertEquals(100_000, sync.getPositionUs());
        sync.stop();
        nowMs = 500;
        // Stopped, the position holds at 100_000 though 400 ms pass.
        assertEquals(100_000, sync.getPositionUs());
        sync.resetPosition(5_000);
        sync.start();
        nowMs = 510;
        // Reset to 5_000 while stopped and started at 500 ms, so at 510 ms: 5_000 + 10 × 1000 =
        // 15_000.
        assertEquals(15_000, sync.getPositionUsWithSync());
    }

    @Test
    public void speedChangeKeepsThePositionReached() {
        sync.start();
        nowMs = 100;
        sync.setPlaybackParameters(new PlaybackParameters(2f));
        nowMs = 200;
        // 100_000 was reached at speed 1; the next 100 ms at speed 2 add 200_000.
        assertEquals(300_000, sync.getPositionUs());
    }

    @Test
    public void enabledRendererClockDrivesUntilItCanNoLonger() throws Exception {
        ClockRenderer renderer = new ClockRenderer();
        renderer.positionUs = 7_000_000;
        sync.onRendererEnabled(renderer);
        assertEquals(7_000_000, sync.getPositionUs());
        renderer.ready = false;
        renderer.positionUs = 8_000_000;
        // Not ready but not yet read to end, the renderer still drives, and this sync reading
        // gives its 8_000_000.
        assertEquals(8_000_000, sync.getPositionUsWithSync());
        renderer.positionUs = 9_000_000;
        renderer.readToEnd = true;
        // Not ready and read to end, the renderer no longer drives; the position stays at the last
        // synced 8_000_000 since nowMs has not moved.
        assertEquals(8_000_000, sync.getPositionUs());
        renderer.ready = true;
        renderer.ended = true;
        // An ended renderer does not drive either, even when ready.
        assertEquals(8_000_000, sync.getPositionUs());

        renderer.ended = false;
        sync.onRendererDisabled(new ClockRenderer());
        // Disabling some other renderer leaves this one driving, so its 9_000_000 shows.
        assertEquals(9_000_000, sync.getPositionUs());
        sync.onRendererDisabled(renderer);
        // Disabling the driving renderer falls back to the standalone position.
        assertEquals(8_000_000, sync.getPositionUs());
    }

    @Test
    public void onlyOneRendererClockAtATime() throws Exception {
        ClockRenderer renderer = new ClockRenderer();
        sync.onRendererEnabled(renderer);
        renderer.parameters = new PlaybackParameters(1.5f);
        sync.onRendererEnabled(renderer);
        // Enabling the same renderer twice is accepted and does not copy its 1.5 speed into the
        // standalone clock.
        assertEquals(PlaybackParameters.DEFAULT, sync.standaloneClock.getPlaybackParameters());
        // A second renderer with its own clock is refused with an IllegalStateException as cause,
        // and the first keeps driving.
        PlaybackException thrown = assertThrows(PlaybackException.class, () -> sync.onRendererEnabled(new ClockRenderer()));
        assertEquals(IllegalStateException.class, thrown.getCause().getClass());
        assertSame(renderer, sync.rendererClock);
    }

    @Test
    public void rendererClockDecidesTheParameters() throws Exception {
        ClockRenderer renderer = new ClockRenderer();
        sync.onRendererEnabled(renderer);
        assertEquals(0, reported.size());
        PlaybackParameters applied = sync.setPlaybackParameters(new PlaybackParameters(3f));
        // 3 is requested and the renderer applies 2; that applied value is returned, copied to the
        // standalone clock and reported once.
        assertEquals(new PlaybackParameters(2f), applied);
        assertEquals(applied, sync.standaloneClock.getPlaybackParameters());
        assertEquals(List.of(applied), reported);

        renderer.parameters = new PlaybackParameters(0.5f);
        // The renderer changes speed by itself; two sync readings must report 0.5 only once.
        sync.getPositionUsWithSync();
        sync.getPositionUsWithSync();
        assertEquals(List.of(applied, renderer.parameters), reported);
        assertEquals(renderer.parameters, sync.getPlaybackParameters());
    }
}
