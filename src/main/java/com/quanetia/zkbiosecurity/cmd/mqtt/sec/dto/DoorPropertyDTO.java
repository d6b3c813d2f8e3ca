/*
 * Describes one door by number, owning device id, panel address, a disable flag and extension
 * board; either all five fields or just the first two can be given.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@Accessors(chain = true)
public class DoorPropertyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Short doorNo;

    private Long devId;

    /**
     * 在面板中的地址
     */
    private Integer address;

    /**
     * 门禁是否启用
     */
    private Boolean disable;

    /**
     * 启用的门锁所在的附加板
     */
    private Short exBoardNo;

    /**
     * Sets only doorNo and devId; address, disable and exBoardNo stay null until their chained
     * setters are called.
     */
    public DoorPropertyDTO(Short doorNo, Long devId) {
        this.doorNo = doorNo;
        this.devId = devId;
    }
}
