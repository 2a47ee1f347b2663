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
import com.bytedance.scene.q.d_2;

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
    private d_2 mDefaultAnimation;
    private FrameLayout mContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = new FrameLayout(inflater.getContext());
        return mContainer;
    }

    @Override
    public void H() {
        for (Record record : visibleRecords()) {
            record.scene.dispatchStart();
        }
    }

    @Override
    public void G() {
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
    public void F() {
        Scene top = getCurrentScene();
        if (top != null) {
            top.dispatchPause();
        }
    }

    @Override
    public void I() {
        for (Record record : mRecords) {
            record.scene.dispatchStop();
        }
    }

    @Override
    public void B() {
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

    /** The top page, under its short name. */
    public Scene R() {
        return getCurrentScene();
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

    public void a(d_2 animation) {
        mDefaultAnimation = animation;
    }

    public void push(Scene scene) {
        a(scene, new PushOptions());
    }

    public void c(Scene scene) {
        push(scene);
    }

    public void push(Class<? extends Scene> sceneClass, Bundle arguments, PushOptions options) {
        a(sceneClass, arguments, options);
    }

    public void push(Class<? extends Scene> sceneClass) {
        a(sceneClass);
    }

    public void a(Class<? extends Scene> sceneClass) {
        a(sceneClass, null, new PushOptions());
    }

    public void a(Class<? extends Scene> sceneClass, Bundle arguments, PushOptions options) {
        Scene scene;
        try {
            scene = sceneClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Scene " + sceneClass.getName() + " needs a public no-arg constructor", e);
        }
        if (arguments != null) {
            scene.setArguments(arguments);
        }
        a(scene, options);
    }

    public void a(Scene scene, PushOptions options) {
        PushOptions pushOptions = options != null ? options : new PushOptions();
        if (pushOptions.singleTopClass != null) {
            for (Record record : new ArrayList<>(mRecords)) {
                if (pushOptions.singleTopClass.isInstance(record.scene)) {
                    d(record.scene);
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
    public void W() {
        if (!mRecords.isEmpty()) {
            Record record = mRecords.remove(mRecords.size() - 1);
            destroy(record);
            showVisible();
            deliver(record);
        }
    }

    /** Removes a page wherever it stands in the stack. */
    public void d(Scene scene) {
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
    public void a(Scene scene, Object result) {
        for (Record record : mRecords) {
            if (record.scene == scene) {
                record.result = result;
            }
        }
    }

    public void a(Scene owner, f_2 interceptor) {
        a((LifecycleOwner) owner, interceptor);
    }

    public void a(LifecycleOwner owner, f_2 interceptor) {
        addBackListener(owner, interceptor::a);
    }

    public void a(Scene owner, OnBackPressedListener listener) {
        addBackListener(owner, listener);
    }

    /** The listener leaves when its owner is destroyed. */
    private void addBackListener(LifecycleOwner owner, final OnBackPressedListener listener) {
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
            W();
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
            G();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            H();
        }
    }

    private void deliver(Record record) {
        if (record.options.resultCallback != null) {
            record.options.resultCallback.a(record.result);
        }
    }
}
