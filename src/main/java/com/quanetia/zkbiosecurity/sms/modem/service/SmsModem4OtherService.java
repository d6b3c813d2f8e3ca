/*
 * Declares three operations; implementing classes define all behavior and return meanings.
 */
package com.quanetia.zkbiosecurity.sms.modem.service;

public interface SmsModem4OtherService {

    boolean completeSMSModemInfo();

    /**
     * Phone numbers arrive as a single String rather than a collection.
     */
    void sendSMS(String content, String phones, String empName);

    boolean checkSmsModemLicense();
}
