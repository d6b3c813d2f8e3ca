/*
 * Describes a person's status at one muster point: the point's id, name, active flag and
 * activation time, and whether and where the person checked in and at what time. It also carries
 * the person id and type. Fields are filled through plain setters and printed in full by toString.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileMusterPointForPersonVo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String id;
    private String musterPointId;
    private String musterPointName;
    /**
     * Both flags are boxed Booleans with three states, where null means never set, so callers
     * unboxing them must handle null.
     */
    private Boolean musterPointActive;
    /**
     * Activation and check times are kept as text, with no parsing or format check here.
     */
    private String musterPointActiveTime;
    private Boolean isCheck;
    private String checkTime;
    private String checkPointName;
    private String personType;
    private String personId;

    public String getId() {
        return id;
    }

    public String getMusterPointId() {
        return musterPointId;
    }

    public String getMusterPointName() {
        return musterPointName;
    }

    public Boolean getMusterPointActive() {
        return musterPointActive;
    }

    public String getMusterPointActiveTime() {
        return musterPointActiveTime;
    }

    /**
     * Because the field is a boxed Boolean, the getter uses get and not is. Under JavaBeans
     * naming, getIsCheck and setIsCheck expose the property isCheck.
     */
    public Boolean getIsCheck() {
        return isCheck;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckPointName() {
        return checkPointName;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPersonId() {
        return personId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMusterPointId(String musterPointId) {
        this.musterPointId = musterPointId;
    }

    public void setMusterPointName(String musterPointName) {
        this.musterPointName = musterPointName;
    }

    public void setMusterPointActive(Boolean musterPointActive) {
        this.musterPointActive = musterPointActive;
    }

    public void setMusterPointActiveTime(String musterPointActiveTime) {
        this.musterPointActiveTime = musterPointActiveTime;
    }

    public void setIsCheck(Boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckPointName(String checkPointName) {
        this.checkPointName = checkPointName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * All ten fields are printed in declaration order, with null shown for any unset value.
     */
    public String toString() {
        return "IspMobileMusterPointForPersonVo(id=" + this.getId() + ", musterPointId=" + this.getMusterPointId() + ", musterPointName=" + this.getMusterPointName() + ", musterPointActive=" + this.getMusterPointActive() + ", musterPointActiveTime=" + this.getMusterPointActiveTime() + ", isCheck=" + this.getIsCheck() + ", checkTime=" + this.getCheckTime() + ", checkPointName=" + this.getCheckPointName() + ", personType=" + this.getPersonType() + ", personId=" + this.getPersonId() + ")";
    }
}
