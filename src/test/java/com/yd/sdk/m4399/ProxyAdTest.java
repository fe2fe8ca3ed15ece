/*
 * Tests each proxy by reading back what the channel and account classes log under their simple
 * class names, and asked() returns those messages in order. FormProxy's static channel fields and
 * the splash proxy keep state between calls. For that reason open() rebuilds both channels, picks
 * the open one and clears the log, and launcher() leaves the splash proxy paused. Config comes
 * from application meta-data written through settings().
 */
package com.yd.sdk.m4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.ISplashAd;
import com.umeng.commonsdk.UMConfigure;
import com.yd.sdk.m4399ad.m4399.M4399Channel;
import com.yd.sdk.m4399ad.m4399.M4399SplashActivity;
import com.yd.sdk.m4399ad.tt.TTChannel;
import com.yd.sdk.m4399ad.tt.TTSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ProxyAdTest {
    /**
     * These are log tags, and TTChannel, though a subclass of M4399Channel, logs under its own
     * name.
     */
    private static final String M4399 = "M4399Channel", TT = "TTChannel";
    private static final String[] CHANNELS = {M4399, TT};

    private final ProxyAd proxyAd = ProxyAd.getInstance();
    private final ISplashAd splash = proxyAd.getSplashProxyAd();
    private final Application app = RuntimeEnvironment.getApplication();

    /** As the host does, the application init comes first. */
    @Before
    public void applicationInit() {
        proxyAd.getFormProxy().applicationInit(app, null);
    }

    @Test
    public void applicationInitStartsUmengAndTellsTheListener() {
        boolean[] told = {false};
        proxyAd.getFormProxy().applicationInit(app, () -> told[0] = true);
        // This is true right away, so applicationInit calls its listener before returning.
        assertTrue(told[0]);
        assertEquals("umeng_app_key", UMConfigure.sAppkey);
        assertEquals("4399", UMConfigure.sChannel);
    }

    @Test
    public void initSdkLaysTheAgeButtonWithTheIconForItsAge() {
        // Each row pairs an other.age value with the expected drawable: 8, 12 and 16 get their own
        // icon, while 18 must get year_8.
        for (String[] ageIcon : new String[][]{{"8", "year_8"}, {"12", "year_12"}, {"16", "year_16"}, {"18", "year_8"}}) {
            settings().putString("other.age", ageIcon[0]);
            View button = initSdk().findViewById(id("btn_icon_1", "id"));
            // The age is the failure message, and the button's background must come from that
            // drawable's resource ID.
            assertEquals(ageIcon[0], id(ageIcon[1], "drawable"), shadowOf(button.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void initSdkWithoutAnAgeThrowsBeforeAnyChannel() {
        // With no age entry, initSDK must throw NullPointerException and leave mM4399Channel null,
        // which shows that the age is read before any channel is built.
        settings().remove("other.age");
        FormProxy.openChannel = null;
        FormProxy.mM4399Channel = null;
        assertThrows(NullPointerException.class, this::initSdk);
        assertNull(FormProxy.mM4399Channel);
    }

    @Test
    public void initSdkCreatesTheOpenChannel() {
        // BMOBTYPE_CSJ should init only the TT channel. The log is not cleared between the two
        // calls, so the single 4399 init proves the first call made none.
        FormProxy.openChannel = ConfigParser.BmobType.BMOBTYPE_CSJ;
        initSdk();
        assertEquals(List.of("init"), asked(TT));
        FormProxy.openChannel = null;
        initSdk();
        assertEquals(List.of("init"), asked(M4399));
    }

    @Test
    public void initSdkStartsTheAccountSdkAndTellsTheListenerAfterTwoSeconds() {
        boolean[] told = {false};
        proxyAd.getFormProxy().initSDK(activity(), () -> told[0] = true);
        // In looper time, one second is too soon and two is enough.
        idle(1);
        assertFalse(told[0]);
        idle(1);
        assertTrue(told[0]);
        assertEquals(List.of("init gameKey=m4399_game_key orientation=portrait"), asked("OperateCenter"));
        // Robolectric's +land qualifier turns the configuration to landscape, so the second init,
        // entry 1 of the account log, must carry landscape.
        RuntimeEnvironment.setQualifiers("+land");
        initSdk();
        idle(2);
        assertEquals("init gameKey=m4399_game_key orientation=landscape", asked("OperateCenter").get(1));
    }

    @Test
    public void ageButtonClickShowsTheAgeTips() {
        initSdk().findViewById(id("btn_icon_1", "id")).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void splashStartsTheOpenChannelsSplashActivityAfterTwoSeconds() throws Exception {
        for (Class<?> expected : new Class<?>[]{M4399SplashActivity.class, TTSplashActivity.class}) {
            if (expected == TTSplashActivity.class) {
                // With config.M4399 set to BMOBTYPE_CSJ the splash goes to the TT activity, and
                // when it is unset it goes to the 4399 one.
                settings().putString("config.M4399", "BMOBTYPE_CSJ");
            }
            Activity launcher = launcher();
            splash.showSplash();
            // One second is too early; at two the splash activity starts and the launcher
            // finishes.
            idle(1);
            assertFalse(launcher.isFinishing());
            idle(1);
            assertEquals(expected.getName(), started(launcher));
            assertTrue(launcher.isFinishing());
        }
        Activity left = launcher();
        splash.showSplash();
        // Clears ProxySplash's private weakReference by its field name, as though the launcher
        // were collected, so the delayed start must start nothing. Renaming that field breaks this
        // test.
        Field launcherReference = ProxySplash.class.getDeclaredField("weakReference");
        launcherReference.setAccessible(true);
        ((WeakReference<?>) launcherReference.get(splash)).clear();
        idle(2);
        assertNull(started(left));
    }

    @Test
    public void splashGoesHomeOnASecondResumeWithoutPause() {
        Activity launcher = launcher();
        // launcher() ended with a pause, so these two resumes each follow a pause and start
        // nothing. The next resume, which follows a resume, goes to game_main within a second.
        splash.onResume();
        splash.onPause();
        splash.onResume();
        idle(1);
        assertNull(started(launcher));
        splash.onResume();
        idle(1);
        assertEquals("com.example.Game", started(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void splashFallbackGoesHomeOnlyFromALauncherStillShowing() {
        for (boolean shown : new boolean[]{true, false}) {
            Activity launcher = launcher();
            splash.onResume();
            // loadSplash arms a fallback that sends a launcher still showing to game_main within
            // 11 seconds. Once showSplash has finished the launcher, the fallback must start
            // nothing.
            splash.loadSplash();
            if (shown) {
                splash.showSplash();
                idle(2);
                // Takes the splash activity's intent off the queue, so the check below sees only
                // what the fallback starts.
                started(launcher);
            }
            idle(11);
            assertEquals(shown, started(launcher) == null);
        }
    }

    @Test
    public void bannerShowsOnTheOpenChannelHidesOnBothAndRefreshesUntilHidden() {
        IBannerAd banner = proxyAd.getBannerProxyAd();
        open(TT);
        banner.showBanner();
        // hideBanner reaches both channels, so the 4399 channel still logs a hide although it was
        // never shown.
        banner.hideBanner();
        assertEquals(List.of("showBanner", "hideBanner"), asked(TT));
        assertEquals(List.of("hideBanner"), asked(M4399));
        open(M4399);
        banner.showBanner();
        // Sixty seconds bring one refresh, logged as a hide and then a show.
        idle(60);
        assertEquals(List.of("showBanner", "hideBanner", "showBanner"), asked(M4399));
        banner.hideBanner();
        // Sixty more seconds after hideBanner add no show, so hiding ends the refresh.
        idle(60);
        assertEquals(List.of("showBanner", "hideBanner", "showBanner", "hideBanner"), asked(M4399));
    }

    @Test
    public void fullVideoCoolsDownThenShowsOnTheOpenChannelOrAsA4399Reward() throws Exception {
        IFullVideoAd fullVideo = proxyAd.getFullVideoProxyAd();
        settings().putString("config.video_cool_time", "60000");
        open(M4399);
        // With a 60-second cool time, the show just after initFullVideo must reach no channel.
        fullVideo.initFullVideo(null);
        fullVideo.showFullVideo(null);
        assertEquals(List.of(), asked(M4399));
        settings().putString("config.video_cool_time", "200");
        // Each row gives the open channel, switch_full_reward_ad and the expected request. The
        // switch turns the full video into a reward video only on the 4399 channel, while TT shows
        // full screen either way.
        for (String[] channelSwitchAd : new String[][]{{M4399, "false", "showFullScreenAd"}, {TT, "true", "showFullScreenAd"}, {M4399, "true", "showRewardAd"}}) {
            open(channelSwitchAd[0]);
            settings().putString("config.switch_full_reward_ad", channelSwitchAd[1]);
            Thread.sleep(250);
            fullVideo.showFullVideo(null);
            assertEquals(List.of(channelSwitchAd[2]), asked(channelSwitchAd[0]));
        }
        // A show right after a successful one falls inside the cool time again, so the cool-down
        // counts from the last show, not from initFullVideo.
        fullVideo.showFullVideo(null);
        assertEquals(List.of("showRewardAd"), asked(M4399));
    }

    @Test
    public void insertAsksTheOpenChannel() {
        for (String channel : CHANNELS) {
            open(channel);
            proxyAd.getInsertProxyAd().showInsert(null);
            assertEquals(List.of("showInsertAd"), asked(channel));
        }
    }

    @Test
    public void rewardAsksTheOpenChannel() {
        for (String channel : CHANNELS) {
            open(channel);
            proxyAd.getRewardProxyAd().showReward(null);
            assertEquals(List.of("showRewardAd"), asked(channel));
        }
    }

    @Test
    public void nativeBannerIsTheOpenChannelsBanner() {
        open(TT);
        proxyAd.getNativeBannerProxyAd().showNativeBanner(null);
        proxyAd.getNativeBannerProxyAd().hideNativeBanner();
        assertEquals(List.of("showBanner", "hideBanner"), asked(TT));
    }

    @Test
    public void nativeInsertIsTheOpenChannelsInsert() {
        open(TT);
        proxyAd.getNativeInsertProxyAd().showNativeInsert(null);
        assertEquals(List.of("showInsertAd"), asked(TT));
    }

    /** Both channels exist, the one named is open, and the log is cleared. */
    private static void open(String channel) {
        // Null stands for the 4399 channel, since the proxies send anything but BMOBTYPE_CSJ
        // there.
        FormProxy.openChannel = TT.equals(channel) ? ConfigParser.BmobType.BMOBTYPE_CSJ : null;
        // New channel objects each time and a cleared log mean asked() sees only the requests that
        // follow.
        FormProxy.mM4399Channel = new M4399Channel();
        FormProxy.ttChannel = new TTChannel();
        ShadowLog.clear();
    }

    private static List<String> asked(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** A launcher with the splash proxy on it, disarmed, and a game_main to go home to. */
    private Activity launcher() {
        settings().putString("game_main", "com.example.Game");
        Activity launcher = activity();
        splash.initSplash(launcher);
        // Without this pause, the test's first onResume would count as a second resume and go
        // home.
        splash.onPause();
        return launcher;
    }

    private static String started(Activity activity) {
        // Takes the next recorded intent off the queue, so each start is seen only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private Activity initSdk() {
        Activity activity = activity();
        proxyAd.getFormProxy().initSDK(activity, null);
        return activity;
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Bundle settings() {
        // Writes here take effect at once, because the config readers reread meta-data on every
        // call.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
