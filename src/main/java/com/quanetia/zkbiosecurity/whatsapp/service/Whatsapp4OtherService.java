package com.quanetia.zkbiosecurity.whatsapp.service;

/**
 * What the WhatsApp module offers the other modules: whether its notifications may be shown.
 */
public interface Whatsapp4OtherService {

    boolean checkShowWhatsappLicense();
}
