/*
 * Holds the attribute results for one event as strings: id, the owning event record id, age,
 * gender, bag, glasses, hat, mask, upper and lower clothing colours and a coordinate. It
 * implements Serializable so instances can pass through Java serialization, and
 * Other2EventCenterItem nests it as its structured data. EventFaceStruct4OtherItem has the same
 * attributes plus a score, but unlike that class these setters return void. Values are therefore
 * assigned one statement at a time rather than chained.
 */
package com.quanetia.zkbiosecurity.event.vo;

import java.io.Serializable;

/**
 * @ClassName OtherEventStructuredItem
 */

public class OtherEventStructuredItem implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 事件标识
     */
    private String eventRecordId;
    /**
     * 年龄
     */
    private String age;
    /**
     * 性别
     */
    private String gender;
    /**
     * 背包
     */
    private String bag;
    /**
     * 眼镜
     */
    private String glasses;
    /**
     * 帽子
     */
    private String hat;
    /**
     * 口罩
     */
    private String mask;
    /**
     * 下半身颜色
     */
    private String lowerColor;
    /**
     * 上半身颜色
     */
    private String upperColor;
    /**
     * 坐标信息
     */
    private String coordinate;

    /**
     * Returns void, so a chained call such as item.setId(a).setAge(b) does not compile and each
     * field needs its own statement.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEventRecordId(String eventRecordId) {
        this.eventRecordId = eventRecordId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBag(String bag) {
        this.bag = bag;
    }

    public void setGlasses(String glasses) {
        this.glasses = glasses;
    }

    public void setHat(String hat) {
        this.hat = hat;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setLowerColor(String lowerColor) {
        this.lowerColor = lowerColor;
    }

    public void setUpperColor(String upperColor) {
        this.upperColor = upperColor;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getId() {
        return id;
    }

    public String getEventRecordId() {
        return eventRecordId;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getBag() {
        return bag;
    }

    public String getGlasses() {
        return glasses;
    }

    public String getHat() {
        return hat;
    }

    public String getMask() {
        return mask;
    }

    public String getLowerColor() {
        return lowerColor;
    }

    public String getUpperColor() {
        return upperColor;
    }

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * Reads every field through its getter and prints null for fields that were never set.
     * Other2EventCenterItem.toString embeds this text when it prints its structuredItem.
     */
    @Override
    public String toString() {
        return "OtherEventStructuredItem(id=" + this.getId() + ", eventRecordId=" + this.getEventRecordId() + ", age=" + this.getAge() + ", gender=" + this.getGender() + ", bag=" + this.getBag() + ", glasses=" + this.getGlasses() + ", hat=" + this.getHat() + ", mask=" + this.getMask() + ", lowerColor=" + this.getLowerColor() + ", upperColor=" + this.getUpperColor() + ", coordinate=" + this.getCoordinate() + ")";
    }
}
