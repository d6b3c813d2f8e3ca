/*
 * Records one login session: the user id, the client IP address, the login type, the time of the
 * last login and the login certificate. Setters store their value without checks and return this,
 * so a session record can be filled in one chained call.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_ONLINE_USER")
public class SystemOnlineUser extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // 授权平台用户的主键
    @Column(name = "AUTH_USER_ID")
    private String authUserId;

    @Column(name = "IP_ADDRESS")
    private String ipAddress;

    @Column(name = "LOGIN_TYPE")
    private String loginType;

    @Column(name = "LAST_LOGIN_TIME")
    private Date lastLoginTime;

    @Column(name = "LOGIN_CERTIFICATE")
    @Lob
    private String loginCertificate;

    public String getAuthUserId() {
        return authUserId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLoginType() {
        return loginType;
    }

    /**
     * Returns the stored Date itself, not a copy, so changes made to the returned object show in
     * the entity.
     */
    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLoginCertificate() {
        return loginCertificate;
    }

    public SystemOnlineUser setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
        return this;
    }

    public SystemOnlineUser setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public SystemOnlineUser setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public SystemOnlineUser setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
        return this;
    }

    public SystemOnlineUser setLoginCertificate(String loginCertificate) {
        this.loginCertificate = loginCertificate;
        return this;
    }

}
