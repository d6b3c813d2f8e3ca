/*
 * A JPA entity on POS_HANDCONSUME recording one hand-entered consumption: its device, card
 * numbers, person and department, meal, amount, balance, time and status.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A consumption entered by hand.
 */
@Entity
@Table(name = "POS_HANDCONSUME")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosHandConsume extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Joined through DEVICE_ID to PosDevice, while deviceSn keeps the serial number as a separate
     * column.
     */
    @ManyToOne
    @JoinColumn(name = "DEVICE_ID")
    private PosDevice posDevice;

    /**
     * Money and balance are Double, so amounts are binary floating point.
     */
    @Column(name = "BALANCE")
    private Double balance;

    @Column(name = "CARD_NO", length = 100)
    private String cardNo;

    @Column(name = "CARD_SERIAL_NO", length = 100)
    private String cardSerialNo;

    @Column(name = "CARD_SYS_NO", length = 100)
    private String cardSysNo;

    @Column(name = "DATE_TIME")
    private Date dateTime;

    /**
     * Department and person values are stored as their own columns rather than joined, so a row
     * keeps them as they were written.
     */
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "DEPT_ID", length = 100)
    private String deptId;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "DEVICE_SN", length = 100)
    private String deviceSn;

    /**
     * The meal is held only by its id, with no association to PosMeal.
     */
    @Column(name = "MEAL_ID", length = 100)
    private String mealId;

    @Column(name = "MONEY")
    private Double money;

    @Column(name = "PERSON_ID", length = 100)
    private String personId;

    @Column(name = "PERSON_LAST_NAME", length = 100)
    private String personLastName;

    @Column(name = "PERSON_NAME", length = 100)
    private String personName;

    @Column(name = "PERSON_PIN", length = 100)
    private String personPin;

    @Column(name = "STATUS")
    private Short status;
}
