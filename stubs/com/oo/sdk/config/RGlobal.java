/*
 * Holds whatever context was last set.
 */
package com.oo.sdk.config;

import android.content.Context;

/** Replacement of the host framework, com.oo.sdk. */
public class RGlobal {
    private static Context context;

    public static void setContext(Context context) {
        RGlobal.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
