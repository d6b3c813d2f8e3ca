/*
 * Describes a trainer's weekly plan as it is exchanged over the API, with Bean Validation
 * constraints and Jackson and Swagger metadata on its fields. The id is written out in responses
 * but ignored when a request body is read, so clients cannot choose it. The constructor leaves the
 * id unset, and only setId fills it. The four required values are marked @NotNull on the field,
 * the getter and the setter or constructor parameter alike, and these checks run only when a
 * validator is applied to the object or call.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel
public class PersApiTrainerWeekPlanItem implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Jackson READ_ONLY means a JSON body that includes id is still accepted, but the value is
   * dropped on input.
   */
  @ApiModelProperty(value = "Id", example = "8a8a94dd9882eb1c019882ec0b870219", readOnly = true)
  @JsonProperty(access = JsonProperty.Access.READ_ONLY)
  private String id;
  @ApiModelProperty(value = "Trainer Plan", example = "Jumpstart Plan", required = true)
  @NotNull(message = "trainer plan is required")
  private String trainerPlan;
  @ApiModelProperty(value = "HH:mm", allowableValues = "00:00")
  private String startTime;
  @ApiModelProperty(value = "HH:mm", allowableValues = "23:59")
  private String endTime;
  @ApiModelProperty(value = "Id", example = "8a8a94dd98834fd301988350d2690000", required = true)
  @NotNull(message = "Trainer id is required")
  private String trainerId;
  @ApiModelProperty(value = "Slots", example = "1", required = true)
  @NotNull(message = "Slots are required")
  private Integer slots;
  /**
   * Validation checks only that a value is present; the seven-character length and the 0/1
   * characters are not checked anywhere in this class.
   */
  @ApiModelProperty(value = "Week Plan (7-digit binary string representing days of the week, "
      + "starting from Sunday to Saturday). "
      + "Use 1 for selected, 0 for not selected. "
      + "For example, '1010101' means Sunday, Tuesday, Thursday, and Saturday are selected.", required = true, example = "\"1111111\"")
  @NotNull(message = "WeekPlan is required")
  private String weekPlan;

  public String getId() {
    return this.id;
  }

  @NotNull(message = "trainer plan is required")
  public String getTrainerPlan() {
    return this.trainerPlan;
  }

  public String getStartTime() {
    return this.startTime;
  }

  public String getEndTime() {
    return this.endTime;
  }

  @NotNull(message = "Trainer id is required")
  public String getTrainerId() {
    return this.trainerId;
  }

  @NotNull(message = "Slots are required")
  public Integer getSlots() {
    return this.slots;
  }

  @NotNull(message = "WeekPlan is required")
  public String getWeekPlan() {
    return this.weekPlan;
  }

  @JsonProperty(access = JsonProperty.Access.READ_ONLY)
  public PersApiTrainerWeekPlanItem setId(String id) {
    this.id = id;
    return this;
  }

  public PersApiTrainerWeekPlanItem setTrainerPlan(
      @NotNull(message = "trainer plan is required") String trainerPlan) {
    this.trainerPlan = trainerPlan;
    return this;
  }

  public PersApiTrainerWeekPlanItem setStartTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

  public PersApiTrainerWeekPlanItem setEndTime(String endTime) {
    this.endTime = endTime;
    return this;
  }

  public PersApiTrainerWeekPlanItem setTrainerId(
      @NotNull(message = "Trainer id is required") String trainerId) {
    this.trainerId = trainerId;
    return this;
  }

  public PersApiTrainerWeekPlanItem setSlots(
      @NotNull(message = "Slots are required") Integer slots) {
    this.slots = slots;
    return this;
  }

  public PersApiTrainerWeekPlanItem setWeekPlan(
      @NotNull(message = "WeekPlan is required") String weekPlan) {
    this.weekPlan = weekPlan;
    return this;
  }

  /**
   * Sets every field except id, which stays null until setId is called.
   */
  public PersApiTrainerWeekPlanItem(
      @NotNull(message = "trainer plan is required") String trainerPlan,
      String startTime, String endTime,
      @NotNull(message = "Trainer id is required") String trainerId,
      @NotNull(message = "Slots are required") Integer slots,
      @NotNull(message = "WeekPlan is required") String weekPlan) {
    this.trainerPlan = trainerPlan;
    this.startTime = startTime;
    this.endTime = endTime;
    this.trainerId = trainerId;
    this.slots = slots;
    this.weekPlan = weekPlan;
  }

  public PersApiTrainerWeekPlanItem() {
  }
}
