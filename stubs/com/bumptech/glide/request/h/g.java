// Stand-in for Glide's CustomTarget under a hidden name: hands on to com.bumptech.glide.request.target.CustomTarget; a receives the loaded resource.
package com.bumptech.glide.request.h;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.i.b;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class g<T> extends CustomTarget<T> {
    public abstract void a(@NonNull T resource, @Nullable b<? super T> transition);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        a(resource, transition == null ? null : wrap(transition));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    private static <Z> b<Z> wrap(Transition<Z> transition) {
        return transition instanceof b ? (b<Z>) transition : transition::transition;
    }
}
