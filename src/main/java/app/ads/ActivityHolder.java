/*
 * Holds an Activity in a final field for the native loaded-listener it implements; NativeAdManager
 * passes one to NativeListenerWrapper.
 */
package app.ads;

import android.app.Activity;

public final class ActivityHolder implements nativead.NativeAdContent.OnLoadedListener {
    public final Activity activity;

    public ActivityHolder(Activity activity) {

        this.activity = activity;
    }
}
