/*
 * JPA entity for one event type of a terminal attribute, tied by plain ids.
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
 * An event type of a terminal attribute.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_TERMINAL_ATTR_EVENT")
public class EneTerminalAttrEvent extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Both the terminal id and the attribute id are stored, so events can be looked up by either;
     * EneTerminalAttrEventDao searches by a list of attribute ids.
     */
    @Column(name = "TERMINAL_ID", length = 50)
    private String terminalId;

    @Column(name = "TERMINAL_ATTR_ID", length = 50)
    private String terminalAttrId;

    @Column(name = "EVENT_CODE", length = 100)
    private String eventCode;

    @Column(name = "EVENT_NAME", length = 100)
    private String eventName;

    @Column(name = "CONDITION", length = 20)
    private String condition;

    /**
     * Condition and value range are short strings of up to 20 and 50 characters.
     */
    @Column(name = "VALUE_RANGE", length = 50)
    private String valueRange;
}
