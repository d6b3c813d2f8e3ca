/*
 * Declares the Spring MVC mappings that return RTSP live and playback information for video.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRtspPlayBackItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping({"/esdcGetVideoRtspPlay.do"})
public interface EsdcGetVideoRtspPlayRemote {
    @RequestMapping(params = {"getVideoPlayRtsp"})
    @ResponseBody
    ZKResultMsg getVideoPlayRtsp(String id);

    // The playback request is bound from request parameters into an item object, while live play
    // takes only an optional id.
    @RequestMapping(params = {"getVideoRePlayRtsp"})
    @ResponseBody
    ZKResultMsg getVideoRePlayRtsp(EsdcRtspPlayBackItem EsdcRtspPlayBac);
}
