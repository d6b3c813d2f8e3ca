/*
 * JPA entity for SIS_CARUNDER_INFO where each row is one capture: device credentials and sbbm, a
 * cphm value, four zp strings with a matching _LOCAL string each, a capture time, a unique key, a
 * check result and the operator account. Setters return the entity so a record can be built in one
 * chained expression before saving.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_CARUNDER_INFO")
public class SisCarUnderInfo extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * csId is the only column here besides zp4, time, the _LOCAL fields, checkedResult and optUser
     * that may stay null.
     */
    @Column(name = "CS_ID", length = 100)
    private String csId;

    @Column(name = "USERNAME", length = 100, nullable = false)
    private String username;

    /**
     * Username and password are repeated on each row and mapped NOT NULL, so every capture must
     * carry them.
     */
    @Column(name = "PASSWORD", length = 100, nullable = false)
    private String password;

    @Column(name = "SBBM", length = 100, nullable = false)
    private String sbbm;

    @Column(name = "CPHM", length = 100, nullable = false)
    private String cphm;

    /**
     * zp1 to zp3 are mapped NOT NULL and zp4 is nullable, so a record saves with three of the four
     * set but not with fewer.
     */
    @Column(name = "ZP1", length = 100, nullable = false)
    private String zp1;

    @Column(name = "ZP2", length = 100, nullable = false)
    private String zp2;

    @Column(name = "ZP3", length = 100, nullable = false)
    private String zp3;

    @Column(name = "ZP4", length = 100)
    private String zp4;

    /**
     * Stored as java.util.Date, so the column keeps whatever precision the provider maps a plain
     * Date to.
     */
    @Column(name = "TIME")
    private Date time;

    /**
     * Each _LOCAL column pairs with the zp field of the same number and allows 255 characters,
     * against 100 for the zp field itself.
     */
    @Column(name = "ZP1_LOCAL", length = 255)
    private String zp1Local;

    @Column(name = "ZP2_LOCAL", length = 255)
    private String zp2Local;

    @Column(name = "ZP3_LOCAL", length = 255)
    private String zp3Local;

    @Column(name = "ZP4_LOCAL", length = 255)
    private String zp4Local;

    /**
     * uniqueKey is both unique and NOT NULL, so a second insert with the same key fails at the
     * database; being protected, it is also reachable from subclasses and this package.
     */
    @Column(name = "UNIQUEKEY", unique = true, nullable = false)
    protected String uniqueKey;

    /**
     * 校验结果
     */
    @Column(name = "CHECKED_RESULT", length = 20)
    private String checkedResult;

    /**
     * 录入人员账号
     */
    @Column(name = "OPT_USER", length = 100)
    private String optUser;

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

    public String getCphm() {
        return cphm;
    }

    public String getZp1() {
        return zp1;
    }

    public String getZp2() {
        return zp2;
    }

    public String getZp3() {
        return zp3;
    }

    public String getZp4() {
        return zp4;
    }

    public Date getTime() {
        return time;
    }

    public String getZp1Local() {
        return zp1Local;
    }

    public String getZp2Local() {
        return zp2Local;
    }

    public String getZp3Local() {
        return zp3Local;
    }

    public String getZp4Local() {
        return zp4Local;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * CHECKED_RESULT is limited to 20 characters, so longer result text does not fit the column.
     */
    public String getCheckedResult() {
        return checkedResult;
    }

    public String getOptUser() {
        return optUser;
    }

    public SisCarUnderInfo setCsId(String csId) {
        this.csId = csId;
        return this;
    }

    public SisCarUnderInfo setUsername(String username) {
        this.username = username;
        return this;
    }

    public SisCarUnderInfo setPassword(String password) {
        this.password = password;
        return this;
    }

    public SisCarUnderInfo setSbbm(String sbbm) {
        this.sbbm = sbbm;
        return this;
    }

    public SisCarUnderInfo setCphm(String cphm) {
        this.cphm = cphm;
        return this;
    }

    public SisCarUnderInfo setZp1(String zp1) {
        this.zp1 = zp1;
        return this;
    }

    public SisCarUnderInfo setZp2(String zp2) {
        this.zp2 = zp2;
        return this;
    }

    public SisCarUnderInfo setZp3(String zp3) {
        this.zp3 = zp3;
        return this;
    }

    public SisCarUnderInfo setZp4(String zp4) {
        this.zp4 = zp4;
        return this;
    }

    public SisCarUnderInfo setTime(Date time) {
        this.time = time;
        return this;
    }

    public SisCarUnderInfo setZp1Local(String zp1Local) {
        this.zp1Local = zp1Local;
        return this;
    }

    public SisCarUnderInfo setZp2Local(String zp2Local) {
        this.zp2Local = zp2Local;
        return this;
    }

    public SisCarUnderInfo setZp3Local(String zp3Local) {
        this.zp3Local = zp3Local;
        return this;
    }

    public SisCarUnderInfo setZp4Local(String zp4Local) {
        this.zp4Local = zp4Local;
        return this;
    }

    /**
     * Changing the key of a saved row to one already used by another row breaks the unique
     * constraint on flush.
     */
    public SisCarUnderInfo setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisCarUnderInfo setCheckedResult(String checkedResult) {
        this.checkedResult = checkedResult;
        return this;
    }

    public SisCarUnderInfo setOptUser(String optUser) {
        this.optUser = optUser;
        return this;
    }
}
