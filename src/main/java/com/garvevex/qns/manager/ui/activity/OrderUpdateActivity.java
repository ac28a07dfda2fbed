/*
 * Shows the items of one sales order for editing and submits the edited values. initUI takes the
 * order id, product type, item list and an optional batchInfo marker from the intent. The adapter
 * is given that same item list, and the submit button copies each item's input quantity and price
 * into an OrderSignItemBean. A row with a quantity of zero or less stops submission with a toast.
 * After the presenter reports success, refreshView posts an event for the opening screen and one
 * for the home fragment, then closes.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.OrderUpdateAdapter;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.OrderUpdateBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.OrderUpdatePresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.OrderUpdatePresenter;
import com.garvevex.qns.manager.util.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单变更
 */

public class OrderUpdateActivity extends CommonLoadingBaseActivity<OrderUpdatePresenterImpl> implements OrderUpdatePresenter.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Compared in refreshView with the literal "batchInfo" to choose which screen to notify.
     */
    private String batchInfo;
    private int id;
    Event event;
    private String productType;
    /**
     * Replaced in initUI by the list that OrderOkActivity sends under salesOrderItems.
     */
    private List<LookOrderBean.LookOrderListBean.SalesOrderItems> salesOrderItems = new ArrayList<>();
    private List<OrderUpdateBean.OrderSignItemBean> salesOrderSigns = new ArrayList<>();
    /**
     * Reset to true on each submit and set to false when validation fails.
     */
    private boolean isSubmit = true;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectOrderUpdateActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        batchInfo = getIntent().getStringExtra("batchInfo");
        // Falls back to 0 when the extra is missing.
        id = getIntent().getIntExtra("id", 0);
        productType = getIntent().getStringExtra("productType");
        // Unchecked cast of the Serializable extra; a missing extra leaves the field null.
        salesOrderItems = (List<LookOrderBean.LookOrderListBean.SalesOrderItems>) getIntent().getSerializableExtra("salesOrderItems");
    }

    @Override
    protected void loadData() {
        // Nothing is fetched here because the rows arrive in the intent, so the page goes straight
        // to STATE_SUCCESS.
        setState(Constants.STATE_SUCCESS);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewOfContentLayout() {
        SoftHideKeyBoardUtil.assistActivity(this);
        initTitle(titleBar, "订单变更");
        // The adapter shares salesOrderItems with the submit handler, which reads the input values
        // back from the same objects.
        OrderUpdateAdapter adapter = new OrderUpdateAdapter(salesOrderItems, productType);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.bindToRecyclerView(rv_list);
    }

    @OnClick({R.id.bt_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                isSubmit = true;
                // Rebuilt on each tap so that repeated taps don't add duplicate rows.
                salesOrderSigns.clear();
                for (int i = 0; i < salesOrderItems.size(); i++) {
                    salesOrderSigns.add(new OrderUpdateBean.OrderSignItemBean(
                            salesOrderItems.get(i).getSalesOrderId(),
                            salesOrderItems.get(i).getProductId(),
                            salesOrderItems.get(i).getProductUnit(),
                            salesOrderItems.get(i).getSpecification(),
                            salesOrderItems.get(i).getInputNum(),
                            salesOrderItems.get(i).getProductName(),
                            salesOrderItems.get(i).getNotes(),
                            salesOrderItems.get(i).getInputPrice()));
                }
                // Checks the copied quantities. For example, quantities 3, 0, 5 stop at the second
                // row with a toast, and nothing is sent.
                for (int i = 0; i < salesOrderSigns.size(); i++) {
                    if (salesOrderSigns.get(i).getSalesQuantity() <= 0) {
                        ToastUtils.showShort("输入数量不能为空");
                        isSubmit = false;
                        return;
                    }
                }
                if (isSubmit) {
                    mPresenter.submitOrder(id, salesOrderSigns);
                }
            default:
                break;
        }
    }


    @Override
    public void refreshView(BaseResponseBean bean) {
        ToastUtils.showShort("提交成功");
        // The event object is kept in a field and reused across calls.
        if (event == null) {
            event = new Event();
        }
        // The batchInfo marker sends the batch-info update; otherwise the order list is told to
        // reload, which OrderOkActivity does on event_update_order_list.
        if (("batchInfo").equals(batchInfo)) {
            event._id = R.id.event_update_batch_info;
        } else {
            event._id = R.id.event_update_order_list;
        }
        EventWrapper.post(event);
        // A separate Event for the home fragment. The local name hides the field, so the first
        // event is left unchanged.
        Event event = new Event();
        event._id = R.id.event_update_HomeFragment;
        EventWrapper.post(event);
        // Closes only after both events are posted.
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_update;
    }
}
