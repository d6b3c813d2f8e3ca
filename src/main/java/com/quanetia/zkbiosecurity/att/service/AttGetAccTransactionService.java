/*
 * Pages and counts transactions for a String of door ids over a date range; the two abstract
 * methods also filter by a Short eventType.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;

public interface AttGetAccTransactionService {
    Pager getAccTransactionList(String doorIds, Short eventType, Date startDateOfDay, Date endDateOfDay, int page, int splitSize);

    int getAccTransactionCount(String doorIds, Short eventType, Date startDateOfDay, Date endDateOfDay);

    /**
     * This overload has no eventType parameter, and its default returns null instead of a Pager.
     */
    default Pager getAccTransactionList(String doorIds, Date startDatetime, Date endDatetime, int page, int size) {
       return null;
    }

    default int getAccTransactionCount(String doorIds, Date startDatetime, Date endDatetime){
        return 0;
    }

    /**
     * The pull pair takes device ids and a create-time window; its defaults give 0 for the count
     * and null for the page.
     */
    default Integer pullAccTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    default Pager pullAccTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }
}
