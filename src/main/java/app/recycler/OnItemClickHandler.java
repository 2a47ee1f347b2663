package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Callback for clicks on recycler items.
 */
public interface OnItemClickHandler extends OnItemClickListener {

    /**
     * Handles an item click within the adapter.
     *
     * @param adapter The BaseQuickAdapter instance that triggered the click event.
     * @param view The View that was clicked.
     * @param position The position of the clicked item in the adapter.
     */
    @Override
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
