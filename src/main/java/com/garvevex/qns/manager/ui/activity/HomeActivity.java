/*
 * Hosts the bottom tab bar and swaps the home and me fragments in R.id.container. The selected tab
 * is kept in the static BaseApplication.currentTabIndex: onCreate reads it to choose the first
 * fragment, while tab changes and onBackPressed write it, and lastTabIndex keeps the previous
 * value. Each switch posts an event so the shown fragment can refresh, and an
 * event_update_HomeActivity_tab event moves the bar to the stored index.
 */
package com.garvevex.qns.manager.ui.activity;

import android.os.Bundle;

import com.garvevex.qns.manager.BaseApplication;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.BaseActivity;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.ui.fragment.HomeFragment;
import com.garvevex.qns.manager.ui.fragment.MeFragment;
import com.garvevex.qns.manager.util.ServiceHelper;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public class HomeActivity extends BaseActivity {

    private HomeFragment homeFragment;
    private MeFragment meFragment;
    private AlphaTabsIndicator alphaTabsIndicator;
    Event event;

    @Override
    public boolean enableEvent() {
        // Returning true lets this activity receive events in onEventMainThread.
        return true;
    }

    @Override
    public void onEventMainThread(Event event) {
        if (event._id == R.id.event_update_HomeActivity_tab) {
            // Guards against an event that arrives before onCreate has found the tab bar.
            if (null != alphaTabsIndicator) {
                alphaTabsIndicator.setTabCurrenItem(BaseApplication.currentTabIndex);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检测通知是否未开启
        ServiceHelper.isAppWithNoticeOpen(this);

       // Only indexes 0 and 2 have fragments; any other stored index leaves the container without
       // a starting fragment.
       if (BaseApplication.currentTabIndex == 0) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            setDefaultFragment(homeFragment, R.id.container);
        } else if (BaseApplication.currentTabIndex == 2) {
            if (meFragment == null) {
                meFragment = new MeFragment();
            }
            setDefaultFragment(meFragment, R.id.container);
        }


        alphaTabsIndicator = findViewById(R.id.bottomBar);

        alphaTabsIndicator.setOnTabChangedListner(position -> {
            // One Event object is reused for every switch, and its _id is overwritten before each
            // post.
            if (event == null) {
                event = new Event();
            }
            // The previous index is saved on every tab change, including tab 1, which does nothing
            // else.
            BaseApplication.lastTabIndex = BaseApplication.currentTabIndex;
            switch (position) {
                case 0:
                    BaseApplication.currentTabIndex = 0;
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                    }
                    event._id = R.id.event_update_HomeFragment;
                    switchFragment(homeFragment, R.id.container);
                    EventWrapper.post(event);
                    break;
                case 1:
                    // Tab 1 has no screen here, so selecting it switches nothing.
                    break;
                case 2:
                    // The index becomes 2 before the login check, so when isNeedLogin returns true
                    // the index stays 2 but the fragment is not switched.
                    BaseApplication.currentTabIndex = 2;
                    if (isNeedLogin()){
                        return;
                    }
                    if (meFragment == null) {
                        meFragment = new MeFragment();
                    }
                    event._id = R.id.event_update_MeFragment;
                    switchFragment(meFragment, R.id.container);
                    EventWrapper.post(event);
                    break;
            }
        });
        // Syncs the bar with the stored index; on a fresh start this is 0.
        alphaTabsIndicator.setTabCurrenItem(BaseApplication.currentTabIndex);
    }

    @Override
    public void onBackPressed() {
        // Resets to the home tab so the next HomeActivity opens on tab 0.
        BaseApplication.currentTabIndex = 0;
        super.onBackPressed();
    }
}
