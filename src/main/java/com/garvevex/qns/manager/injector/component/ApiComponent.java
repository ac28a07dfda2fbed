/*
 * Dagger component that wires the network and list bindings into the app's screens. It pulls its
 * bindings from ApiModule, which supplies the Retrofit instance and the ApiService proxy, and from
 * NoUsedListModule, which supplies a BaseQuickAdapter. Each inject method takes one activity or
 * fragment and fills its @Inject members from those bindings. A screen's injected fields stay null
 * until its inject method has run, so the call has to come before the screen uses them. Because
 * the provided bindings are @Singleton, two screens injected from the same component instance
 * receive the same ApiService and the same adapter object.
 */
package com.garvevex.qns.manager.injector.component;

import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.injector.module.NoUsedListModule;
import com.garvevex.qns.manager.ui.LoginActivity;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;
import com.garvevex.qns.manager.ui.activity.BatchDetailActivity;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.EmptyCollectActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorChartActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorVideoActivity;
import com.garvevex.qns.manager.ui.activity.LookOrderActivity;
import com.garvevex.qns.manager.ui.activity.MessageListActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerActivity;
import com.garvevex.qns.manager.ui.activity.MyCustomerDetailActivity;
import com.garvevex.qns.manager.ui.activity.OrderDetailActivity;
import com.garvevex.qns.manager.ui.activity.OrderOkActivity;
import com.garvevex.qns.manager.ui.activity.OrderUpdateActivity;
import com.garvevex.qns.manager.ui.activity.ReportHistoryActivity;
import com.garvevex.qns.manager.ui.activity.TargetOverviewActivity;
import com.garvevex.qns.manager.ui.activity.WaitOnChickenActivity;
import com.garvevex.qns.manager.ui.activity.WaitOnChickenBatchInfoActivity;
import com.garvevex.qns.manager.ui.activity.WaitOutCollectActivity;
import com.garvevex.qns.manager.ui.activity.WaitOutCollectBatchInfoActivity;
import com.garvevex.qns.manager.ui.fragment.HomeFragment;
import com.garvevex.qns.manager.ui.fragment.MeFragment;
import com.garvevex.qns.manager.ui.fragment.WaitOutCollectBatchInfoMonitorFragment;
import com.garvevex.qns.manager.ui.fragment.WaitOutCollectBatchInfoOrderFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApiModule.class, NoUsedListModule.class})
public interface ApiComponent {

    // Members injection works from the parameter's declared type: only @Inject members visible on
    // LoginActivity are filled, and fields added in a subclass would be left null.
    void injectLoginActivity(LoginActivity loginActivity);

    // Fragments get the same treatment as activities. The fragment has to call this itself, since
    // nothing here ties injection to the fragment lifecycle.
    void injectHomeFragment(HomeFragment homeFragment);

    void injectWaitOutCollectActivity(WaitOutCollectActivity waitOutCollectActivity);

    void injectWaitOnChickenActivity(WaitOnChickenActivity waitOnChickenActivity);

    void injectWaitOutCollectBatchInfoActivity(WaitOutCollectBatchInfoActivity waitOutCollectBatchInfoActivity);

    void injectWaitOutCollectBatchInfoOrderFragment(WaitOutCollectBatchInfoOrderFragment waitOutCollectBatchInfoOrderFragment);

    void injectWaitOutCollectBatchInfoMonitorFragment(WaitOutCollectBatchInfoMonitorFragment waitOutCollectBatchInfoMonitorFragment);

    void injectBatchDetailActivity(BatchDetailActivity batchDetailActivity);

    void injectAlarmActivity(AlarmActivity alarmActivity);

    void injectMeFragment(MeFragment meFragment);

    void injectMyCustomerActivity(MyCustomerActivity myCustomerActivity);

    void injectMyCustomerDetailActivity(MyCustomerDetailActivity myCustomerDetailActivity);

    void injectLookOrderActivity(LookOrderActivity lookOrderActivity);

    void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    void injectEnvironmentMonitorActivity(EnvironmentMonitorActivity environmentMonitorActivity);

    void injectEnvironmentMonitorChartActivity(EnvironmentMonitorChartActivity environmentMonitorChartActivity);

    void injectEnvironmentMonitorVideoActivity(EnvironmentMonitorVideoActivity environmentMonitorVideoActivity);

    void injectOrderUpdateActivity(OrderUpdateActivity orderUpdateActivity);

    void injectBatchConfirmActivity(BatchConfirmActivity batchConfirmActivity);

    void injectWaitOnChickenBatchInfoActivity(WaitOnChickenBatchInfoActivity waitOnChickenBatchInfoActivity);

    void injectOrderOkActivity(OrderOkActivity orderOkActivity);

    void injectTargetOverviewActivity(TargetOverviewActivity targetOverviewActivity);

    void injectDailyReportActivity(DailyReportActivity dailyReportActivity);

    void injectReportHistoryActivity(ReportHistoryActivity reportHistoryActivity);

    void injectEmptyCollectActivity(EmptyCollectActivity emptyCollectActivity);

    void injectMessageListActivity(MessageListActivity messageListActivity);

}
