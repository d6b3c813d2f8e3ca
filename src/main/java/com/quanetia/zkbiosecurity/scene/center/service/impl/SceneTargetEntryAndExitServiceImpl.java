/*
 * Reports people entering and leaving areas from access-control ("acc") events, using each event's
 * in/out status, where 0 is entry and 1 is exit. The helper events queries one area's events for a
 * time span, drops events not tied to a person, and can keep only one status. The list methods
 * return these events directly, while getAllPersonCount derives today's counts from them. The
 * department grid always returns an empty page.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.scene.center.service.SceneTargetEntryAndExitService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 人员进出：门禁事件的进出状态（INOUT_STATUS 0进 1出）；部门人数由人事模块统计，人事模块加入前为空
 */
@Service
public class SceneTargetEntryAndExitServiceImpl implements SceneTargetEntryAndExitService {

    /**
     * Matches the event's inOutStatus value for an entry.
     */
    private static final short ENTRY = 0;

    /**
     * Matches the event's inOutStatus value for an exit.
     */
    private static final short EXIT = 1;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    /**
     * 门禁设备所在的区域
     */
    @Override
    public List<SelectItem> getAreaList(String sessionId) {
        // A LinkedHashMap keeps one entry per area id in the order devices are listed. If several
        // devices share an area, the name from the last one stays.
        Map<String, String> areas = new LinkedHashMap<>();
        for (DeviceInfoItem device : deviceCenterManagerService.getItemListByModule("acc")) {
            if (StringUtils.isNotBlank(device.getAreaId())) {
                areas.put(device.getAreaId(), device.getAreaName());
            }
        }
        // Each area becomes a select item with its name as the first argument and its id as the
        // second.
        return areas.entrySet().stream().map(area -> new SelectItem(area.getValue(), area.getKey())).collect(Collectors.toList());
    }

    @Override
    public Pager getEntryAndExitPersonDeptGrid(String depId, String areaId, String sessionId, int page, int size) {
        // The page is returned with an empty data list whatever the arguments are.
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public ZKResultMsg getEntryPersonList(String areaId, String intervalTime, String sessionId, Date startTime, Date endTime) {
        return new ZKResultMsg(events(areaId, startTime, endTime, ENTRY));
    }

    @Override
    public ZKResultMsg getExitPersonList(String areaId, String intervalTime, String sessionId, Date startTime, Date endTime) {
        return new ZKResultMsg(events(areaId, startTime, endTime, EXIT));
    }

    /**
     * 今天进入、离开人次及在区域内的人数（最后一次为进入）
     */
    @Override
    public ZKResultMsg getAllPersonCount(String areaId, String sessionId) {
        List<EventRecordItem> events = events(areaId, DateUtil.getTodayBeginTime(), DateUtil.getTodayEndTime(), null);
        // Maps each person to one status. Because events come newest first, putIfAbsent keeps each
        // person's latest status.
        Map<String, Short> last = new LinkedHashMap<>();
        events.forEach(event -> last.putIfAbsent(event.getObjKey(), event.getInOutStatus()));
        JSONObject count = new JSONObject();
        // Entries and exits count every event, not distinct people. An event whose status is
        // neither 0 nor 1, or is null, falls in neither count.
        count.put("entryCount", events.stream().filter(event -> Short.valueOf(ENTRY).equals(event.getInOutStatus())).count());
        count.put("exitCount", events.stream().filter(event -> Short.valueOf(EXIT).equals(event.getInOutStatus())).count());
        // A person counts as inside only when their latest event is an entry. Someone who entered
        // at 8 and left at 12 is not counted.
        count.put("insideCount", last.values().stream().filter(status -> Short.valueOf(ENTRY).equals(status)).count());
        return new ZKResultMsg(count);
    }

    @Override
    public String getSysDateTimeFmt() {
        // The configured date-time format, or "yyyy-MM-dd HH:mm:ss" when the property is not set.
        return ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateTimeFmt.alias", "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 区域内人员的门禁事件，新的在前；inOutStatus为null时不限进出
     */
    private List<EventRecordItem> events(String areaId, Date startTime, Date endTime, Short inOutStatus) {
        EventRecordItem condition = new EventRecordItem().setSourceModule("acc").setAreaIdIn(areaId).setStartTime(startTime).setEndTime(endTime);
        // Events without an object key are dropped because they cannot be linked to a person. The
        // status filter applies only when inOutStatus is not null.
        return eventRecordService.getByCondition(condition).stream()
            .filter(event -> StringUtils.isNotBlank(event.getObjKey()) && (inOutStatus == null || inOutStatus.equals(event.getInOutStatus())))
            .collect(Collectors.toList());
    }
}
