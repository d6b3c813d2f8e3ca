/*
 * Accepts one punch record from an outside system as request parameters and stores it through
 * AttTransactionService. Once the handler runs, it returns an ApiResultMessage: either success, or
 * code -1 with a localized program-error text.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 考勤对外接口
 */
@Controller
@RequestMapping("/api/third")
public class AttApiThirdPartyController {

    private static final Logger log = LoggerFactory.getLogger(AttApiThirdPartyController.class);

    @Autowired
    private AttTransactionService attTransactionService;

    /**
     * 新增考勤记录
     *
     * @param deviceNum 设备序号
     * @param pin 员工编号
     * @param time 打卡时间
     */
    @RequestMapping(value = "/addAttTransaction", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage addAttTransaction(@RequestParam(name = "deviceNum") Integer deviceNum, @RequestParam(name = "pin") String pin,
                                              @RequestParam(name = "time") String time){
        // Starts as success and is replaced only when the service throws; no return value from
        // addApiTransaction is inspected.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            attTransactionService.addApiTransaction(deviceNum, pin, time);
        } catch (Exception e) {
            // The full exception is logged server-side, while the caller receives only the generic
            // -1 code, not the cause.
            log.error("api third/addAttTransaction error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }


}
