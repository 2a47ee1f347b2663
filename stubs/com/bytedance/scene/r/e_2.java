// Stand-in for the Scene library's push options under their obfuscated name (library not served), with builder b.
package com.bytedance.scene.r;

import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.q.d_2;

public class e_2 extends PushOptions {

    /** Pages of this class already in the stack leave before the new one is pushed. */
    public static class f_2 {
        final Class<?> sceneClass;

        public f_2(Class<?> sceneClass) {
            this.sceneClass = sceneClass;
        }
    }

    public static class b {
        private final e_2 mOptions = new e_2();

        /** Clears the pages below. */
        public b c() {
            mOptions.clearTask = true;
            return this;
        }

        /** An option of the real library that this stand-in does not model: accepted, changes nothing. */
        public b b() {
            return this;
        }

        public b a(d_2 animation) {
            mOptions.animation = animation;
            return this;
        }

        public b a(boolean translucent) {
            mOptions.translucent = translucent;
            return this;
        }

        public b a(com.bytedance.scene.r.f_2 resultCallback) {
            mOptions.resultCallback = resultCallback;
            return this;
        }

        public b a(f_2 singleTop) {
            mOptions.singleTopClass = singleTop.sceneClass;
            return this;
        }

        public e_2 a() {
            return mOptions;
        }
    }
}
