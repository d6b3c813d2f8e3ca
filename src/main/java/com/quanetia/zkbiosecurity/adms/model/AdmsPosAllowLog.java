/*
 * Maps one allowance record of a cash register to a row of ADMS_POS_ALLOW_LOG. Lombok generates
 * the getters and setters, and the chained accessors make each setter return the record, so
 * several fields can be set in one expression.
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
 * An allowance record of a cash register.
 */
@Entity
@Table(name = "ADMS_POS_ALLOW_LOG")
@Getter
@Setter
@Accessors(chain = true)
public class AdmsPosAllowLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The device serial number is limited to 50 characters; the other string columns use the JPA
     * default length of 255.
     */
    @Column(name = "SN", length = 50)
    private String sn;

    @Column(name = "SYS_ID")
    private String sysId;

    @Column(name = "CARD_NO")
    private String cardNo;

    @Column(name = "CARD_REC_ID")
    private String cardRecId;

    @Column(name = "BATCH")
    private String batch;

    @Column(name = "ALLOW_TIME")
    private String allowTime;

    /**
     * The amounts are Double, not double, so a missing value stays null instead of becoming 0.
     */
    @Column(name = "ALLOW_MONEY")
    private Double allowMoney;

    @Column(name = "BALANCE")
    private Double balance;

    @Column(name = "STATE")
    private String state;

    @Column(name = "BASE_BATCH")
    private String baseBatch;

    @Column(name = "REC_NO")
    private String recNo;
}
