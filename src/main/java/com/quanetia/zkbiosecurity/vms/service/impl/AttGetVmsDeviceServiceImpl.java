/*
 * Each method queries VmsChannelDao with a condition item that SQLUtil turns into SQL. It then
 * copies each channel's id, device id, serial, alias, channel number and name, and host into an
 * Att4VmsDeviceSelectItem. The single lookup goes through the batch lookup. The paged picker keeps
 * the pager's paging figures and swaps in the converted rows.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetVmsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4VmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsChannelDao;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Attendance's hook: the channels of the video devices, chosen as attendance points.
 */
@Service
public class AttGetVmsDeviceServiceImpl implements AttGetVmsDeviceService {

    @Autowired
    private VmsChannelDao vmsChannelDao;

    @Override
    public Att4VmsDeviceSelectItem getVmsDeviceByChannelId(String channelId) {
        // A null id makes List.of throw NullPointerException, and an id that matches no channel
        // gives null.
        List<Att4VmsDeviceSelectItem> items = getVmsDeviceByChannelIds(List.of(channelId));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<Att4VmsDeviceSelectItem> getVmsDeviceByChannelIds(Collection<String> channelIds) {
        // An empty collection returns a new empty list without querying.
        if (channelIds.isEmpty()) {
            return new ArrayList<>();
        }
        VmsChannelItem condition = new VmsChannelItem();
        // The ids are joined with commas into the inId filter, e.g. [a, b] becomes "a,b".
        condition.setInId(String.join(",", channelIds));
        // Rows keep the order the generated query returns. Unlike the paged picker, this leaves
        // type and selectId unset and fills authAreaId.
        return vmsChannelDao.getItemsBySql(VmsChannelItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .map(c -> new Att4VmsDeviceSelectItem().setId(c.getId()).setDeviceId(c.getDeviceId()).setDeviceSn(c.getDevSn()).setDeviceName(c.getAlias())
                .setChannelNo(c.getChannelNo()).setChannelName(c.getName()).setIpAddress(c.getHost()).setAuthAreaId(c.getAreaId()))
            .collect(Collectors.toList());
    }

    @Override
    public Pager getVmsDeviceSelectItemList(Att4VmsDeviceSelectItem search, int page, int splitSize) {
        // Channels already picked in the dialog (selectId) are left out of the page.
        VmsChannelSelectItem condition = new VmsChannelSelectItem().setNotInId(search.getSelectId());
        Pager pager = vmsChannelDao.getItemsBySql(VmsChannelSelectItem.class, SQLUtil.getSqlByItem(condition), page, splitSize);
        List<Att4VmsDeviceSelectItem> rows = new ArrayList<>();
        for (Object row : pager.getData()) {
            VmsChannelSelectItem c = (VmsChannelSelectItem) row;
            // type and selectId are copied from the search, so each row carries the dialog state
            // back.
            rows.add(new Att4VmsDeviceSelectItem().setId(c.getId()).setDeviceId(c.getDeviceId()).setDeviceSn(c.getSn()).setDeviceName(c.getAlias())
                .setChannelNo(c.getChannelNo()).setChannelName(c.getName()).setIpAddress(c.getHost()).setType(search.getType()).setSelectId(search.getSelectId()));
        }
        // Only the rows are replaced; the paging figures from the query stay as they were.
        pager.setData(rows);
        return pager;
    }
}
