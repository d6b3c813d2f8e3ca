package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcGetVideoRtspPlayService;

/**
 * A channel's live and recorded video: the channel and its device as the platform keeps them; the
 * stream's address is given by the device or the video server, which are outside, so it stays empty.
 */
@Service
public class EsdcGetVideoRtspPlayServiceImpl implements EsdcGetVideoRtspPlayService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService esdcDeviceService;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem getVideoPlayRtsp(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem video = new com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem();
        Object data = esdcDeviceService.getById(arg0).getData();
        if (data instanceof com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = (com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem) data;
            video.setCameraName(channel.getName());
            video.setParentDeviceId(channel.getDeviceId());
            video.setChannelCode(channel.getVideoNo() == null ? null : String.valueOf(channel.getVideoNo()));
            video.setType(channel.getVendor());
        }
        return video;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem getVideoRePlayRtsp(com.quanetia.zkbiosecurity.esdc.vo.EsdcRtspPlayBackItem arg0) {
        return getVideoPlayRtsp(arg0.getChannelId());
    }
}
