/*
 * Shows banners from the ad channel that FormProxy selected and refreshes them every minute
 * through a main-looper Handler. showBanner displays a banner and queues SHOW_BANNER_MSG. When
 * that message fires, the handler hides the banner and shows a new one, which queues the next
 * message. hideBanner cancels the pending refresh and hides on whichever channel objects exist.
 * FormProxy.initSDK must have created the channel first.
 */
package com.yd.sdk.m4399;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;

import java.lang.ref.WeakReference;

public class ProxyBanner implements IBannerAd {
    private static final int SHOW_BANNER_MSG = 258;

    /**
     * 60 × 1000 = 60,000 ms between refreshes.
     */
    private static final long refreshBannerTime = 60 * 1000;

    private IBannerProxyListener mBannerListener;

    private WeakReference<Activity> weakReference;

    private static int closeBannerCnt = 0;


    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case SHOW_BANNER_MSG:
                // Hiding first drops the pending message and the old banner. showBanner then
                // re-arms the timer, so the cycle keeps going until hideBanner is called from
                // outside.
                hideBanner();
                showBanner();
                break;
        }
        return true;
    });


    @Override
    public void initBanner(Activity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    @Override
    public void showBanner() {
        if (FormProxy.openChannel == ConfigParser.BmobType.BMOBTYPE_CSJ) {
            Log.d("ydgame", "播放穿山甲Banner！！！");
            // ttChannel is non-null only if initSDK ran while openChannel was BMOBTYPE_CSJ.
            FormProxy.ttChannel.showBannder(this.mBannerListener);
        } else {
            Log.d("ydgame", "播放4399Banner！！！");
            FormProxy.mM4399Channel.showBanner(mBannerListener);
        }
        // Each call replaces any pending refresh, so repeated showBanner calls never stack timers.
        delayShowBanner(SHOW_BANNER_MSG, refreshBannerTime);
    }

    @Override
    public void hideBanner() {
        handler.removeMessages(SHOW_BANNER_MSG);
        // Both channels are checked because either one may have been created.
        if (FormProxy.ttChannel != null) {
            FormProxy.ttChannel.hideBanner();
        }
        if (FormProxy.mM4399Channel != null) {
            FormProxy.mM4399Channel.hideBanner();
        }
    }

    @Override
    public void setBannerListener(IBannerProxyListener bannerProxyListener) {
        this.mBannerListener = bannerProxyListener;
    }

    @Override
    public void setBannerContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {

    }

    /**
     * 延时显示Banner
     */
    private void delayShowBanner(int messageId, long millis) {
        // Removing the message first keeps at most one pending message for this id.
        handler.removeMessages(messageId);
        handler.sendEmptyMessageDelayed(messageId, millis);
    }

}
