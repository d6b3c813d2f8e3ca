/*
 * Lets the visitor module reach the video channels through VisGetVidChannelService by passing each
 * call on to VidChannelService. Only getItemsByIds changes its result, copying each channel into a
 * VisGetVidChannelItem so the caller gets the visitor module's own type.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vis.service.VisGetVidChannelService;
import com.quanetia.zkbiosecurity.vis.vo.VisGetVidChannelItem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' hook: the cameras (channels) that an entry place takes its photos from, and their
 * captures.
 */
@Service
public class VidVisGetVidChannelServiceImpl implements VisGetVidChannelService {

    @Autowired
    private VidChannelService vidChannelService;

    @Override
    public List<SelectItem> getChannelList() {
        return vidChannelService.getChannelList();
    }

    @Override
    public Map<String, Object> getVidCapture(Map<String, Object> params) {
        // The parameter map is passed on unchanged, and the capture result map comes back as
        // VidChannelService returns it.
        return vidChannelService.capture(params);
    }

    @Override
    public List<VisGetVidChannelItem> getItemsByIds(List<String> ids) {
        return ModelUtil.copyListProperties(vidChannelService.getItemsByIds(ids), VisGetVidChannelItem.class);
    }
}
