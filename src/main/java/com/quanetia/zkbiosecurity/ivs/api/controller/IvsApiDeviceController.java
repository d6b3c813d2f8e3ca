/*
 * Exposes POST endpoints under /api/ivsDevice that list parent devices and channels page by page,
 * look up live RTSP addresses, list recordings, fetch RTSP playback and set the alarm push
 * address. The two list endpoints check 1-based paging, query their service with a zero-based page
 * and swap the pager's data for API view items. The other endpoints fill a request item and pass
 * it to IvsApiDealService. Replies are ApiResultMessage objects: negative codes for paging errors,
 * and the service's own code when a live lookup fails.
 */
package com.quanetia.zkbiosecurity.ivs.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.api.vo.IvsApiExtDeviceItem;
import com.quanetia.zkbiosecurity.ivs.api.vo.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientParentDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspRealPlayItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiVideoListItem;
import com.quanetia.zkbiosecurity.ivs.vo.enums.RecordTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
@RequestMapping("/api/ivsDevice")
@Api(tags = "IvsDevice", description = "ivsDevice")
public class IvsApiDeviceController {

    private static final Logger log = LoggerFactory.getLogger(IvsApiDeviceController.class);

    /**
     * Backs the RTSP, video list, playback and push setting endpoints; the two list endpoints use
     * the parent device and channel services instead.
     */
    @Autowired
    IvsApiDealService ivsApiDealService;

    @Autowired
    IvsClientParentDeviceService ivsClientParentDeviceService;

    @Autowired
    IvsChannelService ivsChannelService;

    /**
     * @param pageNo     page number
     * @param pageSize   page size
     * @return ApiResultMessage instance
     */
    @ApiOperation(value = "Get ParentDevice List", notes = "Get ParentDevice List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getParentDevList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getParentDevList(@RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        // Positivity is checked before the size cap, so pageSize 0 yields -90 rather than -91;
        // pageSize 1000 passes and 1001 yields -91.
        if (pageNo > 0 && pageSize > 0) {
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            try {
                // The API page number is 1-based and the service takes a zero-based index: pageNo
                // 1 becomes 0, pageNo 3 becomes 2. The item passed in is freshly constructed, with
                // no fields set.
                Pager pager = ivsClientParentDeviceService.getItemsByPage(new IvsClientParentDeviceItem(), pageNo - 1, pageSize);
                List<IvsClientParentDeviceItem> data = pager.getData();
                List<IvsApiParentDeviceItem> ivsApiParentDeviceItems = Lists.newArrayList();
                // Each stored item is converted in page order into its API form.
                data.forEach(ivsClientParentDeviceItem -> ivsApiParentDeviceItems.add(IvsApiParentDeviceItem.createIvsApiParentDeviceItem(ivsClientParentDeviceItem)));
                // The same pager object is returned with only its data list replaced, so the
                // paging values set by the service are kept.
                pager.setData(ivsApiParentDeviceItems);
                return ApiResultMessage.successMessage(pager);
            } catch (Exception e) {
                // Any exception from the query or conversion becomes code -1 instead of
                // propagating.
                log.error("getParentDevTree", e);
                return ApiResultMessage.failedMessage(-1);
            }
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

    /**
     * @param parentId  parent device id
     * @param pageNo    page number
     * @param pageSize  page size
     * @return ApiResultMessage instance
     */
    @ApiOperation(value = "Get Device List", notes = "Get Device List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getDevList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getDevList(@RequestParam(name = "parentId") String parentId, @RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        // Same validation as getParentDevList: non-positive values give -90, a size above 1000
        // gives -91.
        if (pageNo > 0 && pageSize > 0) {
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            try {
                IvsChannelItem deviceItem = new IvsChannelItem();
                // A blank or whitespace-only parentId filters by the literal "-1" instead of being
                // left unset.
                if (StringUtils.isNotBlank(parentId)) {
                    deviceItem.setVidParentDeviceId(parentId);
                } else {
                    deviceItem.setVidParentDeviceId("-1");
                }
                // Converts the 1-based pageNo to the service's zero-based index, as in
                // getParentDevList.
                Pager pager = ivsChannelService.getItemsByPage(deviceItem, pageNo - 1, pageSize);
                List<IvsChannelItem> ivsChannelItems = pager.getData();
                List<IvsApiExtDeviceItem> ivsApiParentDeviceItems = Lists.newArrayList();
                // Channel items are mapped to IvsApiExtDeviceItem and replace the pager's data in
                // the same order.
                ivsChannelItems.forEach(ivsChannelItem -> ivsApiParentDeviceItems.add(IvsApiExtDeviceItem.createIvsApiExtDeviceItem(ivsChannelItem)));
                pager.setData(ivsApiParentDeviceItems);
                return ApiResultMessage.successMessage(pager);
            } catch (Exception e) {
                log.error("getParentDevTree", e);
                return ApiResultMessage.failedMessage(-1);
            }
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

    /**
     * @param channelId   monitored channel id
     * @param rtspType    stream type
     * @return ApiResultMessage instance
     */
    @ApiOperation(value = "Get Device Rtsp", notes = "Get Device Rtsp", response = ApiResultMessage.class)
    @RequestMapping(value = "/getDeviceRtsp", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getDeviceRtsp(@RequestParam(name = "channelId") String channelId, @RequestParam(name = "rtspType") Integer rtspType) {
        // The client type is fixed at "1" for this API; only the channel and stream type come from
        // the caller.
        IvsApiRtspRealPlayItem ivsApiRtspRealPlayItem = new IvsApiRtspRealPlayItem();
        ivsApiRtspRealPlayItem.setChannelId(channelId);
        ivsApiRtspRealPlayItem.setClientType("1");
        ivsApiRtspRealPlayItem.setType(rtspType);
        JSONObject result = ivsApiDealService.getClientDeviceRtsp(ivsApiRtspRealPlayItem);
        ApiResultMessage apiResultMessage = new ApiResultMessage();
        // A null service result returns a freshly constructed message with no data set.
        if (Objects.nonNull(result)) {
            // A resultCode other than "0" is parsed to an int and becomes the failure code, so "5"
            // returns failedMessage(5); a non-numeric code would make parseInt throw, which this
            // method does not catch.
            if (!"0".equals(result.getString("resultCode"))) {
                return ApiResultMessage.failedMessage(Integer.parseInt(result.getString("resultCode")));
            }
            apiResultMessage.setData(result);
        }
        return apiResultMessage;
    }


    /**
     * @param channelId  channel id
     * @param startTime  start time，format: YYYY-MM-DD HH:mm:ss
     * @param endTime    end time，format: YYYY-MM-DD HH:mm:ss
     * @return ApiResultMessage instance
     */
    @ApiOperation(value = "Get Video List", notes = "Get Video List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getVideoList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getVideoList(@RequestParam(name = "channelId") String channelId, @RequestParam(name = "startTime") String startTime, @RequestParam(name = "endTime") String endTime) {
        IvsApiVideoListItem ivsApiVideoListItem = new IvsApiVideoListItem();
        ivsApiVideoListItem.setChannelId(channelId);
        // Appends a zero millisecond part, so a value in the form YYYY-MM-DD HH:mm:ss becomes
        // YYYY-MM-DD HH:mm:ss.000 before it reaches the service.
        ivsApiVideoListItem.setStartTime(startTime + ".000");
        ivsApiVideoListItem.setEndTime(endTime + ".000");
        // Only PLAN and ALARM recordings are requested; other RecordTypeEnum values are never
        // included.
        List<RecordTypeEnum> typeList = new ArrayList<>();
        typeList.add(RecordTypeEnum.PLAN);
        typeList.add(RecordTypeEnum.ALARM);
        ivsApiVideoListItem.setTypeList(typeList);
        ZKResultMsg zkResultMsg = ivsApiDealService.getVideoList(ivsApiVideoListItem);
        // The service's data is wrapped as a success without reading any status held in
        // zkResultMsg.
        return ApiResultMessage.successMessage(zkResultMsg.getData());
    }


    /**
     * @param channelId  channel id
     * @param startTime  start time，format: YYYY-MM-DD HH:mm:ss
     * @param endTime    end time，format: YYYY-MM-DD HH:mm:ss
     * @return ApiResultMessage instance
     */
    @ApiOperation(value = "Get Rtsp Playback", notes = "Get Rtsp Playback", response = ApiResultMessage.class)
    @RequestMapping(value = "/getRtspPlayBack", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getRtspPlayBack(@RequestParam(name = "channelId") String channelId, @RequestParam(name = "startTime") String startTime, @RequestParam(name = "endTime") String endTime) {
        IvsApiRtspPlayBackItem ivsApiRtspPlayBackItem = new IvsApiRtspPlayBackItem();
        ivsApiRtspPlayBackItem.setChannelId(channelId);
        // Unlike getVideoList, the times are passed on unchanged, with no millisecond suffix.
        ivsApiRtspPlayBackItem.setStartDate(startTime);
        ivsApiRtspPlayBackItem.setEndDate(endTime);
        // Uses the same fixed client type "1" as getDeviceRtsp.
        ivsApiRtspPlayBackItem.setClientType("1");
        ZKResultMsg zkResultMsg = ivsApiDealService.getRtspPlayBack(ivsApiRtspPlayBackItem);
        return ApiResultMessage.successMessage(zkResultMsg.getData());
    }

    /**
     * @param pushAddress   push address
     * @param alarmCodes    alarm code
     * @return ApiResultMessage instance
     */
    @ApiOperation(value = "Set Push Address", notes = "Set Push Address", response = ApiResultMessage.class)
    @RequestMapping(value = "/setPushSetting", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage setPushSetting(@RequestParam(name = "pushAddress", required = true) String pushAddress,
                                           @RequestParam(name = "alarmCodes", required = false) String alarmCodes) {

        // The service takes the push address first and the codes second; alarmCodes may be null
        // because it is optional.
        Boolean flag = ivsApiDealService.setPushSetting(pushAddress, alarmCodes);
        // The Boolean is unboxed here: true returns a plain success, false returns code 500 with
        // the ivs_error_code_2004 message.
        if (flag) {
            return ApiResultMessage.successMessage();
        } else {
            return new ApiResultMessage(500, I18nUtil.i18nCode("ivs_error_code_2004"));
        }
    }
}
