/*
 * Serves scene centre lookups. Device lookups cover the areas of a module's devices, edge devices
 * from module "ivs" and their channels, camera channels, and the edge device that owns a channel.
 * searchFaceList queries events by pin, turns each one into a SceneTrendReportItem and stores the
 * list as JSON in Redis under the current session for one hour. getFaceSearchResult and
 * exportItemListByAuthFilter read that list back, so a search must run first in the same session.
 * Attendance, department and sign-in methods return empty results.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.service.DeviceSubsetInfoService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;
import com.quanetia.zkbiosecurity.device.constants.DeviceCenterConstants;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenterManagerService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneFaceSearchRequest;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTrendReportItem;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 场景中心公共数据：边缘设备（视频模块的设备）及其通道来自设备中心；目标检索按人员编号查询其事件，结果按会话存于Redis；
 * 以图搜人、考勤数据由智能视频、考勤模块提供，这些模块加入前为空
 */
@Service
public class SceneCenterManagerServiceImpl implements SceneCenterManagerService {

    /**
     * Prefix plus session id gives one stored search per session; a new search replaces the
     * previous one.
     */
    private static final String FACE_SEARCH_KEY = "sceneCenter:faceSearch:";

    private static final String EDGE_DEVICE_MODULE = "ivs";

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Autowired
    private DeviceSubsetInfoService deviceSubsetInfoService;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private ModuleInfoService moduleInfoService;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 模块设备所在的区域 {区域id: 区域名称}
     */
    @Override
    public Map<String, String> getFilterAreaMap(String selectModule) {
        // LinkedHashMap keeps areas in first-seen order; a repeated area id keeps its place but
        // takes the later device's area name.
        Map<String, String> areas = new LinkedHashMap<>();
        for (DeviceInfoItem device : deviceCenterManagerService.getItemListByModule(selectModule)) {
            // Devices with no area are skipped.
            if (StringUtils.isNotBlank(device.getAreaId())) {
                areas.put(device.getAreaId(), device.getAreaName());
            }
        }
        return areas;
    }

    /**
     * 本会话最近一次检索的结果
     */
    @Override
    public Pager getFaceSearchResult(String sessionId, Boolean isTrue, int page, int size) {
        List<SceneTrendReportItem> results = searchResults(sessionId);
        Pager pager = new Pager(page, size);
        pager.setTotal(results.size());
        // Pages count from 0: page 1 of size 10 over 25 results gives rows 10 to 19, and a page
        // past the end starts at the list size and yields an empty page.
        int from = Math.min(page * size, results.size());
        // subList is only a view, so its rows are copied into a new list before being stored in
        // the pager.
        pager.setData(new ArrayList<>(results.subList(from, Math.min(from + size, results.size()))));
        return pager;
    }

    private List<SceneTrendReportItem> searchResults(String sessionId) {
        String results = stringRedisTemplate.opsForValue().get(FACE_SEARCH_KEY + sessionId);
        // A missing or expired key gives an empty list.
        return results == null ? new ArrayList<>() : JSON.parseArray(results, SceneTrendReportItem.class);
    }

    /**
     * 按人员编号检索其在时间段内的事件；以图搜人需要智能视频模块
     */
    @Override
    public ZKResultMsg searchFaceList(SceneFaceSearchRequest request) {
        // A blank pin returns at once, without querying, and leaves the stored results unchanged.
        if (StringUtils.isBlank(request.getPin())) {
            return ZKResultMsg.failMsg("sceneCenter_faceSearch_pinRequired");
        }
        EventRecordItem condition = new EventRecordItem().setObjKey(request.getPin()).setStartTime(request.getStartTime())
            .setEndTime(request.getEndTime()).setSourceModuleIn(request.getSourceModules());
        List<SceneTrendReportItem> results = new ArrayList<>();
        for (EventRecordItem event : eventRecordService.getByCondition(condition)) {
            results.add(new SceneTrendReportItem().setId(event.getId()).setTartgetNameId(event.getObjKey()).setTartgetName(event.getObjName())
                .setEventTime(DateUtil.dateToString(event.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)).setAreaName(event.getAreaName())
                .setEventPoint(event.getSourceName()).setPhoto(event.getCaptureImgURL())
                .setEventName(I18nUtil.i18nCode(StringUtils.defaultIfBlank(event.getEventNameKey(), event.getEventName()))));
        }
        // The session here comes from the web context, while the read methods take sessionId as an
        // argument; both must be the same session for the results to be found.
        String sessionId = com.quanetia.zkbiosecurity.core.utils.WebContextUtil.getCurrentSessionId();
        // Results expire after one hour, after which the read methods see an empty list; only the
        // count is returned.
        stringRedisTemplate.opsForValue().set(FACE_SEARCH_KEY + sessionId, JSON.toJSONString(results), 1, TimeUnit.HOURS);
        return new ZKResultMsg(results.size());
    }

    /**
     * 边缘设备（视频模块的设备）
     */
    @Override
    public List<SelectItem> getEdgeDeviceList(String sessionId, String showDevice) {
        // Label is the device alias and value is the device id.
        return deviceCenterManagerService.getItemListByModule(EDGE_DEVICE_MODULE).stream()
            .map(device -> new SelectItem(device.getDeviceAlias(), device.getId())).collect(Collectors.toList());
    }

    /**
     * 边缘设备的通道
     */
    @Override
    public List<SelectItem> getDeviceListById(String sessionId, String edgeDeviceId) {
        // Label is the channel name and value is its reserve field, the same field that
        // getSourceEdgeDeviceId matches against sourceKey.
        return deviceSubsetInfoService.getItemByDeviceInfoIds(edgeDeviceId).stream()
            .map(channel -> new SelectItem(channel.getSubsetName(), channel.getReserve())).collect(Collectors.toList());
    }

    @Override
    public Map<String, String> getAttendanceData(String depId, String startTime, String endTime, String sessionId) {
        return new HashMap<>();
    }

    /**
     * beginIndex, endIndex：导出的第一条和最后一条记录的序号（从0起）
     */
    @Override
    public List<SceneTrendReportItem> exportItemListByAuthFilter(String sessionId, Class<SceneTrendReportItem> itemClass,
        SceneTrendReportItem item, int beginIndex, int endIndex) {
        List<SceneTrendReportItem> results = searchResults(sessionId);
        // endIndex is inclusive and both ends are clamped: begin 5 and end 9 over 7 results gives
        // items 5 and 6. beginIndex must not exceed endIndex + 1, or subList throws.
        return new ArrayList<>(results.subList(Math.min(beginIndex, results.size()), Math.min(endIndex + 1, results.size())));
    }

    /**
     * 会话的用户是否有这些权限（逗号分隔）
     */
    @Override
    public ZKResultMsg checkPermission(String sessionId, String permissions) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // No subject gives false. A superuser or a null permission string gives true. Otherwise
        // every comma-separated permission is required, with no trimming, so "a, b" checks " b".
        boolean permitted = user != null && (Boolean.TRUE.equals(user.getIsSuperuser())
            || permissions == null || java.util.Arrays.stream(permissions.split(",")).allMatch(user::hasPermission));
        return new ZKResultMsg(permitted);
    }

    @Override
    public List<SelectItem> getDepartmentList(String sessionId) {
        return new ArrayList<>();
    }

    @Override
    public Pager getNoSignPersonGrid(String depId, String startTime, String endTime, String sessionId, int page, int size) {
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public ZKResultMsg getTodaySignTransaction(String depId, Integer count, String startTime, String endTime, String sessionId) {
        return new ZKResultMsg(new ArrayList<>());
    }

    /**
     * 通道（事件来源）所属的边缘设备
     */
    @Override
    public Map<String, String> getSourceEdgeDeviceId(String sourceKey) {
        // An empty map means no channel matched; if several match, the last one's values win.
        Map<String, String> source = new HashMap<>();
        DeviceSubsetInfoItem condition = new DeviceSubsetInfoItem();
        condition.setReserveIn(sourceKey);
        for (DeviceSubsetInfoItem channel : deviceSubsetInfoService.getByCondition(condition)) {
            source.put("edgeDeviceId", channel.getDeviceInfoId());
            source.put("channelName", channel.getSubsetName());
        }
        return source;
    }

    @Override
    public ZKResultMsg checkModule(String moduleCode) {
        // Wraps whether a module with this code is installed.
        return new ZKResultMsg(moduleInfoService.isExistModuleByCode(moduleCode));
    }

    /**
     * 摄像机通道
     */
    @Override
    public List<SelectItem> getChannelList(String edgeDeviceType) {
        DeviceSubsetInfoItem condition = new DeviceSubsetInfoItem();
        // Only IPC subsets are listed, whatever edge device type is passed.
        condition.setSubsetTypeIn(DeviceCenterConstants.SUBSET_TYPE_IPC);
        return deviceSubsetInfoService.getByCondition(condition).stream()
            .map(channel -> new SelectItem(channel.getSubsetName(), channel.getReserve())).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg checkUserCategory(String categoryId) {
        // Returns success for every category id.
        return ZKResultMsg.successMsg();
    }
}
