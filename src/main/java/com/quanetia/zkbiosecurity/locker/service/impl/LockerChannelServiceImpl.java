package com.quanetia.zkbiosecurity.locker.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.service.LockerChannelService;
import com.quanetia.zkbiosecurity.locker.vo.LockerChannelSelectItem;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.stereotype.Service;

/**
 * The video channels bound to the locker devices. The channels belong to the video module, which is
 * not in this platform: there are none to list or bind.
 */
@Service
public class LockerChannelServiceImpl implements LockerChannelService {

    @Override
    public ZKResultMsg isExistVidChannel() {
        return new ZKResultMsg(false);
    }

    @Override
    public String getBindChannelIds(Collection<String> devIds, String entityName) {
        return "";
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, LockerChannelSelectItem item, int page, int size) {
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public ZKResultMsg bindOrUnbindChannel(String channelIds, String entityName, String entityId) {
        return ZKResultMsg.failMsg();
    }
}
