/*
 * Manages license plates under /api/v1/parkPlate through ParkApiService. One group handles
 * black/white entries (allow or disabled, with a date range) and the other handles plates bound to
 * a person pin. The black/white endpoints take form parameters, pass them through unchecked and
 * map any exception to ProgramError_Error. The person-plate endpoints take JSON bodies and reject
 * a blank pin or plate before calling the service. They turn ZKBusinessException into code -1 with
 * a localized message and log other exceptions as ProgramError_Error.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiBasePlateItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiCarNumberItem;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "ParkVehicleManagement", description = "park license plate")
@Controller
@RequestMapping({"/api/v1/parkPlate"})
public class ParkApiV1AuthorizeController implements ParkApiController {

    private static final Logger log = LoggerFactory.getLogger(ParkApiV1AuthorizeController.class);

    // Holds the same path as the class-level @RequestMapping.
    public static final String LOCATION = "/api/v1/parkPlate";

    @Autowired
    private ParkApiService parkApiService;

    @ApiOperation(value = "Add Black White Plate", notes = "Add Black White Plate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = { "/addBlackWhite" }, method = {RequestMethod.POST}, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"type", "carNumber", "fromTime", "toTime"})
    public ApiResultMessage addBlackWhite(@ApiParam(value = "0: Allow, 1: Disabled") @RequestParam String type,
                                           @ApiParam(value = "Car Number") @RequestParam String carNumber,
                                           @ApiParam(value = "yyyy-MM-dd") @RequestParam String fromTime,
                                           @ApiParam(value = "yyyy-MM-dd") @RequestParam String toTime) {
        ApiResultMessage rm;
        try {
            rm = parkApiService.addBlackWhite(type, carNumber, fromTime, toTime);
        } catch (Exception e) {
            log.error("api v1 parkAuthorize/addBlackWhite error", e);
            rm = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rm;
    }

    @ApiOperation(value = "Delete Black White Plate", notes = "Delete Black White Plate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = { "/delBlackWhite" }, method = {RequestMethod.POST}, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"carNumber"})
    public ApiResultMessage delBlackWhite(@RequestParam String carNumber) {
        ApiResultMessage rm;

        try {
            rm = parkApiService.delBlackWhite(carNumber);
        } catch (Exception e) {
            log.error("api v1 parkAuthorize/delBlackWhite error", e);
            rm = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rm;
    }

    @ApiOperation(value = "Edit Black White Plate", notes = "Edit Black White Plate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = { "/editBlackWhite" }, method = {RequestMethod.POST}, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"type", "carNumber", "oldCarNumber", "fromTime", "toTime"})
    public ApiResultMessage editBlackWhite(@ApiParam(value = "0: Allow, 1: Disabled") @RequestParam String type,
                                     @ApiParam(value = "Car Number") @RequestParam String carNumber,
                                     @ApiParam(value = "Original Car Number") @RequestParam String oldCarNumber,
                                     @ApiParam(value = "yyyy-MM-dd") @RequestParam String fromTime,
                                     @ApiParam(value = "yyyy-MM-dd") @RequestParam String toTime
                                     ) {
        ApiResultMessage rm;
        try {
            rm = parkApiService.editBlackWhite(type, carNumber, oldCarNumber, fromTime, toTime);
        } catch (Exception e) {
            log.error("api v1 parkAuthorize/editBlackWhite error", e);
            rm = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rm;
    }

    @ApiOperation(value = "Add Or Update Person Plate", notes = "Add Or Update Person Plate", response = ApiResultMessage.class)
    @RequestMapping(value = { "/addPlate" }, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"carNumber", "oldCarNumber", "pin"})
    public ApiResultMessage addCarNumber(@RequestBody ParkApiCarNumberItem apiCarNumber) {
        // The pin is checked before the plate, so a body missing both yields PinNotEmpty_Error.
        if(StringUtils.isBlank(apiCarNumber.getPin())){
            return getApiMessage(ParkApiCodeErrorEnum.PinNotEmpty_Error);
        }
        if(StringUtils.isBlank(apiCarNumber.getCarNumber())){
            return getApiMessage(ParkApiCodeErrorEnum.CarNumberNotEmpty_Error);
        }
        ApiResultMessage rm;
        try {
            rm = parkApiService.addCarNumber(apiCarNumber);
        } catch (ZKBusinessException e) {
            // The exception message is used as an i18n key with its objects as arguments, and this
            // case is not logged.
            rm = ApiResultMessage.message(-1, I18nUtil.i18nCode(e.getMessage(), e.getObjects()));
        } catch (Exception e) {
            log.error("api v1 parkAuthorize/addCarNumber error", e);
            rm = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rm;
    }

    @ApiOperation(value = "Delete Person Plate", notes = "Delete Person Plate By CarNumber", response = ApiResultMessage.class)
    @RequestMapping(value = { "/delPlate" }, method = {RequestMethod.POST}, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"carNumber", "pin"})
    public ApiResultMessage delCarNumber(@RequestBody ParkApiBasePlateItem apiCarNumber) {
        // Same check order as addCarNumber: pin first, then plate.
        if(StringUtils.isBlank(apiCarNumber.getPin())){
            return getApiMessage(ParkApiCodeErrorEnum.PinNotEmpty_Error);
        }
        if(StringUtils.isBlank(apiCarNumber.getCarNumber())){
            return getApiMessage(ParkApiCodeErrorEnum.CarNumberNotEmpty_Error);
        }
        ApiResultMessage rm;

        try {
            rm = parkApiService.delCarNumber(apiCarNumber.getPin(), apiCarNumber.getCarNumber());
        } catch (ZKBusinessException e) {
            // Business failures from the service become code -1 with the localized text and are
            // not logged. Other failures are logged and mapped to ProgramError_Error.
            rm = ApiResultMessage.message(-1, I18nUtil.i18nCode(e.getMessage(), e.getObjects()));
        } catch (Exception e) {
            log.error("api v1 parkAuthorize/delCarNumber error", e);
            rm = getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }

        return rm;
    }

}
