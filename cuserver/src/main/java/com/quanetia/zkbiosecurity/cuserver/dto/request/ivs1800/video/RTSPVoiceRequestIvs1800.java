/*
 * Describes a voice stream request for one camera. It shares the six fixed media settings of the
 * other stream requests but takes serviceType from its constructor, so each instance is built with
 * the service value the caller needs.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.alibaba.fastjson.JSONObject;

public class RTSPVoiceRequestIvs1800{

    /**
     * 摄像机编码
     */
    private String cameraCode;

    /**
     * 流媒体URL信息
     */
    private JSONObject mediaURLParam = new JSONObject();

    /**
     * This is the only constructor, so serviceType must be chosen at creation. Whatever int is
     * passed, for example 5, is stored as is with no check.
     */
    public RTSPVoiceRequestIvs1800(int serviceType) {
        mediaURLParam.put("broadCastType" ,  0);
        mediaURLParam.put("packProtocolType" ,  1);
        mediaURLParam.put("protocolType" ,  2);
        mediaURLParam.put("streamType" ,  1);
        mediaURLParam.put("transMode" ,  0);
        mediaURLParam.put("clientType" , 0);
        mediaURLParam.put("serviceType" , serviceType);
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

    public void setMediaURLParam(JSONObject mediaURLParam) {
        this.mediaURLParam = mediaURLParam;
    }
}
