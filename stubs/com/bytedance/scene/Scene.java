// Stand-in for the Scene library's Scene (library not served): a page that owns a view, its arguments and a lifecycle.
package com.bytedance.scene;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.scene.navigation.NavigationScene;

/**
 * The obfuscated names are the callers': K() application, m() activity, M() context, o()/h() arguments,
 * q()/L() navigation, s() resources, b() string, a()/c() views; H, G, F, I, B are onStart, onResume,
 * onPause, onStop and onDestroyView.
 */
public abstract class Scene implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private final ViewModelStore mViewModelStore = new ViewModelStore();
    private Activity mActivity;
    private NavigationScene mNavigationScene;
    private View mView;
    private Bundle mArguments;
    private boolean mViewDestroyed;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    /** Attaches the page to its activity and navigation, builds its view inside the container. */
    public final void dispatchCreate(Activity activity, NavigationScene navigationScene, ViewGroup container) {
        mActivity = activity;
        mNavigationScene = navigationScene;
        // onCreateView and onViewCreated always get a null bundle here, so no saved state is ever
        // handed back. The Scene library passes the saved bundle when it restores pages.
        mView = onCreateView(LayoutInflater.from(activity), container, null);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onViewCreated(mView, null);
    }

    public final void dispatchStart() {
        if (mLifecycle.getCurrentState() == Lifecycle.State.CREATED) {
            onStart();
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public final void dispatchResume() {
        dispatchStart();
        if (mLifecycle.getCurrentState() == Lifecycle.State.STARTED) {
            onResume();
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    public final void dispatchPause() {
        if (mLifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            onPause();
        }
    }

    public final void dispatchStop() {
        dispatchPause();
        if (mLifecycle.getCurrentState() == Lifecycle.State.STARTED) {
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            onStop();
        }
    }

    public final void dispatchDestroy() {
        dispatchStop();
        if (mLifecycle.getCurrentState() == Lifecycle.State.CREATED) {
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroyView();
            mViewModelStore.clear();
            mViewDestroyed = true;
        }
    }

    public final boolean isViewDestroyed() {
        return mViewDestroyed;
    }

    public View getView() {
        return mView;
    }

    public Application getApplication() {
        return mActivity == null ? null : mActivity.getApplication();
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Activity requireActivity() {
        if (mActivity == null) {
            throw new IllegalStateException("Scene " + this + " is not attached to an activity.");
        }
        return mActivity;
    }

    public Context requireSceneContext() {
        return requireActivity();
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    /** A formatted string resource. */
    public String getString(int resId, Object... formatArgs) {
        return requireActivity().getString(resId, formatArgs);
    }

    public String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public NavigationScene getNavigationScene() {
        return mNavigationScene;
    }

    /** The navigation that the page is in (Kotlin's navigation). */
    public NavigationScene getNavigation() {
        return requireNavigationScene();
    }

    public NavigationScene requireNavigationScene() {
        if (mNavigationScene == null) {
            throw new IllegalStateException("Scene " + this + " is not in a navigation.");
        }
        return mNavigationScene;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mView == null ? null : (T) mView.findViewById(id);
    }

    public <T extends View> T requireViewById(int id) {
        T view = findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Scene");
        }
        return view;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
    }
}
