package app.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Helper interface for adjusting the span size of an item in a RecyclerView grid layout.
 */
public interface SpanSizeLookup {

    /**
     * Determines the span size of an item in a GridLayoutManager.
     *
     * @param grid The {@link GridLayoutManager} instance.
     * @param viewType The view type of the item.
     * @param position The position of the item in the adapter.
     * @return The span size of the item.
     */
    int getSpanSize(@NonNull GridLayoutManager grid, int viewType, int position);
}
