/*
 * Lists the device centre's devices for a choice grid, filtering and paging them in memory rather
 * than in SQL. getSelectDeviceItemByPage fetches every device with an empty DeviceInfoItem
 * condition and keeps those that pass the id and text filters. It copies each one into a
 * PersDeviceSelectItem and slices out one page. getItemsByPage is the generic entry point: it
 * casts its condition and delegates.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.pers.service.PersDeviceService;
import com.quanetia.zkbiosecurity.pers.vo.PersDeviceSelectItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices of the device centre that a person's data can be sent to, for the device choice
 * (the ones chosen, by inId, or the others, by notInId; by a part of the name or serial number).
 */
@Service
public class PersDeviceServiceImpl implements PersDeviceService {

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Override
    public Pager getSelectDeviceItemByPage(PersDeviceSelectItem condition, int pageIndex, int pageSize) {
        // Only a null inId leaves the set open. Once inId is given, a device must be in it, and a
        // device in notInId is always dropped, so an id in both lists is excluded.
        List<String> in = StrUtil.strToList(condition.getInId());
        List<String> notIn = StrUtil.strToList(condition.getNotInId());
        // Alias and serial number match as case-insensitive substrings, and a blank filter matches
        // every device.
        List<PersDeviceSelectItem> devices = deviceCenterManagerService.getByCondition(new DeviceInfoItem()).stream()
            .filter(device -> (condition.getInId() == null || in.contains(device.getId())) && !notIn.contains(device.getId())
                && (StringUtils.isBlank(condition.getDeviceAlias()) || StringUtils.containsIgnoreCase(device.getDeviceAlias(), condition.getDeviceAlias()))
                && (StringUtils.isBlank(condition.getDeviceSn()) || StringUtils.containsIgnoreCase(device.getDeviceSn(), condition.getDeviceSn())))
            .map(device -> new PersDeviceSelectItem().setId(device.getId()).setDeviceAlias(device.getDeviceAlias()).setDeviceSn(device.getDeviceSn())
                .setDeviceName(device.getDeviceName()))
            .collect(Collectors.toList());
        // Pages count from 0. With 25 matches, page 2 of size 10 is subList(20, 25), and page 5 is
        // subList(25, 25): an empty page, while the total still reads 25.
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(devices.size());
        pager.setData(devices.subList(Math.min(pageIndex * pageSize, devices.size()), Math.min((pageIndex + 1) * pageSize, devices.size())));
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition must be a PersDeviceSelectItem; any other BaseItem fails this cast with a
        // ClassCastException.
        return getSelectDeviceItemByPage((PersDeviceSelectItem) condition, page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }
}
