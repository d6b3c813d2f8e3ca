/*
 * Holds the Arteco server address, port and login, with the port kept as a String.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationArtecoParamDTO {

    private String artecoAddress;

    private String artecoPort;

    private String artecoUserName;

    private String artecoPwd;
}
