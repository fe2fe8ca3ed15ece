/*
 * Banner proxy calls: set up, show, hide.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.view.ViewGroup;

import com.oo.sdk.proxy.listener.IBannerProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface IBannerAd {
    void initBanner(Activity activity);

    void showBanner();

    void hideBanner();

    void setBannerListener(IBannerProxyListener bannerProxyListener);

    void setBannerContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams);
}
