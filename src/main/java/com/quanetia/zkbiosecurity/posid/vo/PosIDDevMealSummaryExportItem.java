/*
 * Holds one row of a per-device meal summary for display or export. Grid annotations give its
 * labels, widths and converters, and it has no @From, @Column or @Condition, so it defines no
 * query of its own. It mirrors the display fields of PosIDDevMealSummaryItem but stores
 * totalAmount as Double, not Integer, so copying that value across needs an explicit conversion.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;
import java.util.UUID;

public class PosIDDevMealSummaryExportItem extends BaseItem {
    /**
     * Each instance gets a fresh random UUID when it is built, so rows have distinct ids even when
     * no id is set; setId replaces it.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    @GridColumn(label = "common_dev_sn",width = "100", i18n = true)
    private String devSn;

    @GridColumn(label = "common_dev_name", width = "100",sort="na")
    private String devAlias;

    /**
     * Per-meal values have no fixed label; the map is tied to the dynamic column definition
     * mealDetailDyna, and its keys and values are whatever the caller stores.
     */
    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;

    @GridColumn(label = "posid_countTable_total_times", width = "120")
    private Integer totalTimes;

    /**
     * Shown as a custom column through the convertFen2Yuan converter rather than as the raw
     * number.
     */
    @GridColumn(label = "posid_countTable_total_amount", minWidth = "120",columnType = "custom",convert = "convertFen2Yuan")
    private Double totalAmount;

    /**
     * posTime is kept as a plain String, and this class applies no date formatting to it.
     */
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160",width="170",sort="na")
    private String posTime;

    public String getId() {
        return id;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Map<String, Object> getMealDetailMap() {
        return mealDetailMap;
    }

    public Integer getTotalTimes() {
        return totalTimes;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getPosTime() {
        return posTime;
    }


    /**
     * Setters return this so an export row can be filled in one chain.
     */
    public PosIDDevMealSummaryExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDevMealSummaryExportItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosIDDevMealSummaryExportItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PosIDDevMealSummaryExportItem setMealDetailMap(Map<String, Object> mealDetailMap) {
        this.mealDetailMap = mealDetailMap;
        return this;
    }

    public PosIDDevMealSummaryExportItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDDevMealSummaryExportItem setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDDevMealSummaryExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, including the whole meal detail map.
        return "PosIDDevMealSummaryExportItem(id=" + this.getId() + ", devSn=" + this.getDevSn() + ", devAlias=" + this.getDevAlias() + ", mealDetailMap=" + this.getMealDetailMap() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount=" + this.getTotalAmount() + ", posTime=" + this.getPosTime() + ")";
    }
}
