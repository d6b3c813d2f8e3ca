/*
 * Carries the RTSP stream entries for live viewing as fastjson objects. The list starts empty
 * rather than null, unlike the playback and download responses, so callers can add to it without
 * setting it first.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RTSPRealPlayRespond {
    /**
     * 视频组件播放RTSP流列表
     */
    List<JSONObject> rtspUrls = new ArrayList<>();

    public List<JSONObject> getRtspUrls() {
        return rtspUrls;
    }

    public void setRtspUrls(List<JSONObject> rtspUrls) {
        this.rtspUrls = rtspUrls;
    }

}
