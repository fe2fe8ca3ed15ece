package com.oo.sdk.utils;

import android.util.Log;

/** Replacement of the host framework, com.oo.sdk. */
public class LogUtils {

    public static void d(String msg) {
        Log.d("ydgame", msg);
    }
}
