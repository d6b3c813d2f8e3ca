package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationIVSV1800ParamDTO {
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
     * A single IVS URL takes the place of the separate VCM and VCN paths carried by
     * IspIntegrationIVSParamDTO.
     */
    private String ivsUrl;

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
     * As a Boolean wrapper, this keeps its "is" prefix in the Lombok accessors, and it can be null
     * as well as true or false.
     */
    private Boolean isEnableVideoTrans;

    private String videoTransManufacturerProtocol;
}
