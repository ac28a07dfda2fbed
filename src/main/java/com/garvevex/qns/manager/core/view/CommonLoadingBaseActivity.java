package com.garvevex.qns.manager.core.view;

import com.aries.ui.view.title.TitleBarView;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.LoadingBaseActivity;
import com.garvevex.qns.manager.core.mvp.BasePresenter;

/**
 * Screen with the common title bar above a content frame; the subclass gives only the content
 * layout, and its @BindView/@OnClick members are bound once that content is in place.
 */
public abstract class CommonLoadingBaseActivity<T extends BasePresenter> extends LoadingBaseActivity<T> {

    protected TitleBarView titleBar;

    /**
     * Paged screens set pageNum to 1 for a fresh load and raise it before asking for the next page.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_loading_base;
    }

    @Override
    public int setFrameLayoutId() {
        return R.id.fl_base_content;
    }

    @Override
    protected void initUI() {
        titleBar = findViewById(R.id.titleBar);
    }
}
