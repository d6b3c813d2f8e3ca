/*
 * Serializable pair of list number and address; only the two-argument constructor exists, taking
 * them in that order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@AllArgsConstructor
@Data
@Accessors(chain = true)
public class NtpServerDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer ntpListNum;
    private String ntpAddress;

}
