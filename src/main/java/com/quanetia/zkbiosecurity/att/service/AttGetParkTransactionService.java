/*
 * Pages and counts in and out transactions separately, each filtered by a String of door ids and a
 * day range. The four abstract methods form two list and count pairs, and the four pull defaults
 * repeat the same split over device ids and a create-time window.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Date;

public interface AttGetParkTransactionService {
    Pager getParkInTransactionList(String accDoorIds, Date startDateOfDay, Date endDateOfDay, int page, int splitSize);

    int getParkInTransactionCount(String accDoorIds, Date startDateOfDay, Date endDateOfDay);

    Pager getParkOutTransactionList(String accDoorIds, Date startDateOfDay, Date endDateOfDay, int page, int splitSize);

    int getParkOutTransactionCount(String accDoorIds, Date startDateOfDay, Date endDateOfDay);


    default Integer pullParkInTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    /**
     * The default returns null while the matching count default returns 0, so a caller can get a
     * zero count with no Pager.
     */
    default Pager pullParkInTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }

    default Integer pullParkOutTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return 0;
    }

    default Pager pullParkOutTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return null;
    }
}
