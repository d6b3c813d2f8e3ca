package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.psg.service.Psg4VidChannelService;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;
import com.quanetia.zkbiosecurity.psg.service.PsgGetVidChannelService;
import com.quanetia.zkbiosecurity.psg.vo.Psg4VidChannelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgBindOrUnBindItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgChannelSelectItem;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video channels bound to the gates' readers and auxiliary inputs. The channels and their bindings belong to
 * the video module, reached through its hooks; without it there are none to list or bind.
 */
@Service
@Transactional
public class PsgChannelServiceImpl implements PsgChannelService {

    @Autowired(required = false)
    private Psg4VidChannelService psg4VidChannelService;

    @Autowired(required = false)
    private PsgGetVidChannelService psgGetVidChannelService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        return psg4VidChannelService == null ? new ZKResultMsg(false) : psg4VidChannelService.isExistVidChannel();
    }

    /** the channels bound to the entities (devIds) of the kind (areaIds: its class name, as the callers give it) */
    @Override
    public String getBindChannelIds(Collection<String> devIds, String areaIds) {
        return psg4VidChannelService == null ? "" : psg4VidChannelService.getBindChannelIds(devIds, areaIds);
    }

    /** binds the entity (type: its id) of the kind (channelIds: its class name) to the channels (devIds), as the callers give them */
    @Override
    public ZKResultMsg bindOrUnbindChannel(String devIds, String channelIds, String type) {
        return psg4VidChannelService == null ? ZKResultMsg.failMsg() : psg4VidChannelService.bindOrUnbindChannel(type, devIds, channelIds);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgChannelSelectItem item, int pageIndex, int pageSize) {
        Pager pager = psgGetVidChannelService == null ? new Pager(pageIndex, pageSize)
            : psgGetVidChannelService.loadPagerByAuthFilter(authFilter, ModelUtil.copyProperties(item, new Psg4VidChannelItem()), pageIndex, pageSize);
        pager.setData(psgGetVidChannelService == null ? new ArrayList<>() : ModelUtil.copyListPropertiesWithIgnore(pager.getData(), PsgChannelSelectItem.class));
        return pager;
    }

    @Override
    public ZKResultMsg getBindChannelNamesByReaderId(String readerIds) {
        return new ZKResultMsg("");
    }

    @Override
    public ZKResultMsg psgBindOrUnbindChannel(PsgBindOrUnBindItem item) {
        return ZKResultMsg.failMsg();
    }
}
