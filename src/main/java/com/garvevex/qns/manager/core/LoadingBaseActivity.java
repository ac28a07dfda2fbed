package com.garvevex.qns.manager.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.LifeSubscription;
import com.garvevex.qns.manager.core.mvp.Stateful;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Screen with a presenter. onCreate runs, in this order: the layout of getLayoutId() (BaseActivity),
 * initInject(), mPresenter.attachView(this), initUI(), the content layout inflated into
 * setFrameLayoutId() with the state pages over it, ButterKnife binding, initViewOfContentLayout()
 * and loadData(). Requests bound here are unsubscribed on destroy.
 */
public abstract class LoadingBaseActivity<T extends BasePresenter> extends BaseActivity implements LifeSubscription, Stateful {

    @Inject
    protected T mPresenter;

    /**
     * The loading, error and empty pages; null when isShowLoadingPage() is false.
     */
    private View mStatePages;
    private Unbinder mUnbinder;
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        mPresenter.attachView(this);
        initUI();
        ViewGroup frame = findViewById(setFrameLayoutId());
        LayoutInflater.from(this).inflate(getContentLayoutId(), frame);
        if (isShowLoadingPage()) {
            mStatePages = addStatePages(frame, this::loadData);
            setState(Constants.STATE_LOADING);
        }
        mUnbinder = ButterKnife.bind(this);
        initViewOfContentLayout();
        loadData();
    }

    protected abstract void initInject();

    /**
     * Finds the views of getLayoutId() and reads the intent; the content layout isn't there yet.
     */
    protected abstract void initUI();

    protected abstract void initViewOfContentLayout();

    protected abstract void loadData();

    public abstract int getContentLayoutId();

    public abstract int setFrameLayoutId();

    protected boolean isShowLoadingPage() {
        return true;
    }

    @Override
    public void setState(int state) {
        showStatePage(mStatePages, state);
    }

    @Override
    public void bindSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are dropped before the presenter lets the view go, so no response reaches a
        // callback whose target was cleared.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        mPresenter.detachView();
        mUnbinder.unbind();
    }

    /**
     * Adds the state pages over the content of parent. A tap on the error page shows the loading
     * page and runs retry.
     */
    static View addStatePages(ViewGroup parent, Runnable retry) {
        View pages = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_state_pages, parent, false);
        parent.addView(pages);
        pages.findViewById(R.id.tv_state_error).setOnClickListener(view -> {
            showStatePage(pages, Constants.STATE_LOADING);
            retry.run();
        });
        return pages;
    }

    /**
     * Loading, error and empty cover the content with their page; success uncovers it;
     * STATE_UNKNOWN leaves the pages as they are.
     */
    static void showStatePage(View pages, int state) {
        if (pages == null || state == Constants.STATE_UNKNOWN) {
            return;
        }
        pages.setVisibility(state == Constants.STATE_SUCCESS ? View.GONE : View.VISIBLE);
        pages.findViewById(R.id.ll_state_loading).setVisibility(state == Constants.STATE_LOADING ? View.VISIBLE : View.GONE);
        pages.findViewById(R.id.tv_state_error).setVisibility(state == Constants.STATE_ERROR ? View.VISIBLE : View.GONE);
        pages.findViewById(R.id.tv_state_empty).setVisibility(state == Constants.STATE_EMPTY ? View.VISIBLE : View.GONE);
    }
}
