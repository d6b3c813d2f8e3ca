/*
 * Describes one exported row of per-person top-up statistics. It holds identity fields, then
 * paired count and total columns for each top-up, allowance and refund kind, an actual total and a
 * time string. Each field's @GridColumn attributes set how it appears: the pin, name and last name
 * columns name an encryptMode property placeholder and a permission string, every money total uses
 * the custom column type with the convertFen2Yuan converter, and showExpression tests the language
 * against zh_CN. The class only stores values and computes no field from another, so whoever fills
 * the row must keep any relation between the partial totals and topUpTotal or actualTopUpTotal.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

public class PosIDPersonTopUpExportItem extends BaseItem {
    /**
     * This is a hidden column whose default is a new random UUID string, so each instance starts
     * with a distinct id even if setId is never called.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();
    /**
     * encryptMode is a ${...} property placeholder, not a literal mode, and the permission string
     * is paired with it; personName and personLastName share the name permission, while the pin
     * has its own.
     */
    @GridColumn(label = "pers_person_pin", width = "120", i18n = true,
            encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;
    @GridColumn(label = "pers_person_name", width = "120", i18n = true,
            encryptMode = "${pers.name.encryptMode}",
            permission = "posid:name:encryptProp")
    private String personName;
    /**
     * This expression is the exact negation of the one on the mini top-up columns: for zh_CN the
     * last name is excluded and the mini columns are included, and for any other language the
     * reverse holds.
     */
    @GridColumn(label = "pers_person_lastName", width = "80",showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}",
            permission = "posid:name:encryptProp")
    private String personLastName;
    /**
     * Counts are Integer and totals are Double, both boxed, so each may be null when not set;
     * toString then prints null for them.
     */
    @GridColumn(label = "posid_countTable_sysTopUp_count", width = "120")
    private Integer sysTopUpCount;
    /**
     * The field stores the value exactly as set, and the conversion is named only on the
     * annotation; every Double field in this class uses this same custom column type and
     * convertFen2Yuan converter.
     */
    @GridColumn(label = "posid_countTable_sysTopUp_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double sysTopUpTotal;
    /**
     * Both mini top-up columns share this zh_CN condition, so the count and the money appear
     * together or not at all.
     */
    @GridColumn(label = "posid_countTable_miniTopUp_count", width = "120", showExpression = "#language=='zh_CN'")
    private Integer miniTopUpCount;
    @GridColumn(label = "posid_countTable_miniTopUp_money", width = "150", columnType = "custom", convert = "convertFen2Yuan", showExpression = "#language=='zh_CN'")
    private Double miniTopUpTotal;
    @GridColumn(label = "posid_countTable_barTopUp_count", width = "120")
    private Integer barTopUpCount;
    @GridColumn(label = "posid_countTable_barTopUp_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double barTopUpTotal;
    /**
     * topUpCount and topUpTotal are set independently, and nothing here sums the sys, mini and bar
     * values into them.
     */
    @GridColumn(label = "posid_countTable_total_count", width = "120")
    private Integer topUpCount;
    @GridColumn(label = "posid_countTable_total_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double topUpTotal;
    @GridColumn(label = "posid_countTable_allowanceTimes", width = "120")
    private Integer allowanceCount;
    @GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double allowanceTotal;
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "120")
    private Integer refundCount;
    @GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double refundTotal;
    @GridColumn(label = "posid_allowance_refund_num", width = "100")
    private Integer allowanceRefundCount;
    @GridColumn(label = "posid_allowance_refund_total", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Double allowanceRefundTotal;
    /**
     * actualTopUpTotal is likewise set directly and is not derived from the top-up, allowance and
     * refund totals in this class.
     */
    @GridColumn(label = "posid_countTable_total_actual_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Double actualTopUpTotal;
    /**
     * posTime is a String, so any date formatting must happen before setPosTime; this is the only
     * column in the class with a sort attribute.
     */
    @GridColumn(label = "posid_recharge_date", minWidth = "160", width = "170", sort = "na")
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

    public Integer getSysTopUpCount() {
        return this.sysTopUpCount;
    }

    public Double getSysTopUpTotal() {
        return this.sysTopUpTotal;
    }

    public Integer getMiniTopUpCount() {
        return this.miniTopUpCount;
    }

    public Double getMiniTopUpTotal() {
        return this.miniTopUpTotal;
    }

    public Integer getBarTopUpCount() {
        return this.barTopUpCount;
    }

    public Double getBarTopUpTotal() {
        return this.barTopUpTotal;
    }

    public Integer getTopUpCount() {
        return this.topUpCount;
    }

    public Double getTopUpTotal() {
        return this.topUpTotal;
    }

    public Integer getAllowanceCount() {
        return this.allowanceCount;
    }

    public Double getAllowanceTotal() {
        return this.allowanceTotal;
    }

    public Integer getRefundCount() {
        return this.refundCount;
    }

    public Double getRefundTotal() {
        return this.refundTotal;
    }

    public Integer getAllowanceRefundCount() {
        return this.allowanceRefundCount;
    }

    public Double getAllowanceRefundTotal() {
        return this.allowanceRefundTotal;
    }

    public Double getActualTopUpTotal() {
        return this.actualTopUpTotal;
    }

    public String getPosTime() {
        return this.posTime;
    }

    /**
     * setId overwrites the UUID generated at construction, and passing null leaves the row with a
     * null id.
     */
    public PosIDPersonTopUpExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonTopUpExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersonTopUpExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDPersonTopUpExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    /**
     * Like every setter here, this returns this, so a row can be filled in one chain such as new
     * PosIDPersonTopUpExportItem().setPersonPin(pin).setSysTopUpCount(3).setSysTopUpTotal(1500.0).
     */
    public PosIDPersonTopUpExportItem setSysTopUpCount(Integer sysTopUpCount) {
        this.sysTopUpCount = sysTopUpCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setSysTopUpTotal(Double sysTopUpTotal) {
        this.sysTopUpTotal = sysTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setMiniTopUpCount(Integer miniTopUpCount) {
        this.miniTopUpCount = miniTopUpCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setMiniTopUpTotal(Double miniTopUpTotal) {
        this.miniTopUpTotal = miniTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setBarTopUpCount(Integer barTopUpCount) {
        this.barTopUpCount = barTopUpCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setBarTopUpTotal(Double barTopUpTotal) {
        this.barTopUpTotal = barTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setTopUpCount(Integer topUpCount) {
        this.topUpCount = topUpCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setTopUpTotal(Double topUpTotal) {
        this.topUpTotal = topUpTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setAllowanceCount(Integer allowanceCount) {
        this.allowanceCount = allowanceCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setAllowanceTotal(Double allowanceTotal) {
        this.allowanceTotal = allowanceTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setRefundTotal(Double refundTotal) {
        this.refundTotal = refundTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setAllowanceRefundCount(Integer allowanceRefundCount) {
        this.allowanceRefundCount = allowanceRefundCount;
        return this;
    }

    public PosIDPersonTopUpExportItem setAllowanceRefundTotal(Double allowanceRefundTotal) {
        this.allowanceRefundTotal = allowanceRefundTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setActualTopUpTotal(Double actualTopUpTotal) {
        this.actualTopUpTotal = actualTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpExportItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter, so a Double total of 1500.0 prints as
        // 1500.0 and unset fields print as null.
        return "PosIDPersonTopUpExportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", sysTopUpCount=" + this.getSysTopUpCount() + ", sysTopUpTotal=" + this.getSysTopUpTotal() + ", miniTopUpCount=" + this.getMiniTopUpCount() + ", miniTopUpTotal=" + this.getMiniTopUpTotal() + ", barTopUpCount=" + this.getBarTopUpCount() + ", barTopUpTotal=" + this.getBarTopUpTotal() + ", topUpCount=" + this.getTopUpCount() + ", topUpTotal=" + this.getTopUpTotal() + ", allowanceCount=" + this.getAllowanceCount() + ", allowanceTotal=" + this.getAllowanceTotal() + ", refundCount=" + this.getRefundCount() + ", refundTotal=" + this.getRefundTotal() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", actualTopUpTotal=" + this.getActualTopUpTotal() + ", posTime=" + this.getPosTime() + ")";
    }
}
