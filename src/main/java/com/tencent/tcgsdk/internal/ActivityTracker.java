/*
 * Follows one activity's lifecycle through the application's lifecycle callbacks and turns its
 * resume and stop into Observable notifications carrying 0 or 1. setActivity registers this
 * tracker with the activity's application after undoing any earlier registration, and clear undoes
 * it. report ignores callbacks for the application's other activities.
 */
package com.tencent.tcgsdk.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Observable;

/**
 * Watches the activity that shows the game and tells its observers when it comes to the
 * foreground (0) or goes to the background (1).
 */
public final class ActivityTracker extends Observable implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private Activity activity;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Passing the same activity again returns early, so the callbacks are never registered twice;
     * a different activity first clears the old registration.
     */
    public synchronized void setActivity(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        clear();
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /** Stops watching the activity; the observers stay registered. */
    public synchronized void clear() {
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
        }
    }

    /**
     * setChanged must come before notifyObservers, because Observable sends nothing unless it is
     * marked changed.
     */
    private void report(Activity changed, int status) {
        if (changed == activity) {
            setChanged();
            notifyObservers(status);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        report(activity, 0);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        report(activity, 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
