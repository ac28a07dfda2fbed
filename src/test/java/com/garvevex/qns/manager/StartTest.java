/*
 * These tests start a fresh app at SplashActivity, give the main looper 300 ms and check which
 * screen it starts: the guide when is_skip_guide is unset, Home when it is set. The guide test
 * pages to the last banner page and follows its enter button to login. The Home test checks that
 * both module grids have items, and that the third bottom tab asks for a login when nobody is
 * logged in.
 */
package com.garvevex.qns.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.ui.GuideActivity;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.ui.SplashActivity;
import com.garvevex.qns.manager.ui.activity.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher splash, first-run guide, Home, and the Me tab asking for a login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    private <T extends android.app.Activity> T afterSplash(Class<T> expected) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 300 ms of looper time is enough for the splash to start its next screen; next() then
        // builds that screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return next(splash, expected);
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageLeadsToLogin() {
        GuideActivity guide = afterSplash(GuideActivity.class);
        View enter = guide.findViewById(R.id.btn_guide_enter);
        // The banner holds its ViewPager inside itself, so the test searches for it instead of
        // using an id.
        androidx.viewpager.widget.ViewPager pager = findPager(guide.findViewById(R.id.banner));
        pager.setCurrentItem(2);
        // The idle lets the page-change listener run, and that listener makes the enter button
        // visible on the last page (index 2).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        next(guide, LoginActivity.class);
    }

    @Test
    public void laterLaunchesOpenHomeWithItsModuleGridsAndTabTwoAsksForLogin() {
        SPUtils.getInstance().put("is_skip_guide", true);
        HomeActivity home = afterSplash(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView manage = home.findViewById(R.id.manage_rv);
        RecyclerView order = home.findViewById(R.id.order_rv);
        assertTrue(manage.getAdapter().getItemCount() > 0);
        assertTrue(order.getAdapter().getItemCount() > 0);

        ((android.view.ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(home, LoginActivity.class);
    }

    private static androidx.viewpager.widget.ViewPager findPager(View view) {
        // A depth-first search that returns the first ViewPager it finds, or null when the tree
        // has none.
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            return (androidx.viewpager.widget.ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
