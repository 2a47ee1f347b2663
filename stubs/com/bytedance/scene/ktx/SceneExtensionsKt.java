// Stand-in for the Scene library's Kotlin extensions as Java sees them (library not served): posts work to a page's main thread.
package com.bytedance.scene.ktx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.scene.Scene;

public final class SceneExtensionsKt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SceneExtensionsKt() {
    }

    /** True once the page's view is destroyed. */
    public static boolean isViewDestroyed(Scene scene) {
        return scene.isViewDestroyed();
    }

    public static void post(Scene scene, Runnable runnable) {
        postDelayed(scene, runnable, 0L);
    }

    /** Runs the work after the delay unless the page's view is gone by then. */
    public static void postDelayed(final Scene scene, final Runnable runnable, long delayMillis) {
        MAIN.postDelayed(() -> {
            if (!scene.isViewDestroyed()) {
                runnable.run();
            }
        }, delayMillis);
    }
}
