package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcRtspPlayBackItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem;

/**
 * Live play takes only an id. Playback takes an EsdcRtspPlayBackItem. Both return an
 * EsdcVideoRtspItem.
 */
public interface EsdcGetVideoRtspPlayService {

    /**
     * 返回视频播放的rtsp地址
     *
     * @param id id
     * @return Video
     */
    EsdcVideoRtspItem getVideoPlayRtsp(String id);


    /**
     * 返回视频回放的rtsp地址
     *
     * @param esdcRtspPlayBackItem
     * @return Video
     */
    EsdcVideoRtspItem getVideoRePlayRtsp(EsdcRtspPlayBackItem esdcRtspPlayBackItem);

}
