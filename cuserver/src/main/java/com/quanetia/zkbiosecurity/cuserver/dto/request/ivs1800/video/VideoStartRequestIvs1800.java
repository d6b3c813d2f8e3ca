/*
 * Builds a request to start recording on a camera through its record plan. The constructor fixes
 * the plan settings, and setCameraCodeList wraps one camera code in the nested
 * {"cameraCode":[code]} shape. cameraNum defaults to 1, matching that single code.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class VideoStartRequestIvs1800 {

    /**
     * 摄像机个数
     */
    private int  cameraNum = 1;

    /**
     * 要修改录像计划的视频源编码
     */
    private JSONObject cameraCodeList = new JSONObject();

    /**
     * 录像计划详情
     */
    private JSONObject recordPlan = new JSONObject();

    /**
     * Seeds every instance with fixed plan values; planInfoNum is 0 alongside a null planInfoList.
     */
    public VideoStartRequestIvs1800() {
        recordPlan.put("recordMethod", 0);
        recordPlan.put("enableRecordPlan", 1);
        recordPlan.put("recordPlanType", 2);
        recordPlan.put("planInfoNum", 0);
        recordPlan.put("planInfoList", null);
    }

    /**
     * Each call replaces the cameraCode array with a new one-element array, so calling with "A"
     * then "B" leaves only ["B"]; cameraNum is not changed.
     */
    public void setCameraCodeList(String  code){
        JSONArray cameraCode =  new JSONArray();
        cameraCode.add(code);
        cameraCodeList.put("cameraCode", cameraCode);
    }


    public int getCameraNum() {
        return cameraNum;
    }

    public JSONObject getCameraCodeList() {
        return cameraCodeList;
    }

    public JSONObject getRecordPlan() {
        return recordPlan;
    }


    /**
     * Independent of the code list: setting 2 here does not add a second code.
     */
    public void setCameraNum(int cameraNum) {
        this.cameraNum = cameraNum;
    }


    public void setRecordPlan(JSONObject recordPlan) {
        this.recordPlan = recordPlan;
    }
}
