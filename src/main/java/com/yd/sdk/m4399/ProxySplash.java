/*
 * Runs the launch splash flow. showSplash waits 2 s, stores the configured ad channel in
 * FormProxy.openChannel, starts that channel's splash activity and finishes the launcher.
 * loadSplash sets a 10 s fallback that opens the game's main activity, named by the manifest
 * meta-data "game_main". canJump, together with onPause and onResume, controls when actionHome may
 * perform that jump.
 */
package com.yd.sdk.m4399;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.ISplashAd;
import com.oo.sdk.proxy.listener.ISplashProxyListener;
import com.oo.sdk.utils.LogUtils;
import com.yd.sdk.m4399ad.m4399.M4399SplashActivity;
import com.yd.sdk.m4399ad.tt.TTAdManagerHolder;
import com.yd.sdk.m4399ad.tt.TTSplashActivity;

import java.lang.ref.WeakReference;

public class ProxySplash implements ISplashAd {
    private WeakReference<Activity> weakReference;

    private FrameLayout adContainer;

    // 是否可以跳转到主界面，防止多次触发跳转到主界面
    private boolean canJump = false;
    private ISplashProxyListener splashProxyListener;


    @Override
    public void initSplash(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void loadSplash() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Once showSplash has finished the launcher at about 2 s, isFinishing is true and this
            // 10 s fallback does nothing.
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            actionHome(100L);
        }, 10000L);
    }

    @Override
    public void showSplash() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            // Sets the shared channel that FormProxy and the ad proxies compare against
            // BMOBTYPE_CSJ.
            FormProxy.openChannel = ConfigParser.getInstance().getOpenChannel(ConfigParser.Channel.M4399);
            // initSplash must have run. A launcher already collected starts no splash.
            Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (FormProxy.openChannel != ConfigParser.BmobType.BMOBTYPE_CSJ) {
                LogUtils.d("显示4399开屏");
                Intent intent = new Intent(activity, M4399SplashActivity.class);
                activity.startActivity(intent);
            } else {
                LogUtils.d("tt开屏");
                // The ad manager is initialised before its splash activity is started.
                TTAdManagerHolder.init(activity);
                Intent intent = new Intent(activity, TTSplashActivity.class);
                activity.startActivity(intent);
            }
            // Finishing the launcher means Back does not return to it.
            activity.finish();
        }, 2000L);
    }

    @Override
    public void setSplashListener(ISplashProxyListener splashListener) {
        this.splashProxyListener = splashListener;
    }

    @Override
    public void setSplashContainer(ViewGroup adContainer, ViewGroup.LayoutParams containerLp) {
    }

    @Override
    public void onResume() {
        // The jump happens only if canJump is still true. After pause then resume, canJump is
        // false, so this resume only sets it to true.
        if (canJump) {
            actionHome(0L);
        }
        canJump = true;
    }

    @Override
    public void onPause() {
        canJump = false;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    private void actionHome(long delay) {
        // When canJump is false, the first call only sets it and returns; the next call proceeds.
        // So a fallback that fires while paused leaves canJump set, and the following onResume
        // jumps.
        if (!canJump) {
            canJump = true;
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer = null;
                }
                try {
                    // The manifest meta-data is read from the stored activity, which must still be
                    // reachable here.
                    ApplicationInfo appInfo = weakReference.get().getPackageManager().getApplicationInfo(weakReference.get().getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    // Bundle.getString returns null for a missing key, and String.valueOf turns
                    // that into the text "null".
                    String value = String.valueOf(appInfo.metaData.getString("game_main"));
                    ComponentName cp = new ComponentName(weakReference.get().getPackageName(), value);
                    Intent intent = new Intent();
                    // An explicit MAIN/LAUNCHER intent aimed at the component named in the
                    // meta-data.
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setComponent(cp);
                    weakReference.get().startActivity(intent);
                    weakReference.get().finish();
                } catch (PackageManager.NameNotFoundException e) {
                    // An unknown package name is only printed; no jump takes place.
                    e.printStackTrace();
                }
            }
        }, delay);
    }
}
