/*
 * Offers one endpoint under /api/insPerson that checks a JSON person body and passes it to the API
 * service for editing. The checks run in the order personPin, category, perDevAuth, so only the
 * first missing field is reported. Each rejection is code -1 with the field name in the message,
 * and the service's reply is returned as is.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiPersonItem;
import com.quanetia.zkbiosecurity.ins.service.InsApiService;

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
@RequestMapping(value = "/api/insPerson")
@Api(tags = "InsPerson", description = "ins person")
public class InsApiPersonController {

    private static final Logger log = LoggerFactory.getLogger(InsApiPersonController.class);

    @Autowired
    private InsApiService insApiService;

    /**
     * personPin and category are rejected when null, empty or whitespace only, while perDevAuth is
     * only rejected when null.
     */
    @ResponseBody
    @RequestMapping(value = "/editInsPerson", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(value = "Edit InsPerson", notes = "Edit InsPerson", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"category", "perDevAuth", "personPin"})
    public ApiResultMessage editInsPerson(@RequestBody InsApiPersonItem insApiPersonItem) {
        if (StringUtils.isBlank(insApiPersonItem.getPersonPin())) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "personPin"));
        }
        if (StringUtils.isBlank(insApiPersonItem.getCategory())) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "category"));
        }
        if (insApiPersonItem.getPerDevAuth() == null) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "perDevAuth"));
        }
        // Validation here covers presence only; the service decides what the category and
        // perDevAuth values mean and what reply to give.
        return insApiService.editInsPerson(insApiPersonItem);
    }

}
