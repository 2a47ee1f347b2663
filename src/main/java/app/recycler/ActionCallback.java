package app.recycler;

/**
 * Action callback with no parameters.
 */
public interface ActionCallback {
    /**
     * No arguments and no result; implementations keep any outcome themselves.
     */
    void invoke();
}
