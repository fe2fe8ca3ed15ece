package com.oo.sdk.proxy.listener;

/** Replacement of the host framework, com.oo.sdk. */
public interface IRewardProxyListener {
}
