/*
 * Answers app requests under /api/accLevel that look up access levels by area codes, by a person's
 * pin with their doors, or by a string of person pins. Each handler reads its inputs from the
 * ZKMessage content map, calls the level service and passes the result through I18nUtil.i18nMsg.
 * Any exception, including a missing or wrongly typed input, is logged and becomes
 * ZKResultMsg.failMsg().
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/accLevel")
public class AccCloudApiLevelController {

    private static final Logger log = LoggerFactory.getLogger(AccCloudApiLevelController.class);

    @Autowired
    private AccLevelService accLevelService;

    /**
     * app端通过权限查询获取权限组
     */
    @ResponseBody
    @ApiPermissions(moduleCode = "acc", moduleName = "acc_module")
    @RequestMapping(value = "/getLevelByAuth", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getLevelByAuth(@RequestBody ZKMessage zkMessage){
        // Always replaced by the service result or, on any exception, by failMsg before it is
        // returned.
        ZKResultMsg rs = null;
        try {
            Map<String, Object> dataMap = zkMessage.getContent();
            String areaCodes = (String) dataMap.get("areaCodes");
            // page and pageSize are cast and unboxed. A missing key throws NullPointerException
            // and a non-Integer value throws ClassCastException, and the catch below turns either
            // into failMsg.
            int page = (Integer) dataMap.get("page");
            int pageSize = (Integer) dataMap.get("pageSize");
            rs = accLevelService.getLevelByAreaCodes(areaCodes, page, pageSize);
        } catch (Exception e) {
            log.error("api accLevel/getLevelByAuth error ", e);
            rs = ZKResultMsg.failMsg();
        }
        return I18nUtil.i18nMsg(rs);
    }

    /**
     * 根据人员查询出为该人员下发好的权限组
     */
    @ResponseBody
    @ApiPermissions(moduleCode = "acc", moduleName = "acc_module")
    @RequestMapping(value = "/getPersonLevelDoor", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getPersonLevelDoor(@RequestBody ZKMessage zkMessage){
        ZKResultMsg rs = null;
        try {
            Map<String, Object> dataMap = zkMessage.getContent();
            String personPin = (String) dataMap.get("personPin");
            // "isAdmin" defaults to false when absent, so a request without it is handled as a
            // non-admin one.
            boolean isAdmin = MapUtils.getBoolean(dataMap, "isAdmin", false);
            rs = accLevelService.getPersonLevelDoor(personPin, isAdmin);
        } catch (Exception e) {
            log.error("api accLevel/getPersonLevelDoor error ", e);
            rs = ZKResultMsg.failMsg();
        }
        return I18nUtil.i18nMsg(rs);
    }

    /**
     * person用于设置权限，通过人员编号串查已设置的权限组
     */
    @ResponseBody
    @ApiPermissions(moduleCode = "acc", moduleName = "acc_module")
    @RequestMapping(value = "/getLevelByPin", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getLevelByPin(@RequestBody ZKMessage zkMessage){
        ZKResultMsg rs = null;
        try {
            Map<String, Object> dataMap = zkMessage.getContent();
            String personPins = (String) dataMap.get("personPins");
            // The whole personPins string is passed to the service unsplit. A missing key gives
            // null here and that null goes on to the service.
            rs = accLevelService.getLevelByPersonPin(personPins);
        } catch (Exception e) {
            log.error("api accLevel/getPersonLevelDoor error ", e);
            rs = ZKResultMsg.failMsg();
        }
        return I18nUtil.i18nMsg(rs);
    }

}
