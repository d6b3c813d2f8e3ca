/*
 * Declares the contract for person schedule records: saving and querying AttPersonSchItem rows,
 * deleting them by schedule id, paging an all-persons view, and per-pin day queries that return a
 * result message, a string or app calendar items. Dates arrive either as Date or as strings,
 * depending on the method.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttAllPersonSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSchItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.att.vo.AttCloudPersonSchItem;

public interface AttPersonSchService extends BaseService {
    AttPersonSchItem saveItem(AttPersonSchItem item);

    List<AttPersonSchItem> getByCondition(AttPersonSchItem item);

    AttPersonSchItem getItemById(String id);

    ZKResultMsg getAttPersonSchJson(String personId, String searchDate);

    void deleteByScheduleId(String scheduleId);

    Pager getAllPersonSch(String fillter, AttAllPersonSchItem item, int offset, int pagerSize);

    String isWorkd(String pin, Date recordTime);

    ZKResultMsg getPersonWorkTime(String pin, String searchDate);

    /**
     * Both bounds are strings here, unlike the Date bounds of getAttPersonSchToCloud.
     */
    List<AppAttPersonSchItem> getAttCalendarForApp(String pin, String startDate, String endDate);

    /**
     * A person's schedule between two days, as the cloud takes it.
     */
    List<AttCloudPersonSchItem> getAttPersonSchToCloud(String personId, Date startDate, Date endDate);
}
