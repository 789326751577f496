/*
 * Loads one Facebook native ad per call into static state shared by all activities, renders it
 * into the activity's fl_adplaceholder layout and schedules a refresh. When the Facebook load
 * fails, the listener builds a Google native loader for the same activity through the adsdk
 * classes and loads that ad instead. Because nativeAd is static, a newer loadNativeAd call
 * replaces an ad whose callbacks are still pending, and onAdLoaded ignores any ad that is no
 * longer current. destroyNativeAd must get the same activity passed to loadNativeAd, or its posted
 * refresh stays queued.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ZenteNor.VideorCall.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdListenerWrapper;
import adsdk.AdapterCreator;
import adsdk.ClientFactory;
import adsdk.ClientRegistry;
import adsdk.EmptyLoaderDelegate;
import adsdk.LoaderBuilder;
import adsdk.LoaderBuilderTask;
import adsdk.NativeListenerWrapper;
import adsdk.NoOpLoader;
import adsdk.RequestData;
import adsdk.RequestParams;

import logging.SdkLog;

public final class NativeAdManager {
    public static nativead.NativeAdContent adLoader;
    /**
     * The most recent ad from loadNativeAd; onAdLoaded compares against it and destroyNativeAd
     * destroys and clears it.
     */
    public static NativeAd nativeAd;
    /**
     * Set by showNativeAd and cleared by destroyNativeAd, so the static field stops referencing
     * the activity's views.
     */
    public static LinearLayout adContainerView;
    public static NativeAdLayout nativeAdLayout;
    /** Posts the refreshes, each tagged with its activity so that destroyNativeAd can remove it. */
    public static final Handler refreshHandler = new Handler(Looper.getMainLooper());

    public static void  loadNativeAd(final Activity activity) {
        // Overwrites any previous ad without destroying it; that ad's onAdLoaded then sees the
        // mismatch and returns.
        nativeAd = new NativeAd(activity,androidx.appcompat.widget.p_2.u);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("Ads", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to a Google native ad
                String adUnitId = androidx.appcompat.widget.p_2.n;
                validation.Require.notNull(activity, "context cannot be null");
                ClientFactory clientFactory = ClientRegistry.INSTANCE.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                // run(activity, false) is cast to LoaderBuilder, so any other return type throws
                // ClassCastException here.
                LoaderBuilder loaderBuilder = (LoaderBuilder) new LoaderBuilderTask(clientFactory, activity, adUnitId,
                        adapterCreator).run(activity, false);
                ActivityHolder activityHolder = new ActivityHolder(activity);
                // A RemoteException from either listener setter is only logged, so loading
                // continues without that listener.
                try {
                    loaderBuilder.setNativeListener(new NativeListenerWrapper(activityHolder));
                } catch (RemoteException e) {
                    SdkLog.warn("Failed to add google native ad listener", e);
                }
                NativeFallbackListener fallbackListener = new NativeFallbackListener();
                try {
                    loaderBuilder.setAdListener(new AdListenerWrapper(fallbackListener));
                } catch (RemoteException e) {
                    SdkLog.warn("Failed to set AdListener.", e);
                }
                mobileads.NativeLoader loader;
                // If building fails, a NoOpLoader over an EmptyLoaderDelegate takes its place, so
                // the load call below still has a loader and service to call.
                try {
                    loader = new mobileads.NativeLoader(activity, loaderBuilder.build());
                } catch (RemoteException e) {
                    SdkLog.error("Failed to build AdLoader.", e);
                    EmptyLoaderDelegate loaderDelegate = new EmptyLoaderDelegate();
                    loader = new mobileads.NativeLoader(activity, new NoOpLoader(loaderDelegate));
                }
                // The request carries a single testDevices entry and otherwise default
                // RequestParams.
                RequestParams requestParams = new RequestParams();
                requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                RequestData requestData = new RequestData(requestParams);
                try {
                    // The request data is converted with the loader's own context before being
                    // passed to its service.
                    loader.service.load(loader.requestConverter.convert(loader.context, requestData));
                } catch (RemoteException e) {
                    SdkLog.error("Failed to load ad.", e);
                }
                // The Facebook error is logged only after the fallback load has been started.
                Log.e("Ads", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("Ads", "Native ad is loaded and ready to be displayed!");
                // Skip ads other than the current one
                if (nativeAd == null || nativeAd != ad) {
                    // Example: loadNativeAd runs twice quickly; the first ad's onAdLoaded finds
                    // nativeAd pointing at the second and returns without rendering.
                    return;
                }
                // Inflate Native Ad into Container
                showNativeAd(nativeAd,activity);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("Ads", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("Ads", "Native ad impression logged!");
            }
        };

        // loadAd returns at once; results arrive on the listener above.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // Posted on the main looper after 900000 ms (15 minutes), on every call and regardless of
        // the load outcome, until destroyNativeAd removes it.
        refreshHandler.postAtTime(new NativeAdRefresher(activity), activity, SystemClock.uptimeMillis() + 900000);

    }

    /** Called when the activity is destroyed: drops its pending refresh and the current ad. */
    public static void destroyNativeAd(Activity activity) {
        // Removes only runnables posted with this activity as the token, leaving other activities'
        // refreshes queued.
        refreshHandler.removeCallbacksAndMessages(activity);
        if (nativeAd != null) {
            // destroy is skipped when no ad was ever created or it has already been cleared.
            nativeAd.destroy();
        }
        nativeAd = null;
        adContainerView = null;
        nativeAdLayout = null;
    }

    /**
     * Rebuilds the ad view on every call: it fills the text fields from the ad and registers views
     * for interaction. Every id looked up here must exist in the activity's layout, or a later
     * call on the null view throws NullPointerException.
     */
    public static void showNativeAd(NativeAd nativeAd, Activity activity) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = activity.findViewById(R.id.fl_adplaceholder);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.

        adContainerView = (LinearLayout) inflater.inflate(R.layout.fb_native_ssofi, nativeAdLayout, false);
        // The inflated layout replaces the ad shown before.
        nativeAdLayout.removeAllViews();
        // Inflating with attachToRoot false returns the inflated LinearLayout itself, which is
        // added only after the placeholder is cleared.
        nativeAdLayout.addView(adContainerView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The options view is built for this ad and layout, and index 0 places it first in its
        // container.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adContainerView.findViewById(R.id.native_ad_icon);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainerView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainerView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are clickable; body, social context and sponsored label
        // are left out of the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Media and icon views are passed separately from the clickable list for the SDK to fill.
        nativeAd.registerViewForInteraction(
                adContainerView,
                nativeAdMedia,
                nativeAdIcon ,clickableViews);
    }
}
