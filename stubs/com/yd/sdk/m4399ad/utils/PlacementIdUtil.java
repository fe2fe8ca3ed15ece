/*
 * Both methods delegate to com.oo.sdk's placement reader.
 */
package com.yd.sdk.m4399ad.utils;

import android.content.Context;

import java.util.Map;

/** Replacement of the ad channel module, com.yd.sdk.m4399ad. */
public class PlacementIdUtil {

    public static Map<String, String> getPlacements(Context context, String name) {
        return com.oo.sdk.utils.PlacementIdUtil.getPlacements(context, name);
    }

    public static Map<String, String> getOtherPlacements(Context context) {
        return getPlacements(context, "other");
    }
}
