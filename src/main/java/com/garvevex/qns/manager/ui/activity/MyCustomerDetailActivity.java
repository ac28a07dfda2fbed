/*
 * Shows one customer's details and plant list for the customerId passed by the customer list, and
 * lets the user dial the customer's or the technician's phone. refreshView fills the text views
 * from the response and stores both numbers in fields. The click handler dials a number only when
 * its field is non-empty, so taps before the data arrives do nothing.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.MeCustomerDetailAdapter;
import com.garvevex.qns.manager.bean.MyCustomerDetailBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.MyCustomerDetailPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.MyCustomerDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerDetailActivity extends CommonLoadingBaseActivity<MyCustomerDetailPresenterImpl> implements MyCustomerDetailPresenter.View {

    @BindView(R.id.tv_customer)
    public TextView tv_customer;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_contact_phone)
    public TextView tv_contact_phone;
    @BindView(R.id.tv_tech_phone)
    public TextView tv_tech_phone;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    private MeCustomerDetailAdapter mAdapter;
    private List<MyCustomerDetailBean.MyCustomerDetailChildBean> myCustomerList;
    /**
     * Falls back to 0 when the caller passes no customerId.
     */
    private int customerId;
    /**
     * Filled by refreshView and read by onClick; null until the first response arrives.
     */
    private String phone;
    private String techPhone;

    @Override
    protected void initUI() {
        super.initUI();
        customerId = getIntent().getIntExtra("customerId", 0);
    }

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectMyCustomerDetailActivity(this);
    }

    @Override
    protected void loadData() {
        // The answer comes back through refreshView.
        mPresenter.getMyCustomerDetail(customerId);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "养户信息");

        myCustomerList = new ArrayList<>();
        mAdapter = new MeCustomerDetailAdapter(myCustomerList);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(rv_list);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void refreshView(BaseResponseBean<MyCustomerDetailBean> listBaseResponseBean) {
        tv_customer.setText(listBaseResponseBean.getData().getCustomerName());
        // Shows the contact name and phone joined by " / ", for example a name, a space, a slash,
        // a space and the number.
        tv_contact_phone.setText(listBaseResponseBean.getData().getContactsName() + " / " + listBaseResponseBean.getData().getPhone());
        // Province, city, county and street address are joined with no separator between them.
        tv_address.setText(listBaseResponseBean.getData().getProvince() + listBaseResponseBean.getData().getCity()
                + listBaseResponseBean.getData().getCounty() + listBaseResponseBean.getData().getAddress());
        tv_tech_phone.setText(listBaseResponseBean.getData().getTechnicianName() + " / " + listBaseResponseBean.getData().getTechnicianPhone());
        // Both numbers are kept so the click handler can dial them later.
        phone = listBaseResponseBean.getData().getPhone();
        techPhone = listBaseResponseBean.getData().getTechnicianPhone();
        // Refills the list the adapter was built on with the customer's plant list.
        myCustomerList.clear();
        myCustomerList.addAll(listBaseResponseBean.getData().getPlantList());
        mAdapter.setNewData(myCustomerList);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_customer_detail;
    }

    @OnClick({R.id.tv_contact_phone, R.id.tv_tech_phone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_phone:
                if (!TextUtils.isEmpty(phone)) {
                    // PhoneUtils.dial opens the dialer with the number already filled in.
                    PhoneUtils.dial(phone);
                }
                break;
            case R.id.tv_tech_phone:
                if (!TextUtils.isEmpty(techPhone)) {
                    PhoneUtils.dial(techPhone);
                }
                break;
        }
    }
}
