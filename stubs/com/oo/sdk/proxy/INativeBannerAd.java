package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IBannerProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface INativeBannerAd {
    void showNativeBanner(IBannerProxyListener bannerProxyListener);

    void hideNativeBanner();
}
