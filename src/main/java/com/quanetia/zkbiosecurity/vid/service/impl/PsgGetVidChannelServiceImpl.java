/*
 * Hands the passage module's camera-picker query to the video channel service. The passage-side
 * condition is copied into a VidChannelSelectItem, since that is the item type the video service
 * filters by.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgGetVidChannelService;
import com.quanetia.zkbiosecurity.psg.vo.Psg4VidChannelItem;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The passage's hook: the cameras (channels) of the user's areas, to bind to its readers and auxiliary inputs.
 */
@Service
public class PsgGetVidChannelServiceImpl implements PsgGetVidChannelService {

    @Autowired
    private VidChannelService vidChannelService;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, Psg4VidChannelItem condition, int pageNo, int pageSize) {
        // The session id is passed where the video service takes its auth filter, and pageNo and
        // pageSize pass through unchanged.
        return vidChannelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyProperties(condition, new VidChannelSelectItem()), pageNo, pageSize);
    }
}
