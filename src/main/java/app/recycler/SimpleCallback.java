package app.recycler;

/**
 * Minimal callback with no parameters.
 */
public interface SimpleCallback {
    /**
     * Same shape as ActionCallback, yet a distinct type; they are not interchangeable.
     */
    void execute();
}
