package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

/** Replacement of the host framework com.oo.sdk (the program that loads this plug-in; not served). */
public interface IRewardAd {
    void showReward(IRewardProxyListener rewardProxyListener);
}
