/*
 * Receives version 1 park cost requests as JSON bodies and hands them to ParkApiService. Billing
 * forwards the plate item unchanged. The payment notification must first pass two field checks
 * inherited from ParkApiController, on the record id and then on the payment type. Either check
 * stops the request with its own error message when it returns one.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPayNotifyItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPlateItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * park cost management
 */

@Api(tags = "ParkCostManagement", description = "Park Cost Management")
@RestController
@RequestMapping("/api/v1/parkCost")
public class ParkApiV1CostController implements ParkApiController {

    /**
     * Mirrors the class-level mapping path.
     */
    public static final String LOCATION = "/api/v1/parkCost";

    @Autowired
    private ParkApiService parkApiService;


    @ApiOperation(value = "Vehicle Billing", notes = "Vehicle Billing",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/vehicleBilling"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"carNumber"})
    public ApiResultMessage vehicleBilling(@RequestBody ParkApiPlateItem plate) {
        // The plate body is forwarded without any controller-side checks.
        return parkApiService.vehicleBilling(plate);
    }


    @ApiOperation(value = "Calculated The Cost", notes = "Calculated The Cost",
            response = ApiResultMessage.class)
    @RequestMapping(value = {"/payNotify"}, method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiLogRequest(requestParams = {"carNumber", "recordId"})
    public ApiResultMessage payNotify(@RequestBody ParkApiPayNotifyItem payNotify) {
        // The record id is checked first, with the argument 50. A non-null return is an error
        // message that is sent back before anything else runs.
        ApiResultMessage apiResultMessage = checkFieldChar(payNotify.getRecordId(),50);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        // The same variable is reused for the payment type check, so the service runs only when
        // both checks return null.
        apiResultMessage = checkFieldChar(payNotify.getPaymentType(),50);
        if(Objects.nonNull(apiResultMessage)){
            return apiResultMessage;
        }
        return parkApiService.payNotify(payNotify);
    }

}
