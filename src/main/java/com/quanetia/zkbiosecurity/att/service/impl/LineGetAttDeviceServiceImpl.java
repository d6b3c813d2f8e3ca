/*
 * Lists attendance devices for LINE notifications by reading them from AttDeviceService and
 * copying each one into a LineGetAttDeviceItem through toLineItem. Listing all devices keeps those
 * whose status is not FALSE, while listing by ids queries only when ids are given.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.line.service.LineGetAttDeviceService;
import com.quanetia.zkbiosecurity.line.vo.LineGetAttDeviceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The attendance devices, for the LINE notifications of their events.
 */
@Service
public class LineGetAttDeviceServiceImpl implements LineGetAttDeviceService {

    @Autowired
    private AttDeviceService attDeviceService;

    /**
     * @return the devices that are enabled
     */
    @Override
    public List<LineGetAttDeviceItem> getAttDeviceItems() {
        // A null status passes the filter, because only an explicit Boolean.FALSE drops a device.
        return attDeviceService.getAllItems().stream().filter(device -> !Boolean.FALSE.equals(device.getStatus())).map(this::toLineItem)
            .collect(Collectors.toList());
    }

    @Override
    public List<LineGetAttDeviceItem> getAttDeviceItemByDevIdIn(Collection<String> strAttDevIds) {
        // Null or empty ids return a new empty list without calling the device service.
        return strAttDevIds == null || strAttDevIds.isEmpty() ? new ArrayList<>()
            : attDeviceService.getItemsByIds(strAttDevIds).stream().map(this::toLineItem).collect(Collectors.toList());
    }

    /**
     * Copies only the id, serial number and name, so other device fields are not carried over.
     */
    private LineGetAttDeviceItem toLineItem(AttDeviceItem device) {
        LineGetAttDeviceItem item = new LineGetAttDeviceItem();
        item.setAttDevId(device.getId());
        item.setAttDevSn(device.getDevSn());
        item.setAttDevName(device.getDevName());
        return item;
    }
}
