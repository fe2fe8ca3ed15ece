package com.yd.sdk.m4399ad.m4399;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for the 4399 ad service: it shows no ads, it logs each request. */
public class M4399SplashActivity extends Activity {

    /** No splash ad shows here: it goes on to the game_main activity at once. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String gameMain = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("game_main");
            Log.d(getClass().getSimpleName(), "start " + gameMain);
            startActivity(new Intent().setClassName(this, gameMain));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
