/*
 * Serves read-only /api/spaceDevice endpoints. One looks up a device by serial number, and the
 * other pages through devices filtered by device name and serial number. Both read through
 * SpaceDeviceService and convert each SpaceDeviceItem into a SpaceApiDeviceItem for the response.
 * The single-device lookup also asks the service for the device's current status, which the list
 * endpoint does not add.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import static com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiDeviceItem;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
@RequestMapping("/api/spaceDevice")
@Api(tags = "SpaceDevice", description = "space device")
public class SpaceApiDeviceController {

    @Autowired
    private SpaceDeviceService spaceDeviceService;

    /**
     * get space device info by sn
     *
     * @param sn
     * @return
     */
    @ApiOperation(value = "Get Space Device Info By Sn", notes = "Return Space Device Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getBySn", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"sn"})
    public ApiResultMessage getBySn(@RequestParam(name = "sn", required = false) String sn) {
        // Starts as a success message and is either filled with data or replaced by a -102 error,
        // so the single return at the end covers both outcomes.
        ApiResultMessage rs = ApiResultMessage.successMessage();

        // A blank serial number returns -48 before the service is called at all.
        if (StringUtils.isBlank(sn)) {
            return ApiResultMessage.message(-48, i18nCode("common_api_devSnNotNull"));
        }

        SpaceDeviceItem spaceDeviceItem = spaceDeviceService.getItemBySn(sn);
        if (spaceDeviceItem != null) {
            SpaceApiDeviceItem spaceApiDeviceItem = SpaceApiDeviceItem.createSpaceDevice(spaceDeviceItem);

            // Status is fetched by serial number in a separate call once the item is found, so it
            // is set only on devices that exist.
            String status = spaceDeviceService.getStatus(sn);
            spaceApiDeviceItem.setStatus(status);

            rs.setData(spaceApiDeviceItem);

        } else {
            rs = ApiResultMessage.message(-102, i18nCode("common_api_devSnNotExist"));
        }
        return rs;
    }

    /**
     * Get space devices
     *
     * @param deviceName
     * @param sn
     * @param pageNo
     * @param pageSize
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Space Devices", notes = "Return Space Device List", response = ApiResultMessage.class)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"deviceName", "sn", "pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "deviceName", required = false) String deviceName,
                                 @RequestParam(name = "sn", required = false) String sn,
                                 @RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        // Uses the same checks, order and codes as the other list endpoints: -90 for a missing or
        // non-positive value, and -91 when pageSize is above 1000.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, i18nCode("common_api_pageNotNull"));
        }

        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, i18nCode("common_api_pageValid"));
        }

        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, i18nCode("common_api_pageSizeOver"));
        }

        // Either filter may be null when its parameter is omitted; both are set on the condition
        // as received.
        SpaceDeviceItem condition = new SpaceDeviceItem();
        condition.setDeviceName(deviceName);
        condition.setSn(sn);

        // pageNo is 1-based for callers and is converted to the 0-based index passed to the
        // service. For example, pageNo=3 with pageSize=50 becomes index 2 with fifty per page.
        Pager pager = spaceDeviceService.getItemsByPage(condition, pageNo - 1, pageSize);

        // The pager's data is replaced with converted items, so the paging fields return as the
        // service set them. The isEmpty call expects a non-null list.
        List<SpaceDeviceItem> spaceDeviceItemList = pager.getData();
        List<SpaceApiDeviceItem> spaceApiDeviceItemList = Lists.newArrayList();
        if (!spaceDeviceItemList.isEmpty()) {
            spaceDeviceItemList.forEach(spaceDeviceItem -> {
                spaceApiDeviceItemList.add(SpaceApiDeviceItem.createSpaceDevice(spaceDeviceItem));
            });
        }
        pager.setData(spaceApiDeviceItemList);

        return ApiResultMessage.successMessage(pager);
    }
}
