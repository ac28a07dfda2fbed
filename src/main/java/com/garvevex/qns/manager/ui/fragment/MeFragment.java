/*
 * Drives the "me" tab. loadData asks the presenter for the user's profile, and refreshView writes
 * the name, login phone and tenant name into the bound text views. One click handler serves five
 * rows: it opens customers, messages or about, opens the dialer, or logs out. Logging out clears
 * the stored login state and returns to the login screen. A matching event triggers a reload.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garvevex.qns.manager.ActivityManager;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MeBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.impl.MePresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.MePresenter;
import com.garvevex.qns.manager.ui.AboutActivity;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.ui.activity.MessageListActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerActivity;

public class MeFragment extends BaseFragment<MePresenterImpl> implements MePresenter.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_login_phone)
    TextView tv_login_phone;
    @BindView(R.id.tv_login_place)
    TextView tv_login_place;
    @BindView(R.id.iv_head)
    ImageView iv_head;


    /**
     * One handler serves all five ids and tells them apart by view id; any other id matches no
     * case and does nothing.
     */
    @OnClick({R.id.rl_my_customer, R.id.rl_about, R.id.btn_login_out, R.id.rl_phone, R.id.rl_message})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_customer:
                startActivity(getActivity(), MyCustomerActivity.class);
                break;
            case R.id.rl_phone:
                //客服电话
                PhoneUtils.dial("4000000000");
                break;
            case R.id.rl_message:
                //跳转消息列表
                startActivity(getActivity(), MessageListActivity.class);
                break;
            case R.id.rl_about:
                //跳转到关于页面
                startActivity(getActivity(), AboutActivity.class);
                break;
            case R.id.btn_login_out:
                //缓存自动登录状态false
                SPUtils.getInstance().put("is_auto_login", false);
                //清除存储的token信息
                SPUtils.getInstance().remove("token");
                //跳转到登录页面，清除当前界面
                ActivityManager.getInstance().launcherActivityWithClearTop
                        (LoginActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Left empty; the text views get their content only in refreshView after data loads.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isUsedInViewPager() {
        return false;
    }

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectMeFragment(this);
    }

    @Override
    public boolean enableEvent() {
        return true;
    }

    @Override
    public void onEventMainThread(Event event) {
        // The base handler runs first, then only the me-update event id triggers a reload.
        super.onEventMainThread(event);
        if (event._id == R.id.event_update_MeFragment) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        //获取我的数据
        mPresenter.getMeInfo();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<MeBean> bean) {
        tv_name.setText(bean.getData().getName());
        // The phone number is shown after the fixed label text.
        tv_login_phone.setText("登录手机号：" + bean.getData().getPhone());
        tv_login_place.setText(bean.getData().getTenantName());
    }
}
