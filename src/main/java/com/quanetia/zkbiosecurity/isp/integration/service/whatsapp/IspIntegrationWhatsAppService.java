/*
 * Declares one operation that sends a message to a base URL under a code and answers with a
 * Boolean.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.whatsapp;

public interface IspIntegrationWhatsAppService {
    Boolean sendMessage(String baseUrl ,String code,String message);
}
