/*
 * Maps one purchase record of a cash register to a row of ADMS_POS_BUY_LOG. Lombok generates the
 * accessors, and each setter returns the record, so a row can be filled in one chained expression.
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
 * A purchase record of a cash register.
 */
@Entity
@Table(name = "ADMS_POS_BUY_LOG")
@Getter
@Setter
@Accessors(chain = true)
public class AdmsPosBuyLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The serial number column holds at most 50 characters; the other string columns use the JPA
     * default length of 255.
     */
    @Column(name = "SN", length = 50)
    private String sn;

    @Column(name = "SYS_ID")
    private String sysId;

    @Column(name = "CARD_NO")
    private String cardNo;

    /**
     * The purchase time and meal date are stored as text exactly as set, with no date conversion.
     */
    @Column(name = "POS_TIME")
    private String posTime;

    /**
     * Amount and balance are Double, so an unset value is stored as null rather than 0.
     */
    @Column(name = "POS_MONEY")
    private Double posMoney;

    @Column(name = "BALANCE")
    private Double balance;

    @Column(name = "CARD_REC_ID")
    private String cardRecId;

    @Column(name = "STATE")
    private String state;

    @Column(name = "MEAL_TYPE")
    private String mealtype;

    @Column(name = "MEAL_DATE")
    private String mealDate;

    @Column(name = "REC_NO")
    private String recNo;

    @Column(name = "OP_ID")
    private String opId;
}
