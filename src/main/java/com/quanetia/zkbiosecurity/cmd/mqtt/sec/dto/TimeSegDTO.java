/*
 * Groups the timezone entries that belong to one owning record's id, for serialization.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The only constructor takes bussinessId and then timezones. No no-arg constructor is generated.
 */
@Data
@AllArgsConstructor
@Accessors(chain = true)
public class TimeSegDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 关联主表ID
     */
    private Long bussinessId;
    /**
     * 时段
     */
    private List<TimezoneDTO> timezones;
}
