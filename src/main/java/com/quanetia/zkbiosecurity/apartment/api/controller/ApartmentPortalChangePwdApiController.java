/*
 * Serves the portal page where a tenant changes a lock password, and the two AJAX calls behind it.
 * Both GET handlers first set the configured language as the "lang" request attribute, so every
 * page, the error page included, renders in that language. The page handler checks the tiny URL
 * through ApartmentTinyUrlService first. Only after that passes does it copy the link parameters
 * and the office contact settings into the request. originPwdExist repeats the tiny URL check
 * using the raw request parameter, while changePwd hands its bound item straight to
 * ApartmentPortalChangePwdService.
 */
package com.quanetia.zkbiosecurity.apartment.api.controller;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalChangePwdService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import io.swagger.annotations.Api;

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
 * @description: portal change pwd
 */
@Controller
@RequestMapping(value = "/portalApartmentPortalChangePwd.do")
@Api(tags = "ApartmentPortalChangePwd", description = "apartment portal change pwd")
public class ApartmentPortalChangePwdApiController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(ApartmentPortalChangePwdApiController.class);
    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;
    @Autowired
    private ApartmentPortalChangePwdService apartmentPortalChangePwdService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * language
     */
    @Value("${system.language:en_US}")
    private String language;

    /**
     * Without a tinyUrl parameter a GET matches only this mapping, so a bare link always lands on
     * the parameter error page.
     */
    @RequestMapping(method = RequestMethod.GET)
    public ModelAndView index() {
        request.setAttribute("lang", language);
        return new ModelAndView("apartment/portal/apartmentParamError");
    }

    /**
     * personPin and lockId are required by default, so Spring rejects a link missing either one
     * before this body runs. A blank tinyUrl, or one that fails verification, shows the parameter
     * error page.
     */
    @RequestMapping(params = {"tinyUrl"}, method = RequestMethod.GET)
    public ModelAndView index(@RequestParam("tinyUrl") String tinyUrl, @RequestParam("personPin") String personPin, @RequestParam("lockId") String lockId) {
        request.setAttribute("lang", language);
        if(StringUtils.isBlank(tinyUrl)) {
            return new ModelAndView("apartment/portal/apartmentParamError");
        }

        ZKResultMsg resultMsg = apartmentTinyUrlService.verifyTinyUrl(tinyUrl, false);
        if(!resultMsg.isSuccess()) {
            return new ModelAndView("apartment/portal/apartmentParamError");
        }

        // These values are put into the request for the apartmentRoomChangePwd view to render.
        request.setAttribute("tinyUrl", tinyUrl);
        request.setAttribute("personPin", personPin);
        request.setAttribute("lockId", lockId);
        // The navigation flag and the office phone, address and website are read from system
        // parameters on every request; nothing is cached here.
        request.setAttribute("isOpenNavigation", baseSysParamService.getValByName("apartment.isOpenNavigation"));
        request.setAttribute("officePhone", baseSysParamService.getValByName("apartment.officePhone"));
        request.setAttribute("officeAddress", baseSysParamService.getValByName("apartment.address"));
        request.setAttribute("officeWebsite", baseSysParamService.getValByName("apartment.website"));
        return new ModelAndView("apartment/portal/apartmentRoomChangePwd");
    }

    @RequestMapping(params = {"originPwdExist"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg originPwdExist(String oldPwd, String personPin) {
        // The tiny URL comes from the raw request parameter, not from a method argument. If it
        // fails verification, the service's failure message is returned unchanged and the password
        // lookup is skipped.
        ZKResultMsg tinyUrlMsg = apartmentTinyUrlService.verifyTinyUrl(request.getParameter("tinyUrl"), false);
        if(!tinyUrlMsg.isSuccess()) {
            return tinyUrlMsg;
        }
        // The service result, whatever its type, becomes the data of a new ZKResultMsg.
        return new ZKResultMsg(apartmentPortalChangePwdService.originPwdExist(oldPwd, personPin));
    }

    @RequestMapping(params = {"changePwd"}, method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg changePwd(ApartmentMobileChangeTenantPwdItem apartmentMobileChangeTenantPwdItem) {
        // Unlike originPwdExist, this handler makes no tiny URL check of its own. It passes the
        // bound item to the service and returns the service's result as is.
        return apartmentPortalChangePwdService.changePwd(apartmentMobileChangeTenantPwdItem);
    }

}
