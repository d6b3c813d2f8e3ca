/*
 * Names, by pin, a person who holds super authorization on one door of one controller.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Lombok generates both a no-arg constructor and an all-args constructor taking pin, devId and
 * doorNo in that order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class SuperAuthorizeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 登记号
     */
    private String pin;
    /**
     * 门禁控制器ID
     */
    private Long devId;
    /**
     * 门禁号
     */
    private Short doorNo;

}
