/*
 * Receives POST reports from smart-lock gateways and hands each one to a hotel service. The
 * service's HotelApiResult is returned as the response body. Every endpoint except the gateway
 * heartbeat first looks up the gateway by its mac parameter; when no gateway matches, no service
 * is called and HotelApiResult.fail() is returned. The parameter string is passed on unparsed, so
 * the services decide its format. Only lock login/logout also receives the matched gateway item.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.quanetia.zkbiosecurity.hotel.service.HotelDeviceCmdService;
import com.quanetia.zkbiosecurity.hotel.service.HotelGatewayService;
import com.quanetia.zkbiosecurity.hotel.service.HotelLockService;
import com.quanetia.zkbiosecurity.hotel.service.HotelUnlockRecordService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/hotelSmartLock/v1")
public class HotelApiSmartLockController {

    @Autowired
    private HotelGatewayService hotelGatewayService;
    @Autowired
    private HotelLockService hotelLockService;
    @Autowired
    private HotelUnlockRecordService hotelUnlockRecordService;
    @Autowired
    private HotelDeviceCmdService hotelDeviceCmdService;

    @PostMapping(value = "/gatewayHeartbeat")
    @ResponseBody
    public HotelApiResult gatewayHeartbeat(@RequestParam(name = "mac") String mac) {
        // Unlike the other endpoints, this one does no gateway lookup; the mac goes to the service
        // unchanged.
        return hotelGatewayService.gatewayHeartbeat(mac);
    }

    @PostMapping(value = "/lockHeartbeat")
    @ResponseBody
    public HotelApiResult lockHeartbeat(@RequestParam(name = "mac") String mac, @RequestParam("parameter") String parameter) {
        // The gateway item only gates the call and is not used. A null from getItemByMac gives an
        // empty Optional, and so does a null from lockHeartbeat, since Optional.map turns null
        // into empty; either case returns fail().
        return Optional.ofNullable(hotelGatewayService.getItemByMac(mac))
                .map(hotelGatewayItem -> hotelLockService.lockHeartbeat(parameter))
                .orElse(HotelApiResult.fail());
    }

    @PostMapping(value = "/lockLoginInOrOut")
    @ResponseBody
    public HotelApiResult lockLoginInOrOut(@RequestParam(name = "mac") String mac, @RequestParam("parameter") String parameter) {
        // Here the matched gateway item is forwarded with the parameter, so the lock service
        // receives the gateway the report came through.
        return Optional.ofNullable(hotelGatewayService.getItemByMac(mac))
                .map(hotelGatewayItem -> hotelLockService.lockLoginInOrOut(parameter, hotelGatewayItem))
                .orElse(HotelApiResult.fail());
    }

    @PostMapping(value = "/unlockRecordReporting")
    @ResponseBody
    public HotelApiResult unlockRecordReporting(@RequestParam(name = "mac") String mac, @RequestParam("parameter") String parameter) {
        // Unlock records are taken only from a gateway whose mac is known; otherwise fail() is
        // returned and nothing is recorded.
        return Optional.ofNullable(hotelGatewayService.getItemByMac(mac))
                .map(hotelGatewayItem -> hotelUnlockRecordService.unlockRecordReporting(parameter))
                .orElse(HotelApiResult.fail());
    }

    @PostMapping(value = "/lockStatusReporting")
    @ResponseBody
    public HotelApiResult lockStatusReporting(@RequestParam(name = "mac") String mac, @RequestParam("parameter") String parameter) {
        return Optional.ofNullable(hotelGatewayService.getItemByMac(mac))
                .map(hotelGatewayItem -> hotelLockService.lockStatusReporting(parameter))
                .orElse(HotelApiResult.fail());
    }

    @PostMapping(value = "/gatewayStatusReporting")
    @ResponseBody
    public HotelApiResult gatewayStatusReporting(@RequestParam(name = "mac") String mac, @RequestParam("parameter") String parameter) {
        // The mac is passed again with the parameter, after the lookup has shown that a gateway
        // with that mac exists.
        return Optional.ofNullable(hotelGatewayService.getItemByMac(mac))
                .map(hotelGatewayItem -> hotelGatewayService.gatewayStatusReporting(mac, parameter))
                .orElse(HotelApiResult.fail());
    }

    @RequestMapping(value = "/commandResultReporting")
    @ResponseBody
    public HotelApiResult commandResultReporting(@RequestParam("mac") String mac, @RequestParam("parameter") String parameter) {
        // A null from updateCommandResult also ends in fail(), because map yields an empty
        // Optional.
        return Optional.ofNullable(hotelGatewayService.getItemByMac(mac))
                .map(hotelGatewayItem -> hotelDeviceCmdService.updateCommandResult(mac, parameter))
                .orElse(HotelApiResult.fail());
    }
}
