/*
 * Carries the person details that an API response exposes: record and person ids, pin, name,
 * department name and id, head portrait and mobile phone, all as strings. It has no logic. Each
 * setter stores its argument unchanged and returns this, so a response can be filled in one
 * chained expression. Nothing checks the values, so any field may be null.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

public class VisApiPersonItem {

    /**
     * Set independently of personId; nothing here ties the two values together.
     */
    private String id; //id

    private String personName; //人员姓名

    private String personId; //人员 id

    private String personPin; //人员编号

    private String deptName; //人员所属部门名称

    private String deptId; //人员所属部门 Id

    /**
     * A plain string; nothing here fixes whether it holds a path or encoded image data.
     */
    private String headPortraits; //人员头像

    private String mobilePhone; //手机号

    public String getId() {
        return id;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getHeadPortraits() {
        return headPortraits;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public VisApiPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VisApiPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VisApiPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VisApiPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisApiPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public VisApiPersonItem setHeadPortraits(String headPortraits) {
        this.headPortraits = headPortraits;
        return this;
    }

    public VisApiPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }
}
