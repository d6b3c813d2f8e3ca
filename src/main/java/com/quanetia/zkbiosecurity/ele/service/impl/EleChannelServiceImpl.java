/*
 * Forwards the lift devices' video channel calls to the video module's services, which are
 * optional beans. Each method checks its service for null and, when the service is absent, answers
 * with a failure message, an empty string or an empty pager instead of calling it. Only the paged
 * query converts data: the lift search item is copied into the video item, and the video rows are
 * copied back into lift selection rows.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.Ele4VidChannelService;
import com.quanetia.zkbiosecurity.ele.service.EleChannelService;
import com.quanetia.zkbiosecurity.ele.service.EleGetVidChannelService;
import com.quanetia.zkbiosecurity.ele.vo.Ele4VidChannelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleChannelSelectItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video channels bound to the lift devices.
 */
@Service
@Transactional
public class EleChannelServiceImpl implements EleChannelService {

    /** the video module's channels; absent until the video module joins */
    @Autowired(required = false)
    private Ele4VidChannelService ele4VidChannelService;

    /**
     * Optional like the channel service above; only the paged channel query uses it.
     */
    @Autowired(required = false)
    private EleGetVidChannelService eleGetVidChannelService;

    @Override
    public ZKResultMsg isExistVidChannel() {
        return ele4VidChannelService == null ? ZKResultMsg.failMsg() : ele4VidChannelService.isExistVidChannel();
    }

    @Override
    public String getBindChannelIds(List<String> vidChannelIds, String devId) {
        // An empty string stands for no bound channels when the video module is absent.
        return ele4VidChannelService == null ? "" : ele4VidChannelService.getBindChannelIds(vidChannelIds, devId);
    }

    @Override
    /** binds the entity (str: its id) of the kind (devId: its class name) to the channels (JsonStr: their ids) */
    public ZKResultMsg bindOrUnbindChannel(String JsonStr, String devId, String str) {
        // The arguments are passed on in a different order: str first, then JsonStr, then devId.
        return ele4VidChannelService == null ? ZKResultMsg.failMsg() : ele4VidChannelService.bindOrUnbindChannel(str, JsonStr, devId);
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleChannelSelectItem eleChannelSelectItem, int pageIndex, int pageSize) {
        if (eleGetVidChannelService == null) {
            // The empty pager keeps the page index and size the caller asked for.
            return new Pager(pageIndex, pageSize);
        }
        Pager pager = eleGetVidChannelService.loadPagerByAuthFilter(authFilter, ModelUtil.copyProperties(eleChannelSelectItem, new Ele4VidChannelItem()),
            pageIndex, pageSize);
        // The rows are copied into EleChannelSelectItem, so callers get the lift's own item type
        // rather than the video module's.
        pager.setData(ModelUtil.copyListPropertiesWithIgnore(pager.getData(), EleChannelSelectItem.class));
        return pager;
    }
}
