package com.quanetia.zkbiosecurity.att.calc.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * One overtime of a person's day for the calculation; the times are "yyyy-MM-dd HH:mm:ss".
 */
@Getter
@Setter
public class ExcpAttOvertimeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDateTime;

    private String endDateTime;

    /** the kind of overtime, as AttOvertime.overtimeSign */
    private Short overtimeSign;
}
