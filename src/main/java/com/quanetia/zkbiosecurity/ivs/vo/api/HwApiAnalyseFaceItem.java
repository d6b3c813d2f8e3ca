/*
 * Holds one face-analysis record, with a nested HwApiFaceBeanItem carrying the per-face details
 * plus the channel, subscription, time and domain fields that identify where the record came from.
 * Every setter returns this, so a record can be filled in one chain, for example new
 * HwApiAnalyseFaceItem().setId(id).setFaceBean(bean).
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class HwApiAnalyseFaceItem {
    private String alarmLevel;
    private String channelCode;
    private String code;
    /**
     * Nothing here creates the bean, so getFaceBean returns null until setFaceBean is called; the
     * field holds the caller's object itself, so later changes to that bean show through this
     * record.
     */
    private HwApiFaceBeanItem faceBean;
    private String id;
    private String metaType;
    private String name;
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;
    private String subscribeId;
    /**
     * Kept as text; no parsing or format check happens in this class, so its format is whatever
     * the caller sets.
     */
    private String time;
    private String type;
    private String domainCode;
    private String vidExtDeviceId;

    public HwApiAnalyseFaceItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public HwApiAnalyseFaceItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public HwApiAnalyseFaceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public HwApiAnalyseFaceItem setFaceBean(HwApiFaceBeanItem faceBean) {
        this.faceBean = faceBean;
        return this;
    }

    public HwApiAnalyseFaceItem setId(String id) {
        this.id = id;
        return this;
    }

    public HwApiAnalyseFaceItem setMetaType(String metaType) {
        this.metaType = metaType;
        return this;
    }

    public HwApiAnalyseFaceItem setName(String name) {
        this.name = name;
        return this;
    }

    public HwApiAnalyseFaceItem setStatus(int status) {
        this.status = status;
        return this;
    }

    public HwApiAnalyseFaceItem setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
        return this;
    }

    public HwApiAnalyseFaceItem setTime(String time) {
        this.time = time;
        return this;
    }

    public HwApiAnalyseFaceItem setType(String type) {
        this.type = type;
        return this;
    }

    public HwApiAnalyseFaceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public HwApiAnalyseFaceItem setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
        return this;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCode() {
        return code;
    }

    public HwApiFaceBeanItem getFaceBean() {
        return faceBean;
    }

    public String getId() {
        return id;
    }

    public String getMetaType() {
        return metaType;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getVidExtDeviceId() {
        return vidExtDeviceId;
    }
}
