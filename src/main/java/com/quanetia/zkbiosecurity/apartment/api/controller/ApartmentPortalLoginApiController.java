/*
 * Runs the tenant portal sign-in that is reached from a tiny URL. index verifies the link and asks
 * ApartmentPortalLoginService for login info. Depending on that info it shows an error, signs the
 * person in directly and redirects to room check-in, or renders the guest login form, which then
 * calls sendVerifyCode and verifyCodeLogin. A signed-in person is a SecuritySubject stored under
 * the session attribute "user"; the check-in controller reads that attribute, and back and
 * linkUrlInvalid remove it. Before setting "user", login moves the existing session attributes
 * into a fresh session.
 */
package com.quanetia.zkbiosecurity.apartment.api.controller;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalLoginService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPortalLoginItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpSession;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description: portal login
 */
@Controller
@RequestMapping(value = "/portalApartmentPortalLogin.do")
@Api(tags = "ApartmentPortalLogin", description = "apartment portal login")
public class ApartmentPortalLoginApiController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(ApartmentPortalLoginApiController.class);

    @Autowired
    private ApartmentPortalLoginService apartmentPortalLoginService;

    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;

    /**
     * language
     */
    @Value("${system.language:en_US}")
    private String language;

    @RequestMapping(method = RequestMethod.GET)
    public ModelAndView index() {
        request.setAttribute("lang", language);

        return new ModelAndView("apartment/portal/apartmentParamError");
    }

    @RequestMapping(params = {"tinyUrl"}, method = RequestMethod.GET)
    public ModelAndView index(String tinyUrl) {
        request.setAttribute("lang", language);
        if(StringUtils.isBlank(tinyUrl)) {
            return new ModelAndView("apartment/portal/apartmentParamError");
        }
        ZKResultMsg resultMsg = apartmentTinyUrlService.verifyTinyUrl(tinyUrl, false);
        if(!resultMsg.isSuccess()) {
            return new ModelAndView("apartment/portal/apartmentParamError");
        }
        // The verification data is turned into text with String.valueOf, so a null data value is
        // passed on as the string "null".
        Map<String, Object> loginInfo = apartmentPortalLoginService.getApartmentLoginInfo(String.valueOf(resultMsg.getData()), tinyUrl);
        // An errMsg entry takes priority over everything else and is shown on the validation error
        // page.
        if(loginInfo.containsKey("errMsg")) {
            request.setAttribute("errMsg", loginInfo.get("errMsg"));
            return new ModelAndView("apartment/portal/apartmentValidError");
        }
        // A personId entry means the person can be signed in at once. login sets the session's
        // user before the redirect, so the check-in page finds it.
        if(loginInfo.containsKey("personId")) {
            login(MapUtils.getString(loginInfo, "personId"), MapUtils.getString(loginInfo, "personPin"),
                    MapUtils.getString(loginInfo, "personName"));
            try {
                response.sendRedirect("/portalApartmentPortalRoomCheckIn.do?tinyUrl="+tinyUrl);
            } catch (Exception e) {
                log.error("HotelPortalLoginController index error", e);
            }
            // Returning null after sendRedirect tells Spring the response is already handled. If
            // the redirect throws, the error is only logged.
            return null;
        }
        // When neither errMsg nor personId is present, the whole map is handed to the guest login
        // view.
        request.setAttribute("loginInfo", loginInfo);
        return new ModelAndView("apartment/portal/apartmentGuestLogin");
    }

    /**
     * 发送验证码
     * @param mobile
     * @param dialCode
     * @param email
     * @param tinyUrl
     * @return
     */
    @RequestMapping(params = {"sendVerifyCode"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg sendVerifyCode(@RequestParam(value = "mobile", required = false) String mobile,
                                      @RequestParam(value = "dialCode", required = false) String dialCode,
                                      @RequestParam(value = "email", required = false) String email,
                                      @RequestParam(value = "tinyUrl", required = false) String tinyUrl) {
        // All four parameters are optional. The service takes email first, which differs from the
        // order of this method's parameters.
        return apartmentPortalLoginService.sendVerifyCode(email, mobile, dialCode, tinyUrl);
    }

    /**
     * 验证验证码
     * @param apartmentPortalLoginItem
     * @return
     */
    @RequestMapping(params = {"verifyCodeLogin"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg verifyCodeLogin(ApartmentPortalLoginItem apartmentPortalLoginItem) {
        // 自动登录需要校验tinyUrl是否合法
        if(StringUtils.equals("1", apartmentPortalLoginItem.getIsAutoin())
                && !apartmentTinyUrlService.verifyTinyUrl(apartmentPortalLoginItem.getTinyUrl(), false).isSuccess()) {
            // StringUtils.equals is null-safe, so a null isAutoin skips the check; only the value
            // "1" forces it. A failed check returns the localized apartment_urlInvalid message
            // without calling the service.
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("apartment_urlInvalid"));
        }
        // The service result is returned to the caller in every case, whether it succeeds or
        // fails.
        ZKResultMsg zkResultMsg = apartmentPortalLoginService.verifyCodeLogin(apartmentPortalLoginItem);
        // The data is cast before success is checked, so the service must supply a HashMap or null
        // even on failure. MapUtils.getString yields null for an absent key or a null map.
        HashMap<String, String> resultMap = (HashMap<String, String>) zkResultMsg.getData();
        if(zkResultMsg.isSuccess()) {
            // Only a successful verification signs the person in, using the personId, personPin
            // and personName keys.
            login(MapUtils.getString(resultMap, "personId"), MapUtils.getString(resultMap, "personPin"),
                    MapUtils.getString(resultMap, "personName"));
        }
        return zkResultMsg;
    }

    @RequestMapping(params = {"back"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg back() {
        // getSession(false) avoids creating a session just to clear it. All other attributes stay
        // in place.
        HttpSession sessionOld = request.getSession(false);
        if (sessionOld != null) {
            sessionOld.removeAttribute("user");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * linkUrl is Invalid
     * @return
     */
    @RequestMapping(params = {"linkUrlInvalid"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg linkUrlInvalid() {
        HttpSession sessionOld = request.getSession(false);
        if (sessionOld != null) {
            sessionOld.removeAttribute("user");
        }
        // After clearing the user, this returns the login path as the message data.
        return new ZKResultMsg("/portalApartmentPortalLogin.do");
    }

    /**
     * Signs the person in by storing a new SecuritySubject under "user", passing Boolean.FALSE as
     * its fourth argument.
     */
    private void login(String personId, String personPin, String personName) {
        // 自动登录后把session中的user删除，再重新模拟一个用户
        HttpSession session = request.getSession(Boolean.FALSE);
        // Only an existing, non-new session is rotated; a brand-new session is reused as is.
        // Example: a session holding user and lang is replaced by one holding only lang, and then
        // user is set again.
        if (Objects.nonNull(session) && !session.isNew()) {
            // 把之前的session销毁，创建一个新的，为了重新模拟用户时覆盖掉之前旧的session
            HttpSession sessionOld = session;
            sessionOld.removeAttribute("user");

            // 把原来的session值放在map中
            Map<String, Object> sessionObj = new HashMap<>();
            // "user" was already removed above, so the old subject is not carried into the new
            // session.
            Enumeration<String> keys = sessionOld.getAttributeNames();
            while (keys.hasMoreElements()) {
                String keyName = keys.nextElement();
                sessionObj.put(keyName, sessionOld.getAttribute(keyName));
            }

            // The attributes must be read before invalidate, which makes the old session unusable.
            // getSession(true) then issues a new session.
            sessionOld.invalidate();
            session = request.getSession(true);

            //重新把map中的值放到新的session中
            for (String key : sessionObj.keySet()) {
                session.setAttribute(key, sessionObj.get(key));
            }

        }
        // This covers a request that arrived with no session at all.
        if (Objects.isNull(session)) {
            session = request.getSession(true);
        }
        SecuritySubject securitySubject = new SecuritySubject(personId, personPin, personName, Boolean.FALSE);
        session.setAttribute("user", securitySubject);
    }
}
