/*
 * Serves a paged JSON list of parking devices and converts each ParkDeviceItem from
 * ParkDeviceService into the API's ParkApiDeviceItem. A page number or size below 1 is answered
 * with code -90, and any exception is logged and replaced by a code -1 program-error result.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiDeviceItem;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Api-parkDevice-Controller
 *
 */
@Controller
@RequestMapping(value = "/api/parkDevice")
@Api(tags = "ParkDevice", description = "park device operation")
public class ParkApiDeviceController {

    /**
     * Log
     */
    private static final Logger log = LoggerFactory.getLogger(ParkApiDeviceController.class);

    /**
     * Service
     */
    @Autowired
    private ParkDeviceService parkDeviceService;

    /**
     * List
     *
     * @param pageNo   Page Number
     * @param pageSize Page Size
     * @return Json
     */
    @SuppressWarnings("ConstantConditions")
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {
            MediaType.APPLICATION_JSON_VALUE
    })
    @ThirdPartyLog()
    @ApiOperation(value = "Get Parking Device", notes = "Return Park Device List", response = ApiResultMessage.class)
    public ApiResultMessage deviceList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
        // Starts as a success result; the data is attached later, or the whole result is replaced
        // if an error occurs.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            // Page param validate
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }
            // An empty ParkDeviceItem serves as the condition, so no filter is applied. The
            // 1-based pageNo becomes a 0-based index, so pageNo=2 with pageSize=50 requests index
            // 1.
            List<ParkDeviceItem> itemList = parkDeviceService.getItemsByPage(new ParkDeviceItem(), pageNo - 1, pageSize).getData();
            // A null or empty page yields an empty list, so the response data is never null on the
            // success path.
            List<ParkApiDeviceItem> list = CollectionUtils.isEmpty(itemList) ? new ArrayList<>() :
                    itemList.stream().map(ParkApiDeviceItem::parse).collect(Collectors.toList());
            rs.setData(list);
        } catch (Exception e) {
            log.error("api parkDevice/list error", e);
            // Replaces the success result built at the start, so the caller sees code -1 instead.
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }
}
