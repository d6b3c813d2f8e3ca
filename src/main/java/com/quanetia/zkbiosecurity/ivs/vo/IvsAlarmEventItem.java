/*
 * Holds one alarm event as a plain mutable bean layered on BaseEventRespond, with no logic beyond
 * reading and writing fields. Flat identifying values such as name, id, code, level, channel and
 * source sit beside nine optional nested beans, each typed for one kind of analysis result, plus
 * three image strings and a string-to-string map. Nothing links the fields to each other: callers
 * fill whichever members apply, in any order, and readers must expect null for anything not set.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.ivs.vo.event.BaseEventRespond;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsBehaviorBeanItem;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsChannelStatusBeanItem;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsFaceBeanItem;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsGeneralBusinessBeanItem;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsNonVehicleBean;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsPersonBean;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsThirdAlgorithmBeanItem;
import com.quanetia.zkbiosecurity.ivs.vo.event.IvsVehicleBeanItem;
import com.quanetia.zkbiosecurity.ivs.vo.event.SituationAnalysisBean;

import java.util.Map;

/**
 * Only the no-argument constructor is declared here, so instances start empty and are filled
 * through setters; whatever BaseEventRespond declares is inherited alongside these fields.
 */
public class IvsAlarmEventItem extends BaseEventRespond {
    private String name;
    private String id;
    private String code;
    private String alarmLevel;
    private String metaType;
    /**
     * Primitive int, so an event that never had setStatus called reports 0 rather than null, and a
     * reader cannot tell an unset status from an explicit 0.
     */
    private int status;
    private String channelId;
    private String alarmCodeType;
    private String source;
    private String notificationId;
    /**
     * The nine nested beans from here down are independent: the code neither requires one of them
     * nor stops several from being set at once, so readers should null-check each one before use.
     */
    private IvsFaceBeanItem faceBean;
    private IvsVehicleBeanItem vehicleBean;
    private IvsPersonBean personBean;
    private IvsNonVehicleBean nonVehicleBean;
    private IvsBehaviorBeanItem behaviorBean;
    private IvsChannelStatusBeanItem channelStatusBean;
    private SituationAnalysisBean situationAnalysisBean;
    private IvsGeneralBusinessBeanItem generalBusinessBean;
    private IvsThirdAlgorithmBeanItem thirdAlgorithmBean;
    /**
     * Snapshot, panorama and matched image are kept as opaque strings; this class does no parsing
     * or validation of them.
     */
    private String snapshot;
    private String panorama;
    private String matchedImage;
    private String parentDeviceId;
    /**
     * Holds the very map instance passed to the setter, with no copy, so later changes made
     * through that reference or through the getter show up in this item.
     */
    private Map<String, String> globalLinkMap;

    /**
     * Leaves every reference field null, globalLinkMap included, and status at 0.
     */
    public IvsAlarmEventItem() {
    }

    public String getName() {
        return this.name;
    }

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    public String getMetaType() {
        return this.metaType;
    }

    /**
     * Never null; returns 0 until setStatus has been called.
     */
    public int getStatus() {
        return this.status;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getAlarmCodeType() {
        return this.alarmCodeType;
    }

    public String getSource() {
        return this.source;
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    public IvsFaceBeanItem getFaceBean() {
        return this.faceBean;
    }

    public IvsVehicleBeanItem getVehicleBean() {
        return this.vehicleBean;
    }

    public IvsPersonBean getPersonBean() {
        return this.personBean;
    }

    public IvsNonVehicleBean getNonVehicleBean() {
        return this.nonVehicleBean;
    }

    public IvsBehaviorBeanItem getBehaviorBean() {
        return this.behaviorBean;
    }

    public IvsChannelStatusBeanItem getChannelStatusBean() {
        return this.channelStatusBean;
    }

    public SituationAnalysisBean getSituationAnalysisBean() {
        return this.situationAnalysisBean;
    }

    public IvsGeneralBusinessBeanItem getGeneralBusinessBean() {
        return this.generalBusinessBean;
    }

    public IvsThirdAlgorithmBeanItem getThirdAlgorithmBean() {
        return this.thirdAlgorithmBean;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public String getPanorama() {
        return this.panorama;
    }

    public String getMatchedImage() {
        return this.matchedImage;
    }

    public String getParentDeviceId() {
        return this.parentDeviceId;
    }

    /**
     * Returns the stored reference itself, or null if the setter was never called, so a caller
     * that adds entries changes this item's map.
     */
    public Map<String, String> getGlobalLinkMap() {
        return this.globalLinkMap;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setAlarmLevel(final String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setMetaType(final String metaType) {
        this.metaType = metaType;
    }

    /**
     * Accepts any int, negative values included; there is no range check.
     */
    public void setStatus(final int status) {
        this.status = status;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setAlarmCodeType(final String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setNotificationId(final String notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Like every setter in this class it overwrites any previous value unconditionally, null
     * included.
     */
    public void setFaceBean(final IvsFaceBeanItem faceBean) {
        this.faceBean = faceBean;
    }

    public void setVehicleBean(final IvsVehicleBeanItem vehicleBean) {
        this.vehicleBean = vehicleBean;
    }

    public void setPersonBean(final IvsPersonBean personBean) {
        this.personBean = personBean;
    }

    public void setNonVehicleBean(final IvsNonVehicleBean nonVehicleBean) {
        this.nonVehicleBean = nonVehicleBean;
    }

    public void setBehaviorBean(final IvsBehaviorBeanItem behaviorBean) {
        this.behaviorBean = behaviorBean;
    }

    public void setChannelStatusBean(final IvsChannelStatusBeanItem channelStatusBean) {
        this.channelStatusBean = channelStatusBean;
    }

    public void setSituationAnalysisBean(final SituationAnalysisBean situationAnalysisBean) {
        this.situationAnalysisBean = situationAnalysisBean;
    }

    public void setGeneralBusinessBean(final IvsGeneralBusinessBeanItem generalBusinessBean) {
        this.generalBusinessBean = generalBusinessBean;
    }

    public void setThirdAlgorithmBean(final IvsThirdAlgorithmBeanItem thirdAlgorithmBean) {
        this.thirdAlgorithmBean = thirdAlgorithmBean;
    }

    public void setSnapshot(final String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPanorama(final String panorama) {
        this.panorama = panorama;
    }

    public void setMatchedImage(final String matchedImage) {
        this.matchedImage = matchedImage;
    }

    public void setParentDeviceId(final String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    /**
     * Null is accepted and clears the map; a non-null map is kept by reference, not copied.
     */
    public void setGlobalLinkMap(final Map<String, String> globalLinkMap) {
        this.globalLinkMap = globalLinkMap;
    }
}
