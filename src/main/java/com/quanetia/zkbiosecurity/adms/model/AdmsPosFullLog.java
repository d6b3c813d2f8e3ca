/*
 * Maps one top-up record of a cash register to a row of ADMS_POS_FULL_LOG. Lombok generates
 * getters and setters, and each setter returns the record for chaining.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A top-up record of a cash register.
 */
@Entity
@Table(name = "ADMS_POS_FULL_LOG")
@Getter
@Setter
@Accessors(chain = true)
public class AdmsPosFullLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The serial number is limited to 50 characters; the other string columns use the JPA default
     * of 255.
     */
    @Column(name = "SN", length = 50)
    private String sn;

    @Column(name = "SYS_ID")
    private String sysId;

    @Column(name = "CARD_NO")
    private String cardNo;

    @Column(name = "SUP_TIME")
    private String supTime;

    /**
     * The amounts are Double, so a value that was never set is stored as null, not 0.
     */
    @Column(name = "SUP_MONEY")
    private Double supMoney;

    @Column(name = "BALANCE")
    private Double balance;

    @Column(name = "LOG_TYPE")
    private String logType;

    @Column(name = "REC_NO")
    private String recNo;

    @Column(name = "OP_ID")
    private String opId;
}
