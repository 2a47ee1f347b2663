// Stand-in for Glide's Transition under a hidden name: it is com.bumptech.glide.request.transition.Transition.
package com.bumptech.glide.request.i;

import com.bumptech.glide.request.transition.Transition;

public interface b<R> extends Transition<R> {
}
