/*
 * Bundles a user's identifiers, person PIN, token, person type, role name, menu set, permission
 * array, phone, email and password into one serializable object. It has chained setters and no
 * logic or validation.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import java.io.Serializable;
import java.util.Set;

public class AppUserLoginInfoItem implements Serializable {

    private String customerId ;
    private String appId ;
    private String companyId ;
    private String personPin ;
    /**
     * The token is stored as an opaque string. This class neither issues nor checks it.
     */
    private String token ;
    private String personType ;
    private String roleName ;
    /**
     * A Set, so duplicate menu codes collapse into one entry. The setter keeps the caller's set
     * object itself, so later changes to that set show here. Serialization also needs the actual
     * Set implementation to be serializable, or writing this object throws
     * NotSerializableException.
     */
    private Set<String> appMenus ;
    /**
     * The setter and getter pass the array reference straight through. A caller that edits the
     * returned array therefore changes this object's permissions, and a null array is kept as
     * null.
     */
    private String[] permission ;
    private String phone;
    private String email;
    /**
     * The password is kept exactly as set. Nothing here hashes or clears it.
     */
    private String password;

    public String getCustomerId() {
        return customerId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getToken() {
        return token;
    }

    public String getPersonType() {
        return personType;
    }

    public String getRoleName() {
        return roleName;
    }

    public Set<String> getAppMenus() {
        return appMenus;
    }

    public String[] getPermission() {
        return permission;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public AppUserLoginInfoItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppUserLoginInfoItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppUserLoginInfoItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AppUserLoginInfoItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AppUserLoginInfoItem setToken(String token) {
        this.token = token;
        return this;
    }

    public AppUserLoginInfoItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public AppUserLoginInfoItem setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public AppUserLoginInfoItem setAppMenus(Set<String> appMenus) {
        this.appMenus = appMenus;
        return this;
    }

    public AppUserLoginInfoItem setPermission(String[] permission) {
        this.permission = permission;
        return this;
    }

    public AppUserLoginInfoItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public AppUserLoginInfoItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public AppUserLoginInfoItem setPassword(String password) {
        this.password = password;
        return this;
    }
}
