/*
 * Builds the two lists of home-screen modules, report entries and to-do entries, from the login
 * info cached on disk under the key loginInfo. Each menu id the cached login carries maps to one
 * module with its icon and title, in the order of the menus. Ids with no matching case are
 * skipped. When no login info is cached, a fixed default list is returned instead.
 */
package com.garvevex.qns.manager.util;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.HomeModule;
import com.garvevex.qns.manager.bean.HomeModuleBean;
import com.garvevex.qns.manager.bean.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeHelper {


    public static List<HomeModuleBean> initReportModule() {
        List<HomeModuleBean> list=new ArrayList<>();
        LoginInfo loginInfo= (LoginInfo) CacheDiskUtils.getInstance().getSerializable("loginInfo");
        if(loginInfo!=null){
            // Menu ids 111 to 114 select report modules. For example, menus with ids 112, 200 and
            // 111 give OUT_OF_BAR and then TARGET_OVERVIEW. A repeated id adds its module twice. A
            // login whose menus match none of these ids yields an empty list, not the defaults.
            for (LoginInfo.MenusBean menu : loginInfo.getMenus()) {
                int id=menu.getId();
                switch (id) {
                    case 111:
                        list.add(new HomeModuleBean(HomeModule.TARGET_OVERVIEW,
                                R.drawable.target_overview,"指标总览"));
                        break;
                    case 112:
                        list.add(new HomeModuleBean(HomeModule.OUT_OF_BAR,
                                R.drawable.out_of_bar,"待出栏"));
                        break;
                    case 113:
                        list.add(new HomeModuleBean(HomeModule.EMPTY_BAR,
                                R.drawable.empty_bar,"空栏中"));
                        break;
                    case 114:
                        list.add(new HomeModuleBean(HomeModule.WAIT_TO_CHICKEN,
                                R.drawable.wait_to_chicken,"待上苗"));
                        break;
                    default:
                }
            }

        }
        else{
            allReportModule(list);
        }



        return list;
    }

    /**
     * The default report list has all four modules, with WAIT_TO_CHICKEN placed before EMPTY_BAR,
     * the reverse of their menu-id order.
     */
    private static void allReportModule(List<HomeModuleBean> list) {
        list.add(new HomeModuleBean(HomeModule.TARGET_OVERVIEW,
                R.drawable.target_overview,"指标总览"));
        list.add(new HomeModuleBean(HomeModule.OUT_OF_BAR,R.drawable.out_of_bar,"待出栏"));
        list.add(new HomeModuleBean(HomeModule.WAIT_TO_CHICKEN,R.drawable.wait_to_chicken,"待上苗"));
        list.add(new HomeModuleBean(HomeModule.EMPTY_BAR,R.drawable.empty_bar,"空栏中"));
    }

    public static List<HomeModuleBean> initToDoModule() {
        List<HomeModuleBean> list=new ArrayList<>();


        LoginInfo loginInfo= (LoginInfo) CacheDiskUtils.getInstance().getSerializable("loginInfo");
        if(loginInfo!=null){
            // Ids 116, 117, 118 and 127 select the to-do modules, following the same rules as the
            // report list.
            for (LoginInfo.MenusBean menu : loginInfo.getMenus()) {
                int id=menu.getId();
                switch (id) {
                    case 116:
                        list.add(new HomeModuleBean(HomeModule.BATCH_CONFIRM,
                                R.drawable.batch_confirm,"批次确认"));
                        break;
                    case 117:
                        list.add(new HomeModuleBean(HomeModule.ORDER_CONFIRM,
                                R.drawable.order_confirm,"订单确认"));
                        break;
                    case 118:
                        list.add(new HomeModuleBean(HomeModule.ALARM,
                                R.drawable.alarm,"异常告警"));
                        break;
                    case 127:
                        list.add(new HomeModuleBean(HomeModule.DAILY_REPORT,
                                R.drawable.daily_report,"养殖日报"));
                        break;
                    default:
                }
            }

        }
        else{
            allToDoModule(list);
        }



        return list;
    }

    /**
     * The default to-do list has three modules; DAILY_REPORT appears only when a cached login
     * carries menu id 127.
     */
    private static void allToDoModule(List<HomeModuleBean> list) {
        list.add(new HomeModuleBean(HomeModule.BATCH_CONFIRM,R.drawable.batch_confirm,"批次确认"));
        list.add(new HomeModuleBean(HomeModule.ORDER_CONFIRM,R.drawable.order_confirm,"订单确认"));
        list.add(new HomeModuleBean(HomeModule.ALARM,R.drawable.alarm,"异常告警"));
    }


}
