/*
 * Declares three boolean checks named for WhatsApp, SMS and mail, and a send that takes a
 * ParkMessageTemplateItem.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;

public interface ParkMessageNotifyService {

    boolean checkWhatsappInfo();

    boolean checkSMSInfo();

    boolean checkMailInfo();

    void sendMessage(ParkMessageTemplateItem item);
}
