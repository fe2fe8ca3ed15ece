/*
 * Plays the host's calls against the plug-in in one Robolectric test and prints each step:
 * application init, the splash hand-off from launcher to splash activity to game, SDK init and the
 * age button, the banner, the full video cool-down, and then the insert, reward and native
 * formats. Nothing is asserted; the printed steps and the log, streamed to standard output, are
 * the result.
 */
package com.yd.sdk.m4399;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.ISplashAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.oo.sdk.utils.IdentifierGetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays the host framework and its game, and runs every job of the plug-in once.
 * Run it with {@code mvn -B -q test -Dtest=HostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** The game's own main activity, named by the game_main meta-data. */
    public static class GameActivity extends Activity {
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ProxyAd proxyAd = ProxyAd.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        // The package's live meta-data bundle. Entries put here later reach the plug-in, whose
        // config readers reread meta-data on every call.
        Bundle settings = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;

        say("Application: applicationInit");
        proxyAd.getFormProxy().applicationInit(app, () -> say("applicationInit: onInitSuccess"));
        // Set before the splash activity is built, since its onCreate reads game_main to choose
        // the activity it starts.
        settings.putString("game_main", GameActivity.class.getName());

        say("launcher: initSplash, loadSplash, showSplash, onResume, then 2 s");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ISplashAd splash = proxyAd.getSplashProxyAd();
        splash.initSplash(launcher);
        splash.loadSplash();
        splash.showSplash();
        splash.onResume();
        // The splash proxy starts the channel's splash activity only after two seconds of looper
        // time.
        idle(2);
        Intent splashIntent = shadowOf(launcher).getNextStartedActivity();
        say("started " + splashIntent.getComponent().getClassName() + "; launcher finishing: " + launcher.isFinishing());
        Class<? extends Activity> splashClass = Class.forName(splashIntent.getComponent().getClassName()).asSubclass(Activity.class);
        // Robolectric only records started intents, so the splash activity is built from the
        // intent here, and its onCreate starts game_main.
        Activity splashActivity = Robolectric.buildActivity(splashClass, splashIntent).setup().get();
        Intent gameIntent = shadowOf(splashActivity).getNextStartedActivity();
        say("splash activity started " + gameIntent.getComponent().getClassName());

        say("game: initSDK, then 2 s");
        Activity game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();
        proxyAd.getFormProxy().initSDK(game, () -> say("initSDK: onInitSuccess"));
        // initSDK tells its listener only after two seconds, so this lets the onInitSuccess line
        // print.
        idle(2);
        say("click on the age button");
        // initSDK laid this age button on the game activity, and clicking it opens the age tips
        // dialog.
        game.findViewById(IdentifierGetter.getIDIndentifier(game, "btn_icon_1")).performClick();
        say("dialog shown: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        say("banner: initBanner, setBannerListener, showBanner, 60 s, hideBanner, 60 s");
        IBannerAd banner = proxyAd.getBannerProxyAd();
        banner.initBanner(game);
        banner.setBannerListener(new IBannerProxyListener() {});
        banner.showBanner();
        // Within sixty seconds the banner refreshes with a hide and a show. The sixty seconds
        // after hideBanner show that the refreshing has stopped.
        idle(60);
        banner.hideBanner();
        idle(60);

        say("full video: cool time 500 ms, initFullVideo, showFullVideo at once and after 600 ms");
        // The cool time is in milliseconds. The first show comes inside the 500 ms after
        // initFullVideo and is skipped, while the one after the 600 ms sleep goes through.
        settings.putString("config.video_cool_time", "500");
        IFullVideoAd fullVideo = proxyAd.getFullVideoProxyAd();
        fullVideo.initFullVideo(game);
        fullVideo.showFullVideo(new IFullVideoProxyListener() {});
        Thread.sleep(600);
        fullVideo.showFullVideo(new IFullVideoProxyListener() {});

        say("insert, reward, native banner, native insert");
        proxyAd.getInsertProxyAd().showInsert(new IInsertProxyListener() {});
        proxyAd.getRewardProxyAd().showReward(new IRewardProxyListener() {});
        proxyAd.getNativeBannerProxyAd().showNativeBanner(new IBannerProxyListener() {});
        proxyAd.getNativeInsertProxyAd().showNativeInsert(new IInsertProxyListener() {});
    }

    private static void idle(int seconds) {
        // Runs every main-looper task that comes due within the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void say(String what) {
        System.out.println("== " + what);
    }
}
