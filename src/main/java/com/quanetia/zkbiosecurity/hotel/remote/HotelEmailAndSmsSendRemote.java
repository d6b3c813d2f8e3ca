/*
 * Declares the /hotelEmailAndSmsSend.do routes for email and SMS sends: one binds no input, and
 * one takes guest contact details.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/hotelEmailAndSmsSend.do")
public interface HotelEmailAndSmsSendRemote
{
    @RequestMapping(params = "sendEmailAndSms")
    @ResponseBody
    ZKResultMsg sendEmailAndSms();

    /**
     * All four parameters are optional, so any combination may arrive, and each absent one is
     * null.
     */
    @RequestMapping(params = "sendEmailAndSmsAddGuest")
    @ResponseBody
    ZKResultMsg sendEmailAndSmsAddGuest(@RequestParam(value = "subOrderId", required = false) String subOrderId,
                           @RequestParam(value = "phone", required = false) String phone,
                           @RequestParam(value = "dialCode", required = false) String dialCode,
                           @RequestParam(value = "email", required = false) String email);
}
