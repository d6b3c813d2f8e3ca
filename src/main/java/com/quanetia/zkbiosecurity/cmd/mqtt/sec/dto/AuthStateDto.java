/*
 * Carries a sub-device's serial number and authorisation state as strings; @Accessors(chain =
 * true) makes each setter return this, so setters can be chained.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * The authorisation state of a sub-device.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class AuthStateDto implements Serializable {

    private String sn;
    private String state;
}
