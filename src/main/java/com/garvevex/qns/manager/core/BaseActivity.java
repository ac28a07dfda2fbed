package com.garvevex.qns.manager.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.core.impl.eventbus.ControlEventBusImpl;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventSubscriber;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every screen: sets the layout from getLayoutId(), prepares mImmersionBar (subclasses
 * configure it and call init()), and registers with the default EventBus through EventWrapper
 * while enableEvent() is true. It does not bind ButterKnife: LoadingBaseActivity and the plain
 * subclasses bind on their own.
 */
public abstract class BaseActivity extends AppCompatActivity implements ControlEventBusImpl, EventSubscriber {

    protected ImmersionBar mImmersionBar;

    /**
     * The fragment last shown by setDefaultFragment or switchFragment.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mImmersionBar = ImmersionBar.with(this);
        if (enableEvent()) {
            EventWrapper.register(this);
        }
    }

    protected abstract int getLayoutId();

    @Override
    public boolean enableEvent() {
        return false;
    }

    /**
     * While enableEvent() is true, every posted Event arrives at these four, each on its thread.
     */
    @Override
    public void onEventPosting(Event event) {
    }

    @Override
    public void onEventMainThread(Event event) {
    }

    @Override
    public void onEventBackgroundThread(Event event) {
    }

    @Override
    public void onEventAsync(Event event) {
    }

    public void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, false);
    }

    public void startActivity(Context context, Class<?> cls, boolean finishSelf) {
        startActivity(new Intent(context, cls));
        if (finishSelf) {
            finish();
        }
    }

    /**
     * The value travels under the key "int", which the started screens read.
     */
    public void startWithIntActivity(Context context, Class<?> cls, int value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("int", value);
        startActivity(intent);
    }

    /**
     * Replaces whatever the container holds with the fragment. State loss is allowed because a
     * screen may rebuild its fragments from a response that arrives while it is stopped.
     */
    public void setDefaultFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    /**
     * Hides the current fragment and shows the given one, adding it to the container the first
     * time, so each fragment keeps its state.
     */
    public void switchFragment(Fragment fragment, int containerId) {
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    /**
     * With no stored token, opens LoginActivity and returns true.
     */
    public boolean isNeedLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(this, LoginActivity.class);
            return true;
        }
        return false;
    }

    /**
     * Shows the title, and the bar's back text leaves the screen as the back key does.
     */
    public void initTitle(TitleBarView titleBar, String title) {
        titleBar.setTitleMainText(title);
        titleBar.setOnLeftTextClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventWrapper.unregister(this);
    }
}
