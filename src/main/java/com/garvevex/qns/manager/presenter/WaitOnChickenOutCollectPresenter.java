package com.garvevex.qns.manager.presenter;

import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.mvp.BaseView;

import java.util.List;

public interface WaitOnChickenOutCollectPresenter {

    interface View extends BaseView<BaseResponseBean<WaitOnChickenOutCollectBean>> {

    }

    interface Presenter {
        /**
         * The statusList travels with paging. The signature does not separate empty from null.
         */
        void getWaitOnChicken(int page, int pageSize, List<Integer> statusList);
    }
}
