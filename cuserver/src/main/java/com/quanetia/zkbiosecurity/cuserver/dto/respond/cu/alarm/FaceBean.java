/*
 * Mutable bean that holds one face alarm: the face box, the matched person and group from the
 * central library, the similarity score, image references, face attributes, temperature and a list
 * of detected objects. Accessors only read and assign fields, with no validation or conversion.
 * Fields with initialisers read back as those defaults until set: the attribute strings read "0",
 * age and ageGroup read 0, and mouthMaskStandard reads -1. Object fields without initialisers,
 * such as targetId, snapshot, snapId and detectObject, read null until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * @description: 人脸报警信息
 */
public class FaceBean {
    //性别码值
    private String genderCode = "0";

    //人脸框坐标
    private int leftTopX;
    /**
     * Together with leftTopX these form a box from its top-left to its bottom-right corner; all
     * four default to 0 and nothing checks that the right and bottom values exceed the left and
     * top ones.
     */
    private int leftTopY;
    private int rightBtmX;
    private int rightBtmY;

    //中心库人员信息
    private String targetId;
    /**
     * These matched-person fields start null and stay null unless a setter fills them.
     */
    private String targetName;
    private String targetCredentialNumber;
    private String groupName;
    private String groupType;

    //比对相似度
    private double similarityDegree;

    //抓拍图片
    private String snapshot;

    //全景图片
    private String panorama;

    //比对图片
    private String matchedImage;

    // 年龄
    private int  age = 0;

    // 年龄组
    private int  ageGroup = 0;

    // 表情
    private String  expression = "0";

    // 头发长度
    private String  hair = "0";

    // 帽子
    private String  hat = "0";

    // 眼镜
    private String  glassType = "0";

    // 口罩
    private String  mouthMask = "0";

    // 胡子
    private String  mustache = "0";

    // 告警匹配模式
    private int alarmMatch;

    // 出现次数
    private String appearCount;

    // 唯一标识
    private Integer snapId;

    //人脸温度
    private String faceTemp;

    //温度单位
    private String tempUnit;

    //人脸实体信息
    private List<DetectObjectBean> detectObject;

    //口罩佩戴规范状态
    private Integer mouthMaskStandard = -1;


    /**
     * Returns "0" until setGenderCode is called, because of the field initialiser.
     */
    public String getGenderCode() {
        return genderCode;
    }

    public int getLeftTopX() {
        return leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public int getRightBtmX() {
        return rightBtmX;
    }

    public int getRightBtmY() {
        return rightBtmY;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetCredentialNumber() {
        return targetCredentialNumber;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * A primitive double, so an unset score reads 0.0 and cannot be told apart from a real score
     * of zero.
     */
    public double getSimilarityDegree() {
        return similarityDegree;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getMatchedImage() {
        return matchedImage;
    }

    /**
     * An unset age reads 0, the same as the field initialiser, so a zero here does not show
     * whether age was ever provided.
     */
    public int getAge() {
        return age;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public String getExpression() {
        return expression;
    }

    public String getHair() {
        return hair;
    }

    public String getHat() {
        return hat;
    }

    public String getGlassType() {
        return glassType;
    }

    public String getMouthMask() {
        return mouthMask;
    }

    public String getMustache() {
        return mustache;
    }

    public int getAlarmMatch() {
        return alarmMatch;
    }

    public String getAppearCount() {
        return appearCount;
    }

    /**
     * Boxed Integer, unlike the int fields, so it reads null rather than 0 when never set.
     */
    public Integer getSnapId() {
        return snapId;
    }

    public String getFaceTemp() {
        return faceTemp;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show up in
     * this bean; null until set.
     */
    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    /**
     * Reads -1 until set; the setter also accepts null, so callers may see -1, null or a real
     * status.
     */
    public Integer getMouthMaskStandard() {
        return mouthMaskStandard;
    }

    /**
     * Accepts null, which replaces the "0" default; the other defaulted String setters behave the
     * same way.
     */
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
    }

    public void setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
    }

    public void setRightBtmX(int rightBtmX) {
        this.rightBtmX = rightBtmX;
    }

    public void setRightBtmY(int rightBtmY) {
        this.rightBtmY = rightBtmY;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetCredentialNumber(String targetCredentialNumber) {
        this.targetCredentialNumber = targetCredentialNumber;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setSimilarityDegree(double similarityDegree) {
        this.similarityDegree = similarityDegree;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setMatchedImage(String matchedImage) {
        this.matchedImage = matchedImage;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHat(String hat) {
        this.hat = hat;
    }

    public void setGlassType(String glassType) {
        this.glassType = glassType;
    }

    public void setMouthMask(String mouthMask) {
        this.mouthMask = mouthMask;
    }

    public void setMustache(String mustache) {
        this.mustache = mustache;
    }

    public void setAlarmMatch(int alarmMatch) {
        this.alarmMatch = alarmMatch;
    }

    public void setAppearCount(String appearCount) {
        this.appearCount = appearCount;
    }

    public void setSnapId(Integer snapId) {
        this.snapId = snapId;
    }

    public void setFaceTemp(String faceTemp) {
        this.faceTemp = faceTemp;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up here.
     */
    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public void setMouthMaskStandard(Integer mouthMaskStandard) {
        this.mouthMaskStandard = mouthMaskStandard;
    }
}
