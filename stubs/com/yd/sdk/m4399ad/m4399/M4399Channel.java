/*
 * Each method only logs its request under the runtime class's simple name, so subclasses log
 * separately.
 */
package com.yd.sdk.m4399ad.m4399;

import android.app.Activity;
import android.util.Log;

import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

/** Stand-in for the 4399 ad service: it shows no ads, it logs each request. */
public class M4399Channel {
    private final String TAG = getClass().getSimpleName();

    public void init(Activity activity) {
        Log.d(TAG, "init");
    }

    public void showBanner(IBannerProxyListener listener) {
        Log.d(TAG, "showBanner");
    }

    public void hideBanner() {
        Log.d(TAG, "hideBanner");
    }

    public void showInsertAd(IInsertProxyListener listener) {
        Log.d(TAG, "showInsertAd");
    }

    public void showRewardAd(IRewardProxyListener listener) {
        Log.d(TAG, "showRewardAd");
    }

    public void showFullScreenAd(IFullVideoProxyListener listener) {
        Log.d(TAG, "showFullScreenAd");
    }
}
