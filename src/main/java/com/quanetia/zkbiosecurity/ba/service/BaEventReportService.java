package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaEventReportItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * saveItem returns a ZKResultMsg, not the saved item; getItemData takes a raw Class, so list
 * elements are typed only by the caller.
 */
public interface BaEventReportService extends BaseService {

    /**
     * save item.
     * @param baEventReportItem baEventReportItem
     * @return r
     */
    ZKResultMsg saveItem(BaEventReportItem baEventReportItem);

    /**
     * list.
     * @param subClass subClass
     * @param item baEventReportItem
     * @param pageIndex pageIndex
     * @param pageSize pageSize
     * @return list
     */
    List<?> getItemData(@SuppressWarnings("rawtypes") Class subClass, final BaseItem item, int pageIndex, int pageSize);

}
