/*
 * Carries one device's bus type, machine type, address and network identity as a serializable
 * value; @Data gives field-wise equals and hashCode, and the only constructor takes every field.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@Accessors(chain = true)
public class DevPropertyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Short busType;

    private Short machineType;

    private Short address;

    private String mac;

    private String ipAddress;

    private String sn;

    private Short serialPort;

    private Long primaryDevNum;

}
