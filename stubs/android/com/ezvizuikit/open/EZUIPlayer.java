// Plain stand-in for the EZUIKit camera player SDK's EZUIPlayer (com.ezvizuikit.open), a device's video service that isn't
// rebuilt: setUrl reports onPrepared, startPlay reports onPlayFail saying no camera service is reachable, and shows that text.
package com.ezvizuikit.open;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

public class EZUIPlayer extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView messageView;
    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private String url;

    public EZUIPlayer(Context context) {
        this(context, null);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(messageView, params);
    }

    /** No video surface here, so the ratio and size change nothing. */
    public void setRatio(float ratio) {
    }

    public void setSurfaceSize(int width, int height) {
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shown from startPlay until the play result. */
    public void setLoadingView(View loadingView) {
        if (this.loadingView != null) {
            removeView(this.loadingView);
        }
        this.loadingView = loadingView;
        loadingView.setVisibility(GONE);
        addView(loadingView);
    }

    public void setUrl(String url) {
        this.url = url;
        handler.post(() -> {
            if (callBack != null) {
                callBack.onPrepared();
            }
        });
    }

    public void startPlay() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        handler.post(() -> {
            EZUIError error = new EZUIError("无法连接摄像头服务：" + url);
            if (loadingView != null) {
                loadingView.setVisibility(GONE);
            }
            messageView.setText(error.getErrorString());
            if (callBack != null) {
                callBack.onPlayFail(error);
            }
        });
    }

    /** Drops pending reports; the callback hears nothing more. */
    public void releasePlayer() {
        handler.removeCallbacksAndMessages(null);
        callBack = null;
    }

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onPlayTime(Calendar calendar);

        void onPlayFinish();

        void onVideoSizeChange(int width, int height);

        void onPrepared();
    }
}
