// Stand-in for the Scene library's PushOptions (library not served): how a page is pushed.
package com.bytedance.scene.interfaces;

import com.bytedance.scene.q.d_2;
import com.bytedance.scene.r.f_2;

public class PushOptions {
    /** Removes every page below the pushed one. */
    public boolean clearTask;
    /** Keeps the page below visible and started, as under a dialog. */
    public boolean translucent;
    public d_2 animation;
    public f_2 resultCallback;
    /** Pages of this class already in the stack leave before the push; null keeps them. */
    public Class<?> singleTopClass;

    public static class Builder {
        private final PushOptions mOptions = new PushOptions();

        public Builder c() {
            mOptions.clearTask = true;
            return this;
        }

        public Builder a(d_2 animation) {
            mOptions.animation = animation;
            return this;
        }

        public PushOptions build() {
            return mOptions;
        }
    }
}
