/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Each method names a relative path
 * that Retrofit resolves against its configured base URL. Calls return an RxJava 1 Observable of
 * BaseResponseBean, typed with the expected payload, or raw where no payload is read. With
 * Retrofit's Rx adapter, nothing is sent until the Observable is subscribed. @Query values go into
 * the URL even on POST, @Path values fill the braces in the path, and @Body sends a caller-built
 * RequestBody unchanged, so its content type and format are set by the caller.
 */
package com.garvevex.qns.manager.service;

import com.garvevex.qns.manager.bean.AlarmBean;
import com.garvevex.qns.manager.bean.AlarmMonitorBean;
import com.garvevex.qns.manager.bean.BatchBean;
import com.garvevex.qns.manager.bean.BatchConfirmBean;
import com.garvevex.qns.manager.bean.BatchDetailBean;
import com.garvevex.qns.manager.bean.BatchDetailTopCoopBean;
import com.garvevex.qns.manager.bean.CornerBean;
import com.garvevex.qns.manager.bean.DailyReportBean;
import com.garvevex.qns.manager.bean.EmptyCollectBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChartBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.GetUnitBean;
import com.garvevex.qns.manager.bean.HomeStatistical;
import com.garvevex.qns.manager.bean.LoginInfo;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.MeBean;
import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.bean.MonitorBean;
import com.garvevex.qns.manager.bean.MyCustomerBean;
import com.garvevex.qns.manager.bean.MyCustomerDetailBean;
import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.bean.ReportHistoryBean;
import com.garvevex.qns.manager.bean.TargetOverviewBean;
import com.garvevex.qns.manager.bean.UserBean;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths are grouped by their first segment: auth, comp, crm, gyl, qns and cbs. For example,
 * sendCode(p) posts to comp/sendMessage?phoneNumber=p with no body. Likewise, login sends phone
 * number, code, user type and application as GET query parameters. Int path values are written in
 * decimal, so confirmBatch(12, 2) posts to qns/confirmBatch/12/2. The raw BaseResponseBean
 * returns, used for confirm, cancel, close, read and upload calls, leave the envelope's data
 * untyped.
 */
public interface ApiService {

    //电话登录
    @GET("auth/token")
    Observable<BaseResponseBean<LoginInfo>> login(@Query("phoneNumber") String phoneNumber, @Query("verificationCode") String verificationCode, @Query("userType") String userType, @Query("application") String application);

    //获取用户信息
    @GET("auth/getUserInfoByToken")
    Observable<BaseResponseBean<UserBean>> getUserByToken(@Query("token") String token);

    //发送验证码
    @POST("comp/sendMessage")
    Observable<BaseResponseBean<String>> sendCode(@Query("phoneNumber") String phoneNumber);

    //获取单位信息
    @POST("crm/getTenantConfigById")
    Observable<BaseResponseBean<GetUnitBean>> getTenantConfigById(@Query("tenantId") int tenantId);

    //批量关闭销售订单
    @POST("gyl/batchCloseSalesOrders")
    Observable<BaseResponseBean> batchCloseSalesOrders(@Body RequestBody body);


    //销售订单详情
    @GET("gyl/getSalesOrderDetailForApp/{id}")
    Observable<BaseResponseBean<OrderDetailBean>> getSalesOrderDetailForApp(@Path("id") int id);


    //销售订单列表
    @POST("gyl/listSalesOrderByCriteriaForApp")
    Observable<BaseResponseBean<LookOrderBean>> listSalesOrderByCriteriaForApp(@Body RequestBody body);

    //个人中心
    @GET("qns/employeePersonalCenter")
    Observable<BaseResponseBean<MeBean>> employeePersonalCenter();

    //温控监测设备所属养殖场列表
    @GET("qns/listPersonalPlants")
    Observable<BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>>> listPersonalPlants();

    //温控监测详情列表
    @POST("qns/listEnvironmentalDataByCriteria")
    Observable<BaseResponseBean<EnvironmentMonitorBean>> listEnvironmentalDataByCriteria(@Body RequestBody body);

    //查询实况曲线
    @POST("qns/getEnvControlDataCurve")
    Observable<BaseResponseBean<List<EnvironmentMonitorChartBean>>> getEnvControlDataCurve(@Body RequestBody body);

    //设备列表
    @POST("qns/listCoopDeviceByParams")
    Observable<BaseResponseBean<MonitorBean>> monitorVideoList(@Body RequestBody body);

    //报警处理分组list
    @POST("qns/listEnvControllerAlarmGroupByCoopId")
    Observable<BaseResponseBean<AlarmMonitorBean>> listEnvControllerAlarmGroupByCoopId(@Body RequestBody body);

    //报警记录列表
    @POST("qns/listEnvControllerAlarmDataByCriteria")
    Observable<BaseResponseBean<AlarmBean>> alarmList(@Body RequestBody body);

    //报警记录提交处理
    @POST("qns/handleEnvControllerAlarmRecord")
    Observable<BaseResponseBean> handleEnvControllerAlarmRecord(@Body RequestBody body);


    //待收鸡批次详情
    @GET("qns/batch/{id}")
    Observable<BaseResponseBean<WaitOnChickenOutCollectBatchInfoBean>> getBatch(@Path("id") int id);

    //批次列表
    @POST("cbs/breedingFarmerIndex")
    Observable<BaseResponseBean<BatchBean>> breedBatch(@Body RequestBody body);


    //批次相关信息
    @POST("qns/listBreedingRecordByBatchId")
    Observable<BaseResponseBean<List<BatchDetailBean>>> getBatchDetail(@Body RequestBody body);


    //获取对应的填报历史列表
    @POST("qns//listFilledStatisticsByCriteria")
    Observable<BaseResponseBean<ReportHistoryBean>> listFilledStatisticsByCriteria(@Body RequestBody body);

    //上报数据统计
    @POST("qns/getReportStatistics")
    Observable<BaseResponseBean<DailyReportBean>> getReportStatistics(@Body RequestBody body);

    //员工角标数
    @GET("qns/employeeCornerMark")
    Observable<BaseResponseBean<CornerBean>> employeeCornerMark();


    //批次确认
    @POST("qns/confirmBatch/{id}/{cooperationMode}")
    Observable<BaseResponseBean> confirmBatch(@Path("id") int id, @Path("cooperationMode") int cooperationMode);

    //批次明细列表
    @POST("qns/listBatchItemByCriteria")
    Observable<BaseResponseBean<List<BatchDetailTopCoopBean>>> listBatchItemByCriteria(@Body RequestBody body);


    //维护销售订单
    @PUT("gyl/maintainSalesOrderApp")
    Observable<BaseResponseBean> maintainSalesOrder(@Body RequestBody body);

    //消息列表
    @POST("cbs/listFarmerMessage")
    Observable<BaseResponseBean<MessageBean>> listFarmerMessage(@Body RequestBody body);

    //消息标记为已读
    @POST("cbs/readMessages")
    Observable<BaseResponseBean> readMessages(@Body RequestBody body);

    //目标数据总览
    @GET("qns/measureTheOverview")
    Observable<BaseResponseBean<TargetOverviewBean>> measureTheOverview();

    //驳回
    @GET("qns/cancelBatch/{id}")
    Observable<BaseResponseBean> cancelBatch(@Path("id") int id);

    //首页 - 养殖状态及对应数字信息
    @GET("cbs/breedingFarmerIndexStatistical")
    Observable<BaseResponseBean<HomeStatistical>> homeStatistical();

    /**
     * 获取空栏订单
     */
    @GET("qns/listBlankCustomerForApp")
    Observable<BaseResponseBean<EmptyCollectBean>> listBlankCustomerForApp();

    /**
     * 查看我的客户
     **/
    @POST("qns/listCustomerByCurrentEmployee")
    Observable<BaseResponseBean<List<MyCustomerBean>>> listCustomerByCurrentEmployee();

    /**
     * The int customerId is substituted into the path as decimal text. getCustomerDetailById(42)
     * therefore issues GET qns/getCustomerDetailById/42 and reads the reply's data as a
     * MyCustomerDetailBean. Retrofit URL-encodes path values, but a decimal int has no characters
     * that need it.
     */
    @GET("qns/getCustomerDetailById/{customerId}")
    Observable<BaseResponseBean<MyCustomerDetailBean>> getCustomerDetailById(@Path("customerId") int customerId);

    /**
     * 待收鸡页面 - 特定状态批次查询
     */
    @POST("qns/listBatchForEmployeeApp")
    Observable<BaseResponseBean<WaitOnChickenOutCollectBean>> listBatchForEmployeeApp(@Body RequestBody body);

    /**
     * 待审核批次查询
     */
    @POST("qns/listBatchForConfirm")
    Observable<BaseResponseBean<BatchConfirmBean>> listBatchForConfirm(@Body RequestBody body);

    /**
     * 消息列表
     */
    @POST("comp/listMessageByCriteria")
    Observable<BaseResponseBean<MessageBean>> listMessageByCriteria(@Body RequestBody body);

    /**
     * 标记消息为已读
     */
    @POST("comp/readMessage")
    Observable<BaseResponseBean> readMessage(@Body RequestBody body);

    /**
     * 上传版本信息
     */
    @POST("comp/insertVersionApp")
    Observable<BaseResponseBean> insertVersionApp(@Body RequestBody body);

}
