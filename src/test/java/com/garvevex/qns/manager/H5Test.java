/*
 * Logs an employee in, opens the H5 screen, and checks the page the WebView loaded inside the
 * container. That page must name the app path and carry the stored token. The test then taps back,
 * expects the return toast, and checks that tearing the activity down destroys the WebView.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.ui.LoadH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The embedded H5 screen on the H5 runtime stand-in. */
@RunWith(RobolectricTestRunner.class)
public class H5Test extends AppTestBase {

    @Test
    public void theH5AppStartsWithTheStoredTokenInTheContainerAndStopsOnClose() {
        login(EMPLOYEE);
        String token = SPUtils.getInstance().getString("token");
        ActivityController<LoadH5Activity> controller = Robolectric.buildActivity(LoadH5Activity.class).setup();
        // Setup posts work to the main looper. Idling runs that work, so the WebView has been
        // added and loaded before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        LoadH5Activity h5 = controller.get();
        WebView web = (WebView) ((ViewGroup) h5.findViewById(R.id.fl_h5_container)).getChildAt(0);
        assertEquals(View.VISIBLE, web.getVisibility());
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The token's quotes appear HTML-escaped as &#39;, so the check matches that escaped form.
        // The page is passed as the assert message, so a failure prints it.
        assertTrue(page, page.contains("/apps/ronheHtml5") && page.contains("{token:&#39;" + token + "&#39;}"));

        h5.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("返回健安APP", toast());
        // The controller is walked through pause and stop before destroy, following the lifecycle
        // order.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
