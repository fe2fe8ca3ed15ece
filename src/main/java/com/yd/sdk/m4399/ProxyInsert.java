/*
 * Routes an insert ad to the TT channel when FormProxy's open channel is BMOBTYPE_CSJ, and
 * otherwise to the 4399 channel.
 */
package com.yd.sdk.m4399;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.utils.LogUtils;

public class ProxyInsert implements IInsertAd {

    @Override
    public void showInsert(IInsertProxyListener insertProxyListener) {
        // A null open channel also picks 4399, and the picked channel field must already be set.
        if (FormProxy.openChannel == ConfigParser.BmobType.BMOBTYPE_CSJ) {
            LogUtils.d("播放穿山甲插屏！！！");
            FormProxy.ttChannel.showInsertAd(insertProxyListener);
        } else {
            LogUtils.d("播放4399插屏！！！");
            FormProxy.mM4399Channel.showInsertAd(insertProxyListener);
        }
    }
}
