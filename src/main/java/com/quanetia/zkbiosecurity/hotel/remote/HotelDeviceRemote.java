/*
 * Declares the /hotelDevice.do routes for gateways. These cover pages for editing, searching and
 * adding, operations on a bound HotelGatewayItem, and actions keyed by a gateway id. Unlike most
 * edit routes in this package, edit here requires id.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelDevice.do")
public interface HotelDeviceRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * id is required, so Spring rejects a request for this page that omits it.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam("id") String id);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelGatewayItem item);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelGatewayItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = "search")
    ModelAndView search();

    /**
     * nowTime is a boxed Long, so an absent value arrives as null instead of failing conversion as
     * a primitive long would.
     */
    @RequestMapping(params = "getSearchGatewayInfo")
    @ResponseBody
    ZKResultMsg getSearchGatewayInfo(@RequestParam(required = false, value = "nowTime") Long nowTime);

    @RequestMapping(params = "getAllIpMac")
    @ResponseBody
    ZKResultMsg getAllIpMac();

    @RequestMapping(params = "authorizeGateway")
    @ResponseBody
    ZKResultMsg authorizeGateway(HotelGatewayItem item);

    @RequestMapping(params="isNotExistGatewayName")
    @ResponseBody
    boolean isNotExistGatewayName(String name);

    @RequestMapping(params="gatewayAdd")
    ModelAndView gatewayAdd();

    /**
     * The request parameter is id, which Spring binds into the Java argument gatewayId.
     */
    @RequestMapping(params = "openDistributionNetwork")
    @ResponseBody
    ZKResultMsg openDistributionNetwork(@RequestParam("id")String gatewayId);

    @RequestMapping(params = "closeDistributionNetwork")
    @ResponseBody
    ZKResultMsg closeDistributionNetwork(@RequestParam("id")String gatewayId);

    /**
     * The route parameter is getGatewayLockList, not the Java name getLockList, and gatewayId is
     * required.
     */
    @RequestMapping(params = "getGatewayLockList")
    @ResponseBody
    ZKResultMsg getLockList(@RequestParam("gatewayId") String gatewayId);
}
