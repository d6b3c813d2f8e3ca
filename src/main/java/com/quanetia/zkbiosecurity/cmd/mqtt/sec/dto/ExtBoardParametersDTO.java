/*
 * Carries one named parameter value with the board number and device id; setters return this, and
 * the all-args constructor follows declaration order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One parameter of an extension board.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ExtBoardParametersDTO implements Serializable {

    private Long exBoardNum;
    private Long devId;
    private String name;
    private String value;
}
