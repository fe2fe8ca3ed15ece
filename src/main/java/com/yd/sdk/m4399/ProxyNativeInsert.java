package com.yd.sdk.m4399;

import com.oo.sdk.proxy.INativeInsertAd;
import com.oo.sdk.proxy.listener.IInsertProxyListener;

/**
 * Neither channel has a native format, so the native insert is the insert proxy's insert ad.
 */
public class ProxyNativeInsert implements INativeInsertAd {

    @Override
    public void showNativeInsert(IInsertProxyListener insertProxyListener) {
        ProxyAd.getInstance().getInsertProxyAd().showInsert(insertProxyListener);
    }
}
