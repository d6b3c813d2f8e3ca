/*
 * Provides visitor-registration endpoints under /api/v2/visRegistration. Two return a dynamic QR
 * code, looked up by employee pin or by certificate number, and one returns a page of visitor
 * transactions. Each checks its required input first and answers with a coded message for the
 * failing i18n key before calling VisTransactionService. The two QR handlers share one error
 * mapping. A ZKBusinessException's message is used as an i18n key and returned with code -257. Any
 * other exception is logged and answered with code -1 and the common program-error text. The
 * transaction list has no such handler.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/visRegistration")
@Api(tags = "VisRegistration", description = "visitor registration")
public class VisApiV2RegistrationController {

    //使用slf4j 方式记录日志
    private final static Logger log = LoggerFactory.getLogger(VisApiV2RegistrationController.class);

    @Autowired
    private VisTransactionService visTransactionService;
    @Autowired
    private VisPlaceService visPlaceService;
    @Autowired
    private VisParamsService visParamsService;

    /**
     * A blank pin (null, empty or whitespace only, per StringUtils.isBlank) returns -263 without
     * calling the service.
     */
    @ApiOperation(value = "Get Dynamic QR code",notes = "Get Dynamic QR code By Pin",response = ApiResultMessage.class)
    @RequestMapping(value = "/getQrCode",method = RequestMethod.POST,produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin"})
    public ApiResultMessage getQrCodeByPin(@RequestParam String pin){
        ApiResultMessage rs = new ApiResultMessage();
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-263, I18nUtil.i18nCode("vis_api_visitEmpPinNotNull"));
        }
        try {
            // On success the service's own ApiResultMessage is returned unchanged. The instance
            // created above is replaced on every path that reaches the return.
            rs = visTransactionService.getQrCodeByPin(pin);
        } catch (ZKBusinessException e) {
            rs = ApiResultMessage.message(-257, I18nUtil.i18nCode(e.getMessage()));
        } catch (Exception e) {
            log.error("api visRegistration/getQrCode error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    //根据证件号码获取动态二维码
    @ApiOperation(value = "Get Dynamic QR code By CertNumber",notes = "Get Dynamic QR code By CertNumber",response = ApiResultMessage.class)
    @RequestMapping(value = "/getQrCodeByCertNumber",method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"certNumber","certType","phone"})
    public ApiResultMessage getQrCodeByCertNumber(@RequestParam String certNumber
            , @RequestParam(name = "certType", required = false) String certType
            , @RequestParam(name = "phone", required = false) String phone){
        ApiResultMessage rs = new ApiResultMessage();
        // Only certNumber is required. certType and phone may be null and go to the service
        // unchanged, the phone as its mobile.
        if (StringUtils.isBlank(certNumber)) {
            return ApiResultMessage.message(-242, I18nUtil.i18nCode("vis_api_certNumNotNull"));
        }
        try {
            // The service takes phone before certType, the reverse of the request parameter order,
            // so the arguments must stay in this order when editing.
            rs = visTransactionService.getQrCodeByCertNumAndPhone(certNumber, phone, certType);
        } catch (ZKBusinessException e) {
            rs = ApiResultMessage.message(-257, I18nUtil.i18nCode(e.getMessage()));
        } catch (Exception e) {
            log.error("api visRegistration/getQrCode error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    //获取访客预约业务记录
    @ResponseBody
    @RequestMapping(value = "/getTransactionList", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Get Visitor Transaction List", notes = "Return Visitor Transaction List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"certNum","phone","pageNo","pageSize"})
    public ApiResultMessage getTransactionList(@RequestParam(name = "certNum", required = false) String certNum
            , @RequestParam(name = "phone", required = false) String phone
            , @RequestParam(name = "pageNo") Integer pageNo
            , @RequestParam(name = "pageSize") Integer pageSize) {
        // The checks run in this order: null, then non-positive, then oversized. So pageNo=0 with
        // pageSize=2000 gets -90, not -91, and pageNo=1 with pageSize=1001 gets -91. The
        // @RequestParam entries already make both values mandatory.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-92, I18nUtil.i18nCode("common_api_pageNotNull"));
        }else if (pageNo.intValue() <= 0 || pageSize.intValue() <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }else if (pageSize.intValue() > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }else {
            // pageNo is forwarded unchanged, unlike the level list, which subtracts one. certNum
            // and phone may both be null. This call sits outside any try block, so service
            // exceptions propagate.
            return visTransactionService.getApiTransactionByPage(certNum, phone, pageNo, pageSize);
        }
    }
}
