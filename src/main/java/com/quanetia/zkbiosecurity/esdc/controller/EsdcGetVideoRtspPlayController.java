/*
 * Serves the remote interface for live and playback video RTSP addresses. Each method passes its
 * input to EsdcGetVideoRtspPlayService and wraps the returned EsdcVideoRtspItem as the data of a
 * new ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcGetVideoRtspPlayRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcGetVideoRtspPlayService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRtspPlayBackItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 功能描述: 获取实时视频RTSP地址或历史视频RTSP地址
 */
@Controller
public class EsdcGetVideoRtspPlayController implements EsdcGetVideoRtspPlayRemote{
    @Autowired
    private EsdcGetVideoRtspPlayService esdcGetVideoRtspPlayService;

    @Override
    public ZKResultMsg getVideoPlayRtsp(String channel) {
        ZKResultMsg msg = new ZKResultMsg();
        EsdcVideoRtspItem videoPlayRtsp = esdcGetVideoRtspPlayService.getVideoPlayRtsp(channel);
        msg.setData(videoPlayRtsp);
        return msg;
    }

    /**
     * The playback lookup takes the item describing the recording to replay, and whatever the
     * service returns, including null, becomes the message data.
     */
    @Override
    public ZKResultMsg getVideoRePlayRtsp(EsdcRtspPlayBackItem esdcRtspPlayBackItem) {
        ZKResultMsg msg = new ZKResultMsg();
        EsdcVideoRtspItem videoPlayRtsp = esdcGetVideoRtspPlayService.getVideoRePlayRtsp(esdcRtspPlayBackItem);
        msg.setData(videoPlayRtsp);
        return msg;
    }
}
