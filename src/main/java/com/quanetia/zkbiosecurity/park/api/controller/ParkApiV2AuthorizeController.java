/*
 * Maintains license plate authorizations through the version 2 API and hands each request to
 * ParkApiService. It covers allow or disabled plate lists and fixed vehicles tied to a pin. Every
 * handler wraps its service call in try/catch, so an exception never reaches the client as a raw
 * error. Unexpected exceptions are logged with the endpoint name and turned into the
 * ProgramError_Error response from getApiMessage. The delete and query handlers also catch
 * ZKBusinessException separately and reply with code -1 and a translated message. The two add
 * handlers report those exceptions the same way as any other failure.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiBasePlateItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiFixedVehicleItem;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * park license plate
 */

@Api(tags = "ParkVehicleManagement",description = "park license plate")
@RequestMapping("/api/v2/parkPlate")
@RestController
public class ParkApiV2AuthorizeController implements ParkApiController {
    /**
     * Used only in the catch blocks, to record the stack trace of unexpected failures.
     */
    private static final Logger log = LoggerFactory.getLogger(ParkApiV2AuthorizeController.class);

    /**
     * Mirrors the class-level mapping path.
     */
    public static final String LOCATION = "/api/v2/parkPlate";

    @Autowired
    private ParkApiService parkApiService;

    /**
     * Takes plain request parameters instead of a body. type, carNumber, fromTime and toTime are
     * required, while oldCarNumber and parkCode may be omitted and then arrive as null.
     */
    @ApiOperation(value = "Add Or Update Allow Disabled Plate",notes = "Add Or Update Allow Disabled Plate",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/addAllowDisabled"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"carNumber","type","oldCarNumber","parkCode","fromTime","toTime"})
    public ApiResultMessage addAllowDisabled(@ApiParam("0: Allow \u30011: Disabled")    @RequestParam String type,
                                             @ApiParam("Car Number")   @RequestParam String carNumber,
                                             @ApiParam("Original Car Number") @RequestParam(value = "oldCarNumber",required = false) String oldCarNumber,
                                             @ApiParam("Parking Code") @RequestParam(value = "parkCode",required = false) String parkCode,
                                             @ApiParam("yyyy-MM-dd")  @RequestParam String fromTime,
                                             @ApiParam("yyyy-MM-dd")  @RequestParam String toTime
                                             ){

        // The date strings are passed on unparsed, so any yyyy-MM-dd format checking happens in
        // addBlackWhite.
        try {
            return parkApiService.addBlackWhite(type,carNumber,oldCarNumber,parkCode,fromTime,toTime);
        }catch (Exception e){
            log.error("api v2 parkAuthorize/addAllowDisabled error",e);
            // Any exception here, including a business one, collapses to the same generic program
            // error.
            return getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
    }

    @ApiOperation(value = "Add AuthFixed Plate",notes = "Add AuthFixed Plate",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/addFixedVehicle"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"pin","carNumber", "startTime","endTime"})
    public ApiResultMessage fixedVehicle(@RequestBody ParkApiFixedVehicleItem fixedVehicle ){
        // The whole fixed-vehicle body goes to the service, which alone decides its validation.
        try {
            return parkApiService.addFixedVehicle(fixedVehicle);
        }catch (Exception e){
            log.error("api v2 parkAuthorize/addFixedVehicle error",e);
            return getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
    }

    @ApiOperation(value = "Delete AuthFixed Plate",notes = "Delete AuthFixed Plate By CarNumber",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/delFixedVehicle"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    @ApiLogRequest(requestParams = {"carNumber","pin"})
    public ApiResultMessage delFixedVehicle(@RequestBody ParkApiBasePlateItem apiCarNumber){
        // Only pin and carNumber from the body are used to select the record to remove.
        try {
            return parkApiService.delFixedVehicle(apiCarNumber.getPin(),apiCarNumber.getCarNumber());
        }catch (ZKBusinessException zk){
            // The exception message is used as the i18n key and its objects as the arguments, so
            // the client sees the localized business error with code -1. This catch comes before
            // the general one, so it is matched first.
            return ApiResultMessage.message(-1,I18nUtil.i18nCode(zk.getMessage(),zk.getObjects()));
        }
        catch (Exception e){
            // Reached only by exceptions that are not ZKBusinessException; these are logged and
            // mapped to the generic program error.
            log.error("api v2 parkAuthorize/delFixedVehicle error",e);
            return getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
    }

    @ApiOperation(value = "Query AuthFixed Plate",notes = "Query AuthFixed Plate By CarNumber",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/getFixedVehicle"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    @ApiLogRequest(requestParams = {"carNumber","pin"})
    public ApiResultMessage getFixedVehicle(@RequestBody ParkApiBasePlateItem apiCarNumber){
        try {
            // Uses the same pin and carNumber lookup as delete, with the same two-level error
            // mapping.
            return parkApiService.getFixedVehicle(apiCarNumber.getPin(),apiCarNumber.getCarNumber());
        }catch (ZKBusinessException zk){
            return ApiResultMessage.message(-1,I18nUtil.i18nCode(zk.getMessage(),zk.getObjects()));
        }catch (Exception e){
            log.error("api v2 parkAuthorize/getFixedVehicle error",e);
            return getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
    }
}
