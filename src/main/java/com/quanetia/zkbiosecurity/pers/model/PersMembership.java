/*
 * A JPA entity on PERS_MEMBERSHIP describing one membership plan, with accessors generated by
 * Lombok.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员级别: the membership plans that members take (PersMembershipItem).
 */
@Entity
@Table(name = "PERS_MEMBERSHIP")
@Getter
@Setter
public class PersMembership extends BaseModel {

    /**
     * Up to 50 characters; no uniqueness constraint is declared on this column.
     */
    @Column(name = "MEMBERSHIP_CODE", length = 50)
    private String membershipCode;

    @Column(name = "MEMBERSHIP_NAME", length = 100)
    private String membershipName;

    @Column(name = "MEMBERSHIP_LAST_NAME", length = 100)
    private String membershipLastName;

    @Column(name = "MEMBERSHIP_PLAN", length = 100)
    private String membershipPlan;

    /**
     * The amount is text of at most 50 characters, not a numeric column.
     */
    @Column(name = "MEMBERSHIP_AMOUNT", length = 50)
    private String membershipAmount;
}
