package com.oo.sdk.proxy;

import com.oo.sdk.proxy.listener.IInsertProxyListener;

/** Replacement of the host framework com.oo.sdk (the program that loads this plug-in; not served). */
public interface INativeInsertAd {
    void showNativeInsert(IInsertProxyListener insertProxyListener);
}
