/*
 * Shows the sales orders of one batch from a list passed in the arguments, and lets the user open,
 * update or cancel each one. onAttach reads the batch id and orders, and onCreateView binds them
 * to BatchInfoOrderAdapter. Item child clicks route to OrderDetailActivity, OrderUpdateActivity or
 * a confirmation dialog. Confirming calls cancelOrder on the presenter; on success the fragment
 * shows a toast and posts an event_update_batch_info event rather than changing its own list.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.BatchInfoOrderAdapter;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.impl.LookOrderPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.LookOrderPresenter;
import com.garvevex.qns.manager.ui.activity.OrderDetailActivity;
import com.garvevex.qns.manager.ui.activity.OrderUpdateActivity;
import com.mivinia.xjlutils.tools.SizeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WaitOutCollectBatchInfoOrderFragment extends BaseFragment<LookOrderPresenterImpl> implements LookOrderPresenter.View {

    /**
     * Replaced in onAttach by the list from the arguments, which is null when "datas" is absent.
     */
    private List<LookOrderBean.LookOrderListBean> datas = new ArrayList<>();
    private int id;
    private BatchInfoOrderAdapter mAdapter;
    private Intent intent;
    private UIAlertDialog uiAlertDialog;
    /**
     * Created only when datas is non-null. The dialog built in showDialog takes it as the button
     * listener, so it must exist before the first cancel tap.
     */
    private AlertDialogClickListener alertDialogClickListener;
    /**
     * Reused for every cancel request; it is cleared first so each request carries exactly one
     * order id.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Position of the order whose cancel button was tapped last; the dialog's confirm button reads
     * it, so it is set before showDialog.
     */
    private int pos;
    /**
     * A single Event, created on the first successful cancel and reposted after later ones.
     */
    Event event;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            datas = (List<LookOrderBean.LookOrderListBean>) getArguments().getSerializable("datas");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_common_recyclerview, container, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        // Without orders, no adapter, click handler or dialog listener is set up, and the list
        // stays empty.
        if (datas != null) {
            mAdapter = new BatchInfoOrderAdapter(datas);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mAdapter.bindToRecyclerView(recyclerView);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.ll:
                        intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("id", datas.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_cancle:
                        pos = position;
                        showDialog();
                        break;
                    case R.id.tv_ok:
                        intent = new Intent(getActivity(), OrderUpdateActivity.class);
                        intent.putExtra("id", datas.get(position).getId());
                        intent.putExtra("productType", datas.get(position).getProductType());
                        // The cast throws ClassCastException if the item list's runtime class is
                        // not Serializable.
                        intent.putExtra("salesOrderItems", (Serializable) datas.get(position).getSalesOrderItems());
                        intent.putExtra("batchInfo", "batchInfo");
                        startActivity(intent);
                        break;
                }
            });
            // Assigned after the click handler is set, but the dialog is built only on a click,
            // and by then this listener exists.
            alertDialogClickListener = new AlertDialogClickListener();
        }
        return inflate;
    }

    @Override
    protected boolean isUsedInViewPager() {
        return false;
    }

    @Override
    protected void loadData() {
        // Orders come from the arguments, so no request is made and the state is set to success at
        // once.
        setState(Constants.STATE_SUCCESS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().injectWaitOutCollectBatchInfoOrderFragment(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void refreshView(BaseResponseBean<LookOrderBean> bean) {

    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showShort("取消成功");
        if (event == null) {
            event = new Event();
        }
        // The cancelled order stays in datas; this fragment only posts the event.
        event._id = R.id.event_update_batch_info;
        EventWrapper.post(event);
    }

    public static WaitOutCollectBatchInfoOrderFragment newInstance(int id, List<LookOrderBean.LookOrderListBean> list) {
        WaitOutCollectBatchInfoOrderFragment fragment = new WaitOutCollectBatchInfoOrderFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        // The list is cast to Serializable for the Bundle, and onAttach casts it back to the same
        // element type.
        args.putSerializable("datas", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    /*显示dialog*/
    private void showDialog() {
        // Built on first use and then kept, so later cancels reuse the same dialog and listener.
        if (uiAlertDialog == null) {
            uiAlertDialog = new UIAlertDialog.DividerIOSBuilder(getActivity())
                    .setTitle("")
                    .setMessage("确定取消吗？")
                    .setMessageTextColorResource(R.color.color_333333)
                    .setNegativeButton("取消", alertDialogClickListener)
                    .setNegativeButtonTextColorResource(R.color.color_333333)
                    .setPositiveButton("确认", alertDialogClickListener)
                    .setMinHeight(SizeUtil.dp2px(150))
                    .setPositiveButtonTextColorResource(R.color.color_09BB07)
                    .create();
            uiAlertDialog.setDimAmount(0.5f);
        }
        uiAlertDialog.show();
    }

    private class AlertDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    // The cancel button only closes the dialog; no request is sent.
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_POSITIVE://确认
                    // pos indexes datas as it stood when the cancel button was tapped, and ids
                    // then holds just that order's id.
                    ids.clear();
                    ids.add(datas.get(pos).getId());
                    mPresenter.cancelOrder(ids);
                    break;
            }
        }
    }
}
