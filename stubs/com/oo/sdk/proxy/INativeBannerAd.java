package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IBannerProxyListener;

/** Replacement of the host framework com.oo.sdk (the program that loads this plug-in; not served). */
public interface INativeBannerAd {
    void showNativeBanner(IBannerProxyListener bannerProxyListener);

    void hideNativeBanner();
}
