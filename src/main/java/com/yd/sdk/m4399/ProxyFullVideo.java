/*
 * Shows full-screen video ads on the selected channel, with a cool-down from ConfigParser. The
 * time of the last show is stored, and showFullVideo returns without playing while the elapsed
 * time is not yet above the cool-down.
 */
package com.yd.sdk.m4399;

import android.app.Activity;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.utils.LogUtils;

import java.util.Date;

public class ProxyFullVideo implements IFullVideoAd {
    private IFullVideoProxyListener mFullVideoProxyListener;

    private long lastShowFullVideoTime = 0;

    @Override
    public void initFullVideo(Activity activity) {
        // Init counts as a show. With a cool-down of 30000, a request 20 s after init is skipped
        // and one 31 s after init plays.
        setShowFullScreen();
    }


    @Override
    public void loadFullVideo() {
    }

    @Override
    public void showFullVideo(IFullVideoProxyListener fullVideoProxyListener) {
        this.mFullVideoProxyListener = fullVideoProxyListener;
        if (!isCanPlayFullScreen()) {
            LogUtils.d("全屏视频冷却中");
            return;
        }
        if (FormProxy.openChannel == ConfigParser.BmobType.BMOBTYPE_CSJ) {
            LogUtils.d("播放穿山甲全屏视频！！！");
            FormProxy.ttChannel.showFullScreenAd(fullVideoProxyListener);
        } else {
            LogUtils.d("播放4399全屏视频！！！");
            // With the switch on, the 4399 path shows a reward ad instead and passes a null
            // listener, so the caller's listener gets no events from it.
            if (ConfigParser.getInstance().isSwitchFullRewardAD()) {
                FormProxy.mM4399Channel.showRewardAd(null);
            } else {
                FormProxy.mM4399Channel.showFullScreenAd(fullVideoProxyListener);
            }
        }
        // The timestamp is taken right after dispatch, not when the ad finishes.
        setShowFullScreen();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public void setShowFullScreen() {
        lastShowFullVideoTime = new Date().getTime();
    }

    public boolean isCanPlayFullScreen() {
        // Elapsed milliseconds must be strictly greater than getVideoCoolTime.
        return (new Date().getTime() - lastShowFullVideoTime) > ConfigParser.getInstance().getVideoCoolTime();
    }
}
