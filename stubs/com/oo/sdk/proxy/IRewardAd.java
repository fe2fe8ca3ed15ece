package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface IRewardAd {
    void showReward(IRewardProxyListener rewardProxyListener);
}
