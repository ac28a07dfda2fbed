package com.garvevex.qns.manager.bean;

/**
 * Reordering these constants changes their ordinal() values and the order returned by values().
 */
public enum HomeModule {
  TARGET_OVERVIEW, // 目标概览
  OUT_OF_BAR,      // 出栏信息
  WAIT_TO_CHICKEN, // 待添雏鸡
  EMPTY_BAR,       // 空栏信息
  BATCH_CONFIRM,   // 待确认批次
  ORDER_CONFIRM,   // 待确认订单数
  ALARM,           // 报警信息
  DAILY_REPORT;    // 养殖日报
}
