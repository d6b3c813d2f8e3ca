/*
 * Serves two department endpoints keyed by code. Both hand the work to PersApiDepartmentService,
 * which builds the ApiResultMessage itself. The controller only turns exceptions into failure
 * replies. For delete, a business exception becomes code -15 with a localized, formatted message,
 * and any other exception is logged and answered with -1.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersApiDepartmentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/department")
@Api(tags = "PersDepartment ", description = "person department")
public class PersApiV2DepartmentController {

    private static final Logger log = LoggerFactory.getLogger(PersApiV2DepartmentController.class);

    @Autowired
    private PersApiDepartmentService persApiDepartmentService;

    @ApiOperation(value = "Delete Department", notes = "Delete Department By Code", response = ApiResultMessage.class)
    @RequestMapping(value = "/delete", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = { "code" })
    public ApiResultMessage deleteByCode(@RequestParam String code) {

        // Starts as null, but every path through the try or a catch assigns it before return.
        ApiResultMessage rs = null;
        try {
            rs = persApiDepartmentService.deleteDeptByCode(code);
        } catch (ZKBusinessException e) {
            // The exception message is used as an i18n key, and the text it resolves to is filled
            // by MessageFormat with getObjects(). For example, a resolved text "{0} has members"
            // with objects ["D1"] yields "D1 has members".
            rs = ApiResultMessage.message(-15, MessageFormat.format(I18nUtil.i18nCode(e.getMessage()), e.getObjects()));
        } catch (Exception e) {
            log.error("api department/delete error ", e);
            // The catch order matters: ZKBusinessException is caught first, so only other
            // exceptions reach this generic -1 reply.
            rs = ApiResultMessage.failedMessage(-1);
        }

        return rs;
    }

    @ApiOperation(value = "Get Department", notes = "Get Department By Code", response = ApiResultMessage.class)
    @RequestMapping(value = "/get", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = { "code" })
    public ApiResultMessage getByCode(@RequestParam String code) {

        ApiResultMessage rs = null;
        try {
            // There is no business-exception branch here, so any exception from the lookup,
            // including ZKBusinessException, ends in the generic -1 reply below.
            rs = persApiDepartmentService.getDeptByCode(code);
        } catch (Exception e) {
            log.error("api department/get error ", e);
            rs = ApiResultMessage.failedMessage(-1);
        }

        return rs;
    }

}
