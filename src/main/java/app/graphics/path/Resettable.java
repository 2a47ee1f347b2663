/*
 * Declares a single no-argument reset method for implementing types.
 */
package app.graphics.path;

public interface Resettable {
    void reset();
}
