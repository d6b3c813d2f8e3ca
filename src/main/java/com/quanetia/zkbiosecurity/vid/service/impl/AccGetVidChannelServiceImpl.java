/*
 * Hands the access module's camera-picker query to the video channel service. The access-side
 * condition is copied into a VidChannelSelectItem, since that is the item type the video service
 * filters by.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccGetVidChannelService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VidChannelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Access control's hook: the cameras (channels) of the user's areas, to bind to its doors and
 * maps.
 */
@Service
public class AccGetVidChannelServiceImpl implements AccGetVidChannelService {

    @Autowired
    private VidChannelService vidChannelService;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, Acc4VidChannelItem acc4VidChannelItem, int pageCount, int pageSize) {
        // authFilter passes through unchanged, and pageCount goes into the page-number position.
        // The Pager comes straight back from the video service.
        return vidChannelService.loadPagerByAuthFilter(authFilter, ModelUtil.copyProperties(acc4VidChannelItem, new VidChannelSelectItem()), pageCount, pageSize);
    }
}
