/*
 * JPA entity heading a linkage; its triggers and outputs are separate rows that carry this row's
 * id as linkageId.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A linkage: trigger attributes and outputs.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_LINKAGE")
public class EneLinkage extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * A free string of up to 10 characters; nothing in this entity limits its values.
     */
    @Column(name = "LINKAGE_TYPE", length = 10)
    private String linkageType;

    @Column(name = "REMARK", length = 300)
    private String remark;
}
