// Stand-in for the Scene library's NavigationScene (library not served): a stack of pages that push, pop and hand back results.
package com.bytedance.scene.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.Scene;
import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.animation.NavigationAnimationExecutor;

import java.util.ArrayList;
import java.util.List;

/** Obfuscated names as the callers use them: W() pop, c() push, d() remove, a(Scene, Object) set result. */
public final class NavigationScene extends Scene {
    private static final class Record {
        final Scene scene;
        final PushOptions options;
        Object result;

        Record(Scene scene, PushOptions options) {
            this.scene = scene;
            this.options = options;
        }
    }

    private final List<Record> mRecords = new ArrayList<>();
    private final List<OnBackPressedListener> mBackListeners = new ArrayList<>();
    private NavigationAnimationExecutor mDefaultAnimation;
    private FrameLayout mContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = new FrameLayout(inflater.getContext());
        return mContainer;
    }

    @Override
    public void onStart() {
        for (Record record : visibleRecords()) {
            record.scene.dispatchStart();
        }
    }

    @Override
    public void onResume() {
        Scene top = getCurrentScene();
        for (Record record : visibleRecords()) {
            if (record.scene == top) {
                record.scene.dispatchResume();
            } else {
                record.scene.dispatchStart();
            }
        }
    }

    @Override
    public void onPause() {
        Scene top = getCurrentScene();
        if (top != null) {
            top.dispatchPause();
        }
    }

    @Override
    public void onStop() {
        for (Record record : mRecords) {
            record.scene.dispatchStop();
        }
    }

    @Override
    public void onDestroyView() {
        for (int i = mRecords.size() - 1; i >= 0; i--) {
            mRecords.get(i).scene.dispatchDestroy();
        }
        mRecords.clear();
    }

    /** The top page and, under translucent ones, the pages that still show. */
    private List<Record> visibleRecords() {
        List<Record> visible = new ArrayList<>();
        for (int i = mRecords.size() - 1; i >= 0; i--) {
            visible.add(0, mRecords.get(i));
            if (!mRecords.get(i).options.translucent) {
                break;
            }
        }
        return visible;
    }

    public Scene getCurrentScene() {
        return mRecords.isEmpty() ? null : mRecords.get(mRecords.size() - 1).scene;
    }

    public List<Scene> getSceneList() {
        List<Scene> scenes = new ArrayList<>();
        for (Record record : mRecords) {
            scenes.add(record.scene);
        }
        return scenes;
    }

    /**
     * The executor is stored but never read, so pushes and pops switch pages at once. The Scene
     * library animates them with this executor.
     */
    public void setDefaultNavigationAnimationExecutor(NavigationAnimationExecutor animation) {
        mDefaultAnimation = animation;
    }

    public void push(Scene scene) {
        push(scene, new PushOptions());
    }

    public void push(Class<? extends Scene> sceneClass) {
        push(sceneClass, null, new PushOptions());
    }

    public void push(Class<? extends Scene> sceneClass, Bundle arguments, PushOptions options) {
        Scene scene;
        try {
            scene = sceneClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Scene " + sceneClass.getName() + " needs a public no-arg constructor", e);
        }
        if (arguments != null) {
            scene.setArguments(arguments);
        }
        push(scene, options);
    }

    public void push(Scene scene, PushOptions options) {
        PushOptions pushOptions = options != null ? options : new PushOptions();
        if (pushOptions.singleTopClass != null) {
            for (Record record : new ArrayList<>(mRecords)) {
                if (pushOptions.singleTopClass.isInstance(record.scene)) {
                    remove(record.scene);
                }
            }
        }
        if (pushOptions.clearTask) {
            while (!mRecords.isEmpty()) {
                destroy(mRecords.remove(mRecords.size() - 1));
            }
        }
        Scene previous = getCurrentScene();
        if (previous != null) {
            previous.dispatchPause();
            if (!pushOptions.translucent) {
                for (Record record : visibleRecords()) {
                    record.scene.dispatchStop();
                    record.scene.getView().setVisibility(View.GONE);
                }
            }
        }
        mRecords.add(new Record(scene, pushOptions));
        scene.dispatchCreate(requireActivity(), this, mContainer);
        View view = scene.getView();
        if (view.getParent() == null) {
            mContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        syncTop();
    }

    /** Pops the top page; its push callback gets the result it set, or null. */
    public void pop() {
        if (!mRecords.isEmpty()) {
            Record record = mRecords.remove(mRecords.size() - 1);
            destroy(record);
            showVisible();
            deliver(record);
        }
    }

    /** Removes a page wherever it stands in the stack. */
    public void remove(Scene scene) {
        for (int i = 0; i < mRecords.size(); i++) {
            if (mRecords.get(i).scene == scene) {
                boolean wasTop = i == mRecords.size() - 1;
                Record record = mRecords.remove(i);
                destroy(record);
                if (wasTop) {
                    showVisible();
                }
                deliver(record);
                return;
            }
        }
    }

    /** Sets the result that the push callback of this page gets when it leaves. */
    public void setResult(Scene scene, Object result) {
        for (Record record : mRecords) {
            if (record.scene == scene) {
                record.result = result;
            }
        }
    }

    /** The listener leaves when its owner is destroyed. */
    public void addOnBackPressedListener(LifecycleOwner owner, final OnBackPressedListener listener) {
        mBackListeners.add(listener);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mBackListeners.remove(listener);
            }
        });
    }

    /** Asks the listeners, latest first, then pops; false when only the root page is left. */
    public boolean onBackPressed() {
        for (int i = mBackListeners.size() - 1; i >= 0; i--) {
            if (mBackListeners.get(i).onBackPressed()) {
                return true;
            }
        }
        if (mRecords.size() > 1) {
            pop();
            return true;
        }
        return false;
    }

    private void destroy(Record record) {
        record.scene.dispatchDestroy();
        mContainer.removeView(record.scene.getView());
    }

    private void showVisible() {
        for (Record record : visibleRecords()) {
            record.scene.getView().setVisibility(View.VISIBLE);
        }
        syncTop();
    }

    /** Brings the visible pages to this navigation's own state. */
    private void syncTop() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            onResume();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            onStart();
        }
    }

    private void deliver(Record record) {
        if (record.options.resultCallback != null) {
            record.options.resultCallback.onResult(record.result);
        }
    }
}
