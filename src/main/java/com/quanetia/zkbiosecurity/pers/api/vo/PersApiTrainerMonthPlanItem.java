/*
 * API model for a trainer plan that repeats in chosen months of the year: a plan name, daily start
 * and end times, a trainer id, a slot count and a 12-character month mask. Jackson exposes id on
 * output only. @NotNull constraints on the plan, trainer id, slots and month mask apply when a
 * validator checks the object, and the getters repeat them for property-level validation. The
 * times are optional. Setters return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel
public class PersApiTrainerMonthPlanItem implements Serializable {
    /**
     * Fixed serial version so serialized objects stay readable after a recompile with compatible
     * fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * READ_ONLY lets Jackson write id in responses but ignore it in request bodies; server code
     * sets it through setId.
     */
    @ApiModelProperty(value = "Id", example = "8a8a94dd9882eb1c019882ec0b870219", readOnly = true)
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    private String id;

    @ApiModelProperty(value = "Trainer Plan", example = "Jumpstart Plan", required = true)
    @NotNull(message = "trainer plan is required")
    private String trainerPlan;

    /**
     * Time of day as "HH:mm" text; it is not required and is not parsed or range-checked here.
     */
    @ApiModelProperty(value = "HH:mm", allowableValues = "00:00")
    private String startTime;

    @ApiModelProperty(value = "HH:mm", allowableValues = "23:59")
    private String endTime;

    @ApiModelProperty(value = "Id", example = "12627gs788899", required = true)
    @NotNull(message = "Trainer id is required")
    private String trainerId;

    /**
     * Only null is rejected; 0 or a negative slot count passes validation.
     */
    @ApiModelProperty(value = "Slots", example = "1", required = true)
    @NotNull(message = "Slots are required")
    private Integer slots;

    /**
     * Per its API description, character 1 is January and character 12 is December, with 1 meaning
     * selected; for example, "100000000001" selects January and December. Only null is rejected
     * here, so a wrong length or other characters pass validation.
     */
    @ApiModelProperty(
            value = "Month Plan (12-digit binary string representing Months , starting from January to December). " +
                    "Use 1 for selected, 0 for not selected. For example, '111011011110' means January, Febrauary, March,May,June,August,September,October and November are selected.",
            example = "\"111111111111\"",
            required = true
    )
    @NotNull(message = "MonthPlan is required")
    private String monthPlan;


    /**
     * Parameter annotations run no check on a direct call, so nulls are stored as given; id is
     * left null.
     */
    public PersApiTrainerMonthPlanItem(@NotNull(message = "trainer plan is required") String trainerPlan, String startTime, String endTime, @NotNull(message = "Trainer id is required") String trainerId, @NotNull(message = "Slots are required") Integer slots, @NotNull(message = "MonthPlan is required") String monthPlan) {
        this.trainerPlan = trainerPlan;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trainerId = trainerId;
        this.slots = slots;
        this.monthPlan = monthPlan;
    }

    /**
     * Leaves every field null, including the required ones, until setters or Jackson fill them.
     */
    public PersApiTrainerMonthPlanItem() {
    }


    /**
     * READ_ONLY on the setter keeps Jackson from calling it while reading JSON.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    public PersApiTrainerMonthPlanItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiTrainerMonthPlanItem setTrainerPlan(@NotNull(message = "trainer plan is required") String trainerPlan) {
        this.trainerPlan = trainerPlan;
        return this;
    }

    public PersApiTrainerMonthPlanItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersApiTrainerMonthPlanItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersApiTrainerMonthPlanItem setTrainerId(@NotNull(message = "Trainer id is required") String trainerId) {
        this.trainerId = trainerId;
        return this;
    }

    public PersApiTrainerMonthPlanItem setSlots(@NotNull(message = "Slots are required") Integer slots) {
        this.slots = slots;
        return this;
    }

    public PersApiTrainerMonthPlanItem setMonthPlan(@NotNull(message = "MonthPlan is required") String monthPlan) {
        this.monthPlan = monthPlan;
        return this;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Repeats the field's constraint on the getter, so validation that reads properties enforces
     * the same rule.
     */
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

    @NotNull(message = "MonthPlan is required")
    public String getMonthPlan() {
        return this.monthPlan;
    }

}
