/*
 * Exposes visitor-reservation add and delete endpoints under /api/visReservation. Each handler
 * checks required fields in order and delegates to VisReservationService. A missing field returns
 * a code between -240 and -247 with a localized message. For adds, two business exceptions
 * identified by their message key become specific codes, and every other error becomes -1 with a
 * program-error message.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiReservationItem;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/visReservation")
@Api(tags = "VisReservation", description = "visitor reservation")
public class VisApiReservationController {
    private static final Logger      log = LoggerFactory.getLogger(VisApiReservationController.class);
    /**
     * This service performs the actual add and delete work; the controller only validates and maps
     * errors.
     */
    @Autowired
    private VisReservationService     visReservationService;

    /**
     * add Visitor Reservation
     *
     * @param visReservationItem
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Add Visitor Reservation", notes = "Return Result Object", response = ApiResultMessage.class)
    public ApiResultMessage addVisitorReservation(@RequestBody VisApiReservationItem visReservationItem) {
        // rs is always assigned before the return: by the service, or by one of the two catch
        // blocks.
        ApiResultMessage rs = null;
        try {
            // Cert type is checked before the pin here, unlike the registration endpoints. A
            // request missing both gets -241, not -240.
            if(StringUtils.isBlank(visReservationItem.getCertType())){
                return ApiResultMessage.message(-241, I18nUtil.i18nCode("vis_api_certTypeNotNull"));
            }
            if(StringUtils.isBlank(visReservationItem.getCertNum())){
                return ApiResultMessage.message(-242, I18nUtil.i18nCode("vis_api_certNumNotNull"));
            }
            if(StringUtils.isBlank(visReservationItem.getPersPersonPin())){
                return ApiResultMessage.message(-240, I18nUtil.i18nCode("vis_api_persPersonPinNotNull"));
            }
            if(StringUtils.isBlank(visReservationItem.getVisitEmpName())){
                return ApiResultMessage.message(-243, I18nUtil.i18nCode("vis_api_visitEmpNameNotNull"));
            }
            if(StringUtils.isBlank(visReservationItem.getVisitReason())){
                return ApiResultMessage.message(-246, I18nUtil.i18nCode("vis_api_visitReasonNotNull"));
            }
            // The visit date is only checked for blankness; its format is left to the service.
            if(StringUtils.isBlank(visReservationItem.getVisitDate())){
                return ApiResultMessage.message(-247, I18nUtil.i18nCode("vis_api_visitDateNotNull"));
            }
            rs = visReservationService.addApiReservation(visReservationItem);
        } catch (ZKBusinessException e) {
            // The exception message is compared exactly to the i18n keys, so the service must
            // throw with the bare key. "vis_message_registrationed" maps to -245 and
            // "vis_message_reservated" maps to -244.
            if ("vis_message_registrationed".equals(e.getMessage())) {
                rs = ApiResultMessage.message(-245, I18nUtil.i18nCode("vis_message_registrationed"));
            } else if ("vis_message_reservated".equals(e.getMessage())) {
                rs = ApiResultMessage.message(-244, I18nUtil.i18nCode("vis_message_reservated"));
            } else {
                // Any other business exception is logged and reported as a program error with code
                // -1.
                log.error("api visReservation/add error ", e);
                rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            }
        } catch (Exception e) {
            // ZKBusinessException is caught above this general handler, so only exceptions without
            // a mapped key arrive here.
            log.error("api visReservation/add error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    /**
     * delete Visitor Reservation
     *
     * @param certType
     * @param certNum
     * @param visitDate
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/del", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Visitor Reservation", notes = "Return Result Object", response = ApiResultMessage.class)
    public ApiResultMessage deleteVisitorReservation(@RequestParam String certType,
                                                     @RequestParam String certNum,
                                                     @RequestParam String visitDate) {
        // The service sets rs on success and the catch sets it on failure, so null is never
        // returned.
        ApiResultMessage rs = null;
        try {
            if (StringUtils.isBlank(certType)) {
                return ApiResultMessage.message(-241, I18nUtil.i18nCode("vis_api_certTypeNotNull"));
            }
            if (StringUtils.isBlank(certNum)) {
                return ApiResultMessage.message(-242, I18nUtil.i18nCode("vis_api_certNumNotNull"));
            }
            if (StringUtils.isBlank(visitDate)) {
                return ApiResultMessage.message(-247, I18nUtil.i18nCode("vis_api_visitDateNotNull"));
            }
            // The three strings are passed as received. Any check that the visit date is
            // well-formed or that a matching reservation exists happens in the service.
            rs = visReservationService.deleteApiReservation(certType, certNum, visitDate);
        } catch (Exception e) {
            log.error("api visReservation/del error ", e);
            // This handler uses the key api_common_programError, not the common_api_programError
            // key used by the add handler.
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("api_common_programError"));
        }
        return rs;
    }
}
