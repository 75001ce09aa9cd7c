// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * React Native's WritableMap is an interface; this stub is a concrete HashMap instead.
 */
public class WritableMap extends HashMap<String, Object> {
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putMap(String key, WritableMap value) {
        put(key, value);
    }
}
