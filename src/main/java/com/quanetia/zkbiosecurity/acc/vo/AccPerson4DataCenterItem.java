/*
 * Carries one person entry with its validity window, mapping id, person id and the start and end
 * times to t.-prefixed columns, while the pin, combination name, person name and department name
 * carry no @Column. Plain void getters and setters read and write each field, so calls cannot be
 * chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.util.Date;

public class AccPerson4DataCenterItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    private String personPin;

    /**
     * The >= tag pairs with endTime's <= to bound a range on the stored times instead of matching
     * them exactly.
     */
    @Column(name = "t.START_TIME", equalTag = ">=")
    private Date startTime;

    @Column(name = "t.END_TIME", equalTag = "<=")
    private Date endTime;

    private String accCombOpenName;

    private String personName;

    private String personDeptName;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getAccCombOpenName() {
        return accCombOpenName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonDeptName() {
        return personDeptName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setAccCombOpenName(String accCombOpenName) {
        this.accCombOpenName = accCombOpenName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonDeptName(String personDeptName) {
        this.personDeptName = personDeptName;
    }
}
