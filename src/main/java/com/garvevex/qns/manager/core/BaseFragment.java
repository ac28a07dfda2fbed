package com.garvevex.qns.manager.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevex.qns.manager.core.impl.eventbus.ControlEventBusImpl;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventSubscriber;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.LifeSubscription;
import com.garvevex.qns.manager.core.mvp.Stateful;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.gyf.immersionbar.ImmersionBar;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment with a presenter. onCreateView puts the layout of getLayoutId() under the state pages,
 * showing the loading page. onViewCreated binds ButterKnife, then runs initInject(),
 * mPresenter.attachView(this), initView(), the EventBus registration and loadData(), the last on
 * the first resume instead when isUsedInViewPager(). A subclass may build its own view in
 * onCreateView; it then has no state pages, and a subclass without a presenter leaves mPresenter
 * null.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements LifeSubscription, Stateful, ControlEventBusImpl, EventSubscriber {

    @Inject
    protected P mPresenter;
    @Inject
    protected BaseQuickAdapter mAdapter;

    protected ImmersionBar mImmersionBar;
    protected int pageNum = 1;

    private View mStatePages;
    private Unbinder mUnbinder;
    private CompositeSubscription mCompositeSubscription;
    private boolean mLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inflater.inflate(getLayoutId(), root);
        mStatePages = LoadingBaseActivity.addStatePages(root, this::loadData);
        setState(Constants.STATE_LOADING);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mUnbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        if (enableEvent()) {
            EventWrapper.register(this);
        }
        if (!isUsedInViewPager()) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page of a ViewPager loads once, when it is first resumed.
        if (isUsedInViewPager() && !mLoaded) {
            mLoaded = true;
            loadData();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initInject();

    protected abstract void loadData();

    protected abstract boolean isUsedInViewPager();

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

    @Override
    public void setState(int state) {
        LoadingBaseActivity.showStatePage(mStatePages, state);
    }

    @Override
    public void bindSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void startActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    /**
     * With no stored token, opens LoginActivity and returns true.
     */
    public boolean isNeedLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(getActivity(), LoginActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are dropped before the presenter lets the view go, so no response reaches a
        // callback whose target was cleared.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventWrapper.unregister(this);
        mUnbinder.unbind();
        mStatePages = null;
    }
}
