/*
 * Reads intelligent video channels and the device tree through one optional hook. Every method
 * tests the hook for null before calling it. The single lookup, the pager and the tree turn an
 * absent hook and a null hook result into the same answer: null, an empty pager, or an empty list.
 * The batch lookup passes its result, null when the hook is absent, straight to
 * copyListProperties. Channel items are copied into AttIvsDeviceSelectItem on the way out, and the
 * pager's filter is copied into a channel item on the way in.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetIvsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttIvsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsParentDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttIvsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The intelligent video channels that can be attendance points, from that module's hook; without it
 * in the program (or where the hook gives nothing) there is none.
 */
@Service
public class AttIvsDeviceServiceImpl implements AttIvsDeviceService {

    /**
     * Optional bean; without it no channel is found.
     */
    @Autowired(required = false)
    private AttGetIvsDeviceService attGetIvsDeviceService;

    @Override
    public AttIvsDeviceSelectItem getIvsDeviceByDeviceId(String deviceId) {
        Att4IvsChannelSelectItem channel = attGetIvsDeviceService == null ? null : attGetIvsDeviceService.getIvsChannelById(deviceId);
        return channel == null ? null : ModelUtil.copyProperties(channel, new AttIvsDeviceSelectItem());
    }

    @Override
    public List<AttIvsDeviceSelectItem> getIvsDeviceByDeviceIds(Collection<String> deviceIds) {
        // Without the hook, channels stays null and reaches copyListProperties just as a null hook
        // result would.
        List<Att4IvsChannelSelectItem> channels = attGetIvsDeviceService == null ? null : attGetIvsDeviceService.getIvsChannelByIds(deviceIds);
        return ModelUtil.copyListProperties(channels, AttIvsDeviceSelectItem.class);
    }

    @Override
    public Pager getSelectIvsDevicePager(AttIvsDeviceSelectItem selectItem, int pageNo, int pageSize) {
        Pager pager = attGetIvsDeviceService == null ? null
            : attGetIvsDeviceService.getIvsChannelSelectItemList(ModelUtil.copyProperties(selectItem, new Att4IvsChannelSelectItem()), pageNo, pageSize);
        // This one test covers both a missing hook and a hook that returns no pager, answering
        // with an empty pager of the requested page and size.
        if (pager == null) {
            return new Pager(pageNo, pageSize);
        }
        // Rows are converted in place, so the caller gets the hook's pager object with attendance
        // items as data.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttIvsDeviceSelectItem.class));
        return pager;
    }

    @Override
    public List<Att4IvsParentDeviceItem> getDeviceTree(String sessionId) {
        List<Att4IvsParentDeviceItem> tree = attGetIvsDeviceService == null ? null : attGetIvsDeviceService.getDeviceTree(sessionId);
        // A null tree becomes a new empty ArrayList, so callers never receive null.
        return Objects.requireNonNullElseGet(tree, ArrayList::new);
    }
}
