/*
 * Builds the rows of the device monitor. Devices are read through the device service, and each one
 * becomes a row with its name, serial number, area name, connection status and count of waiting
 * commands. Status and count come from the device service, which asks the device server; the area
 * name comes from the area service.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceMonitorItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The monitor of the passage devices: their state and the commands waiting for them.
 */
@Service
@Transactional
public class PsgDeviceMonitorServiceImpl implements PsgDeviceMonitorService {

    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<PsgDeviceMonitorItem> getDeviceMonitor(String authFilter) {
        PsgDeviceItem condition = new PsgDeviceItem();
        // Only devices in the areas that the filter allows are listed.
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return psgDeviceService.getByCondition(condition).stream().map(this::monitorItem).collect(Collectors.toList());
    }

    private PsgDeviceMonitorItem monitorItem(PsgDeviceItem device) {
        PsgDeviceMonitorItem item = new PsgDeviceMonitorItem();
        item.setId(device.getId());
        item.setDevName(device.getAlias());
        item.setDevSn(device.getSn());
        item.setAreaId(device.getAuthAreaId());
        // A blank area id skips the lookup, and an area that is not found leaves the name null.
        AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
        item.setAreaName(area == null ? null : area.getName());
        // The status follows the device service: "2" for a disabled device, otherwise the device
        // server's status, "0" when blank.
        item.setDevStatus(psgDeviceService.getStatus(device.getSn()));
        // The count of commands still waiting for the device, 0 when the device server has none.
        item.setCmdCount(psgDeviceService.getCmdCount(device.getSn()));
        return item;
    }

    /**
     * The device's running state changed (the device server holds it); the monitor reads it again.
     */
    @Override
    public void updatePsgDeviceRunState(String devId) {
    }

    /**
     * @return the rows (from the first, as many as the limit) of the devices of that state (-1 all)
     */
    @Override
    public List<PsgDeviceMonitorItem> filterDeviceState(PsgDeviceItem model, int beginIndex, int limitRow, String devState) {
        // Every device is turned into a row, which asks for its status and count, before the
        // status filter runs. Skip and limit then page over the matching rows, with negative
        // values clamped to 0, so a limit of 0 gives an empty list. For example, a begin of 10 and
        // a limit of 5 over 12 matching rows gives rows 11 and 12.
        return psgDeviceService.getByCondition(model).stream().map(this::monitorItem)
            .filter(item -> StringUtils.isBlank(devState) || "-1".equals(devState) || devState.equals(item.getDevStatus()))
            .skip(Math.max(beginIndex, 0)).limit(Math.max(limitRow, 0)).collect(Collectors.toList());
    }
}
