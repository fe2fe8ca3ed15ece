/*
 * Full video proxy: init, load, show, readiness.
 */
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IFullVideoProxyListener;

/** Replacement of the host framework, com.oo.sdk. */
public interface IFullVideoAd {
    void initFullVideo(Activity activity);

    void loadFullVideo();

    void showFullVideo(IFullVideoProxyListener fullVideoProxyListener);

    boolean isReady();
}
