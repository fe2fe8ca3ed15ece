package com.yd.sdk.m4399ad;

import android.app.AlertDialog;
import android.content.Context;

/** Replacement of the ad channel module, com.yd.sdk.m4399ad. */
public class DialogAge {

    public interface AgreementListener {
        void agree();

        void disagree();
    }

    /** Shows the age tips; the two buttons tell the listener. */
    public static void show(Context context, AgreementListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("适龄提示")
                .setMessage("本游戏适合图标所示年龄以上的用户。请合理安排游戏时间，注意休息。")
                .setPositiveButton("同意", (dialog, which) -> listener.agree())
                .setNegativeButton("不同意", (dialog, which) -> listener.disagree())
                .show();
    }
}
