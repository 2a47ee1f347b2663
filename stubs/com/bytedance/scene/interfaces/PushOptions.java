// Stand-in for the Scene library's PushOptions (library not served): how a page is pushed.
package com.bytedance.scene.interfaces;

import com.bytedance.scene.animation.NavigationAnimationExecutor;

public class PushOptions {
    /** Removes every page below the pushed one. */
    public boolean clearTask;
    /** Keeps the page below visible and started, as under a dialog. */
    public boolean translucent;
    public NavigationAnimationExecutor animation;
    public PushResultCallback resultCallback;
    /** Pages of this class already in the stack leave before the push; null keeps them. */
    public Class<?> singleTopClass;

    /** Pages of this class already in the stack leave before the new one is pushed. */
    public static class SingleTop {
        final Class<?> sceneClass;

        public SingleTop(Class<?> sceneClass) {
            this.sceneClass = sceneClass;
        }
    }

    public static class Builder {
        private final PushOptions mOptions = new PushOptions();

        /** Clears the pages below. */
        public Builder clearTask() {
            mOptions.clearTask = true;
            return this;
        }

        /** An option of the real library that this stand-in does not model: accepted, changes nothing. */
        public Builder clearCurrent() {
            return this;
        }

        public Builder setAnimation(NavigationAnimationExecutor animation) {
            mOptions.animation = animation;
            return this;
        }

        public Builder setTranslucent(boolean translucent) {
            mOptions.translucent = translucent;
            return this;
        }

        public Builder setPushResultCallback(PushResultCallback resultCallback) {
            mOptions.resultCallback = resultCallback;
            return this;
        }

        public Builder setSingleTop(SingleTop singleTop) {
            mOptions.singleTopClass = singleTop.sceneClass;
            return this;
        }

        public PushOptions build() {
            return mOptions;
        }
    }
}
