/*
 * A plain holder of seven String filter values. The five-argument constructor fills the first five
 * fields. inPersonPin and inDeptId can only be set through their setters, and stay null otherwise.
 */
package com.quanetia.zkbiosecurity.att.bean;

public class AttConditionBean {
    /**
     * Kept as a String rather than a boolean, so readers compare text values. It is null when the
     * no-argument constructor is used and no setter has run.
     */
    private String isIncludeLower;
    private String likeName;
    private String deptId;
    private String deptCode;
    private String deptName;
    private String inPersonPin;
    private String inDeptId;


    public AttConditionBean(){}

    /**
     * Leaves inPersonPin and inDeptId null. Callers that need them must call setInPersonPin or
     * setInDeptId after construction.
     */
    public AttConditionBean(String isIncludeLower,String likeName,String deptId,String deptCode,String deptName){
        this.isIncludeLower = isIncludeLower;
        this.likeName = likeName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
    }


    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    public String getLikeName() {
        return likeName;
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

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public void setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }
}
