/*
 * Holds a recording plan: a model value, pre-record and delay-record values, and a nested list of
 * VmsRecordPlanPartItem time slices. It does not extend BaseItem, and its setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.util.List;

@GridConfig(operate = false)
public class VmsRecordPlanItem {
    private Integer model;
    private Integer preRecord;
    private Integer delayRecord;
    /**
     * An outer list of inner lists, each holding VmsRecordPlanPartItem entries. The setter stores
     * the reference passed in, so later changes to that list show through this item, and null is
     * accepted.
     */
    private List<List<VmsRecordPlanPartItem>> recordPlan;

    public Integer getModel() {
        return model;
    }

    public Integer getPreRecord() {
        return preRecord;
    }

    public Integer getDelayRecord() {
        return delayRecord;
    }

    public List<List<VmsRecordPlanPartItem>> getRecordPlan() {
        return recordPlan;
    }

    public VmsRecordPlanItem setModel(Integer model) {
        this.model = model;
        return this;
    }

    public VmsRecordPlanItem setPreRecord(Integer preRecord) {
        this.preRecord = preRecord;
        return this;
    }

    public VmsRecordPlanItem setDelayRecord(Integer delayRecord) {
        this.delayRecord = delayRecord;
        return this;
    }

    public VmsRecordPlanItem setRecordPlan(List<List<VmsRecordPlanPartItem>> recordPlan) {
        this.recordPlan = recordPlan;
        return this;
    }
}
