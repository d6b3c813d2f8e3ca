/*
 * Returns voice stream details as a list of fastjson entries, a single RTSP URL string, or both,
 * plus a type code. Nothing here requires one form over the other, and both start null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class RTSPVoiceRespond {
    List<JSONObject> rtspUrls;
    private String rtspUrl;
    /**
     * Defaults to 1, so a response built without a setType call still carries a type value.
     */
    private Integer type=1;

    public List<JSONObject> getRtspUrls() {
        return rtspUrls;
    }

    public String getRtspUrl() {
        return rtspUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setRtspUrls(List<JSONObject> rtspUrls) {
        this.rtspUrls = rtspUrls;
    }

    public void setRtspUrl(String rtspUrl) {
        this.rtspUrl = rtspUrl;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
