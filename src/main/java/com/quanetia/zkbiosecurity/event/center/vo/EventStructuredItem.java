/*
 * Maps rows of the EVENT_STRUCTURED table, alias t, holding descriptive attributes recorded
 * against one event through EVENT_RECORD_ID. Rows are ordered by CREATE_TIME from newest to
 * oldest, and the grid config marks id as the row key with operations enabled. Every attribute,
 * age included, is held as a String exactly as read, with no parsing or range check. Setters
 * return the same instance for chaining, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The ordering uses t.CREATE_TIME, which no field in this class maps, so sorting does not depend
 * on any value held here.
 */
@From(after = "EVENT_STRUCTURED t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class EventStructuredItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    private String id;
    /**
     * eventRecordId holds the EVENT_RECORD_ID column. It is the only field that ties a row here to
     * an event record.
     */
    @Column(name = "t.EVENT_RECORD_ID")
    private String eventRecordId;
    /**
     * Age is a String like the other attributes, so numeric comparisons on it would need
     * conversion by the caller.
     */
    @Column(name = "t.AGE")
    private String age;
    @Column(name = "t.GENDER")
    private String gender;
    @Column(name = "t.BAG")
    private String bag;
    @Column(name = "t.GLASSES")
    private String glasses;
    @Column(name = "t.HAT")
    private String hat;
    @Column(name = "t.MASK")
    private String mask;
    @Column(name = "t.LOWER_COLOR")
    private String lowerColor;
    @Column(name = "t.UPPER_COLOR")
    private String upperColor;
    /**
     * coordinate is kept as one String; nothing here splits it into separate parts.
     */
    @Column(name = "t.COORDINATE")
    private String coordinate;

    /**
     * Each setter assigns and returns this, so a row can be built in one chained expression.
     */
    public EventStructuredItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventStructuredItem setEventRecordId(String eventRecordId) {
        this.eventRecordId = eventRecordId;
        return this;
    }

    public EventStructuredItem setAge(String age) {
        this.age = age;
        return this;
    }

    public EventStructuredItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EventStructuredItem setBag(String bag) {
        this.bag = bag;
        return this;
    }

    public EventStructuredItem setGlasses(String glasses) {
        this.glasses = glasses;
        return this;
    }

    public EventStructuredItem setHat(String hat) {
        this.hat = hat;
        return this;
    }

    public EventStructuredItem setMask(String mask) {
        this.mask = mask;
        return this;
    }

    public EventStructuredItem setLowerColor(String lowerColor) {
        this.lowerColor = lowerColor;
        return this;
    }

    public EventStructuredItem setUpperColor(String upperColor) {
        this.upperColor = upperColor;
        return this;
    }

    public EventStructuredItem setCoordinate(String coordinate) {
        this.coordinate = coordinate;
        return this;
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
     * Builds the text from the getters. Null fields appear as "null".
     */
    public String toString() {
        String id = this.getId();
        return "EventStructuredItem(id=" + id + ", eventRecordId=" + this.getEventRecordId() + ", age=" + this.getAge() + ", gender=" + this.getGender() + ", bag=" + this.getBag() + ", glasses=" + this.getGlasses() + ", hat=" + this.getHat() + ", mask=" + this.getMask() + ", lowerColor=" + this.getLowerColor() + ", upperColor=" + this.getUpperColor() + ", coordinate=" + this.getCoordinate() + ")";
    }
}
