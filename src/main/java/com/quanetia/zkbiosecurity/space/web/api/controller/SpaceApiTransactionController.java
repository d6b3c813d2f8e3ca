/*
 * Serves one query endpoint: a page of space usage transactions filtered by space name, subject
 * and an optional time window. checkParam first validates paging and the window. The request is
 * then turned into a SpaceUsageTransactionItem filter and sent to SpaceTransactionService. Each
 * returned row is converted to SpaceApiUsageTransactionItem inside the same Pager.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiUsageTransactionItem;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceUsageTransactionItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Description:  space transaction
 */
@Controller
@RequestMapping("/api/spaceTransaction")
@Api(tags = {"SpaceTransaction"}, description = "space transaction")
public class SpaceApiTransactionController {

    // Sole dependency, injected by Spring; the controller keeps no other state.
    @Autowired
    private SpaceTransactionService spaceTransactionService;

    // Unlike the other space list endpoints, pageNo and pageSize keep Spring's default
    // required=true, so Spring rejects a request missing either one before this method runs. The
    // time bounds are named searchStartTime and searchEndTime here.
    @ResponseBody
    @RequestMapping(value = "/getUsageTransaction", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Space Usage Transaction", notes = "Return Space Usage Transaction List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"spaceName", "subject", "searchStartTime", "searchEndTime", "pageNo", "pageSize"})
    public ApiResultMessage getUsageTransaction(@RequestParam(name = "spaceName", required = false) String spaceName,
                                                @RequestParam(name = "subject", required = false) String subject,
                                                @RequestParam(name = "searchStartTime", required = false) String searchStartTime,
                                                @RequestParam(name = "searchEndTime", required = false) String searchEndTime,
                                                @RequestParam(name = "pageNo") Integer pageNo,
                                                @RequestParam(name = "pageSize") Integer pageSize) {

        // A non-null result is the first validation error and is returned without querying.
        ApiResultMessage apiResultMessage = checkParam(searchStartTime, searchEndTime, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        Date startTime = null;
        Date endTime = null;
        // Both bounds must be non-blank for the window to apply; with only one, both dates stay
        // null and no time filter is sent. By now checkParam has shown that both strings parse and
        // that start is not after end.
        if (StringUtils.isNotBlank(searchStartTime) && StringUtils.isNotBlank(searchEndTime)) {
            startTime = DateUtil.stringToDate(searchStartTime);
            endTime = DateUtil.stringToDate(searchEndTime);
        }
        List<SpaceApiUsageTransactionItem> spaceApiUsageTransactionItemList = Lists.newArrayList();
        SpaceUsageTransactionItem condition = new SpaceUsageTransactionItem();
        condition.setSpaceName(spaceName);
        condition.setSubject(subject);
        condition.setSearchStartTime(startTime);
        condition.setSearchEndTime(endTime);
        // pageNo counts from 1 and is passed as pageNo - 1, so pageNo=1 becomes index 0. The first
        // and last arguments are passed as null.
        Pager pager = spaceTransactionService.loadUsageTransactionByAuthFilter(null, condition, pageNo - 1, pageSize, null);
        List<SpaceUsageTransactionItem> spaceUsageTransactionItemList = pager.getData();
        // Rows are converted in order and replace the Pager's data; an empty page returns an empty
        // list inside the same Pager.
        if (!spaceUsageTransactionItemList.isEmpty()) {
            spaceUsageTransactionItemList.forEach(spaceUsageTransactionItem -> {
                spaceApiUsageTransactionItemList.add(SpaceApiUsageTransactionItem.createSpaceUsageTransaction(spaceUsageTransactionItem));
            });
        }
        pager.setData(spaceApiUsageTransactionItemList);
        return ApiResultMessage.successMessage(pager);
    }

    /**
     * check param
     * @param searchStartTime 查询开始时间
     * @param searchEndTime 查询结束时间
     * @param pageNo 页码
     * @param pageSize 每页记录数
     * @return ApiResultMessage
     */
    private ApiResultMessage checkParam(String searchStartTime, String searchEndTime, Integer pageNo, Integer pageSize) {
        // The order matters and the first failure is returned: null paging (-90), non-positive
        // paging (-90), pageSize above 1000 (-91), then times. For example pageNo=-1 with
        // pageSize=5000 reports -90.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // Checked only when both bounds are non-blank. A null parse result counts as an invalid
        // time (-100), and a start after the end gives -101. Equal instants pass because the test
        // is a strict greater-than.
        if (StringUtils.isNotBlank(searchStartTime) && StringUtils.isNotBlank(searchEndTime)) {
            Date startTime = DateUtil.stringToDate(searchStartTime);
            Date endTime = DateUtil.stringToDate(searchEndTime);
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }
        // null signals that all checks passed and the query may proceed.
        return null;
    }
}
