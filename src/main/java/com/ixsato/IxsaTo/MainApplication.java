/*
 * Registers an ActivityLifecycleHandler when the app is created, so it receives each activity's
 * lifecycle callbacks. It also offers, through getPackages, one IdentifyUserPackage that holds
 * this application.
 */
package com.ixsato.IxsaTo;

import android.app.Application;

import com.facebook.react.bridge.ReactPackage;
import com.ixsato.IxsaTo.modules.IdentifyUserPackage;
import com.ixsato.IxsaTo.utils.ActivityLifecycleHandler;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());
    }

    public List<ReactPackage> getPackages() {
        return Arrays.<ReactPackage>asList(new IdentifyUserPackage(this));
    }
}
