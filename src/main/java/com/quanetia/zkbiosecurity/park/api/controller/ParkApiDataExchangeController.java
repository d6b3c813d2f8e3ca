/*
 * Exposes a real-time plate-data endpoint and a heartbeat probe under /token/v1. postRealTimeData
 * reads the infoplate object from the JSON body, passes it to
 * ParkApiDataExchangeService.plateCarHandler, and returns failure code -1 when it is absent. It
 * does not call commActive() first.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiDataExchangeService;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@RestController
@RequestMapping("/token/v1")
public class ParkApiDataExchangeController {
    private static final Logger log = LoggerFactory.getLogger(ParkApiDataExchangeController.class);

    /**
     * Matches the class-level request mapping path.
     */
    public static final String LOCATION = "/token/v1";

    @Autowired
    private ParkApiDataExchangeService parkApiDataExchangeService;

    @ApiLogRequest(requestParams = {"infoplate"})
    @RequestMapping(value = "/postRealTimeData", method = {RequestMethod.POST, RequestMethod.GET}, produces = "application/json")
    public ApiResultMessage postRealTimeData(@RequestBody JSONObject plateData) {
        JSONObject infoPlate = plateData.getJSONObject("infoplate");
        if (Objects.nonNull(infoPlate)) {
            return parkApiDataExchangeService.plateCarHandler(infoPlate);
        }
        return ApiResultMessage.failedMessage(-1);
    }

    /**
     * 岗亭心跳，探测网络状态
     **/
    @RequestMapping(value = "/parkingHeartBeat", method = RequestMethod.GET, produces = "application/json")
    public ApiResultMessage getParkingPlateList() {
        // Answers success without calling any service, so a booth reaching this path learns only
        // that the server is reachable.
        return ApiResultMessage.successMessage();
    }
}
