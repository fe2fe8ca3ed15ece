package com.yd.sdk.m4399ad.utils;

/** Replacement of the ad channel module, com.yd.sdk.m4399ad. */
public class LogUtils {

    public static void d(String msg) {
        com.oo.sdk.utils.LogUtils.d(msg);
    }
}
