package com.quanetia.zkbiosecurity.hotel.service.impl;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelCacheKeyConstants;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelPortalLoginServiceImpl implements HotelPortalLoginService {

    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    @Autowired
    private HotelEmailSendService hotelEmailSendService;
    @Autowired
    private HotelSmsSendService hotelSmsSendService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /** the guests' portal page of a link */
    static final String PORTAL_URL = "/portalHotelLogin.do?tinyUrl=";

    /** a link's portal page at the address that the request checking the guest in reached (its path alone outside a request) */
    static String portalLink(String tinyUrl) {
        return (RequestContextHolder.getRequestAttributes() == null ? "" : ServletUriComponentsBuilder.fromCurrentContextPath().toUriString()) + PORTAL_URL + tinyUrl;
    }

    /** the stay of the link (made at its check-in) while it is not checked out, else null */
    static HotelSubOrder stay(HotelTinyUrlItem link, HotelSubOrderDao hotelSubOrderDao) {
        HotelSubOrder stay = link == null || StringUtils.isBlank(link.getCheckInId()) ? null : hotelSubOrderDao.findById(link.getCheckInId()).orElse(null);
        return stay == null || Objects.equals(stay.getCheckoutType(), HotelConstants.CHECKOUT_TYPE_NORMAL_OFF) ? null : stay;
    }

    private HotelGuest guest(String tinyUrl) {
        HotelSubOrder stay = stay(hotelTinyUrlService.getItemByTinyUrl(tinyUrl), hotelSubOrderDao);
        return stay == null ? null : stay.getHotelOrder().getHotelGuest();
    }

    /**
     * The verification code (5 minutes) of the link, in the templates EmailVerificationCode and SmsVerificationCode
     * (${verifyCode}) to the guest's own mail and mobile (the controller hands the mail, mobile, dial code and link).
     */
    @Override
    public ZKResultMsg sendVerifyCode(String name, String identifyCards, String phone, String type) {
        HotelGuest guest = guest(type);
        if (guest == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("hotel_urlInvalid"));
        }
        String verifyCode = String.format("%06d", new SecureRandom().nextInt(1000000));
        stringRedisTemplate.opsForValue().set(HotelCacheKeyConstants.HOTEL_PORTAL_VERIFY_CODE + type, verifyCode, 5, TimeUnit.MINUTES);
        stringRedisTemplate.opsForValue().set(HotelCacheKeyConstants.HOTEL_PORTAL_VERIFY_CODE + type + ":tries", "0", 5, TimeUnit.MINUTES);
        JSONObject mail = new JSONObject();
        mail.put("code", HotelConstants.EMAIL_VERIFICATION_CODE);
        mail.put("email", guest.getEmail());
        mail.put("verifyCode", verifyCode);
        hotelEmailSendService.sendEmail(mail);
        JSONObject sms = new JSONObject();
        sms.put("code", HotelConstants.SMS_VERIFICATION_CODE);
        sms.put("mobile", StringUtils.defaultString(guest.getDialCode()) + StringUtils.defaultString(guest.getMobile()));
        sms.put("verifyCode", verifyCode);
        hotelSmsSendService.sendSms(sms);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /** the guest of the link (personId, personPin, personName) when the code is the one sent */
    @Override
    public ZKResultMsg verifyCodeLogin(HotelTinyUrlItem info) {
        String key = HotelCacheKeyConstants.HOTEL_PORTAL_VERIFY_CODE + info.getTinyUrl();
        String verifyCode = StringUtils.isBlank(info.getTinyUrl()) ? null : stringRedisTemplate.opsForValue().get(key);
        HotelGuest guest = guest(info.getTinyUrl());
        if (guest == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("hotel_urlInvalid"));
        }
        if (verifyCode == null || !verifyCode.equals(info.getVerifyCode())) {
            // a code sent lasts five wrong tries
            if (verifyCode != null && stringRedisTemplate.opsForValue().increment(key + ":tries") >= 5) {
                stringRedisTemplate.delete(key);
            }
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("hotel_verifyCodeError"));
        }
        stringRedisTemplate.delete(key);
        return new ZKResultMsg(login(guest));
    }

    private static HashMap<String, String> login(HotelGuest guest) {
        HashMap<String, String> login = new HashMap<>();
        login.put("personId", guest.getId());
        login.put("personPin", guest.getPin());
        login.put("personName", StringUtils.trim(StringUtils.defaultString(guest.getName()) + " " + StringUtils.defaultString(guest.getLastName())));
        return login;
    }

    /**
     * The login page's guest (name, mail, mobile, dial code, link); with his personId, personPin and personName where
     * he logged in through the link before; errMsg for a stay checked out.
     */
    @Override
    public Map<String, Object> getHotelLoginInfo(HotelTinyUrlItem item) {
        Map<String, Object> info = new HashMap<>();
        HotelGuest guest = guest(item.getTinyUrl());
        if (guest == null) {
            info.put("errMsg", "hotel_urlInvalid");
            return info;
        }
        info.put("guestName", StringUtils.trim(StringUtils.defaultString(guest.getName()) + " " + StringUtils.defaultString(guest.getLastName())));
        info.put("email", guest.getEmail());
        info.put("mobile", guest.getMobile());
        info.put("dialCode", guest.getDialCode());
        info.put("tinyUrl", item.getTinyUrl());
        if (Boolean.TRUE.equals(stringRedisTemplate.hasKey(HotelCacheKeyConstants.HOTEL_PORTAL_LOGIN + item.getTinyUrl()))) {
            info.putAll(login(guest));
        }
        return info;
    }

    /** a link of a stay not checked out, else hotel_urlInvalid */
    @Override
    public ZKResultMsg validInitLogin(String code) {
        return guest(code) == null ? I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("hotel_urlInvalid")) : ZKResultMsg.successMsg();
    }
}
