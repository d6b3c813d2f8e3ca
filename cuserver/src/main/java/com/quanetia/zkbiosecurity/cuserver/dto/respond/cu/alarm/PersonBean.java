/*
 * Carries the attributes of one detected person in an alarm as plain mutable fields, each reached
 * through a getter and setter pair that only reads or assigns and does no checks or conversion.
 * Most attributes are int codes, and the gender code alone is a String. The four corner
 * coordinates, two image strings and a list of DetectObjectBean entries sit beside them. No state
 * is shared and no call order is required, so an instance can be filled field by field and read
 * back in any order, for example by a JSON mapper that uses the setters.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

public class PersonBean {
    /**
     * Unlike the attribute codes below it, the gender code is a String, so it defaults to null
     * rather than 0 and keeps whatever text it was given.
     */
    private String genderCode;//性别编码
    /**
     * Every int field here defaults to 0 until its setter runs, so a reader cannot tell an
     * attribute reported as 0 from one that was never set.
     */
    private int ageGroup;//年龄段
    private int hairStyle;//发型编码
    private int eyeglass;//眼镜
    private int hat;//帽子
    private int mouthmask;//口罩
    /**
     * shape is another plain int code, stored as given with no range check.
     */
    private int shape;
    private int umbrella;//雨伞
    private int backpack;//背包
    private int handbag;//手拎包
    private int messengerBag;//挎肩包
    private int view;//视图方向编码
    private int upperStyle;//上衣款式编码
    private int upperColor;//上衣颜色编码
    private int upperTexture;//上衣纹理编码
    private int helmet;//是否佩戴头盔标志
    private int helmetColor; //头盔颜色编码
    private int lowerStyle;//下衣款式编码
    private int lowerColor; //下衣颜色编码
    private int bicycleTricycle;//自行车/三轮车标志
    /**
     * leftTopX/leftTopY and rightBtmX/rightBtmY are the top-left and bottom-right corners of a
     * box, stored exactly as given. Callers must keep left and top no greater than right and
     * bottom if they need a valid rectangle. For example, leftTopX 40 and rightBtmX 120 give a
     * width of 120 − 40 = 80.
     */
    private int leftTopX;
    private int leftTopY;
    private int rightBtmX;
    private int rightBtmY;
    /**
     * snapshot and panorama are held as opaque strings that nothing in this class reads or
     * interprets.
     */
    private String snapshot;
    private String panorama;
    /**
     * Defaults to null, not to an empty list, until setDetectObject is called.
     */
    private List<DetectObjectBean> detectObject;

    public String getGenderCode() {
        return genderCode;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public int getHairStyle() {
        return hairStyle;
    }

    public int getEyeglass() {
        return eyeglass;
    }

    public int getHat() {
        return hat;
    }

    public int getMouthmask() {
        return mouthmask;
    }

    public int getShape() {
        return shape;
    }

    public int getUmbrella() {
        return umbrella;
    }

    public int getBackpack() {
        return backpack;
    }

    public int getHandbag() {
        return handbag;
    }

    public int getMessengerBag() {
        return messengerBag;
    }

    public int getView() {
        return view;
    }

    public int getUpperStyle() {
        return upperStyle;
    }

    public int getUpperColor() {
        return upperColor;
    }

    public int getUpperTexture() {
        return upperTexture;
    }

    public int getHelmet() {
        return helmet;
    }

    public int getHelmetColor() {
        return helmetColor;
    }

    public int getLowerStyle() {
        return lowerStyle;
    }

    public int getLowerColor() {
        return lowerColor;
    }

    public int getBicycleTricycle() {
        return bicycleTricycle;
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

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by every other
     * holder of this bean.
     */
    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setHairStyle(int hairStyle) {
        this.hairStyle = hairStyle;
    }

    public void setEyeglass(int eyeglass) {
        this.eyeglass = eyeglass;
    }

    public void setHat(int hat) {
        this.hat = hat;
    }

    public void setMouthmask(int mouthmask) {
        this.mouthmask = mouthmask;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setUmbrella(int umbrella) {
        this.umbrella = umbrella;
    }

    public void setBackpack(int backpack) {
        this.backpack = backpack;
    }

    public void setHandbag(int handbag) {
        this.handbag = handbag;
    }

    public void setMessengerBag(int messengerBag) {
        this.messengerBag = messengerBag;
    }

    public void setView(int view) {
        this.view = view;
    }

    public void setUpperStyle(int upperStyle) {
        this.upperStyle = upperStyle;
    }

    public void setUpperColor(int upperColor) {
        this.upperColor = upperColor;
    }

    public void setUpperTexture(int upperTexture) {
        this.upperTexture = upperTexture;
    }

    public void setHelmet(int helmet) {
        this.helmet = helmet;
    }

    public void setHelmetColor(int helmetColor) {
        this.helmetColor = helmetColor;
    }

    public void setLowerStyle(int lowerStyle) {
        this.lowerStyle = lowerStyle;
    }

    public void setLowerColor(int lowerColor) {
        this.lowerColor = lowerColor;
    }

    public void setBicycleTricycle(int bicycleTricycle) {
        this.bicycleTricycle = bicycleTricycle;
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

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getDetectObject,
     * and passing null clears it.
     */
    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }
}
