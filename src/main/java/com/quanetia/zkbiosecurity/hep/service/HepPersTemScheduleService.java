/*
 * Declares paged and filtered reads of person temperature schedule items; it does not extend
 * BaseService.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.hep.vo.HepPersTemScheduleItem;

import java.util.List;

/**
 * 人员体温Service
 *
 */
public interface HepPersTemScheduleService {
    /**
     * Scoped to one person through personId, unlike getItemsByPage.
     */
    Pager getDetailItemsByPage(String personId, HepPersTemScheduleItem item, int page, int limit);

    Pager getItemsByPage(HepPersTemScheduleItem item, int page, int size);

    /**
     * Returns a typed list rather than a Pager, and the filter is a BaseItem.
     */
    List<HepPersTemScheduleItem> getItemData(Class<HepPersTemScheduleItem> itemClass, BaseItem item, int page, int limit);

    List<HepPersTemScheduleItem> getByCondition(HepPersTemScheduleItem item);
}
