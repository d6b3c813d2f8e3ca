/*
 * Carries a trigger group's numbers as a serializable bean; the all-args constructor takes
 * groupNum, devNum, type and triggerNum in that order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@AllArgsConstructor
@Accessors(chain = true)
public class TriggerGroupDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long groupNum;
    private Long devNum;
    private Short type;
    private Short triggerNum;
}
