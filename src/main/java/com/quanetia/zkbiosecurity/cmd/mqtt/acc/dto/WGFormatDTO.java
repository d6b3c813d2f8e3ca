/*
 * Serializable card-format record whose Lombok setters return this for chaining; alongside the
 * six-argument constructor in field order, a second constructor fills only id and cardBit.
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
public class WGFormatDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private Short cardBit;

    /**
     * site code
     */
    private Integer siteCode;

    private Boolean isDefault;

    private String formatName;

    private String cardFormat;

    /**
     * Leaves siteCode, isDefault, formatName and cardFormat null, for callers that have only id
     * and cardBit.
     */
    public WGFormatDTO(Long id, Short cardBit) {
        this.id = id;
        this.cardBit = cardBit;
    }
}
