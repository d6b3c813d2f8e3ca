/*
 * Every method of the leave-post service throws UnsupportedOperationException with a message
 * naming the interface and the method, so a caller gets that exception instead of a result; the
 * class holds no state or dependency.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePositionCalculateItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeItem;

import java.util.Date;
import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostServiceImpl implements EsdcLeavePostService {
    @Override
    public void dealReportPopulationDensityCount(EsdcLeavePostEventItem esdcLeavePostEventItem) {
        // The exception is thrown before the item is read, so nothing is counted or stored.
        throw new UnsupportedOperationException("EsdcLeavePostService.dealReportPopulationDensityCount");
    }

    @Override
    public EsdcLeavePositionCalculateItem getData(String deviceId, Date date, int type, List<EsdcControlShiftItem> controlShiftItemList) {
        throw new UnsupportedOperationException("EsdcLeavePostService.getData");
    }

    @Override
    public List<EsdcTimeItem> getRestTimes(String deviceId, Date date, List<EsdcControlShiftItem> controlShiftItemList, int isOnDuty) {
        // No rest periods are worked out for any device, date or shift list.
        throw new UnsupportedOperationException("EsdcLeavePostService.getRestTimes");
    }
}
