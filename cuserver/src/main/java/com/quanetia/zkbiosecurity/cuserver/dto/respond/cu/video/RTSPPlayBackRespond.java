/*
 * Holds the RTSP stream entries, as fastjson objects, for a playback request; the list stays null
 * until setRtspUrls is called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class RTSPPlayBackRespond {
    List<JSONObject> rtspUrls;

    public List<JSONObject> getRtspUrls() {
        return rtspUrls;
    }

    public void setRtspUrls(List<JSONObject> rtspUrls) {
        this.rtspUrls = rtspUrls;
    }
}
