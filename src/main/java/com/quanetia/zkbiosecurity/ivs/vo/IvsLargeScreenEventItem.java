/*
 * Describes one alarm event row for a grid: snapshot, time and device, then vehicle,
 * target-attribute and match details. No Lombok is used here. Each of the 27 fields has a
 * hand-written setter that returns this for chaining and a plain getter, so a new field needs both
 * added by hand. The id-only constructor leaves every other field null, and similarityDegree at
 * 0.0.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Unlike the human retrieval grid, operate is set to true here; idField makes id the row key.
 */
@GridConfig(operate=true, idField="id")
public class IvsLargeScreenEventItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width="40", sort="na")
    private String id;
    /**
     * The snapshot column is custom and names ivsConvertUrlImage as its converter, so the cell is
     * not just the stored text.
     */
    @GridColumn(label="ivs_acc_snapshot", width="130", align="center", columnType="custom", convert = "ivsConvertUrlImage")
    private String snapshot;//抓拍
    @GridColumn(label="ivs_alarm_eventTime", width="120")
    private String eventTime;//告警时间
    @GridColumn(label="common_dev_name", width="120")
    private String deviceName;//设备名称

    @GridColumn(label="")
    private String channelCode;
    @GridColumn(label="")
    private String domainCode;

    /**
     * alarmCodeType has no GridColumn; it travels with the row without being a grid column.
     */
    private String alarmCodeType;
    @GridColumn(label="", width="100")
    private String imgUrl;
    @GridColumn(label="")
    private String panorama;

    @GridColumn(label="")
    private String parentDeviceId; //设备id，用作图片唯一定位key

    //安防
    @GridColumn(label="")
    private String carNumber; //车牌
    @GridColumn(label="")
    private String year;
    /**
     * The motor vehicle, target attribute and target whole fields come in name and value pairs.
     * Nothing links the two halves: setting one leaves its partner unchanged.
     */
    @GridColumn(label="")
    private String motorVehicleName;
    @GridColumn(label="")
    private String motorVehicleValue;
    @GridColumn(label="")
    private String targetAttributeName;//目标属性的中文名
    @GridColumn(label="")
    private String targetAttributeValue;//目标属性
    @GridColumn(label="")
    private String targetWholeName; // 0全部
    @GridColumn(label="")
    private String targetWholeValue;//1目标属性，2二轮车，3三轮车，4四轮车， 5跨行车，6行人，7人脸 //对应比对库
    /**
     * This field and every field after it carry no GridColumn annotation.
     */
    private String vehicleStyles; //机动车款式
    private String metaType;

    private String matchedImage;

    private String groupName;
    /**
     * A primitive double, so an event with no match reads 0.0, the same as a real zero score.
     */
    private double similarityDegree; //相似度
    private String alarmLevel;
    private String targetName;
    private String tag;
    private String parentType; //一级类型，人脸、行人，人车非，机动车

    /**
     * Sets only the key; the rest can be filled by chaining, as in new
     * IvsLargeScreenEventItem(id).setEventTime(t).setDeviceName(n).
     */
    public IvsLargeScreenEventItem(String id) {
        this.id = id;
    }

    /**
     * Leaves id null as well; setId can give the row its key later.
     */
    public IvsLargeScreenEventItem() {
    }

    /**
     * Every setter here just assigns and returns this, with no validation or trimming, so passing
     * null clears the field.
     */
    public IvsLargeScreenEventItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsLargeScreenEventItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public IvsLargeScreenEventItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public IvsLargeScreenEventItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IvsLargeScreenEventItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsLargeScreenEventItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsLargeScreenEventItem setAlarmCodeType(String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
        return this;
    }

    public IvsLargeScreenEventItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public IvsLargeScreenEventItem setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public IvsLargeScreenEventItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsLargeScreenEventItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public IvsLargeScreenEventItem setYear(String year) {
        this.year = year;
        return this;
    }

    public IvsLargeScreenEventItem setMotorVehicleName(String motorVehicleName) {
        this.motorVehicleName = motorVehicleName;
        return this;
    }

    public IvsLargeScreenEventItem setMotorVehicleValue(String motorVehicleValue) {
        this.motorVehicleValue = motorVehicleValue;
        return this;
    }

    public IvsLargeScreenEventItem setTargetAttributeName(String targetAttributeName) {
        this.targetAttributeName = targetAttributeName;
        return this;
    }

    public IvsLargeScreenEventItem setTargetAttributeValue(String targetAttributeValue) {
        this.targetAttributeValue = targetAttributeValue;
        return this;
    }

    public IvsLargeScreenEventItem setTargetWholeName(String targetWholeName) {
        this.targetWholeName = targetWholeName;
        return this;
    }

    public IvsLargeScreenEventItem setTargetWholeValue(String targetWholeValue) {
        this.targetWholeValue = targetWholeValue;
        return this;
    }

    public IvsLargeScreenEventItem setVehicleStyles(String vehicleStyles) {
        this.vehicleStyles = vehicleStyles;
        return this;
    }

    public IvsLargeScreenEventItem setMetaType(String metaType) {
        this.metaType = metaType;
        return this;
    }

    public IvsLargeScreenEventItem setMatchedImage(String matchedImage) {
        this.matchedImage = matchedImage;
        return this;
    }

    public IvsLargeScreenEventItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Accepts any double, negative or large; no range is enforced in this class.
     */
    public IvsLargeScreenEventItem setSimilarityDegree(double similarityDegree) {
        this.similarityDegree = similarityDegree;
        return this;
    }

    public IvsLargeScreenEventItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public IvsLargeScreenEventItem setTargetName(String targetName) {
        this.targetName = targetName;
        return this;
    }

    public IvsLargeScreenEventItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public IvsLargeScreenEventItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    /**
     * Getters return fields exactly as stored, with no defaults, so an unset String reads null.
     */
    public String getId() {
        return id;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getAlarmCodeType() {
        return alarmCodeType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getYear() {
        return year;
    }

    public String getMotorVehicleName() {
        return motorVehicleName;
    }

    public String getMotorVehicleValue() {
        return motorVehicleValue;
    }

    public String getTargetAttributeName() {
        return targetAttributeName;
    }

    public String getTargetAttributeValue() {
        return targetAttributeValue;
    }

    public String getTargetWholeName() {
        return targetWholeName;
    }

    public String getTargetWholeValue() {
        return targetWholeValue;
    }

    public String getVehicleStyles() {
        return vehicleStyles;
    }

    public String getMetaType() {
        return metaType;
    }

    public String getMatchedImage() {
        return matchedImage;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Callers cannot tell a missing score from a real zero score by this value alone.
     */
    public double getSimilarityDegree() {
        return similarityDegree;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTag() {
        return tag;
    }

    public String getParentType() {
        return parentType;
    }
}
