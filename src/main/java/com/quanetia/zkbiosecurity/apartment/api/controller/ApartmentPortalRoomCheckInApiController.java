/*
 * Serves the tenant's room check-in page and the lock actions it triggers. index verifies the tiny
 * URL and sends anyone without a "user" session attribute to the login controller, which redirects
 * back here after signing in. Otherwise index loads the room info and marks the link as logged in.
 * The page's POST calls behave differently: remote unlock verifies the link again, refreshing a
 * dynamic password requires a signed-in session, and the encrypted dynamic code passes the tiny
 * URL straight through.
 */
package com.quanetia.zkbiosecurity.apartment.api.controller;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOperationCardService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalRoomCheckInService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description: portal room check-in
 */
@Controller
@RequestMapping(value = "/portalApartmentPortalRoomCheckIn.do")
public class ApartmentPortalRoomCheckInApiController extends BaseController {

    @Autowired
    private ApartmentPortalRoomCheckInService apartmentPortalRoomCheckInService;

    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;

    @Autowired
    private ApartmentLockService apartmentLockService;

    @Autowired
    private ApartmentOperationCardService apartmentOperationCardService;

    /**
     * language
     */
    @Value("${system.language:en_US}")
    private String language;

    /**
     * Reached when no tinyUrl parameter is sent.
     */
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

        // This is the only call in these controllers that passes true as the second argument to
        // verifyTinyUrl.
        ZKResultMsg resultMsg = apartmentTinyUrlService.verifyTinyUrl(tinyUrl, true);
        if(!resultMsg.isSuccess()) {
            return new ModelAndView("apartment/portal/apartmentParamError");
        }

        // getSession() creates a session when none exists, so on a first visit user is null and
        // the visitor is sent to login.
        HttpSession session = request.getSession();
        Object personItemObj = session.getAttribute("user");
        if(Objects.isNull(personItemObj)) {
            try {
                // The tiny URL is passed on so the login controller can verify it and redirect
                // back here. The method then falls through to return null, because the redirect
                // has already committed the response.
                response.sendRedirect("/portalApartmentPortalLogin.do?tinyUrl="+tinyUrl);
            } catch (IOException e) {
                log.error("ApartmentPortalRoomCheckInApiController index error", e);
            }
        } else {
            Map<String, Object> roomInfoMap = apartmentPortalRoomCheckInService.getRoomInfo(tinyUrl);
            // An errMsg from the room lookup stops processing before setLoginFlag, so the flag is
            // set only for a room that loaded.
            if(roomInfoMap.containsKey("errMsg")) {
                request.setAttribute("errMsg", roomInfoMap.get("errMsg"));
                return new ModelAndView("apartment/portal/apartmentValidError");
            }
            request.setAttribute("roomInfoInfo", roomInfoMap);
            request.setAttribute("tinyUrl", tinyUrl);
            apartmentPortalRoomCheckInService.setLoginFlag(tinyUrl);

            // A missing isAcc or isEle entry counts as false. Example: {isAcc=false} with no isEle
            // shows the no-access page, while {isEle=true} shows the normal check-in page.
            Map<String, Boolean> accAndEleMap = apartmentOperationCardService.getAccAndEle();
            if (!Objects.equals(Boolean.TRUE, accAndEleMap.get("isAcc")) && !Objects.equals(Boolean.TRUE, accAndEleMap.get("isEle"))) {
                return new ModelAndView("apartment/portal/apartmentRoomCheckInNoAccEle");
            }

            return new ModelAndView("apartment/portal/apartmentRoomCheckIn");
        }

        return null;
    }

    @RequestMapping(params = {"remoteOpenLock"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg remoteOpenLock(String lockId, String tinyUrl, String personPin) {
        // Verification uses the tinyUrl sent with the POST. On failure that message is returned
        // and the service is not called.
        ZKResultMsg resultMsg = apartmentTinyUrlService.verifyTinyUrl(tinyUrl, false);
        if(!resultMsg.isSuccess()) {
            return resultMsg;
        }
        return apartmentPortalRoomCheckInService.remoteOpenLock(lockId, personPin, tinyUrl);
    }

    /**
     * 刷新动态密码
     * @param lockId
     * @return
     */
    @RequestMapping(params = {"freshDynamicsPwd"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg freshDynamicsPwd(String lockId) {
        // getSession(false) does not create a session. With no session or no user, the reply is
        // 403 with an empty body.
        HttpSession session = request.getSession(false);
        if(Objects.isNull(session) || Objects.isNull(session.getAttribute("user"))) {
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            return null;
        }
        // The generated password becomes the data of a new ZKResultMsg.
        return new ZKResultMsg(apartmentLockService.generateDynamicsPwd(lockId));
    }

    @RequestMapping(params = {"createEncryptedDynamicCode"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg createEncryptedDynamicCode(String tinyUrl) {
        // No session or tiny URL check is made here; the service result is returned unchanged.
        return apartmentPortalRoomCheckInService.createEncryptedDynamicCode(tinyUrl);
    }

}
