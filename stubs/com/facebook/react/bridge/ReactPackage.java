// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

import java.util.List;

/**
 * React Native also requires createViewManagers.
 */
public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
