/*
 * Single-method callback that signals a start event and passes no data with it.
 */
package app.action;

public interface StartCallback {

    void onStart();
}
