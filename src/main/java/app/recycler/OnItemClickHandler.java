package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for clicks on child views of a recycler item.
 */
public interface OnItemClickHandler {

    /**
     * Handles a child item click within the adapter.
     *
     * @param adapter The BaseQuickAdapter instance that triggered the click event.
     * @param view The View that was clicked.
     * @param position The position of the clicked item in the adapter.
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
