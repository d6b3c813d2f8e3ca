/*
 * Exposes a POST-only JSON API under /api/portal/quanetia/subDevice for commands on sub-devices
 * (locks) that hang off a parent device. Every endpoint takes a JSON array of request items and
 * passes it through checkParams. On failure it returns that message as is. Otherwise it hands the
 * same list to the matching method of the injected ApartmentSubDevicePortService and returns that
 * method's ApiResultMessage untouched. Beyond the service reference the controller holds no state.
 * Validation is all-or-nothing: one bad item rejects the whole batch before the service sees any
 * of it.
 */
package com.quanetia.zkbiosecurity.apartment.port.controller;

import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentSubDevicePortService;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceReqItem;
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
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * apartment 子设备接口对外页
 *
 */
@Controller
@RequestMapping("/api/portal/quanetia/subDevice")
@Api(tags = "ApartmentApiLock", description = "apartment lock api")
public class ApartmentSubDevicePortController {

    private static final Logger log = LoggerFactory.getLogger(ApartmentSubDevicePortController.class);

    /**
     * Spring injects the one service that every endpoint below delegates to. No endpoint calls it
     * until checkParams has passed.
     */
    @Autowired
    private ApartmentSubDevicePortService apartmentSubDevicePortService;

    /**
     * 锁解绑
     */
    @ResponseBody
    @RequestMapping(value = "/unbind", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Unbind SubDevice", notes = "Return Unbind SubDevice Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Unbind SubDevice Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage unbind(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // The body binds to a list, so clients must send a JSON array even for one lock, e.g.
        // [{"deviceMac":"...","subDeviceMac":"..."}].
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        // Any code other than 0 means validation failed, for example 1008 from checkParams, and
        // that message goes straight back to the client.
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The whole validated batch goes to the service in one call, so how results for individual
        // items are reported is decided there.
        return apartmentSubDevicePortService.unbindLock(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 锁时间同步
     */
    @ResponseBody
    @RequestMapping(value = "/syncTime", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Sync SubDevice Time", notes = "Return Sync SubDevice Time Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Sync SubDevice Time Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage syncTime(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // This is the same gate as unbind: an empty array, or any item with a blank deviceMac or
        // subDeviceMac, stops the request here.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Only the two MAC fields have been checked, so any other field the time sync relies on
        // must be validated inside syncLockTime.
        return apartmentSubDevicePortService.syncLockTime(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 开锁记录拉取
     */
    @ResponseBody
    @RequestMapping(value = "/getUnlockRecord", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get SubDevice Unlock Record", notes = "Return Get SubDevice Unlock Record Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList ", value = "Get SubDevice Unlock Record Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage getUnlockRecord(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Validation runs before the fetch, so the service is never asked for records of an item
        // without both identifiers.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Whatever records come back are wrapped by getUnlockRecord itself; this method adds
        // nothing to the result.
        return apartmentSubDevicePortService.getUnlockRecord(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 创建或更新密码
     */
    @ResponseBody
    @RequestMapping(value = "/createUpdatePwd", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Create Or Update SubDevice Pwd", notes = "Return Create Or Update SubDevice Pwd Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Create Or Update SubDevice Pwd Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage createUpdatePwd(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Password fields in the items are not examined here, because checkParams looks only at
        // deviceMac and subDeviceMac.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Create and update share one route, and choosing between them is left to createUpdatePwd.
        return apartmentSubDevicePortService.createUpdatePwd(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 创建或更新卡
     */
    @ResponseBody
    @RequestMapping(value = "/createUpdateCard", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Create Or Update SubDevice Card", notes = "Return Create Or Update SubDevice Card Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Create Or Update SubDevice Card Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage createUpdateCard(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // As with passwords, card data is not validated at this level, only the two MAC
        // identifiers.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The service result is returned directly, so a success code here reflects
        // createUpdateCard, not this controller.
        return apartmentSubDevicePortService.createUpdateCard(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 删卡
     */
    @ResponseBody
    @RequestMapping(value = "/delCard", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Del SubDevice Card", notes = "Return Del SubDevice Card Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Del SubDevice Card Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage delCard(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // A batch of deletions is refused entirely if a single item lacks either identifier.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Which card or cards each item removes is determined by delCard from the item contents.
        return apartmentSubDevicePortService.delCard(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 清空全部用户
     */
    @ResponseBody
    @RequestMapping(value = "/clearAllUserSetting", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Clear SubDevice All Users", notes = "Return Clear SubDevice All Users Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Clear SubDevice All Users Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage clearAllUserSetting(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // The items still need both MACs even though this clears every user, because the MACs are
        // what name the locks to clear.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The list passes to clearAllUserSetting unchanged, one call for all listed locks.
        return apartmentSubDevicePortService.clearAllUserSetting(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 清空简单所选用户
     */
    @ResponseBody
    @RequestMapping(value = "/clearUserSetting", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Clear SubDevice Simple Users", notes = "Return Clear SubDevice Simple Users Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Clear SubDevice Simple Users Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage clearUserSetting(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // The route differs from clearAllUserSetting only in the service method it reaches; the
        // checks are identical.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Selecting which users to clear is up to clearUserSetting, based on item fields this
        // controller does not inspect.
        return apartmentSubDevicePortService.clearUserSetting(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 冻结用户
     */
    @ResponseBody
    @RequestMapping(value = "/freeze", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Freeze SubDevice User", notes = "Return Freeze SubDevice User Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Freeze SubDevice User Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage freeze(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Freeze and unFreeze share the same validation, so the two stay symmetric at the
        // controller level.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The outcome, including any per-lock failure, comes solely from the service's freeze
        // method.
        return apartmentSubDevicePortService.freeze(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 解冻用户
     */
    @ResponseBody
    @RequestMapping(value = "/unFreeze", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "UnFreeze SubDevice User", notes = "Return UnFreeze SubDevice User Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "UnFreeze SubDevice User Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage unFreeze(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // A blank identifier in any item blocks the unfreeze for every lock in the batch.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The list is delegated to unFreeze as received.
        return apartmentSubDevicePortService.unFreeze(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 保持开启
     */
    @ResponseBody
    @RequestMapping(value = "/keepOpen", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Keep SubDevice Lock Opening", notes = "Return Keep SubDevice Lock Opening Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Keep SubDevice Lock Opening Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage keepOpen(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // keepOpen and cancelOpen accept the same item shape and validation, so a client can
        // reverse one with the other using the same payload identifiers.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Returns the service's keepOpen result without inspection.
        return apartmentSubDevicePortService.keepOpen(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 解除开启保持
     */
    @ResponseBody
    @RequestMapping(value = "/cancelOpen", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Cancel SubDevice Lock Opening", notes = "Return Cancel SubDevice Lock Opening Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Unbind Cancel SubDevice Lock Opening Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage cancelOpen(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Validation is identical to keepOpen.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Delegates to cancelOpen, and any failure detail comes from there.
        return apartmentSubDevicePortService.cancelOpen(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 生成动态密码
     */
    @ResponseBody
    @RequestMapping(value = "/generateDynamicsPwd", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Generate SubDevice Dynamics Pwd", notes = "Return Generate SubDevice Dynamics Pwd Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Unbind Generate SubDevice Dynamics Pwd Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage generateDynamicsPwd(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Only the MAC identifiers are required here. Inputs such as validity periods, if used,
        // are checked by the service.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The generated password, if any, is carried in the message built by generateDynamicsPwd.
        return apartmentSubDevicePortService.generateDynamicsPwd(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 应急开锁
     */
    @ResponseBody
    @RequestMapping(value = "/emergencyOpen", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Emergency Open SubDevice Lock", notes = "Return Emergency Open SubDevice Lock Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Emergency Open SubDevice Lock Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage emergencyOpen(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Even the emergency route is not exempt: missing identifiers fail with 1008 before any
        // open is attempted.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // The list goes to emergencyOpen in a single call.
        return apartmentSubDevicePortService.emergencyOpen(apartmentPortSubDeviceReqItemList);
    }

    /**
     * 查询指定锁在线
     */
    @ResponseBody
    @RequestMapping(value = "/isLockOnlineStatus", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Confirm SubDevice Online Status", notes = "Return Confirm SubDevice Online Status Result", response = ApiResultMessage.class)
    @ApiImplicitParams({@ApiImplicitParam(name = "apartmentPortSubDeviceReqItemList", value = "Confirm SubDevice Online Status Params", required = true, dataType = "List", paramType = "query")})
    public ApiResultMessage isLockOnlineStatus(@RequestBody List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Because the body is a list, several locks can be queried for status in one request.
        ApiResultMessage apiResultMessage = this.checkParams(apartmentPortSubDeviceReqItemList);
        if (!Objects.equals(apiResultMessage.getCode(), 0)) {
            return apiResultMessage;
        }
        // Status values for each lock are assembled by isLockOnlineStatus and returned as is.
        return apartmentSubDevicePortService.isLockOnlineStatus(apartmentPortSubDeviceReqItemList);
    }


    /**
     * Returns the first failure found, checking in a fixed order: list emptiness, then deviceMac
     * on every item, then subDeviceMac on every item. All failures use code 1008 and differ only
     * in the message. Example: item A has deviceMac set and subDeviceMac blank, item B has
     * deviceMac blank. The reply is "Parameter[deviceMac] Missing", because the whole list is
     * scanned for deviceMac before subDeviceMac is looked at.
     */
    private ApiResultMessage checkParams(List<ApartmentPortSubDeviceReqItem> apartmentPortSubDeviceReqItemList) {
        // Commons Collections treats null and an empty list alike, so a null body and [] both end
        // here.
        if (CollectionUtils.isEmpty(apartmentPortSubDeviceReqItemList)) {
            return new ApiResultMessage(1008, "The parameter cannot be empty");
        }

        // StringUtils.isBlank counts null, "" and whitespace-only values such as "  " as missing,
        // and anyMatch stops at the first such item.
        boolean isDeviceMacEmpty = apartmentPortSubDeviceReqItemList.stream().anyMatch(item -> StringUtils.isBlank(item.getDeviceMac()));
        if (isDeviceMacEmpty) {
            return new ApiResultMessage(1008, "Parameter[deviceMac] Missing");
        }

        // This is reached only when every item has a non-blank deviceMac.
        boolean isSubDeviceMacEmpty = apartmentPortSubDeviceReqItemList.stream().anyMatch(item -> StringUtils.isBlank(item.getSubDeviceMac()));
        if (isSubDeviceMacEmpty) {
            return new ApiResultMessage(1008, "Parameter[subDeviceMac] Missing");
        }

        // Callers go on only when this message's code equals 0. Nothing else about the items, such
        // as duplicates or MAC format, is checked.
        return ApiResultMessage.successMessage();
    }
}
