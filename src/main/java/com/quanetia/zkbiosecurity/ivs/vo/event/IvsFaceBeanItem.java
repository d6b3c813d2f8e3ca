/*
 * Carries one face recognition result: a face box, the matched target and face library, a
 * similarity score, image references, and appearance attributes such as age, expression, hair,
 * hat, glasses, mask and mustache. Every member is a field with a plain getter and setter, and no
 * method checks or derives a value.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

public class IvsFaceBeanItem {

    private String genderCode;
    /**
     * The four box coordinates are plain ints, and the setters store any value. A box whose left
     * edge lies right of its right edge, or a negative value, is kept unchanged. A box from (2500,
     * 1000) to (7500, 6000) spans 5000 units across and 5000 down.
     */
    private int leftTopX; //人脸框，左上角 x 坐标， 归一到 0-10000。
    private int leftTopY; //人脸框，左上角 y 坐标， 归一到 0-10000。
    private int rightBtmX; // 人脸框，右下角 x 坐标， 归一到 0-10000。
    private int rightBtmY; // 人脸框，右下角 y 坐标， 归一到 0-10000。
    private String targetId; //目标id
    private String targetName; //目标名称
    private String targetCredentialNumber; //目标证件号
    private String groupName; //人脸库名称
    /**
     * The library type is a String code, so callers compare text such as "1", not ints.
     */
    private String groupType; //人脸库类型（1：布控库，2：预览库， 3：业务库-比对前，4：业务库-比对后)
    /**
     * Stored as given, with no rounding or range check; 0.0 is also what an unset item reports.
     */
    private double similarityDegree; //相似度
    private String snapshot; //人脸图片
    private String panorama; //全景图
    private String matchedImage; //比对图片

    /**
     * An int defaulting to 0, so a missing age cannot be told apart from a reported age of 0.
     */
    private int age;
    /**
     * Expression and the attribute codes after it are Strings, unlike age and alarmMatch, so an
     * unset value is null rather than 0.
     */
    private String expression; //表情，详见“表情类型” (0:未知,1:平静,2:高兴,3:惊讶,4:悲伤,5:生气,6:厌恶,7:害怕,8:轻蔑)
    private String hair; //是否留海或遮挡(0:未知,1:全露出,2:遮额发,3:遮眉毛,4:遮眼睛)
    private String hat;
    private String glassType; //眼镜类型， 详见“眼镜类型” (0:未知,1:普通眼镜,2:太阳眼镜)
    private String mouthMask; //是否戴口罩(0：未知，1：戴，2：没戴)
    private String mustache; //是否有胡子(0:未知,1:有胡子,2:无胡子)
    /**
     * An int defaulting to 0, so an item whose alarm flag was never set reads as 0.
     */
    private int alarmMatch; //是否报警， 详见“比对结果” 0：非报警， 1：报警
    /**
     * Integer rather than int, so null marks a snapshot id that was never set, as distinct from 0.
     */
    private Integer snapId;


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

    public int getAge() {
        return age;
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

    public Integer getSnapId() {
        return snapId;
    }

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

    public void setSnapId(Integer snapId) {
        this.snapId = snapId;
    }
}
