/*
 * Serves one GET endpoint that returns the cards of the person with a given pin. A blank pin gets
 * -20 and an unknown pin gets -22, both checked before any card lookup. Cards are converted one by
 * one with createCard, and items it returns as null are dropped. Any exception in these steps is
 * logged and replaced by a -1 program-error reply.
 */
package com.quanetia.zkbiosecurity.pers.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiCardItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
@RequestMapping("/api/v2/card")
@Api(tags = "PersCard", description = "person card")
public class PersApiV2CardController {

    private static final Logger log = LoggerFactory.getLogger(PersApiV2CardController.class);

    @Autowired
    private PersCardService   persCardService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersParamsService persParamsService;

    @ApiOperation(value = "Get Card List By Pin", notes = "Return Card List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getCards", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = { "pin" })
    public ApiResultMessage getCardsByPin(@RequestParam String pin) {

        // Stays a plain success with no data set when the person has no cards or the service
        // returns null. Unlike the template list, this method never sends an empty list.
        ApiResultMessage rs = ApiResultMessage.successMessage();

        try {
            //  验证用户是否存在
            if (StringUtils.isBlank(pin)) {
                return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
            }
            PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
            if (persPersonItem == null) {
                return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
            }
            List<PersCardItem> persCardItems = persCardService.getItemByPersonId(persPersonItem.getId());
            // The null check guards the forEach below against a missing list from the card
            // service.
            if (persCardItems != null && !persCardItems.isEmpty()) {
                List<PersApiCardItem> apiCardItems = Lists.newArrayList();
                persCardItems.forEach(persCardItem -> {
                    PersApiCardItem persApiCardItem = PersApiCardItem.createCard(persCardItem);
                    // createCard can yield null, and those cards are skipped, so the reply may
                    // hold fewer items than the person has stored. For example, three stored cards
                    // where one maps to null give a two-item list.
                    if (persApiCardItem != null) {
                        apiCardItems.add(persApiCardItem);
                    }
                });
                rs.setData(apiCardItems);
            }
        } catch (Exception e) {
            log.error("api card/getCards error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }

        return rs;
    }

}
