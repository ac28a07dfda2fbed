/*
 * Shows a bundled HTML page in a WebView under a titled bar. onCreate binds the views first, then
 * reads the raw resource as UTF-8 text and loads it with a null base URL. onDestroy detaches and
 * destroys the WebView before it unbinds the fields.
 */
package com.garvevex.qns.manager.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ResourceUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.BaseActivity;

/**
 * Shows the user agreement, a local page shipped as res/raw/protocol.html.
 */
public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.container)
    LinearLayout containerLL;
    @BindView(R.id.webview)
    WebView web;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the later lines use web, which stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this);
        initTitle(findViewById(R.id.titleBar), "用户协议");
        web.loadDataWithBaseURL(null, ResourceUtils.readRaw2String(R.raw.protocol, "utf-8"), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is released while the binding still holds it.
        containerLL.removeView(web);
        // The view is taken out of its parent first, so the layout no longer holds a destroyed
        // WebView.
        web.destroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
