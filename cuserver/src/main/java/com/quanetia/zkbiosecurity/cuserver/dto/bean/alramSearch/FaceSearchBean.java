/*
 * Holds the attributes of one face search record as a mutable bean in which each getter and setter
 * only reads or writes its matching private field. Numbers are split between primitives that
 * default to 0 (age, ageGroup, bottom, right) and boxed values that may be null (confidence, left,
 * top). Many attributes are plain Object and carry no type, and the other descriptive ones are
 * Strings.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class FaceSearchBean {
    /**
     * age and ageGroup are int, so an unset value reads as 0, which looks the same as a real 0.
     */
    private int age;
    private int ageGroup;
    /**
     * Object fields such as this one take any value, so a caller must know the runtime type before
     * casting.
     */
    private Object alarmPicTag;
    /**
     * bottom and right are int and default to 0, while left and top are Integer and default to
     * null.
     */
    private int bottom;
    /**
     * confidence is a Double and may be null; unboxing it to a double without a check throws
     * NullPointerException.
     */
    private Double confidence;
    private String expression;
    private Object faceAlarmType;
    private Object faceTemp;
    private String gender;
    private String glassesType;
    private String hat;
    private Integer left;
    private String mouthMask;
    private Object oid;
    private Object redAlarmGrpID;
    private Object redAlarmID;
    private Object redAlarmPicTag;
    /**
     * Unlike confidence, redConfidence is an Object, so it is not read as a number without a cast.
     */
    private Object redConfidence;
    /**
     * repositoryId and targetId are String here but Object in BehaviorSearchBean, so moving values
     * between the two beans needs a cast or conversion.
     */
    private String repositoryId;
    private int right;
    private Object skinc;
    private Object src;
    private String targetId;
    private Object taskType;
    private Object tempUnit;
    private Integer top;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public Object getAlarmPicTag() {
        return alarmPicTag;
    }

    public void setAlarmPicTag(Object alarmPicTag) {
        this.alarmPicTag = alarmPicTag;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    /**
     * Returns the boxed Double as stored, possibly null.
     */
    public Double getConfidence() {
        return confidence;
    }

    public void setConfidence(Double confidence) {
        this.confidence = confidence;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public Object getFaceAlarmType() {
        return faceAlarmType;
    }

    public void setFaceAlarmType(Object faceAlarmType) {
        this.faceAlarmType = faceAlarmType;
    }

    public Object getFaceTemp() {
        return faceTemp;
    }

    public void setFaceTemp(Object faceTemp) {
        this.faceTemp = faceTemp;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGlassesType() {
        return glassesType;
    }

    public void setGlassesType(String glassesType) {
        this.glassesType = glassesType;
    }

    public String getHat() {
        return hat;
    }

    public void setHat(String hat) {
        this.hat = hat;
    }

    /**
     * Returns null if left was never set.
     */
    public Integer getLeft() {
        return left;
    }

    public void setLeft(Integer left) {
        this.left = left;
    }

    public String getMouthMask() {
        return mouthMask;
    }

    public void setMouthMask(String mouthMask) {
        this.mouthMask = mouthMask;
    }

    public Object getOid() {
        return oid;
    }

    public void setOid(Object oid) {
        this.oid = oid;
    }

    public Object getRedAlarmGrpID() {
        return redAlarmGrpID;
    }

    public void setRedAlarmGrpID(Object redAlarmGrpID) {
        this.redAlarmGrpID = redAlarmGrpID;
    }

    public Object getRedAlarmID() {
        return redAlarmID;
    }

    public void setRedAlarmID(Object redAlarmID) {
        this.redAlarmID = redAlarmID;
    }

    public Object getRedAlarmPicTag() {
        return redAlarmPicTag;
    }

    public void setRedAlarmPicTag(Object redAlarmPicTag) {
        this.redAlarmPicTag = redAlarmPicTag;
    }

    /**
     * Returns whatever object was stored, with no conversion.
     */
    public Object getRedConfidence() {
        return redConfidence;
    }

    public void setRedConfidence(Object redConfidence) {
        this.redConfidence = redConfidence;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public Object getSkinc() {
        return skinc;
    }

    public void setSkinc(Object skinc) {
        this.skinc = skinc;
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Object getTaskType() {
        return taskType;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    public Object getTempUnit() {
        return tempUnit;
    }

    public void setTempUnit(Object tempUnit) {
        this.tempUnit = tempUnit;
    }

    /**
     * Returns null if top was never set; unboxing it to int would then throw.
     */
    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }
}
