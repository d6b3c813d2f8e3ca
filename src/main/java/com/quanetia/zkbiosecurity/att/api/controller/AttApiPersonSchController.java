/*
 * Offers two schedule lookups over POST, both reading string values from the ZKMessage content map
 * and returning an i18n-processed ZKResultMsg. getPersonSch asks AttPersonSchService for a
 * person's calendar between two dates, but only when pin, startDate and endDate are all non-blank.
 * getTodayWorkTime forwards a pin and a single date to AttPersonSchDataService and returns that
 * service's message. Dates stay as strings here, so parsing and format rules are left to the
 * services.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttPersonSchItem;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchDataService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 排班 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/personSch")
public class AttApiPersonSchController {

    @Autowired
    private AttPersonSchService attPersonSchService;
    @Autowired
    private AttPersonSchDataService attPersonSchDataService;

    /**
     * 获取人员时间段内的排班
     *
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getPersonSch", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getPersonSch(@RequestBody ZKMessage message) {
        // The result starts as success. If the guard below fails, the response is still success,
        // only with no data set.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // The content map is a raw Map, so the values are read through MapUtils.getString, which
        // gives null for missing keys.
        Map dataMap = message.getContent();
        String pin = MapUtils.getString(dataMap, "pin");
        String startDate = MapUtils.getString(dataMap, "startDate");
        String endDate = MapUtils.getString(dataMap, "endDate");
        // All three values must be non-blank. For example, a pin with startDate but an empty
        // endDate skips the query entirely.
        if (StringUtils.isNotBlank(pin) && StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            List<AppAttPersonSchItem> attCloudPersonSchItems = attPersonSchService.getAttCalendarForApp(pin, startDate, endDate);
            resultMsg.setData(attCloudPersonSchItems);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * 获取某天班次信息
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getTodayWorkTime", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getTodayWorkTime(@RequestBody ZKMessage message) {
        Map<String, Object> content = message.getContent();
        String pin = MapUtils.getString(content, "pin");
        String attDate = MapUtils.getString(content, "attDate");
        // Unlike getPersonSch, nothing is checked here, so null pin or attDate values go to
        // getTodayWorkTime.
        ZKResultMsg zkResultMsg = attPersonSchDataService.getTodayWorkTime(pin, attDate);
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
