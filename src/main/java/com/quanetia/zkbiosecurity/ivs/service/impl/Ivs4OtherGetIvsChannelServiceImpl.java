/*
 * Gives other modules a page of camera channels found by name, built from the channel service's
 * page with the channel rows turned into face-channel items.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.service.Ivs4OtherGetIvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceChannelItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The cameras of intelligent video for the other modules (the AI assistant's choice of cameras):
 * a page of the channels with their camera and address, filtered by the channel's name.
 */
@Service
public class Ivs4OtherGetIvsChannelServiceImpl implements Ivs4OtherGetIvsChannelService {

    @Autowired
    private IvsChannelService ivsChannelService;

    @Override
    @SuppressWarnings("unchecked")
    public Pager getChannelItemList(IvsFaceChannelItem condition, int page, int size) {
        IvsChannelItem query = new IvsChannelItem();
        // Only the name is taken from the condition; its other fields do not filter the page.
        query.setName(condition.getName());
        Pager pager = ivsChannelService.getItemsByPage(query, page, size);
        // Each field is set by hand, and the device fields come from the channel's device id,
        // camera name, address and parent device id; the pager's totals stay as the service set
        // them.
        pager.setData(((List<IvsChannelItem>)pager.getData()).stream().map(channel -> new IvsFaceChannelItem()
            .setId(channel.getId()).setName(channel.getName()).setChannelCode(channel.getChannelCode())
            .setCameraCode(channel.getCameraCode()).setChannelNo(channel.getChannelNo()).setDomainCode(channel.getDomainCode())
            .setDeviceId(channel.getDevId()).setDeviceName(channel.getCameraName()).setDeviceIp(channel.getIp())
            .setParentDeviceId(channel.getVidParentDeviceId())).collect(Collectors.toList()));
        return pager;
    }
}
