package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IInsertProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface IInsertAd {
    void showInsert(IInsertProxyListener insertProxyListener);
}
