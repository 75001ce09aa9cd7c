// Stand-in for the Marketing Cloud SDK.
package com.salesforce.marketingcloud;

public class MarketingCloudSdk {
    private static final MarketingCloudSdk instance = new MarketingCloudSdk();
    private final RegistrationManager registrationManager = new RegistrationManager();

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk marketingCloudSdk);
    }

    public static void setLogLevel(int level) {
    }

    public static void requestSdk(WhenReadyListener listener) {
        // Calls back at once with no init; the real SDK waits for initialization.
        listener.ready(instance);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
