/*
 * init only logs the configured game key and orientation, and the listener goes unused.
 */
package cn.m4399.operate;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;

/** Stand-in for the 4399 account SDK cn.m4399.operate: it signs nobody in. */
public class OperateCenter {
    private static final OperateCenter OPERATE_CENTER = new OperateCenter();

    private OperateConfig config;

    public interface OnInitGlobalListener {
        void onInitFinished(boolean isSuccess, User userInfo);

        void onSwitchUserAccountFinished(boolean isSuccess, User userInfo);

        void onUserAccountLogout(boolean isSwitchAccount);
    }

    public static OperateCenter getInstance() {
        return OPERATE_CENTER;
    }

    public void setConfig(OperateConfig config) {
        this.config = config;
    }

    public void init(Context context, OnInitGlobalListener listener) {
        Log.d("OperateCenter", "init gameKey=" + config.gameKey + " orientation="
                + (config.orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "portrait"));
    }
}
