/*
 * Plays a bundled video as a splash while a five-second countdown runs on the skip button; either
 * the countdown running out or a tap on skip starts toHomeActivityIntent and finishes. The intent
 * is passed to ServiceHelper.startAppMainActivitySetNoticeIntent before it is used. The video
 * restarts after a pause, and onDestroy stops playback and drops the pending countdown.
 */
package com.garvevex.qns.manager.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.BaseActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.util.ServiceHelper;
import com.garvevex.qns.manager.view.CustomView;

public class SplashVideoActivity extends BaseActivity implements View.OnClickListener {

    private Button mTvJump;
    private CustomView mVideoView;
    private Button mBtStart;
    /**
     * Set in onPause; onResume replays the video only when this is true, so the first resume does
     * not restart it.
     */
    private boolean mHasPaused;
    private Intent toHomeActivityIntent;

    /**
     * Seconds left before the automatic jump, shown on the skip button.
     */
    private int recLen = 5;
    private Runnable runnable;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(){

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();

        // Built after initView posts the countdown, but the first tick comes 1000 ms later, so the
        // intent is set before it is needed.
        toHomeActivityIntent = new Intent(SplashVideoActivity.this, HomeActivity.class);
        ServiceHelper.startAppMainActivitySetNoticeIntent(this, toHomeActivityIntent);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        mTvJump = (Button) findViewById(R.id.tv_jump);
        mBtStart = (Button) findViewById(R.id.bt_start);
        mTvJump.setOnClickListener(this);
        mBtStart.setOnClickListener(this);
        mVideoView = (CustomView) findViewById(R.id.video_view);

        mTvJump.setText("跳过 " + recLen);

        // Each run subtracts one and reposts itself: starting at 5, labels read 4, 3, 2, 1 at
        // one-second steps, and the fifth run, at about 5 s, reaches 0 and leaves for
        // HomeActivity.
        runnable = new Runnable() {
            @Override
            public void run() {
                recLen--;
                if (recLen <= 0) {
                    mTvJump.setVisibility(View.GONE);
                    startActivity(toHomeActivityIntent);
                    mHandler.removeCallbacks(runnable);
                    finish();
                } else {
                    mTvJump.setText("跳过 " + recLen);
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        // The first tick runs one second after setup.
        mHandler.postDelayed(runnable, 1000);

    }

    private void initData() {
        //设置视频地址
        mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.qsz));
        //焦点
        mVideoView.requestFocus();
        //开始
        mVideoView.start();
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Any info event hides the placeholder; the view's background is cleared
                        // only once video rendering starts, and returning true marks the event as
                        // handled.
                        findViewById(R.id.placeholder).setVisibility(View.GONE);
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            mVideoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jump:
                // The pending countdown is not removed here; onDestroy removes it.
                startActivity(toHomeActivityIntent);
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_splash;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHasPaused) {
            if (mVideoView != null) {
                // Seeks to 1 ms, so the video replays from almost the start after each pause.
                mVideoView.seekTo(1);
                mVideoView.resume();
                mVideoView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mHasPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops when the activity is destroyed, whether it left by skip or by countdown.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        if (mHandler != null) {
            // Removes the pending countdown so it cannot start HomeActivity a second time after
            // destruction.
            mHandler.removeCallbacks(runnable);
            runnable = null;
            mHandler = null;
        }
    }

}
