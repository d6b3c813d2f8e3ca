/*
 * JPA entity for one attribute of a terminal, tied to it by terminalId, with its code, name and
 * option data.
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
 * An attribute of a terminal, with the values that the gateway last reported (ATTR_OPTION, JSON).
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_TERMINAL_ATTR")
public class EneTerminalAttr extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "TERMINAL_ID", length = 50)
    private String terminalId;

    /**
     * The code is held beside a display name, both up to 100 characters.
     */
    @Column(name = "TERMINAL_ATTR_CODE", length = 100)
    private String terminalAttrCode;

    @Column(name = "TERMINAL_ATTR_NAME", length = 100)
    private String terminalAttrName;

    @Column(name = "OPTION_CODE", length = 50)
    private String optionCode;

    @Column(name = "RW", length = 10)
    private String rw;

    /**
     * The largest column here at 2000 characters; longer option text will not fit.
     */
    @Column(name = "ATTR_OPTION", length = 2000)
    private String attrOption;
}
