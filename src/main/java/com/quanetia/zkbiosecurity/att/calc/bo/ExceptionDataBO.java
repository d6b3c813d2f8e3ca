package com.quanetia.zkbiosecurity.att.calc.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * A leave, trip or out-of-office span that the shared exception calculation counts; the times are
 * "yyyy-MM-dd HH:mm:ss".
 */
@Getter
@Setter
public class ExceptionDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDateTime;

    private String endDateTime;
}
