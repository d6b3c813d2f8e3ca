/*
 * Pages and counts transactions for a String of device ids over a datetime window; the abstract
 * pair must be implemented, while the pull pair, keyed on a create-time window, defaults to 0 and
 * null.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;

public interface AttGetInsTransactionService {
    Pager getInsTransactionList(String deviceIds, Date startDatetime, Date endDatetime, int page, int splitSize);

    int getInsTransactionCount(String deviceIds, Date startDatetime, Date endDatetime);

    default Integer pullInsTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    default Pager pullInsTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }
}
