/*
 * Receives pushes from plate-recognition devices under /api/v1/parking (heartbeats, real-time
 * plate data and gate callbacks) and delegates them to ParkApiDataExchangeService. Most handlers
 * first ask commActive(); when it returns false they skip the service and reply with the fixed
 * text in resp, so the device still gets a plain answer. postRealTimeData instead reads the
 * infoplate object from the JSON body and reports failure code -1 when it is absent.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiDataExchangeService;

import io.swagger.annotations.Api;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@Api(tags = "ParkCheckInOut")
@RequestMapping("/api/v1/parking")
@RestController
public class ParkApiCheckInOutController {
    private static final Logger log = LoggerFactory.getLogger(ParkApiCheckInOutController.class);
    /**
     * Matches the class-level request mapping path.
     */
    public static final String LOCATION = "/api/v1/parking";
    /**
     * Reply text returned whenever commActive() is false, and also by gateIO and gateStatus after
     * their checks.
     */
    private final String resp = "enable http";
    @Autowired
    private ParkApiDataExchangeService parkApiDataExchangeService;

    /**
     * serialno and ipaddr are required, and the service's string reply is passed back to the
     * device unchanged.
     */
    @RequestMapping(value = "/heartBeat", method = RequestMethod.POST, produces = "application/x-www-form-urlencoded")
    public String heartBeat(@RequestParam(value = "device_name", required = false) String deviceName, @RequestParam("serialno") String serialNo, @RequestParam("ipaddr") String ipAddress) {
        if (this.parkApiDataExchangeService.commActive()) {
            return parkApiDataExchangeService.heartBeat(serialNo, ipAddress);
        }
        return resp;
    }

    @RequestMapping(value = "/postRealTimeData", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage postRealTimeData(@RequestBody JSONObject plateData, HttpServletRequest request) {
        JSONObject infoPlate = plateData.getJSONObject("infoplate");
        if (Objects.nonNull(infoPlate)) {
            return parkApiDataExchangeService.plateCarHandler(infoPlate);
        }
        return ApiResultMessage.failedMessage(-1);
    }

    @ApiLogRequest(requestParams = "AlarmInfoPlate")
    @RequestMapping(value = "/realTimePlate", method = RequestMethod.POST, produces = "application/json")
    public String realTimePlate(@RequestBody JSONObject plateData) {
        if (this.parkApiDataExchangeService.commActive()) {
            // The whole JSON body, not one nested object, is passed to plateDataHandler.
            return this.parkApiDataExchangeService.plateDataHandler(plateData);
        }
        return resp;
    }

    /**
     * callBack has no binding annotation, so Spring fills it from a request parameter of the same
     * name. It is parsed as JSON only while commActive() is true.
     */
    @RequestMapping(value = "/gateIO", method = RequestMethod.POST, produces = "application/json")
    public String gateIO(String callBack) {
        if (this.parkApiDataExchangeService.commActive()) {
            JSONObject callBackJson = JSONObject.parseObject(callBack);
            if (Objects.nonNull(callBackJson)) {
                callBackJson.getJSONObject("result");
            }
            //todo 闸门回调
        }

        return resp;
    }

    @RequestMapping(value = "/gateStatus", method = RequestMethod.POST, produces = "application/json")
    public String gateStatus(String callBack) {
        if (this.parkApiDataExchangeService.commActive()) {
            JSONObject callBackJson = JSONObject.parseObject(callBack);
            if (Objects.nonNull(callBackJson)) {
                callBackJson.getJSONObject("result");
            }
            //todo 闸门状态
        }
        return resp;
    }
}
