/*
 * Adapts the optional passage gate lookup to attendance. Each call copies the attendance query
 * into the passage item type, delegates to the lookup, and copies the results back into attendance
 * select items. When no lookup bean is present, each call answers empty instead.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetPsgDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPsgDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4PsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The passage gates that can be attendance points, from the passage module's hook; without it in the
 * program there is none.
 */
@Service
public class AttPsgDeviceServiceImpl implements AttPsgDeviceService {

    /**
     * This injection is optional, so the field stays null when no bean of this type exists; each
     * method checks it before delegating.
     */
    @Autowired(required = false)
    private AttGetPsgDeviceService attGetPsgDeviceService;

    @Override
    public Pager getSelectPsgDevicePager(AttPsgDeviceSelectItem item, int pageIndex, int pageSize) {
        if (attGetPsgDeviceService == null) {
            // An empty pager that still keeps the page index and size asked for.
            return new Pager(pageIndex, pageSize);
        }
        Pager pager = attGetPsgDeviceService.getPsgDeviceSelectItemList(ModelUtil.copyProperties(item, new Att4PsgDeviceSelectItem()), pageIndex, pageSize);
        // The rows come back as passage item types and are converted into AttPsgDeviceSelectItem,
        // while the pager's other fields are kept.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttPsgDeviceSelectItem.class));
        return pager;
    }

    @Override
    public List<AttPsgDeviceSelectItem> getPsgDeviceByDeviceIds(Collection<String> devIds) {
        return attGetPsgDeviceService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(attGetPsgDeviceService.getPsgDeviceByGateIds(devIds), AttPsgDeviceSelectItem.class);
    }
}
