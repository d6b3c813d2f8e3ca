/*
 * Answers the app's event queries: counts by level, paged lists, the module names, a device's
 * latest records and a person's path over time. Each query that takes a user name first reads the
 * user's security subject from Redis and, unless the user is a superuser, limits records to the
 * user's areas. Paged results get their time as text and their event name translated.
 */
package com.quanetia.zkbiosecurity.event.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.service.EventCenterAppService;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.service.EventTypeService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * App的事件查询：userName为App登录用户，非超级用户只看其授权区域的事件
 */
@Service
public class EventCenterAppServiceImpl implements EventCenterAppService {

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private EventTypeService eventTypeService;

    /**
     * Holds the app login sessions that filterByUser reads.
     */
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Override
    public AppResultMessage eventRecordCount(String userName, String startTime, String endTime, String levels, String modules) {
        EventRecordItem condition = condition(userName, startTime, endTime, levels, modules);
        return new AppResultMessage(eventRecordService.getItemCountGroupByLevel(condition));
    }

    @Override
    public AppResultMessage getEventRecordList(String userName, String startTime, String endTime, String levels, String modules,
        String processState, String filters, int page, int rows) {
        // processState and filters are added after the shared condition is built; they are the
        // only extras of the list query.
        EventRecordItem condition = condition(userName, startTime, endTime, levels, modules).setProcessStateIn(processState)
            .setFilters(filters);
        return page(condition, page, rows);
    }

    @Override
    public AppResultMessage getModuleNameList() {
        List<SelectItem> items = new ArrayList<>();
        for (String module : eventTypeService.getAllModuleName()) {
            // The label is the translation of the module name plus _module, and the value is the
            // raw name; for a module named vid, the key is vid_module.
            items.add(new SelectItem(I18nUtil.i18nCode(module + "_module"), module));
        }
        return new AppResultMessage(items);
    }

    @Override
    public AppResultMessage getEventRecordByFilter(String userName, String loginType, EventRecordItem condition, int page, int rows) {
        // The caller's condition is changed in place and gains the user's area limit when the user
        // is not a superuser.
        filterByUser(userName, condition);
        return page(condition, page, rows);
    }

    @Override
    public AppResultMessage getDeviceEventRecord10(String deviceId) {
        // deviceId is passed as the source-key filter, with page 0 and 10 rows, and no user or
        // area filter is applied.
        return new AppResultMessage(eventRecordService.getItemData(EventRecordItem.class,
            new EventRecordItem().setSourceKeyIn(deviceId), 0, 10));
    }

    /**
     * 人员（pin）在时间段内经过的地点，按时间先后
     */
    @Override
    public AppResultMessage get3DPath(String name, String pin, String startTime, String endTime) {
        EventRecordItem condition = new EventRecordItem().setObjKey(pin).setStartTime(DateUtil.stringToDate(startTime))
            .setEndTime(DateUtil.stringToDate(endTime));
        // Ascending time order makes the list a path from the first place to the last.
        condition.setSortName("eventTime");
        condition.setSortOrder("asc");
        List<JSONObject> path = new ArrayList<>();
        for (EventRecordItem item : eventRecordService.getByCondition(condition)) {
            JSONObject point = new JSONObject();
            point.put("areaName", item.getAreaName());
            point.put("sourceName", item.getSourceName());
            point.put("eventTime", DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            path.add(point);
        }
        return new AppResultMessage(path);
    }

    private EventRecordItem condition(String userName, String startTime, String endTime, String levels, String modules) {
        EventRecordItem condition = new EventRecordItem().setEventLevelValIn(levels).setSourceModuleIn(modules);
        // A blank bound is left unset, so the query is open on that side.
        if (StringUtils.isNotBlank(startTime)) {
            condition.setStartTime(DateUtil.stringToDate(startTime));
        }
        if (StringUtils.isNotBlank(endTime)) {
            condition.setEndTime(DateUtil.stringToDate(endTime));
        }
        // Applied last; it throws when the user has no session, so no count or list is returned.
        filterByUser(userName, condition);
        return condition;
    }

    private AppResultMessage page(EventRecordItem condition, int page, int rows) {
        List<EventRecordItem> items = eventRecordService.getItemData(EventRecordItem.class, condition, page, rows);
        for (EventRecordItem item : items) {
            item.setEventTimeStr(DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            // The name key is translated when present; a blank key falls back to the stored name,
            // which is passed to the translator unchanged.
            item.setEventName(I18nUtil.i18nCode(StringUtils.defaultIfBlank(item.getEventNameKey(), item.getEventName())));
        }
        return new AppResultMessage(items);
    }

    /**
     * App登录用户的权限主体存于auth:access_token:用户名
     */
    private void filterByUser(String userName, EventRecordItem condition) {
        // A blank user name skips Redis and ends in the same exception as a missing value or one
        // of another type.
        Object subject = StringUtils.isBlank(userName) ? null : redisTemplate.opsForValue().get(SessionManager.ACCESS_TOKEN_KEY + userName);
        if (!(subject instanceof SecuritySubject)) {
            throw new IllegalStateException("user session not found");
        }
        // Boolean.TRUE.equals treats a null flag as not superuser, so such a user is limited to
        // their areas.
        if (!Boolean.TRUE.equals(((SecuritySubject) subject).getIsSuperuser())) {
            condition.setAreaIdInByUserId(((SecuritySubject) subject).getUserId());
        }
    }
}
