/*
 * Mutable holder describing a preset, cruise or scan route on one channel, along with the
 * IvsCruisePointItem stops it visits. cruiseType starts at 1 and is a boxed Integer, so
 * setCruiseType(null) clears that default. Nothing checks cruiseType against the documented codes
 * or links cruiseNo to it.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.util.List;

public class IvsPresetCruiseItem {
    /**
     * 源平台标识
     */
    private String vidParentDeviceId;

    /**
     * 域编号
     */
    private String domainCode;

    /**
     * 通道编码
     */
    private String channelCode;

    /**
     * 预置点或巡航名
     */
    private String name;

    /**
     * 0： 预置点1：巡航 2： 扫描，3：分割扫描
     */
    private Integer cruiseType = 1;

    /**
     * 索引点
     */
    List<IvsCruisePointItem> cruisePoints;

    /**
     * type类型为0时忽略此字段，否则会显示此巡航编号，删除时需要指定此字段
     */
    private String cruiseNo;

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getName() {
        return name;
    }

    public Integer getCruiseType() {
        return cruiseType;
    }

    /**
     * The cruisePoints field has package-private access, so classes in this package can read or
     * replace it without this getter; it starts null and is returned by reference.
     */
    public List<IvsCruisePointItem> getCruisePoints() {
        return cruisePoints;
    }

    public String getCruiseNo() {
        return cruiseNo;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Any Integer is stored as given, including null or values outside the documented 0 to 3
     * codes.
     */
    public void setCruiseType(Integer cruiseType) {
        this.cruiseType = cruiseType;
    }

    public void setCruisePoints(List<IvsCruisePointItem> cruisePoints) {
        this.cruisePoints = cruisePoints;
    }

    /**
     * Stored independently of cruiseType; nothing here clears cruiseNo or requires it for any
     * type.
     */
    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

}
