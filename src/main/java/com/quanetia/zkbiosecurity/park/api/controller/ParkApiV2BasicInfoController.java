/*
 * Serves version 2 paged lookups of park reference data: areas, spaces within an area, entrances,
 * car types, channels and discounts. Each handler follows the same sequence, starting with the
 * inherited checkPageParams, and any non-null message it returns ends the request. Then the
 * 1-based page number is lowered by one and passed, with the page size and the "v2" tag, to the
 * matching ParkApiService query. Only the space list takes an extra argument, the area id, which
 * is forwarded unchecked.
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

/**
 * park base management
 */

@Api(tags = "ParkBasicManagement", description = "park base management")
@RestController
@RequestMapping("/api/v2/parkBase")
public class ParkApiV2BasicInfoController implements ParkApiController {

    /**
     * Mirrors the class-level mapping path.
     */
    public static final String LOCATION = "/api/v2/parkBase";

    @Autowired
    private ParkApiService parkApiService;

    /**
     * Both paging parameters are required request parameters. The Swagger defaults of 1 and 10
     * only fill the documentation form and are not applied by Spring.
     */
    @ApiOperation(value = "getParkingAreaList", notes = "Get Parking Area Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkingAreaList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkingAreaList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                               @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        // The page check must run before the subtraction below, because a rejected page returns
        // here and never reaches the service.
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        // pageNo 2 with pageSize 10 is sent as index 1 and size 10, and the "v2" tag identifies
        // the calling API version to the shared service.
        return parkApiService.getParkingAreaList(pageNo - 1, pageSize,"v2");
    }

    /**
     * Returns the spaces of one area. areaId is a required parameter, so Spring rejects a request
     * without it before this method runs.
     */
    @ApiOperation(value = "getParkingSpaceList", notes = "Get Parking Area Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkingSpaceList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkingSpaceList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                                @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize,
                                                @RequestParam(name = "areaId") String areaId) {
        // Paging is validated before areaId is used at all.
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        // Only paging is checked, so areaId goes to the service exactly as sent, even if empty.
        return parkApiService.getParkingSpaceList(pageNo - 1, pageSize, areaId,"v2");
    }

    /**
     * Same paging flow as the area list, querying entrances.
     */
    @ApiOperation(value = "getParkingEntranceList", notes = "Get Parking EntranceArea Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkingEntranceList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkingEntranceList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                                   @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        return parkApiService.getParkingEntranceList(pageNo - 1, pageSize,"v2");
    }

    /**
     * Same paging flow, querying car types.
     */
    @ApiOperation(value = "getParkingCarTypeList", notes = "Get Parking CarType Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkingCarTypeList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkingCarTypeList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                                  @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        return parkApiService.getParkingCarTypeList(pageNo - 1, pageSize,"v2");
    }


    /**
     * Same path name as the version 1 channel list, but this one is visible in Swagger and tagged
     * "v2" when it calls the shared service.
     */
    @ApiOperation(value = "getParkingChannelList", notes = "Get Parking Channel Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkChannelList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkChannelList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                               @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        return parkApiService.getParkChannelList(pageNo - 1, pageSize,"v2");
    }

    /**
     * Same paging flow, querying discounts.
     */
    @ApiOperation(value = "getParkingDiscountList", notes = "Get Parking Channel Information",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getParkingDiscountList"}, method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getParkingDiscountList(@ApiParam(defaultValue = "1") @RequestParam(name = "pageNo") Integer pageNo,
                                               @ApiParam(defaultValue = "10") @RequestParam(name = "pageSize") Integer pageSize) {
        ApiResultMessage apiResultMessage = checkPageParams(pageNo,pageSize);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        // As in every handler here, the service result is returned unchanged.
        return parkApiService.getParkingDiscountList(pageNo - 1, pageSize,"v2");
    }
}
