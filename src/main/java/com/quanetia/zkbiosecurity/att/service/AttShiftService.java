/*
 * Declares the shift contract: saving AttShiftItem records together with a department id,
 * attaching time slots with the outcome in a ZKResultMsg, existence checks by shift number and by
 * name, a foreign-key check per shift, clearing shift and time-slot links, data transfer, and
 * upgrade steps.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import com.quanetia.zkbiosecurity.att.vo.AttSchShiftItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttShiftService extends BaseService {

    AttShiftItem saveItem(AttShiftItem item, String deptId);

    ZKResultMsg saveTimeSlot(AttShiftItem item);

    List<AttShiftItem> getByCondition(AttShiftItem item);

    AttShiftItem getItemById(String id);

    String getTimeSlotIds(String shiftId);

    List<String> listTsd(String shiftId);

    boolean existsByShiftNo(String shiftNo);

    boolean existsByShiftName(String shiftName);

    boolean isExistFkData(String shiftId);

    /**
     * Unlinks one time slot from one shift; cleanByShiftIds takes its ids as a single string
     * instead.
     */
    void cleanShiftTimeSolt(String shiftId, String timeSlotId);

    void cleanByShiftIds(String ids);

    List<AttShiftItem> getItemData(Class<AttShiftItem> elementClass, BaseItem item, int pageIndex, int pageSize);

    Long getAllShiftCount();

    void handlerTransfer(List<AttShiftItem> shiftList);

    void shiftTimeSlotDataTransfer(List<AttShiftItem> shiftList);

    void upgradeTo_220();

    void upgradeTo_240();

    Pager getAttSchShiftItemsByPage(AttSchShiftItem condition, int pageNo, int pageSize);
}
