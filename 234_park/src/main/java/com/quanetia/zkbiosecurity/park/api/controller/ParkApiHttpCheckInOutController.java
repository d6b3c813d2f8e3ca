/*
 * Receives HTTP POST callbacks from parking equipment and hands them to
 * ParkApiDataExchangeService. Each handler first asks the service's commActive(). Heartbeats and
 * plate reads are delegated only when it returns true; otherwise the caller gets the literal text
 * "enable http". The gate callbacks return that same text in both cases. The controller holds no
 * state besides the injected service.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiDataExchangeService;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@Api(tags = "ParkHttpCheckInOut", description = "park license plate")
@RequestMapping("/api/v1/parking")
@RestController
public class ParkApiHttpCheckInOutController {
    private static final Logger log = LoggerFactory.getLogger(ParkApiHttpCheckInOutController.class);
    public final static String LOCATION = "/api/v1/parking";

    @Autowired
    private ParkApiDataExchangeService parkApiDataExchangeService;

    @RequestMapping(value = "/heartBeat", method = RequestMethod.POST, produces = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    public String heartBeat(@RequestParam(value = "device_name", required = false) String deviceName, @RequestParam("serialno") String serialNo, @RequestParam("ipaddr") String ipAddress) {
        if (parkApiDataExchangeService.commActive()) {
            return parkApiDataExchangeService.heartBeat(serialNo, ipAddress);
        } else {
            // The reply when commActive() is false; devices get this text instead of a heartbeat
            // response.
            return "enable http";
        }
    }

    @ApiLogRequest(requestParams = "AlarmInfoPlate")
    @RequestMapping(value = "/realTimePlate", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public String realTimePlate(@RequestBody JSONObject plateData){
        if (parkApiDataExchangeService.commActive()) {
            // The whole JSON body goes to the service, and its returned string becomes the
            // response body unchanged.
            return parkApiDataExchangeService.plateDataHandler(plateData);
        } else {
            return "enable http";
        }
    }

    @RequestMapping(value = "/gateIO", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public String gateIO(@RequestBody JSONObject callBack) {
        if (parkApiDataExchangeService.commActive()){
            // The result is read but not processed further
            JSONObject result = callBack.getJSONObject("result");
        }
        // Returned whether or not commActive() is true, so the device sees the same reply either
        // way.
        return "enable http";
    }

    @RequestMapping(value = "/gateStatus", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public String gateStatus(@RequestBody JSONObject callBack) {
        if (parkApiDataExchangeService.commActive()){
            // The result is read but not processed further
            JSONObject result = callBack.getJSONObject("result");
        }
        return "enable http";
    }
}
