/*
 * Exposes two GET endpoints under /api/hotel/card that wrap hotel services in ApiResultMessage
 * JSON replies. One reads card data for a password through the operation-card service. The other
 * checks a blacklist command, forwards it to the lock service and turns the service's string
 * result into success or failure.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.hotel.service.HotelLockService;
import com.quanetia.zkbiosecurity.hotel.service.HotelOperationCardService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/hotel/card")
@Api(tags = "HotelCardOperation",description = "Hotel Card Operation")
public class HotelApiCardController {

    /**
     * Used only by updateLockBlack, to log the message of a failure before that message is
     * returned to the caller.
     */
    private final static Logger log = LoggerFactory.getLogger(HotelApiCardController.class);

    /**
     * Applies the blacklist change; a string reply of "0" from it counts as success.
     */
    @Autowired
    private HotelLockService hotelLockService;

    @Autowired
    private HotelOperationCardService hotelOperationCardService;


    @ResponseBody
    @RequestMapping(value = "/getCardData", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Card Data", notes = "Return Card Data", response = ApiResultMessage.class)
    @ApiImplicitParams({
        @ApiImplicitParam(name = "password", value = "password", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage getCardData(@RequestParam(name = "password")String password) {
        // Nothing is caught here, so an exception while loading card data leaves this method
        // instead of becoming a -1 reply as in updateLockBlack.
        return ApiResultMessage.successMessage(hotelOperationCardService.getLoadCardData(password).getData());
    }

    @ResponseBody
    @RequestMapping(value = "/updateLockBlack", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Set Hotel Lock Black List And Cancel Black List", notes = "Return Hotel Lock Black List And Cancel Black List Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "lockId", value = "single lock id", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "cardNo", value = "card number", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "type", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "command", value = "command,1:black list;2:cancel black list", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage updateLockBlack(@RequestParam(name = "lockId")String lockId,
                                            @RequestParam(name = "cardNo")String cardNo,
                                            @RequestParam(name = "type")String type,
                                            @RequestParam(name = "command")String command){
        // Only "1" and "2" pass. StringUtils.equals is null-safe, so any other value, for example
        // "3", gets failed code -1 before the service is called.
        if(!StringUtils.equals(command, "1") && !StringUtils.equals(command,"2")){
            return ApiResultMessage.failedMessage(-1);
        }
        try {
            String res = hotelLockService.updateLockBlack(lockId,cardNo,command);
            // Any reply other than exactly "0", including null, is reported as failure -1.
            return StringUtils.equals("0",res) ? ApiResultMessage.successMessage() : ApiResultMessage.failedMessage(-1);
        }catch (Exception e){
            // The same exception message is logged here and then returned as the reply text with
            // code -1.
            log.error("updateLockBlack error is {}",e.getMessage());
            return ApiResultMessage.message(-1, e.getMessage());
        }

    }


}
