package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so renaming a
 * field also renames its accessors.
 */
@Data
public class IspIntegrationIVSParamDTO {
    /**
     * IVS Server ip address
     */
    private String ivsServerIp;

    /**
     * IVS Server port
     */
    private String ivsServerPort;

    /**
     * IVS Server user name
     */
    private String ivsServerUserName;

    /**
     * IVS Server password
     */
    private String ivsServerPassword;

    /**
     * IVS Server path of VCM module
     */
    private String ivsVcmUrl;

    /**
     * IVS server path of VCN module
     */
    private String ivsVcnUrl;

    /**
     * IVS Server callback address
     */
    private String ivsCallbackUrl;

    /**
     * IVS Server create default library
     */
    private Boolean ivsCreateDefaultLibrary;

    /**
     * camera record video server access service address
     */
    private String videoTransUrl;

    /**
     * camera record video server access user name
     */
    private String videoTransUserName;

    /**
     * camera record video server access user password
     */
    private String videoTransPwd;

    /**
     * IVS Server manufacturer
     */
    private String videoTransManufacturer;

    /**
     * Because this is a Boolean wrapper, Lombok keeps the "is" prefix in its accessors:
     * getIsEnableVideoTrans and setIsEnableVideoTrans. The value may also be null.
     */
    private Boolean isEnableVideoTrans;

    private String videoTransManufacturerProtocol;
}
