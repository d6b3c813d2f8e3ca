/*
 * Maps one row of SPACE_FACILITY: a named facility with a number, a remark and a flag, held as
 * plain columns.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table SPACE_FACILITY, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE_FACILITY")
public class SpaceFacility extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 4000)
    private String name;

    /**
     * An Integer, so null stands for no number; nothing in this mapping keeps numbers unique
     * across facilities.
     */
    @Column(name = "FACILITY_NO")
    private Integer facilityNo;

    @Column(name = "REMARK", length = 4000)
    private String remark;

    /**
     * A Boolean rather than boolean, so the column can hold true, false or null. Callers must
     * handle all three, for example with Boolean.TRUE.equals(getInitFlag()).
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFacilityNo() {
        return facilityNo;
    }

    public void setFacilityNo(Integer facilityNo) {
        this.facilityNo = facilityNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }
}
