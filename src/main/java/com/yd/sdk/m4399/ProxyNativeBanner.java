package com.yd.sdk.m4399;

import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.INativeBannerAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;

/**
 * Neither channel has a native format, so the native banner is the banner proxy's banner.
 */
public class ProxyNativeBanner implements INativeBannerAd {

    @Override
    public void showNativeBanner(IBannerProxyListener bannerProxyListener) {
        IBannerAd bannerAd = ProxyAd.getInstance().getBannerProxyAd();
        bannerAd.setBannerListener(bannerProxyListener);
        bannerAd.showBanner();
    }

    @Override
    public void hideNativeBanner() {
        ProxyAd.getInstance().getBannerProxyAd().hideBanner();
    }
}
