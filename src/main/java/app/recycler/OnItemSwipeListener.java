package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for handling item swipe events in a RecyclerView.
 * Implement this interface to handle item swipe events in a RecyclerView.
 */
public interface OnItemSwipeListener {

    /**
     * Called when an item swipe starts.
     *
     * @param source   The ViewHolder of the item being swiped.
     * @param position The position of the item being swiped.
     */
    void onItemSwipeStart(RecyclerView.ViewHolder source, int position);

    /**
     * Called when an item is swiped.
     *
     * @param source   The ViewHolder of the item being swiped.
     * @param position The position of the item being swiped.
     */
    void onItemSwiped(RecyclerView.ViewHolder source, int position);

    /**
     * Called when an item swipe ends.
     *
     * @param source   The ViewHolder of the item being swiped.
     * @param position The position of the item being swiped.
     */
    void onItemSwipeEnd(RecyclerView.ViewHolder source, int position);

    /**
     * Called while an item is being swiped.
     *
     * @param canvas     The Canvas onto which the swipe animation will be drawn.
     * @param source     The ViewHolder of the item being swiped.
     * @param targetDX   The horizontal distance the view has been swiped.
     * @param targetDY   The vertical distance the view has been swiped.
     * @param isCurrentlyActive   True if the user is swiping the view, false if it is animating back into its original position.
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder source, float targetDX, float targetDY, boolean isCurrentlyActive);
}
