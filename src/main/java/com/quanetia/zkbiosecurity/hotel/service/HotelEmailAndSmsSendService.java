/*
 * Outbound email and SMS notices: a first send or a resend, both keyed by a pin, and a separate
 * notice for a guest added to a sub-order.
 */
package com.quanetia.zkbiosecurity.hotel.service;

public interface HotelEmailAndSmsSendService {
    /**
     * @Description:完成邮件或短信内容拼装，推送
     * @Param:生成的pin
     */
    void sendEmailAndSms(String pin);

    void reSendEmailAndSms(String pin);

    void sendEmailAndSmsAddGuest(String subOrderId, String guestName, String roomNo, String mobile);
}
