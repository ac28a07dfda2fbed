/*
 * Shows a splash with a white status bar and, after a short delay, opens the guide or the home
 * screen depending on the stored is_skip_guide flag, which LoginActivity sets after an employee
 * login.
 */
package com.garvevex.qns.manager.ui;

import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.BaseActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar.statusBarColor(R.color.white).init();
        // After 200 ms on the main thread, opens GuideActivity on a first run, HomeActivity once
        // is_skip_guide is stored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // SPUtils.getBoolean returns false for a missing key, so a fresh install goes to
                // GuideActivity.
                if (!SPUtils.getInstance().getBoolean("is_skip_guide")) {
                    startActivity(SplashActivity.this, GuideActivity.class,true);
                } else {
                    startActivity(SplashActivity.this, HomeActivity.class, true);
                }
            }
        }, 200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
