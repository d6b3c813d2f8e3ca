/*
 * A JPA entity on PERS_MEMBERSHIP_RENEWAL recording one renewal of a plan by a person, with
 * amounts, period, status and payment mode held as text.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A member's renewal of a membership plan (PersMembershipRenewalItem).
 */
@Entity
@Table(name = "PERS_MEMBERSHIP_RENEWAL")
@Getter
@Setter
public class PersMembershipRenewal extends BaseModel {

    /**
     * The person is kept both by id and by pin, as plain string columns.
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    @Column(name = "PERSON_PIN", length = 30)
    private String personPin;

    /**
     * Refers to a membership by id only; no entity relation is mapped.
     */
    @Column(name = "MEMBERSHIP_ID", length = 50)
    private String membershipId;

    @Column(name = "STATUS", length = 30)
    private String status;

    /**
     * Final, base and discount amounts are separate text columns, and this class derives none of
     * them from the others.
     */
    @Column(name = "FINAL_AMOUNT", length = 50)
    private String finalAmount;

    @Column(name = "AMOUNT", length = 50)
    private String amount;

    @Column(name = "DISCOUNT_AMOUNT", length = 50)
    private String discountAmount;

    @Column(name = "GRACE_PERIOD", length = 30)
    private String gracePeriod;

    /**
     * Start and end times are text of up to 30 characters in the STARTTIME and ENDTIME columns,
     * not date types.
     */
    @Column(name = "STARTTIME", length = 30)
    private String startTime;

    @Column(name = "ENDTIME", length = 30)
    private String endTime;

    @Column(name = "PAY_MODE", length = 30)
    private String payMode;

    @Column(name = "PERS_MAIL_CHECK", length = 10)
    private String persMailCheck;
}
