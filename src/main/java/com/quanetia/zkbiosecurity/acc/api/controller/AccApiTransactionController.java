/*
 * Serves read-only HTTP queries under /api/transaction for access events, first-in/last-out
 * records, real-time monitor data and event photos. The paged queries all run the shared
 * checkParam first, which checks the page values and, when both dates are given, the date format
 * and order. They then parse the date strings again and pass them with the paging values to the
 * transaction service. A date range is applied only when both start and end are supplied; with
 * only one, both stay null. The photo endpoint checks that the file exists, loads it as Base64 and
 * returns it as a data URI.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTransactionItem;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/transaction")
@Api(tags = "AccTransaction", description = "acc transaction")
public class AccApiTransactionController {
    
    private static final Logger log = LoggerFactory.getLogger(AccApiTransactionController.class);
    
    /**
     * Transaction service that every endpoint here delegates its query to.
     */
    @Autowired
    private AccTransactionService accTransactionService;
 
    /**
     * 根据设备编号获取设备上传的门禁事件
     * @param deviceSn 设备编号
     * @param startDate 开始时间
     * @param endDate  截止时间
     * @param pageNo   获取第几页
     * @param pageSize 每页包含条数
     * @return ApiResultMessage
     */
    @ApiOperation(value = "Get Transaction List By Sn", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/device/{deviceSn}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getTransactionsByDeviceSn(@PathVariable(name = "deviceSn")String deviceSn,
        @RequestParam(name = "startDate", required = false)String startDate,
        @RequestParam(name = "endDate", required = false)String endDate,
        @RequestParam(name = "pageNo")Integer pageNo,
        @RequestParam(name = "pageSize")Integer pageSize) {

        // 入参验证
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        // A non-null result from checkParam is already the error response, so it is returned as it
        // is.
        if(apiResultMessage != null) {
            return apiResultMessage;
        }
        
        // 查询门禁事件
        Date startTime  = null;
        Date endTime = null;
        // Both strings must be non-blank to set a range. If only startDate is sent, startTime and
        // endTime both stay null and the query runs with no time limit.
        if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            // 开始时间
            startTime = DateUtil.stringToDate(startDate);
            // 结束时间
            endTime = DateUtil.stringToDate(endDate);
        }
        // The service result is returned as it is, not wrapped in successMessage like the list
        // endpoint's result.
        return accTransactionService.getAccApiTransactionsBySn(deviceSn, startTime, endTime, pageNo, pageSize);
    }

    /**
     * 根据人员信息获取门禁事件
     * @param pin         人员工号
     * @param startDate  开始时间
     * @param endDate   截止时间
     * @param pageNo     获取第几页
     * @param pageSize   每页包含条数
     * @return ApiResultMessage
     */
    @ApiOperation(value = "Get Transaction List By Pin", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/person/{pin}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getTransactionsByPin(@PathVariable(name = "pin")String pin,
        @RequestParam(name = "startDate", required = false)String startDate,
        @RequestParam(name = "endDate", required = false)String endDate,
        @RequestParam(name = "pageNo")Integer pageNo,
        @RequestParam(name = "pageSize")Integer pageSize) {
        // 入参验证
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if(apiResultMessage != null) {
            return apiResultMessage;
        }
        // 查询门禁事件
        Date startTime = null;
        Date endTime = null;
        if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            // 开始时间
            startTime = DateUtil.stringToDate(startDate);
            // 结束时间
            endTime = DateUtil.stringToDate(endDate);
        }
        // Same validation and date handling as the device query, but the service filters by person
        // pin.
        return accTransactionService.getAccApiTransactionsByPin(pin, startTime, endTime, pageNo, pageSize);
    }

    /**
     * 根据时间戳获取RTMonitor数据
     */

    @ApiOperation(value = "Monitor", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/monitor", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage monitor(@RequestParam(name = "timestamp")String timestamp) {
        // The timestamp string goes to the service unchecked; unlike the paged endpoints, there is
        // no checkParam call here.
        List<AccApiTransactionItem> apiTransactions = accTransactionService.getRTMonitorData(timestamp);

        return ApiResultMessage.successMessage(apiTransactions);
    }

    /**
     * 获取门禁事件列表数据(根据时间区间和人员信息查询)
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Transactions List", notes = "Return Transactions List", response = ApiResultMessage.class)
    public ApiResultMessage list(@RequestParam(name = "personPin", required = false)String personPin,
        @RequestParam(name = "startDate", required = false)String startDate,
        @RequestParam(name = "endDate", required = false)String endDate,
        @RequestParam(name = "pageNo")Integer pageNo,
        @RequestParam(name = "pageSize")Integer pageSize) {
       
        // 入参校验
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if(apiResultMessage != null) {
            return apiResultMessage;
        }
        // 查询门禁事件
        Date startTime = null;
        Date endTime = null;
        if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            // 开始时间
            startTime = DateUtil.stringToDate(startDate);
            // 结束时间
            endTime = DateUtil.stringToDate(endDate);
        }
        // personPin is optional, so a null pin goes to the service along with the optional range.
        List<AccApiTransactionItem> apiTransactions = accTransactionService.getAccApiTransactionList(personPin, startTime, endTime, pageNo, pageSize);
        return ApiResultMessage.successMessage(apiTransactions);
        
    }

    /**
     * Returns null when the input is acceptable, otherwise the first failing check's error. The
     * order is page values (-90), page size limit (-91), date parse (-100), date order (-101). The
     * Date values it parses are local and are not returned, so callers parse the strings again.
     */
    private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {
        Date startTime = null;
        Date endTime = null;
        // 页数和条数验证
        if(pageNo <= 0 || pageSize <= 0) {
            // pageNo and pageSize are unboxed here. Either one at zero or below gives -90; for
            // example pageNo 0 with pageSize 20.
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        // 单次获取条数超1000条限制
        if(pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // Dates are checked only when both are non-blank; a single date is neither checked nor
        // used later.
        if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            // 开始时间
            startTime = DateUtil.stringToDate(startDate);
            // 结束时间
            endTime = DateUtil.stringToDate(endDate);
            
            // 日期格式验证
            if(startTime == null || endTime == null ) {
                // A null from DateUtil.stringToDate is read as a string that could not be parsed.
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            // Equal start and end times pass; only a start strictly after the end gives -101.
            if(startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }
        // null means all checks passed and the caller goes on with the query.
        return null;
    }
    
    /**
     * 根据人员信息获取门禁首进末出记录
     * @param pin        人员工号
     * @param startDate 开始时间
     * @param endDate   截止时间
     * @param pageNo    获取第几页
     * @param pageSize  每页包含条数
     * @return ApiResultMessage
     */
    @ApiOperation(value = "Get FirstInAndLastOut List By Pin", notes = "Return FirstInAndLastOut List", response = ApiResultMessage.class)
    @RequestMapping(value = "/firstInAndLastOut/{pin}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getFirstInLastOutByPin(@PathVariable(name = "pin")String pin,
        @RequestParam(name = "startDate", required = false)String startDate,
        @RequestParam(name = "endDate", required = false)String endDate,
        @RequestParam(name = "pageNo")Integer pageNo,
        @RequestParam(name = "pageSize")Integer pageSize) {
        // 入参验证
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if(apiResultMessage != null) {
            return apiResultMessage;
        }
        // 查询门禁事件
        Date startTime = null;
        Date endTime = null;
        if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            // 开始时间
            startTime = DateUtil.stringToDate(startDate);
            // 结束时间
            endTime = DateUtil.stringToDate(endDate);
        }
        // Same validation and date handling as the other paged endpoints, but the service returns
        // first-in/last-out records for the pin.
        return accTransactionService.getAccApiFirstInLastOutByPin(pin, startTime, endTime, pageNo, pageSize);
    }
    
    @ApiOperation(value = "Get vbase64 text for mediaFile", notes = "Return vbase64 text for mediaFile", response = ApiResultMessage.class)
    @RequestMapping(value = "/vidLinkageHandle", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage vidLinkageHandle(@RequestParam("photoPath")String photoPath) {
        
        // The existence check comes first, so a missing file gives the file-not-exist message and
        // getPhotoBase64 is never called for it.
        boolean fileExists = accTransactionService.isFileExist(photoPath);
        if(!fileExists) {
            // 文件不存在
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("acc_event_fileNotExist"));
        }
        String vbase64 = null;
        // An exception while reading the photo is only logged. vbase64 stays null and the blank
        // check below turns it into the transfer-error message.
        try {
            // 查询事件抓拍照片
            vbase64 = accTransactionService.getPhotoBase64(photoPath);
        } catch (Exception ex) {
            log.error("/api/transaction/vidLinkageHandle api error ", ex);
        }
        // A null or blank Base64 string, whether from an exception or an empty result, gives code
        // -1 with the transfer-error message.
        if(StringUtils.isBlank(vbase64)) {
            // 文件传输失败
            return ApiResultMessage.message(-1,I18nUtil.i18nCode("acc_event_fileTransferError"));
        }
        // The Base64 text is prefixed as a JPEG data URI, so the client can use the payload
        // directly as an image source.
        return ApiResultMessage.successMessage("data:image/jpg;base64," + vbase64);
    }
}
