/*
 * Computes leave-post results for a device on a given date from a list of control shifts, and
 * derives rest periods from the same inputs.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePositionCalculateItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeItem;

import java.util.Date;
import java.util.List;

public interface EsdcLeavePostService {
    /**
     * Takes one leave-post event item and processes it for density counting; it returns nothing.
     */
    void dealReportPopulationDensityCount(EsdcLeavePostEventItem esdcLeavePostEventItem);

    /**
     * 离岗计算数据
     * @param deviceId
     * @param date
     * @param type
     * @param controlShiftItemList
     * @return
     */
    EsdcLeavePositionCalculateItem getData(String deviceId, Date date, int type, List<EsdcControlShiftItem> controlShiftItemList);

    /**
     * Uses the same device, date and shift list as getData, plus an isOnDuty int, and returns the
     * rest periods as time items.
     */
    List<EsdcTimeItem> getRestTimes(String deviceId, Date date, List<EsdcControlShiftItem> controlShiftItemList, int isOnDuty);
}
