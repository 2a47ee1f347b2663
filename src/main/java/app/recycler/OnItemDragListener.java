package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag lifecycle callback for drag-and-drop reordering.
 */
public interface OnItemDragListener {

    /**
     * Fired when the user starts dragging {@code holder} from {@code pos}.
     *
     * @param holder the ViewHolder being dragged
     * @param pos    the starting adapter position
     */
    void onItemDragStart(RecyclerView.ViewHolder holder, int pos);

    /**
     * Fired while the user drags {@code source} over {@code target}.
     *
     * @param source the ViewHolder being dragged
     * @param from   the source adapter position
     * @param target the currently-hovered target ViewHolder
     * @param to     the target adapter position
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                          RecyclerView.ViewHolder target, int to);

    /**
     * Fired when the drag ends.
     *
     * @param holder the ViewHolder that was dragged
     * @param pos    the final adapter position
     */
    void onItemDragEnd(RecyclerView.ViewHolder holder, int pos);
}
