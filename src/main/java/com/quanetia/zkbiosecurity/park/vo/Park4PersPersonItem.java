/*
 * Serializable person record exchanged between the personnel and park sides: identity, name,
 * mobile, department, the person's plate numbers and plate areas, and a flag for whether plate
 * settings changed. Setters return this so an item can be built in one chain.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

public class Park4PersPersonItem implements Serializable {

    /**
     * Fixed version id; it does not change when fields are added, so compatibility across field
     * changes is up to whoever edits the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 车牌区域
     */
    private String carAreas;

    /**
     * 车牌列表
     */
    private String parkCarNumbers;

    /**
     * 基本人事档案ID
     */
    private String personId;

    /**
     * 人员编号
     */
    private String personPin;

    /**
     * 姓名
     */
    private String personName;

    /**
     * 姓氏
     */
    private String personLastName;

    /**
     * 手机号码
     */
    private String personMobilePhone;

    /**
     * 所属部门ID
     */
    private String deptId;

    /**
     * 所属机构
     */
    private String deptName;

    /**
     * 是否更改车牌设置
     */
    private Boolean updateParkSet;

    public String getCarAreas() {
        return carAreas;
    }

    /**
     * All plates sit in one String; how several are joined is decided by the code that sets it.
     */
    public String getParkCarNumbers() {
        return parkCarNumbers;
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

    public String getPersonMobilePhone() {
        return personMobilePhone;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Boolean wrapper: null means never set, distinct from false; test with Boolean.TRUE.equals
     * rather than unboxing.
     */
    public Boolean getUpdateParkSet() {
        return updateParkSet;
    }

    public Park4PersPersonItem setCarAreas(String carAreas) {
        this.carAreas = carAreas;
        return this;
    }

    /**
     * Stores the string as given; no splitting or trimming of plate numbers happens here.
     */
    public Park4PersPersonItem setParkCarNumbers(String parkCarNumbers) {
        this.parkCarNumbers = parkCarNumbers;
        return this;
    }

    public Park4PersPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public Park4PersPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Park4PersPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Park4PersPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Park4PersPersonItem setPersonMobilePhone(String personMobilePhone) {
        this.personMobilePhone = personMobilePhone;
        return this;
    }

    public Park4PersPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public Park4PersPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Passing null leaves the flag unset rather than false.
     */
    public Park4PersPersonItem setUpdateParkSet(Boolean updateParkSet) {
        this.updateParkSet = updateParkSet;
        return this;
    }
}
