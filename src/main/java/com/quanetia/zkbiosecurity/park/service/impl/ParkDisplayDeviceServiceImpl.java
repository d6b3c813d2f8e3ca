/*
 * Manages display devices and their LCD variant, both stored as ParkDisplayDevice rows, the plain
 * kind linked to a parking area and the LCD kind to a park device. Device state lives in a cache
 * keyed by IP address: setDisplayDeviceInfoToCache writes each device there, the reconnect task
 * reads the "Status" field to pick devices to connect again through the websocket service, and the
 * sync and reboot commands read it for the screen number before sending. The single scheduled
 * reconnect task is held in a field, so starting cancels any earlier task first.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDisplayDeviceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.model.ParkDisplayDevice;
import com.quanetia.zkbiosecurity.park.service.ParkDisplayDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceLcdItem;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.sdkClient.ParkWebSocketSDKFun;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkDisplayDeviceServiceImpl implements ParkDisplayDeviceService {

    @Autowired
    private ScheduleService scheduleService;

    @Autowired
    private ParkWebsocketService parkWebsocketService;

    /**
     * Handle of the running reconnect task, or null before the first start; shared by start and
     * stop.
     */
    private ScheduledFuture<?> reconnect;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkDisplayDeviceDao parkDisplayDeviceDao;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Autowired
    private ParkDeviceDao parkDeviceDao;

    @Autowired
    private ParkWebSocketSDKFun parkWebSocketSDKFun;

    @Override
    public ParkDisplayDeviceItem saveItem(ParkDisplayDeviceItem item) {
        ParkDisplayDevice model = StringUtils.isBlank(item.getId()) ? new ParkDisplayDevice()
            : parkDisplayDeviceDao.findById(item.getId()).orElseGet(ParkDisplayDevice::new);
        // Null fields of the item keep the stored values, so a partial item updates only what it
        // carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Unlike the copied fields, the area is always set: a blank or unknown area id clears it.
        model.setParkParkingArea(StringUtils.isBlank(item.getParkParkingAreaId()) ? null : parkParkingAreaDao.findById(item.getParkParkingAreaId()).orElse(null));
        parkDisplayDeviceDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public ParkDisplayDeviceLcdItem saveItem(ParkDisplayDeviceLcdItem item) {
        // an LCD screen is a display device of the same table, shown on its camera
        ParkDisplayDevice model = StringUtils.isBlank(item.getId()) ? new ParkDisplayDevice()
            : parkDisplayDeviceDao.findById(item.getId()).orElseGet(ParkDisplayDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The LCD form sets the park device in the same way and leaves the parking area as stored.
        model.setParkDevice(StringUtils.isBlank(item.getParkDeviceId()) ? null : parkDeviceDao.findById(item.getParkDeviceId()).orElse(null));
        parkDisplayDeviceDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ParkDisplayDeviceItem> getByCondition(ParkDisplayDeviceItem item) {
        return parkDisplayDeviceDao.getItemsBySql(ParkDisplayDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<ParkDisplayDeviceLcdItem> getByCondition(ParkDisplayDeviceLcdItem item) {
        return parkDisplayDeviceDao.getItemsBySql(ParkDisplayDeviceLcdItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkDisplayDeviceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkDisplayDeviceItem condition = new ParkDisplayDeviceItem();
        condition.setId(id);
        // The id goes into the query condition with equals set, and only the first row, if any, is
        // returned.
        condition.setEquals(true);
        return parkDisplayDeviceDao.getItemsBySql(ParkDisplayDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkDisplayDeviceLcdItem getLcdItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkDisplayDeviceLcdItem condition = new ParkDisplayDeviceLcdItem();
        condition.setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        // the forms' check sends the display device's name
        ParkDisplayDeviceItem condition = new ParkDisplayDeviceItem();
        condition.setName(name);
        condition.setEquals(true);
        // A blank name counts as free and skips the query; otherwise the name is free only when no
        // row matches it.
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isNotExistIP(String ip) {
        ParkDisplayDeviceItem condition = new ParkDisplayDeviceItem();
        condition.setIpAddress(ip);
        condition.setEquals(true);
        // Same rule as the name check, applied to the IP address.
        return StringUtils.isBlank(ip) || getByCondition(condition).isEmpty();
    }

    @Override
    public void startDevReconnectScheduled() {
        // every minute the display devices that are not on line are connected again through the SDK service
        stopDevReconnectScheduled();
        reconnect = scheduleService.startScheduleTask(() -> {
            for (ParkDisplayDeviceItem device : getByCondition(new ParkDisplayDeviceItem())) {
                // A device with no cache entry is treated as off line and gets a reconnect attempt
                // too.
                JSONObject devInfo = parkCacheService.getJson(ParkConstants.PARK_DISPLAY_DEVICE_INFO + device.getIpAddress());
                if (devInfo == null || !"onLine".equals(devInfo.getString("Status"))) {
                    parkWebsocketService.connectDisplayDevice(device, "reconnect");
                }
            }
        }, "0 0/1 * * * ?");
    }

    @Override
    public void stopDevReconnectScheduled() {
        if (reconnect != null) {
            // Passing true interrupts the task if it is running at that moment; the field still
            // holds the cancelled handle afterwards.
            reconnect.cancel(true);
        }
    }

    @Override
    public ZKResultMsg syncTime(String id) {
        // The sync and reboot calls differ only in the command text passed on.
        return sendToDisplays(id, "syncTime");
    }

    @Override
    public ZKResultMsg syncConfig(String id) {
        return sendToDisplays(id, "syncConfig");
    }

    @Override
    public ZKResultMsg syncResources(String id) {
        return sendToDisplays(id, "syncResources");
    }

    @Override
    public ZKResultMsg reboot(String id) {
        return sendToDisplays(id, "reboot");
    }

    /**
     * The display devices are reached through the SDK server (not here), as the connect of
     * ParkWebsocketServiceImpl leaves them: one whose cached state is not on line is answered so.
     */
    private ZKResultMsg sendToDisplays(String ids, String command) {
        // Devices are handled in order, and the first failure ends the loop, so devices before it
        // have already received the command.
        for (ParkDisplayDevice device : parkDisplayDeviceDao.findAllById(StrUtil.strToList(ids))) {
            JSONObject devInfo = parkCacheService.getJson("park:display:dev_info_" + device.getIpAddress());
            if (devInfo == null || !"onLine".equals(devInfo.getString("Status"))) {
                // One off-line device fails the whole call with the off-line message.
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dev_offlinePrompt"));
            }
            JSONObject data = new JSONObject();
            // The screen number is read from the cached state, so it must have been cached before
            // a command can reach the right screen.
            data.put("ScreemNum", devInfo.get("ScreemNum"));
            data.put("Command", command);
            data.put("Time", System.currentTimeMillis());
            // The send call returns a key that is looked up in the cache; a result below zero
            // counts as failure.
            if (parkCacheService.searchRedisByKey(parkWebSocketSDKFun.sentDisplayData("Park_EQ2013", data)) < 0) {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
        // An empty id list, or ids with no rows, reach here and report success without sending
        // anything.
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public void setDisplayDeviceInfoToCache() {
        for (ParkDisplayDeviceItem device : getByCondition(new ParkDisplayDeviceItem())) {
            // Devices without an IP address are skipped, since the IP forms the cache key.
            if (StringUtils.isNotBlank(device.getIpAddress())) {
                // The whole item is stored as JSON under the same key prefix that the reconnect
                // task reads.
                parkCacheService.setJson(ParkConstants.PARK_DISPLAY_DEVICE_INFO + device.getIpAddress(), (JSONObject)JSON.toJSON(device), 0L);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are passed over, and the call returns true in every case where no exception
        // is thrown.
        parkDisplayDeviceDao.deleteAll(parkDisplayDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkDisplayDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
