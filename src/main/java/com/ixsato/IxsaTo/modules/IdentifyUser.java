/*
 * React Native module that passes a user id to the Marketing Cloud SDK as its contact key and
 * remembers the last id for Java callers.
 */
package com.ixsato.IxsaTo.modules;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.salesforce.marketingcloud.MarketingCloudSdk;

public class IdentifyUser extends ReactContextBaseJavaModule {
    private String userId = "";

    public IdentifyUser(ReactApplicationContext reactContext, Application mainApplication) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "IdentifyUser";
    }

    @ReactMethod
    public void setContactKey(final String userId) {
        MarketingCloudSdk.setLogLevel(Log.VERBOSE);

        // The listener runs once the SDK is ready, so the commit may happen after this method
        // returns.
        MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
            @Override
            public void ready(MarketingCloudSdk marketingCloudSdk) {
                marketingCloudSdk.getRegistrationManager().edit()
                        .setContactKey(userId)
                        .commit();
            }
        });

        // Set at once, so getContactKey reports the new id even before the SDK commit.
        this.userId = userId;
    }

    public String getContactKey() {
        return userId;
    }
}
