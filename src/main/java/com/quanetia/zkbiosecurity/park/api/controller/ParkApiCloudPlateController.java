/*
 * Exposes three JSON endpoints under /api/v1/parkCloud for adding, deleting and listing car plates
 * tied to a person pin. Each handler reads its fields from the message's content map and rejects
 * blank required fields with a localized error. It then calls ParkApiService and turns the
 * returned ApiResultMessage into a ZKResultMsg: code 0 becomes success, and any other code fails
 * with the service's own message. Business exceptions become localized failures, other exceptions
 * are logged and reported as a generic program error, and a null service result also ends as that
 * generic error.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiCarNumberItem;
import com.quanetia.zkbiosecurity.park.enums.ParkApiCodeErrorEnum;

import java.util.Objects;

import org.apache.commons.collections.MapUtils;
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

@Controller
@RequestMapping("/api/v1/parkCloud")
public class ParkApiCloudPlateController {
    /**
     * Only the generic exception branches use this logger, so business-rule failures are returned
     * without being logged.
     */
    private static final Logger log = LoggerFactory.getLogger(ParkApiCloudPlateController.class);

    /**
     * Holds the same path as the class-level request mapping.
     */
    public static final String LOCATION = "/api/v1/parkCloud";

    @Autowired
    private ParkApiService parkApiService;

    /**
     * 新增/addPersPlate 创建人员车牌接口
     *
     * @param zkMessage
     * @return
     */
    @ApiPermissions(moduleCode = "park", moduleName = "park_module")
    @RequestMapping(value = "/addPersPlate", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg addCarNumber(@RequestBody ZKMessage zkMessage) {
        // MapUtils.getString returns null when the content map is null or the key is absent, and
        // converts non-string values with toString. The blank checks below catch both null and
        // whitespace-only values.
        String pin = MapUtils.getString(zkMessage.getContent(), "pin");
        String carNumber = MapUtils.getString(zkMessage.getContent(), "carNumber");
        // Passed through without validation, so it may be null.
        String oldCarNumber = MapUtils.getString(zkMessage.getContent(), "oldCarNumber");

        ParkApiCarNumberItem apiCarNumber = new ParkApiCarNumberItem();
        apiCarNumber.setCarNumber(carNumber);
        apiCarNumber.setPin(pin);
        apiCarNumber.setOldCarNumber(oldCarNumber);

        // The pin is checked before the car number, so a request missing both gets only the pin
        // error.
        if (StringUtils.isBlank(apiCarNumber.getPin())) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.PinNotEmpty_Error.getMessageKey()));
        }
        if (StringUtils.isBlank(apiCarNumber.getCarNumber())) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.CarNumberNotEmpty_Error.getMessageKey()));
        }
        try {
            // The second argument is a fixed literal that is passed to the service unchanged.
            ApiResultMessage rm = parkApiService.addCarNumber(apiCarNumber, "5");
            if (Objects.nonNull(rm)) {
                // Only code 0 counts as success. For any other code the service's message is
                // returned as it is, without being looked up as an i18n key.
                if (rm.getCode() == 0) {
                    return ZKResultMsg.successMsg();
                } else {
                    return ZKResultMsg.failMsg(rm.getMessage());
                }
            }
        } catch (ZKBusinessException e) {
            // The exception message is used as an i18n key, and the exception's objects fill the
            // placeholders of the translated text.
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(e.getMessage(), e.getObjects()));
        } catch (Exception e) {
            log.error("api v1 /addPersPlate error", e);
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.ProgramError_Error.getMessageKey()));
        }
        // Reached only when the service returns null without throwing.
        return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.ProgramError_Error.getMessageKey()));
    }

    /**
     * 删除/delPersPlate 删除人员车牌接口
     *
     * @param zkMessage
     * @return
     */
    @ApiPermissions(moduleCode = "park", moduleName = "park_module")
    @RequestMapping(value = "/delPersPlate", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg delCarNumber(@RequestBody ZKMessage zkMessage) {
        String pin = MapUtils.getString(zkMessage.getContent(), "pin");
        String carNumber = MapUtils.getString(zkMessage.getContent(), "carNumber");

        ParkApiCarNumberItem apiCarNumber = new ParkApiCarNumberItem();
        apiCarNumber.setCarNumber(carNumber);
        apiCarNumber.setPin(pin);
        if (StringUtils.isBlank(apiCarNumber.getPin())) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.PinNotEmpty_Error.getMessageKey()));
        }
        if (StringUtils.isBlank(apiCarNumber.getCarNumber())) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.CarNumberNotEmpty_Error.getMessageKey()));
        }
        try {
            // Unlike the add endpoint, the service receives the pin and car number as separate
            // values rather than the built item.
            ApiResultMessage rm = parkApiService.delCarNumber(apiCarNumber.getPin(), apiCarNumber.getCarNumber());
            if (Objects.nonNull(rm)) {
                if (rm.getCode() == 0) {
                    return ZKResultMsg.successMsg();
                } else {
                    return ZKResultMsg.failMsg(rm.getMessage());
                }
            }
        } catch (ZKBusinessException e) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(e.getMessage(), e.getObjects()));
        } catch (Exception e) {
            log.error("api v1 /delPersPlate error", e);
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.ProgramError_Error.getMessageKey()));
        }
        return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.ProgramError_Error.getMessageKey()));
    }

    /**
     * 获取人员车牌列表/getPersPlates 获取人员车牌列表
     *
     * @param zkMessage
     * @return
     */
    @ApiPermissions(moduleCode = "park", moduleName = "park_module")
    @RequestMapping(value = "/getPersPlates", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ZKResultMsg getPersCarNumber(@RequestBody ZKMessage zkMessage) {
        // Only the pin is required here; no car number is read.
        String pin = MapUtils.getString(zkMessage.getContent(), "pin");
        if (StringUtils.isBlank(pin)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.PinNotEmpty_Error.getMessageKey()));
        }
        try {
            ApiResultMessage rm = parkApiService.getCarNumber(pin);
            if (Objects.nonNull(rm)) {
                if (rm.getCode() == 0) {
                    // On success the service's data payload is wrapped in the result, so callers
                    // get the plate list rather than an empty success message.
                    return new ZKResultMsg(rm.getData());
                } else {
                    return ZKResultMsg.failMsg(rm.getMessage());
                }
            }
        } catch (ZKBusinessException e) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(e.getMessage(), e.getObjects()));
        } catch (Exception e) {
            log.error("api v1 /getPersPlates error", e);
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.ProgramError_Error.getMessageKey()));
        }
        return ZKResultMsg.failMsg(I18nUtil.i18nCode(ParkApiCodeErrorEnum.ProgramError_Error.getMessageKey()));
    }

}
