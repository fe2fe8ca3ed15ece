/*
 * Rereads meta-data on each call. Any value type becomes text, and absent meta-data gives an empty
 * map.
 */
package com.oo.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Replacement of the host framework, com.oo.sdk. */
public class PlacementIdUtil {

    /** The application meta-data entries named "name.KEY", as KEY to value in text. */
    public static Map<String, String> getPlacements(Context context, String name) {
        Map<String, String> placements = new HashMap<>();
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (metaData == null) {
            return placements;
        }
        String prefix = name + ".";
        for (String key : metaData.keySet()) {
            if (key.startsWith(prefix)) {
                placements.put(key.substring(prefix.length()), String.valueOf(metaData.get(key)));
            }
        }
        return placements;
    }
}
