package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4AttTransactionExternalItem;

/**
 * @description 第三方通过api推送门禁通行记录给Att的srv
 */
public interface Acc4AttTransactionExternalService {

    /**
     * 第三方通过api推送门禁通行记录给Att
     * @param pushData 推送的数据
     */
    @Deprecated
    void pushAccTransactions(Acc4AttTransactionExternalItem pushData);
}
