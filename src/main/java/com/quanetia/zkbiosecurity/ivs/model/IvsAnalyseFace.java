/*
 * Maps one face-analysis record to table IVS_ANALYSE_FACE through JPA. It stores gender, age,
 * expression and accessory attributes, a face box split into two corner coordinate pairs, and
 * similarity and alarm values. It also stores push time and status, snapshot and panorama strings,
 * and group, channel and device identifiers. The class holds data only: each field is a column
 * read by a getter and written by a setter that returns the same instance, so a record is built by
 * chaining setters on a new object. The row key is the inherited id, which the one-argument
 * constructor fills.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * Two secondary indexes cover CREATE_TIME and UPDATE_TIME, columns that none of this class's own
 * fields map. When the schema is generated from this mapping, they let queries that filter or
 * order these records by time avoid a scan of the whole table.
 */
@Entity
@Table(name = "IVS_ANALYSE_FACE", indexes = {
        @Index(name = "IVS_ANALYSE_FACE_CRT_IDX", columnList = "CREATE_TIME"),
        @Index(name = "IVS_ANALYSE_FACE_UPT_IDX", columnList = "UPDATE_TIME")
})
public class IvsAnalyseFace extends BaseModel implements Serializable {

    // Fixed serialization version, so instances serialized earlier stay readable after recompiling
    // unless this number is changed.
    private static final long serialVersionUID = 1L;
    /**
     * 性别
     */
    @Column(name = "GENDER_CODE")
    private String genderCode;
    /**
     * 目标ID
     */
    @Column(name = "TARGET_ID")
    private String targetId;
    @Column(name = "CODE")
    private String code;
    @Column(name = "SUBSCRIBE_ID")
    private String subscribeId;
    /**
     * 相似度
     */
    @Column(name = "SIMILARITY_DEGREE")
    private String similarityDegree;
    // Similarity above and alarm level are both stored as text, so ordering or thresholding them
    // needs parsing first; compared as strings, "9" sorts after "85" even though 9 is the smaller
    // number.
    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    // The face box is kept in four separate Integer columns, the X pair here and the Y pair below.
    // Nothing checks that left is less than right, and a width computed as rightBtmX - leftTopX
    // throws NullPointerException on unboxing if either value was never set.
    @Column(name = "LEFT_TOP_X")
    private Integer leftTopX;
    @Column(name = "RIGHT_BTM_X")
    private Integer rightBtmX;
    @Column(name = "EXPRESSION")
    private String expression;
    /**
     * 眼镜
     */
    @Column(name = "GLASS_TYPE")
    private String glassType;
    // Wrapper types here and for age, mustache, hair and hat let an attribute that was never set
    // persist as NULL, which stays distinct from 0.
    @Column(name = "MOUTH_MASK")
    private Integer mouthMask;
    @Column(name = "CHANNEL_CODE")
    private String channelCode;
    @Column(name = "STATUS")
    private Integer status;

    // Y half of the face box; it pairs with LEFT_TOP_X and RIGHT_BTM_X above.
    @Column(name = "LEFT_TOP_Y")
    private Integer leftTopY;
    @Column(name = "RIGHT_BTM_Y")
    private Integer rightBtmY;
    @Column(name = "AGE")
    private Integer age;

    // PUSH_TIME is a Date while ORIGINAL_TIME below is free text, so the two cannot be compared
    // without parsing the string. PUSH_STATUS is also text, and no fixed set of values is enforced
    // here.
    @Column(name = "PUSH_TIME")
    private Date pushTime;
    @Column(name = "PUSH_STATUS")
    private String pushStatus ;

    @Column(name = "ORIGINAL_TIME")
    private String originalTime;
    @Column(name = "META_TYPE")
    private String metaType;
    @Column(name = "TYPE")
    private String type;
    @Column(name = "MUSTACHE")
    private Integer mustache;
    @Column(name = "HAIR" )
    private Integer hair;
    @Column(name = "HAT")
    private Integer hat;
    // SNAPSHOT and PANORAMA set no length, so the @Column default of 255 characters applies when
    // the schema is generated from this mapping.
    @Column(name = "SNAPSHOT")
    private String snapshot;
    @Column(name = "PANORAMA")
    private String panorama;
    @Column(name = "NAME")
    private String name;
    @Column(name = "FACE_TYPE")
    private String faceType;
    @Column(name = "DOMAIN_CODE")
    private String domainCode;
    @Column(name = "GROUP_NAME")
    private String groupName;
    @Column(name = "GROUP_TYPE")
    private String groupType;
    @Column(name = "REASON")
    private String reason;
    @Column(name = "VID_EXT_DEVICE_ID")
    private String vidExtDeviceId;

    // No-argument constructor that JPA needs to instantiate loaded rows. It is declared explicitly
    // because the id constructor below would otherwise remove the implicit one.
    public IvsAnalyseFace(){}
    // Sets only the inherited id and leaves every other field null, so the instance identifies a
    // row by key alone.
    public IvsAnalyseFace(String id){this.id = id;}

    // Each setter assigns one field and returns this. For example, new
    // IvsAnalyseFace().setAge(30).setGenderCode(code) sets two fields in one expression, and no
    // value is checked or copied.
    public IvsAnalyseFace setGenderCode(String genderCode) {
        this.genderCode = genderCode;
        return this;
    }

    public IvsAnalyseFace setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public IvsAnalyseFace setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsAnalyseFace setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
        return this;
    }

    public IvsAnalyseFace setSimilarityDegree(String similarityDegree) {
        this.similarityDegree = similarityDegree;
        return this;
    }

    public IvsAnalyseFace setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public IvsAnalyseFace setLeftTopX(Integer leftTopX) {
        this.leftTopX = leftTopX;
        return this;
    }

    public IvsAnalyseFace setRightBtmX(Integer rightBtmX) {
        this.rightBtmX = rightBtmX;
        return this;
    }

    public IvsAnalyseFace setExpression(String expression) {
        this.expression = expression;
        return this;
    }

    public IvsAnalyseFace setGlassType(String glassType) {
        this.glassType = glassType;
        return this;
    }

    public IvsAnalyseFace setMouthMask(Integer mouthMask) {
        this.mouthMask = mouthMask;
        return this;
    }

    public IvsAnalyseFace setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsAnalyseFace setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public IvsAnalyseFace setLeftTopY(Integer leftTopY) {
        this.leftTopY = leftTopY;
        return this;
    }

    public IvsAnalyseFace setRightBtmY(Integer rightBtmY) {
        this.rightBtmY = rightBtmY;
        return this;
    }

    public IvsAnalyseFace setAge(Integer age) {
        this.age = age;
        return this;
    }

    // Stores the caller's Date object itself, so changing that Date afterwards also changes this
    // entity's push time.
    public IvsAnalyseFace setPushTime(Date pushTime) {
        this.pushTime = pushTime;
        return this;
    }

    public IvsAnalyseFace setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
        return this;
    }

    public IvsAnalyseFace setOriginalTime(String originalTime) {
        this.originalTime = originalTime;
        return this;
    }

    public IvsAnalyseFace setMetaType(String metaType) {
        this.metaType = metaType;
        return this;
    }

    public IvsAnalyseFace setType(String type) {
        this.type = type;
        return this;
    }

    public IvsAnalyseFace setMustache(Integer mustache) {
        this.mustache = mustache;
        return this;
    }

    public IvsAnalyseFace setHair(Integer hair) {
        this.hair = hair;
        return this;
    }

    public IvsAnalyseFace setHat(Integer hat) {
        this.hat = hat;
        return this;
    }

    public IvsAnalyseFace setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public IvsAnalyseFace setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public IvsAnalyseFace setName(String name) {
        this.name = name;
        return this;
    }

    public IvsAnalyseFace setFaceType(String faceType) {
        this.faceType = faceType;
        return this;
    }

    public IvsAnalyseFace setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsAnalyseFace setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsAnalyseFace setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public IvsAnalyseFace setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public IvsAnalyseFace setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
        return this;
    }

    // Getters return the stored fields unchanged, including null for anything never set.
    public String getGenderCode() {
        return genderCode;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCode() {
        return code;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getSimilarityDegree() {
        return similarityDegree;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public Integer getLeftTopX() {
        return leftTopX;
    }

    public Integer getRightBtmX() {
        return rightBtmX;
    }

    public String getExpression() {
        return expression;
    }

    public String getGlassType() {
        return glassType;
    }

    public Integer getMouthMask() {
        return mouthMask;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getLeftTopY() {
        return leftTopY;
    }

    public Integer getRightBtmY() {
        return rightBtmY;
    }

    public Integer getAge() {
        return age;
    }

    // Returns the held Date itself, so a caller that mutates it alters the entity without going
    // through setPushTime.
    public Date getPushTime() {
        return pushTime;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getOriginalTime() {
        return originalTime;
    }

    public String getMetaType() {
        return metaType;
    }

    public String getType() {
        return type;
    }

    public Integer getMustache() {
        return mustache;
    }

    public Integer getHair() {
        return hair;
    }

    public Integer getHat() {
        return hat;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getName() {
        return name;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getReason() {
        return reason;
    }

    public String getVidExtDeviceId() {
        return vidExtDeviceId;
    }
}
