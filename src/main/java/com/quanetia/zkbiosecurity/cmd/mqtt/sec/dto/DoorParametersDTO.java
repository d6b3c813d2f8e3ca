/*
 * Carries one named parameter of a door; the all-arguments constructor takes doorNo, name, value
 * and devId in field order, so devId comes last.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One parameter of a door.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class DoorParametersDTO implements Serializable {

    private Short doorNo;
    private String name;
    private String value;
    private Long devId;
}
