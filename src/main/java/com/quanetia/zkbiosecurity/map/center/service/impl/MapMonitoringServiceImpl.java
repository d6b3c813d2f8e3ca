/*
 * Serves the live monitoring view of maps: unconfirmed alarm events from the event center, online
 * status of device-center devices, device details of placed elements, and remote commands. Alarm
 * queries share alarmCondition, which limits them to unconfirmed events at the given levels, and
 * counts request a one-row page and read its total. Status comes either from deviceStatus by
 * module or from MapElementService's subset lookup. Commands are offered to each injected
 * DeviceCenter2OtherService in turn until one answers.
 */
package com.quanetia.zkbiosecurity.map.center.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.device.service.DeviceCenter2OtherService;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.service.EventTypeService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeItem;
import com.quanetia.zkbiosecurity.event.center.vo.constants.EventConstants;
import com.quanetia.zkbiosecurity.map.center.constant.MapConstant;
import com.quanetia.zkbiosecurity.map.center.query.MapCenterEventItem;
import com.quanetia.zkbiosecurity.map.center.service.MapElementService;
import com.quanetia.zkbiosecurity.map.center.service.MapMonitoringService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 地图实时监控：未确认的报警事件、设备状态，门的远程操作交由提供DeviceCenter2OtherService的模块执行
 */
@Service
public class MapMonitoringServiceImpl implements MapMonitoringService {

    /** 报警：一般、警告、紧急 */
    private static final String ALARM_LEVELS = "1,2,3";

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private EventLevelService eventLevelService;

    @Autowired
    private EventTypeService eventTypeService;

    @Autowired
    private MapElementService mapElementService;

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Optional injection: when no implementation exists the list stays null and penetrateInfo
     * answers a failure.
     */
    @Autowired(required = false)
    private List<DeviceCenter2OtherService> deviceCenter2OtherServices;

    /**
     * 未确认的报警事件，pageNo从1起
     */
    @Override
    public List<MapCenterEventItem> listAlarmItemByPage(MapCenterEventItem query) {
        // A blank level filter falls back to ALARM_LEVELS; source modules are passed through as
        // given.
        EventRecordItem condition = alarmCondition(StringUtils.defaultIfBlank(query.getEventLevelValIn(), ALARM_LEVELS))
            .setSourceModuleIn(query.getSourceModuleIn());
        if (StringUtils.isNotBlank(query.getStartTime())) {
            // Times are parsed only when present; a blank bound is simply not set on the
            // condition.
            condition.setStartTime(DateUtil.stringToDate(query.getStartTime()));
        }
        if (StringUtils.isNotBlank(query.getEndTime())) {
            condition.setEndTime(DateUtil.stringToDate(query.getEndTime()));
        }
        // A page size of zero or less falls back to 20.
        int pageSize = query.getPageSize() > 0 ? query.getPageSize() : 20;
        List<EventRecordItem> records =
            eventRecordService.getItemData(EventRecordItem.class, condition, Math.max(query.getPageNo() - 1, 0), pageSize);
        return ModelUtil.copyListProperties(records, MapCenterEventItem.class);
    }

    private EventRecordItem alarmCondition(String levels) {
        // Every alarm query built here is limited to unconfirmed events, with levels passed as the
        // IN filter text.
        return new EventRecordItem().setEventLevelValIn(levels).setProcessStateIn(EventConstants.EVENT_STATUS_NO_CONFIRMED);
    }

    /**
     * 确认事件并记下备注
     */
    @Override
    public ZKResultMsg confirmEvent(String eventId, String eventRemark) {
        eventRecordService.affirmEventLog(eventId, eventRemark);
        return ZKResultMsg.successMsg();
    }

    @Override
    public int countByEventLevelAndType(String level, String areaIds) {
        // Requests a one-row page and returns only its total, e.g. 57 matching unconfirmed events
        // give 57.
        return eventRecordService.getItemsByPage(alarmCondition(level).setAreaIdIn(areaIds), 0, 1).getTotal();
    }

    @Override
    public ZKResultMsg getVidDeviceStatus(String authFilter) {
        // Video status covers both the VID and IVS modules, joined with a comma into one module
        // filter.
        return new ZKResultMsg(deviceStatus(MapConstant.EVENT_SOURCE_MODULE_VID + "," + MapConstant.EVENT_SOURCE_MODULE_IVS));
    }

    @Override
    public ZKResultMsg getAccDoorStatus(String selectGroupId, String enableState, String authFilter) {
        return new ZKResultMsg(deviceStatus(MapConstant.EVENT_SOURCE_MODULE_ACC));
    }

    /**
     * 模块的设备：设备中心中的id与在线状态
     */
    private JSONObject deviceStatus(String modules) {
        JSONObject status = new JSONObject();
        for (DeviceInfoItem device : deviceCenterManagerService.getByCondition(new DeviceInfoItem().setSourceModuleIn(modules))) {
            // Keys are device-center device ids and values their status, so callers look devices
            // up by id.
            status.put(device.getId(), device.getStatus());
        }
        return status;
    }

    @Override
    public JSONObject getEventDetailById(String sessionId, String eventId) {
        EventRecordItem item = eventRecordService.getEventDetailsItemById(eventId);
        // A missing event answers an empty JSON object rather than null.
        return item == null ? new JSONObject() : (JSONObject) JSON.toJSON(item);
    }

    /**
     * 人员（访客卡号或人员编号）在时间段内被此地图上摄像机拍到的事件，按时间先后
     */
    @Override
    public ZKResultMsg getPersonFaceTrack(Map params) {
        String pin = (String) params.get("visVisitPinId");
        // Without the visVisitPinId parameter the request fails with the message key
        // acc_map_nonPhoto.
        if (StringUtils.isBlank(pin)) {
            return ZKResultMsg.failMsg("acc_map_nonPhoto");
        }
        List<String> channelIds = new ArrayList<>();
        // The cameras searched are the entity ids of this map's video channel elements.
        mapElementService.getByCondition(new MapElementItem().setMapId((String) params.get("mapId"))
            .setEntityType(MapConstant.MAP_ELEMENT_TYPE_VID_CHANNEL)).forEach(element -> channelIds.add(element.getEntityId()));
        EventRecordItem condition = new EventRecordItem().setObjKey(pin).setSourceKeyIn(StrUtil.collectionToStr(channelIds))
            .setStartTime(DateUtil.stringToDate((String) params.get("startTime")))
            .setEndTime(DateUtil.stringToDate((String) params.get("endTime")));
        // Sorting by ascending event time returns the track in the order the person passed the
        // cameras.
        condition.setSortName("eventTime");
        condition.setSortOrder("asc");
        // With no channels on the map the event query is skipped and an empty list is returned.
        return new ZKResultMsg(channelIds.isEmpty() ? new ArrayList<>() : eventRecordService.getByCondition(condition));
    }

    /**
     * 通道所属设备
     */
    @Override
    public ZKResultMsg getVideoDeviceCode(String sessionId, String channelId) {
        return new ZKResultMsg(mapElementService.getMapPosVidChannelDeviceInfo(sessionId, channelId));
    }

    /**
     * 透传给设备所属模块执行（如开门）；没有模块执行时失败
     */
    @Override
    public ZKResultMsg penetrateInfo(String type, String openInterval, String ids) {
        // A null or non-numeric interval becomes 0; StringUtils.isNumeric accepts digits only, so
        // "-5" or "2.5" also give 0, and a digit string beyond int range makes parseInt throw
        // NumberFormatException.
        int interval = StringUtils.isNumeric(openInterval) ? Integer.parseInt(openInterval) : 0;
        if (deviceCenter2OtherServices != null) {
            for (DeviceCenter2OtherService service : deviceCenter2OtherServices) {
                // The first service returning a non-null result wins; a null result is taken to
                // mean that service does not handle the request.
                ZKResultMsg result = service.penetrateInfo(type, interval, ids);
                if (result != null) {
                    return result;
                }
            }
        }
        // No services, or none that answered, gives a plain failure.
        return ZKResultMsg.failMsg();
    }

    /**
     * 各通道的报警事件数由listAlarmItemByPage按页查询，不另行统计
     */
    @Override
    public void getLevelCountByChannelId() {
    }

    @Override
    public Map<String, String> getAllEventCenterLevel() {
        return eventLevelService.getEventLevel();
    }

    @Override
    public Map<String, String> getAllEventCenterLevelAndColor() {
        return eventLevelService.getEventLevelColor();
    }

    @Override
    public String decodeLocusPicData(String dataSource) {
        // Decodes URL encoding as UTF-8, so "+" becomes a space and %XX sequences become bytes;
        // null passes through, and a malformed % sequence makes URLDecoder throw
        // IllegalArgumentException.
        return dataSource == null ? null : URLDecoder.decode(dataSource, StandardCharsets.UTF_8);
    }

    @Override
    public ZKResultMsg getDefendAreaStatus(String authFilter, String enableState, String searchAreaName) {
        // Defence areas report the status of devices from the "ias" module, named by a literal
        // rather than a MapConstant value.
        return new ZKResultMsg(deviceStatus("ias"));
    }

    /**
     * entityInfo：{实体类型: "实体id,..."}，回答 {实体id: 所属设备的在线状态}
     */
    @Override
    public ZKResultMsg getMapElementStatus(JSONObject entityInfo) {
        JSONObject status = new JSONObject();
        // Entity types only group the ids; each id is looked up the same way, as a subset reserve
        // value, so {"door": "a,b"} answers the device status for a and for b, and an id with no
        // subset or device gets a null status.
        for (String entityType : entityInfo.keySet()) {
            for (String entityId : StrUtil.strToList(entityInfo.getString(entityType))) {
                Object deviceStatus = mapElementService.getMapPosAccDoorDeviceInfo(entityId).get("status");
                status.put(entityId, deviceStatus);
            }
        }
        return new ZKResultMsg(status);
    }

    @Override
    public ZKResultMsg getDeviceSubsetStatus(String elementId, String elementTypeId) {
        // Answers the subset and device details that subsetInfo gathers for this id.
        return new ZKResultMsg(mapElementService.getMapPosAccDoorDeviceInfo(elementId));
    }

    /**
     * 会话（sessionId）的登录用户的密码是否正确
     */
    @Override
    public boolean verifyLoginPwd(String sessionId, String password) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // An unknown session fails the check, and only an explicit TRUE from the auth service
        // counts as a match, so a null answer is treated as a wrong password.
        return user != null && Boolean.TRUE.equals(authUserService.verifyLoginPwd(user.getUserId(), password));
    }

    /**
     * 事件类型（id逗号分隔）及其等级
     */
    @Override
    public List<MapCenterEventItem> getEventTypeItemById(String eventTypeIds) {
        List<MapCenterEventItem> items = new ArrayList<>();
        // Copies each event type's id, name, code, level and source module into a
        // MapCenterEventItem.
        for (EventTypeItem type : eventTypeService.getItemByIds(eventTypeIds)) {
            MapCenterEventItem item = new MapCenterEventItem();
            item.setEventTypeId(type.getId());
            item.setEventName(type.getTypeName());
            item.setEventTypeCode(type.getTypeCode());
            item.setEventLevelVal(type.getTypeLevelVaL());
            item.setTypeLevelName(type.getTypeLevelName());
            item.setSourceModule(type.getSourceModule());
            items.add(item);
        }
        return items;
    }

    @Override
    public int countByEventLevelAndTypeAndEventName(String level, String sourceModule, String eventName) {
        // The same one-row count as countByEventLevelAndType, narrowed by source module and event
        // name instead of area.
        EventRecordItem condition = alarmCondition(level).setSourceModuleIn(sourceModule).setEventNameKey(eventName);
        return eventRecordService.getItemsByPage(condition, 0, 1).getTotal();
    }

    @Override
    public ZKResultMsg getIasDeviceSubsetStatus(String deviceId, String elementId) {
        // The device is found from the subset itself through subsetInfo, using the element id as
        // its reserve value.
        return new ZKResultMsg(mapElementService.getMapPosAccDoorDeviceInfo(elementId));
    }
}
