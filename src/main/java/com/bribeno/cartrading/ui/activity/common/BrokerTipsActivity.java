package com.bribeno.cartrading.ui.activity.common;

/**
 * 旧的经纪人提示页，已由 NewBrokerTipsActivity 取代；保留类名供结果页关闭它时使用
 */
public class BrokerTipsActivity extends NewBrokerTipsActivity {
}
