/*
 * Serves REST endpoints under /api/hotel/gateway for listing, deleting, connecting and
 * disconnecting hotel gateways. Each endpoint delegates to the gateway service and wraps the
 * outcome in an ApiResultMessage. Listing checks the paging input, converts each stored gateway
 * item into its API form and returns the result inside the service's Pager. Open and close differ
 * only in the value they pass to controlConnect, and both treat a reply of "0" as success.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.service.HotelGatewayService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiGatewayItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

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
@RequestMapping("/api/hotel/gateway")
@Api(tags = "HotelGateway", description = "hotel gateway")
public class HotelApiGatewayController {

    private final static Logger log = LoggerFactory.getLogger(HotelApiGatewayController.class);

    @Autowired
    private HotelGatewayService hotelGatewayService;

    @ResponseBody
    @RequestMapping(value = "/gatewayList", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Hotel Gateway", notes = "Return Hotel Gateway List", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiResponses({
            @ApiResponse(code = 200, message = "OK", response = HotelApiGatewayItem.class)
    })
    public ApiResultMessage list(@RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        List<HotelApiGatewayItem> rtnList = Lists.newArrayList();
        // Paging is 1-based for callers, so a zero or negative value in either parameter falls
        // through to code -90.
        if (pageNo > 0 && pageSize > 0) {
            // Page sizes above 1000 get code -91; a size of exactly 1000 is allowed.
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // The service takes a 0-based page index, so pageNo 3 with pageSize 20 asks for index
            // 2 with 20 items. This Pager keeps the paging information, and its data is replaced
            // below.
            Pager pager = hotelGatewayService.getItemsByPage(new HotelGatewayItem(), pageNo - 1, pageSize);
            List<HotelGatewayItem> list = hotelGatewayService.getItemsByPage(new HotelGatewayItem(), pageNo - 1, pageSize).getData();
            // Each gateway item is converted with HotelApiGatewayItem.createfGatewayDevice; an
            // empty page leaves rtnList empty.
            if (!list.isEmpty()) {
                list.forEach(
                        l -> rtnList.add(HotelApiGatewayItem.createfGatewayDevice(l))
                );
            }
            // After this the Pager carries API items instead of service items, so callers only see
            // the converted form.
            pager.setData(rtnList);
            return ApiResultMessage.successMessage(pager);
        }
        return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
    }

    @ResponseBody
    @RequestMapping(value = "/del", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Delete Hotel Gateway", notes = "Return Hotel Gateway Delete Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "gateway ids , split by ',' ", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage del(@RequestParam(name = "ids") String ids) {
        try {
            // ids is passed on unchanged. Any exception from the delete becomes code -1 with the
            // exception message as its text.
            hotelGatewayService.deleteByIds(ids);
            return ApiResultMessage.successMessage();
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    @ResponseBody
    @RequestMapping(value = "/openConnect", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Open Hotel Gateway Connect", notes = "Return Hotel Gateway Connect Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "single gateway id", required = true, dataType = "String", paramType = "query"),
    })
    public ApiResultMessage openConnect(@RequestParam(name = "id") String id) {
        // "255" is the value passed to open a connection; closeConnect makes the same call with
        // "0".
        String str = hotelGatewayService.controlConnect(id, "255");
        // Any other reply, including null, gives failure -1.
        if ("0".equals(str)) {
            return ApiResultMessage.successMessage();
        }
        return ApiResultMessage.failedMessage(-1);
    }

    @ResponseBody
    @RequestMapping(value = "/closeConnect", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Close Hotel Gateway Connect", notes = "Return Hotel Gateway Connect Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "single gateway id", required = true, dataType = "String", paramType = "query"),
    })
    public ApiResultMessage closeConnect(@RequestParam(name = "id") String id) {
        String str = hotelGatewayService.controlConnect(id, "0");
        if ("0".equals(str)) {
            return ApiResultMessage.successMessage();
        }
        return ApiResultMessage.failedMessage(-1);
    }
}
