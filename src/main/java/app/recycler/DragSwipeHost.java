package app.recycler;

import androidx.annotation.Nullable;

/**
 * Accepts the drag and swipe listeners of an adapter.
 */
public interface DragSwipeHost {

    /**
     * Registers a drag listener.
     *
     * @param listener the drag listener to install, or {@code null}.
     */
    void setOnItemDragListener(
            @Nullable OnItemDragListener listener);

    /**
     * Registers a swipe listener.
     *
     * @param listener the swipe listener to install, or {@code null}.
     */
    void setOnItemSwipeListener(
            @Nullable OnItemSwipeListener listener);
}
