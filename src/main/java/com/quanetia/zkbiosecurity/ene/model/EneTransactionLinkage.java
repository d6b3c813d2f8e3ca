/*
 * JPA entity recording one run of a linkage.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A record of a linkage that ran.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_TRANSACTION_LINKAGE")
public class EneTransactionLinkage extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * The linkage is named as text, not by id, so this row does not refer to an EneLinkage row.
     */
    @Column(name = "LINKAGE_NAME", length = 100)
    private String linkageName;

    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    /**
     * Trigger and output descriptions take up to 1000 characters each.
     */
    @Column(name = "LINKAGE_IN_DESC", length = 1000)
    private String linkageInDesc;

    @Column(name = "LINKAGE_OUT_DESC", length = 1000)
    private String linkageOutDesc;
}
