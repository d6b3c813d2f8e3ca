/*
 * Exposes version 1 park base endpoints over HTTP and forwards them to the shared ParkApiService.
 * The paged channel list first runs the page check inherited from ParkApiController and returns
 * its message whenever it is non-null. Otherwise it converts the 1-based page number to a 0-based
 * index and queries with the "v1" tag. The gate-opening call passes its channel id straight to the
 * service.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * park base management
 */

@Api(tags = "ParkBasicManagement", description = "park base management")
@RestController
@RequestMapping("/api/v1/parkBase")
public class ParkApiV1BasicInfoController implements ParkApiController {

    /**
     * Repeats the class-level request mapping path as a constant.
     */
    public static final String LOCATION = "/api/v1/parkBase";

    @Autowired
    private ParkApiService parkApiService;

    @ApiIgnore
    @ApiOperation(value = "getParkingChannelList", notes = "Get Parking Channel Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkChannelList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkChannelList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                               @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        // A non-null result here is an error response from checkPageParams and is returned as-is,
        // so the service is never called with rejected paging.
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        // Clients count pages from 1, so subtracting 1 gives the service a 0-based index: pageNo 1
        // with pageSize 10 is sent as index 0 and size 10.
        return parkApiService.getParkChannelList(pageNo - 1, pageSize,"v1");
    }



    @ApiOperation(value = "Open Gate Channel", notes = "Open Gate Channel",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/openGateChannel"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"channelId"})
    public ApiResultMessage openGateChannel(@RequestParam(name = "channelId") String channelId) {
        // The channel id is not checked here, so any validation is left to the service.
        return parkApiService.openGateChannel(channelId);
    }
}
