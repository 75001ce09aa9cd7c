/*
 * Runs the app's parts under Robolectric and prints what they produce, and supplies helpers that
 * JobsTest reuses. module finds a native module by name through MainApplication's packages.
 * lifecycle drives two activities and records ActivityLifecycleHandler's static flags after each
 * step. push puts custom keys in a NotificationMessage stored as an Intent extra. run takes its
 * inputs from system properties: "user" gives the contact key, and each "push."-prefixed property
 * becomes a custom key.
 */
package com.ixsato.IxsaTo;

import static com.ixsato.IxsaTo.utils.ActivityLifecycleHandler.*;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.*;
import com.ixsato.IxsaTo.modules.IdentifyUser;
import com.ixsato.IxsaTo.utils.PushNotificationData;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        IdentifyUser identifyUser = (IdentifyUser) module("IdentifyUser");
        identifyUser.setContactKey(System.getProperty("user", ""));
        MarketingCloudSdk.requestSdk(sdk -> System.out.println("contact key: " + identifyUser.getContactKey()
                + ", Marketing Cloud: " + sdk.getRegistrationManager().getContactKey()));

        System.out.print(lifecycle());

        Map<String, String> keys = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("push.")) {
                // substring(5) drops the "push." prefix, so push.customKeyType is stored as
                // customKeyType.
                keys.put(name.substring(5), System.getProperty(name));
            }
        }
        PushNotificationData data = push(keys);
        System.out.println("map: " + data.getParamsWritableMap() + "\nBundle: " + data.getParamsBundle());
    }

    static NativeModule module(String name) {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        for (ReactPackage reactPackage : application.getPackages()) {
            // Each package gets a fresh context and creates new modules, so every lookup returns a
            // new instance.
            for (NativeModule module : reactPackage.createNativeModules(new ReactApplicationContext())) {
                if (module.getName().equals(name)) {
                    return module;
                }
            }
        }
        // Returns null when no module's getName matches, and callers cast the result without
        // checking.
        return null;
    }

    static String lifecycle() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class);
        // The second activity resumes while the first is paused, so the first one's stop shows the
        // flags still set until this one stops too.
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class);
        return flags("create", activity.create()) + flags("start", activity.start())
                + flags("resume", activity.resume()) + flags("pause", activity.pause())
                + flags("next resume", next.setup()) + flags("stop", activity.stop())
                + flags("next stop", next.pause().stop());
    }

    private static String flags(String step, ActivityController<Activity> activity) {
        // The controller is ignored. Java evaluates it as an argument first, so the lifecycle step
        // has already run when the flags are read.
        return step + ": visible " + isApplicationVisible() + ", foreground " + isApplicationInForeground() + "\n";
    }

    static PushNotificationData push(Map<String, String> keys) {
        return new PushNotificationData(new Intent().putExtra("message", new NotificationMessage(keys)), "message");
    }
}
