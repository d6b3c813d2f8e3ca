/*
 * Carries one entry of pin, device, time segment number and door number; the only constructor
 * takes all four fields in declared order.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description 个人首卡
 */
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class FirstCardDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pin;
    private Long devId;
    private Long timeSegNum;
    private Short doorNo;
}
