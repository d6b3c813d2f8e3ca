/*
 * Mutable request holder for a recorded-video playback query: the target device and channel, a
 * time window, connection options and a list of record types. The time window is held twice, as
 * startDate/endDate and as isoStartDate/isoEndDate, and the two pairs are stored independently, so
 * setting one pair leaves the other unchanged. Every field has a plain getter and setter with no
 * checks. Unlike IvsApiRtspItem and IvsApiRtspRealPlayItem, this class does not implement
 * Serializable.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.quanetia.zkbiosecurity.ivs.vo.enums.RecordTypeEnum;

import java.util.List;

public class IvsApiRtspPlayBackItem {
    private String vidParentDeviceId;
    private String id;
    private String channelCode;
    private String cameraName;
    private String startDate;
    private String endDate;
    /**
     * Primitive boolean, so a flag that is never set reads as false, never as null.
     */
    private boolean tls;
    private String vendor;
    private String clientType;
    private String cameraId;
    private String enterpriseId;
    private String videoType;
    private String connectType;
    /**
     * Primitive int that defaults to 0 when never set, whereas the Integer type in
     * IvsApiRtspRealPlayItem stays null until set.
     */
    private int type;
    /**
     * Neither date pair is derived from or checked against the other, and nothing here checks that
     * a start comes before its end.
     */
    private String isoStartDate;
    private String isoEndDate;
    /**
     * Boxed Boolean that can be true, false or null when unset; code that unboxes it needs a null
     * check first.
     */
    private Boolean needMetadata;
    private Boolean needExtenxion;
    private String channelId;
    /**
     * setTypeList stores the caller's list reference itself, so later changes to that list show
     * through getTypeList.
     */
    private List<RecordTypeEnum> typeList;

    /**
     * Leaves every reference field null, tls false and type 0.
     */
    public IvsApiRtspPlayBackItem() {
    }

    public String getVidParentDeviceId() {
        return this.vidParentDeviceId;
    }

    public String getId() {
        return this.id;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public boolean isTls() {
        return this.tls;
    }

    public String getVendor() {
        return this.vendor;
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getCameraId() {
        return this.cameraId;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public String getConnectType() {
        return this.connectType;
    }

    public int getType() {
        return this.type;
    }

    public String getIsoStartDate() {
        return this.isoStartDate;
    }

    public String getIsoEndDate() {
        return this.isoEndDate;
    }

    public Boolean getNeedMetadata() {
        return this.needMetadata;
    }

    public Boolean getNeedExtenxion() {
        return this.needExtenxion;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public List<RecordTypeEnum> getTypeList() {
        return this.typeList;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTls(boolean tls) {
        this.tls = tls;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsoStartDate(String isoStartDate) {
        this.isoStartDate = isoStartDate;
    }

    public void setIsoEndDate(String isoEndDate) {
        this.isoEndDate = isoEndDate;
    }

    public void setNeedMetadata(Boolean needMetadata) {
        this.needMetadata = needMetadata;
    }

    public void setNeedExtenxion(Boolean needExtenxion) {
        this.needExtenxion = needExtenxion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTypeList(List<RecordTypeEnum> typeList) {
        this.typeList = typeList;
    }
}
