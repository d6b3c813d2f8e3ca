/*
 * Triggers email and SMS sending, either for a whole order or when a guest is added to a
 * sub-order. Both calls go to HotelEmailAndSmsSendService and return an empty ZKResultMsg once the
 * service returns.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.remote.HotelEmailAndSmsSendRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelEmailAndSmsSendService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class HotelEmailAndSmsSendController extends BaseController implements HotelEmailAndSmsSendRemote {

    @Autowired
    private HotelEmailAndSmsSendService hotelEmailAndSmsSendService;

    /**
     * 发送邮件和短信
     * 
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg sendEmailAndSms() {
        // The orderId comes from the request parameter, not from a method argument, and is null if
        // the parameter is absent.
        String orderId = request.getParameter("orderId");
        hotelEmailAndSmsSendService.sendEmailAndSms(orderId);
        return new ZKResultMsg();
    }

    /**
     * 增加房客并发送邮件和短信
     *
     * @param subOrderId
     * @param phone
     * @param dialCodes
     * @param email
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg sendEmailAndSmsAddGuest(String subOrderId, String phone, String dialCodes,String email) {
        // All four values pass to the service unchanged and in the same order.
        hotelEmailAndSmsSendService.sendEmailAndSmsAddGuest(subOrderId, phone, dialCodes, email);
        return new ZKResultMsg();
    }

}
