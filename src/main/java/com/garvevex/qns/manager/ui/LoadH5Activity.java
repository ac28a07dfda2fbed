/*
 * Hosts an io.dcloud web app in a FrameLayout. onCreate builds an EntryProxy in WEBAPP mode with a
 * WebappModeListener, which initialises the SDK when the core is ready and, when core init ends,
 * starts the app at "/apps/ronheHtml5" with the saved token. The app's main view is placed hidden
 * in the container and shown when the splash closes. Activity results and stop are forwarded to
 * the proxy.
 */
package com.garvevex.qns.manager.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;

import io.dcloud.EntryProxy;
import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.feature.internal.sdk.SDK;

public class LoadH5Activity extends Activity {

    private EntryProxy mEntryProxy;
    private TextView backTV;

    private FrameLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_load_h5);

        rootView = this.findViewById(R.id.fl_h5_container);

        backTV=findViewById(R.id.tv_back);
        backTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("返回健安APP");
            }
        });

        // Instance fields start null, so on each new activity this runs once in onCreate; the
        // proxy is kept for onDestroy and onActivityResult.
        if (mEntryProxy == null) {
            mEntryProxy = EntryProxy.init(this, new WebappModeListener(this,rootView));
            mEntryProxy.onCreate(this, savedInstanceState, SDK.IntegratedMode.WEBAPP,null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the web runtime through the proxy created in onCreate.
        mEntryProxy.onStop(this);
    }

    /**
     * Receives core lifecycle callbacks from EntryProxy and stores the started IApp in app;
     * onCloseSplash reads that field, so it needs onCoreInitEnd to have run first.
     */
    class WebappModeListener implements ICore.ICoreStatusListener, IOnCreateSplashView{
        View splashView = null;
        IApp app = null;
        ProgressDialog pd = null;
        Activity activity;
        ViewGroup rootView;

        public WebappModeListener(Activity act,ViewGroup nativeView){
            this.activity = act;
            this.rootView = nativeView;
        }

        @Override
        public void onCoreReady(ICore core) {
            // The SDK is initialised with the core and all features are requested here, ahead of
            // startWebApp in onCoreInitEnd.
            SDK.initSDK(core);
            SDK.requestAllFeature();
        }

        @Override
        public void onCoreInitEnd(ICore core) {
            StringBuffer sb = new StringBuffer();
            // Builds the start argument as an object literal with the token read from SPUtils,
            // e.g. a stored token abc gives {token:'abc'}.
            sb.append("{token:'").append(SPUtils.getInstance().getString("token")).append("'}");
            app = SDK.startWebApp(LoadH5Activity.this,"/apps/ronheHtml5",sb.toString(),new IWebviewStateListener() {
                @Override
                public Object onCallBack(int type, Object arg) {
                    // For callback type -1 the argument is the IWebview. Its app's main view is
                    // first detached from any current parent, since addView throws for a view that
                    // already has one. It is then inserted invisible at index 0, so it sits
                    // beneath the container's other children.
                    if(type== -1){
                        IWebview iw = (IWebview)arg;
                        View mainView = iw.obtainApp().obtainWebAppRootView().obtainMainView();
                        mainView.setVisibility(View.INVISIBLE);
                        if(mainView.getParent() != null){
                            ((ViewGroup)mainView.getParent()).removeView(mainView);
                        }
                        rootView.addView(mainView,0);
                    }
                    return null;
                }
            },this);
        }

        @Override
        public boolean onCoreStop() {
            return false;
        }

        @Override
        public Object onCreateSplash(Context context) {
            // Returning null supplies no custom splash view.
            return null;
        }

        @Override
        public void onCloseSplash() {
            // Reveals the main view that the type -1 callback added invisible.
            app.obtainWebAppRootView().obtainMainView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands requestCode, resultCode and data to the SDK as an onActivityResult system event;
        // super.onActivityResult is not called.
        mEntryProxy.onActivityExecute(this, ISysEventListener.SysEventType.onActivityResult, new Object[]{requestCode, resultCode, data});
    }
}
