/*
 * Serializable bean for one temporary car charge rule, which the update constructor places under
 * "dataObject". All values are strings except the linked general charge rule ids, held as an
 * Integer array. None of the setters validate their input, and only id has a default value.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.update;

import java.io.Serializable;

public class CmdDataUpdateTempChargeRule implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible when this class is recompiled.
     */
    private static final long serialVersionUID = -1822468443319081601L;

    private String maxFeePerDay;

    private String freeMinutes;

    private String includeFreeMinFlag;

    private String crosstimeSpitFlag;

    /**
     * Ids of the general charge rules linked to this rule; the field stays null until it is set.
     */
    private Integer[] genChargeRuleIDs;

    /**
     * Defaults to "1", so the rule has an id even when setId is never called.
     */
    private String id = "1";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxFeePerDay() {
        return maxFeePerDay;
    }

    public void setMaxFeePerDay(String maxFeePerDay) {
        this.maxFeePerDay = maxFeePerDay;
    }

    public String getFreeMinutes() {
        return freeMinutes;
    }

    public void setFreeMinutes(String freeMinutes) {
        this.freeMinutes = freeMinutes;
    }

    public String getIncludeFreeMinFlag() {
        return includeFreeMinFlag;
    }

    public void setIncludeFreeMinFlag(String includeFreeMinFlag) {
        this.includeFreeMinFlag = includeFreeMinFlag;
    }

    public String getCrosstimeSpitFlag() {
        return crosstimeSpitFlag;
    }

    public void setCrosstimeSpitFlag(String crosstimeSpitFlag) {
        this.crosstimeSpitFlag = crosstimeSpitFlag;
    }

    public Integer[] getGenChargeRuleIDs() {
        return genChargeRuleIDs;
    }

    public void setGenChargeRuleIDs(Integer[] genChargeRuleIDs) {
        this.genChargeRuleIDs = genChargeRuleIDs;
    }


}
