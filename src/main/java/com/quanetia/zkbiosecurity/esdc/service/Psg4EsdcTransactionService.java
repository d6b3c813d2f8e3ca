/*
 * Hook for pushing one consumption event item onward; the default body does nothing unless
 * overridden.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.Psg4EsdcTransactionItem;

public interface Psg4EsdcTransactionService {

   /**
    * 接收消费事件并推送给esdc
    * @param psg4EsdcTransactionItem 消费事件记录
    */
   default void pushTransactionsToEsdc(Psg4EsdcTransactionItem psg4EsdcTransactionItem){

   }
}
