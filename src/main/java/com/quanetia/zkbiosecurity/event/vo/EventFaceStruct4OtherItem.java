/*
 * Carries one set of attribute results as plain values with fluent setters: a score, the event
 * record it belongs to, age, gender, bag, glasses, hat, mask, clothing colours and a coordinate.
 * The reId field is exchanged with fastjson under the key id, so JSON uses id while Java code uses
 * reId. Every setter returns the same instance for chaining. Nothing is validated or derived, and
 * every value except score is a String that stays null until set.
 */
package com.quanetia.zkbiosecurity.event.vo;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @ClassName EventFaceStruct4OtherItem
 */
public class EventFaceStruct4OtherItem {
    /**
     * id，JSON中字段名为id
     */
    @JSONField(name = "id")
    private String reId;
    /**
     * 分数
     */
    private float score;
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
     * Returns this object itself, so new EventFaceStruct4OtherItem().setReId(x).setScore(0.8f)
     * yields one instance that holds both values.
     */
    public EventFaceStruct4OtherItem setReId(String reId) {
        this.reId = reId;
        return this;
    }

    public EventFaceStruct4OtherItem setScore(float score) {
        this.score = score;
        return this;
    }

    public EventFaceStruct4OtherItem setEventRecordId(String eventRecordId) {
        this.eventRecordId = eventRecordId;
        return this;
    }

    public EventFaceStruct4OtherItem setAge(String age) {
        this.age = age;
        return this;
    }

    public EventFaceStruct4OtherItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EventFaceStruct4OtherItem setBag(String bag) {
        this.bag = bag;
        return this;
    }

    public EventFaceStruct4OtherItem setGlasses(String glasses) {
        this.glasses = glasses;
        return this;
    }

    public EventFaceStruct4OtherItem setHat(String hat) {
        this.hat = hat;
        return this;
    }

    public EventFaceStruct4OtherItem setMask(String mask) {
        this.mask = mask;
        return this;
    }

    public EventFaceStruct4OtherItem setLowerColor(String lowerColor) {
        this.lowerColor = lowerColor;
        return this;
    }

    public EventFaceStruct4OtherItem setUpperColor(String upperColor) {
        this.upperColor = upperColor;
        return this;
    }

    public EventFaceStruct4OtherItem setCoordinate(String coordinate) {
        this.coordinate = coordinate;
        return this;
    }

    public String getReId() {
        return reId;
    }

    /**
     * The score is a primitive float, so an item whose score was never set reports 0.0 rather than
     * null. A real score of zero cannot be told apart from a missing one.
     */
    public float getScore() {
        return score;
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
}
