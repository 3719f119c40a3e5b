/*
 * Declares a single hook that takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback {

    void onEvent();
}
