/*
 * Holds the illegal-parking alarm configuration of an SDC device as a bean, with its areas in an
 * SdcAreanBean. Lombok generates equals, hashCode and toString from every field, so two instances
 * are equal when all their values match, with areaList compared through its own equals.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description:车辆违停配置信息
 * 
 */
@EqualsAndHashCode
@ToString
public class SdcVehicleIllegalAlarmRespond {

    /**
     * fastjson reads and writes this field under the JSON key UUID, while the Java property keeps
     * the name uuid.
     */
    @JSONField(name = "UUID")
    private String  uuid;

    /**
     * 算法使能
     */
    private int     enable;

    /**
     * 抓拍图片使能
     */
    private int     snapEnable;

    /**
     * 车辆停车敏感度
     */
    private int     vehStopSensitivity;

    /**
     * 车辆停车报警时间
     */
    private int     parkTime;

    /**
     * 区域列表
     */
    private SdcAreanBean areaList;

    /**
     * 抓图帧数
     */
    private int     pictureFrame;

    public String getUuid() {
        return uuid;
    }

    public int getEnable() {
        return enable;
    }

    public int getSnapEnable() {
        return snapEnable;
    }

    public int getVehStopSensitivity() {
        return vehStopSensitivity;
    }

    public int getParkTime() {
        return parkTime;
    }

    /**
     * Returns the nested object itself. Because it feeds the generated hashCode, changing it after
     * this instance is stored in a hash-based collection changes the instance's hash.
     */
    public SdcAreanBean getAreaList() {
        return areaList;
    }

    public int getPictureFrame() {
        return pictureFrame;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setSnapEnable(int snapEnable) {
        this.snapEnable = snapEnable;
    }

    public void setVehStopSensitivity(int vehStopSensitivity) {
        this.vehStopSensitivity = vehStopSensitivity;
    }

    public void setParkTime(int parkTime) {
        this.parkTime = parkTime;
    }

    public void setAreaList(SdcAreanBean areaList) {
        this.areaList = areaList;
    }

    public void setPictureFrame(int pictureFrame) {
        this.pictureFrame = pictureFrame;
    }
}
