package com.garvevex.qns.manager.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 后台推送服务类
 */
public class PushService extends JCommonService {
}
