/*
 * Describes a live-view stream request for one camera, pairing the camera code with a
 * mediaURLParam map preloaded with six fixed settings.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.alibaba.fastjson.JSONObject;

public class RTSPRealPlayRequestIvs1800{

    /**
     * 摄像机编码
     */
    private String cameraCode;

    /**
     * 流媒体URL信息
     */
    private JSONObject mediaURLParam = new JSONObject();

    /**
     * Unlike the playback and download requests, no serviceType key is put here, so the map holds
     * only these six entries unless a caller adds one through getMediaURLParam.
     */
    public RTSPRealPlayRequestIvs1800() {
        mediaURLParam.put("broadCastType" ,  0);
        mediaURLParam.put("packProtocolType" ,  1);
        mediaURLParam.put("protocolType" ,  2);
        mediaURLParam.put("streamType" ,  1);
        mediaURLParam.put("transMode" ,  0);
        mediaURLParam.put("clientType" , 0);
    }


    public String getCameraCode() {
        return cameraCode;
    }

    public JSONObject getMediaURLParam() {
        return mediaURLParam;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    /**
     * A replacement map drops all six constructor defaults.
     */
    public void setMediaURLParam(JSONObject mediaURLParam) {
        this.mediaURLParam = mediaURLParam;
    }
}
