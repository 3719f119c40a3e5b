/*
 * Checked exception with a message and a cause; createForUnexpected wraps a RuntimeException under
 * one fixed message.
 */
package unnamed;

/**
 * Thrown when playback cannot go on.
 */
public class PlaybackException extends Exception {

    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }

    public static PlaybackException createForUnexpected(RuntimeException cause) {
        return new PlaybackException("Unexpected runtime error", cause);
    }
}
