/*
 * Serializable record of one person for the API, with identity fields, department code and name, a
 * card number, and access start and end times, all kept as strings. @ApiModel exposes it to
 * Swagger as a documented model. Each setter returns the same object, so a caller can fill every
 * field in one chain.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel
public class AccApiPersonItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles as long as the
     * fields stay compatible, so change it only when they no longer are.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String pin;

    private String name;

    private String lastName;

    private String gender;

    private String deptCode;

    private String deptName;

    private String cardNo;

    /**
     * Start and end of access are plain strings, so no format is checked and no order between them
     * is enforced here; parsing is left to whoever reads them.
     */
    private String accStartTime;

    private String accEndTime;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAccStartTime() {
        return accStartTime;
    }

    public String getAccEndTime() {
        return accEndTime;
    }

    public AccApiPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccApiPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccApiPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AccApiPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AccApiPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccApiPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccApiPersonItem setAccStartTime(String accStartTime) {
        this.accStartTime = accStartTime;
        return this;
    }

    public AccApiPersonItem setAccEndTime(String accEndTime) {
        this.accEndTime = accEndTime;
        return this;
    }
}
