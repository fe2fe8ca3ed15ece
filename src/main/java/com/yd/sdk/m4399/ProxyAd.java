/*
 * Hands the framework this channel's ad and form proxy objects. getInstance returns one eagerly
 * built ProxyAd, and every getter reads a field of the single enum constant, so each call returns
 * the same object for the life of the process. The native, account and insert-video getters return
 * null, so callers must handle that.
 */
package com.yd.sdk.m4399;

import com.oo.sdk.proxy.IAccount;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.proxy.IFormProxy;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.IInsertVideoAd;
import com.oo.sdk.proxy.INativeAd;
import com.oo.sdk.proxy.INativeBannerAd;
import com.oo.sdk.proxy.INativeInsertAd;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.ISplashAd;

public class ProxyAd implements IBaseProxyAd {

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final ProxyAd PROXY_AD = new ProxyAd();

    private ProxyAd() {
    }

    public static ProxyAd getInstance() {
        return PROXY_AD;
    }

    /**
     * The JVM builds the enum constant, with all eight proxy objects, once and thread-safely when
     * any getter first touches ProxyAdHolder.
     */
    private enum ProxyAdHolder {
        /**
         * The argument order must match the constructor: form, banner, insert, reward, full video,
         * native banner, native insert, splash.
         */
        PROXYADHOLDER(new FormProxy(), new ProxyBanner(), new ProxyInsert(), new ProxyReward(), new ProxyFullVideo(), new ProxyNativeBanner(), new ProxyNativeInsert(), new ProxySplash());

        /**
         * These null initialisers are always replaced by the constructor.
         */
        public IFormProxy formProxy = null;
        public IFullVideoAd fullVideoAd = null;
        public IRewardAd rewardAd = null;
        public INativeBannerAd nativeBannerAd = null;
        public INativeInsertAd nativeInsertAd = null;

        public IBannerAd bannerAd;
        public ISplashAd splashAd;
        public IInsertAd insertAd;

        ProxyAdHolder(IFormProxy formProxy, IBannerAd iBannerAd, IInsertAd iInsertAd, IRewardAd iRewardAd, IFullVideoAd iFullVideoAd, INativeBannerAd iNativeBannerAd, INativeInsertAd iNativeInsertAd, ISplashAd iSplashAd) {
            this.formProxy = formProxy;
            this.bannerAd = iBannerAd;
            this.insertAd = iInsertAd;
            this.rewardAd = iRewardAd;
            this.fullVideoAd = iFullVideoAd;
            this.nativeBannerAd = iNativeBannerAd;
            this.nativeInsertAd = iNativeInsertAd;
            this.splashAd = iSplashAd;
        }

    }

    @Override
    public IBannerAd getBannerProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.bannerAd;
    }

    @Override
    public IInsertAd getInsertProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.insertAd;
    }

    @Override
    public INativeAd getNativeProxyAd() {
        // No native proxy exists for this channel, so callers receive null.
        return null;
    }

    @Override
    public IRewardAd getRewardProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.rewardAd;
    }

    @Override
    public ISplashAd getSplashProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.splashAd;
    }

    @Override
    public IFullVideoAd getFullVideoProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.fullVideoAd;
    }

    @Override
    public IFormProxy getFormProxy() {
        return ProxyAdHolder.PROXYADHOLDER.formProxy;
    }

    @Override
    public INativeBannerAd getNativeBannerProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.nativeBannerAd;
    }

    @Override
    public INativeInsertAd getNativeInsertProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.nativeInsertAd;
    }

    @Override
    public IAccount getAccountProxy() {
        return null;
    }

    @Override
    public IInsertVideoAd getgetInsertVideoProxyAd() {
        return null;
    }
}
