/*
 * Declares one hook, getAccRTLog, which takes an AccTransactionItem and returns nothing.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;

/**
 * 门禁事件数据同步巡更模块
 */
public interface AccTransaction4PatrolService {

    void getAccRTLog(AccTransactionItem item);
}
