/*
 * Selects Att4PsgDeviceSelectItem gates by search or by gate ids, and reads their transaction
 * counts and pages by event time or by create time. Only the two device lookups are abstract; the
 * four transaction methods default to null, including the Integer counts.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4PsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface AttGetPsgDeviceService {
    Pager getPsgDeviceSelectItemList(Att4PsgDeviceSelectItem psgSearch, int page, int splitSize);

    List<Att4PsgDeviceSelectItem> getPsgDeviceByGateIds(Collection<String> gateArr);

    default Integer getPsgTransactionCount(String gateIds, Date startTime, Date endTime) {
        return null;
    }

    default Integer pullCountByGateIds(String gateIds, Date startDateTime, Date endDateTime) {
        return null;
    }

    /**
     * Only this event-time list takes a Short recordType; the count and pull methods do not.
     */
    default Pager getPsgTransactionList(Short recordType, String gateIds, Date startDatetime, Date endDatetime, int page, int splitSize) {
        return null;
    }

    default Pager pullPsgTransactionList(String gateIds, Date startCreateTime, Date endCreateTime, int page, int splitSize) {
        return null;
    }
}
