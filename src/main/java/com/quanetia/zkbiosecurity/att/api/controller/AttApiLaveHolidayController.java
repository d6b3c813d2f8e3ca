/*
 * Serves two POST endpoints for the mobile attendance API, each taking a ZKMessage body and
 * returning a ZKResultMsg after it passes through I18nUtil.i18nMsg. One endpoint reads a person
 * pin from the message content and returns whatever the annual-leave report service builds for
 * that pin. The other ignores the body and returns a fixed list of three overtime types, each with
 * a code string and a label resolved from an i18n key. The only shared state is the injected
 * report service.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.service.AttAnnualLeaveReportService;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 考勤计算年假报表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/attLaveHoliday")
public class AttApiLaveHolidayController {

    @Autowired
    private AttAnnualLeaveReportService attAnnualLeaveReportService;

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getLeaveLaveHoliday", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getLeaveLaveHoliday(@RequestBody ZKMessage zkMessage) {
        // The content map comes straight from the request. MapUtils.getString returns null when
        // the map is null or the key is absent.
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        // personPin is not checked here, so a missing, null or blank pin goes to
        // getDetailByPersonPin unchanged.
        ZKResultMsg resultMsg = attAnnualLeaveReportService.getDetailByPersonPin(personPin);
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * 获取加班类型列表
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getOvertimeTypeList", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getOvertimeTypeList(@RequestBody ZKMessage zkMessage) {
        // The request body is never read. The array order is fixed: normal, rest day, then
        // holiday.
        JSONArray overtimeTypeArray = new JSONArray();

        // 正常加班
        JSONObject normal = new JSONObject();
        // Codes are sent as the strings "0", "1" and "2", not as numbers.
        normal.put("code", "0");
        // Labels are resolved on each request, so the text follows whatever i18nCode returns for
        // the current call.
        normal.put("value", I18nUtil.i18nCode("att_overtime_normal"));
        overtimeTypeArray.add(normal);

        // 休息日加班
        JSONObject rest = new JSONObject();
        rest.put("code", "1");
        rest.put("value", I18nUtil.i18nCode("att_overtime_rest"));
        overtimeTypeArray.add(rest);

        // 节假日加班
        JSONObject holiday = new JSONObject();
        holiday.put("code", "2");
        holiday.put("value", I18nUtil.i18nCode("att_shift_holidayOt"));
        overtimeTypeArray.add(holiday);

        // The array becomes the result's data through the ZKResultMsg constructor rather than
        // through setData.
        return I18nUtil.i18nMsg(new ZKResultMsg(overtimeTypeArray));
    }
}
