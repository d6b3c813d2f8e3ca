/*
 * Adapts the door lookups of the optional access control hooks to the attendance door items. Each
 * method first checks whether its hook bean was injected, then calls it and copies the answer into
 * AttSelectDoorItem. When a hook is absent, the pager comes back empty, the single lookups give
 * null and the list lookup gives an empty list.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttAccDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttGetAccDoorSelectService;
import com.quanetia.zkbiosecurity.att.service.AttGetAccDoorService;
import com.quanetia.zkbiosecurity.att.vo.Att4AccDoorSelect;
import com.quanetia.zkbiosecurity.att.vo.AttSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The doors of access control that can be attendance points, from access control's hooks; without
 * access control in the program there is none.
 */
@Service
public class AttAccDeviceServiceImpl implements AttAccDeviceService {

    /**
     * The bean is not required, so the context starts without it and the field stays null; each
     * method below tests it before use.
     */
    @Autowired(required = false)
    private AttGetAccDoorService attGetAccDoorService;
    @Autowired(required = false)
    private AttGetAccDoorSelectService attGetAccDoorSelectService;

    @Override
    public Pager getSelectAccDevicePager(AttSelectDoorItem item, int pageIndex, int pageSize) {
        if (attGetAccDoorSelectService == null) {
            // The empty pager keeps the page index and size asked for, so the grid still shows the
            // page it requested.
            return new Pager(pageIndex, pageSize);
        }
        // The query item is copied into the hook's own Att4AccDoorSelect, and the rows of the page
        // are copied back into AttSelectDoorItem. The paging values are kept from the hook's
        // pager.
        Pager pager = attGetAccDoorSelectService.getAccDoorSelectList(ModelUtil.copyProperties(item, new Att4AccDoorSelect()), pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttSelectDoorItem.class));
        return pager;
    }

    @Override
    public AttSelectDoorItem getAccDeviceByDeviceId(String deviceId) {
        // A missing hook and an unknown door both give null, so a caller cannot tell them apart.
        Att4AccDoorSelect door = attGetAccDoorService == null ? null : attGetAccDoorService.getDoorById(deviceId);
        return door == null ? null : ModelUtil.copyProperties(door, new AttSelectDoorItem());
    }

    @Override
    public AttSelectDoorItem getAccDeviceByDevSnAndDoorNo(String devSn, Short doorNo) {
        Att4AccDoorSelect door = attGetAccDoorService == null ? null : attGetAccDoorService.getDoorByDevSnAndDoorNo(devSn, doorNo);
        return door == null ? null : ModelUtil.copyProperties(door, new AttSelectDoorItem());
    }

    @Override
    public List<AttSelectDoorItem> getAccDeviceByDeviceIds(Collection<String> deviceIds) {
        // The ids go into a new ArrayList, since the hook takes a List while the caller may pass
        // any Collection.
        return attGetAccDoorService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(attGetAccDoorService.getDoorsByIds(new ArrayList<>(deviceIds)), AttSelectDoorItem.class);
    }
}
