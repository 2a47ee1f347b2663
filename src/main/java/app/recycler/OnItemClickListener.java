package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Listener interface for handling clicks on recycler view items.
 */
public interface OnItemClickListener {

    /**
     * Called when an item in the recycler view is clicked.
     *
     * @param adapter the base quick adapter that triggered the click event
     * @param view the view that was clicked
     * @param position the position of the clicked item in the adapter
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
