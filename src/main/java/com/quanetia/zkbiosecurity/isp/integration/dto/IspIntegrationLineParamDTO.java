/*
 * Carries two string settings, with accessors, equals, hashCode and toString generated by Lombok
 * @Data.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationLineParamDTO {

    private String smsType;

    private String lineToken;

}
