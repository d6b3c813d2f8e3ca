/*
 * Lombok @Data bean of six string SMS settings: type, port, phone number, SMSC, receiver and
 * content.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationSmsModemParamDTO {

    private String smsType;

    private String port;

    private String smsPhoneNumber;

    private String smsSmsc;

    private String smsReceiver;

    private String smsContent;

}
