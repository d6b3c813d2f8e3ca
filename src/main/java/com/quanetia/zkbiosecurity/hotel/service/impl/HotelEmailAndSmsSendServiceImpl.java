/*
 * Sends a guest's check-in mail and SMS. Both entry points resolve stays, either every sub-order
 * of an order or a single sub-order, and pass them with a phone and a mail address to send. send
 * builds one set of template values from the stays. It then gives a copy tagged with the check-in
 * mail code to the mail service, and another copy tagged with the SMS code to the SMS service.
 * Portal links come from the tiny URL records stored for each stay. Resending throws
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import java.util.*;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelEmailAndSmsSendServiceImpl implements HotelEmailAndSmsSendService {

    @Autowired
    private HotelOrderDao hotelOrderDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    @Autowired
    private HotelEmailSendService hotelEmailSendService;
    @Autowired
    private HotelSmsSendService hotelSmsSendService;
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;

    /**
     * A null id is turned into an empty one before findById. An order without a guest sends
     * nothing at all.
     */
    @Override
    public void sendEmailAndSms(String pin) {
        // the check-in's mail and SMS to the guest of the order (the caller hands the order's id)
        hotelOrderDao.findById(StringUtils.defaultString(pin)).filter(order -> order.getHotelGuest() != null).ifPresent(order -> {
            // The SMS number is the dial code followed by the mobile, with a missing part counted
            // as empty: "44" and "123456" give "44123456".
            HotelGuest guest = order.getHotelGuest();
            send(order.getHotelSubOrderSet(), StringUtils.defaultString(guest.getDialCode()) + StringUtils.defaultString(guest.getMobile()), guest.getEmail());
        });
    }

    @Override
    public void reSendEmailAndSms(String pin) {
        throw new UnsupportedOperationException("HotelEmailAndSmsSendService.reSendEmailAndSms");
    }

    /**
     * Only this one stay is sent. The phone is roomNo followed by guestName, or null when
     * guestName is blank, and the mobile argument is used as the mail address.
     */
    @Override
    public void sendEmailAndSmsAddGuest(String subOrderId, String guestName, String roomNo, String mobile) {
        // the check-in's mail and SMS of the stay to a guest added to it (the caller hands his phone, dial code and mail)
        hotelSubOrderDao.findById(StringUtils.defaultString(subOrderId))
            .ifPresent(stay -> send(Collections.singleton(stay), StringUtils.isBlank(guestName) ? null : StringUtils.defaultString(roomNo) + guestName, mobile));
    }

    /** the check-in templates, filled with the guest's name, the rooms, the times and the portal links (url) of the stays */
    private void send(Collection<HotelSubOrder> stays, String phone, String email) {
        // Guest and name come from the first stay's order. With no stays the guest name is "", and
        // so are the rooms, times and links.
        HotelOrder order = stays.stream().map(HotelSubOrder::getHotelOrder).findFirst().orElse(null);
        HotelGuest guest = order == null ? null : order.getHotelGuest();
        JSONObject data = new JSONObject();
        data.put("guestName", guest == null ? "" : StringUtils.trim(StringUtils.defaultString(guest.getName()) + " " + StringUtils.defaultString(guest.getLastName())));
        // Rooms appear in stay order, separated by commas: two stays in rooms 101 and 102 give
        // "101,102".
        data.put("roomName", stays.stream().map(stay -> stay.getHotelRoom().getName()).collect(Collectors.joining(",")));
        // Takes the earliest check-in and the latest check-out across the stays, skips null times
        // and formats them to the second; with no times the value is "". Example: check-ins at
        // 14:00 and 15:00 keep 14:00.
        data.put("checkinTime", stays.stream().map(HotelSubOrder::getCheckinTime).filter(Objects::nonNull).min(Date::compareTo)
            .map(time -> DateUtil.dateToString(time, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)).orElse(""));
        data.put("checkoutTime", stays.stream().map(HotelSubOrder::getCheckoutTime).filter(Objects::nonNull).max(Date::compareTo)
            .map(time -> DateUtil.dateToString(time, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)).orElse(""));
        // Every tiny URL stored for each stay becomes a portal link, and all links are joined by
        // single spaces.
        data.put("url", stays.stream().flatMap(stay -> {
            com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem condition = new com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem();
            condition.setCheckInId(stay.getId());
            return hotelTinyUrlService.getByCondition(condition).stream();
        }).map(link -> HotelPortalLoginServiceImpl.portalLink(link.getTinyUrl())).collect(Collectors.joining(" ")));
        // Mail and SMS each get their own copy of the shared values, so the mail's code and
        // address never reach the SMS, and the SMS's never reach the mail.
        JSONObject mail = new JSONObject(new HashMap<>(data));
        mail.put("code", HotelConstants.EMAIL_CHECK_IN);
        mail.put("email", email);
        hotelEmailSendService.sendEmail(mail);
        JSONObject sms = new JSONObject(new HashMap<>(data));
        sms.put("code", HotelConstants.SMS_CHECK_IN);
        sms.put("mobile", phone);
        hotelSmsSendService.sendSms(sms);
    }
}
