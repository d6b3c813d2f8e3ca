/*
 * Maps a financial confirmation row in PARK_FINANCIAL_STATEMENTS: a confirmed amount, the
 * confirming user's id and name, an operation Timestamp and a remark, tied lazily to one
 * ParkChangeShifts through CHANGE_SHIFTS_ID. This many-to-one side owns that foreign key, and
 * setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Description: 停车场财务对象
 */
@Entity
@Table(name = "PARK_FINANCIAL_STATEMENTS")
public class ParkFinancialStatements extends BaseModel implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * 确认金额
     */
    @Column(name = "CONFIRM_MONEY")
    private Double confirmMoney;

    /**
     * 确认人id
     */
    @Column(name = "CONFIRM_USERID")
    private String confirmUserid;

    /**
     * 确认人名称
     */
    @Column(length = 100, name = "CONFIRM_USER_NAME")
    private String confirmUserName;

    /**
     * 操作时间
     */
    @Column(name = "OPTTIME")
    private Timestamp opttime;

    /**
     * 备注
     */
    @Column(length = 500, name = "REMARK")
    private String remark;

    /**
     * 交班班次
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, fetch = FetchType.LAZY)
    @JoinColumn(name = "CHANGE_SHIFTS_ID")
    private ParkChangeShifts parkChangeShifts;

    /**
     * A nullable Double; a statement saved without an amount reads back as null, not 0.0.
     */
    public Double getConfirmMoney() {
        return confirmMoney;
    }

    public String getConfirmUserid() {
        return confirmUserid;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    /**
     * opttime is a java.sql.Timestamp, which keeps fractional seconds, unlike the java.util.Date
     * used for operation time in ParkDeviceOpRecord.
     */
    public Timestamp getOpttime() {
        return opttime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The shift link cascades persist, merge, refresh and detach: persisting or merging a statement does the
     * same to its ParkChangeShifts. Deleting a statement leaves its shift in place.
     */
    public ParkChangeShifts getParkChangeShifts() {
        return parkChangeShifts;
    }

    public ParkFinancialStatements setConfirmMoney(Double confirmMoney) {
        this.confirmMoney = confirmMoney;
        return this;
    }

    public ParkFinancialStatements setConfirmUserid(String confirmUserid) {
        this.confirmUserid = confirmUserid;
        return this;
    }

    public ParkFinancialStatements setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
        return this;
    }

    public ParkFinancialStatements setOpttime(Timestamp opttime) {
        this.opttime = opttime;
        return this;
    }

    /**
     * The columns cap remark at 500 characters and confirmUserName at 100; no length is checked in
     * these setters.
     */
    public ParkFinancialStatements setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Assigning a shift here sets the CHANGE_SHIFTS_ID value written for this statement; passing
     * null clears that link on the next save.
     */
    public ParkFinancialStatements setParkChangeShifts(ParkChangeShifts parkChangeShifts) {
        this.parkChangeShifts = parkChangeShifts;
        return this;
    }
}
