/*
 * Keeps the application so that each call to createNativeModules returns a one-item list with an
 * IdentifyUser built from the given context and that application.
 */
package com.ixsato.IxsaTo.modules;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactPackage;

import java.util.Collections;
import java.util.List;

public class IdentifyUserPackage implements ReactPackage {
    private Application mainApplication;

    public IdentifyUserPackage(Application mainApplication) {
        this.mainApplication = mainApplication;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new module is built on every call, so two calls give two separate IdentifyUser
        // instances.
        return Collections.<NativeModule>singletonList(new IdentifyUser(reactContext, mainApplication));
    }
}
