/*
 * Lists the messages for the user id stored under toUserId in SPUtils, with pull-to-refresh and
 * paging. Tapping a message asks the server to mark it read when its msgStatus is 0, then hands
 * its paramJson to the strategy chosen by its msgType to open the target screen. The tapped
 * position is kept so readMessageSuccess can set that row to status 1 and redraw only that row.
 */
package com.garvevex.qns.manager.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.MessgeAdapter;
import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.MessagePresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.MessagePresenter;
import com.garvevex.qns.manager.strategy.StrategyFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends CommonLoadingBaseActivity<MessagePresenterImpl> implements MessagePresenter.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Read once in initUI; -100 is used when nothing is stored.
     */
    private int toUserId;
    private MessgeAdapter mAdapter;
    private List<MessageBean.ListBean> datas = new ArrayList<>();
    /**
     * Position of the last tapped row, used by readMessageSuccess.
     */
    private int msgPostion;
    /**
     * Holds the ids sent in one read request; it is reused for each tap.
     */
    private ArrayList readIds = new ArrayList();


    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectMessageListActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        toUserId = SPUtils.getInstance().getInt("toUserId", -100);
    }

    @Override
    protected void loadData() {
        // Page 1 makes refreshView replace the list instead of appending.
        pageNum = 1;
        mPresenter.listMessageByCriteria(pageNum, pageSize, toUserId);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "我的消息");
        mAdapter = new MessgeAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.no_data);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            msgPostion = position;
            MessageBean.ListBean listBean = datas.get(position);
            // Cleared first so each request carries only the tapped message's id.
            readIds.clear();
            // Only unread messages, with status 0, are sent to be marked read; the page opens
            // either way.
            if (listBean.getMsgStatus() == 0) {
                readIds.add(listBean.getId());
                mPresenter.readMessage(readIds);
            }

            //跳转到相应的页面
            // The strategy chosen by msgType decides the target screen from paramJson.
            StrategyFactory.getInstance().creator(listBean.getMsgType()).toPage(this, listBean.getParamJson());
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void refreshView(BaseResponseBean<MessageBean> messageBeanBaseResponseBean) {
        if (pageNum <= 1) {
            mSwipeRefreshLayout.finishRefresh(true);
            // datas takes the response's list, so later pages and the click handler use the same
            // list the adapter shows.
            datas = messageBeanBaseResponseBean.getData().getList();
        } else {
            mSwipeRefreshLayout.finishLoadMore(true);
            datas.addAll(messageBeanBaseResponseBean.getData().getList());
        }
        // No next page turns off load-more; a page that has one turns it back on.
        if (!messageBeanBaseResponseBean.getData().isHasNextPage()) {
            mSwipeRefreshLayout.setNoMoreData(true);
        } else {
            mSwipeRefreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(datas);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page, for example from 1 to 2, so the answer is appended.
        pageNum += 1;
        mPresenter.listMessageByCriteria(pageNum, pageSize, toUserId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void readMessageSuccess(BaseResponseBean baseResponseBean) {
        // Marks the row read locally with status 1 and redraws only that row, without reloading
        // the list.
        datas.get(msgPostion).setMsgStatus(1);
        mAdapter.notifyItemChanged(msgPostion);
    }
}
