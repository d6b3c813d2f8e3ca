/*
 * Holds the vehicle-detection settings of an SDC device as a flat bean: enable flags, enhancement
 * and ROI levels, a channel id, an area list and a list of lanes. Almost every field is a
 * primitive int, so a key that was never filled in reads as 0, just like an explicit 0. For the
 * on/off flags, that makes "missing" look the same as "disabled". The lane geometry sits in
 * LaneBean objects held in a list, while laneNum is kept as a separate count.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.AreaList;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;

import java.util.List;

/**
 * @Description:SDC车辆检测检测实体类
 * 
 */
public class SdcVehicleDetectRespond {

    /**
     * 人体检测使能
     */
    private int       humanEnable;

    /**
     * 区域列表
     */
    private AreaList  areaList;

    /**
     * 车牌中文
     */
    private String    plateLocalZH;

    /**
     * 算法模式
     */
    private int       algMode;

    /**
     * 强制曝光使能
     */
    private int       exposureEnable;

    /**
     * 发送全景图
     */
    private int       sendPanorama;

    /**
     * 增强表盘
     */
    private int       enhanceMeter;

    /**
     * 算法使能(0：无效，1：有效）
     */
    private int       enable;

    /**
     * 车道线使能 0 不使能， 1使能
     */
    private int       laneLineEnable;

    /**
     * 增强级别
     */
    private int       enhanceLevel;

    /**
     * 车辆使能 0 不使能， 1使能
     */
    private int       vehEnable;

    /**
     * ROIMeterLevel 7 # 取值0-8， 数字越大图像越清晰，但是帧率越低；0：关闭ROI
     */
    @JSONField(name = "ROIMeterLevel")
    private int       RoiMeterLevel;

    /**
     * 非机动车使能
     */
    private int       nmvEnable;

    /**
     * 发送抓拍图片使能（0：有效，1：无效）
     */
    private int       sendSnapPicture;

    /**
     * 通道ID
     */
    private int       channelId;

    /**
     * 车道数
     */
    private int       laneNum;

    /**
     * 车道
     */
    private List<LaneBean> lane;

    public int getHumanEnable() {
        return humanEnable;
    }

    /**
     * Typed as AreaList from the request bean package, whereas the other two configuration classes
     * here type their areas as SdcAreanBean.
     */
    public AreaList getAreaList() {
        return areaList;
    }

    /**
     * This is the only String field, so unlike the int fields it stays null when never set.
     */
    public String getPlateLocalZH() {
        return plateLocalZH;
    }

    public int getAlgMode() {
        return algMode;
    }

    public int getExposureEnable() {
        return exposureEnable;
    }

    public int getSendPanorama() {
        return sendPanorama;
    }

    public int getEnhanceMeter() {
        return enhanceMeter;
    }

    /**
     * Reads 0 both when the device sent 0 and when the key was absent, because an int field starts
     * at 0. The same holds for every other int getter in this class.
     */
    public int getEnable() {
        return enable;
    }

    public int getLaneLineEnable() {
        return laneLineEnable;
    }

    public int getEnhanceLevel() {
        return enhanceLevel;
    }

    public int getVehEnable() {
        return vehEnable;
    }

    public int getRoiMeterLevel() {
        return RoiMeterLevel;
    }

    public int getNmvEnable() {
        return nmvEnable;
    }

    public int getSendSnapPicture() {
        return sendSnapPicture;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * The count is stored on its own. This class does not tie it to the size of the lane list, so
     * code that changes one must update the other.
     */
    public int getLaneNum() {
        return laneNum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing lanes through the result
     * changes this object. It is null if never set.
     */
    public List<LaneBean> getLane() {
        return lane;
    }

    public void setHumanEnable(int humanEnable) {
        this.humanEnable = humanEnable;
    }

    public void setAreaList(AreaList areaList) {
        this.areaList = areaList;
    }

    public void setPlateLocalZH(String plateLocalZH) {
        this.plateLocalZH = plateLocalZH;
    }

    public void setAlgMode(int algMode) {
        this.algMode = algMode;
    }

    public void setExposureEnable(int exposureEnable) {
        this.exposureEnable = exposureEnable;
    }

    public void setSendPanorama(int sendPanorama) {
        this.sendPanorama = sendPanorama;
    }

    public void setEnhanceMeter(int enhanceMeter) {
        this.enhanceMeter = enhanceMeter;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setLaneLineEnable(int laneLineEnable) {
        this.laneLineEnable = laneLineEnable;
    }

    public void setEnhanceLevel(int enhanceLevel) {
        this.enhanceLevel = enhanceLevel;
    }

    public void setVehEnable(int vehEnable) {
        this.vehEnable = vehEnable;
    }

    public void setRoiMeterLevel(int RoiMeterLevel) {
        this.RoiMeterLevel = RoiMeterLevel;
    }

    public void setNmvEnable(int nmvEnable) {
        this.nmvEnable = nmvEnable;
    }

    public void setSendSnapPicture(int sendSnapPicture) {
        this.sendSnapPicture = sendSnapPicture;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setLaneNum(int laneNum) {
        this.laneNum = laneNum;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Update laneNum alongside it.
     */
    public void setLane(List<LaneBean> lane) {
        this.lane = lane;
    }

    /**
     * One lane line, as a segment from posS to posE, with the annotations fixing those exact JSON
     * keys. The class is public, so callers can name the element type of lane.
     */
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
