/*
 * Holds two URLs plus a user name and password as strings, with accessors generated by Lombok
 * @Data.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationLinkingvisionParamDTO {

    private String linkingvisionIpUrl;

    private String linkingvisionIpWebUrl;

    private String linkingvisionUserName;

    private String linkingvisionPassword;


}
