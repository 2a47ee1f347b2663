/*
 * Single-method callback that signals a cancel event and passes no data with it.
 */
package app.action;

public interface CancelCallback {

    void onCancel();

}
