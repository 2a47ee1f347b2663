package app.recycler;

import androidx.annotation.Nullable;

/**
 * Holder interface that accepts a {@link SimpleCallback}.
 */
public interface CallbackHolder {
    /**
     * Null is allowed by the annotation; implementations must accept it.
     */
    void setSimpleCallback(@Nullable SimpleCallback listener);
}
