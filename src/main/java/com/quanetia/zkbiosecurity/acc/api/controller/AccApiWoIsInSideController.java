/*
 * Exposes two JSON endpoints under /api/accAdvanced that report who is inside zones. One looks up
 * a single zone by its code and returns whatever AccApiZonePersonService produces. The other pages
 * through all zone-person records from AccZonePersonService and converts each one to an
 * AccApiZonePersonItem. Both endpoints check their input first, and on failure they return an
 * ApiResultMessage with a negative code and a translated message without calling any service.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiZonePersonItem;
import com.quanetia.zkbiosecurity.acc.service.AccApiZonePersonService;
import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/accAdvanced")
@Api(tags = "AccAdvanced", description = "acc advanced")
public class AccApiWoIsInSideController {

    @Autowired
    private AccApiZonePersonService accApiZonePersonService;

    @Autowired
    private AccZonePersonService accZonePersonService;

    @ApiOperation(value = "Get WhoIsInside By Zone", notes = "Return WhoIsInside Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getWhoIsInsideByZone", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = "code")
    public ApiResultMessage getWhoIsInsideByZone(@RequestParam(name = "code", required = false) String code) {
        // A null, empty or whitespace-only code is rejected with -55 before the service is
        // reached.
        if (StringUtils.isBlank(code)) {
            return ApiResultMessage.message(-55, I18nUtil.i18nCode("acc_api_areaNameNotNull"));
        }
        return accApiZonePersonService.getWhoIsInsideByZone(code);
    }

    @ResponseBody
    @RequestMapping(value = "/getWhoIsInsideZoneList", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Get WhoIsInside List", notes = "Return WhoIsInside List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getWhoIsInsideZoneList(@RequestParam(name = "pageNo") Integer pageNo,
                                                   @RequestParam(name = "pageSize") Integer pageSize) {
        // The checks run in order: missing values first, then non-positive values, then sizes
        // above 1000. So pageSize 1001 with pageNo 0 fails the second check and gets -90, not -91.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        List<AccApiZonePersonItem> accApiZonePersonItemList = Lists.newArrayList();
        // the service pages from 0, the API from 1
        Pager pager = accZonePersonService.getItemsByPage(new AccZonePersonItem(), pageNo - 1, pageSize);
        // For example, pageNo 3 with pageSize 50 asks the service for page 2, which is the records
        // after the first 100.
        List<AccZonePersonItem> accZonePersonList = pager.getData();
        if (!accZonePersonList.isEmpty()) {
            accZonePersonList.forEach(accZonePersonItem -> {
                accApiZonePersonItemList.add(AccApiZonePersonItem.createApiZonePerson(accZonePersonItem));
            });
        }
        // The pager keeps the paging figures returned by the service, but its data is swapped for
        // the converted API items. That data is an empty list when the page had no records.
        pager.setData(accApiZonePersonItemList);
        return ApiResultMessage.successMessage(pager);
    }
}
