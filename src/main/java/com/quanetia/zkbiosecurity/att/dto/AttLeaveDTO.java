/*
 * Carries one leave record between layers as a Serializable bean. It holds who the leave belongs
 * to (person and department ids plus display values such as code and names), the leave window as
 * two Date values, an Integer leaveLong, a remark, and ids for an image and a leave type. Every
 * setter assigns its field and returns this, so a record can be filled in one chain such as new
 * AttLeaveDTO().setPersonId(p).setStartDatetime(s).setEndDatetime(e). No method checks its input:
 * nulls are accepted, and nothing relates the two dates or leaveLong to each other.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttLeaveDTO implements Serializable {

    /**
     * Fixed at 1L; changing it makes objects serialized with the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String deptId;

    private String deptCode;

    private String deptName;

    private String personId;

    private String personPin;
    
    private String personName;

    private String personLastName;

    /**
     * Boxed Integer, so null means not set; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer leaveLong;

    /**
     * Stored by reference: the Date passed to the setter is the same object later returned, so
     * mutating it on either side changes this record.
     */
    private Date startDatetime;

    private Date endDatetime;

    private String remark;

    private String leaveImageId;

    /**
     * Only the id is held, not a leave type object, so the caller must look up the type
     * separately.
     */
    private String leaveTypeId;

    public AttLeaveDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttLeaveDTO setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttLeaveDTO setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttLeaveDTO setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttLeaveDTO setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttLeaveDTO setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttLeaveDTO setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttLeaveDTO setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttLeaveDTO setLeaveLong(Integer leaveLong) {
        this.leaveLong = leaveLong;
        return this;
    }

    public AttLeaveDTO setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttLeaveDTO setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttLeaveDTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttLeaveDTO setLeaveImageId(String leaveImageId) {
        this.leaveImageId = leaveImageId;
        return this;
    }

    public AttLeaveDTO setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPersonId() {
        return personId;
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

	public Integer getLeaveLong() {
        return leaveLong;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public String getLeaveImageId() {
        return leaveImageId;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

}
