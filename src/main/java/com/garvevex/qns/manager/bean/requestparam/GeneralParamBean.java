package com.garvevex.qns.manager.bean.requestparam;

import java.io.Serializable;

/**
 * 通用请求参数. LoginPresenterImpl keeps one; no request reads a field of it.
 */
public class GeneralParamBean implements Serializable {
}
