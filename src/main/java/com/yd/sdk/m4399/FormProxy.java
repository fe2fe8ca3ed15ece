/*
 * Starts the game's third-party services in two stages. applicationInit sets the global context,
 * configures analytics with the umeng app key and the channel name from the placements, and
 * reports success right away. initSDK then takes an Activity, adds the age-rating button, and
 * builds one ad channel object chosen by the static openChannel. Two seconds later it starts the
 * 4399 account SDK and reports success. The static channel fields are shared with the other
 * proxies in this package, which call them directly, so initSDK has to run before any banner or
 * video is shown.
 */
package com.yd.sdk.m4399;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateConfig;
import cn.m4399.operate.User;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.config.RGlobal;
import com.oo.sdk.proxy.IFormProxy;
import com.oo.sdk.proxy.listener.IInitSDKListener;
import com.oo.sdk.utils.DisplayUtil;
import com.oo.sdk.utils.IdentifierGetter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yd.sdk.m4399ad.DialogAge;
import com.yd.sdk.m4399ad.m4399.M4399Channel;
import com.yd.sdk.m4399ad.tt.TTChannel;
import com.yd.sdk.m4399ad.utils.LogUtils;
import com.yd.sdk.m4399ad.utils.PlacementIdUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public class FormProxy implements IFormProxy {

    private static final int CHECK_NETWORK = 17;

    private WeakReference<Activity> weakReference;

    /**
     * Each initSDK call creates exactly one of these two. The other keeps whatever it held before,
     * which is null unless it was set earlier.
     */
    public static TTChannel ttChannel;
    public static M4399Channel mM4399Channel;

    /**
     * Only BMOBTYPE_CSJ selects TTChannel; any other value, null included, selects M4399Channel.
     * ProxySplash.showSplash assigns it from ConfigParser.
     */
    public static ConfigParser.BmobType openChannel;


    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
        }
        return true;
    });

    @Override
    public void applicationInit(Context context, IInitSDKListener initSDKListener) {
        RGlobal.setContext(context);
        Map<String, String> otherPlacements = PlacementIdUtil.getOtherPlacements(context);
        // The value is passed to UMConfigure unchecked, so a missing "channel" entry arrives there
        // as null.
        String channel = otherPlacements.get("channel");
        // This uses the com.oo.sdk PlacementIdUtil, not the m4399ad one used on the line above.
        Map<String, String> map = com.oo.sdk.utils.PlacementIdUtil.getPlacements(context, "umeng");
        UMConfigure.init(context, map.get("app_key"), channel
                , UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setLogEnabled(false);
        if (initSDKListener != null) {
            // Reported synchronously; nothing here waits on an analytics callback.
            initSDKListener.onInitSuccess();
        }
    }

    @Override
    public void initSDK(Activity activity, IInitSDKListener initSDKListener) {
        weakReference = new WeakReference<>(activity);
        // The overlay is added before the ad channel is created.
        addGameBtn(activity);
        LogUtils.d("初始化渠道 initAdChannel ...");
        if (openChannel == ConfigParser.BmobType.BMOBTYPE_CSJ) {//穿山甲
            ttChannel = new TTChannel();
            ttChannel.init(activity);
        } else {
            mM4399Channel = new M4399Channel();
            mM4399Channel.init(activity);
        }

        // The Runnable runs on the main looper after 2000 ms, so callers of initSDK hear
        // onInitSuccess only after the account SDK init has been started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initLoginSDK(activity);
                if (initSDKListener != null) {
                    initSDKListener.onInitSuccess();
                }
            }
        }, 2000);

    }

    /**
     * 初始化账号操作SDK
     *
     * @param context activity
     */
    public void initLoginSDK(Activity context) {

        final OperateCenter mOperateCenter = OperateCenter.getInstance();// 获取登录对象
        Map<String, String> placements = PlacementIdUtil.getPlacements(context, "m4399");
        // The "app_key" of the m4399 placements is passed to the account SDK as the game key.
        String mAppId = placements.get("app_key");
        // 定义全局初始化监听器
        OperateCenter.OnInitGlobalListener onInitGlobalListener = new OperateCenter.OnInitGlobalListener() {
            @Override
            public void onInitFinished(boolean isSuccess, User userInfo) {
            }

            @Override
            public void onSwitchUserAccountFinished(boolean isSuccess, User userInfo) {
            }

            @Override
            public void onUserAccountLogout(boolean isSwitchAccount) {
            }
        };

        OperateConfig config = new OperateConfig.Builder(context).setDebugEnabled(false)
                .setGameKey(mAppId)
                .setOrientation(getOrientation(context))
                .build();
        // The config is set before init, which receives the listener.
        mOperateCenter.setConfig(config);
        mOperateCenter.init(context, onInitGlobalListener);
    }

    private static int getOrientation(Context context) {
        // Landscape when DisplayUtil.isScreenChange returns true, portrait otherwise.
        return DisplayUtil.isScreenChange(context) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void addGameBtn(Activity context) {
        LayoutInflater inflater = context.getLayoutInflater();
        int resId = IdentifierGetter.getLayoutIndentifier(context, "btn_icon_1");
        // Inflated without a parent. addContentView then lays it over the existing content at full
        // size.
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(resId, null);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        context.addContentView(relativeLayout, params);
        // The same name, "btn_icon_1", is looked up once as a layout and once as a view id.
        ImageButton ageButton = relativeLayout.findViewById(IdentifierGetter.getIDIndentifier(context, "btn_icon_1"));
        Map<String, String> otherPlacements = PlacementIdUtil.getOtherPlacements(context);
        // The "age" placement must be present and numeric. requireNonNull throws
        // NullPointerException when it is missing, and parseInt throws NumberFormatException on
        // text such as "12+". For example "12" selects year_12, while "18" falls to the default
        // and shows year_8.
        int age = Integer.parseInt(Objects.requireNonNull(otherPlacements.get("age")));
        switch (age) {
            case 8:
                ageButton.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(context, "year_8"));
                break;
            case 12:
                ageButton.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(context, "year_12"));
                break;
            case 16:
                ageButton.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(context, "year_16"));
                break;
            default:
                ageButton.setBackgroundResource(IdentifierGetter.getDrawableIdentifier(context, "year_8"));
                break;
        }
        // A click opens DialogAge. Both of its callbacks are empty, so the user's choice changes
        // nothing here.
        ageButton.setOnClickListener(view -> {

            LogUtils.d("被点击...");
            DialogAge.show(context, new DialogAge.AgreementListener() {
                @Override
                public void agree() {

                }

                @Override
                public void disagree() {

                }
            });
        });
    }
}
