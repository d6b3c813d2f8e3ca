/*
 * Serves the room check-in page that guests reach through the short link, plus the AJAX calls for
 * opening the lock. The GET with tinyUrl validates the link and sends a guest with no "user"
 * session attribute back to login with the same tinyUrl. It then loads the room data, marks the
 * link as logged in, and picks a view based on access-control and elevator rights. The POST
 * endpoints pass tinyUrl straight to the check-in service to start a remote unlock, fetch its
 * result, or build an encrypted dynamic code.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.service.HotelOperationCardService;
import com.quanetia.zkbiosecurity.hotel.service.HotelPortalLoginService;
import com.quanetia.zkbiosecurity.hotel.service.HotelPortalRoomCheckInService;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpSession;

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
 * 酒店门户客人入住 - 入住页面
 */
@Controller
@RequestMapping("/portalHotelRoomCheckIn.do")
public class HotelPortalRoomCheckInController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(HotelPortalRoomCheckInController.class);
    @Autowired
    private HotelPortalRoomCheckInService hotelPortalRoomCheckInService;
    @Autowired
    private HotelPortalLoginService hotelPortalLoginService;
    @Autowired
    private HotelOperationCardService hotelOperationCardService;
    @Value("${system.language:en_US}")
    private String language;

    /**
     * As on the login page, a GET without tinyUrl always gets the parameter-error view.
     */
    @RequestMapping(method = RequestMethod.GET)
    public ModelAndView index() {
        request.setAttribute("lang", language);
        return new ModelAndView("hotel/portal/hotelParamError");
    }

    @RequestMapping(params = "tinyUrl", method = RequestMethod.GET)
    public ModelAndView index(@RequestParam(name = "tinyUrl") String tinyUrl) {

        request.setAttribute("lang", language);
        if (StringUtils.isBlank(tinyUrl)) {
            return new ModelAndView("hotel/portal/hotelParamError");
        }

        // The link is validated before the session is checked, so an invalid link never redirects
        // to login.
        ZKResultMsg zkResultMsg = hotelPortalLoginService.validInitLogin(tinyUrl);
        if (!zkResultMsg.isSuccess()) {
            return new ModelAndView("hotel/portal/hotelParamError");
        }
        // getSession() creates a session if none exists, so a first visit always takes the
        // null-user branch.
        HttpSession session = request.getSession();
        Object personItemObj = session.getAttribute("user");

        if (Objects.isNull(personItemObj)) {
            // 只有登入后，再重新跳转房间入住页面
            try {
                // Login stores "user" and redirects back here with the same tinyUrl, so the second
                // visit passes this check.
                response.sendRedirect("/portalHotelLogin.do?tinyUrl=" + tinyUrl);
            } catch (IOException e) {
                log.error("HotelPortalRoomCheckInController index error", e);
            }
            // Null tells Spring MVC that the redirect has already written the response.
            return null;
        }

        Map<String, Object> roomInfoMap = hotelPortalRoomCheckInService.getRoomInfo(tinyUrl);

        // A room-info error stops the request before any attribute is set or the link is flagged
        // as logged in.
        if (roomInfoMap.containsKey("errMsg")) {
            request.setAttribute("errMsg", roomInfoMap.get("errMsg"));
            return new ModelAndView("hotel/portal/hotelValidError");
        }

        // Both attributes are set before the view is chosen, so either check-in view receives
        // them.
        request.setAttribute("roomInfoInfo", roomInfoMap);
        request.setAttribute("tinyUrl", tinyUrl);
        // 设置链接进入登入状态
        hotelPortalRoomCheckInService.setLoginFlag(tinyUrl);
        // 判断是否有门禁或电梯权限
        Map<String, Boolean> accEleMap = hotelOperationCardService.getAccAndLevel();
        // Objects.equals against true treats a missing or null key as no right. Only when neither
        // isAcc nor isEle is true is the no-access view shown: {isAcc=false} alone gives the
        // no-access view, {isEle=true} the normal one.
        if (!Objects.equals(accEleMap.get("isAcc"), true) && !Objects.equals(accEleMap.get("isEle"), true)) {
            return new ModelAndView("hotel/portal/hotelRoomCheckInNoAccEle");
        }
        return new ModelAndView("hotel/portal/hotelRoomCheckIn");
    }

    @RequestMapping(params = "remoteOpenLock", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg remoteOpenLock(String tinyUrl) {
        // The tinyUrl is the only input; no session attribute is read in this method or in the two
        // below.
        return hotelPortalRoomCheckInService.remoteOpenLock(tinyUrl);
    }

    @RequestMapping(params = "getUnlockResult", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg getUnlockResult(String tinyUrl) {

        // Takes the same tinyUrl as remoteOpenLock and returns the service's result unchanged.
        return hotelPortalRoomCheckInService.getUnlockResult(tinyUrl);
    }

    @RequestMapping(params = "createEncryptedDynamicCode", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg createEncryptedDynamicCode(String tinyUrl) {
        return hotelPortalRoomCheckInService.createEncryptedDynamicCode(tinyUrl);
    }
}
