// Stand-in for the Scene library's activity delegate (library not served): hosts a NavigationScene in an activity's content.
package com.bytedance.scene;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.navigation.NavigationScene;

public final class SceneDelegate {
    private final NavigationScene mNavigationScene = new NavigationScene();

    /** Puts the navigation into the activity's content, pushes the root page and follows the activity's lifecycle. */
    public static <A extends Activity & LifecycleOwner> SceneDelegate setupWithActivity(A activity, Class<? extends Scene> rootScene) {
        SceneDelegate delegate = new SceneDelegate();
        NavigationScene navigation = delegate.mNavigationScene;
        ViewGroup content = activity.findViewById(android.R.id.content);
        navigation.dispatchCreate(activity, null, content);
        content.addView(navigation.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        navigation.push(rootScene, null, new PushOptions());
        activity.getLifecycle().addObserver((LifecycleEventObserver) (LifecycleOwner source, Lifecycle.Event event) -> {
            switch (event) {
                case ON_START:
                    navigation.dispatchStart();
                    break;
                case ON_RESUME:
                    navigation.dispatchResume();
                    break;
                case ON_PAUSE:
                    navigation.dispatchPause();
                    break;
                case ON_STOP:
                    navigation.dispatchStop();
                    break;
                case ON_DESTROY:
                    navigation.dispatchDestroy();
                    break;
                default:
                    break;
            }
        });
        return delegate;
    }

    public NavigationScene getNavigationScene() {
        return mNavigationScene;
    }

    /** False when the root page is left and the activity should handle the press. */
    public boolean onBackPressed() {
        return mNavigationScene.onBackPressed();
    }
}
