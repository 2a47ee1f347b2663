package app.recycler;

import androidx.annotation.Nullable;

/**
 * Receives an optional {@link ActionCallback}.
 */
public interface OnItemChildClickListener {

    /**
     * Called with the given callback.
     *
     * @param callback the callback, or {@code null}.
     */
    void onItemChildClick(@Nullable ActionCallback callback);
}
