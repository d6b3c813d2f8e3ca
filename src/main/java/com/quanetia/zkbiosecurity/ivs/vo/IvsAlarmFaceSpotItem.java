/*
 * Describes one face alarm row for a data grid: the class-level and field annotations declare the
 * grid layout, while the remaining unannotated fields carry extra values such as a time range,
 * level bounds, a domain code and two lists. Every setter returns the same instance so values can
 * be chained, for example new IvsAlarmFaceSpotItem(id).setStartTime(a).setEndTime(b), and every
 * getter returns the stored value unchanged. There is no validation and no derived state.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * The grid uses the id field as its row key and turns the operate column on, but the operates
 * array is empty, so no per-row actions are declared here.
 */
@GridConfig(operate = true, idField = "id", minWidth = "90", operates = {})
public class IvsAlarmFaceSpotItem extends BaseItem implements Serializable {

    // Fixed at 1L; changing it makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Only this field carries @Column, mapping it to t.ID; in the grid it appears as a checkbox
    // column with sort set to na.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // All display columns below share width 85 and keep their values as strings, so similarity,
    // temperature and time are neither parsed nor range-checked here.
    @GridColumn(label = "序号", width = "85")
    private String seqNumber;

    @GridColumn(label = "图片", width = "85")
    private String imgUrl;

    @GridColumn(label = "名单库名称", width = "85")
    private String groupName;

    @GridColumn(label = "相似度", width = "85")
    private String similarity;

    @GridColumn(label = "人脸温度", width = "85")
    private String faceTemperature;

    @GridColumn(label = "口罩状态", width = "85")
    private String maskStatus;

    @GridColumn(label = "告警时间", width = "85")
    private String alarmTime;

    @GridColumn(label = "告警源名称", width = "85")
    private String alarmName;

    @GridColumn(label = "告警等级", width = "85")
    private String alarmLevel;

    @GridColumn(label = "告警类型", width = "85")
    private String alarmType;

    // From here on the fields have no grid annotation, so they are not shown as columns; startTime
    // and endTime are plain strings with no enforced format.
    private String startTime;
    private String endTime;
    private String type;
    // Boxed Integer, so an unset bound stays null; nothing here compares minLevel with maxLevel.
    private Integer minLevel;
    private Integer maxLevel;
    private String domainCode;
    // Both lists are kept by reference exactly as passed to their setters, whether null, empty or
    // filled.
    private List<String> alarmTypeList;
    private List<String> channelCodeList;

    // Sets only id; every other field starts null.
    public IvsAlarmFaceSpotItem(String id) {
        this.id = id;
    }

    // Declared explicitly because adding the id constructor removes Java's implicit no-argument
    // constructor.
    public IvsAlarmFaceSpotItem() {

    }

    // Returns this rather than void so that several setters can be chained in one expression.
    public IvsAlarmFaceSpotItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAlarmFaceSpotItem setSeqNumber(String seqNumber) {
        this.seqNumber = seqNumber;
        return this;
    }

    public IvsAlarmFaceSpotItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public IvsAlarmFaceSpotItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsAlarmFaceSpotItem setSimilarity(String similarity) {
        this.similarity = similarity;
        return this;
    }

    public IvsAlarmFaceSpotItem setFaceTemperature(String faceTemperature) {
        this.faceTemperature = faceTemperature;
        return this;
    }

    public IvsAlarmFaceSpotItem setMaskStatus(String maskStatus) {
        this.maskStatus = maskStatus;
        return this;
    }

    public IvsAlarmFaceSpotItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public IvsAlarmFaceSpotItem setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }

    public IvsAlarmFaceSpotItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public IvsAlarmFaceSpotItem setAlarmType(String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public IvsAlarmFaceSpotItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsAlarmFaceSpotItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsAlarmFaceSpotItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsAlarmFaceSpotItem setMinLevel(Integer minLevel) {
        this.minLevel = minLevel;
        return this;
    }

    public IvsAlarmFaceSpotItem setMaxLevel(Integer maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    public IvsAlarmFaceSpotItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsAlarmFaceSpotItem setAlarmTypeList(List<String> alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
        return this;
    }

    public IvsAlarmFaceSpotItem setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSeqNumber() {
        return seqNumber;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getFaceTemperature() {
        return faceTemperature;
    }

    public String getMaskStatus() {
        return maskStatus;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }

    public Integer getMinLevel() {
        return minLevel;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public List<String> getAlarmTypeList() {
        return alarmTypeList;
    }

    public List<String> getChannelCodeList() {
        return channelCodeList;
    }
}
