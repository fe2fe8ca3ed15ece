package com.yd.sdk.m4399ad.tt;

import com.yd.sdk.m4399ad.m4399.M4399SplashActivity;

/** Stand-in for the TT ad service: it shows no ads, it logs each request. */
public class TTSplashActivity extends M4399SplashActivity {
}
