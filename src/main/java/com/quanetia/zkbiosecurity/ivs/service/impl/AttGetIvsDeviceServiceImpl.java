/*
 * Answers attendance's lookups of video devices by reading the local edge-device table and paging
 * through the channel service. The lookups by id, by id list and by name all go through
 * IvsChannelService.getItemsByPage, and selectItem converts each channel; the single-id lookup
 * reuses the list lookup.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetIvsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsParentDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video answers attendance's choice of its cameras (attendance points): the video
 * servers and their channels with their camera and address.
 */
@Service
public class AttGetIvsDeviceServiceImpl implements AttGetIvsDeviceService {

    @Autowired
    private IvsChannelService ivsChannelService;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Override
    public List<Att4IvsParentDeviceItem> getDeviceTree(String sessionId) {
        // Every edge device row is returned, each copied into a parent-device item by matching
        // property names.
        return ivsEdgeDeviceDao.findAll().stream().map(server -> ModelUtil.copyProperties(server, new Att4IvsParentDeviceItem()))
            .collect(Collectors.toList());
    }

    @Override
    public Att4IvsChannelSelectItem getIvsChannelById(String channelId) {
        // A blank id gives an empty list and so null; otherwise the list lookup runs for that one
        // id and its first match is returned, or null when nothing matches.
        List<Att4IvsChannelSelectItem> channels = StringUtils.isBlank(channelId) ? List.of() : getIvsChannelByIds(List.of(channelId));
        return channels.isEmpty() ? null : channels.get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Att4IvsChannelSelectItem> getIvsChannelByIds(Collection<String> channelIds) {
        // Returns an immutable empty list at once for null or empty input, so the channel service
        // is not queried.
        if (channelIds == null || channelIds.isEmpty()) {
            return List.of();
        }
        IvsChannelItem query = new IvsChannelItem();
        // The ids are joined by commas into the inId filter, and page 0 is asked with a size equal
        // to the number of ids so every match fits on one page, e.g. ids a, b and c give inId
        // "a,b,c", page 0 and size 3.
        query.setInId(String.join(",", channelIds));
        return ((List<IvsChannelItem>)ivsChannelService.getItemsByPage(query, 0, channelIds.size()).getData()).stream()
            .map(this::selectItem).collect(Collectors.toList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getIvsChannelSelectItemList(Att4IvsChannelSelectItem condition, int page, int size) {
        IvsChannelItem query = new IvsChannelItem();
        query.setName(condition.getName());
        Pager pager = ivsChannelService.getItemsByPage(query, page, size);
        // Only the page's rows are swapped for select items; the pager's totals and paging values
        // stay as the channel service set them.
        pager.setData(((List<IvsChannelItem>)pager.getData()).stream().map(this::selectItem).collect(Collectors.toList()));
        return pager;
    }

    private Att4IvsChannelSelectItem selectItem(IvsChannelItem channel) {
        // Matching properties are copied first, then the device fields are set from the channel's
        // device id, camera name, address and parent device id, so these four always come from the
        // channel whatever the copy did.
        return ModelUtil.copyProperties(channel, new Att4IvsChannelSelectItem()).setDeviceId(channel.getDevId()).setDeviceName(channel.getCameraName())
            .setDeviceIp(channel.getIp()).setParentDeviceId(channel.getVidParentDeviceId());
    }
}
