/*
 * Serializable holder of ten string fields, with Lombok-generated accessors, equality and
 * chainable setters.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * The generated all-arguments constructor takes the fields in declaration order, from pin first to
 * tmp last.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class BioDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pin;
    private String no;
    private String index;
    private String valid;
    private String duress;
    private String type;
    private String majorVer;
    private String minorVer;
    private String fmt;
    private String tmp;
}
