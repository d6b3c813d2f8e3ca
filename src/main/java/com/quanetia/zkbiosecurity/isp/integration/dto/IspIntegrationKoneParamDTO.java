/*
 * Holds primary and backup server address and port settings plus login fields as plain values;
 * Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationKoneParamDTO {
    private String serverType;

    private String serverIp;

    private String standardPort;

    private String rcgifPort;

    private String sendEndianness;

    private Boolean backupKgc;

    private String backupServerIp;

    private String backupStandardPort;

    private String backupRcgifPort;

    /**
     * Starts as false, whereas backupKgc stays null until set.
     */
    private Boolean isShowTemplate = false;

    private String schindlerUserName;

    private String schindlerPassword;
}
