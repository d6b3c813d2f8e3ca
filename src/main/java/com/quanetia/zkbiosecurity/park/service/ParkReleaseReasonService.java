/*
 * Declares the BaseService contract for ParkReleaseReasonItem values, which are saved, filtered,
 * bulk-loaded and offered as SelectItem options.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkReleaseReasonItem;

import java.util.List;

public interface ParkReleaseReasonService extends BaseService {

    public ParkReleaseReasonItem saveItem(ParkReleaseReasonItem item);

    List<ParkReleaseReasonItem> getByCondition(ParkReleaseReasonItem item);

    public ParkReleaseReasonItem getItemById(String id);

    /**
     * findById and getItemById share a signature; check the implementation before substituting one
     * for the other.
     */
    ParkReleaseReasonItem findById(String id);

    List<SelectItem> getAllReleaseReason();

    void handlerTransfer(List<ParkReleaseReasonItem> items);

}
