// Generated view binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravovel.mobileirdc.R;

/**
 * Plain view binding for the session animation layout, holding the FrameLayout root and its
 * animation_view child.
 */
public final class LayoutSessionAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View animationView;

  private LayoutSessionAnimationBinding(@NonNull FrameLayout rootView, @NonNull View animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionAnimationBinding bind(@NonNull View rootView) {
    // rootView must be a FrameLayout, or the cast throws. If no child has the animation_view id,
    // findViewById returns null and the field holds null.
    return new LayoutSessionAnimationBinding((FrameLayout) rootView, rootView.findViewById(R.id.animation_view));
  }
}
