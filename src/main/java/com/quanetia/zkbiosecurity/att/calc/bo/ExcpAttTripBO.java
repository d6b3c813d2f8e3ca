package com.quanetia.zkbiosecurity.att.calc.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * One business trip of a person's day for the calculation; the times are "yyyy-MM-dd HH:mm:ss".
 */
@Getter
@Setter
public class ExcpAttTripBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDateTime;

    private String endDateTime;
}
