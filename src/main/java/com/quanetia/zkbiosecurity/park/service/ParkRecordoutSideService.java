/*
 * Declares a small BaseService contract for ParkRecordoutSideItem values: a save that returns the
 * saved item, a condition query returning a list, and a lookup by String id.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutSideItem;

import java.util.List;

public interface ParkRecordoutSideService extends BaseService {

    ParkRecordoutSideItem saveItem(ParkRecordoutSideItem item);

    List<ParkRecordoutSideItem> getByCondition(ParkRecordoutSideItem item);

    public ParkRecordoutSideItem getItemById(String id);

}
