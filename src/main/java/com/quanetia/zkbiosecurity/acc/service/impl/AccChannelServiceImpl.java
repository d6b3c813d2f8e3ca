/*
 * Passes requests about video channels on to the video module's services, which are optional beans
 * and may be absent. Each method first checks that its service is present. When it is absent, the
 * method returns a fixed answer instead: false, an empty id string, a failure message or an empty
 * page.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4VidChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccGetVidChannelService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidChannelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccChannelSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The video channels bound to the doors, readers and auxiliary points. The channels and their
 * bindings belong to the video module, reached through its hooks; without it there are none to
 * list or bind.
 */
@Service
public class AccChannelServiceImpl implements AccChannelService {

    @Autowired(required = false)
    private Acc4VidChannelService acc4VidChannelService;
    @Autowired(required = false)
    private AccGetVidChannelService accGetVidChannelService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        // Without the video module this answers false.
        return acc4VidChannelService != null ? acc4VidChannelService.isExistVidChannel() : new ZKResultMsg(false);
    }

    @Override
    public String getBindChannelIds(Collection<String> ids, String channelType) {
        return acc4VidChannelService != null ? acc4VidChannelService.getBindChannelIds(ids, channelType) : "";
    }

    @Override
    public ZKResultMsg bindOrUnbindChannel(String channelIds, String entityName, String entityId) {
        // The arguments reach the video service in a different order, with the entity id first.
        return acc4VidChannelService != null ? acc4VidChannelService.bindOrUnbindChannel(entityId, channelIds, entityName)
            : ZKResultMsg.failMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccChannelSelectItem item, int pageNo, int pageSize) {
        // Without the service, an empty pager for the requested page and size is returned.
        if (accGetVidChannelService == null) {
            Pager pager = new Pager(pageNo, pageSize);
            pager.setData(new ArrayList<>());
            return pager;
        }
        // The select item is copied into the video module's item type for the query, and the rows
        // of the page are copied back into select items.
        Pager pager = accGetVidChannelService.loadPagerByAuthFilter(authFilter, ModelUtil.copyProperties(item, new Acc4VidChannelItem()),
            pageNo, pageSize);
        pager.setData(ModelUtil.copyListPropertiesWithIgnore(pager.getData(), AccChannelSelectItem.class));
        return pager;
    }
}
