/*
 * Runs the tenant portal's code login over a tiny-url link. sendVerifyCode checks the link, finds
 * the tenant from the link's data, caches a fresh six-digit code in Redis under MOBILE_VERIFY_CODE
 * plus the link for MOBILE_VERIFY_CODE_TIME minutes, and mails it to the tenant. verifyCodeLogin
 * must come later with the same link: it reads that key, checks the code and the link again, and
 * returns the tenant's id, pin and name. The Redis key is the only state shared between the two
 * calls.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.apache.commons.lang3.StringUtils;
import java.util.concurrent.TimeUnit;
import java.security.SecureRandom;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentCacheKeyConstants;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.HashMap;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalLoginService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPortalLoginItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalLoginServiceImpl implements ApartmentPortalLoginService {

    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;
    @Autowired
    private BaseSendMailService baseSendMailService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public ZKResultMsg sendVerifyCode(String mobile, String countryCode, String platform, String type) {
        // the portal calls it with a mail, mobile, dial code and link: the code goes to the mail kept on the link's tenant
        ZKResultMsg link = apartmentTinyUrlService.verifyTinyUrl(type, false);
        if (!link.isSuccess()) {
            return link;
        }
        PersPersonItem person = persPersonService.getItemById(String.valueOf(link.getData()));
        String mail = person == null ? null : person.getEmail();
        // nextInt(1000000) gives 0 to 999999 and %06d pads it to six digits, so 42 becomes 000042.
        String verifyCode = String.format("%06d", new SecureRandom().nextInt(1000000));
        // The key holds only the link, so a second request for the same link replaces the earlier
        // code; the code is cached before the mail is tried.
        stringRedisTemplate.opsForValue().set(ApartmentCacheKeyConstants.MOBILE_VERIFY_CODE + type, verifyCode,
            ApartmentCacheKeyConstants.MOBILE_VERIFY_CODE_TIME, TimeUnit.MINUTES);
        // A missing person, a blank email and a send that returns false all end in the same
        // common_op_failed message.
        if (StringUtils.isBlank(mail) || !baseSendMailService.sendSampleTextMail(mail, I18nUtil.i18nCode("apartment_email_mobile_login_verify_code"), verifyCode)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_op_failed"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg verifyCodeLogin(ApartmentPortalLoginItem item) {
        String key = ApartmentCacheKeyConstants.MOBILE_VERIFY_CODE + item.getTinyUrl();
        // A null link skips the Redis read, which leaves the code null so the check below fails.
        String verifyCode = item.getTinyUrl() == null ? null : stringRedisTemplate.opsForValue().get(key);
        ZKResultMsg link = apartmentTinyUrlService.verifyTinyUrl(item.getTinyUrl(), false);
        if (verifyCode == null || !verifyCode.equals(item.getVerifyCode()) || !link.isSuccess()) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("apartment_verifyCodeError"));
        }
        // The key is removed once the code matches, so a code serves one login; this runs before
        // the person lookup, so the code is used up even when the person is gone.
        stringRedisTemplate.delete(key);
        PersPersonItem person = persPersonService.getItemById(String.valueOf(link.getData()));
        if (person == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("apartment_urlInvalid"));
        }
        HashMap<String, String> login = new HashMap<>();
        login.put("personId", person.getId());
        login.put("personPin", person.getPin());
        login.put("personName", person.getName());
        return new ZKResultMsg(login);
    }

    @Override
    public Map<String, Object> getApartmentLoginInfo(String personId, String code) {
        Map<String, Object> info = new HashMap<>();
        PersPersonItem person = persPersonService.getItemById(personId);
        if (person == null) {
            // errMsg holds the message key itself; no I18nUtil call is made here.
            info.put("errMsg", "apartment_urlInvalid");
            return info;
        }
        info.put("personName", person.getName());
        info.put("email", person.getEmail());
        info.put("mobile", person.getMobilePhone());
        info.put("tinyUrl", code);
        return info;
    }
}
