// Plain stand-in for the DCloud H5 runtime's SDK (io.dcloud.feature.internal.sdk): startWebApp gives an app whose main view
// is a WebView showing the app path and its arguments, hands it to the listener (type -1), then closes the splash.
package io.dcloud.feature.internal.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.IWebAppRootView;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;

import java.util.ArrayList;
import java.util.List;

public class SDK {

    public enum IntegratedMode {
        WEBAPP
    }

    private static final List<WebView> running = new ArrayList<>();

    /** This runtime has nothing to set up. */
    public static void initSDK(ICore core) {
    }

    /** This runtime has no features to load. */
    public static void requestAllFeature() {
    }

    /** The listener and splash hear from the main thread after this returns the app. */
    public static IApp startWebApp(Activity activity, String appPath, String args, IWebviewStateListener listener, IOnCreateSplashView splashView) {
        WebView webView = new WebView(activity);
        webView.loadDataWithBaseURL(null, "<html><body><h3>" + TextUtils.htmlEncode(appPath) + "</h3><p>"
                + TextUtils.htmlEncode(args) + "</p></body></html>", "text/html", "utf-8", null);
        WebApp app = new WebApp(webView);
        running.add(webView);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onCallBack(-1, app);
            if (splashView != null) {
                splashView.onCloseSplash();
            }
        });
        return app;
    }

    /** Not in the runtime's API: EntryProxy.onStop ends the web apps started since, as the runtime stops. */
    public static void stopWebApps() {
        for (WebView webView : running) {
            webView.destroy();
        }
        running.clear();
    }

    /** One object is the app, its root and its only web view. */
    private static class WebApp implements IApp, IWebAppRootView, IWebview {
        private final View mainView;

        WebApp(View mainView) {
            this.mainView = mainView;
        }

        @Override
        public IWebAppRootView obtainWebAppRootView() {
            return this;
        }

        @Override
        public View obtainMainView() {
            return mainView;
        }

        @Override
        public IApp obtainApp() {
            return this;
        }
    }
}
