/*
 * Tracks in a static flag whether the observed lifecycle is started: ON_START sets it, ON_STOP
 * clears it, and other code reads the field directly.
 */
package com.dranotix.android.application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppLifecycleObserver implements LifecycleObserver {
    /**
     * False until the first ON_START arrives, and shared by every instance of the observer.
     */
    public static boolean isActivityForeground;
    // LogTag
    public static final String TAG = "com.dranotix.android.application.AppLifecycleObserver";

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        isActivityForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        isActivityForeground = false;
    }
}
