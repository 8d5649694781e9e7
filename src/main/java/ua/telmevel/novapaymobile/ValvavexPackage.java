/*
 * Each createNativeModules call builds a new ValvavexModule on the given context and returns it as
 * a one-element immutable list. No native views are added, so createViewManagers returns an empty
 * list.
 */
package ua.telmevel.novapaymobile;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers ValvavexModule with the React Native host that lists this package.
 */
public class ValvavexPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new ValvavexModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
