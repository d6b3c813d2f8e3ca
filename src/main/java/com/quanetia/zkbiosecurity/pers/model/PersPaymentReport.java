/*
 * Maps each row of PERS_PAYMENT_REPORT to a JPA entity on top of BaseModel. A row holds a person's
 * id and pin, a payment id, a plan name, amounts kept as text and two dates. Lombok generates
 * plain getters and setters, and those setters return void.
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
 * The payment state of each member (PersPaymentReportItem): what his plan costs, what he paid, what is due.
 */
@Entity
@Table(name = "PERS_PAYMENT_REPORT")
@Getter
@Setter
public class PersPaymentReport extends BaseModel {

    /**
     * The person is referenced by an id string and a pin, not by a JPA relation, so the mapping
     * does not check either value against PERS_PERSON.
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    @Column(name = "PERSON_PIN", length = 30)
    private String personPin;

    @Column(name = "PAYMENT_ID")
    private Integer paymentId;

    @Column(name = "MEMBERSHIP_PLAN", length = 100)
    private String membershipPlan;

    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * These amounts are stored as text, so arithmetic on them needs parsing, and database ordering
     * compares them as strings, which puts "100" before "20".
     */
    @Column(name = "FINAL_AMOUNT", length = 50)
    private String finalAmount;

    @Column(name = "AMOUNT_PAID", length = 50)
    private String amountPaid;

    @Column(name = "BALANCE_AMOUNT", length = 50)
    private String balanceAmount;

    @Column(name = "PAY_MODE", length = 30)
    private String payMode;

    /**
     * The field is named status, but it maps to the PAYMENT_STATUS column.
     */
    @Column(name = "PAYMENT_STATUS", length = 30)
    private String status;

    @Column(name = "PAY_DAY")
    private Date payDay;
}
