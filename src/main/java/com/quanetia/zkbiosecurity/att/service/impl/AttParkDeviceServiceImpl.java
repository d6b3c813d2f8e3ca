/*
 * Adapts the parking module's optional hooks for attendance. Each of the three services is
 * injected only when such a bean exists, and every method returns null, an empty list or an empty
 * page when its hook is absent. Found devices are copied property by property into
 * AttParkDeviceSelectItem, while entrance areas are passed through unchanged.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetParkDeviceAreaService;
import com.quanetia.zkbiosecurity.att.service.AttGetParkDeviceSelectService;
import com.quanetia.zkbiosecurity.att.service.AttGetParkDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttParkDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4ParkDeviceSelect;
import com.quanetia.zkbiosecurity.att.vo.Att4ParkEntranceArea;
import com.quanetia.zkbiosecurity.att.vo.AttParkDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The parking devices and entrance areas that can be attendance points, from the parking module's
 * hooks; without parking in the program there is none.
 */
@Service
public class AttParkDeviceServiceImpl implements AttParkDeviceService {

    /**
     * Not required, so the context starts without parking; each use checks the field for null
     * first.
     */
    @Autowired(required = false)
    private AttGetParkDeviceService attGetParkDeviceService;
    @Autowired(required = false)
    private AttGetParkDeviceAreaService attGetParkDeviceAreaService;
    @Autowired(required = false)
    private AttGetParkDeviceSelectService attGetParkDeviceSelectService;

    @Override
    public AttParkDeviceSelectItem getParkDeviceById(String deviceId) {
        Att4ParkDeviceSelect device = attGetParkDeviceService == null ? null : attGetParkDeviceService.getParkDeviceById(deviceId);
        // Null both when the hook is missing and when the hook finds no device.
        return device == null ? null : ModelUtil.copyProperties(device, new AttParkDeviceSelectItem());
    }

    @Override
    public Att4ParkEntranceArea getParkAreaByAreaId(String areaId) {
        return attGetParkDeviceAreaService == null ? null : attGetParkDeviceAreaService.getParkEntranceAreaById(areaId);
    }

    @Override
    public List<Att4ParkEntranceArea> getParkAreaByAreaIds(Collection<String> areaIds) {
        return attGetParkDeviceAreaService == null ? new ArrayList<>() : attGetParkDeviceAreaService.getParkEntranceAreaItemsByIds(areaIds);
    }

    @Override
    public List<AttParkDeviceSelectItem> getParkDeviceByIds(Collection<String> deviceIds) {
        // Found devices are copied into a new list of AttParkDeviceSelectItem, so the hook's own
        // objects are not returned.
        return attGetParkDeviceService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(attGetParkDeviceService.getParkDeviceItemsByIds(deviceIds), AttParkDeviceSelectItem.class);
    }

    @Override
    public List<Att4ParkEntranceArea> getParkAreaByAreaAll() {
        return attGetParkDeviceAreaService == null ? new ArrayList<>() : attGetParkDeviceAreaService.getAllParkEntranceArea();
    }

    @Override
    public Pager getSelectParkDevicePager(AttParkDeviceSelectItem selectItem, int pageNo, int pageSize) {
        if (attGetParkDeviceSelectService == null) {
            // Without the selection hook, an empty page with the requested page number and size is
            // returned.
            return new Pager(pageNo, pageSize);
        }
        // The filter is copied into the parking module's Att4ParkDeviceSelect form before the
        // query. The page's rows are then converted back in place on the returned pager.
        Pager pager = attGetParkDeviceSelectService.getAccDeviceSelectList(ModelUtil.copyProperties(selectItem, new Att4ParkDeviceSelect()), pageNo, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttParkDeviceSelectItem.class));
        return pager;
    }
}
