/*
 * Holds six String parameters with no logic; Lombok @Data generates all accessors, equals,
 * hashCode and toString for them.
 */
package com.quanetia.zkbiosecurity.defence.params;

import lombok.Data;

@Data
public class LeavePlaceAreaPersonParams {

    /**人员编码*/
    private String pin;

    /**人员类别*/
    private String personType;

    /**人员库IDs*/
    private String personLibraryIds;

    /**区域ID*/
    private String areaControlId;

    /**设备名称*/
    private String deviceName;

    /**设备ID*/
    private String deviceId;

}
