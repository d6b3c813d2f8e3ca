/*
 * Carries one captured picture record: the camera serial and name, a device id, the picture's
 * path, name, URL and thumbnail URL, the capture time and a list of JSON objects. An instance is
 * filled either all at once through the all-arguments constructor, or step by step from the
 * no-argument constructor with chained setters. Getters return exactly what was stored. Nothing is
 * validated or copied, so the Date and List passed in remain shared with whoever supplied them.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>项目名：pers</p>
 * <p>类描述： 将人员接口传参存储到对象</p>
 *
 */
public class PeoplefacesResultItem implements Serializable {
    /**
     * Fixed serialization version; change it only when the stored shape changes incompatibly,
     * since readers check it against serialized data.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leaves every field null; meant for building through the chained setters.
     */
    public PeoplefacesResultItem() {
    }
    /**
     * Prints every field, and listPicData is rendered through each JSONObject's own toString, so
     * the output grows with the picture data list.
     */
    @Override
    public String toString() {
        return "PeoplefacesResultItem [cameraSn=" + cameraSn + ", cameraName="
                + cameraName + ", deviceId=" + deviceId + ", picPath=" + picPath
                + ", recordTime=" + recordTime + ", picName=" + picName
                + ", picUrl=" + picUrl + ", thumPicUrl=" + thumPicUrl
                + ", listPicData=" + listPicData + "]";
    }

    /**
     * Stores each argument as given, in declaration order; the Date and List references are kept,
     * not copied.
     */
    public PeoplefacesResultItem(String cameraSn, String cameraName,
                                 String deviceId, String picPath, Date recordTime, String picName,
                                 String picUrl, String thumPicUrl, List<JSONObject> listPicData) {
        super();
        this.cameraSn = cameraSn;
        this.cameraName = cameraName;
        this.deviceId = deviceId;
        this.picPath = picPath;
        this.recordTime = recordTime;
        this.picName = picName;
        this.picUrl = picUrl;
        this.thumPicUrl = thumPicUrl;
        this.listPicData = listPicData;

    }
    private String cameraSn;
    private String cameraName;
    private String deviceId;
    private String picPath;
    private Date recordTime;
    private String picName;
    private String picUrl;
    private String thumPicUrl;
    private List<JSONObject> listPicData;
    public String getCameraSn() {
        return cameraSn;
    }
    public String getCameraName() {
        return cameraName;
    }
    public String getDeviceId() {
        return deviceId;
    }
    public String getPicPath() {
        return picPath;
    }
    public Date getRecordTime() {
        return recordTime;
    }
    public String getPicName() {
        return picName;
    }
    public String getPicUrl() {
        return picUrl;
    }
    public String getThumPicUrl() {
        return thumPicUrl;
    }
    public List<JSONObject> getListPicData() {
        return listPicData;
    }

    /**
     * Each setter returns the same instance so calls chain, for example new
     * PeoplefacesResultItem().setCameraSn(sn).setPicUrl(url) yields one object holding both
     * values.
     */
    public PeoplefacesResultItem setCameraSn(String cameraSn) {
        this.cameraSn = cameraSn;
        return PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setPicPath(String picPath) {
        this.picPath = picPath;
        return PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setRecordTime(Date recordTime) {
        this.recordTime = recordTime;
        return PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setPicName(String picName) {
        this.picName = picName;
        return PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return  PeoplefacesResultItem.this;
    }
    public PeoplefacesResultItem setThumPicUrl(String thumPicUrl) {
        this.thumPicUrl = thumPicUrl;
        return  PeoplefacesResultItem.this;
    }
    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getListPicData.
     */
    public PeoplefacesResultItem setListPicData(List<JSONObject>  listPicData) {
        this.listPicData = listPicData;
        return  PeoplefacesResultItem.this;
    }
}
