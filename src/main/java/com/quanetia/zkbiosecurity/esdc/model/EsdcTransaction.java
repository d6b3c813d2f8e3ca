/*
 * Maps one event record to the ESDC_TRANSACTION table through JPA. Each annotated field becomes
 * one column, and the row id comes from BaseModel. A record is filled by chaining setters, each of
 * which stores its argument and returns the same object, and is read back through plain getters.
 * Every column is held in a String, Date, Integer or Boolean, so a field left unset stays null and
 * is written as null. Fields that name other records, such as areaId and the two configuration
 * fields, are plain strings and not JPA relationships, so no join or cascade happens through them.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * 实时事件表
 * </p>
 */
@Entity
@Table(name = "ESDC_TRANSACTION")
public class EsdcTransaction extends BaseModel implements Serializable  {

    /**
     * Fixed at 1, so Java serialization treats instances as compatible until this value is changed
     * by hand; adding or removing fields does not change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备序列号|资源编号
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    /**
     * 事件发生时间
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    /**
     * 事件抓拍图
     */
    @Column(name = "CAPTURE_IMAGE", length = 100)
    private String captureImage;

    /**
     * 事件编号
     */
    @Column(name = "EVENT_CODE")
    private String eventCode;

    /**
     * 事件结束时间
     */
    @Column(name = "EVENT_END_TIME")
    private Date eventEndTime;

    /**
     * 人员类型
     */
    @Column(name = "PERSON_TYPE")
    private String personType;

    /**
     * 人脸抓拍时间
     */
    @Column(name = "SNAPSHOT_TIME")
    private Date snapshotTime;

    /**
     * 人脸抓拍全景图
     */
    @Column(name = "FACE_PIC", length = 250)
    private String facePic;

    /**
     * 人脸ID
     */
    @Column(name = "FACE_ID", length = 4)
    private Integer faceId;

    /**
     * 人脸比对相似度
     */
    @Column(name = "FACE_MATCH_RATE", length = 4)
    private Integer faceMatchRate;

    /**
     * 人脸比对底图
     */
    @Column(name = "LIB_FACE_PIC", length = 250)
    private String libFacePic;

    /**
     * 人脸特征值
     */
    @Column(name = "FEATURE", length = 250)
    private String feature;

    /**
     * 人脸图生成时间
     */
    @Column(name = "FACE_PIC_TIME")
    private Date facePicTime;

    /**
     * 人脸库名称
     */
    @Column(name = "LIB_NAME", length = 50)
    private String libName;

    /**
     * 人脸比对结果
     */
    @Column(name = "MATCH_RESULT")
    private Boolean matchResult;

    /**
     * 底库类型
     */
    @Column(name = "LIB_TYPE", length = 4)
    private Integer libType;

    /**
     * 人员姓名
     */
    @Column(name = "NAME")
    private String name;

    /**
     * 人员性别
     */
    @Column(name = "GENDER")
    private Integer gender;

    /**
     * 人员出生日期
     */
    @Column(name = "BIRTH")
    private String birth;

    /**
     * 省份
     */
    @Column(name = "PROVINCE")
    private String province;

    /**
     * 市
     */
    @Column(name = "CITY")
    private String city;

    /**
     * 实名卡类型
     */
    @Column(name = "CARD_TYPE")
    private Integer cardType;

    /**
     * 人员编号
     */
    @Column(name = "PIN")
    private String pin;

    /**
     * 事件处理编号
     */
    @Column(name = "BINDING_TRANSACTION_ID")
    private String bindingTransactionId;

    /**
     * 绑定设备
     */
    @Column(name = "BINDING_DEVICE_ID")
    private String bindDeviceId;

    /**
     * 绑定设备源模块
     */
    @Column(name = "BINDING_DEVICE_SOURCE_MODULE")
    private String bindingDeviceSourceModule;

    /**
     * 进入总人数
     */
    @Column(name = "ALL_IN", length = 4)
    private Integer allIn;

    /**
     * 离开总人数
     */
    @Column(name = "ALL_OUT", length = 4)
    private Integer allOut;

    /**
     * 增量-进入人数
     */
    @Column(name = "INCRE_NUM_IN", length = 4)
    private Integer increNumIn;

    /**
     * 增量-离开人数
     */
    @Column(name = "INCRE_NUM_OUT", length = 4)
    private Integer increNumOut;

    /**
     * 入侵区域内的人数
     */
    @Column(name = "PEOPLE_NUM", length = 4)
    private Integer peopleNum;

    /**
     * 事件流媒体是否需要聚焦
     */
    @Column(name = "FOCUS")
    private Boolean focus;

    /**
     * 事件处理状态
     */
    @Column(name = "DEAL_TYPE")
    private String dealType;

    /**
     * 事件绘制线条坐标
     */
    @Column(name = "LINE_COORDINATE")
    private String lineCoordinate;

    /**
     * 相关联的父级事件配置
     */
    @Column(name = "TRANSACTION_CONFIG_PARENT_ID", length = 50)
    private String parentTransactionConfig;

    /**
     * 事件配置ID
     */
    @Column(name = "TRANSACTION_CONFIG_ID")
    private String esdcTransactionConfig;

    /**
     * 区域ID
     */
    @Column(name = "AREA_ID", length = 50)
    private String areaId;

    /**
     * No-argument constructor that JPA uses to create instances when it loads rows; every field
     * declared here starts as null.
     */
    public EsdcTransaction() {
    }

    /**
     * Sets only the inherited id and leaves every column declared here null, which gives an
     * instance that identifies a row by id alone.
     */
    public EsdcTransaction(String transactionId) {
        // Writes BaseModel's id field directly, so no setter runs.
        super.id = transactionId;
    }

    /**
     * Each setter stores its argument unchanged with no validation or null check, then returns
     * this so calls can chain, as in new EsdcTransaction().setDeviceId(d).setEventTime(t). A
     * deviceId over 50 characters is not caught here; it can only fail when the row is written.
     */
    public EsdcTransaction setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object also change this
     * field.
     */
    public EsdcTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     * CAPTURE_IMAGE allows 100 characters, while FACE_PIC and LIB_FACE_PIC allow 250; the string
     * is stored as given.
     */
    public EsdcTransaction setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    /**
     * EVENT_CODE sets no length, so JPA schema generation uses its default of 255 characters. The
     * same holds for every other String column here that declares no length.
     */
    public EsdcTransaction setEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public EsdcTransaction setEventEndTime(Date eventEndTime) {
        this.eventEndTime = eventEndTime;
        return this;
    }

    public EsdcTransaction setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public EsdcTransaction setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
        return this;
    }

    public EsdcTransaction setFacePic(String facePic) {
        this.facePic = facePic;
        return this;
    }

    /**
     * JPA applies the length attribute only to string columns, so on FACE_ID and the other Integer
     * columns here it does not size the column; values range over the Integer type.
     */
    public EsdcTransaction setFaceId(Integer faceId) {
        this.faceId = faceId;
        return this;
    }

    public EsdcTransaction setFaceMatchRate(Integer faceMatchRate) {
        this.faceMatchRate = faceMatchRate;
        return this;
    }

    public EsdcTransaction setLibFacePic(String libFacePic) {
        this.libFacePic = libFacePic;
        return this;
    }

    public EsdcTransaction setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public EsdcTransaction setFacePicTime(Date facePicTime) {
        this.facePicTime = facePicTime;
        return this;
    }

    public EsdcTransaction setLibName(String libName) {
        this.libName = libName;
        return this;
    }

    /**
     * A Boolean wrapper, so the column holds three states: true, false, or null when no result was
     * set. The focus field works the same way.
     */
    public EsdcTransaction setMatchResult(Boolean matchResult) {
        this.matchResult = matchResult;
        return this;
    }

    public EsdcTransaction setLibType(Integer libType) {
        this.libType = libType;
        return this;
    }

    public EsdcTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcTransaction setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Birth is kept as a String, not a Date, so its format is whatever the caller passes and no
     * date check is made.
     */
    public EsdcTransaction setBirth(String birth) {
        this.birth = birth;
        return this;
    }

    public EsdcTransaction setProvince(String province) {
        this.province = province;
        return this;
    }

    public EsdcTransaction setCity(String city) {
        this.city = city;
        return this;
    }

    public EsdcTransaction setCardType(Integer cardType) {
        this.cardType = cardType;
        return this;
    }

    public EsdcTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcTransaction setBindingTransactionId(String bindingTransactionId) {
        this.bindingTransactionId = bindingTransactionId;
        return this;
    }

    /**
     * The field is named bindDeviceId but mapped to BINDING_DEVICE_ID, so JPQL and criteria
     * queries must use bindDeviceId while native SQL uses the column name.
     */
    public EsdcTransaction setBindDeviceId(String bindDeviceId) {
        this.bindDeviceId = bindDeviceId;
        return this;
    }

    public EsdcTransaction setBindingDeviceSourceModule(String bindingDeviceSourceModule) {
        this.bindingDeviceSourceModule = bindingDeviceSourceModule;
        return this;
    }

    /**
     * The counters allIn, allOut, increNumIn and increNumOut are each set on their own; nothing
     * here keeps totals and increments consistent with each other.
     */
    public EsdcTransaction setAllIn(Integer allIn) {
        this.allIn = allIn;
        return this;
    }

    public EsdcTransaction setAllOut(Integer allOut) {
        this.allOut = allOut;
        return this;
    }

    public EsdcTransaction setIncreNumIn(Integer increNumIn) {
        this.increNumIn = increNumIn;
        return this;
    }

    public EsdcTransaction setIncreNumOut(Integer increNumOut) {
        this.increNumOut = increNumOut;
        return this;
    }

    public EsdcTransaction setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
        return this;
    }

    public EsdcTransaction setFocus(Boolean focus) {
        this.focus = focus;
        return this;
    }

    public EsdcTransaction setDealType(String dealType) {
        this.dealType = dealType;
        return this;
    }

    public EsdcTransaction setLineCoordinate(String lineCoordinate) {
        this.lineCoordinate = lineCoordinate;
        return this;
    }

    /**
     * Stores the id as a plain string in TRANSACTION_CONFIG_PARENT_ID, up to 50 characters. No JPA
     * relationship is declared, so the configuration itself must be looked up separately.
     */
    public EsdcTransaction setParentTransactionConfig(String parentTransactionConfig) {
        this.parentTransactionConfig = parentTransactionConfig;
        return this;
    }

    /**
     * The field name esdcTransactionConfig differs from the column TRANSACTION_CONFIG_ID, and it
     * holds only an id string of default length.
     */
    public EsdcTransaction setEsdcTransactionConfig(String esdcTransactionConfig) {
        this.esdcTransactionConfig = esdcTransactionConfig;
        return this;
    }

    public EsdcTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * Getters return the stored values as they are, null included, with no defaults substituted.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that modifies it changes this
     * entity. The same applies to every Date getter here.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getEventCode() {
        return eventCode;
    }

    public Date getEventEndTime() {
        return eventEndTime;
    }

    public String getPersonType() {
        return personType;
    }

    public Date getSnapshotTime() {
        return snapshotTime;
    }

    public String getFacePic() {
        return facePic;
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

    /**
     * Can return null; unboxing the result straight into a boolean throws NullPointerException.
     */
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

    public String getPin() {
        return pin;
    }

    public String getBindingTransactionId() {
        return bindingTransactionId;
    }

    public String getBindDeviceId() {
        return bindDeviceId;
    }

    public String getBindingDeviceSourceModule() {
        return bindingDeviceSourceModule;
    }

    /**
     * Like the other Integer getters, this can return null, so unboxing it into an int needs a
     * null check first.
     */
    public Integer getAllIn() {
        return allIn;
    }

    public Integer getAllOut() {
        return allOut;
    }

    public Integer getIncreNumIn() {
        return increNumIn;
    }

    public Integer getIncreNumOut() {
        return increNumOut;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public Boolean getFocus() {
        return focus;
    }

    public String getDealType() {
        return dealType;
    }

    public String getLineCoordinate() {
        return lineCoordinate;
    }

    public String getParentTransactionConfig() {
        return parentTransactionConfig;
    }

    /**
     * Returns only the configuration id string; turning it into a configuration object is left to
     * the caller.
     */
    public String getEsdcTransactionConfig() {
        return esdcTransactionConfig;
    }

    /**
     * Returns the area id string as stored, at most 50 characters by the column definition.
     */
    public String getAreaId() {
        return areaId;
    }
}
