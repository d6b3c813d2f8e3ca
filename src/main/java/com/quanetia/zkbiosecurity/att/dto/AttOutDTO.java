/*
 * Carries one person's out-of-office period, identified by pin, with chainable setters because the
 * Accessors annotation makes each setter return this.
 */
package com.quanetia.zkbiosecurity.att.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * A out-of-office record as the calculation reads it.
 */
@Getter
@Setter
@Accessors(chain = true)
public class AttOutDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String personPin;

    /**
     * The period runs from startDatetime to endDatetime.
     */
    private Date startDatetime;

    private Date endDatetime;
}
