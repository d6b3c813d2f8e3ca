/*
 * Hook for pushing one access-control event item onward; its default body does nothing until an
 * implementation overrides it.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.Acc4EsdcTransactionItem;

public interface Acc4EsdcTransactionService {


    /**
     * 接收门禁事件并推送到esd
     * @param acc4EsdcTransactionItem 门禁事件
     */
    default void pushTransactionsToEsdc(Acc4EsdcTransactionItem acc4EsdcTransactionItem){

    }
}
