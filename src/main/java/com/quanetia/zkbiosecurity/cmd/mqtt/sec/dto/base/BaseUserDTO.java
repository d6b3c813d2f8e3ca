package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.base;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The fields that every user of the MQTT devices carries.
 */
@Getter
@Setter
public class BaseUserDTO implements Serializable {

    private String pin;
    private String firstName;
    private String lastName;
}
