/*
 * Serves the guest login page reached by scanning a short-link QR code, and the AJAX calls behind
 * it. A GET with tinyUrl resolves the link and asks HotelPortalLoginService for login info. It
 * then shows an error page, logs the guest straight in and redirects to room check-in, or renders
 * the code-login form. The form requests a verification code and posts it to verifyCodeLogin,
 * which logs in on success. The login state is a SecuritySubject under the session key "user";
 * back and linkUrlInvalid remove it.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.service.HotelPortalLoginService;
import com.quanetia.zkbiosecurity.hotel.service.HotelTinyUrlService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;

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
 * 酒店门户客人入住 - 登入页面
 */
@Controller
@RequestMapping("/portalHotelLogin.do")
public class HotelPortalLoginController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(HotelPortalLoginController.class);
    @Autowired
    private HotelPortalLoginService hotelPortalLoginService;
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;
    /**
     * Falls back to en_US when system.language is not configured; each page rendered here receives
     * it as the lang request attribute.
     */
    @Value("${system.language:en_US}")
    private String language;

    /**
     * Handles a GET without the tinyUrl parameter, and always shows the parameter-error page.
     */
    @RequestMapping(method = RequestMethod.GET)
    public ModelAndView index() {
        request.setAttribute("lang", language);
        return new ModelAndView("hotel/portal/hotelParamError");
    }

    /*
    用户扫描短链二维码，进入login页面。
    此页面会获取入住登录信息，如果已包含人员信息则直接登录并跳转到房间入住页面，否则显示登入页面。
     */
    @RequestMapping(params = "tinyUrl",method = RequestMethod.GET)
    public ModelAndView index(String tinyUrl) {

        request.setAttribute("lang", language);
        // A tinyUrl that is present but empty or whitespace-only is caught here, before any
        // lookup.
        if (StringUtils.isBlank(tinyUrl)) {
            return new ModelAndView("hotel/portal/hotelParamError");
        }
        HotelTinyUrlItem hotelTinyUrlItem = hotelTinyUrlService.getItemByTinyUrl(tinyUrl);
        if (Objects.isNull(hotelTinyUrlItem)) {
            return new ModelAndView("hotel/portal/hotelParamError");
        }
        // The service reports problems by putting errMsg in the map. This is checked before
        // personId, so an error wins even if a person is also present.
        Map<String, Object> loginInfo = hotelPortalLoginService.getHotelLoginInfo(hotelTinyUrlItem);
        if (loginInfo.containsKey("errMsg")) {
            request.setAttribute("errMsg", loginInfo.get("errMsg"));
            return new ModelAndView("hotel/portal/hotelValidError");
        }
        // A personId means the link already identifies a guest, so the guest is logged in without
        // entering a code.
        if (loginInfo.containsKey("personId")) {
            // 登录
            this.login(MapUtils.getString(loginInfo, "personId"),
                    MapUtils.getString(loginInfo, "personPin"),
                    MapUtils.getString(loginInfo, "personName"));

            // If sendRedirect throws, the error is only logged. Null is returned in both cases,
            // which tells Spring MVC that the response is already handled. The tinyUrl is appended
            // without URL encoding.
            try {
                response.sendRedirect("/portalHotelRoomCheckIn.do?tinyUrl=" + tinyUrl);
            } catch (Exception e) {
                log.error("HotelPortalLoginController index error", e);
            }
            return null;
        }
        // With no personId, the whole map goes to the login view for the code form.
        request.setAttribute("loginInfo", loginInfo);
        return new ModelAndView("hotel/portal/hotelGuestLogin");
    }

    @RequestMapping(params = "sendVerifyCode", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg sendVerifyCode(@RequestParam(value = "mobile", required = false) String mobile,
                                      @RequestParam(value = "dialCode", required = false) String dialCode,
                                      @RequestParam(value = "email", required = false) String email,
                                      @RequestParam(value = "tinyUrl", required = false) String tinyUrl) {

        // All four parameters are optional and are passed as they are; the service decides which
        // of email or mobile plus dialCode applies and how tinyUrl is checked.
        return hotelPortalLoginService.sendVerifyCode(email, mobile, dialCode, tinyUrl);
    }

    @RequestMapping(params = "verifyCodeLogin", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg verifyCodeLogin(HotelTinyUrlItem hotelTinyUrlItem) {
        // 开启自动登录
        if (StringUtils.equals("1", hotelTinyUrlItem.getIsAutoin())) {
            // Only when isAutoin is "1" is the short link resolved again first. An unknown link
            // then fails with the localized hotel_urlInvalid message before any code check.
            if (Objects.isNull(hotelTinyUrlService.getItemByTinyUrl(hotelTinyUrlItem.getTinyUrl()))) {
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("hotel_urlInvalid"));
            }
        }
        ZKResultMsg zkResultMsg = hotelPortalLoginService.verifyCodeLogin(hotelTinyUrlItem);
        // The data is cast to HashMap before isSuccess is checked. The service must therefore
        // return a HashMap or null as data even on failure, or the cast throws ClassCastException.
        HashMap resultMap = (HashMap) zkResultMsg.getData();
        // The session changes only when the login succeeded and returned person data; the service
        // result is returned unchanged either way.
        if (zkResultMsg.isSuccess() && Objects.nonNull(resultMap)) {
            // 登录
            this.login(MapUtils.getString(resultMap, "personId"),
                    MapUtils.getString(resultMap, "personPin"),
                    MapUtils.getString(resultMap, "personName"));

        }
        return zkResultMsg;
    }

    @RequestMapping(params = "back", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg back() {
        // getSession(false) avoids creating a session just to log out. Only "user" is removed;
        // other session data stays.
        HttpSession sessionOld = request.getSession(false);
        if (Objects.nonNull(sessionOld)) {
            sessionOld.removeAttribute("user");
        }
        return ZKResultMsg.successMsg();
    }

    @RequestMapping(params = "linkUrlInvalid", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg linkUrlInvalid() {
        HttpSession sessionOld = request.getSession(false);
        if (Objects.nonNull(sessionOld)) {
            sessionOld.removeAttribute("user");
        }
        // Same logout as back, but the result carries the bare login path, with no tinyUrl.
        return new ZKResultMsg("/portalHotelLogin.do");
    }

    /**
     * Stores a SecuritySubject under "user", the attribute the check-in page checks before showing
     * a room.
     */
    private void login(String personId, String personPin, String personName) {
        HttpSession session = this.request.getSession(false);
        // Only a session the client has already joined is replaced. Its attributes other than user
        // are copied, the old session is invalidated, and a new one is filled with the copies, so
        // the session id changes while the other data survives.
        if (Objects.nonNull(session) && !session.isNew()) {

            // 失效Session防止seesion固定攻击
            HttpSession sessionOld = session;
            // Removing user first keeps any previous login from being copied into the new session.
            sessionOld.removeAttribute("user");
            Map<String, Object> sessionObj = new HashMap<>();
            Enumeration<String> keys = sessionOld.getAttributeNames();
            while (keys.hasMoreElements()) {
                String keyName = keys.nextElement();
                sessionObj.put(keyName, sessionOld.getAttribute(keyName));
            }

            // The attributes must be read before invalidate, because an invalidated session throws
            // IllegalStateException on access.
            sessionOld.invalidate();
            // 重新建立Session
            session = this.request.getSession(true);
            for (String key : sessionObj.keySet()) {
                session.setAttribute(key, sessionObj.get(key));
            }
        }
        // Reached only when no session existed; a session that is still new is kept and reused as
        // is.
        if (Objects.isNull(session)) {
            session = this.request.getSession(true);
        }
        SecuritySubject securitySubject = new SecuritySubject(personId, personPin, personName, false);
        session.setAttribute("user", securitySubject);
    }
}
