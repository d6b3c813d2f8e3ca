/*
 * Defines group schedules: saving under a user and app module id, lookup, a ZKResultMsg built from
 * a string item, shift ids for an id, and a schedule map for one staff member over a date range.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.dto.AttShiftSchResultDTO;
import com.quanetia.zkbiosecurity.att.vo.AttGroupSchItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttGroupSchService extends BaseService {

    AttGroupSchItem saveItem(AttGroupSchItem item, String userId, String appModuleId);

    List<AttGroupSchItem> getByCondition(AttGroupSchItem item);

    AttGroupSchItem getItemById(String id);

    ZKResultMsg getAttGroupSchJson(String strItem, String appModuleId);


    /**
     * Returns the shift ids as a single String rather than a list.
     */
    String getShiftIds(String id);

    /**
     * Each AttShiftSchResultDTO in the result sits under a Long key, not a Date, for staffId
     * between startDate and endDate.
     */
    Map<Long, AttShiftSchResultDTO> getAttGroupSchMapForPerson(String staffId, Date startDate, Date endDate);

    void handlerTransfer(List<AttGroupSchItem> list);
}
