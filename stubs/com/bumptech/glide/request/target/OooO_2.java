// Stand-in for Glide's CustomTarget under a hidden name: hands on to com.bumptech.glide.request.target.CustomTarget; OooOO0O is its onLoadCleared.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class OooO_2<T> extends CustomTarget<T> {
    public abstract void OooOO0O(@Nullable Drawable placeholder);

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        OooOO0O(placeholder);
    }
}
