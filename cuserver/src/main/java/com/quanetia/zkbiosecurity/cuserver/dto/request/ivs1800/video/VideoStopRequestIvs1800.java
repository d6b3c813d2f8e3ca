/*
 * Builds a request to stop manual recording on one camera. It holds the camera count of 1, record
 * method 0, and the camera code wrapped as {"cameraCode":[code]}.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class VideoStopRequestIvs1800 {

    /**
     * 摄像机个数
     */
    private int  cameraNum = 1;

    /**
     * 录像方式 0-手动录像
     */
    private int  recordMethod = 0;
    /**
     * 要修改录像计划的视频源编码
     */
    private JSONObject cameraCodeList = new JSONObject();


    /**
     * Replaces any earlier array on each call, so only the last code given is kept. The map itself
     * has no setter; it can only be filled through this single-code method.
     */
    public void setCameraCodeList(String  code){
        JSONArray cameraCode =  new JSONArray();
        cameraCode.add(code);
        cameraCodeList.put("cameraCode", cameraCode);
    }


    public int getCameraNum() {
        return cameraNum;
    }

    public int getRecordMethod() {
        return recordMethod;
    }

    public JSONObject getCameraCodeList() {
        return cameraCodeList;
    }

    public void setCameraNum(int cameraNum) {
        this.cameraNum = cameraNum;
    }

    public void setRecordMethod(int recordMethod) {
        this.recordMethod = recordMethod;
    }
}
