/*
 * Prepares a playback stream request for one camera. The constructor fills mediaURLParam with
 * fixed integer settings, leaving the caller to set only cameraCode.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.alibaba.fastjson.JSONObject;

public class RTSPPlayBackRequestIvs1800 {

    private JSONObject mediaURLParam = new JSONObject();

    private String cameraCode;

    public RTSPPlayBackRequestIvs1800() {
        // Every new instance gets these seven values. Compared with the real-play request, it also
        // sets serviceType to 4. The map is handed out by reference through the getter, so callers
        // can change any key before sending.
        mediaURLParam.put("broadCastType" ,  0);
        mediaURLParam.put("clientType" ,  0);
        mediaURLParam.put("packProtocolType" ,  1);
        mediaURLParam.put("protocolType" ,  2);
        mediaURLParam.put("serviceType" ,  4);
        mediaURLParam.put("streamType" ,  1);
        mediaURLParam.put("transMode" ,  0);

    }

    public JSONObject getMediaURLParam() {
        return mediaURLParam;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    /**
     * Replacing the map discards all the constructor defaults, so the new map must supply every
     * key itself.
     */
    public void setMediaURLParam(JSONObject mediaURLParam) {
        this.mediaURLParam = mediaURLParam;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }
}
