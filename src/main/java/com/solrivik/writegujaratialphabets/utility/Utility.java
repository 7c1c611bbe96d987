/*
 * Provides static helpers to open a URL in an external viewer, to check whether a usable network
 * transport is active, and to place an adaptive AdMob banner. loadBannerAd is the banner entry
 * point. It checks connectivity, creates an AdView with the unit id from string resources and adds
 * it to the given layout. It then hands the view to loadBanner, which sizes it to the screen width
 * through getAdSize before requesting an ad.
 */
package com.solrivik.writegujaratialphabets.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solrivik.writegujaratialphabets.R;

public class Utility {

    public static void openBrowser(final Context context, String url) {
        // A null or empty URL is ignored and no intent is sent.
        if (url != null && !url.equals("")) {
            try {
                // If no installed app can handle the URL, the exception is swallowed and the call
                // does nothing visible.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (NullPointerException | ActivityNotFoundException anfe) {
            }
        }
    }

    private static AdSize getAdSize(Activity activity) {
        if (activity == null) {
            // A null size makes loadBanner skip both setting the size and loading the ad.
            return null;
        }
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to density-independent units; for example, 1080 px at
        // density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private static void loadBanner(AdView adView, Activity activity) {
        if (adView == null || activity == null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize(activity);
        // AdMob requires the size to be set before loadAd, so both steps happen only when a size
        // was computed.
        if (adSize != null) {
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }
    }

    public static boolean isConnectingToInternet(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // API 23 and later inspect the capabilities of the active network; older versions scan
            // every network for one in the CONNECTED state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivity.getActiveNetwork();
                if (activeNetwork == null) {
                    return false;
                }

                NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // Returns true only when the active network uses Wi-Fi, cellular, Ethernet or
                    // Bluetooth transport; any other transport gives false.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
                }

                return false;
            } else {
                NetworkInfo[] netInfo = connectivity.getAllNetworkInfo();
                // The first network found in the CONNECTED state is enough to return true.
                for (NetworkInfo info : netInfo)
                    if (info.getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        }
        return false;
    }

    public static AdView loadBannerAd(RelativeLayout adLayout, Activity activity) {
        AdView adView = null;
        if (adLayout != null && activity != null) {
            // When the device is offline, no AdView is created and null is returned, so callers
            // must handle a null result.
            if (Utility.isConnectingToInternet(activity)) {
                adView = new AdView(activity);
                adView.setAdUnitId(activity.getString(R.string.banner_admob_id));
                // The view is added to the layout before the ad request is made.
                adLayout.addView(adView);
                loadBanner(adView, activity);
            }
        }
        return adView;
    }
}
