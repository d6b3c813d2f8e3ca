package com.quanetia.zkbiosecurity.vid.dto;

import lombok.Data;

/**
 * A video server device sent on to the map.
 */
@Data
public class VcnDeviceInfoDTO {
    private String id;
    private String name;
}
