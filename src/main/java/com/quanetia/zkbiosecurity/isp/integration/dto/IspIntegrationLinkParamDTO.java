/*
 * Carries an address, credentials, icon path and code as strings; Lombok @Data generates accessors
 * and equals/hashCode.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationLinkParamDTO {

    private String linkAddress;

    private String linkUserName;

    private String linkPassWord;

    private String iconPath;

    private String linkCode;


}
