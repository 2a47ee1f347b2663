/*
 * Single-method callback that hands back one String result.
 */
package imageload;

public interface ResultCallback {

    void onResult(String result);
}
