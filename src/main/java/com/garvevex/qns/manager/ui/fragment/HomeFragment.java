/*
 * Drives the home tab. It shows a banner of image URLs from resources, two four-column grids of
 * module tiles and a rotating strip of recent messages. loadData decides whether the user is
 * logged in by checking for a stored token. If so, it asks the presenter for badge counts;
 * refreshView hands them to both grids and, when a user id is stored, requests messages, which
 * listMessageByCriteriaSuccess shows or hides. initView also starts a one-time app version check
 * outside the test server. Tile clicks are blocked while isNeedLogin is true and otherwise open an
 * activity chosen by module type.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.garvevex.qns.manager.ActivityManager;
import com.garvevex.qns.manager.BaseApplication;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.HomeAdapter;
import com.garvevex.qns.manager.bean.CornerBean;
import com.garvevex.qns.manager.bean.HomeModuleBean;
import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.VersionInfoBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.constant.URLConstants;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.impl.HomePresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.HomePresenter;
import com.garvevex.qns.manager.ui.activity.AlarmActivity;
import com.garvevex.qns.manager.ui.activity.BatchConfirmActivity;
import com.garvevex.qns.manager.ui.activity.DailyReportActivity;
import com.garvevex.qns.manager.ui.activity.EmptyCollectActivity;
import com.garvevex.qns.manager.ui.activity.MessageListActivity;
import com.garvevex.qns.manager.ui.activity.OrderOkActivity;
import com.garvevex.qns.manager.ui.activity.TargetOverviewActivity;
import com.garvevex.qns.manager.ui.activity.WaitOnChickenActivity;
import com.garvevex.qns.manager.ui.activity.WaitOutCollectActivity;
import com.garvevex.qns.manager.util.BannerImageLoader;
import com.garvevex.qns.manager.util.HomeHelper;
import com.garvevex.qns.manager.util.UIUtils;
import com.garvevex.qns.manager.view.LooperTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivinia.xjlutils.tools.AppApplicationMgr;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenterImpl> implements HomePresenter.View, OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.manage_rv)
    RecyclerView manageRV;
    @BindView(R.id.order_rv)
    RecyclerView orderRV;
    @BindView(R.id.tv_looper)
    LooperTextView looperView;
    @BindView(R.id.rl_message)
    RelativeLayout messageRL;

    /**
     * Replaced in initView with the URLs from R.array.url before the banner starts.
     */
    List<?> images = new ArrayList<>();
    private CornerBean cornerBean;
    private HomeAdapter targetAdapter;//管理流程
    private HomeAdapter toDoAdapter;//待办
    /**
     * Set true only when a version response arrives, so initView skips the check for this fragment
     * instance after that.
     */
    private boolean isCheckedUpdate;
    /**
     * Reused for the last three to-do targets; it always holds the most recently built intent.
     */
    private Intent intent;//界面跳转意图
    /**
     * -100 is the sentinel for no stored user id; refreshView then skips the message request.
     */
    private int toUserId;//用户id
    /**
     * Filled only by listMessageByCriteriaSuccess and read by setMessage to build the rotating
     * tips.
     */
    private List<MessageBean.ListBean> messageList = new ArrayList<>();//消息列表

    /**
     * Kept in a field so the success callback can attach a force-update listener to the same
     * builder.
     */
    private DownloadBuilder downloadBuilder;

    /**
     * 设置消息逻辑
     */
    private void setMessage() {
        //初始化消息内容
        List<String> list = new ArrayList<>();
        // Adds one tip per message, in list order, using only the message body.
        for (int i = 0; i < messageList.size(); i++) {
            list.add(messageList.get(i).getBody());
        }
        looperView.setTipList(list);
        // Each call sets a new listener that replaces the previous one, so repeated refreshes do
        // not stack handlers.
        looperView.setOnClickListener(view -> {
            startActivity(getActivity(), MessageListActivity.class);
        });
    }

    @Override
    public void listMessageByCriteriaSuccess(BaseResponseBean<MessageBean> bean) {
        // Clearing before addAll makes the list match only the latest response; an empty page
        // hides the whole strip.
        messageList.clear();
        messageList.addAll(bean.getData().getList());
        if (messageList.size() == 0) {
            messageRL.setVisibility(View.GONE);
        } else {
            messageRL.setVisibility(View.VISIBLE);
            setMessage();//初始化消息数据
        }
    }

    @Override
    protected void initView() {
        //初始化RV数据
        targetAdapter = new HomeAdapter(HomeHelper.initReportModule());
        // Four columns means, for example, six modules fill one full row of 4 and a second row of
        // 2.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        manageRV.setLayoutManager(manager);
        targetAdapter.bindToRecyclerView(manageRV);
        // Module types without a case fall to default and do nothing.
        targetAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (isNeedLogin()) return;
            HomeModuleBean item = (HomeModuleBean) adapter.getItem(i);
            switch (item.getModuleType()) {
                case TARGET_OVERVIEW:
                    startActivity(getActivity(), TargetOverviewActivity.class);
                    break;
                case OUT_OF_BAR:
                    startActivity(getActivity(), WaitOutCollectActivity.class);
                    break;
                case WAIT_TO_CHICKEN:
                    startActivity(getActivity(), WaitOnChickenActivity.class);
                    break;
                case EMPTY_BAR:
                    startActivity(getActivity(), EmptyCollectActivity.class);
                    break;
                default:
                    break;
            }
        });
        // Nested scrolling is off so the grid does not take scroll gestures for itself; fixed size
        // tells the RecyclerView that adapter changes do not resize it.
        manageRV.setHasFixedSize(true);
        manageRV.setNestedScrollingEnabled(false);
        toDoAdapter = new HomeAdapter(HomeHelper.initToDoModule());
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        orderRV.setLayoutManager(manager1);
        toDoAdapter.bindToRecyclerView(orderRV);
        toDoAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (isNeedLogin()) return;
            HomeModuleBean item = (HomeModuleBean) adapter.getItem(i);
            switch (item.getModuleType()) {
                case BATCH_CONFIRM:
                    startActivity(getActivity(), BatchConfirmActivity.class);
                    break;
                case ORDER_CONFIRM:
                    intent = new Intent(getActivity(), OrderOkActivity.class);
                    startActivity(intent);
                    break;
                case ALARM:
                    intent=new Intent(getActivity(),AlarmActivity.class);
                    startActivity(intent);
                    break;
                case DAILY_REPORT:
                    intent=new Intent(getActivity(),DailyReportActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        orderRV.setHasFixedSize(true);
        orderRV.setNestedScrollingEnabled(false);
        images = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.url)));
        //设置图片加载器
        banner.setImages(images)
                .setImageLoader(new BannerImageLoader())
                .setIndicatorGravity(7)//小圆点显示位置
                .start();
        if (!isCheckedUpdate && !BaseApplication.isTestServer) {//如果没有检查过更新且不是测试环境
            requestVersionCode();
        }
    }

    /**
     * 检查更新
     */
    private void requestVersionCode() {
        // The stored token goes in the header and the app's package name string goes in the query
        // parameters.
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        params.put("appPackage", getResources().getString(R.string.package_name));
        headers.put("token", SPUtils.getInstance().getString("token"));
        // request only builds the call and registers the callback; nothing runs until
        // executeMission at the end, so the two settings after it still apply.
        downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(URLConstants.SERVER_URL + "comp/getLatestVersionApp")
                .setHttpHeaders(headers)
                .setRequestMethod(HttpRequestMethod.GET)//配置请求方式为get
                .setRequestParams(params)//配置请求参数
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String s) {
                        LogUtils.dTag("xjlNet", "版本信息：" + s);
                        // Marked as checked before parsing, so a response that fails to parse
                        // still stops later re-checks.
                        isCheckedUpdate = true;
                        VersionInfoBean bean = new Gson().fromJson(s, VersionInfoBean.class);
                        // A null return is the path when the server version is not higher, so no
                        // dialog data is built.
                        if (checkVersionCode(bean)) {//如果有新版本，创建UI
                            if (bean.getData().isForceUpdate()) {
                                //强制更新时，取消更新则关闭所有界面
                                downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                                    @Override
                                    public void onShouldForceUpdate() {
                                        ActivityManager.getInstance().killAll();
                                    }
                                });
                            }
                            return crateUIData(bean);
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String s) {
                        LogUtils.dTag("xjlNet", "获取最新版本号失败：message=" + s);
                    }
                });
        downloadBuilder.setForceRedownload(true);//重新下载
        downloadBuilder.setShowDownloadingDialog(true);//配置是否显示下载进度条
        downloadBuilder.executeMission(getActivity());
    }

    /**
     * 检查服务端版本号是否高于当前版本号
     */
    private boolean checkVersionCode(VersionInfoBean bean) {
        // The comparison is strict: server 12 against installed 12 gives false and no prompt,
        // while 13 gives true.
        return bean.getData().getVersionCode() > AppApplicationMgr.getVersionCode(UIUtils.getContext());
    }

    /**
     * Builds the dialog content from a resource title plus the download URL and notes from the
     * response.
     */
    private UIData crateUIData(VersionInfoBean bean) {
        UIData uiData = UIData.create();
        uiData.setTitle(getString(R.string.update_title));
        uiData.setDownloadUrl(bean.getData().getResourceUrl());
        uiData.setContent(bean.getData().getNotes());
        return uiData;
    }

    @Override
    protected void initInject() {
        // Builds a new component on each call and injects this fragment through it.
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectHomeFragment(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isUsedInViewPager() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets a light status bar color with dark icons for this tab.
        mImmersionBar.statusBarColor(R.color.color_fafafa).statusBarDarkFont(true).init();
    }

    @Override
    public boolean enableEvent() {
        return true;
    }

    @Override
    public void onEventMainThread(Event event) {
        //刷新首页数据
        if (event._id == R.id.event_update_HomeFragment) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // Read again on each load, so a change in the stored id after login is picked up.
        toUserId = SPUtils.getInstance().getInt("toUserId", -100);//获取全局变量ID，-100 为默认值
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {//如果无token则为未登录，提示登录
            // Marks the page as loaded without any request; the tiles stay without badge data.
            setState(Constants.STATE_SUCCESS);
        } else {
            mPresenter.employeeCornerMark();
        }
    }

    @Override
    public void refreshView(BaseResponseBean<CornerBean> bean) {
        // Both adapters share one corner bean; notifyDataSetChanged redraws every tile so the new
        // badges show.
        cornerBean = bean.getData();
        targetAdapter.setCornerBean(cornerBean);
        targetAdapter.notifyDataSetChanged();
        toDoAdapter.setCornerBean(cornerBean);
        toDoAdapter.notifyDataSetChanged();
        if (toUserId != -100) {//不是默认值，则获取消息列表
            // Asks for page 1 with 3 items for the stored user; the result arrives in
            // listMessageByCriteriaSuccess.
            mPresenter.listMessageByCriteria(1, 3, toUserId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void insertVersionAppSuccess() {

    }
}
