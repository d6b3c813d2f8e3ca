/*
 * Names two WhatsApp providers and four status strings for binding a person to WhatsApp: success,
 * failure, a binding that already exists, and a person who does not exist.
 */
package com.quanetia.zkbiosecurity.isp.integration.constants;

public class WhatsappConstants {

    public static final String WHATSAPP_PROVIDER_RAPIWHA = "rapiwha";

    public static final String WHATSAPP_PROVIDER_TWILIO = "twilio";

    public static final String WHATSAPP_BINDING_SUCCESS = "success";

    public static final String WHATSAPP_BINDING_FAIL = "fail";

    public static final String WHATSAPP_BINDING_EXIST = "bindingExist";

    public static final String WHATSAPP_BINDING_PERSONNOEXIST = "personNoExist";
}
