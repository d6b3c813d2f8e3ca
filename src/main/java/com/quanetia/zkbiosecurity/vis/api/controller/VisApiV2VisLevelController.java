/*
 * Returns one page of visitor access levels in API form from GET /api/v2/visLevel/list. After the
 * same page checks as the other list endpoints, it asks VisLevelService for a page of VisLevelItem
 * and converts each through VisApiLevelItem.createApiLevel. It then puts the converted list back
 * into the same Pager and returns the whole pager as a success message.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiLevelItem;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/visLevel")
@Api(tags = "VisLevel", description = "visitor level")
public class VisApiV2VisLevelController {

    //使用slf4j 方式记录日志
    private final static Logger log = LoggerFactory.getLogger(VisApiV2VisLevelController.class);

    @Autowired
    private VisLevelService visLevelService;

    @ApiOperation(value = "Get Vis Level List",notes = "Return Vis Level List",response = ApiResultMessage.class)
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pageNo","pageSize"})
    public ApiResultMessage getVisLevelList(@RequestParam(value = "pageNo") Integer pageNo
            , @RequestParam(value = "pageSize") Integer pageSize) {
        ApiResultMessage rs = null;
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-92, I18nUtil.i18nCode("common_api_pageNotNull"));
        } else if (pageNo.intValue() <= 0 || pageSize.intValue() <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        } else if (pageSize.intValue() > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        } else {
            try {
                List<VisApiLevelItem> visApiLevelItems = Lists.newArrayList();
                // The value passed is one less than the caller's pageNo: pageNo=1 is sent as 0,
                // and pageNo=3 as 2.
                Pager pager = visLevelService.getItemsByPage(new VisLevelItem(), pageNo - 1, pageSize);
                // Any exception while fetching, casting or converting the page, including one from
                // a null data list, is caught below.
                List<VisLevelItem> visLevelItemList = (List<VisLevelItem>) pager.getData();
                if (!visLevelItemList.isEmpty()) {
                    visLevelItemList.forEach(visLevelItem -> {
                        VisApiLevelItem visApiLevelItem = VisApiLevelItem.createApiLevel(visLevelItem);
                        // Items for which createApiLevel returns null are dropped, so the page can
                        // hold fewer entries than the service returned.
                        if (visApiLevelItem != null) {
                            visApiLevelItems.add(visApiLevelItem);
                        }
                    });
                }
                // Replacing the data keeps the pager's other fields and sends only the API form of
                // each level to the caller.
                pager.setData(visApiLevelItems);
                rs = ApiResultMessage.successMessage(pager);
            } catch (Exception e) {
                // Unlike the registration endpoints, a failure here is logged and answered with
                // failedMessage(-1) rather than a localized message.
                log.error("api visLevel/list error ", e);
                rs = ApiResultMessage.failedMessage(-1);
            }
        }
        return rs;
    }
}
