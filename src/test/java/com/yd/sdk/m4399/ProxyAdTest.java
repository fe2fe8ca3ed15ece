package com.yd.sdk.m4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyAdTest {

    @Test
    public void applicationInitStartsUmengAndTellsTheListener() {
        boolean[] told = {false};
        ProxyAd.getInstance().getFormProxy().applicationInit(RuntimeEnvironment.getApplication(), () -> told[0] = true);
        assertTrue(told[0]);
        assertEquals("umeng_app_key", UMConfigure.sAppkey);
        assertEquals("4399", UMConfigure.sChannel);
    }
}
