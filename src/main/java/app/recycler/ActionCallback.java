package app.recycler;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Action callback with no parameters.
 */
public interface ActionCallback extends OnLoadMoreListener {
    /**
     * No arguments and no result; implementations keep any outcome themselves.
     */
    void invoke();

    /** As a load-more listener, the next page is the action. */
    @Override
    default void onLoadMore() {
        invoke();
    }
}
