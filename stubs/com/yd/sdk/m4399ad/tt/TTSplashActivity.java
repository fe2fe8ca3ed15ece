package com.yd.sdk.m4399ad.tt;

import com.yd.sdk.m4399ad.m4399.M4399SplashActivity;

/** Stand-in for the TT ad service (com.yd.sdk.m4399ad, not served): it shows no ads and logs each request. */
public class TTSplashActivity extends M4399SplashActivity {
}
