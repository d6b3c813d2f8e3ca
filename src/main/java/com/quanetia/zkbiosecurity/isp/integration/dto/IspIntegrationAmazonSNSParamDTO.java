/*
 * Holds the Amazon SNS SMS type and access key pair, with accessors from @Data.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationAmazonSNSParamDTO {

    private String smsType;

    private String amazonSNSAccessKey;

    private String amazonSNSSecretKey;
}
