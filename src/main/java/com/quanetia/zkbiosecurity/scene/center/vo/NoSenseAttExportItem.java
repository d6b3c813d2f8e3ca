/*
 * Holds one exported row of attendance statistics per person and date: identity, department, card
 * count, and earliest and latest times. Values are set through chained setters, each returning the
 * same instance, and read back through plain getters that toString also uses. Only the pin and
 * name fields carry @Column, both naming columns with the alias t. The other six carry grid
 * metadata alone.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * 无感考勤-统计-导出数据Vo
 *
 */
@GridConfig(operate = true, idField = "id")
public class NoSenseAttExportItem {

    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", width = "120")
    private String personPin;

    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", width = "120")
    private String personName;

    @GridColumn(label = "att_person_lastName", width = "120")
    private String personLastName;

    @GridColumn(label = "pers_dept_deptName", width = "130")
    private String deptName;

    @GridColumn(label = "att_statistical_cardDate", width = "120")
    private String attDate;

    /**
     * Boxed Integer, so a row with no count set keeps null, and toString then prints "null" rather
     * than 0.
     */
    @GridColumn(label = "att_statistical_cardNumber", width = "120")
    private Integer cardCount;

    @GridColumn(label = "att_statistical_earliestTime", width = "120")
    private String earliestTime;

    @GridColumn(label = "att_statistical_latestTime", width = "120")
    private String latestTime;


    /**
     * Every setter returns this, so a row can be built in one chain, for example new
     * NoSenseAttExportItem().setPersonPin(pin).setCardCount(3).
     */
    public NoSenseAttExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public NoSenseAttExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public NoSenseAttExportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public NoSenseAttExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public NoSenseAttExportItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public NoSenseAttExportItem setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
        return this;
    }

    public NoSenseAttExportItem setEarliestTime(String earliestTime) {
        this.earliestTime = earliestTime;
        return this;
    }

    public NoSenseAttExportItem setLatestTime(String latestTime) {
        this.latestTime = latestTime;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAttDate() {
        return attDate;
    }

    public Integer getCardCount() {
        return cardCount;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    public String getLatestTime() {
        return latestTime;
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, so a subclass that overrides a getter
        // changes this text; unset fields print as "null".
        return "NoSenseAttExportItem(personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", attDate=" + this.getAttDate() + ", cardCount=" + this.getCardCount() + ", earliestTime=" + this.getEarliestTime() + ", latestTime=" + this.getLatestTime() + ")";
    }
}
