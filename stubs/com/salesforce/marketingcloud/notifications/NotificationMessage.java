// Stand-in for the Marketing Cloud SDK.
package com.salesforce.marketingcloud.notifications;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds only custom keys; the SDK's class also carries alert, title and more.
 */
public class NotificationMessage implements Serializable {
    private final Map<String, String> customKeys;

    public NotificationMessage(Map<String, String> customKeys) {
        this.customKeys = customKeys;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
