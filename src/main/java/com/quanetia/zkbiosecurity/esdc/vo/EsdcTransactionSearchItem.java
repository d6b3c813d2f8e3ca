/*
 * Describes one row of the ESDC_TRANSACTION table for searching and for showing in a grid. The
 * annotation values are SQL fragments: @From names the table with alias t, each @Column names the
 * t column a field stands for, @Condition turns a field into a filter on a column, and @GridColumn
 * sets how a field shows as a grid column. Callers build a query by setting only the filter fields
 * they need, through setters that return this so calls chain. The getters hand each value back
 * unchanged, and any field that was never set is null.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Rows come newest first by CREATE_TIME, even though no field here maps CREATE_TIME. operate =
 * false gives the grid no row actions, and id is the key field for each row.
 */
@From(after = "ESDC_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,
        idField = "id")
public class EsdcTransactionSearchItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id column has no checkbox and sort "na". The grid has no row actions, so the id works
     * only as the row key.
     */
    @Column(name="t.ID")
    @GridColumn(checkbox=false,width="40",sort="na")
    private String id;
    /**
     * equalTag "in" marks this column for an IN match, so a search can take more than one device
     * id in this one String field rather than a single exact value. The grid column is defined but
     * hidden.
     */
    @Column(name="t.DEVICE_ID",equalTag = "in")
    @GridColumn( label = "esdc_transaction_device_id",width="100",show = false)
    private String deviceId;
    @Column(name="t.CAPTURE_IMAGE")
    private String captureImage;
    @Column(name="t.PERSON_TYPE")
    @GridColumn( label = "esdc_face_match_event_per_type",width="100",show = false)
    private String personType;
    /**
     * Also tagged "in", so it matches a set of transaction config ids in the same way as deviceId.
     */
    @Column(name="t.TRANSACTION_CONFIG_ID",equalTag = "in")
    private String transactionConfigId;
    @Column(name="t.SNAPSHOT_TIME")
    private Date snapshotTime;
    /**
     * The picture column is shown through the custom converter esdcConvertImg instead of as raw
     * text, so the String holds whatever that converter expects to read.
     */
    @Column(name="t.FACE_PIC")
    @GridColumn(label = "esdc_transaction_face_pic",width = "100",columnType = "custom", convert = "esdcConvertImg")
    private String facePic;
    /**
     * A visible 150-wide column, and the column that the startTime and endTime filters below work
     * on.
     */
    @Column(name="t.EVENT_TIME")
    @GridColumn(label = "esdc_transaction_event_time",width = "150")
    private Date eventTime;
    @GridColumn(label = "esdc_transaction_deviceAlias",width = "150")
    private String deviceAlias;
    @GridColumn(label = "esdc_transaction_ipAddress",width = "120")
    private String ipAddress;
    @GridColumn(label = "base_area_name",width = "150")
    private String areaName;
    @Column(name="t.FACE_ID")
    private Integer faceId;
    @Column(name="t.FACE_MATCH_RATE")
    private Integer faceMatchRate;
    @Column(name="t.LIB_FACE_PIC")
    private String libFacePic;
    @Column(name="t.FEATURE")
    private String feature;
    @Column(name="t.FACE_PIC_TIME")
    private Date facePicTime;
    @Column(name="t.LIB_NAME")
    private String libName;
    @Column(name="t.MATCH_RESULT")
    private Boolean matchResult;
    @Column(name="t.LIB_TYPE")
    private Integer libType;
    /**
     * This label is a literal string, while every other label in the class is a key such as
     * esdc_transaction_event_time. The column is hidden by default.
     */
    @Column(name="t.NAME")
    @GridColumn(label = "姓名",width = "100",show = false)
    private String name;
    @Column(name="t.GENDER")
    private Integer gender;
    @Column(name="t.BIRTH")
    private String birth;
    @Column(name="t.PROVINCE")
    private String province;
    @Column(name="t.CITY")
    private String city;
    @Column(name="t.CARD_TYPE")
    private Integer cardType;
    @Column(name="t.CARD")
    private String card;

    /**
     * startTime and endTime both filter on t.EVENT_TIME, with ">=" and "<=", so both ends are
     * inclusive. For example, a start of 08:00 and an end of 18:00 keep an event at exactly 18:00.
     * toDate = true is set on both, and either one can be left null to leave that side of the
     * range open.
     */
    @Condition(value="t.EVENT_TIME",equalTag = ">=",toDate = true)
    private Date startTime;
    /**
     * This is the upper, inclusive end of the EVENT_TIME range that startTime opens.
     */
    @Condition(value="t.EVENT_TIME",equalTag = "<=",toDate = true)
    private Date endTime;

    public EsdcTransactionSearchItem() {
    }


    /**
     * Sets only the id, with every other field left null, for looking up or naming a single row.
     */
    public EsdcTransactionSearchItem(String id) {
        this.id = id;
    }

    /**
     * Each setter returns this, so a search can be built in one chain, such as new
     * EsdcTransactionSearchItem().setDeviceId(ids).setStartTime(from).
     */
    public EsdcTransactionSearchItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcTransactionSearchItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcTransactionSearchItem setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public EsdcTransactionSearchItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public EsdcTransactionSearchItem setTransactionConfigId(String transactionConfigId) {
        this.transactionConfigId = transactionConfigId;
        return this;
    }

    public EsdcTransactionSearchItem setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
        return this;
    }

    public EsdcTransactionSearchItem setFacePic(String facePic) {
        this.facePic = facePic;
        return this;
    }

    public EsdcTransactionSearchItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcTransactionSearchItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EsdcTransactionSearchItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcTransactionSearchItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcTransactionSearchItem setFaceId(Integer faceId) {
        this.faceId = faceId;
        return this;
    }

    public EsdcTransactionSearchItem setFaceMatchRate(Integer faceMatchRate) {
        this.faceMatchRate = faceMatchRate;
        return this;
    }

    public EsdcTransactionSearchItem setLibFacePic(String libFacePic) {
        this.libFacePic = libFacePic;
        return this;
    }

    public EsdcTransactionSearchItem setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public EsdcTransactionSearchItem setFacePicTime(Date facePicTime) {
        this.facePicTime = facePicTime;
        return this;
    }

    public EsdcTransactionSearchItem setLibName(String libName) {
        this.libName = libName;
        return this;
    }

    public EsdcTransactionSearchItem setMatchResult(Boolean matchResult) {
        this.matchResult = matchResult;
        return this;
    }

    public EsdcTransactionSearchItem setLibType(Integer libType) {
        this.libType = libType;
        return this;
    }

    public EsdcTransactionSearchItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcTransactionSearchItem setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public EsdcTransactionSearchItem setBirth(String birth) {
        this.birth = birth;
        return this;
    }

    public EsdcTransactionSearchItem setProvince(String province) {
        this.province = province;
        return this;
    }

    public EsdcTransactionSearchItem setCity(String city) {
        this.city = city;
        return this;
    }

    public EsdcTransactionSearchItem setCardType(Integer cardType) {
        this.cardType = cardType;
        return this;
    }

    public EsdcTransactionSearchItem setCard(String card) {
        this.card = card;
        return this;
    }

    public EsdcTransactionSearchItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcTransactionSearchItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getPersonType() {
        return personType;
    }

    public String getTransactionConfigId() {
        return transactionConfigId;
    }

    public Date getSnapshotTime() {
        return snapshotTime;
    }

    public String getFacePic() {
        return facePic;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getFaceId() {
        return faceId;
    }

    public Integer getFaceMatchRate() {
        return faceMatchRate;
    }

    public String getLibFacePic() {
        return libFacePic;
    }

    public String getFeature() {
        return feature;
    }

    public Date getFacePicTime() {
        return facePicTime;
    }

    public String getLibName() {
        return libName;
    }

    public Boolean getMatchResult() {
        return matchResult;
    }

    public Integer getLibType() {
        return libType;
    }

    public String getName() {
        return name;
    }

    public Integer getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCard() {
        return card;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
}
