/*
 * Maps device event numbers, per source module and protocol (the device type), to system event
 * numbers, names and levels. Saving upserts on that triple. Lookups translate a device's number
 * into the system number, with a fixed undefined value as the fallback. initSysDevEvent only
 * builds unsaved items from maps the caller supplies.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.constants.SystemDeviceEventConstants;
import com.quanetia.zkbiosecurity.system.dao.SystemDeviceEventDao;
import com.quanetia.zkbiosecurity.system.model.SystemDeviceEvent;
import com.quanetia.zkbiosecurity.system.service.SystemDeviceEventService;
import com.quanetia.zkbiosecurity.system.vo.SystemDeviceEventItem;
import com.quanetia.zkbiosecurity.system.vo.SystemDeviceEventLoadItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统内置设备事件：设备事件号（按模块、协议）与系统事件号的对应
 */
@Service
@Transactional
public class SystemDeviceEventServiceImpl implements SystemDeviceEventService {

    @Autowired
    private SystemDeviceEventDao systemDeviceEventDao;

    @Override
    public Pager loadSysEventByPage(SystemDeviceEventLoadItem item, int page, int limit) {
        return getItemsByPage(item, page, limit);
    }

    @Override
    public List<SystemDeviceEventItem> saveItemList(List<SystemDeviceEventItem> items) {
        List<SystemDeviceEventItem> saved = new ArrayList<>();
        for (SystemDeviceEventItem item : items) {
            // The module, protocol and device event number together pick the row to update; with
            // no match, a new row is made. Null fields of the item keep the stored values, so an
            // item without an eventName leaves the stored name.
            SystemDeviceEvent model = systemDeviceEventDao.findFirstBySourceModuleAndProtocolAndDevEventNo(item.getSourceModule(),
                item.getProtocol(), item.getDevEventNo());
            model = model == null ? new SystemDeviceEvent() : model;
            item.setId(model.getId());
            ModelUtil.copyPropertiesIgnoreNull(item, model);
            systemDeviceEventDao.save(model);
            // The returned list holds copies of the saved models, so they carry generated ids and
            // any values kept from the stored row.
            saved.add(ModelUtil.copyProperties(model, new SystemDeviceEventItem()));
        }
        return saved;
    }

    @Override
    public List<SystemDeviceEventItem> getByCondition(SystemDeviceEventItem item) {
        return systemDeviceEventDao.getItemsBySql(SystemDeviceEventItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Matches any of the given system numbers and returns every matching row.
     */
    @Override
    public List<SystemDeviceEventItem> getItemsBySysEventNos(List<String> sysEventNos) {
        return ModelUtil.copyListProperties(systemDeviceEventDao.findBySysEventNoIn(sysEventNos), SystemDeviceEventItem.class);
    }

    /**
     * The built-in events of a device type: for each device event number (eventTypeMap's key) the
     * system event number that the map gives (filled to four digits), named by initEventMap (by
     * device event number), at the given level.
     */
    @Override
    public List<SystemDeviceEventItem> initSysDevEvent(String languageCode, Map<Integer, Integer> eventTypeMap, short deviceType,
        short eventLevel, Map<String, String> initEventMap) {
        List<SystemDeviceEventItem> items = new ArrayList<>();
        for (Map.Entry<Integer, Integer> event : eventTypeMap.entrySet()) {
            // Source module and id stay unset and nothing is saved here. The device type goes into
            // the protocol field.
            SystemDeviceEventItem item = new SystemDeviceEventItem();
            item.setDevEventNo(String.valueOf(event.getKey()));
            item.setSysEventNo(String.format(SystemDeviceEventConstants.EVENT_NO_MAP_FILL_VALUE, event.getValue()));
            item.setProtocol(deviceType);
            item.setEventLevel(eventLevel);
            // Without a name map, or without an entry for this number, the name is null.
            item.setEventName(initEventMap == null ? null : initEventMap.get(String.valueOf(event.getKey())));
            items.add(item);
        }
        return items;
    }

    @Override
    public String getAccSysDevEventByCache(short deviceType, Integer eventType) {
        return sysEventNo("acc", deviceType, eventType);
    }

    @Override
    public String getEleSysDevEventByCache(short deviceType, Integer eventCode) {
        return sysEventNo("ele", deviceType, eventCode);
    }

    @Override
    public String getSysEventNameBySysEventNo(String sysEventNo) {
        // Uses the first row that carries this system number; returns null when none does.
        SystemDeviceEvent event = systemDeviceEventDao.findFirstBySysEventNo(sysEventNo);
        return event == null ? null : event.getEventName();
    }

    @Override
    public SystemDeviceEventConstants.DeviceEventLevel getLevelBySystemEventNo(String sysEventNo) {
        SystemDeviceEvent event = systemDeviceEventDao.findFirstBySysEventNo(sysEventNo);
        // Falls back to NORMAL when no row exists, when its level is null, or when no level has a
        // matching index.
        if (event != null && event.getEventLevel() != null) {
            for (SystemDeviceEventConstants.DeviceEventLevel level : SystemDeviceEventConstants.DeviceEventLevel.values()) {
                if (level.getIndex() == event.getEventLevel()) {
                    return level;
                }
            }
        }
        return SystemDeviceEventConstants.DeviceEventLevel.NORMAL;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Every id is passed to deleteById, and true is returned.
        StrUtil.strToList(ids).forEach(systemDeviceEventDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemDeviceEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Shared by the acc and ele lookups. A null device event number skips the query and, like a
     * missing row, yields SYSTEM_EVENT_NO_UNDEFINED. For example, module acc, type 3 and number 27
     * look for devEventNo "27" under that module and protocol.
     */
    private String sysEventNo(String module, short deviceType, Integer devEventNo) {
        SystemDeviceEvent event = devEventNo == null ? null
            : systemDeviceEventDao.findFirstBySourceModuleAndProtocolAndDevEventNo(module, deviceType, String.valueOf(devEventNo));
        return event == null ? SystemDeviceEventConstants.SYSTEM_EVENT_NO_UNDEFINED : event.getSysEventNo();
    }
}
