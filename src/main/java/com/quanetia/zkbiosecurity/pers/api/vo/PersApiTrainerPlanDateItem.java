/*
 * API model for a trainer plan that runs over a date range: a plan name, daily start and end
 * times, a trainer id, a slot count and start and end dates as text. Jackson exposes id on output
 * only. @NotNull constraints on the plan, trainer id and slots apply when the object is validated,
 * and the getters repeat them. The times and dates are optional and unparsed. Setters return this
 * so they can be chained.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel
public class PersApiTrainerPlanDateItem implements Serializable {

    private static final long serialVersionId = 1L;
    /**
     * Fixed serial version so Java serialization stays compatible across recompiles with
     * compatible fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Jackson writes id in output but ignores it in request bodies; only server code sets it
     * through setId.
     */
    @ApiModelProperty(value = "Id", example = "8a8a94dd9882eb1c019882ec0b870219", readOnly = true)
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    private String id;

    @ApiModelProperty(value = "Trainer Plan",example = "Jumpstart Plan", required = true)
    @NotNull(message = "trainer plan is required")
    private String trainerPlan;

    /**
     * "HH:mm" text, optional and not parsed or checked here.
     */
    @ApiModelProperty(value = "HH:mm", allowableValues = "00:00")
    private String startTime;

    @ApiModelProperty(value = "HH:mm", allowableValues = "23:59")
    private String endTime;

    @ApiModelProperty(value = "Id",example = "8a8a94dd9882eb1c019882ec0b870219", required = true)
    @NotNull(message = "Trainer id is required")
    private String trainerId;

    /**
     * Only null is rejected; a slot count of 0 or below passes.
     */
    @ApiModelProperty(value = "Slots",example = "1", required = true)
    @NotNull(message = "Slots are required")
    private Integer slots;

    /**
     * Text in the example's year-month-day layout; nothing here parses it or checks it against the
     * end date.
     */
    @ApiModelProperty(value = "Start Date", example = "2025-07-23")
    private String startDate;

    /**
     * Kept as text like the start date, with no format or ordering check in this class.
     */
    @ApiModelProperty(value = "Start Date", example = "2025-07-23")
    private String endDate;



    /**
     * Takes seven values and leaves id null; no validation runs, so nulls in required fields are
     * stored as given.
     */
    public PersApiTrainerPlanDateItem(String trainerPlan, String startTime, String endTime, String trainerId, Integer slots,String startDate, String endDate) {
        this.trainerPlan = trainerPlan;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trainerId = trainerId;
        this.slots = slots;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Leaves every field null until setters or Jackson fill them.
     */
    public PersApiTrainerPlanDateItem() {
    }

    public String getId() {
        return id;
    }

    @NotNull(message = "trainer plan is required")
    public String getTrainerPlan() {
        return trainerPlan;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @NotNull(message = "Trainer id is required")
    public String getTrainerId() {
        return trainerId;
    }

    @NotNull(message = "Slots are required")
    public Integer getSlots() {
        return slots;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * READ_ONLY keeps Jackson from calling this setter during deserialization.
     */
    @JsonProperty(
            access = JsonProperty.Access.READ_ONLY
    )
    public PersApiTrainerPlanDateItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * The parameter annotation is metadata; on a direct call, a null is assigned without any
     * check.
     */
    public PersApiTrainerPlanDateItem setTrainerPlan(@NotNull(
            message = "trainer plan is required"
    ) String trainerPlan) {
        this.trainerPlan = trainerPlan;
        return this;
    }

    public PersApiTrainerPlanDateItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersApiTrainerPlanDateItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersApiTrainerPlanDateItem setTrainerId(@NotNull(
            message = "Trainer id is required"
    ) String trainerId) {
        this.trainerId = trainerId;
        return this;
    }

    public PersApiTrainerPlanDateItem setSlots(@NotNull(
            message = "Slots are required"
    ) Integer slots) {
        this.slots = slots;
        return this;
    }

    public PersApiTrainerPlanDateItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public PersApiTrainerPlanDateItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * Overrides Object.toString by reading each getter; unset fields print as "null", so an object
     * with only slots set to 1 prints "PersApiTrainerPlanDateItem(id=null, trainerPlan=null, ...,
     * slots=1, startDate=null, endDate=null)".
     */
    public String toString() {
        return "PersApiTrainerPlanDateItem(id=" + this.getId() + ", trainerPlan=" + this.getTrainerPlan() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", trainerId=" + this.getTrainerId() + ", slots=" + this.getSlots() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ")";
    }
}
