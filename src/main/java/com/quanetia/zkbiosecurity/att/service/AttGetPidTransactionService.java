/*
 * Pages and counts transactions for a String of door ids over a day range; the pull pair instead
 * takes device ids and a create-time window, and defaults to 0 and null.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;

public interface AttGetPidTransactionService {
    Pager getPidTransactionList(String accDoorIds, Date startDateOfDay, Date endDateOfDay, int page, int splitSize);

    int getPidTransactionCount(String accDoorIds, Date startDateOfDay, Date endDateOfDay);

    default Integer pullPidTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    default Pager pullPidTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }
}
