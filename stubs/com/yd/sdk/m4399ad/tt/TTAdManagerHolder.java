package com.yd.sdk.m4399ad.tt;

import android.content.Context;
import android.util.Log;

/** Stand-in for the TT ad service: it shows no ads, it logs each request. */
public class TTAdManagerHolder {

    public static void init(Context context) {
        Log.d("TTAdManagerHolder", "init");
    }
}
