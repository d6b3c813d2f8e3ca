/*
 * Renders a portal page showing a lock's unlock records, reached through a short link, and serves
 * the record list as JSON. A GET without a tinyUrl parameter always renders the parameter-error
 * view. A GET with tinyUrl first verifies the link through the tiny URL service. Only then does it
 * look up the lock and read display settings into the request inherited from the base controller.
 * A POST with the list parameter passes the bound form item to the unlock record service and
 * returns its result unchanged.
 */
package com.quanetia.zkbiosecurity.apartment.api.controller;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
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

@Controller
@RequestMapping("/portalApartmentPortalLockRecord.do")
@Api(tags = "ApartmentPortalUnlockRecord", description = "apartment portal unlock record")
public class ApartmentPortalUnlockRecordApiController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(ApartmentPortalUnlockRecordApiController.class);


    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;

    /**
     * Optional injection: Spring leaves this null when no matching bean exists.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Autowired
    private ApartmentLockService apartmentLockService;

    @Autowired
    private ApartmentPortalUnlockRecordService apartmentPortalUnlockRecordService;


    /**
     * Falls back to en_US when system.language is unset, and every page view gets it as the "lang"
     * attribute.
     */
    @Value("${system.language:en_US}")
    private String language;

    /**
     * Handles plain GETs that carry no tinyUrl parameter.
     */
    @RequestMapping(method = RequestMethod.GET)
    public ModelAndView index() {
        request.setAttribute("lang", language);
        return new ModelAndView("apartment/portal/apartmentParamError");
    }

    /**
     * Chosen over the no-argument handler because the request has a tinyUrl parameter. lockId is
     * also required, so Spring rejects the request before this body runs if lockId is missing.
     */
    @RequestMapping(params = {"tinyUrl"}, method = RequestMethod.GET)
    public ModelAndView index(@RequestParam("tinyUrl") String tinyUrl, @RequestParam("lockId") String lockId) {
        request.setAttribute("lang", language);
        // A tinyUrl that is present but blank, such as "tinyUrl=", still goes to the error page.
        if(StringUtils.isBlank(tinyUrl)){
            return new ModelAndView("apartment/portal/apartmentParamError");
        }

        ZKResultMsg resultMsg = apartmentTinyUrlService.verifyTinyUrl(tinyUrl, Boolean.FALSE);

        // The lock lookup below runs only after the link verifies successfully.
        if(!resultMsg.isSuccess()){
            return new ModelAndView("apartment/portal/apartmentParamError");
        }
        request.setAttribute("tinyUrl",tinyUrl);
        request.setAttribute("mac",apartmentLockService.getItemById(lockId).getLockMacAddress());
        // These display settings are read from system parameters by name and given to the view.
        request.setAttribute("isOpenNavigation",baseSysParamService.getValByName("apartment.isOpenNavigation"));
        request.setAttribute("officePhone",baseSysParamService.getValByName("apartment.officePhone"));
        request.setAttribute("officeAddress",baseSysParamService.getValByName("apartment.officeAddress"));
        request.setAttribute("officeWebsite",baseSysParamService.getValByName("apartment.website"));
        return new ModelAndView("apartment/portal/apartmentUnlockRecord");
    }

    @RequestMapping(params="list", method= RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg list(ApartmentUnlockRecordItem apartmentUnlockRecordItem){
        return apartmentPortalUnlockRecordService.list(apartmentUnlockRecordItem);
    }


}
