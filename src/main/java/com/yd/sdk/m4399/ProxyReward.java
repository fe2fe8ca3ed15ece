/*
 * Routes a reward video request to the TT channel when FormProxy's open channel is BMOBTYPE_CSJ,
 * and otherwise to the 4399 channel.
 */
package com.yd.sdk.m4399;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.oo.sdk.utils.LogUtils;

public class ProxyReward implements IRewardAd {

    @Override
    public void showReward(IRewardProxyListener rewardProxyListener) {
        // openChannel is read on every call, so a change takes effect at the next request.
        if (FormProxy.openChannel == ConfigParser.BmobType.BMOBTYPE_CSJ) {
            LogUtils.d("播放穿山甲激励视频！！！");
            FormProxy.ttChannel.showRewardAd(rewardProxyListener);
        } else {
            LogUtils.d("播放4399激励视频！！！");
            FormProxy.mM4399Channel.showRewardAd(rewardProxyListener);
        }
    }
}
