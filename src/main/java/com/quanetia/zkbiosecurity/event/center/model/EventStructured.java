/*
 * JPA entity for EVENT_STRUCTURED: body attributes of the person in an event record, each kept as
 * a short string, plus a coordinate string.
 */
package com.quanetia.zkbiosecurity.event.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;


import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 事件结构化信息（人体属性）
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "EVENT_STRUCTURED")
public class EventStructured extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * A plain string column, not a JPA association, so these rows are fetched separately with
     * findByEventRecordId.
     */
    @Column(name = "EVENT_RECORD_ID", length = 50)
    private String eventRecordId;

    @Column(name = "AGE", length = 20)
    private String age;

    @Column(name = "GENDER", length = 20)
    private String gender;

    @Column(name = "BAG", length = 20)
    private String bag;

    @Column(name = "GLASSES", length = 20)
    private String glasses;

    @Column(name = "HAT", length = 20)
    private String hat;

    @Column(name = "MASK", length = 20)
    private String mask;

    @Column(name = "LOWER_COLOR", length = 20)
    private String lowerColor;

    @Column(name = "UPPER_COLOR", length = 20)
    private String upperColor;

    /**
     * Kept as one string of up to 200 characters; its format is not set here.
     */
    @Column(name = "COORDINATE", length = 200)
    private String coordinate;
}
