package com.ixsato.IxsaTo.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks app state from activity callbacks into static flags shared by all instances.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    //variables to track the app active state
    private static boolean applicationActive;
    private static int startedActivities;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }



    /**
     * Visible spans the first start to the last stop.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    /**
     * Foreground spans resumed to paused, a narrower window than visible.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        applicationActive = true;
    }
    @Override
    public void onActivityPaused(Activity activity) {
        applicationActive = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    //to check whether the application is visible or not
    public static boolean isApplicationVisible() {
        return startedActivities > 0;
    }

    public static boolean isApplicationInForeground() {
        return applicationActive;
    }
}
