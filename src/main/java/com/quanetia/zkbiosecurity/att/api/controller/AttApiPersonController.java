/*
 * Checks an AttApiPersonItem from a JSON request body and, if it passes, hands it to
 * AttApiService.editAttPerson, returning that service's ApiResultMessage as-is. The checks run in
 * a fixed order: personPin, isAttendance, perDevAuth, verifyMode. Only the first failure is
 * reported, with code -1 and a localized not-null message that names the field. The class is a
 * plain @Controller, so the method's @ResponseBody is what makes Spring write the return value as
 * the response body.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiPersonItem;
import com.quanetia.zkbiosecurity.att.service.AttApiService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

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
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/attPerson")
@Api(tags = "AttPerson", description = "att person")
public class AttApiPersonController {

    private static final Logger log = LoggerFactory.getLogger(AttApiPersonController.class);

    @Autowired
    private AttApiService attApiService;

    @ApiLogRequest(requestParams = {"personPin", "isAttendance"})
    @ResponseBody
    @RequestMapping(value = "/editAttPerson", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Edit AttPerson", notes = "Edit AttPerson", response = ApiResultMessage.class)
    public ApiResultMessage editAttPerson(@RequestBody AttApiPersonItem attApiPersonItem) {

        // isBlank rejects null, empty and whitespace-only pins.
        if (StringUtils.isBlank(attApiPersonItem.getPersonPin())) {
            // The field name goes in as the argument to the not-null message key, so the same key
            // serves all four checks.
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull","personPin"));
        }

        if (attApiPersonItem.getIsAttendance() == null) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull","isAttendance"));
        }

        if (attApiPersonItem.getPerDevAuth() == null) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull","perDevAuth"));
        }

        // For example, a body with personPin "1001", isAttendance, perDevAuth and no verifyMode
        // passes the first three checks and returns -1 with the verifyMode message.
        if (attApiPersonItem.getVerifyMode() == null) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("att_api_notNull","verifyMode"));
        }

        // This is reached only when all four fields are present. Other fields are not checked
        // here.
        return attApiService.editAttPerson(attApiPersonItem);
    }

}
