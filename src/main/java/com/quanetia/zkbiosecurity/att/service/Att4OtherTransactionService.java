/*
 * Receives a single Att4OtherTransactionItem; only pushTransaction must be implemented, since
 * pushAttTransaction defaults to doing nothing.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4OtherTransactionItem;

public interface Att4OtherTransactionService {

    void pushTransaction(Att4OtherTransactionItem transactionItem);

    default void pushAttTransaction(Att4OtherTransactionItem transactionItem){

    }

}
