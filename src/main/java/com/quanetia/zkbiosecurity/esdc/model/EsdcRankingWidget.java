/*
 * JPA entity mapping one row of ESDC_RANKING_WIDGET. The row holds a ranking name, a count limit,
 * a sort field and direction, and a set of filter values: event type, level, device, area, capture
 * image, deal type, library type and name, pin, sex, and an event time type with start and end. It
 * also holds the flags initFlag, focus and publicityFlag. Every column maps to a plain field with
 * a getter and setter, and filter values are free text whose format is set by whoever writes them.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * A ranking widget (ESDC_RANKING_WIDGET, read by EsdcRankingWidgetItem); its creator is BaseModel's CREATER_ID.
 */
@Entity
@Table(name = "ESDC_RANKING_WIDGET")
public class EsdcRankingWidget extends BaseModel {
    /**
     * No column in this entity sets a length, so every string column takes JPA's default of 255
     * characters.
     */
    @Column(name = "RANKING_NAME")
    private String rankingName;
    /**
     * The field is named limit but maps to column LIMIT_COUNT. JPQL uses the property name limit,
     * while native SQL must use LIMIT_COUNT. As an Integer it can be null.
     */
    @Column(name = "LIMIT_COUNT")
    private Integer limit;
    @Column(name = "SORT_NAME")
    private String sortName;
    /**
     * Plain text with no check on its value, so anything besides an expected direction is stored
     * as given.
     */
    @Column(name = "SORT_ORDER")
    private String sortOrder;
    /**
     * A Boolean wrapper, so a row may hold null as well as true or false.
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;
    @Column(name = "EVENT_TYPE_TAG")
    private String eventTypeTag;
    @Column(name = "EVENT_LEVEL_TAG")
    private String eventLevelTag;
    /**
     * The field deviceIdTag is stored in column DEVICE_NAME_TAG. The mapping follows the
     * annotation, so the column holds whatever this field holds.
     */
    @Column(name = "DEVICE_NAME_TAG")
    private String deviceIdTag;
    @Column(name = "AREA_ID_TAG")
    private String areaIdTag;
    @Column(name = "CAPTURE_IMAGE")
    private String captureImage;
    /**
     * A separate column from captureImage; the two are set independently.
     */
    @Column(name = "CAPTURE_IMAGE_TAG")
    private String captureImageTag;
    @Column(name = "DEAL_TYPE")
    private String dealType;
    /**
     * A Boolean wrapper like initFlag, so a row may hold null.
     */
    @Column(name = "FOCUS")
    private Boolean focus;
    @Column(name = "LIB_TYPE_TAG")
    private String libTypeTag;
    @Column(name = "LIB_NAME_TAG")
    private String libNameTag;
    @Column(name = "PIN_TAG")
    private String pinTag;
    @Column(name = "SEX")
    private String sex;
    @Column(name = "EVENT_TIME_TYPE")
    private String eventTimeType;
    /**
     * startTime and endTime are strings, so any ordering or range check on them compares text, not
     * dates.
     */
    @Column(name = "START_TIME")
    private String startTime;
    @Column(name = "END_TIME")
    private String endTime;
    /**
     * Stored as a String, unlike the Boolean initFlag and focus, so its values are whatever text
     * callers store.
     */
    @Column(name = "PUBLICITY_FLAG")
    private String publicityFlag;

    public String getRankingName() {
        return rankingName;
    }

    public void setRankingName(String rankingName) {
        this.rankingName = rankingName;
    }

    /**
     * Returns the stored Integer, which may be null. Assigning it to an int throws
     * NullPointerException in that case.
     */
    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public String getEventTypeTag() {
        return eventTypeTag;
    }

    public void setEventTypeTag(String eventTypeTag) {
        this.eventTypeTag = eventTypeTag;
    }

    public String getEventLevelTag() {
        return eventLevelTag;
    }

    public void setEventLevelTag(String eventLevelTag) {
        this.eventLevelTag = eventLevelTag;
    }

    /**
     * Reads the value stored in column DEVICE_NAME_TAG.
     */
    public String getDeviceIdTag() {
        return deviceIdTag;
    }

    public void setDeviceIdTag(String deviceIdTag) {
        this.deviceIdTag = deviceIdTag;
    }

    public String getAreaIdTag() {
        return areaIdTag;
    }

    public void setAreaIdTag(String areaIdTag) {
        this.areaIdTag = areaIdTag;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public void setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
    }

    public String getCaptureImageTag() {
        return captureImageTag;
    }

    public void setCaptureImageTag(String captureImageTag) {
        this.captureImageTag = captureImageTag;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    /**
     * Returns the stored wrapper, which may be null, so unboxing it in a condition can throw.
     */
    public Boolean getFocus() {
        return focus;
    }

    public void setFocus(Boolean focus) {
        this.focus = focus;
    }

    public String getLibTypeTag() {
        return libTypeTag;
    }

    public void setLibTypeTag(String libTypeTag) {
        this.libTypeTag = libTypeTag;
    }

    public String getLibNameTag() {
        return libNameTag;
    }

    public void setLibNameTag(String libNameTag) {
        this.libNameTag = libNameTag;
    }

    public String getPinTag() {
        return pinTag;
    }

    public void setPinTag(String pinTag) {
        this.pinTag = pinTag;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEventTimeType() {
        return eventTimeType;
    }

    public void setEventTimeType(String eventTimeType) {
        this.eventTimeType = eventTimeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPublicityFlag() {
        return publicityFlag;
    }

    public void setPublicityFlag(String publicityFlag) {
        this.publicityFlag = publicityFlag;
    }
}
