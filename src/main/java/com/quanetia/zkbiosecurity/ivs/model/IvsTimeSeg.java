/*
 * Persisted time segment with a unique name, a start and an end time kept as short strings, a
 * remark and an init flag.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/** A time zone of intelligent video: a daily span from START_TIME to END_TIME (HH:mm). */
@Entity
@Table(name = "IVS_TIMESEG")
@Getter
@Setter
public class IvsTimeSeg extends BaseModel {

    @Column(name = "NAME", length = 50, unique = true)
    private String name;

    /**
     * Five characters hold exactly an HH:mm value such as 08:30; nothing here checks the format or
     * that the end falls after the start.
     */
    @Column(name = "START_TIME", length = 5)
    private String startTime;

    @Column(name = "END_TIME", length = 5)
    private String endTime;

    @Column(name = "REMARK", length = 100)
    private String remark;

    @Column(name = "INIT_FLAG")
    private Boolean initFlag;
}
