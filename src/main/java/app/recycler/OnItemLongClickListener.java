package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Listener interface for long click events on items in a RecyclerView.
 * Implement this interface to handle long click events for items in the RecyclerView.
 */
public interface OnItemLongClickListener {

    /**
     * Called when an item in the RecyclerView is long-clicked.
     *
     * @param adapter  The BaseQuickAdapter instance.
     * @param view     The View that was long-clicked.
     * @param position The position of the item in the adapter.
     * @return True if the long click was consumed, false otherwise.
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
