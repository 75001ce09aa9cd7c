/*
 * Converts a Marketing Cloud NotificationMessage into two matching parameter sets, a React Native
 * WritableMap and an Android Bundle. Each constructor takes either an Intent carrying the message
 * or the message itself, sets up both empty containers, and then fills them through
 * parseMessageToMapAndBundle; the getters just hand them back. The map nests the custom keys as a
 * child map, while the bundle holds the same keys as a JSON string.
 */
package com.ixsato.IxsaTo.utils;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PushNotificationData {
    private String extrasKey;
    private WritableMap paramsWritableMap;
    private Bundle paramsBundle;

    public PushNotificationData(Intent data, String extrasKey) {
        this.extrasKey = extrasKey;
        paramsWritableMap = Arguments.createMap();
        paramsBundle = new Bundle();

        NotificationMessage message = getMessageFromIntent(data);
        parseMessageToMapAndBundle(message);
    }

    public PushNotificationData(NotificationMessage message, String extrasKey) {
        this.extrasKey = extrasKey;
        paramsWritableMap = Arguments.createMap();
        paramsBundle = new Bundle();

        parseMessageToMapAndBundle(message);
    }

    private NotificationMessage getMessageFromIntent(Intent data) {
        // Reads the extra stored under extrasKey and casts it, so anything other than a
        // NotificationMessage there throws ClassCastException.
        return  (NotificationMessage)(data.getExtras().get(extrasKey));
    }

    private void parseMessageToMapAndBundle(NotificationMessage message) {
        Map<String, String> keyValues = message.customKeys();
        // customKeyType gates the whole customKeys entry: without it, customKey1 to customKey4 are
        // ignored even if present.
        String type = keyValues.get("customKeyType");

        if (type != null) {
            WritableMap customKeys = Arguments.createMap();
            // Plain-map copy of customKeys, used only to build the JSON string put in the bundle.
            Map<String, String> customKeysMap = new HashMap<String, String>();

            customKeys.putString("type", type);
            customKeysMap.put("type", type);

            customKeys.putString("key1", keyValues.get("customKey1"));
            customKeysMap.put("key1", keyValues.get("customKey1"));

            customKeys.putString("key2", keyValues.get("customKey2"));
            customKeysMap.put("key2", keyValues.get("customKey2"));

            customKeys.putString("key3", keyValues.get("customKey3"));
            customKeysMap.put("key3", keyValues.get("customKey3"));

            customKeys.putString("key4", keyValues.get("customKey4"));
            customKeysMap.put("key4", keyValues.get("customKey4"));

            paramsWritableMap.putMap("customKeys", customKeys);

            paramsBundle.putString("customKeys", (new JSONObject(customKeysMap)).toString());
        }

        // payload is handled apart from customKeyType, so a message may produce either entry,
        // both, or neither.
        String payload = keyValues.get("payload");
        if (payload != null) {
            paramsWritableMap.putString("payload", keyValues.get("payload"));
            paramsBundle.putString("payload", keyValues.get("payload"));
        }
    }

    public WritableMap getParamsWritableMap() {
        return paramsWritableMap;
    }

    public Bundle getParamsBundle() {
        return paramsBundle;
    }
}
