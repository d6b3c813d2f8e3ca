/*
 * Stores one record of face attributes, match results, group details and image references as plain
 * mutable state, each field exposed through a getter and setter pair that checks nothing and
 * copies nothing. Field types are mixed: primitives such as age read 0 when never set, wrappers
 * such as similarityDegree read null, and Object fields accept any value. A reader therefore
 * cannot tell an unset primitive from a real zero. Object fields must be tested by runtime type
 * before they are cast.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HisFaceBean {
    /**
     * age, ageGroup and alarmMatch are int, so a fresh instance reports 0 for each. No range is
     * enforced, so a negative value is stored and returned as given.
     */
    private int age;
    private int ageGroup;
    private int alarmMatch;
    private Object alarmPicTag;
    /**
     * appearCount is a String rather than a number, so whoever reads it must parse it before
     * counting or comparing.
     */
    private String appearCount;
    /**
     * The setter keeps the given list reference, so changes made to that list after setting are
     * visible through getDetectObject().
     */
    private List<DetectObjectBean> detectObject;
    private Object dllId;
    private String expression;
    private Object faceAlarmType;
    private Object faceTemp;
    private String genderCode;
    private String glassType;
    private String groupImageId;
    private String groupName;
    private String groupType;
    private String hair;
    private String hat;
    /**
     * leftTopX and leftTopY are int while rightBtmX and rightBtmY are Object. A fresh instance
     * therefore returns 0, 0, null, null, and arithmetic that mixes the two pairs needs a null
     * check and a cast on the second pair.
     */
    private int leftTopX;
    private int leftTopY;
    private String mouthMask;
    /**
     * redAlarmGrpID, redAlarmID, redAlarmPicTag and redConfidence are all Object. Each returns
     * whatever was set, with that value's own runtime type, and null until set.
     */
    private Object redAlarmGrpID;
    private Object redAlarmID;
    private Object redAlarmPicTag;
    private Object redConfidence;
    private Object repositoryId;
    private Object rightBtmX;
    private Object rightBtmY;
    /**
     * similarityDegree is a boxed Double, so it is null until set. Using it where a double is
     * expected, as in similarityDegree > 0.8, unboxes it and throws NullPointerException when it
     * is null.
     */
    private Double similarityDegree;
    private Object skinc;
    private String snapshot;
    private Object src;
    private String suspectId;
    private String targetCredentialNumber;
    /**
     * targetId is a String here, while HisVehicleBean and HisBehaviorBean type their targetId as
     * Object. Code that copies values between these beans must convert between the two types.
     */
    private String targetId;
    private String targetName;
    private String taskId;
    /**
     * taskType and tempUnit are Object, so the class places no limit on what they hold.
     */
    private Object taskType;
    private Object tempUnit;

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

    public int getAlarmMatch() {
        return alarmMatch;
    }

    public void setAlarmMatch(int alarmMatch) {
        this.alarmMatch = alarmMatch;
    }

    public Object getAlarmPicTag() {
        return alarmPicTag;
    }

    public void setAlarmPicTag(Object alarmPicTag) {
        this.alarmPicTag = alarmPicTag;
    }

    public String getAppearCount() {
        return appearCount;
    }

    public void setAppearCount(String appearCount) {
        this.appearCount = appearCount;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public Object getDllId() {
        return dllId;
    }

    public void setDllId(Object dllId) {
        this.dllId = dllId;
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

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getGlassType() {
        return glassType;
    }

    public void setGlassType(String glassType) {
        this.glassType = glassType;
    }

    public String getGroupImageId() {
        return groupImageId;
    }

    public void setGroupImageId(String groupImageId) {
        this.groupImageId = groupImageId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getHair() {
        return hair;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public String getHat() {
        return hat;
    }

    public void setHat(String hat) {
        this.hat = hat;
    }

    public int getLeftTopX() {
        return leftTopX;
    }

    public void setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public void setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
    }

    public String getMouthMask() {
        return mouthMask;
    }

    public void setMouthMask(String mouthMask) {
        this.mouthMask = mouthMask;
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

    public Object getRedConfidence() {
        return redConfidence;
    }

    public void setRedConfidence(Object redConfidence) {
        this.redConfidence = redConfidence;
    }

    public Object getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(Object repositoryId) {
        this.repositoryId = repositoryId;
    }

    public Object getRightBtmX() {
        return rightBtmX;
    }

    public void setRightBtmX(Object rightBtmX) {
        this.rightBtmX = rightBtmX;
    }

    public Object getRightBtmY() {
        return rightBtmY;
    }

    public void setRightBtmY(Object rightBtmY) {
        this.rightBtmY = rightBtmY;
    }

    public Double getSimilarityDegree() {
        return similarityDegree;
    }

    public void setSimilarityDegree(Double similarityDegree) {
        this.similarityDegree = similarityDegree;
    }

    public Object getSkinc() {
        return skinc;
    }

    public void setSkinc(Object skinc) {
        this.skinc = skinc;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public void setSuspectId(String suspectId) {
        this.suspectId = suspectId;
    }

    public String getTargetCredentialNumber() {
        return targetCredentialNumber;
    }

    public void setTargetCredentialNumber(String targetCredentialNumber) {
        this.targetCredentialNumber = targetCredentialNumber;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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
}
