/*
 * Adapts the optional video module hook for attendance. Each method converts between the hook's
 * Att4VmsDeviceSelectItem and this module's AttVmsDeviceSelectItem by copying properties. When no
 * hook bean exists, the methods return null, an empty list or an empty pager instead of failing.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetVmsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttVmsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4VmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttVmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The video channels that can be attendance points, from the video module's hook; without it in the
 * program there is none.
 */
@Service
public class AttVmsDeviceServiceImpl implements AttVmsDeviceService {

    /**
     * With required = false the context starts without the hook, so this field can stay null, and
     * every method checks it first.
     */
    @Autowired(required = false)
    private AttGetVmsDeviceService attGetVmsDeviceService;

    @Override
    public AttVmsDeviceSelectItem getVmsDeviceByDeviceId(String deviceId) {
        // A missing hook and an unknown channel id both end in null, so callers cannot tell the
        // two cases apart.
        Att4VmsDeviceSelectItem channel = attGetVmsDeviceService == null ? null : attGetVmsDeviceService.getVmsDeviceByChannelId(deviceId);
        return channel == null ? null : ModelUtil.copyProperties(channel, new AttVmsDeviceSelectItem());
    }

    @Override
    public List<AttVmsDeviceSelectItem> getVmsDeviceByDeviceIds(Collection<String> deviceIds) {
        // Without the hook this returns a fresh empty list, never null.
        return attGetVmsDeviceService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(attGetVmsDeviceService.getVmsDeviceByChannelIds(deviceIds), AttVmsDeviceSelectItem.class);
    }

    @Override
    public Pager getSelectVmsDevicePager(AttVmsDeviceSelectItem condition, int pageNo, int pageSize) {
        if (attGetVmsDeviceService == null) {
            // Without the hook the pager keeps the requested page number and size but carries no
            // rows.
            return new Pager(pageNo, pageSize);
        }
        // The condition is copied into the hook's own item type before querying.
        Pager pager = attGetVmsDeviceService.getVmsDeviceSelectItemList(ModelUtil.copyProperties(condition, new Att4VmsDeviceSelectItem()), pageNo, pageSize);
        // Only the rows are swapped for converted copies, so the hook's paging figures stay on the
        // returned pager.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttVmsDeviceSelectItem.class));
        return pager;
    }
}
