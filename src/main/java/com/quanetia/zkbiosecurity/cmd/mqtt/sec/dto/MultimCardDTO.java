/*
 * Serializable holder with chained setters and an all-field constructor taking index, device id,
 * door number and the five group values in declaration order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@AllArgsConstructor
@Data
@Accessors(chain = true)
public class MultimCardDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long index;
    private Long devId;
    private Short doorNo;
    private Long group1;
    private Long group2;
    private Long group3;
    private Long group4;
    private Long group5;
}
