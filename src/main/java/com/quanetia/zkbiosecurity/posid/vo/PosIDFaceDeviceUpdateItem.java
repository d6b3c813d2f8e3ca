package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for both version fields.
 */
@Data
public class PosIDFaceDeviceUpdateItem {
    /**
     * Face version number
     */
    private String deviceFaceVersion;
    /**
     * Device version number
     */
    private String devFirmwareVersion;
}
