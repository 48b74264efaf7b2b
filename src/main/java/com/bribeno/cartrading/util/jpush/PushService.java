package com.bribeno.cartrading.util.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 */
public class PushService extends JCommonService {
}
