package com.quanetia.zkbiosecurity.pid.service;

import com.quanetia.zkbiosecurity.pid.vo.Pid4AttTransactionItem;

/**
 * service4开发接口：
 * 1）Reader设备交易数据
 */
public interface Pid4AttTransactionService {
    /**
     * 推送Reader交易数据
     * @param attTransactionItem  单条交易数据
     */
    @Deprecated
    void pushPidTransactions(Pid4AttTransactionItem attTransactionItem);
}
