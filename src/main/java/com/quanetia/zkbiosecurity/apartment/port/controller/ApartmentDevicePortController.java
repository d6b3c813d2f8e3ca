/*
 * Validates gateway device requests at the HTTP edge and hands them to ApartmentDevicePortService,
 * returning its ApiResultMessage unchanged. Only setMqttInfo and openConnect check their input
 * here, while unRegister, closeConnect and syncTime pass the bound MAC list straight through.
 * Opening and closing a gateway connection share one service call, changeGatewayConnect, and
 * differ only in the time limit and the status constant they pass. The injected service is the
 * only state the handlers share.
 */
package com.quanetia.zkbiosecurity.apartment.port.controller;

import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentDevicePortService;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortMqttInfoItem;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortOpenConnectNetItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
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

/**
 * Gateway device operations under /api/portal/quanetia/device. Every handler returns an
 * ApiResultMessage, and locally rejected parameters always use code 1008 with a message naming the
 * field.
 */
@Controller
@RequestMapping("/api/portal/quanetia/device")
@Api(tags = "ApartmentPortDevice", description = "apartment port device api")
public class ApartmentDevicePortController {

    private static final Logger log = LoggerFactory.getLogger(ApartmentDevicePortController.class);

    @Autowired
    private ApartmentDevicePortService apartmentDevicePortService;

    /**
     * Both credentials must be non-blank and shorter than 20 characters. The blank checks run
     * before the length checks, so a missing value is always reported as Missing rather than as a
     * length error.
     */
    @ResponseBody
    @RequestMapping(value = "/setMqttInfo", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Set Mqtt Info", notes = "Return Set Mqtt Info Result", response = ApiResultMessage.class)
    @ApiImplicitParams(@ApiImplicitParam(name = "apartmentApiMqttInfoItem ", value = "Mqtt Params", required = true, dataType = "String", paramType = "query"))
    public ApiResultMessage setMqttInfo(@RequestBody ApartmentPortMqttInfoItem apartmentPortMqttInfoItem) {
        // check mqtt params
        if (StringUtils.isBlank(apartmentPortMqttInfoItem.getUser())) {
            // StringUtils.isBlank is true for null, "" and whitespace-only text such as "  ", so a
            // null user also returns here.
            return new ApiResultMessage(1008, "Parameter[user] Missing");
        }
        if (StringUtils.isBlank(apartmentPortMqttInfoItem.getPwd())) {
            return new ApiResultMessage(1008, "Parameter[pwd] Missing");
        }
        // Blank values have already returned, so only real lengths are compared here: a
        // 19-character user passes and a 20-character one is rejected.
        if (StringUtils.length(apartmentPortMqttInfoItem.getUser()) >= 20) {
            return new ApiResultMessage(1008, "Parameter[user] of length must be less than 20");
        }
        if (StringUtils.length(apartmentPortMqttInfoItem.getPwd()) >= 20) {
            return new ApiResultMessage(1008, "Parameter[pwd] of length must be less than 20");
        }

        // set mqtt info
        return apartmentDevicePortService.setMqttInfo(apartmentPortMqttInfoItem.getUser(), apartmentPortMqttInfoItem.getPwd());
    }

    /**
     * Spring binds macList from the request parameter, and a single comma-separated value such as
     * "A,B" becomes a two-element list.
     */
    @ResponseBody
    @RequestMapping(value = "/unRegister", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "UnRegister Gateway Connect", notes = "Return UnRegister Gateway Connect Result", response = ApiResultMessage.class)
    @ApiImplicitParams(@ApiImplicitParam(name = "macList, ", value = "batch gateway mac, ',' by spited", required = true, dataType = "List", paramType = "query"))
    public ApiResultMessage unRegister(@RequestParam(name = "macList") List<String> macList) {
        return apartmentDevicePortService.unRegister(macList);
    }

    @ResponseBody
    @RequestMapping(value = "/openConnect", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Open Gateway Connect", notes = "Return Open Gateway Connect Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "macList, openNetLimit", value = "batch gateway mac, ',' by spited openNetLimit is timer", required = true, dataType = "List", paramType = "query"),
            @ApiImplicitParam(name = "openNetLimit", value = "openNetLimit timer, ',' by spited", required = true, dataType = "String", paramType = "query")
    })
    public ApiResultMessage openConnect(@RequestBody ApartmentPortOpenConnectNetItem apartmentPortOpenConnectNetItem) {
        // CollectionUtils.isEmpty is true for both a null list and an empty one, so either case
        // returns Missing.
        if (CollectionUtils.isEmpty(apartmentPortOpenConnectNetItem.getMacList())) {
            return new ApiResultMessage(1008, "Parameter[macList] Missing");
        }
        // An absent limit defaults to 3600, the largest accepted value. This must run before the
        // bound check, because compareTo on a null Integer would throw a NullPointerException.
        if (Objects.isNull(apartmentPortOpenConnectNetItem.getOpenNetLimit())) {
            apartmentPortOpenConnectNetItem.setOpenNetLimit(3600);
        }
        // Only values greater than 3600 are rejected: 3600 passes and 3601 returns 1008.
        if (apartmentPortOpenConnectNetItem.getOpenNetLimit().compareTo(3600) > 0) {
            return new ApiResultMessage(1008, "Parameter[openNetLimit] Cannot exceed 3600");
        }
        // Opening passes the limit, which may be the 3600 default, together with the enabled
        // status.
        return apartmentDevicePortService.changeGatewayConnect(apartmentPortOpenConnectNetItem.getMacList(), apartmentPortOpenConnectNetItem.getOpenNetLimit(), ApartmentConstants.GENERAL_STATUS_ABLED);
    }

    @ResponseBody
    @RequestMapping(value = "/closeConnect", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Close Gateway Connect", notes = "Return Close Gateway Connect Result", response = ApiResultMessage.class)
    @ApiImplicitParams(@ApiImplicitParam(name = "macList", value = "batch gateway mac, ',' by spited", required = true, dataType = "List", paramType = "query"))
    public ApiResultMessage closeConnect(@RequestParam(name = "macList") List<String> macList) {
        // Closing reuses changeGatewayConnect with a limit of 0 and the disabled status, so any
        // rules on macList are those of the service.
        return apartmentDevicePortService.changeGatewayConnect(macList, 0, ApartmentConstants.GENERAL_STATUS_DISABLED);
    }

    @ResponseBody
    @RequestMapping(value = "/syncTime", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Sync Gateway Time", notes = "Return Sync Gateway Time Result", response = ApiResultMessage.class)
    @ApiImplicitParams(@ApiImplicitParam(name = "macList", value = "batch gateway mac, ',' by spited", required = true, dataType = "List", paramType = "query"))
    public ApiResultMessage syncTime(@RequestParam(name = "macList") List<String> macList) {
        // Time sync delegates the MAC list to the service unchanged.
        return apartmentDevicePortService.syncGatewayTime(macList);
    }
}
