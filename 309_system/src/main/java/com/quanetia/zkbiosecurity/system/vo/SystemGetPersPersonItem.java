/*
 * Carries one person's data between services: identity and PIN, name parts, photo path, department
 * id, code and name, and account details such as user name, password, email and card number. Each
 * setter stores its argument as given, null included, and returns this, so an item can be built in
 * one chained expression such as new SystemGetPersPersonItem().setPin(pin).setName(name).
 * SystemGetPersPersonService takes and returns this type. Its default getPersPersonByPin returns
 * null and its default editAppPerson does nothing, so a caller gets data only from an
 * implementation that overrides them.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class SystemGetPersPersonItem extends BaseItem {

    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String photoPath;
    private String deptId;
    private String deptCode;
    private String deptName;

    /**
     * The account fields below are neither checked nor transformed in this class, so each getter,
     * the password one included, returns exactly the value last set, or null if none was set.
     */
    private String userName;
    private String password;
    private String email;
    private String cardNo;

    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getEmail() {
        return this.email;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * Setters return this rather than void, which differs from SystemGetConferenRoomItem's
     * setters, and chained construction relies on it.
     */
    public SystemGetPersPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public SystemGetPersPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SystemGetPersPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public SystemGetPersPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SystemGetPersPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public SystemGetPersPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public SystemGetPersPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public SystemGetPersPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SystemGetPersPersonItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public SystemGetPersPersonItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public SystemGetPersPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public SystemGetPersPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
}
