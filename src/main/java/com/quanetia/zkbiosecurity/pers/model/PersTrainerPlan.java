/*
 * Maps PERS_TRAINERPLAN rows to a JPA entity with Lombok getters and void setters. Start and end
 * times are kept as short strings, separate from the startDate and endDate Date columns. A plan
 * may carry a week plan and a month plan as text.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A trainer's plan: its time slots, by week or by month (PersTrainerPlanItem).
 */
@Entity
@Table(name = "PERS_TRAINERPLAN")
@Getter
@Setter
public class PersTrainerPlan extends BaseModel {

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Times are free text of up to 30 characters, so the database compares them as strings and not
     * as times.
     */
    @Column(name = "START_TIME", length = 30)
    private String startTime;

    @Column(name = "END_TIME", length = 30)
    private String endTime;

    /**
     * The field is named slots, but it maps to TRAINER_SLOTS.
     */
    @Column(name = "TRAINER_SLOTS", length = 30)
    private String slots;

    @Column(name = "CYCLE_TYPE")
    private Short cycleType;

    /**
     * The trainer is held as an id string, with no relation and no foreign key declared.
     */
    @Column(name = "PERS_TRAINER_ID", length = 50)
    private String persTrainerId;

    @Column(name = "WEEK_PLAN", length = 500)
    private String weekPlan;

    @Column(name = "MONTH_PLAN", length = 500)
    private String monthPlan;

    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;
}
