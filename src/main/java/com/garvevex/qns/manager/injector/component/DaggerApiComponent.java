/*
 * Wires the app's screens to their presenters and to one shared HTTP stack, using Dagger's
 * Provider and MembersInjector types. Construction runs initialize and then initialize1, which
 * assign providers and injectors in dependency order so that no field is read before it is set.
 * Network objects flow from an OkHttpClient.Builder into an OkHttpClient, then with a
 * Retrofit.Builder into a Retrofit and finally into an ApiService, each cached once per component.
 * Every presenter factory receives that ApiService provider, and each inject method hands its
 * screen to an injector chain ending at LoadingBaseActivity or BaseFragment.
 */
package com.garvevex.qns.manager.injector.component;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.BaseFragment_MembersInjector;
import com.garvevex.qns.manager.core.LoadingBaseActivity;
import com.garvevex.qns.manager.core.LoadingBaseActivity_MembersInjector;
import com.garvevex.qns.manager.core.mvp.BaseHttpModule;
import com.garvevex.qns.manager.core.mvp.BaseHttpModule_ProvideClientFactory;
import com.garvevex.qns.manager.core.mvp.BaseHttpModule_ProvideOkHttpBuilderFactory;
import com.garvevex.qns.manager.core.mvp.BaseHttpModule_ProvideRetrofitBuilderFactory;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.AlarmPresenterImpl;
import com.garvevex.qns.manager.impl.AlarmPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.BatchConfirmPresenterImpl;
import com.garvevex.qns.manager.impl.BatchConfirmPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.BatchDetailPresenterImpl;
import com.garvevex.qns.manager.impl.BatchDetailPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.DailyReportPrsenterImpl;
import com.garvevex.qns.manager.impl.DailyReportPrsenterImpl_Factory;
import com.garvevex.qns.manager.impl.EmptyCollectPresenterImpl;
import com.garvevex.qns.manager.impl.EmptyCollectPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.EnvironmentMonitorChartPresenterImpl;
import com.garvevex.qns.manager.impl.EnvironmentMonitorChartPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.EnvironmentMonitorPresenterImpl;
import com.garvevex.qns.manager.impl.EnvironmentMonitorPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.EnvironmentMonitorVideoImpl;
import com.garvevex.qns.manager.impl.EnvironmentMonitorVideoImpl_Factory;
import com.garvevex.qns.manager.impl.HomePresenterImpl;
import com.garvevex.qns.manager.impl.HomePresenterImpl_Factory;
import com.garvevex.qns.manager.impl.LoginPresenterImpl;
import com.garvevex.qns.manager.impl.LoginPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.LookOrderPresenterImpl;
import com.garvevex.qns.manager.impl.LookOrderPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.MePresenterImpl;
import com.garvevex.qns.manager.impl.MePresenterImpl_Factory;
import com.garvevex.qns.manager.impl.MessagePresenterImpl;
import com.garvevex.qns.manager.impl.MessagePresenterImpl_Factory;
import com.garvevex.qns.manager.impl.MyCustomerDetailPresenterImpl;
import com.garvevex.qns.manager.impl.MyCustomerDetailPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.MyCustomerPresenterImpl;
import com.garvevex.qns.manager.impl.MyCustomerPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.OrderDetailPresenterImpl;
import com.garvevex.qns.manager.impl.OrderDetailPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.OrderUpdatePresenterImpl;
import com.garvevex.qns.manager.impl.OrderUpdatePresenterImpl_Factory;
import com.garvevex.qns.manager.impl.ReportHistoryPresenterImpl;
import com.garvevex.qns.manager.impl.ReportHistoryPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.TargetOverriewPresenterImpl;
import com.garvevex.qns.manager.impl.TargetOverriewPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.WaitOnChickenBatchInfoPresenterImpl;
import com.garvevex.qns.manager.impl.WaitOnChickenBatchInfoPresenterImpl_Factory;
import com.garvevex.qns.manager.impl.WaitOnChickenOutCollectPresenterImpl;
import com.garvevex.qns.manager.impl.WaitOnChickenOutCollectPresenterImpl_Factory;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.injector.module.ApiModule_ProvideApiServiceFactory;
import com.garvevex.qns.manager.injector.module.ApiModule_ProvideRetrofitFactory;
import com.garvevex.qns.manager.injector.module.NoUsedListModule;
import com.garvevex.qns.manager.injector.module.NoUsedListModule_ProvideAdapterFactory;
import com.garvevex.qns.manager.service.ApiService;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one provider per dependency and one members injector per injectable type; every field is
 * assigned once during construction and is afterwards only read, by the inject methods and by
 * providers that captured it.
 */
public final class DaggerApiComponent implements ApiComponent {
  /**
   * Caches a single Retrofit.Builder from BaseHttpModule; it is only read when the Retrofit
   * provider first builds its Retrofit instance.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * Built from the cached OkHttpClient.Builder, so the builder and the client are each created at
   * most once per component, on the first request that reaches the network layer.
   */
  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Combines the cached Retrofit builder and client; because both inputs are cached, every
   * ApiService this component hands out comes from the same Retrofit.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The one ApiService per component that every presenter factory below receives; it is created
   * lazily, on the first presenter request, not when the component is built.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Not wrapped in ScopedProvider, so this component keeps no presenter instance of its own and
   * each get call goes back to the factory.
   */
  private Provider<ReportHistoryPresenterImpl> reportHistoryPresenterImplProvider;

  /**
   * Injects the presenter field declared on LoadingBaseActivity; the CommonLoadingBaseActivity and
   * ReportHistoryActivity injectors below resolve to this same object.
   */
  private MembersInjector<LoadingBaseActivity<ReportHistoryPresenterImpl>>
      loadingBaseActivityMembersInjector;

  /**
   * Typed view of the injector above for the intermediate CommonLoadingBaseActivity class; it adds
   * no injection of its own.
   */
  private MembersInjector<CommonLoadingBaseActivity<ReportHistoryPresenterImpl>>
      commonLoadingBaseActivityMembersInjector;

  /**
   * Chain end used by injectReportHistoryActivity; the groups of fields that follow repeat this
   * three-level pattern, one presenter type per group.
   */
  private MembersInjector<ReportHistoryActivity> reportHistoryActivityMembersInjector;

  private Provider<DailyReportPrsenterImpl> dailyReportPrsenterImplProvider;

  private MembersInjector<LoadingBaseActivity<DailyReportPrsenterImpl>>
      loadingBaseActivityMembersInjector1;

  private MembersInjector<CommonLoadingBaseActivity<DailyReportPrsenterImpl>>
      commonLoadingBaseActivityMembersInjector1;

  private MembersInjector<DailyReportActivity> dailyReportActivityMembersInjector;

  private Provider<BatchConfirmPresenterImpl> batchConfirmPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<BatchConfirmPresenterImpl>>
      loadingBaseActivityMembersInjector2;

  private MembersInjector<CommonLoadingBaseActivity<BatchConfirmPresenterImpl>>
      commonLoadingBaseActivityMembersInjector2;

  private MembersInjector<BatchConfirmActivity> batchConfirmActivityMembersInjector;

  private Provider<TargetOverriewPresenterImpl> targetOverriewPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<TargetOverriewPresenterImpl>>
      loadingBaseActivityMembersInjector3;

  private MembersInjector<CommonLoadingBaseActivity<TargetOverriewPresenterImpl>>
      commonLoadingBaseActivityMembersInjector3;

  private MembersInjector<TargetOverviewActivity> targetOverviewActivityMembersInjector;

  private Provider<AlarmPresenterImpl> alarmPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<AlarmPresenterImpl>>
      loadingBaseActivityMembersInjector4;

  private MembersInjector<CommonLoadingBaseActivity<AlarmPresenterImpl>>
      commonLoadingBaseActivityMembersInjector4;

  private MembersInjector<AlarmActivity> alarmActivityMembersInjector;

  private Provider<WaitOnChickenBatchInfoPresenterImpl>
      waitOnChickenBatchInfoPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<WaitOnChickenBatchInfoPresenterImpl>>
      loadingBaseActivityMembersInjector5;

  private MembersInjector<CommonLoadingBaseActivity<WaitOnChickenBatchInfoPresenterImpl>>
      commonLoadingBaseActivityMembersInjector5;

  private MembersInjector<WaitOnChickenBatchInfoActivity> waitOnChickenBatchInfoActivityMembersInjector;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  /**
   * Login has no CommonLoadingBaseActivity level, so its activity injector sits directly on this
   * LoadingBaseActivity injector.
   */
  private MembersInjector<LoadingBaseActivity<LoginPresenterImpl>> loadingBaseActivityMembersInjector6;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<HomePresenterImpl> homePresenterImplProvider;

  /**
   * A single BaseQuickAdapter cached for the whole component and handed to every BaseFragment
   * injector, so the home, me and both wait-out fragments receive the same adapter object.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  /**
   * Sets both the presenter and the adapter declared on BaseFragment, for fragments typed with
   * HomePresenterImpl.
   */
  private MembersInjector<BaseFragment<HomePresenterImpl>> baseFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Fragments have no intermediate class between BaseFragment and the concrete fragment, so each
   * fragment group needs only a presenter provider and two injectors.
   */
  private Provider<MePresenterImpl> mePresenterImplProvider;

  private MembersInjector<BaseFragment<MePresenterImpl>> baseFragmentMembersInjector1;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private Provider<MessagePresenterImpl> messagePresenterImplProvider;

  /**
   * The loading injector suffix here is 7 while the common one is 6, because the Login group added
   * a loading injector without a common partner; suffixes count repetitions per field kind and do
   * not pair across kinds.
   */
  private MembersInjector<LoadingBaseActivity<MessagePresenterImpl>>
      loadingBaseActivityMembersInjector7;

  private MembersInjector<CommonLoadingBaseActivity<MessagePresenterImpl>>
      commonLoadingBaseActivityMembersInjector6;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private Provider<EnvironmentMonitorPresenterImpl> environmentMonitorPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<EnvironmentMonitorPresenterImpl>>
      loadingBaseActivityMembersInjector8;

  private MembersInjector<CommonLoadingBaseActivity<EnvironmentMonitorPresenterImpl>>
      commonLoadingBaseActivityMembersInjector7;

  private MembersInjector<EnvironmentMonitorActivity> environmentMonitorActivityMembersInjector;

  private Provider<EnvironmentMonitorChartPresenterImpl>
      environmentMonitorChartPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<EnvironmentMonitorChartPresenterImpl>>
      loadingBaseActivityMembersInjector9;

  private MembersInjector<CommonLoadingBaseActivity<EnvironmentMonitorChartPresenterImpl>>
      commonLoadingBaseActivityMembersInjector8;

  private MembersInjector<EnvironmentMonitorChartActivity>
      environmentMonitorChartActivityMembersInjector;

  private Provider<EnvironmentMonitorVideoImpl> environmentMonitorVideoImplProvider;

  private MembersInjector<LoadingBaseActivity<EnvironmentMonitorVideoImpl>>
      loadingBaseActivityMembersInjector10;

  private MembersInjector<CommonLoadingBaseActivity<EnvironmentMonitorVideoImpl>>
      commonLoadingBaseActivityMembersInjector9;

  private MembersInjector<EnvironmentMonitorVideoActivity>
      environmentMonitorVideoActivityMembersInjector;

  private Provider<LookOrderPresenterImpl> lookOrderPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<LookOrderPresenterImpl>>
      loadingBaseActivityMembersInjector11;

  private MembersInjector<CommonLoadingBaseActivity<LookOrderPresenterImpl>>
      commonLoadingBaseActivityMembersInjector10;

  private MembersInjector<LookOrderActivity> lookOrderActivityMembersInjector;

  private Provider<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<OrderDetailPresenterImpl>>
      loadingBaseActivityMembersInjector12;

  private MembersInjector<CommonLoadingBaseActivity<OrderDetailPresenterImpl>>
      commonLoadingBaseActivityMembersInjector11;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<OrderUpdatePresenterImpl> orderUpdatePresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<OrderUpdatePresenterImpl>>
      loadingBaseActivityMembersInjector13;

  private MembersInjector<CommonLoadingBaseActivity<OrderUpdatePresenterImpl>>
      commonLoadingBaseActivityMembersInjector12;

  private MembersInjector<OrderUpdateActivity> orderUpdateActivityMembersInjector;

  private Provider<MyCustomerPresenterImpl> myCustomerPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<MyCustomerPresenterImpl>>
      loadingBaseActivityMembersInjector14;

  private MembersInjector<CommonLoadingBaseActivity<MyCustomerPresenterImpl>>
      commonLoadingBaseActivityMembersInjector13;

  private MembersInjector<MyCustomerActivity> myCustomerActivityMembersInjector;

  private Provider<BatchDetailPresenterImpl> batchDetailPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<BatchDetailPresenterImpl>>
      loadingBaseActivityMembersInjector15;

  private MembersInjector<CommonLoadingBaseActivity<BatchDetailPresenterImpl>>
      commonLoadingBaseActivityMembersInjector14;

  private MembersInjector<BatchDetailActivity> batchDetailActivityMembersInjector;

  private Provider<MyCustomerDetailPresenterImpl> myCustomerDetailPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<MyCustomerDetailPresenterImpl>>
      loadingBaseActivityMembersInjector16;

  private MembersInjector<CommonLoadingBaseActivity<MyCustomerDetailPresenterImpl>>
      commonLoadingBaseActivityMembersInjector15;

  private MembersInjector<MyCustomerDetailActivity> myCustomerDetailActivityMembersInjector;

  private Provider<WaitOnChickenOutCollectPresenterImpl>
      waitOnChickenOutCollectPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<WaitOnChickenOutCollectPresenterImpl>>
      loadingBaseActivityMembersInjector17;

  private MembersInjector<CommonLoadingBaseActivity<WaitOnChickenOutCollectPresenterImpl>>
      commonLoadingBaseActivityMembersInjector16;

  private MembersInjector<WaitOnChickenActivity> waitOnChickenActivityMembersInjector;

  /**
   * Has no presenter chain of its own; it reuses the WaitOnChickenOutCollectPresenterImpl chain,
   * as waitOnChickenActivityMembersInjector does.
   */
  private MembersInjector<WaitOutCollectActivity> waitOutCollectActivityMembersInjector;

  /**
   * Reuses the WaitOnChickenBatchInfoPresenterImpl chain built for WaitOnChickenBatchInfoActivity
   * rather than a dedicated presenter.
   */
  private MembersInjector<WaitOutCollectBatchInfoActivity>
      waitOutCollectBatchInfoActivityMembersInjector;

  /**
   * Fragment injector built on the AlarmPresenterImpl provider, which also serves AlarmActivity;
   * each injection asks that factory again rather than sharing a stored presenter.
   */
  private MembersInjector<BaseFragment<AlarmPresenterImpl>> baseFragmentMembersInjector2;

  private MembersInjector<WaitOutCollectBatchInfoMonitorFragment>
      waitOutCollectBatchInfoMonitorFragmentMembersInjector;

  /**
   * Reuses the LookOrderPresenterImpl chain rather than a presenter of its own.
   */
  private MembersInjector<OrderOkActivity> orderOkActivityMembersInjector;

  private Provider<EmptyCollectPresenterImpl> emptyCollectPresenterImplProvider;

  private MembersInjector<LoadingBaseActivity<EmptyCollectPresenterImpl>>
      loadingBaseActivityMembersInjector18;

  private MembersInjector<CommonLoadingBaseActivity<EmptyCollectPresenterImpl>>
      commonLoadingBaseActivityMembersInjector17;

  private MembersInjector<EmptyCollectActivity> emptyCollectActivityMembersInjector;

  /**
   * Third user of lookOrderPresenterImplProvider, after LookOrderActivity and OrderOkActivity,
   * here paired with the shared adapter.
   */
  private MembersInjector<BaseFragment<LookOrderPresenterImpl>> baseFragmentMembersInjector3;

  private MembersInjector<WaitOutCollectBatchInfoOrderFragment>
      waitOutCollectBatchInfoOrderFragmentMembersInjector;

  /**
   * Private so instances come only through Builder.build, which ensures all three modules are
   * non-null before initialize reads them. The two initialize calls must stay in this order
   * because initialize1 reads fields that initialize assigns.
   */
  private DaggerApiComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Starts an empty Builder; any module not set on it is filled with a default instance in build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component whose three modules are all default instances; each call produces a
   * separate component with its own cached ApiService, OkHttpClient and adapter.
   */
  public static ApiComponent create() {
    return builder().build();
  }

  /**
   * First half of the wiring. Statements are ordered so that each factory receives providers
   * already assigned above it; moving the client provider below the Retrofit provider, for
   * example, would pass null into ApiModule_ProvideRetrofitFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first value it obtains from the wrapped factory and returns it on
    // every later call, which makes each network object a single instance per component.
    this.provideRetrofitBuilderProvider =
        ScopedProvider.create(
            BaseHttpModule_ProvideRetrofitBuilderFactory.create(builder.baseHttpModule));

    this.provideOkHttpBuilderProvider =
        ScopedProvider.create(
            BaseHttpModule_ProvideOkHttpBuilderFactory.create(builder.baseHttpModule));

    // The client factory takes the builder provider, not a builder, so the OkHttpClient.Builder is
    // only created when the client itself is first requested.
    this.provideClientProvider =
        ScopedProvider.create(
            BaseHttpModule_ProvideClientFactory.create(
                builder.baseHttpModule, provideOkHttpBuilderProvider));

    // Needs both the Retrofit builder and the client, so both providers must already be assigned
    // above this statement.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideClientProvider));

    // Trace of a first injection: ReportHistoryActivity needs its presenter, the presenter factory
    // asks this provider, which asks for Retrofit, which asks for the Retrofit builder and the
    // client, which asks for the OkHttp builder. Each result is cached, so a second screen reuses
    // all five objects and only gets a new presenter request.
    this.provideApiServiceProvider =
        ScopedProvider.create(
            ApiModule_ProvideApiServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));

    // The noOp injector means nothing beyond construction is injected into the presenter; its only
    // dependency from this component is the ApiService provider.
    this.reportHistoryPresenterImplProvider =
        ReportHistoryPresenterImpl_Factory.create(
            MembersInjectors.<ReportHistoryPresenterImpl>noOp(),
            provideApiServiceProvider);

    // The noOp argument is the injector for the types above LoadingBaseActivity, which contribute
    // nothing; this injector sets the presenter itself.
    this.loadingBaseActivityMembersInjector =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            reportHistoryPresenterImplProvider);

    // delegatingTo returns the same injector object under the subclass type, so injecting a
    // ReportHistoryActivity runs exactly the LoadingBaseActivity injection above.
    this.commonLoadingBaseActivityMembersInjector =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector);

    this.reportHistoryActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector);

    this.dailyReportPrsenterImplProvider =
        DailyReportPrsenterImpl_Factory.create(
            MembersInjectors.<DailyReportPrsenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector1 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            dailyReportPrsenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector1 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector1);

    this.dailyReportActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector1);

    this.batchConfirmPresenterImplProvider =
        BatchConfirmPresenterImpl_Factory.create(
            MembersInjectors.<BatchConfirmPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector2 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            batchConfirmPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector2 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector2);

    this.batchConfirmActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector2);

    this.targetOverriewPresenterImplProvider =
        TargetOverriewPresenterImpl_Factory.create(
            MembersInjectors.<TargetOverriewPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector3 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            targetOverriewPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector3 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector3);

    this.targetOverviewActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector3);

    this.alarmPresenterImplProvider =
        AlarmPresenterImpl_Factory.create(
            MembersInjectors.<AlarmPresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector4 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            alarmPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector4 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector4);

    this.alarmActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector4);

    this.waitOnChickenBatchInfoPresenterImplProvider =
        WaitOnChickenBatchInfoPresenterImpl_Factory.create(
            MembersInjectors.<WaitOnChickenBatchInfoPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector5 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            waitOnChickenBatchInfoPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector5 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector5);

    this.waitOnChickenBatchInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector5);

    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector6 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            loginPresenterImplProvider);

    // Delegates straight to the LoadingBaseActivity injector, one level shorter than the activity
    // chains above.
    this.loginActivityMembersInjector =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector6);

    this.homePresenterImplProvider =
        HomePresenterImpl_Factory.create(
            MembersInjectors.<HomePresenterImpl>noOp(), provideApiServiceProvider);

    // Cached like the network objects, so the first fragment injection creates the adapter and
    // later ones receive the same instance; the module comes from the builder, which defaults it
    // when not supplied.
    this.provideAdapterProvider =
        ScopedProvider.create(
            NoUsedListModule_ProvideAdapterFactory.create(builder.noUsedListModule));

    // Takes the noOp parent injector, the presenter provider and the adapter provider, so
    // BaseFragment gets its presenter and adapter in one injection pass.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            homePresenterImplProvider,
            provideAdapterProvider);

    // Fragment-level view of the BaseFragment injector; HomeFragment injection sets only what
    // BaseFragment declares.
    this.homeFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    this.mePresenterImplProvider =
        MePresenterImpl_Factory.create(
            MembersInjectors.<MePresenterImpl>noOp(), provideApiServiceProvider);

    // Same shape as the home fragment injector, differing only in the presenter provider; the
    // adapter provider is the same cached one.
    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            mePresenterImplProvider,
            provideAdapterProvider);

    this.meFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

    this.messagePresenterImplProvider =
        MessagePresenterImpl_Factory.create(
            MembersInjectors.<MessagePresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector7 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            messagePresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector6 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector7);

    this.messageListActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector6);

    this.environmentMonitorPresenterImplProvider =
        EnvironmentMonitorPresenterImpl_Factory.create(
            MembersInjectors.<EnvironmentMonitorPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector8 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            environmentMonitorPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector7 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector8);

    this.environmentMonitorActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector7);

    this.environmentMonitorChartPresenterImplProvider =
        EnvironmentMonitorChartPresenterImpl_Factory.create(
            MembersInjectors.<EnvironmentMonitorChartPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector9 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            environmentMonitorChartPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector8 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector9);

    this.environmentMonitorChartActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector8);

    this.environmentMonitorVideoImplProvider =
        EnvironmentMonitorVideoImpl_Factory.create(
            MembersInjectors.<EnvironmentMonitorVideoImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector10 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            environmentMonitorVideoImplProvider);

    this.commonLoadingBaseActivityMembersInjector9 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector10);

    this.environmentMonitorVideoActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector9);

    this.lookOrderPresenterImplProvider =
        LookOrderPresenterImpl_Factory.create(
            MembersInjectors.<LookOrderPresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector11 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            lookOrderPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector10 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector11);

    this.lookOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector10);

    this.orderDetailPresenterImplProvider =
        OrderDetailPresenterImpl_Factory.create(
            MembersInjectors.<OrderDetailPresenterImpl>noOp(), provideApiServiceProvider);

    // Last statement of the first half; its higher-level injectors are assigned at the top of
    // initialize1, which therefore depends on this field.
    this.loadingBaseActivityMembersInjector12 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            orderDetailPresenterImplProvider);
  }

  /**
   * Second half of the wiring, continuing the same pattern. Besides its own fields it reads
   * provideApiServiceProvider, provideAdapterProvider, the alarm and look-order presenter
   * providers and several injectors from initialize, so it must run after it.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Completes the OrderDetail chain begun at the end of initialize.
    this.commonLoadingBaseActivityMembersInjector11 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector12);

    this.orderDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector11);

    this.orderUpdatePresenterImplProvider =
        OrderUpdatePresenterImpl_Factory.create(
            MembersInjectors.<OrderUpdatePresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector13 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            orderUpdatePresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector12 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector13);

    this.orderUpdateActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector12);

    this.myCustomerPresenterImplProvider =
        MyCustomerPresenterImpl_Factory.create(
            MembersInjectors.<MyCustomerPresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector14 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            myCustomerPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector13 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector14);

    this.myCustomerActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector13);

    this.batchDetailPresenterImplProvider =
        BatchDetailPresenterImpl_Factory.create(
            MembersInjectors.<BatchDetailPresenterImpl>noOp(), provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector15 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            batchDetailPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector14 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector15);

    this.batchDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector14);

    this.myCustomerDetailPresenterImplProvider =
        MyCustomerDetailPresenterImpl_Factory.create(
            MembersInjectors.<MyCustomerDetailPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector16 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            myCustomerDetailPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector15 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector16);

    this.myCustomerDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector15);

    // Presenter provider behind the two wait-chicken activity injectors assigned just below.
    this.waitOnChickenOutCollectPresenterImplProvider =
        WaitOnChickenOutCollectPresenterImpl_Factory.create(
            MembersInjectors.<WaitOnChickenOutCollectPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector17 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            waitOnChickenOutCollectPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector16 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector17);

    this.waitOnChickenActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector16);

    // Points at the same CommonLoadingBaseActivity injector as the statement above, so
    // WaitOutCollectActivity gets a WaitOnChickenOutCollectPresenterImpl.
    this.waitOutCollectActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector16);

    // Reaches back to the chain built in initialize for WaitOnChickenBatchInfoActivity; changing
    // that chain changes what this screen receives too.
    this.waitOutCollectBatchInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector5);

    // Another BaseFragment injector, built on alarmPresenterImplProvider from initialize rather
    // than on a presenter provider of its own.
    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            alarmPresenterImplProvider,
            provideAdapterProvider);

    this.waitOutCollectBatchInfoMonitorFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

    // Reuses the LookOrder chain from initialize, so OrderOkActivity and LookOrderActivity are
    // injected by the same object.
    this.orderOkActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector10);

    this.emptyCollectPresenterImplProvider =
        EmptyCollectPresenterImpl_Factory.create(
            MembersInjectors.<EmptyCollectPresenterImpl>noOp(),
            provideApiServiceProvider);

    this.loadingBaseActivityMembersInjector18 =
        LoadingBaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            emptyCollectPresenterImplProvider);

    this.commonLoadingBaseActivityMembersInjector17 =
        MembersInjectors.delegatingTo(loadingBaseActivityMembersInjector18);

    this.emptyCollectActivityMembersInjector =
        MembersInjectors.delegatingTo(commonLoadingBaseActivityMembersInjector17);

    // BaseFragment injector on lookOrderPresenterImplProvider; only the fragment injector assigned
    // after it depends on it.
    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            lookOrderPresenterImplProvider,
            provideAdapterProvider);

    this.waitOutCollectBatchInfoOrderFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector3);
  }

  /**
   * Each inject method forwards the screen to its prepared injector and builds nothing itself;
   * apart from first-time creation of the cached objects, each call costs one presenter request.
   */
  @Override
  public void injectReportHistoryActivity(ReportHistoryActivity activity) {
    reportHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectDailyReportActivity(DailyReportActivity activity) {
    dailyReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectBatchConfirmActivity(BatchConfirmActivity activity) {
    batchConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectTargetOverviewActivity(TargetOverviewActivity activity) {
    targetOverviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAlarmActivity(AlarmActivity activity) {
    alarmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWaitOnChickenBatchInfoActivity(WaitOnChickenBatchInfoActivity activity) {
    waitOnChickenBatchInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Login injection passes through one injector level fewer than most activities but ends at the
   * same LoadingBaseActivity presenter setter.
   */
  @Override
  public void injectLoginActivity(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets HomeFragment's presenter and the component-wide adapter.
   */
  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMeFragment(MeFragment fragment) {
    meFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMessageListActivity(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEnvironmentMonitorActivity(EnvironmentMonitorActivity activity) {
    environmentMonitorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEnvironmentMonitorChartActivity(EnvironmentMonitorChartActivity activity) {
    environmentMonitorChartActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEnvironmentMonitorVideoActivity(EnvironmentMonitorVideoActivity activity) {
    environmentMonitorVideoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectLookOrderActivity(LookOrderActivity activity) {
    lookOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectOrderDetailActivity(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectOrderUpdateActivity(OrderUpdateActivity activity) {
    orderUpdateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMyCustomerActivity(MyCustomerActivity activity) {
    myCustomerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectBatchDetailActivity(BatchDetailActivity activity) {
    batchDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMyCustomerDetailActivity(MyCustomerDetailActivity activity) {
    myCustomerDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares its injector with injectWaitOutCollectActivity; both screens are handed a
   * WaitOnChickenOutCollectPresenterImpl.
   */
  @Override
  public void injectWaitOnChickenActivity(WaitOnChickenActivity activity) {
    waitOnChickenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWaitOutCollectActivity(WaitOutCollectActivity activity) {
    waitOutCollectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects a WaitOnChickenBatchInfoPresenterImpl, the same presenter type as
   * injectWaitOnChickenBatchInfoActivity.
   */
  @Override
  public void injectWaitOutCollectBatchInfoActivity(WaitOutCollectBatchInfoActivity activity) {
    waitOutCollectBatchInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets an AlarmPresenterImpl and the shared adapter on the fragment.
   */
  @Override
  public void injectWaitOutCollectBatchInfoMonitorFragment(
      WaitOutCollectBatchInfoMonitorFragment fragment) {
    waitOutCollectBatchInfoMonitorFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects a LookOrderPresenterImpl through the same injector object as injectLookOrderActivity.
   */
  @Override
  public void injectOrderOkActivity(OrderOkActivity activity) {
    orderOkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEmptyCollectActivity(EmptyCollectActivity activity) {
    emptyCollectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a LookOrderPresenterImpl and the shared adapter on the fragment.
   */
  @Override
  public void injectWaitOutCollectBatchInfoOrderFragment(
      WaitOutCollectBatchInfoOrderFragment fragment) {
    waitOutCollectBatchInfoOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects optional module instances; each setter rejects null and returns the builder for
   * chaining, and build supplies defaults for anything left unset.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private BaseHttpModule baseHttpModule;

    private NoUsedListModule noUsedListModule;

    private Builder() {}

    /**
     * Fills unset modules with default instances, then constructs the component. Calling build
     * twice on one builder gives two components that share module objects but have separate cached
     * providers, so each gets its own ApiService and adapter.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (baseHttpModule == null) {
        this.baseHttpModule = new BaseHttpModule();
      }
      if (noUsedListModule == null) {
        this.noUsedListModule = new NoUsedListModule();
      }
      // Passes the builder itself; only initialize reads its three module fields, once, during
      // construction.
      return new DaggerApiComponent(this);
    }

    /**
     * A null module is refused here, with the parameter name as message, instead of being replaced
     * by a default in build.
     */
    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    /**
     * Supplying this module changes where the Retrofit builder, the OkHttp builder and the client
     * come from.
     */
    public Builder baseHttpModule(BaseHttpModule baseHttpModule) {
      if (baseHttpModule == null) {
        throw new NullPointerException("baseHttpModule");
      }
      this.baseHttpModule = baseHttpModule;
      return this;
    }

    /**
     * This module supplies the adapter that every BaseFragment injector receives.
     */
    public Builder noUsedListModule(NoUsedListModule noUsedListModule) {
      if (noUsedListModule == null) {
        throw new NullPointerException("noUsedListModule");
      }
      this.noUsedListModule = noUsedListModule;
      return this;
    }
  }
}
