/*
 * Looks up devices through two optional hook services, and each method falls back on its own when
 * its hook is absent. The single lookup then returns null, the batch lookup an empty list, and the
 * pager an empty pager of the requested page and size. Hook results come back as
 * Att4InsDeviceSelect objects and are copied property by property into AttInsDeviceSelectItem. The
 * pager's filter is copied the other way before it is handed to the hook.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetInsDeviceSelectService;
import com.quanetia.zkbiosecurity.att.service.AttGetInsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttInsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4InsDeviceSelect;
import com.quanetia.zkbiosecurity.att.vo.AttInsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The devices of the business centre that can be attendance points, from the business centre's hooks.
 */
@Service
public class AttInsDeviceServiceImpl implements AttInsDeviceService {

    /**
     * Optional bean, null when no such hook exists; the single and batch lookups test it before
     * each call.
     */
    @Autowired(required = false)
    private AttGetInsDeviceService attGetInsDeviceService;
    /**
     * Optional as well, and used only by the pager.
     */
    @Autowired(required = false)
    private AttGetInsDeviceSelectService attGetInsDeviceSelectService;

    @Override
    public AttInsDeviceSelectItem getInsDeviceByDeviceId(String deviceId) {
        Att4InsDeviceSelect device = attGetInsDeviceService == null ? null : attGetInsDeviceService.getInsDeviceById(deviceId);
        // A device the hook does not find and an absent hook both give null.
        return device == null ? null : ModelUtil.copyProperties(device, new AttInsDeviceSelectItem());
    }

    @Override
    public List<AttInsDeviceSelectItem> getInsDeviceByDeviceIds(Collection<String> deviceIds) {
        // A fresh list when the hook is absent; otherwise the hook's result goes straight to
        // copyListProperties.
        return attGetInsDeviceService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(attGetInsDeviceService.getInsDeviceItemsByIds(deviceIds), AttInsDeviceSelectItem.class);
    }

    @Override
    public Pager getSelectInsDevicePager(AttInsDeviceSelectItem selectItem, int pageNo, int pageSize) {
        if (attGetInsDeviceSelectService == null) {
            return new Pager(pageNo, pageSize);
        }
        Pager pager = attGetInsDeviceSelectService.getInsDeviceSelectList(ModelUtil.copyProperties(selectItem, new Att4InsDeviceSelect()), pageNo, pageSize);
        // The hook's own pager is returned, with its rows replaced in place by copies of the
        // attendance item type.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttInsDeviceSelectItem.class));
        return pager;
    }
}
