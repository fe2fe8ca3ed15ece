/*
 * Declares a getter for each proxy kind.
 */
package com.oo.sdk.proxy;

/** Replacement of the host framework, com.oo.sdk. */
public interface IBaseProxyAd {
    IBannerAd getBannerProxyAd();

    IInsertAd getInsertProxyAd();

    INativeAd getNativeProxyAd();

    IRewardAd getRewardProxyAd();

    ISplashAd getSplashProxyAd();

    IFullVideoAd getFullVideoProxyAd();

    IFormProxy getFormProxy();

    INativeBannerAd getNativeBannerProxyAd();

    INativeInsertAd getNativeInsertProxyAd();

    IAccount getAccountProxy();

    IInsertVideoAd getgetInsertVideoProxyAd();
}
