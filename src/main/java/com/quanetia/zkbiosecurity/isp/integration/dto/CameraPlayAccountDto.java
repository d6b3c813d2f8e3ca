/*
 * Carries camera playback server credentials, IVS server connection details, a message text and
 * video transfer settings, all as Strings with Lombok-generated accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class CameraPlayAccountDto {
    private String serverUrl;
    private String user;
    private String passWord;

    private String ispIntegrationServerId;
    private String platformCode;
    private String ivsServerIp;
    /**
     * The port is held as a String, so nothing here checks that it is numeric or in range.
     */
    private String ivsServerPort;
    private String ivsUser;
    private String ivsPassWord;

    private String msg;


    private String isEnableVideoTrans;
    private String videoTransPwd;
    private String videoTransManufacturerProtocol;
    private String videoTransUrl;
    private String videoTransManufacturer;
    private String videoTransUserName;
}
