/*
 * Carries vehicle-detection settings for one channel as flat nullable fields, plus a detection
 * area and a list of lanes, each lane given by a start and an end OsdLocation. Every field is a
 * wrapper or reference type, so an unset field is null. When Jackson writes the object, the
 * class-level NON_NULL rule drops those nulls, so the output holds only the fields that were set.
 * fastjson, which also skips nulls by default, is the library that reads the @JSONField names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.AreaList;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SdcVehicleDetectRequest {
    private Integer humanEnable;
    private AreaList areaList;
    private String plateLocalZH;
    private Integer algMode;
    private Integer exposureEnable;
    private Integer sendPanorama;
    private Integer enhanceMeter;
    private Integer enable;
    private Integer laneLineEnable;
    private Integer enhanceLevel;
    private Integer vehEnable;
    @JSONField(name = "ROIMeterLevel")
    private Integer RoiMeterLevel;
    private Integer nmvEnable;
    private Integer sendSnapPicture;
    private Integer channelId;
    /**
     * Stored independently of lane; nothing here keeps it equal to the size of that list.
     */
    private Integer laneNum;
    /**
     * Lanes as segments from posS to posE. The getter returns this same list, so edits through it
     * change the request.
     */
    private List<LaneBean> lane;

    public Integer getHumanEnable() {
        return humanEnable;
    }

    public AreaList getAreaList() {
        return areaList;
    }

    public String getPlateLocalZH() {
        return plateLocalZH;
    }

    public Integer getAlgMode() {
        return algMode;
    }

    public Integer getExposureEnable() {
        return exposureEnable;
    }

    public Integer getSendPanorama() {
        return sendPanorama;
    }

    public Integer getEnhanceMeter() {
        return enhanceMeter;
    }

    public Integer getEnable() {
        return enable;
    }

    public Integer getLaneLineEnable() {
        return laneLineEnable;
    }

    public Integer getEnhanceLevel() {
        return enhanceLevel;
    }

    public Integer getVehEnable() {
        return vehEnable;
    }

    public Integer getRoiMeterLevel() {
        return RoiMeterLevel;
    }

    public Integer getNmvEnable() {
        return nmvEnable;
    }

    public Integer getSendSnapPicture() {
        return sendSnapPicture;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getLaneNum() {
        return laneNum;
    }

    public List<LaneBean> getLane() {
        return lane;
    }

    public void setHumanEnable(Integer humanEnable) {
        this.humanEnable = humanEnable;
    }

    public void setAreaList(AreaList areaList) {
        this.areaList = areaList;
    }

    public void setPlateLocalZH(String plateLocalZH) {
        this.plateLocalZH = plateLocalZH;
    }

    public void setAlgMode(Integer algMode) {
        this.algMode = algMode;
    }

    public void setExposureEnable(Integer exposureEnable) {
        this.exposureEnable = exposureEnable;
    }

    public void setSendPanorama(Integer sendPanorama) {
        this.sendPanorama = sendPanorama;
    }

    public void setEnhanceMeter(Integer enhanceMeter) {
        this.enhanceMeter = enhanceMeter;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setLaneLineEnable(Integer laneLineEnable) {
        this.laneLineEnable = laneLineEnable;
    }

    public void setEnhanceLevel(Integer enhanceLevel) {
        this.enhanceLevel = enhanceLevel;
    }

    public void setVehEnable(Integer vehEnable) {
        this.vehEnable = vehEnable;
    }

    /**
     * Assigns the capitalised field directly. The parameter name differs in case, so no this
     * qualifier is needed.
     */
    public void setRoiMeterLevel(Integer roiMeterLevel) {
        RoiMeterLevel = roiMeterLevel;
    }

    public void setNmvEnable(Integer nmvEnable) {
        this.nmvEnable = nmvEnable;
    }

    public void setSendSnapPicture(Integer sendSnapPicture) {
        this.sendSnapPicture = sendSnapPicture;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setLaneNum(Integer laneNum) {
        this.laneNum = laneNum;
    }

    public void setLane(List<LaneBean> lane) {
        this.lane = lane;
    }

    public static class LaneBean {
        @JSONField(name = "posS")
        private OsdLocation posS;
        @JSONField(name = "posE")
        private OsdLocation posE;

        public OsdLocation getPosS() {
            return posS;
        }

        public OsdLocation getPosE() {
            return posE;
        }

        public void setPosS(OsdLocation posS) {
            this.posS = posS;
        }

        public void setPosE(OsdLocation posE) {
            this.posE = posE;
        }
    }
}
