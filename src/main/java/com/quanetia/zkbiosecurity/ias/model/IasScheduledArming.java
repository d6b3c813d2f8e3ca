/*
 * Entity for a scheduled arming: a name and its timing, all stored as strings, with Lombok
 * accessors whose setters chain.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 定时布防 (table and columns from IasScheduledArmingItem)
 */
@Entity
@Table(name = "IAS_SCHEDULED_ARMING")
@Getter
@Setter
@Accessors(chain = true)
public class IasScheduledArming extends BaseModel {

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Free text of up to 100 characters; nothing here checks its format.
     */
    @Column(name = "SCHEDULED_TIME", length = 100)
    private String scheduledTime;

    /**
     * Start and end are strings of up to 30 characters, not dates, so no format or
     * start-before-end order is enforced.
     */
    @Column(name = "START_TIME", length = 30)
    private String startTime;

    @Column(name = "END_TIME", length = 30)
    private String endTime;
}
