// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * The context is dropped, unlike React Native, which keeps it.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
