package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgBindOrUnBindItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgChannelSelectItem;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video channels bound to the gates' readers. The video module is not joined: there is no channel to bind.
 */
@Service
@Transactional
public class PsgChannelServiceImpl implements PsgChannelService {

    @Override
    public ZKResultMsg isExistVidChannel() {
        return new ZKResultMsg(false);
    }

    @Override
    public String getBindChannelIds(Collection<String> devIds, String areaIds) {
        return "";
    }

    @Override
    public ZKResultMsg bindOrUnbindChannel(String devIds, String channelIds, String type) {
        return ZKResultMsg.failMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgChannelSelectItem item, int pageIndex, int pageSize) {
        Pager pager = new Pager();
        pager.setPage(pageIndex);
        pager.setSize(pageSize);
        pager.setData(new ArrayList<>());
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
