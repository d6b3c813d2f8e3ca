/*
 * Serializable value pairing a pin with a tzVSNum string; Lombok generates getters, setters that
 * return this for chaining, equality over both fields and a two-field constructor.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.acc.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
public class UserDiffTimezoneVSDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pin;

    private String tzVSNum;
}
