/*
 * Declares operations on records of people who have left: saving, batch departure, lookups by id,
 * pin, pins and departments, counts, leave-date searches, paged permission-filtered queries,
 * import, transfer handling and pin protection.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface PersLeavePersonService extends BaseService {
    PersLeavePersonItem saveItem(PersLeavePersonItem persLeavePersonItem);

    /**
     * A single query item goes with all the person ids, which arrive together as one String rather
     * than as a collection.
     */
    void batchLeave(PersLeavePersonItem qItem, String personIds);

    List<PersLeavePersonItem> getByCondition(PersLeavePersonItem item);

    Pager loadPagerByAuthUserFilter(String authUserFilter, BaseItem personItem, int pageIndex, int pageSize);

    /**
     * Takes a department id first, where the person service's method of the same name takes an
     * authUserFilter.
     */
    List<String> getPersonPinByDeptPersAuthUserFilter(String deptId, PersLeavePersonItem item);

    PersLeavePersonItem getItemById(String id);

    PersLeavePersonItem getItemByPin(String pin);

    List<PersLeavePersonItem> getItemByPins(Collection<String> pins);

    List<PersLeavePersonItem> getItemByDeptIds(Collection<String> deptIds);

    Integer getAllPersonLeaveCount();

    Integer getPersonLeaveCountByDeptIds(String deptIds);

    List<PersLeavePersonItem> findByPinsAndLeaveDate(String pins, Date startDate, Date endDate);

    List<PersLeavePersonItem> getItemData(Class clazz, BaseItem condition, int pageIndex, int pageSize);

    void handlerTransfer(List<PersLeavePersonItem> items);

    ZKResultMsg importExcel(List<PersLeavePersonItem> items);

    List<PersLeavePersonItem> protectPin(List<PersLeavePersonItem> items);

    /**
     * Returns nothing, so any condition it builds can reach the caller only through the item
     * passed in or through other state.
     */
    void buildCondition(String authUserFilter, PersLeavePersonItem item);
}
