package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcGetVideoRtspPlayService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRtspPlayBackItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem;

/**
 * A channel's live and recorded video: the channel and its device as the platform keeps them; the
 * stream's address is given by the device or the video server, which are outside, so it stays empty.
 */
@Service
public class EsdcGetVideoRtspPlayServiceImpl implements EsdcGetVideoRtspPlayService {
    @Autowired
    private EsdcDeviceService esdcDeviceService;

    @Override
    public EsdcVideoRtspItem getVideoPlayRtsp(String id) {
        EsdcVideoRtspItem video = new EsdcVideoRtspItem();
        Object data = esdcDeviceService.getById(id).getData();
        if (data instanceof EsdcChannelItem) {
            EsdcChannelItem channel = (EsdcChannelItem) data;
            video.setCameraName(channel.getName());
            video.setParentDeviceId(channel.getDeviceId());
            video.setChannelCode(channel.getVideoNo() == null ? null : String.valueOf(channel.getVideoNo()));
            video.setType(channel.getVendor());
        }
        return video;
    }

    @Override
    public EsdcVideoRtspItem getVideoRePlayRtsp(EsdcRtspPlayBackItem esdcRtspPlayBackItem) {
        return getVideoPlayRtsp(esdcRtspPlayBackItem.getChannelId());
    }
}
