/*
 * A JPA entity on PERS_PAYMENT_HISTORY_REPORT holding one payment of a person, with the amounts as
 * text and the pay day as a date.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Each payment of a member (PersPaymentHistoryReportItem).
 */
@Entity
@Table(name = "PERS_PAYMENT_HISTORY_REPORT")
@Getter
@Setter
public class PersPaymentHistoryReport extends BaseModel {

    /**
     * The person appears by id, pin and last name, all copied into this row as strings.
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    @Column(name = "PERSON_PIN", length = 30)
    private String personPin;

    @Column(name = "PERSON_LAST_NAME", length = 100)
    private String personLastName;

    @Column(name = "PAYMENT_ID", length = 50)
    private String paymentId;

    @Column(name = "MEMBERSHIP_PLAN", length = 100)
    private String membershipPlan;

    /**
     * Payable, final, paid and balance amounts are separate text columns, and this class computes
     * none of them.
     */
    @Column(name = "PAYABLE_AMOUNT", length = 50)
    private String payableAmount;

    @Column(name = "FINAL_AMOUNT", length = 50)
    private String finalAmount;

    @Column(name = "AMOUNT_PAID", length = 50)
    private String amountPaid;

    @Column(name = "BALANCE_AMOUNT", length = 50)
    private String balanceAmount;

    @Column(name = "PAY_MODE", length = 30)
    private String payMode;

    /**
     * The only date field; all other values are strings.
     */
    @Column(name = "PAY_DAY")
    private Date payDay;

    @Column(name = "PERS_MAIL_CHECK", length = 10)
    private String persMailCheck;
}
