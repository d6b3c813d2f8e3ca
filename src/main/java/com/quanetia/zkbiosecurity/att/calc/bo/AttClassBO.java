/*
 * Carries a person's class assignment: a type string, a shift id, two dates, a model type and a
 * person pin. Each setter returns this, so one instance can be built in a single chained
 * expression. toString reports every field through its getter.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.util.Date;

public class AttClassBO {
    private String exceptionSchType;
    private String shiftId;
    /**
     * The two Date fields store the caller's own object rather than a copy, so later changes to
     * that Date through the caller also show up here.
     */
    private Date adjustDate;
    private Date swapDate;
    private String modelType;
    private String personPin;

    public String getExceptionSchType() {
        return this.exceptionSchType;
    }

    public String getShiftId() {
        return this.shiftId;
    }

    public Date getAdjustDate() {
        return this.adjustDate;
    }

    public Date getSwapDate() {
        return this.swapDate;
    }

    public String getModelType() {
        return this.modelType;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    /**
     * Returning this instead of void lets calls chain, for example new
     * AttClassBO().setShiftId(id).setPersonPin(pin), which yields the same instance with both
     * fields set.
     */
    public AttClassBO setExceptionSchType(String exceptionSchType) {
        this.exceptionSchType = exceptionSchType;
        return this;
    }

    public AttClassBO setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public AttClassBO setAdjustDate(Date adjustDate) {
        this.adjustDate = adjustDate;
        return this;
    }

    public AttClassBO setSwapDate(Date swapDate) {
        this.swapDate = swapDate;
        return this;
    }

    public AttClassBO setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public AttClassBO setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * Unset fields appear as the text null, and the dates print in the Date.toString form.
     */
    public String toString() {
        return "AttClassBO(exceptionSchType="
                + this.getExceptionSchType()
                + ", shiftId="
                + this.getShiftId()
                + ", adjustDate="
                + this.getAdjustDate()
                + ", swapDate="
                + this.getSwapDate()
                + ", modelType="
                + this.getModelType()
                + ", personPin="
                + this.getPersonPin()
                + ")";
    }
}
