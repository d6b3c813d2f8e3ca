/*
 * Builds one monitor row per access device, drawing on several sources. The state comes from the
 * device service, the current action from the device server's run state (translated through the
 * "opType" dictionary), the count of waiting commands from the adms cache, and the last error from
 * a Redis hash keyed by serial number. getDeviceMonitor and filterDeviceState return such rows.
 * updateAccDeviceRunState sends a single row as grid JSON over Spring's STOMP messaging template.
 * All three build their rows with monitor().
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceMonitorItem;
import com.quanetia.zkbiosecurity.adms.bean.DeviceRunState;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

/**
 * The devices' monitor: what each device does now (as the device server last heard), its state, the
 * commands waiting for it and its last error; a change is sent to the monitor's page
 * (/topic/accDeviceMonitor/getDeviceEvents).
 */
@Service
public class AccDeviceMonitorServiceImpl implements AccDeviceMonitorService {

    private static final String TOPIC = "/topic/accDeviceMonitor/getDeviceEvents";

    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    /**
     * @param accId the areas (ids, comma separated) whose devices are monitored, blank for all
     */
    @Override
    public List<AccDeviceMonitorItem> getDeviceMonitor(String accId) {
        AccDeviceItem condition = new AccDeviceItem();
        // Surrounding whitespace is trimmed, and a blank value becomes null instead of an empty
        // area list.
        condition.setAreaIdIn(StringUtils.trimToNull(accId));
        return accDeviceService.getByCondition(condition).stream().map(this::monitor).collect(Collectors.toList());
    }

    /**
     * Sends the device's row to the monitor's page.
     */
    @Override
    public void updateAccDeviceRunState(String devId) {
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        // An unknown device id sends nothing.
        if (dev == null) {
            return;
        }
        AccDeviceMonitorItem item = monitor(dev);
        // The values in data are positional: name, serial, area, action, state, command count,
        // then last error.
        JSONObject row = new JSONObject();
        row.put("id", item.getId());
        JSONObject userData = new JSONObject();
        userData.put("areaId", item.getAreaId());
        userData.put("status", item.getDevStatus());
        row.put("userdata", userData);
        JSONArray data = new JSONArray();
        data.add(item.getDevName());
        data.add(item.getDevSn());
        data.add(item.getAreaName());
        data.add(item.getOpState());
        data.add(item.getCurState());
        data.add(item.getCmdCount());
        data.add(item.getLastError());
        row.put("data", data);
        JSONObject grid = new JSONObject();
        // The single row is wrapped as a grid's rows list.
        grid.put("rows", java.util.Collections.singletonList(row));
        messagingTemplate.convertAndSend(TOPIC, grid);
    }

    /**
     * @param authFilter the state wanted ("normal", "disable", "offline"; blank for all)
     * @return the devices of the condition in that state, from the index pageNo, pageSize of them
     */
    @Override
    public List<AccDeviceMonitorItem> filterDeviceState(AccDeviceItem accDeviceItem, int pageNo, int pageSize, String authFilter) {
        // Every device's state is read before filtering, and the filter compares the words set in
        // monitor() ("normal", "disable", "offline").
        List<AccDeviceMonitorItem> items = accDeviceService.getByCondition(accDeviceItem).stream().map(this::monitor)
            .filter(item -> StringUtils.isBlank(authFilter) || authFilter.equals(item.getDevStatus())).collect(Collectors.toList());
        // The bounds passed are pageNo and pageNo + pageSize - 1: pageNo 0 with pageSize 20 passes
        // 0 and 19.
        return AccDeviceServiceImpl.rows(items, pageNo, pageNo + pageSize - 1);
    }

    private AccDeviceMonitorItem monitor(AccDeviceItem dev) {
        AccDeviceMonitorItem item = new AccDeviceMonitorItem();
        item.setId(dev.getId());
        item.setDevName(dev.getAlias());
        item.setDevSn(dev.getSn());
        item.setAreaId(dev.getAuthAreaId());
        item.setAreaName(dev.getAuthAreaName());
        // Any status other than online or disabled, null included, is shown as offline.
        String status = accDeviceService.getStatus(dev.getSn());
        if (String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(status)) {
            item.setDevStatus("normal");
            item.setCurState("common_online");
        } else if (String.valueOf(AccConstants.DEV_STATE_DISABLE).equals(status)) {
            item.setDevStatus("disable");
            item.setCurState("common_disable");
        } else {
            item.setDevStatus("offline");
            item.setCurState("common_offline");
        }
        DeviceRunState runState = admsDeviceService.getDeviceRunState(dev.getSn());
        // The dictionary is read again for each device. An action name with no dictionary entry is
        // shown as it is, and a missing run state or action name shows as "".
        Map<String, String> opTypes = accBaseDictionaryService.getBaseDictionaryMap("opType");
        item.setOpState(runState == null ? "" : opTypes.getOrDefault(runState.getActionName(), StringUtils.defaultString(runState.getActionName())));
        item.setCmdCount(admsCacheService.getDevCmdCount(dev.getSn()));
        // The hash field is the serial number; a device with no stored error shows "".
        Object lastError = stringRedisTemplate.opsForHash().get(AccCacheKeyConstants.DEV_LAST_ERROR, dev.getSn());
        item.setLastError(lastError == null ? "" : lastError.toString());
        return item;
    }
}
