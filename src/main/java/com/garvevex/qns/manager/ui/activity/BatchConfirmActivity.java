/*
 * Lists batches awaiting confirmation in pages and lets the user confirm or cancel each one.
 * Pull-to-refresh reloads page 1 and load-more fetches the next page. refreshView replaces or
 * appends rows and tells the refresh layout whether more pages exist. Tapping an item child stores
 * that batch's id. The cancel child opens a shared yes/no dialog that calls cancelBatch, and any
 * other child opens a fresh dialog that picks cooperationMode 1 or 2 for confirmBatch. Either
 * success posts a home-screen update event and reloads from page 1.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.BatchComfirmAdapter;
import com.garvevex.qns.manager.bean.BatchConfirmBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.BatchConfirmPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.BatchConfirmPresenter;
import com.garvevex.qns.manager.util.SuccessToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mivinia.xjlutils.tools.SizeUtil;

import java.util.ArrayList;
import java.util.List;

public class BatchConfirmActivity extends CommonLoadingBaseActivity<BatchConfirmPresenterImpl> implements BatchConfirmPresenter.View, OnRefreshLoadMoreListener {
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    private List<BatchConfirmBean.ListBean> datas = new ArrayList<>();
    private BatchComfirmAdapter batchComfirmAdapter;
    private ConfigBean configBeanbatch;
    private LinearLayout ll_sg, ll_pj;
    private TextView tv_sg, tv_xj, tv_pj, tv_xxj;
    private Button btn_no, btn_yes;
    /**
     * Id of the batch whose child view was tapped last. Both dialogs read it when their confirm
     * button is pressed, not when they open.
     */
    private int id;
    /**
     * 1 when ll_sg is chosen and 2 when ll_pj is chosen; it is sent with confirmBatch.
     */
    private int cooperationMode = 1;
    private AlertDialogClickListener alertDialogClickListener;
    private UIAlertDialog uiAlertDialog;
    private UIAlertDialog.DividerIOSBuilder dividerIOSBuilder;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectBatchConfirmActivity(this);
    }

    /**
     * 加载页面数据
     */
    @Override
    protected void loadData() {
        // Restarts at page 1, so refresh and both success handlers drop any appended pages.
        pageNum = 1;
        mPresenter.listBatchForConfirm(pageNum, pageSize);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "批次确认");
        batchComfirmAdapter = new BatchComfirmAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        batchComfirmAdapter.bindToRecyclerView(recyclerView);
        batchComfirmAdapter.setEmptyView(R.layout.no_data);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadMoreListener(this);
        batchComfirmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id is stored before either dialog opens. Only rtv_cancel leads to cancelling;
            // every other child view that reports a click opens the confirm dialog.
            id = datas.get(position).getId();
            if (view.getId() == R.id.rtv_cancel) {
                showDialog();
            } else {
                chooseBatchDialog();
            }
        });
    }

    /**
     * 初始化加载成功
     */
    @Override
    public void refreshView(BaseResponseBean<BatchConfirmBean> bean) {
        if (pageNum <= 1) {// 如果是第一页，则需清除之前数据
            mSwipeRefreshLayout.finishRefresh(true);
            datas = bean.getData().getList();
        } else {
            mSwipeRefreshLayout.finishLoadMore(true);
            // On later pages, rows are appended to the list that page 1 replaced, and
            // finishLoadMore ends the footer animation.
            datas.addAll(bean.getData().getList());
        }
        // hasNextPage drives the no-more-data flag. For example, page 3 of 3 returns false and
        // load-more stops. A later first page that has more pages clears the flag again.
        if (!bean.getData().isHasNextPage()) {
            mSwipeRefreshLayout.setNoMoreData(true);
        } else {
            mSwipeRefreshLayout.setNoMoreData(false);
        }
        batchComfirmAdapter.setNewData(datas);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_batch_comfirm;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is incremented before the request, so numbering continues from the last loaded
        // page until loadData resets it to 1.
        pageNum++;
        mPresenter.listBatchForConfirm(pageNum, pageSize);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.loadData();
    }

    /**
     * 确认批次成功
     */
    @Override
    public void confirmBatchSuccess(BaseResponseBean basebean) {
        SuccessToastUtil.showSuccessToast();
        // configBeanbatch is the dialog from the latest chooseBatchDialog call, the one whose yes
        // button sent the request.
        configBeanbatch.dialog.dismiss();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        notifyUpdateHomeFragment();
        loadData();
    }

    /**
     * 取消成功
     */
    @Override
    public void cancelBatchSuccess(BaseResponseBean basebean) {
        ToastUtils.showLong("取消成功");
        notifyUpdateHomeFragment();
        loadData();
    }

    /**
     * 通知更新首页
     **/
    private void notifyUpdateHomeFragment() {
        Event event = new Event();
        // The event carries no data beyond this id.
        event._id = R.id.event_update_HomeFragment;
        EventWrapper.post(event);
    }

    @SuppressLint("ResourceAsColor")
    private void chooseBatchDialog() {
        // A new layout and dialog are built on each call, and cooperationMode goes back to 1, the
        // option the layout shows picked.
        cooperationMode = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_batch_ok, null);
        configBeanbatch = StyledDialog.buildCustom(view, Gravity.CENTER);
        configBeanbatch.setMaxHeightPercent(0.4f);
        configBeanbatch.setCancelable(true, true);
        ll_sg = (LinearLayout) view.findViewById(R.id.ll_sg);
        ll_pj = (LinearLayout) view.findViewById(R.id.ll_pj);
        tv_sg = (TextView) view.findViewById(R.id.tv_sg);
        tv_xj = (TextView) view.findViewById(R.id.tv_xj);
        tv_pj = (TextView) view.findViewById(R.id.tv_pj);
        tv_xxj = (TextView) view.findViewById(R.id.tv_xxj);
        btn_no = (Button) view.findViewById(R.id.btn_no);
        btn_yes = (Button) view.findViewById(R.id.btn_yes);

        // ll_sg sets mode 1, turns itself green with white text, and turns ll_pj white with dark
        // text. ll_pj does the reverse and sets mode 2.
        ll_sg.setOnClickListener(view1 -> {
            cooperationMode = 1;
            ll_sg.setBackground(getResources().getDrawable(R.drawable.green_corner));
            tv_sg.setTextColor(getResources().getColor(R.color.white));
            tv_xj.setTextColor(getResources().getColor(R.color.white));
            ll_pj.setBackground(getResources().getDrawable(R.drawable.white_corner));
            tv_pj.setTextColor(getResources().getColor(R.color.color_333333));
            tv_xxj.setTextColor(getResources().getColor(R.color.color_333333));
        });
        ll_pj.setOnClickListener(view1 -> {
            cooperationMode = 2;
            ll_sg.setBackground(getResources().getDrawable(R.drawable.white_corner));
            tv_sg.setTextColor(getResources().getColor(R.color.color_333333));
            tv_xj.setTextColor(getResources().getColor(R.color.color_333333));
            ll_pj.setBackground(getResources().getDrawable(R.drawable.green_corner));
            tv_pj.setTextColor(getResources().getColor(R.color.white));
            tv_xxj.setTextColor(getResources().getColor(R.color.white));
        });
        // No only closes the dialog. Yes leaves it open, and confirmBatchSuccess dismisses it.
        btn_no.setOnClickListener(view1 -> configBeanbatch.dialog.dismiss());
        btn_yes.setOnClickListener(view1 -> mPresenter.confirmBatch(id, cooperationMode));
        configBeanbatch.show();
    }


    private void showDialog() {
        // Built once with one listener and then reused. Because the listener reads id when
        // pressed, it cancels whichever batch was tapped last.
        if (uiAlertDialog == null) {
            alertDialogClickListener = new AlertDialogClickListener();
            dividerIOSBuilder = new UIAlertDialog.DividerIOSBuilder(BatchConfirmActivity
                    .this)
                    .setTitle("")
                    .setMessage("确定要取消吗？")
                    .setMessageTextColorResource(R.color.color_333333)
                    .setNegativeButton("取消", alertDialogClickListener)
                    .setNegativeButtonTextColorResource(R.color.color_333333)
                    .setPositiveButton("确认", alertDialogClickListener)
                    .setMinHeight(SizeUtil.dp2px(150f))
                    .setPositiveButtonTextColorResource(R.color.color_09BB07);
            uiAlertDialog = dividerIOSBuilder.create().setDimAmount(0.5f);
        }
        uiAlertDialog.show();
    }

    /**
     * Handles the two buttons of the cancel dialog; any other button code does nothing.
     */
    private class AlertDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mPresenter.cancelBatch(id);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialogInterface.dismiss();
                    break;
            }
        }
    }

}
