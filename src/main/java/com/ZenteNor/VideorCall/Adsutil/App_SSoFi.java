/*
 * Creates the app-open manager once per process in onCreate, after the base setup; the manager
 * registers its own lifecycle callbacks.
 */
package com.ZenteNor.VideorCall.Adsutil;

import android.app.Application;

/** The app: creates the app-open ad manager. */
public class App_SSoFi extends Application {
    /**
     * Kept as a field, so tests can reach the manager through the Application object.
     */
    public AppOpenManager_SSoFi appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager_SSoFi(this);
    }
}
