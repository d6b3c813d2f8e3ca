/*
 * Exposes three POST endpoints under /api/parkAuthorize that add, delete and edit plate entries on
 * an allow/forbid list, handing the raw string parameters straight to ParkApiService. Each handler
 * has the same shape: call the service, and if anything throws, log it with the endpoint path and
 * answer with the ProgramError_Error message from the inherited getApiMessage helper. The caller
 * therefore always gets an ApiResultMessage and never a raw exception. No validation or date
 * parsing happens in this class.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "ParkAuthorize")
@ApiIgnore
@Controller
@RequestMapping("/api/parkAuthorize")
public class ParkApiAuthorizeController implements ParkApiController {
    private static final Logger log = LoggerFactory.getLogger(ParkApiAuthorizeController.class);

    @Autowired
    private ParkApiService parkApiService;

    /**
     * type is 0 for allow and 1 for forbid. fromTime and toTime are expected as yyyy-MM-dd text
     * but are forwarded unparsed, so any format checking rests with the service.
     */
    @ApiOperation(value = "Add Black White Plate", notes = "Add Black White Plate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/addBlackWhite", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage addBlackWhite(
            @ApiParam("0：允许、1：禁止") @RequestParam String type,
            @RequestParam String carNumber,
            @ApiParam("yyyy-MM-dd") @RequestParam String fromTime,
            @ApiParam("yyyy-MM-dd") @RequestParam String toTime) {
        ApiResultMessage rm;
        try {
            rm = parkApiService.addBlackWhite(type, carNumber, fromTime, toTime);
        } catch (Exception e) {
            // Catching Exception keeps any service failure, runtime errors included, from
            // escaping. The stack trace goes to the log while the caller sees only the generic
            // program-error code and its localized message.
            log.error("api parkAuthorize/addBlackWhite error", e);
            rm = this.getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
        return rm;
    }

    /**
     * Only the plate number identifies the entry to remove.
     */
    @ApiOperation(value = "Delete Black WhiteAdd Plate", notes = "Delete Black WhiteAdd Plate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/delBlackWhite", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage delBlackWhite(@RequestParam String carNumber) {
        ApiResultMessage rm;
        try {
            rm = parkApiService.delBlackWhite(carNumber);
        } catch (Exception e) {
            log.error("api parkAuthorize/delBlackWhite error", e);
            rm = this.getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
        return rm;
    }

    /**
     * carNumber is the new plate and oldCarNumber the plate the entry has now, so an edit can
     * change the plate itself. Both go to the service in one call, with the same type and date
     * rules as addBlackWhite.
     */
    @ApiOperation(value = "Edit Black White Plate", notes = "Edit Black White Plate", response = ApiResultMessage.class)
    @ResponseBody
    @RequestMapping(value = "/editBlackWhite", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage editBlackWhite(
            @ApiParam("0: Allow 、1: Disabled") @RequestParam String type,
            @ApiParam("Car Number") @RequestParam String carNumber,
            @ApiParam("Original Car Number") @RequestParam String oldCarNumber,
            @ApiParam("yyyy-MM-dd") @RequestParam String fromTime,
            @ApiParam("yyyy-MM-dd") @RequestParam String toTime) {
        ApiResultMessage rm;
        try {
            rm = parkApiService.editBlackWhite(type, carNumber, oldCarNumber, fromTime, toTime);
        } catch (Exception e) {
            log.error("api parkAuthorize/editBlackWhite error", e);
            rm = this.getApiMessage(ParkApiCodeErrorEnum.ProgramError_Error);
        }
        return rm;
    }
}
