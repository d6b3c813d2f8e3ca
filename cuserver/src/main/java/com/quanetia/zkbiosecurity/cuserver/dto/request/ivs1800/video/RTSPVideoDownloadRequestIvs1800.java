/*
 * Describes a video download stream request for one camera. The constructor seeds mediaURLParam
 * with the same six settings as the live-view request, plus a serviceType of 3.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.alibaba.fastjson.JSONObject;

public class RTSPVideoDownloadRequestIvs1800{

    /**
     * 摄像机编码
     */
    private String cameraCode;

    /**
     * 流媒体URL信息
     */
    private JSONObject mediaURLParam = new JSONObject();

    public RTSPVideoDownloadRequestIvs1800() {
        mediaURLParam.put("broadCastType" ,  0);
        mediaURLParam.put("packProtocolType" ,  1);
        mediaURLParam.put("protocolType" ,  2);
        mediaURLParam.put("streamType" ,  1);
        mediaURLParam.put("transMode" ,  0);
        mediaURLParam.put("clientType" , 0);
        // This entry is the only one beyond the live-view defaults; the playback request puts 4
        // under the same key.
        mediaURLParam.put("serviceType" , 3);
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
     * Setting a new map drops all seven defaults, serviceType included, so the caller must re-add
     * them.
     */
    public void setMediaURLParam(JSONObject mediaURLParam) {
        this.mediaURLParam = mediaURLParam;
    }
}
