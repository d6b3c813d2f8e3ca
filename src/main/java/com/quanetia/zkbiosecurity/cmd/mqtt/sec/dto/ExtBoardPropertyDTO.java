/*
 * Holds one extension board's settings for a device, with Lombok generating getters, equals and
 * hashCode, and setters that return the object so calls can be chained.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * @Description 扩展板
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class ExtBoardPropertyDTO {

    private static final long serialVersionUID = 1L;

    private Short id;
    private Long devId;
    private Short busType;
    private Short address;
    private Short serialPort;
    private String ip;
    private Integer port;
    private String mac;
    private Boolean disable;
    private Integer inCount;
    private Integer outCount;

    /**
     * Fills only the id and owning device id; every other field stays null until set through the
     * chained setters.
     */
    public ExtBoardPropertyDTO(Short id, Long devId) {
        this.id = id;
        this.devId = devId;
    }
}
