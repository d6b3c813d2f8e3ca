/*
 * Serves the booth (pavilion) client under /api/client/v1. It handles booth activation and
 * self-reporting, and downloads of park parameters, car types, areas, channels, devices,
 * allow/forbid lists, people, fixed-auth owners and moved entry records. It also takes uploads of
 * entry, exit and picture records, plus heartbeats and time sync. Handlers mostly delegate to
 * ParkApiClientService and return its ApiResultMessage unchanged; the few that validate input do
 * so first and stop at the first failing field with the matching ParkApiCodeErrorEnum message from
 * getApiMessage. Because networkCheck() is a @ModelAttribute method, Spring calls it, and so
 * commActive(), before each handler here.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiClientService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientPavilionLoginItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientRecordInOutItem;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;

import io.swagger.annotations.Api;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@Api(tags = "ParkZKParkingClient")
@RestController
@RequestMapping("/api/client/v1")
public class ParkApiClientInfoController implements ParkApiController {

    /**
     * Same path as the class-level request mapping.
     */
    public static final String LOCATION = "/api/client/v1";

    @Autowired
    private ParkApiClientService parkApiClientService;

    /**
     * 岗亭开机
     **/
    @ApiLogRequest(requestParams={"parkCode","pavilionIp"})
    @RequestMapping(value = "/pavilionActive", method = RequestMethod.POST, consumes = {"application/json"})
    public ApiResultMessage pavilionActive(@RequestBody ParkApiClientPavilionLoginItem loginItem) {
        // Checks run in a fixed order (park code, area code, booth code, then IP), and the first
        // failure decides the reply. For example, a request with a blank parkCode and a bad IP
        // gets ParkCode_Error only. A null field counts as blank.
        if(StringUtils.isBlank(loginItem.getParkCode())) {
            return getApiMessage(ParkApiCodeErrorEnum.ParkCode_Error);
        }
        if(StringUtils.isBlank(loginItem.getAreaCode())) {
            return getApiMessage(ParkApiCodeErrorEnum.AreaCode_Error);
        }
        if(StringUtils.isBlank(loginItem.getPavilionCode())) {
            return getApiMessage(ParkApiCodeErrorEnum.RegisterCode_Error);
        }
        // Unlike postParkingPavilionInfo, the IP must pass ParkGetLocalIpAddrUtil.ipCheck rather
        // than merely being non-blank.
        if(!ParkGetLocalIpAddrUtil.ipCheck(loginItem.getPavilionIp())) {
            return getApiMessage(ParkApiCodeErrorEnum.PavilionIp_Error);
        }
        // Only a request that passed all four checks reaches the service.
        return this.parkApiClientService.pavilionActive(loginItem);
    }

    /**
     * 岗亭获取停车场基本信息
     */
    @RequestMapping(value = "/getParkParams", method = RequestMethod.GET)
    public ApiResultMessage getParams(@RequestParam String parkCode) {
        // Parameters, car types and, below, the charge lists are keyed by park code alone.
        return this.parkApiClientService.getParkingParams(parkCode);
    }

    /**
     * 岗位获取收费车类型
     */
    @RequestMapping(value = "/getParkingCarType", method = RequestMethod.GET)
    public ApiResultMessage getParkingCarType(@RequestParam String parkCode) {
        return this.parkApiClientService.getParkingCarType(parkCode);
    }

    /**
     * 岗亭获取停车场区域
     */
    @RequestMapping(value = "/getParkingArea", method = RequestMethod.GET)
    public ApiResultMessage getParkingArea(@RequestParam String parkCode, @RequestParam String areaCode) {
        return parkApiClientService.getParkingArea(parkCode, areaCode);
    }

    /**
     * 岗亭上报自己数据
     */
    @RequestMapping(value = "/postParkingPavilionInfo", method = RequestMethod.POST, consumes = {"application/json"})
    public ApiResultMessage postParkingPavilionInfo(@RequestBody ParkApiClientPavilionLoginItem loginItem) {
        // This report needs no area code, and the IP is only tested for blankness, so any
        // non-blank text is accepted here.
        if(StringUtils.isBlank(loginItem.getParkCode())) {
            return getApiMessage(ParkApiCodeErrorEnum.ParkCode_Error);
        }
        if(StringUtils.isBlank(loginItem.getPavilionCode())) {
            return getApiMessage(ParkApiCodeErrorEnum.RegisterCode_Error);
        }
        if(StringUtils.isBlank(loginItem.getPavilionIp())) {
            return getApiMessage(ParkApiCodeErrorEnum.PavilionIp_Error);
        }
        return parkApiClientService.postParkingPavilionInfo(loginItem);
    }

    /**
     * 岗位获取可用通道列表
     */
    @RequestMapping(value = "/getParkingChannelList", method = RequestMethod.GET)
    public ApiResultMessage getParkingChannelList(@RequestParam String parkCode, @RequestParam String pavilionIp) {
        // Channel and device lists are looked up by park code together with the booth's IP, not
        // the booth code.
        return parkApiClientService.getParkingChannelList(parkCode, pavilionIp);
    }

    /**
     * 岗亭获取可用设备列表
     */
    @RequestMapping(value = "/getParkingDeviceList", method = RequestMethod.GET)
    public ApiResultMessage getParkingDeviceList(@RequestParam String parkCode, @RequestParam String pavilionIp) {
        return parkApiClientService.getParkingDeviceList(parkCode, pavilionIp);
    }

    /**
     * 岗亭获取黑白名单列表
     */
    @RequestMapping(value = "/getParkingAllowForbiddenList", method = RequestMethod.GET)
    public ApiResultMessage getParkingAllowForbiddenList(@RequestParam String parkCode, @RequestParam(required = false) String areaCode) {
        // areaCode is optional and is passed on as null when the client omits it.
        return parkApiClientService.getParkingAllowForbiddenList(parkCode, areaCode);
    }

    /**
     * 岗亭获取区域内所属区域人员列表
     */
    @RequestMapping(value = "/getParkingPersonList", method = RequestMethod.GET)
    public ApiResultMessage getParkingPersonList(@RequestParam String parkCode, @RequestParam String areaCode) {
        // Unlike the allow/forbid list, the person list requires an area code.
        return parkApiClientService.getParkingPersonList(parkCode, areaCode);
    }

    /**
     * 岗亭获取车主列表
     */
    @RequestMapping(value = "/getParkingFixedAuthList", method = RequestMethod.GET)
    public ApiResultMessage getParkingFixedAuthList(@RequestParam String parkCode, @RequestParam String parkEntranceAreaId) {
        // Owners are selected by the entrance area id rather than by area code.
        return parkApiClientService.getParkingFixedAuthList(parkCode, parkEntranceAreaId);
    }

    /**
     * 岗亭获取收费列表（仅校验车场编号）
     */
    @RequestMapping(value = "/getParkingChargeList", method = RequestMethod.GET)
    public ApiResultMessage getParkingChargeList(@RequestParam String parkCode) {
        // Only the park code is checked through verifyParkCode; the reply built here is the plain
        // success message with no list data.
        this.parkApiClientService.verifyParkCode(parkCode);
        return ApiResultMessage.successMessage();
    }

    /**
     * 岗位获取超时收费表（仅校验车场编号）
     */
    @RequestMapping(value = "/getParkingOvertimeChargeList", method = RequestMethod.GET)
    public ApiResultMessage getParkingOvertimeChargeList(@RequestParam String parkCode) {
        // Same pattern as getParkingChargeList: verifyParkCode, then a bare success message.
        this.parkApiClientService.verifyParkCode(parkCode);
        return ApiResultMessage.successMessage();
    }

    /**
     * 岗位上报入场信息
     */
    @ApiLogRequest(requestParams={"parkCode","carNumber","checkInTime"})
    @RequestMapping(value = "/postParkingRecordIn", method = RequestMethod.POST)
    public ApiResultMessage postParkingRecordIn(@RequestBody ParkApiClientRecordInOutItem recordInOutItem) {
        // The record item goes to the service with no checks in this controller; the exit upload
        // below works the same way.
        return parkApiClientService.parkingRecordIn(recordInOutItem);
    }

    /**
     * 岗位上报出场信息
     */
    @ApiLogRequest(requestParams={"parkCode","carNumber","checkOutTime"})
    @RequestMapping(value = "/postParkingRecordOut", method = RequestMethod.POST)
    public ApiResultMessage postParkingRecordOut(@RequestBody ParkApiClientRecordInOutItem recordInOutItem) {
        return parkApiClientService.parkingRecordOut(recordInOutItem);
    }

    /**
     * 岗位上报出入场图片
     */
    @ApiLogRequest(requestParams={"parkCode"})
    @RequestMapping(value = "/postParkingRecordInOutPicture", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage postParkingRecordInOutPicture(@RequestBody JSONObject data) {
        // The picture payload arrives as a generic JSONObject and is forwarded whole.
        return parkApiClientService.parkingRecordInOutPicture(data);
    }

    /**
     * 岗位获取存车入场移动列表
     */
    @RequestMapping(value = "/getParkingMoveRecordInList", method = RequestMethod.GET)
    public ApiResultMessage getParkingMoveRecordInList(@RequestParam String parkCode, @RequestParam String pavilionIp) {
        return parkApiClientService.getParkingMoveRecordInList(parkCode, pavilionIp);
    }

    /**
     * 岗亭上报心跳，用于外部岗亭能否正常工作
     **/
    @RequestMapping(value = "/parkingHeartBeat", method = RequestMethod.POST, produces = "application/json")
    public ApiResultMessage heartBeat(@RequestBody JSONObject data) {
        // parkCode is checked before pavilionId, so a request missing both gets ParkCode_Error.
        String parkCode = data.getString("parkCode");
        if (StringUtils.isBlank(parkCode)) {
            return getApiMessage(ParkApiCodeErrorEnum.ParkCode_Error);
        }
        String pavilionId = data.getString("pavilionId");
        if (StringUtils.isBlank(pavilionId)) {
            return getApiMessage(ParkApiCodeErrorEnum.PavilionId_Error);
        }
        // The full JSON body, including any fields beyond the two checked, goes to the service.
        return parkApiClientService.heartBeat(data);
    }

    /**
     * 车站同步获取车场时间
     **/
    @RequestMapping(value = "/getParkingSyncTime", method = RequestMethod.GET, produces = "application/json")
    public ApiResultMessage syncTime(@RequestParam String parkCode) {
        return parkApiClientService.syncTime(parkCode);
    }

    /* ************************************** 其它辅助方法 ************************************** */

    @ModelAttribute
    public ApiResultMessage networkCheck() {
        // Spring runs this @ModelAttribute method before every request-mapped method of this
        // controller and stores its result in the model under a name derived from
        // ApiResultMessage. Every call to an endpoint here therefore also calls commActive().
        return parkApiClientService.commActive();
    }

    /**
     * 检查网络
     */
    @RequestMapping(value = "/getParkingNetworkCheck", method = RequestMethod.GET)
    public ApiResultMessage networkCheck(@RequestParam String parkCode) {
        // A separate endpoint that overloads the name networkCheck. Reaching it already shows the
        // HTTP path works, and it then only checks the park code before answering success.
        this.parkApiClientService.verifyParkCode(parkCode);
        return ApiResultMessage.successMessage();
    }
}
