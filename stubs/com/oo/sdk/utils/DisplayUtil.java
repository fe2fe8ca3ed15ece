package com.oo.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

/** Replacement of the host framework, com.oo.sdk. */
public class DisplayUtil {

    /** True in landscape. */
    public static boolean isScreenChange(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
