/*
 * JPA entity for SIS_CARUNDER that stores connection settings for a device: username, password,
 * sbbm, ip and port, plus status text, a result message, a boolean state and an authority area
 * key. Setters return the entity, so a configuration can be assembled in one chained expression
 * and handed to the persistence layer.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_CARUNDER")
public class SisCarUnder extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * csId may be null; every other string column in this class except status and resultMsg is
     * declared nullable = false, so a save with any of those null is rejected.
     */
    @Column(name = "CS_ID", length = 100)
    private String csId;

    @Column(name = "USERNAME", length = 100, nullable = false)
    private String username;

    @Column(name = "PASSWORD", length = 100, nullable = false)
    private String password;

    @Column(name = "SBBM", length = 100, nullable = false)
    private String sbbm;

    @Column(name = "IP", length = 100, nullable = false)
    private String ip;

    /**
     * Port is held as text of up to 100 characters, so nothing here checks that it is numeric or
     * within 0 to 65535; callers must parse it.
     */
    @Column(name = "PORT", length = 100, nullable = false)
    private String port;

    @Column(name = "STATUS", length = 100)
    private String status;

    /**
     * resultMsg allows 255 characters, more than the 100 given to the other text columns.
     */
    @Column(name = "RESULT_MSG", length = 255)
    private String resultMsg;

    /**
     * Boolean is boxed, so state has three values: true, false and null when never set.
     */
    @Column(name = "STATE")
    private Boolean state;

    /**
     * 权限配置主键
     */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    public String getCsId() {
        return csId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getSbbm() {
        return sbbm;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getStatus() {
        return status;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public Boolean getState() {
        return state;
    }

    /**
     * Holds the key of an authority configuration row as a plain string; no JPA relation is
     * declared, so no foreign key is generated.
     */
    public String getAuthAreaId() {
        return authAreaId;
    }

    public SisCarUnder setCsId(String csId) {
        this.csId = csId;
        return this;
    }

    public SisCarUnder setUsername(String username) {
        this.username = username;
        return this;
    }

    public SisCarUnder setPassword(String password) {
        this.password = password;
        return this;
    }

    public SisCarUnder setSbbm(String sbbm) {
        this.sbbm = sbbm;
        return this;
    }

    public SisCarUnder setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisCarUnder setPort(String port) {
        this.port = port;
        return this;
    }

    public SisCarUnder setStatus(String status) {
        this.status = status;
        return this;
    }

    public SisCarUnder setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
        return this;
    }

    public SisCarUnder setState(Boolean state) {
        this.state = state;
        return this;
    }

    public SisCarUnder setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }
}
