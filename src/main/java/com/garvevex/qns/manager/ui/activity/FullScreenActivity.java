/*
 * Plays one monitor's HD stream full screen with the EZUIKit player. onCreate reads the
 * MonitorBean.ListBean passed under DATA, sets the kit's access token from it, sizes the player
 * surface to the screen and starts playback only once the player reports onPrepared. The player is
 * added to GlobalConstant's shared registry, and releaseEZUIPlayer is called from the close
 * button, the back key and onDestroy, so one exit can run the release more than once.
 */
package com.garvevex.qns.manager.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ScreenUtils;
import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MonitorBean;
import com.garvevex.qns.manager.constant.GlobalConstant;
import com.garvevex.qns.manager.core.BaseActivity;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.Calendar;

public class FullScreenActivity extends BaseActivity {
    EZUIPlayer mPlayer;
    LinearLayout closeLL;
    TitleBarView titleBar;

    private MonitorBean.ListBean item;

    public static final String DATA = "video";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the player can use the whole screen height measured below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mPlayer = findViewById(R.id.player_ui);

        float screenHeight = ScreenUtils.getScreenHeight();
        float screenWidth = ScreenUtils.getScreenWidth();
        // Float division keeps the fraction; for a 1080 by 1920 screen the ratio is 0.5625, where
        // int division would give 0.
        float ratio = screenWidth / screenHeight;
        mPlayer.setRatio(ratio);
        // The surface is sized in whole pixels, so the float sizes are cast back to int.
        mPlayer.setSurfaceSize((int) screenWidth, (int) screenHeight);

        closeLL = findViewById(R.id.ll_close);
        closeLL.setOnClickListener((view) -> {
            // Releasing before finish stops the stream as soon as the close button is tapped.
            GlobalConstant.releaseEZUIPlayer();
            finish();
        });


        if (getIntent() != null) {
            // The monitor item must come under the DATA key; the token and the stream URL below
            // are both read from it.
            item = (MonitorBean.ListBean) getIntent().getSerializableExtra(DATA);
        }

        // The token is set before setUrl so the kit can use it when the stream is opened.
        EZUIKit.setAccessToken(item.getAccessToken());

        mPlayer.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {
            @Override
            public void onPlaySuccess() {

            }

            @Override
            public void onPlayFail(EZUIError ezuiError) {

            }

            @Override
            public void onPlayTime(Calendar calendar) {

            }

            @Override
            public void onPlayFinish() {

            }

            @Override
            public void onVideoSizeChange(int i, int i1) {

            }

            @Override
            public void onPrepared() {
                // Playback starts only after the player is prepared; the other callbacks take no
                // action.
                mPlayer.startPlay();
            }
        });
        String url = item.getHdMonitor();
        // The loading view is set before the URL so it can show while the stream prepares.
        mPlayer.setLoadingView(initProgressBar());
        mPlayer.setUrl(url);
        // Registering the player lets GlobalConstant.releaseEZUIPlayer stop it from any exit path.
        GlobalConstant.addEZUIPlayer(mPlayer);
    }

    /**
     * Builds a spinner with RelativeLayout params and CENTER_IN_PARENT so it sits in the middle of
     * its container, drawn with the app's loading animation.
     */
    private ProgressBar initProgressBar() {
        ProgressBar progressBar = new ProgressBar(UIUtils.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.loading_dialog_anim));
        progressBar.setLayoutParams(layoutParams);
        return progressBar;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the player is released while the screen is closing.
        GlobalConstant.releaseEZUIPlayer();
    }

    /**
     * Releases the player however the screen ends, e.g. by rotation or a system finish, not only
     * through the close button or the back key.
     */
    @Override
    protected void onDestroy() {
        GlobalConstant.releaseEZUIPlayer();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // onCreate finds player_ui and ll_close in this layout after super.onCreate has run.
        return R.layout.activity_full_screen;
    }
}
