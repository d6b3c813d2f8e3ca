/*
 * Carries one named extended parameter and its value for the device of devId; Lombok adds both
 * constructors, and each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One extended parameter of a device.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class DevParametersDTO implements Serializable {

    private Long devId;
    private String name;
    private String value;
}
