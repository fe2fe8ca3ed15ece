/*
 * Splash proxy: init, load, show, plus activity lifecycle callbacks.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.view.ViewGroup;

import com.oo.sdk.proxy.listener.ISplashProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface ISplashAd {
    void initSplash(Activity activity);

    void loadSplash();

    void showSplash();

    void setSplashListener(ISplashProxyListener splashListener);

    void setSplashContainer(ViewGroup adContainer, ViewGroup.LayoutParams containerLp);

    void onResume();

    void onPause();

    void onDestroy();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
