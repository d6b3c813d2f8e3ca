/*
 * Holds the attributes reported for one detected face: numeric appearance codes, a box given by
 * two corner points, a similarity score, snapshot and panorama strings, and the matched target and
 * group. Each setter returns this, so the bean can be built in a chain and then attached to a
 * record with HwApiAnalyseFaceItem.setFaceBean.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class HwApiFaceBeanItem {
    /**
     * All int fields are primitives, so an attribute that was never set reads as 0 and looks the
     * same as a reported 0; the class does not limit their ranges.
     */
    private int age;
    private int ageGroup;
    private int expression;
    /**
     * The gender code is a String while the other appearance attributes are ints, so compare it
     * with equals, not ==.
     */
    private String genderCode;
    private int glassType;
    private int hair;
    private int hat;
    /**
     * leftTopX/leftTopY and rightBtmX/rightBtmY are stored independently with no ordering check; a
     * width worked out as rightBtmX - leftTopX, for example 180 - 100 = 80, comes out negative if
     * the two values arrive swapped.
     */
    private int leftTopX;
    private int leftTopY;
    private int mouthMask;
    private int mustache;
    private String panorama;
    private int rightBtmX;
    private int rightBtmY;
    /**
     * A double that defaults to 0.0 when unset; no scale or range is enforced here, so its meaning
     * follows the source that fills it.
     */
    private double similarityDegree;
    private String snapshot;
    /**
     * targetId, groupName and groupType are Strings and null until set; groupType is text here
     * even though some other type fields in this package, such as HwApiCameraItem.type, are
     * Integers.
     */
    private String targetId;
    private String groupName;
    private String groupType;

    public HwApiFaceBeanItem setAge(int age) {
        this.age = age;
        return this;
    }

    public HwApiFaceBeanItem setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
        return this;
    }

    public HwApiFaceBeanItem setExpression(int expression) {
        this.expression = expression;
        return this;
    }

    public HwApiFaceBeanItem setGenderCode(String genderCode) {
        this.genderCode = genderCode;
        return this;
    }

    public HwApiFaceBeanItem setGlassType(int glassType) {
        this.glassType = glassType;
        return this;
    }

    public HwApiFaceBeanItem setHair(int hair) {
        this.hair = hair;
        return this;
    }

    public HwApiFaceBeanItem setHat(int hat) {
        this.hat = hat;
        return this;
    }

    public HwApiFaceBeanItem setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
        return this;
    }

    public HwApiFaceBeanItem setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
        return this;
    }

    public HwApiFaceBeanItem setMouthMask(int mouthMask) {
        this.mouthMask = mouthMask;
        return this;
    }

    public HwApiFaceBeanItem setMustache(int mustache) {
        this.mustache = mustache;
        return this;
    }

    public HwApiFaceBeanItem setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public HwApiFaceBeanItem setRightBtmX(int rightBtmX) {
        this.rightBtmX = rightBtmX;
        return this;
    }

    public HwApiFaceBeanItem setRightBtmY(int rightBtmY) {
        this.rightBtmY = rightBtmY;
        return this;
    }

    public HwApiFaceBeanItem setSimilarityDegree(double similarityDegree) {
        this.similarityDegree = similarityDegree;
        return this;
    }

    public HwApiFaceBeanItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public HwApiFaceBeanItem setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public HwApiFaceBeanItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public HwApiFaceBeanItem setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public int getAge() {
        return age;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public int getExpression() {
        return expression;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public int getGlassType() {
        return glassType;
    }

    public int getHair() {
        return hair;
    }

    public int getHat() {
        return hat;
    }

    public int getLeftTopX() {
        return leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public int getMouthMask() {
        return mouthMask;
    }

    public int getMustache() {
        return mustache;
    }

    public String getPanorama() {
        return panorama;
    }

    public int getRightBtmX() {
        return rightBtmX;
    }

    public int getRightBtmY() {
        return rightBtmY;
    }

    public double getSimilarityDegree() {
        return similarityDegree;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

}
