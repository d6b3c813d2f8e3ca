/*
 * Serializable holder of a pin and card fields, built either empty and filled by chained setters
 * that return the object, or by a constructor taking all eight fields in order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@AllArgsConstructor
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class MulCardUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pin;
    private Integer bitCount;
    private String siteCode;
    private String cardNo;
    private Short cardType;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean lossCardFlag;
    private String startTime;
    private String endTime;
}
