/*
 * Looks up person identification devices for attendance through two optional lookups, either of
 * which may be absent. Each method then maps the lookup's records into the attendance view type.
 * With a lookup absent, a page comes back with only its index and size, a single device comes back
 * as null and a list comes back empty, so callers need no null checks of their own.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetPidDeviceSelectService;
import com.quanetia.zkbiosecurity.att.service.AttGetPidDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPidDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4PidDeviceSelect;
import com.quanetia.zkbiosecurity.att.vo.AttPidDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The person identification devices that can be attendance points, from that module's hooks;
 * without it in the program there is none.
 */
@Service
public class AttPidDeviceServiceImpl implements AttPidDeviceService {

    /**
     * Optional, so the service starts even when no such bean exists; both device methods test it
     * for null before use.
     */
    @Autowired(required = false)
    private AttGetPidDeviceService attGetPidDeviceService;
    /**
     * Optional like the one above; only the select pager uses it, and it tests for null first.
     */
    @Autowired(required = false)
    private AttGetPidDeviceSelectService attGetPidDeviceSelectService;

    @Override
    public Pager getSelectPidDevicePager(AttPidDeviceSelectItem item, int pageIndex, int pageSize) {
        if (attGetPidDeviceSelectService == null) {
            return new Pager(pageIndex, pageSize);
        }
        // The search item is copied into the lookup's own condition type, and only the page's rows
        // are mapped back, so the total and paging the lookup set stay as they are.
        Pager pager = attGetPidDeviceSelectService.getPidDeviceSelectList(ModelUtil.copyProperties(item, new Att4PidDeviceSelect()), pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttPidDeviceSelectItem.class));
        return pager;
    }

    @Override
    public AttPidDeviceSelectItem getPidDeviceByDeviceId(String deviceId) {
        // An absent lookup and an unknown id both end in null.
        Att4PidDeviceSelect device = attGetPidDeviceService == null ? null : attGetPidDeviceService.getPidDeviceById(deviceId);
        return device == null ? null : ModelUtil.copyProperties(device, new AttPidDeviceSelectItem());
    }

    @Override
    public List<AttPidDeviceSelectItem> getPidDeviceByDeviceIds(Collection<String> deviceIds) {
        // An absent lookup gives a new empty list.
        return attGetPidDeviceService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(attGetPidDeviceService.getPidDeviceItemsByIds(deviceIds), AttPidDeviceSelectItem.class);
    }
}
