/*
 * JPA entity for one trigger of a linkage: a terminal attribute, a condition, and the option code
 * and value that go with them.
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
 * A trigger of a linkage.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_LINKAGE_IN")
public class EneLinkageIn extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "LINKAGE_ID", length = 50)
    private String linkageId;

    /**
     * Named terminalAttributeId here but terminalAttrId in other entities, so derived queries and
     * property paths must use this spelling.
     */
    @Column(name = "TERMINAL_ATTR_ID", length = 50)
    private String terminalAttributeId;

    @Column(name = "CONDITION", length = 20)
    private String condition;

    @Column(name = "OPTION_CODE", length = 50)
    private String optionCode;

    @Column(name = "OPTION_VALUE", length = 100)
    private String optionValue;
}
