/*
 * Declares storage and application of authorisation delays. Saving one item or a batch returns the
 * device operation records the change produced, and the result can be listed with paging.
 * authorizeDelay extends a car's authorisation by a number of hours from a given effective time.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAuthorizeDelayItem;

import java.util.Date;
import java.util.List;

public interface ParkAuthorizeDelayService extends BaseService {

    /**
     * Returns the device operation records that saving produced, not the saved item, and
     * saveBatchAuthDelay does the same.
     */
    List<ParkDeviceOpRecordItem> saveItem(ParkAuthorizeDelayItem item);

    List<ParkAuthorizeDelayItem> getByCondition(ParkAuthorizeDelayItem queryItem);

    ParkAuthorizeDelayItem getItemById(String id);

    /**
     * @see #authorizeDelay(String, String, Double, Date)
     */
    @Deprecated
    void authorizeDelay(String carNumberId, Double addHours, Date effectiveTime);

    /**
     * Replaces the deprecated overload by adding parkCode. Because addHours is a boxed Double,
     * null can reach the implementation.
     */
    void authorizeDelay(String carNumberId, String parkCode, Double addHours, Date effectiveTime);

    List<ParkDeviceOpRecordItem> saveBatchAuthDelay(ParkAuthorizeDelayItem item);

    Pager getSelectList(ParkSelectAuthorizeDelayItem selectAuthDelayItem, int pageIndex, int pageSize);
}
