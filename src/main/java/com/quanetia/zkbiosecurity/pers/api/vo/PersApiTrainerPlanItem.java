/*
 * Carries one trainer plan entry as a plain serializable value: a name, a daily start and end
 * time, a slot count, a cycle type, the trainer's name and id, week and month plan strings, a date
 * range and a plan date. Objects are built either through the twelve-argument constructor or
 * through the no-argument constructor plus chained setters, each of which returns the same
 * instance. Nothing is validated or derived here. Every getter returns exactly what was last
 * stored, and toString reports all twelve fields.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class PersApiTrainerPlanItem implements Serializable {
  /**
   * The serial version is fixed, so Java serialization matches stored or sent forms by this value,
   * and adding or removing fields does not change it.
   */
  private static final long serialVersionUID = 1L;
  @ApiModelProperty(value = "Trainer Plan", example = "Week1")
  private String name;
  @ApiModelProperty(value = "Start Time", example = "06:00")
  private String startTime;
  @ApiModelProperty(value = "End Time", example = "18:00")
  private String endTime;
  /**
   * Slots are kept as text here, while PersApiTrainerWeekPlanItem holds them as an Integer, so any
   * code copying between the two must convert.
   */
  @ApiModelProperty(value = "Slots", example = "1")
  private String slots;
  /**
   * Its Swagger description is empty, and the fields declared below carry no Swagger annotations
   * at all.
   */
  @ApiModelProperty(value = "")
  private Short cycleType;
  private String trainerName;
  private String persTrainerId;
  private String weekPlan;
  private String monthPlan;
  private Date startDate;
  private Date endDate;
  private String planDate;

  public String getName() {
    return this.name;
  }

  public String getStartTime() {
    return this.startTime;
  }

  public String getEndTime() {
    return this.endTime;
  }

  public String getSlots() {
    return this.slots;
  }

  public Short getCycleType() {
    return this.cycleType;
  }

  public String getTrainerName() {
    return this.trainerName;
  }

  public String getPersTrainerId() {
    return this.persTrainerId;
  }

  public String getWeekPlan() {
    return this.weekPlan;
  }

  public String getMonthPlan() {
    return this.monthPlan;
  }

  public Date getStartDate() {
    return this.startDate;
  }

  public Date getEndDate() {
    return this.endDate;
  }

  public String getPlanDate() {
    return this.planDate;
  }

  /**
   * Each setter returns this so calls can be chained, e.g. new
   * PersApiTrainerPlanItem().setName("Week1").setSlots("1").
   */
  public PersApiTrainerPlanItem setName(String name) {
    this.name = name;
    return this;
  }

  public PersApiTrainerPlanItem setStartTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

  public PersApiTrainerPlanItem setEndTime(String endTime) {
    this.endTime = endTime;
    return this;
  }

  public PersApiTrainerPlanItem setSlots(String slots) {
    this.slots = slots;
    return this;
  }

  public PersApiTrainerPlanItem setCycleType(Short cycleType) {
    this.cycleType = cycleType;
    return this;
  }

  public PersApiTrainerPlanItem setTrainerName(String trainerName) {
    this.trainerName = trainerName;
    return this;
  }

  public PersApiTrainerPlanItem setPersTrainerId(String persTrainerId) {
    this.persTrainerId = persTrainerId;
    return this;
  }

  public PersApiTrainerPlanItem setWeekPlan(String weekPlan) {
    this.weekPlan = weekPlan;
    return this;
  }

  public PersApiTrainerPlanItem setMonthPlan(String monthPlan) {
    this.monthPlan = monthPlan;
    return this;
  }

  public PersApiTrainerPlanItem setStartDate(Date startDate) {
    this.startDate = startDate;
    return this;
  }

  public PersApiTrainerPlanItem setEndDate(Date endDate) {
    this.endDate = endDate;
    return this;
  }

  public PersApiTrainerPlanItem setPlanDate(String planDate) {
    this.planDate = planDate;
    return this;
  }

  /**
   * Builds the text through the getters, so Dates print in Date.toString form and unset fields
   * print as null.
   */
  public String toString() {
    return "PersApiTrainerPlanItem(name=" + getName() + ", startTime=" + getStartTime() + ", endTime="
        + getEndTime() + ", slots=" + getSlots() + ", cycleType=" + getCycleType() + ", trainerName="
        + getTrainerName() + ", persTrainerId=" + getPersTrainerId() + ", weekPlan=" + getWeekPlan()
        + ", monthPlan=" + getMonthPlan() + ", startDate=" + getStartDate() + ", endDate=" + getEndDate()
        + ", planDate=" + getPlanDate() + ")";
  }

  /**
   * Arguments are assigned purely by position and nine of them are Strings, so swapping two (say
   * trainerName and persTrainerId) still compiles but stores each value in the wrong field.
   */
  public PersApiTrainerPlanItem(String name, String startTime, String endTime, String slots,
      Short cycleType,
      String trainerName,
      String persTrainerId,
      String weekPlan,
      String monthPlan,
      Date startDate,
      Date endDate,
      String planDate) {
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
    this.slots = slots;
    this.cycleType = cycleType;
    this.trainerName = trainerName;
    this.persTrainerId = persTrainerId;
    this.weekPlan = weekPlan;
    this.monthPlan = monthPlan;
    this.startDate = startDate;
    this.endDate = endDate;
    this.planDate = planDate;
  }

  public PersApiTrainerPlanItem() {
  }
}
