/*
 * Maps one passage record from a perception gate to a row of SIS_PERCEPTION_TRANSACTION. A row
 * holds the device serial and record id, the person's identity-document details, paths for ID,
 * capture and body-temperature photos, pass and alarm counters, air and health readings, and the
 * area the record belongs to. The identity number passes through EncryptConverter on every write
 * and read, so the column holds the converted form while the field holds the value callers set.
 * Setters store their argument unchanged and return this for chaining. Counters and readings use
 * wrapper types that stay null until set, except tvoc, which is a primitive.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_PERCEPTION_TRANSACTION")
public class SisPerceptionGate extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across recompiles while the
     * field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    // 设备记录ID
    @Column(name = "RECORD_ID")
    private String recordId;

    // 设备SN
    @Column(name = "SN")
    private String sn;

    // 姓名
    @Column(name = "NAME")
    private String name;

    // 民族
    @Column(name = "NATION")
    private String nation;

    // 证件类型
    @Column(name = "ID_TYPE")
    private String idType;

    // 类型
    @Column(name = "TYPE")
    private String type;

    // 证件号
    @Column(name = "IEDNTITY_NUMBER")
    @Convert(converter = EncryptConverter.class)
    private String identityNumber;

    // 地址
    @Column(name = "ADDRESS")
    private String address;

    // 证件有效期限（截至日期）
    @Column(name = "VALIDITY_TIME")
    private String validityTime;

    // 性别
    @Column(name = "SEX")
    private String sex;

    // 证件照片路径
    @Column(name = "ID_PHOTO")
    private String idPhoto;

    // 证件照片路径（本地相对路径）
    @Column(name = "LOCAL_ID_PHOTO")
    private String localIdPhoto;

    // 抓拍照片路径
    @Column(name = "CAPTURE_PICTURE")
    private String capturePicture;

    // 抓拍照片路径(本地相对路径)
    @Column(name = "LOCAL_CAPTURE_PICTURE")
    private String localCapturePicture;

    // 通行次数
    @Column(name = "PASS_COUNT")
    private Integer passCount;

    // 告警次数
    @Column(name = "ALARM_COUNT")
    private Integer alarmCount;

    // 告警区域
    @Column(name = "ALARM_AREA")
    private String alarmArea;

    // 告警状态
    @Column(name = "IS_ALARM")
    private Integer isAlarm;

    // 总挥发性有机物(TVOC)
    @Column(name = "TVOC")
    private float tvoc;

    // 状态
    @Column(name = "STATUS")
    private String status;

    // 健康状态
    @Column(name = "HEALTH_STATUS")
    private String healthStatus;

    // 体温
    @Column(name = "BODY_TEMP")
    private Float bodyTemp;

    // 体温抓拍照片路径
    @Column(name = "BODY_TEMP_CAPTURE_PICTURE")
    private String bodyTempCapturePicture;

    // 本地体温抓拍照片路径
    @Column(name = "LOCAL_BODY_TEMP_CAPTURE_PICTURE")
    private String localBodyTempCapturePicture;

    // 疫苗接种状态
    @Column(name = "VACCINATION_STATUS")
    private String vaccinationStatus;

    // 疫苗接种
    @Column(name = "VACCINATION")
    private String VACCINATION;

    // 核酸检测
    @Column(name = "NAT")
    private String nat;

    // 开始记录时间
    @Column(name = "START_RECORD_DATE")
    private Timestamp startRecordDate;

    // 结束记录时间
    @Column(name = "END_RECORD_DATE")
    private Timestamp endRecordDate;
    
    //区域id
    @Column(name = "AREA_ID")
    private String areaId;
    
    //区域名称
    @Column(name = "AREA_NAME")
    private String areaName;

    /**
     * Protected rather than private, so subclasses and classes in the same package can reach it
     * directly. No uniqueness constraint is declared on UNIQUEKEY.
     */
    @Column(name = "UNIQUEKEY")
    protected String uniqueKey;

    public String getRecordId() {
        return recordId;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getIdType() {
        return idType;
    }

    public String getType() {
        return type;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getSex() {
        return sex;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public String getLocalIdPhoto() {
        return localIdPhoto;
    }

    public String getCapturePicture() {
        return capturePicture;
    }

    public String getLocalCapturePicture() {
        return localCapturePicture;
    }

    public Integer getPassCount() {
        return passCount;
    }

    public Integer getAlarmCount() {
        return alarmCount;
    }

    public String getAlarmArea() {
        return alarmArea;
    }

    public Integer getIsAlarm() {
        return isAlarm;
    }

    /**
     * Returns 0.0 for a record whose tvoc was never set, because the field is primitive.
     */
    public float getTvoc() {
        return tvoc;
    }

    public String getStatus() {
        return status;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public Float getBodyTemp() {
        return bodyTemp;
    }

    public String getBodyTempCapturePicture() {
        return bodyTempCapturePicture;
    }

    public String getLocalBodyTempCapturePicture() {
        return localBodyTempCapturePicture;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public String getVACCINATION() {
        return VACCINATION;
    }

    public String getNat() {
        return nat;
    }

    public Timestamp getStartRecordDate() {
        return startRecordDate;
    }

    public Timestamp getEndRecordDate() {
        return endRecordDate;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public SisPerceptionGate setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public SisPerceptionGate setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisPerceptionGate setName(String name) {
        this.name = name;
        return this;
    }

    public SisPerceptionGate setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public SisPerceptionGate setIdType(String idType) {
        this.idType = idType;
        return this;
    }

    public SisPerceptionGate setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Takes the plain value. Conversion happens only when JPA writes the row, not in this setter.
     */
    public SisPerceptionGate setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
        return this;
    }

    public SisPerceptionGate setAddress(String address) {
        this.address = address;
        return this;
    }

    public SisPerceptionGate setValidityTime(String validityTime) {
        this.validityTime = validityTime;
        return this;
    }

    public SisPerceptionGate setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public SisPerceptionGate setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
        return this;
    }

    public SisPerceptionGate setLocalIdPhoto(String localIdPhoto) {
        this.localIdPhoto = localIdPhoto;
        return this;
    }

    public SisPerceptionGate setCapturePicture(String capturePicture) {
        this.capturePicture = capturePicture;
        return this;
    }

    public SisPerceptionGate setLocalCapturePicture(String localCapturePicture) {
        this.localCapturePicture = localCapturePicture;
        return this;
    }

    public SisPerceptionGate setPassCount(Integer passCount) {
        this.passCount = passCount;
        return this;
    }

    public SisPerceptionGate setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public SisPerceptionGate setAlarmArea(String alarmArea) {
        this.alarmArea = alarmArea;
        return this;
    }

    public SisPerceptionGate setIsAlarm(Integer isAlarm) {
        this.isAlarm = isAlarm;
        return this;
    }

    /**
     * Takes a primitive, so a reading cannot be cleared to null. Passing 0 is the only way to
     * reset it.
     */
    public SisPerceptionGate setTvoc(float tvoc) {
        this.tvoc = tvoc;
        return this;
    }

    public SisPerceptionGate setStatus(String status) {
        this.status = status;
        return this;
    }

    public SisPerceptionGate setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
        return this;
    }

    /**
     * Accepts null to clear a reading, unlike setTvoc.
     */
    public SisPerceptionGate setBodyTemp(Float bodyTemp) {
        this.bodyTemp = bodyTemp;
        return this;
    }

    public SisPerceptionGate setBodyTempCapturePicture(String bodyTempCapturePicture) {
        this.bodyTempCapturePicture = bodyTempCapturePicture;
        return this;
    }

    public SisPerceptionGate setLocalBodyTempCapturePicture(String localBodyTempCapturePicture) {
        this.localBodyTempCapturePicture = localBodyTempCapturePicture;
        return this;
    }

    public SisPerceptionGate setVaccinationStatus(String vaccinationStatus) {
        this.vaccinationStatus = vaccinationStatus;
        return this;
    }

    public SisPerceptionGate setVACCINATION(String VACCINATION) {
        this.VACCINATION = VACCINATION;
        return this;
    }

    public SisPerceptionGate setNat(String nat) {
        this.nat = nat;
        return this;
    }

    public SisPerceptionGate setStartRecordDate(Timestamp startRecordDate) {
        this.startRecordDate = startRecordDate;
        return this;
    }

    public SisPerceptionGate setEndRecordDate(Timestamp endRecordDate) {
        this.endRecordDate = endRecordDate;
        return this;
    }

    public SisPerceptionGate setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisPerceptionGate setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * Stores the key as given. Nothing here generates it or checks it against other rows.
     */
    public SisPerceptionGate setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }
}
