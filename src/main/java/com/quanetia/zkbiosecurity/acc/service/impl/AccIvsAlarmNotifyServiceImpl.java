/*
 * Passes each alarm-notification query and change on to the optional Acc4VidAlarmDataService. When
 * that bean is absent, each method returns a neutral answer instead: an empty page or list, a
 * failure message, an empty message or false. getItemById and getEntityIdById are built on
 * getByCondition, so they follow the same fallback. The BaseItem paging overload accepts only
 * AccIvsAlarmNotifyItem conditions and answers every other condition type with an empty page.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4VidAlarmDataService;
import com.quanetia.zkbiosecurity.acc.service.AccIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The alarm notifications of the intelligent video servers (IVS). They are kept by the video
 * module (VID_IVS_ALARM_NOTIFY), which offers them through Acc4VidAlarmDataService; without it there
 * are none.
 */
@Service
public class AccIvsAlarmNotifyServiceImpl implements AccIvsAlarmNotifyService {

    /**
     * When no bean of this type exists, the field stays null, and every method below checks for
     * null before using it.
     */
    @Autowired(required = false)
    private Acc4VidAlarmDataService acc4VidAlarmDataService;

    @Override
    public Pager getItemsByPage(AccIvsAlarmNotifyItem item, int pageIndex, int pageSize) {
        return acc4VidAlarmDataService != null ? acc4VidAlarmDataService.getItemsByPage(item, pageIndex, pageSize) : empty(pageIndex, pageSize);
    }

    @Override
    public AccIvsAlarmNotifyItem getItemById(String id) {
        // A blank id returns null without querying, so no condition containing only a blank id
        // ever reaches the delegate.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccIvsAlarmNotifyItem condition = new AccIvsAlarmNotifyItem();
        condition.setId(id);
        // The lookup goes through getByCondition with only the id set and keeps the first match.
        // It returns null when nothing matches or when the delegate is absent.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the alarm notification of the video device of that serial number
     */
    @Override
    public ZKResultMsg getVideviceByid(String sn) {
        // The message always carries data, which is null when the delegate is absent or when no
        // notification exists for the serial number.
        return new ZKResultMsg(acc4VidAlarmDataService == null ? null : acc4VidAlarmDataService.getOneByDeviceSn(sn));
    }

    @Override
    public List<?> getItemData(Class clazz, BaseItem item, int pageIndex, int pageSize) {
        return acc4VidAlarmDataService == null ? new ArrayList<>() : acc4VidAlarmDataService.getItemData(clazz, item, pageIndex, pageSize);
    }

    @Override
    public List<AccIvsAlarmNotifyItem> getByCondition(AccIvsAlarmNotifyItem item) {
        return acc4VidAlarmDataService == null ? new ArrayList<>() : acc4VidAlarmDataService.getByCondition(item);
    }

    @Override
    public ZKResultMsg save(AccIvsAlarmNotifyItem item) {
        // Saving without the video module gives a failure message instead of an exception.
        return acc4VidAlarmDataService == null ? ZKResultMsg.failMsg() : acc4VidAlarmDataService.save(item);
    }

    @Override
    public ZKResultMsg addManualAlarmData(AccIvsAlarmNotifyItem item) {
        return acc4VidAlarmDataService == null ? ZKResultMsg.failMsg() : acc4VidAlarmDataService.addManualAlarmData(item);
    }

    @Override
    public ZKResultMsg getAllDataNum() {
        // A default-constructed ZKResultMsg stands in for the count when the video module is
        // absent.
        return acc4VidAlarmDataService == null ? new ZKResultMsg() : acc4VidAlarmDataService.getAllDataNum();
    }

    /**
     * The states of the cameras belong to the video module: none here.
     */
    @Override
    public ZKResultMsg getAllAlarmCameraByChannelId(List<String> channelIds) {
        // The result is a fixed empty list whatever channel ids are passed.
        return new ZKResultMsg(new ArrayList<>());
    }

    /**
     * @return the alarm input (the entity) of the notification of that id
     */
    @Override
    public String getEntityIdById(String ivsAlarmId) {
        AccIvsAlarmNotifyItem item = getItemById(ivsAlarmId);
        // An unknown or blank id gives null instead of an alarm-input code.
        return item == null ? null : item.getAlarmInCode();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Short-circuiting returns false when the delegate is absent, so nothing is deleted.
        return acc4VidAlarmDataService != null && acc4VidAlarmDataService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Only an AccIvsAlarmNotifyItem condition reaches the typed overload; any other BaseItem
        // gets an empty page.
        return condition instanceof AccIvsAlarmNotifyItem ? getItemsByPage((AccIvsAlarmNotifyItem) condition, page, size) : empty(page, size);
    }

    /**
     * Builds a pager for the requested page and size with an empty data list, so callers can read
     * the data without a null check.
     */
    private static Pager empty(int page, int size) {
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }
}
