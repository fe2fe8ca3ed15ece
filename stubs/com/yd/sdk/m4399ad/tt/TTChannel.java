package com.yd.sdk.m4399ad.tt;

import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.yd.sdk.m4399ad.m4399.M4399Channel;

/** Stand-in for the TT ad service: it shows no ads, it logs each request. */
public class TTChannel extends M4399Channel {

    public void showBannder(IBannerProxyListener listener) {
        showBanner(listener);
    }
}
