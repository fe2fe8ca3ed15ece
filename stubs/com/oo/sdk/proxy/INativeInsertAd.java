package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IInsertProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface INativeInsertAd {
    void showNativeInsert(IInsertProxyListener insertProxyListener);
}
