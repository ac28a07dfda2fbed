/*
 * Shows one sales order. The order id comes from a push-notification payload or a plain int extra,
 * and loadData asks the presenter for that order. refreshView then fills three lists, two price
 * totals, a three-step status tracker, and the buyer, batch and sign-off text from the response.
 * The adapters are created with empty lists in initViewOfContentLayout and are given the response
 * lists later, so refreshView depends on that setup having run first. The views come from the
 * @BindView fields, which OrderDetailActivity_ViewBinding fills and clears.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.OrderDetailAccountAdapter;
import com.garvevex.qns.manager.adapter.OrderDetailBuyAdapter;
import com.garvevex.qns.manager.adapter.OrderDetailSignAdapter;
import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.OrderDetailPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.OrderDetailPresenter;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:订单详情
 */

public class OrderDetailActivity extends CommonLoadingBaseActivity<OrderDetailPresenterImpl> implements OrderDetailPresenter.View {
    @BindView(R.id.tv_batch_num)
    public TextView tv_batch_num;
    @BindView(R.id.ll_status)
    public LinearLayout ll_status;
    @BindView(R.id.tv_order1)
    public TextView tv_order1;
    @BindView(R.id.tv_order2)
    public TextView tv_order2;
    @BindView(R.id.tv_order3)
    public TextView tv_order3;
    @BindView(R.id.iv_circle1)
    public ImageView iv_circle1;
    @BindView(R.id.view_line1)
    public View view_line1;
    @BindView(R.id.iv_circle2)
    public ImageView iv_circle2;
    @BindView(R.id.view_line2)
    public View view_line2;
    @BindView(R.id.iv_circle3)
    public ImageView iv_circle3;
    @BindView(R.id.tv_time1)
    public TextView tv_time1;
    @BindView(R.id.tv_time2)
    public TextView tv_time2;
    @BindView(R.id.tv_time3)
    public TextView tv_time3;
    @BindView(R.id.tv_name_phone)
    public TextView tv_name_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_batch_name)
    public TextView tv_batch_name;
    @BindView(R.id.tv_set_time)
    public TextView tv_set_time;
    @BindView(R.id.rv_buy_list)
    public RecyclerView rv_buy_list;
    @BindView(R.id.tv_msg)
    public TextView tv_msg;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(R.id.tv_sign_name_phone)
    public TextView tv_sign_name_phone;
    @BindView(R.id.tv_sign_time)
    public TextView tv_sign_time;
    @BindView(R.id.rv_sign_list)
    public RecyclerView rv_sign_list;

    /**
     * Order id passed to the presenter; it stays 0 when neither extra supplies one.
     */
    private int id;
    private OrderDetailBuyAdapter buyAdapter;
    private OrderDetailSignAdapter signAdapter;
    private OrderDetailAccountAdapter accountAdapter;
    /**
     * Empty starting lists for the three adapters; refreshView hands the adapters the response
     * lists through setNewData rather than adding to these.
     */
    private List<OrderDetailBean.OrderDetailBuyBean> buyList;
    private List<OrderDetailBean.OrderDetailSignBean> signList;
    private List<OrderDetailBean.OrderDetailAccountBean> accountList;
    /**
     * These four fields are package-private rather than public, which still lets the binding class
     * in the same package assign them.
     */
    @BindView(R.id.tv_total_price)
    TextView totalPriceTV;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.rv_account_list)
    RecyclerView rv_account_list;
    @BindView(R.id.tv_account_price)
    TextView tv_account_price;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectOrderDetailActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // A notification payload takes precedence over the "id" extra. Its id is a string: "42"
        // gives 42, an empty string gives 0, and a non-numeric string makes Integer.valueOf throw
        // NumberFormatException.
        if (getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA") != null) {
            JpushBean serializableExtra = (JpushBean) getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA");
            id = !TextUtils.isEmpty(serializableExtra.getId()) ? Integer.valueOf(serializableExtra.getId()) : 0;
        } else {
            // Without a payload, the int extra is read with 0 as the default when it is absent.
            id = getIntent().getIntExtra("id", 0);
        }
    }


    @Override
    protected void loadData() {
        // Requests the order for id, which is 0 when no id was passed in.
        mPresenter.getOrderDetail(id);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "订单详情");
        buyList = new ArrayList<>();
        signList = new ArrayList<>();
        accountList = new ArrayList<>();
        buyAdapter = new OrderDetailBuyAdapter(buyList);
        // Each RecyclerView gets its own vertical, non-reversed manager, because one layout
        // manager cannot be attached to two RecyclerViews.
        rv_buy_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        buyAdapter.bindToRecyclerView(rv_buy_list);

        signAdapter = new OrderDetailSignAdapter(signList);
        rv_sign_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        signAdapter.bindToRecyclerView(rv_sign_list);

        accountAdapter = new OrderDetailAccountAdapter(accountList);
        rv_account_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accountAdapter.bindToRecyclerView(rv_account_list);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<OrderDetailBean> t) {
        OrderDetailBean data = t.getData();
        buyAdapter.setNewData(data.getSalesOrderItems());
        signAdapter.setNewData(data.getSalesOrderSigns());
        accountAdapter.setNewData(data.getBatchBillOrderDtos());

        // The goods total is the sum of price times quantity, for example 2.5×4 + 3.0×1 = 13.0,
        // formatted by NumberUtil.noGroupingUsed with 元 appended. The item list must be non-null
        // because it is iterated directly; an empty list gives 0.0.
        double sumPrice = 0.0d;
        for (OrderDetailBean.OrderDetailBuyBean beam : data.getSalesOrderItems()) {
            sumPrice += beam.getSalesPrice() * beam.getSalesQuantity();
        }
        totalPriceTV.setText(NumberUtil.noGroupingUsed(sumPrice) + "元");

        // The billed total is summed separately from the billing list, so it can differ from the
        // goods total above.
        double sumPriceAccount = 0.0d;
        for (OrderDetailBean.OrderDetailAccountBean beam : data.getBatchBillOrderDtos()) {
            sumPriceAccount += beam.getBilledTotal();
        }
        tv_account_price.setText(NumberUtil.noGroupingUsed(sumPriceAccount) + "元");

        tv_batch_num.setText("订单编号: " + data.getSalesNumber());
        // A switch on a String needs a non-null status. In the tracker, the step whose text is set
        // to color_333333 gets icon_circle2. Steps before it get icon_circle1 and steps after it
        // get icon_circle3. A connecting line leading to a reached step gets color_33ad37, and any
        // other line gets color_f4f4f4.
        switch (data.getStrStatus()) {
            // Order placed: step 1 is current, and the sign and billing sections are hidden.
            case "已下单":
                ll_status.setVisibility(View.VISIBLE);
                ll_sign.setVisibility(View.GONE);
                ll_account.setVisibility(View.GONE);
                iv_circle1.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle2));
                iv_circle2.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle3));
                iv_circle3.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle3));
                view_line1.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                view_line2.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                tv_time1.setTextColor(getResources().getColor(R.color.color_333333));
                tv_time2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_time3.setTextColor(getResources().getColor(R.color.color_999999));
                tv_order1.setTextColor(getResources().getColor(R.color.color_333333));
                tv_order2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_order3.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            // Pending review and in delivery share the same display, with step 2 current.
            case "待审核":
            case "配送中":
                ll_status.setVisibility(View.VISIBLE);
                ll_sign.setVisibility(View.GONE);
                ll_account.setVisibility(View.GONE);
                iv_circle1.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle1));
                iv_circle2.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle2));
                iv_circle3.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle3));
                view_line1.setBackgroundColor(getResources().getColor(R.color.color_33ad37));
                view_line2.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                tv_time1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_time2.setTextColor(getResources().getColor(R.color.color_333333));
                tv_time3.setTextColor(getResources().getColor(R.color.color_999999));
                tv_order1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_order2.setTextColor(getResources().getColor(R.color.color_333333));
                tv_order3.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            // Awaiting payment: step 3 is current and the sign section is shown. The billing
            // section appears only when the billing list has at least one entry.
            case "待收款":
                ll_status.setVisibility(View.VISIBLE);
                ll_sign.setVisibility(View.VISIBLE);

                if (data.getBatchBillOrderDtos().size()>0){
                    ll_account.setVisibility(View.VISIBLE);
                }else {
                    ll_account.setVisibility(View.GONE);
                }

                iv_circle1.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle1));
                iv_circle2.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle1));
                iv_circle3.setImageDrawable(getResources().getDrawable(R.drawable.icon_circle2));
                view_line1.setBackgroundColor(getResources().getColor(R.color.color_33ad37));
                view_line2.setBackgroundColor(getResources().getColor(R.color.color_33ad37));
                tv_time1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_time2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_time3.setTextColor(getResources().getColor(R.color.color_333333));
                tv_order1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_order2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_order3.setTextColor(getResources().getColor(R.color.color_333333));

                break;
            // Any other status hides the tracker and the sign section, but leaves ll_account with
            // whatever visibility it already had.
            default:
                ll_status.setVisibility(View.GONE);
                ll_sign.setVisibility(View.GONE);
                break;
        }

        // Each date is written only when the field is non-empty; otherwise the view keeps its
        // earlier text. tv_time1 takes the creation time, tv_time3 the sign time, and tv_time2 is
        // not set here.
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            tv_time1.setText(DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getCreateTime())));
        }
        if (!TextUtils.isEmpty(data.getOrderSignTime())) {
            tv_time3.setText(DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getOrderSignTime())));
        }

        tv_name_phone.setText("请购人: " + data.getCreateUserName() + "  " + data.getCreateUserPhone());
        tv_address.setText("配送地址: " + data.getCreateUserAddress());
        tv_batch_name.setText("关联批次: " + data.getBatchNumber());
        if (!TextUtils.isEmpty(data.getNeedTime())) {
            tv_set_time.setText(DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getNeedTime())));
        }

        tv_msg.setText("备注: " + data.getNotes());
        // The sign-off text is filled whatever the status, but it is visible only when one of the
        // cases above showed ll_sign.
        tv_sign_name_phone.setText("签收人: " + data.getModifyUserName() + "  " + data.getModifyUserPhone());
        if (!TextUtils.isEmpty(data.getOrderSignTime())) {
            tv_sign_time.setText("签收时间: " + DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getOrderSignTime())));
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_detail;
    }

}
