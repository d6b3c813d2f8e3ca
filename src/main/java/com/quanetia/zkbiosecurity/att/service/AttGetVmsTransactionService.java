/*
 * Pages and counts transactions for a String of channel ids over a date range, with abstract
 * versions that also filter by a Short recordType. The defaults without recordType, and the pull
 * pair over device ids and create time, return 0 for counts and null for pages.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;

public interface AttGetVmsTransactionService {
    Pager getVmsTransactionList(String channelIds, Short recordType, Date startDateOfDay, Date endDateOfDay, int page, int splitSize);

    int getVmsTransactionCount(String channelIds, Short recordType, Date startDateOfDay, Date endDateOfDay);

    default Pager getVmsTransactionList(String channelIds, Date startDatetime, Date endDatetime, int page, int size) {
        return null;
    }

    default int getVmsTransactionCount(String channelIds, Date startDatetime, Date endDatetime){
        return 0;
    }

    default Integer pullVmsTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    default Pager pullVmsTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }
}
