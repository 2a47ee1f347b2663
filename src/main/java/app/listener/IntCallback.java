/*
 * Single-method callback that receives one int value from its caller.
 */
package app.listener;

public interface IntCallback {
    void onValue(int now);
}
