/*
 * Holds one row of a per-person meal summary for grid display and export: fixed columns for pin,
 * name, last name and department, then a map of per-meal values shown as dynamic columns, then
 * count, amount and a time string. It has no @Column or @Condition annotations, so it is filled
 * through its chaining setters rather than mapped from a query by annotations. The pin, name and
 * last-name columns each have an encryptMode taken from a configuration placeholder and a
 * permission key tied to it.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;
import java.util.UUID;

public class PosIDPersMealSummaryExportItem extends BaseItem {
    /**
     * Each new instance gets its own random UUID, so rows have distinct ids unless setId replaces
     * them.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();
    // 根据配置是否对人员编号加密
    @GridColumn(label = "pers_person_pin",width = "100",i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;
    // 根据配置是否对人员名字加密
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;
    // 根据配置是否对人员英文名加密
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;
    @GridColumn(label = "posid_card_deptName", width = "110")
    private String deptName;
    /**
     * The map's entries feed the dynamic column set named mealDetailDyna, so the number of columns
     * depends on the keys the caller puts in.
     */
    @GridColumn( dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;
    @GridColumn(label = "posid_countTable_total_times", width = "120")
    private Integer totalTimes;
    /**
     * A Double here, not the Integer sum of the grouped query items; display goes through the
     * custom converter named convertFen2Yuan.
     */
    @GridColumn(label = "posid_countTable_total_amount",minWidth = "120",columnType = "custom", convert = "convertFen2Yuan")
    private Double totalAmount;
    /**
     * Kept as a preformatted String, and sort is set to "na" for this column.
     */
    @GridColumn(label = "posid_countTable_conTimeStr",minWidth = "160",width = "170",sort = "na")
    private String posTime;

    public String getId() {
        return this.id;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    /**
     * Returns the stored map itself, so a caller's changes to it show up in this item.
     */
    public Map<String, Object> getMealDetailMap() {
        return this.mealDetailMap;
    }

    public Integer getTotalTimes() {
        return this.totalTimes;
    }

    public Double getTotalAmount() {
        return this.totalAmount;
    }

    public String getPosTime() {
        return this.posTime;
    }

    public PosIDPersMealSummaryExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersMealSummaryExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersMealSummaryExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDPersMealSummaryExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDPersMealSummaryExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Stores the given map reference without copying it.
     */
    public PosIDPersMealSummaryExportItem setMealDetailMap(Map<String, Object> mealDetailMap) {
        this.mealDetailMap = mealDetailMap;
        return this;
    }

    public PosIDPersMealSummaryExportItem setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
        return this;
    }

    public PosIDPersMealSummaryExportItem setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosIDPersMealSummaryExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    @Override
    public String toString()
    {
        // The map is printed through its own toString, so every entry appears in the output.
        return "PosIDPersMealSummaryExportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName="
                + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName()
                + ", mealDetailMap=" + this.getMealDetailMap() + ", totalTimes=" + this.getTotalTimes() + ", totalAmount="
                + this.getTotalAmount() + ", posTime=" + this.getPosTime() + ")";
    }
}
