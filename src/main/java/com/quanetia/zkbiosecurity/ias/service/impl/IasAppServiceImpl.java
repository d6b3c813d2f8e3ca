/*
 * Adapts alarm partition and event data for the mobile app. Partition and event lists are fetched
 * as pages from their services, copied field by field into app items, and wrapped with the total
 * in an AppResultMessage. The user name is turned into a user id for the query condition, and that
 * id is left null for superusers or when the optional auth service is absent. A partition
 * operation first checks that the partition exists, then dispatches by operation name to the
 * partition service and converts its ZKResultMsg into an app message.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasAppService;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.ias.app.vo.IasAppEventItem;
import com.quanetia.zkbiosecurity.ias.app.vo.IasAppPartitionItem;
import com.quanetia.zkbiosecurity.ias.constant.IasConstant;
import com.quanetia.zkbiosecurity.ias.service.IasEventService;
import com.quanetia.zkbiosecurity.ias.service.IasPartitionService;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionItem;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasAppServiceImpl implements IasAppService {

    @Autowired
    private IasPartitionService iasPartitionService;

    @Autowired
    private IasEventService iasEventService;

    /**
     * This bean is optional. Without it no user can be looked up, so every condition is built
     * without a user id.
     */
    @Autowired(required = false)
    private AuthUserService authUserService;

    /**
     * The app controller hands in the user's name, the user's id and the search text; a user who is
     * not a superuser sees the partitions of the areas given to him. The page number starts at 1.
     */
    @Override
    public AppResultMessage getPartitionList(String areaIds, String ipAddress, String partitionName, int pageIndex, int pageSize) {
        IasPartitionItem condition = new IasPartitionItem();
        condition.setUserId(areaUserId(areaIds));
        condition.setFilter(StringUtils.trimToNull(partitionName));
        // The app counts pages from 1 and the service from 0, so page 1 becomes 0. A value of 0 or
        // less is clamped to 0 as well.
        Pager pager = iasPartitionService.getItemsByPage(condition, Math.max(pageIndex - 1, 0), pageSize);
        List<IasAppPartitionItem> rows = new ArrayList<>();
        // Each row is cast to IasPartitionItem, and only the fields set below reach the app.
        for (Object row : pager.getData()) {
            IasPartitionItem partition = (IasPartitionItem) row;
            rows.add(new IasAppPartitionItem().setId(partition.getId()).setName(partition.getName())
                .setCode(partition.getCode()).setAreaName(partition.getAreaName()).setDeviceName(partition.getDeviceName())
                .setStatus(partition.getStatus()).setAlarmStatus(partition.getAlarmStatus()));
        }
        return pageMessage(rows, pager.getTotal());
    }

    /**
     * The app controller hands in the user's name, the user's id, the search text (area or
     * partition name) and the time span; the page number starts at 0.
     */
    @Override
    public AppResultMessage getEventsByFilters(String areaIds, String deviceName, String eventName, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        IasEventItem condition = new IasEventItem();
        condition.setUserId(areaUserId(areaIds));
        // A blank search text becomes null. The begin and end times pass through unchanged,
        // including null.
        condition.setFilters(StringUtils.trimToNull(eventName));
        condition.setStartTime(beginTime);
        condition.setEndTime(endTime);
        // Unlike the partition list, the page number is passed on as given, with negative values
        // clamped to 0.
        Pager pager = iasEventService.getItemsByPage(condition, Math.max(pageIndex, 0), pageSize);
        List<IasAppEventItem> rows = new ArrayList<>();
        for (Object row : pager.getData()) {
            rows.add(toAppEvent((IasEventItem) row));
        }
        return pageMessage(rows, pager.getTotal());
    }

    @Override
    public AppResultMessage getEventById(String eventId) {
        // A blank id skips the lookup. A blank id and an event that is not found both give the
        // dataNotExist message.
        IasEventItem event = StringUtils.isBlank(eventId) ? null : iasEventService.getItemById(eventId);
        return event == null ? AppResultMessage.failMessage("common_api_dataNotExist") : new AppResultMessage(toAppEvent(event));
    }

    /**
     * Called with the partition's id and the operation: arm (away), disarm, disAlarm or silenceBells.
     */
    @Override
    public AppResultMessage operatePartition(String msg, String token) {
        // The existence check runs before the operation name is read, so an unknown partition
        // reports dataNotExist even when the operation name is invalid.
        if (StringUtils.isBlank(msg) || iasPartitionService.getItemById(msg) == null) {
            return AppResultMessage.failMessage("common_api_dataNotExist");
        }
        ZKResultMsg result;
        if ("arm".equals(token)) {
            // Arming passes null as the second argument to the partition service.
            result = iasPartitionService.arm(msg, null);
        } else if ("disarm".equals(token)) {
            result = iasPartitionService.disarm(msg);
        } else if ("disAlarm".equals(token)) {
            result = iasPartitionService.disAlarm(msg);
        } else if ("silenceBells".equals(token)) {
            result = iasPartitionService.silenceBells(msg);
        } else {
            // Any other operation name fails with paramError without calling the partition
            // service. Matching is case-sensitive, so "Arm" also fails.
            return AppResultMessage.failMessage("common_api_paramError");
        }
        // On failure, the service's message is passed to the app unchanged.
        return result.isSuccess() ? AppResultMessage.successMessage() : AppResultMessage.failMessage(result.getMsg());
    }

    /**
     * Returns null for a blank name, an unknown user, a superuser, or a missing auth service.
     * Otherwise it returns the user's id, which the condition carries as its user id.
     */
    private String areaUserId(String userName) {
        AuthUserItem user = authUserService == null || StringUtils.isBlank(userName) ? null : authUserService.getSimpleItemByUserName(userName);
        return user == null || Boolean.TRUE.equals(user.getIsSuperuser()) ? null : user.getId();
    }

    /**
     * Builds the app's page shape: a JSON object with the list under "rows" and the count under
     * "totalCount".
     */
    private AppResultMessage pageMessage(List<?> rows, long total) {
        JSONObject data = new JSONObject();
        data.put("rows", rows);
        data.put("totalCount", total);
        return new AppResultMessage(data);
    }

    private IasAppEventItem toAppEvent(IasEventItem event) {
        // The event-type name is looked up in IasConstant.IAS_EVENTTYPE_NAME by the event type. A
        // null event time stays null instead of being formatted.
        return new IasAppEventItem().setId(event.getId()).setEventType(event.getEventType())
            .setEventTypeName(IasConstant.IAS_EVENTTYPE_NAME.get(event.getEventType())).setEventName(event.getEventName())
            .setPartitionName(event.getPartitionName()).setPointName(event.getPointName()).setDeviceName(event.getDeviceName())
            .setDeviceIp(event.getDeviceIp()).setPartitionCode(event.getPartitionCode())
            .setEventTime(event.getEventTime() == null ? null : DateUtil.dateToString(event.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
    }
}
