/*
 * Provides four POST endpoints over punch records and attendance reports, all reading the
 * ZKMessage content map and returning a ZKResultMsg. Three of them take a pin and a start and end
 * string, turn the strings into Dates with DateUtil.stringToDate, and reject an unparsable date
 * with common_dsTime_timeValid2 and a start later than the end with common_dsTime_timeValid4. The
 * paged query instead converts a nested attRecord object into an AttApiQueryRecordItem and copies
 * its range and pin filter into an AttRecordItem. The two report endpoints return their success
 * result without passing it through I18nUtil.i18nMsg, while their failures do go through it.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiQueryRecordItem;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttRuleService;
import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Date;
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
 * 刷卡记录 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/attRecord")
public class AttApiRecordController {

    @Autowired
    private AttRecordService attRecordService;
    @Autowired
    private AttMonthStatisticalReportService attMonthStatisticalReportService;
    @Autowired
    private AttRuleService attRuleService;

    /**
     * 获取指定员工时间段内刷卡记录
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getRecordByPinAndData", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getRecordByPinAndData(@RequestBody ZKMessage message) {
        Map data = message.getContent();
        String personPin = MapUtils.getString(data, "pin");
        String startTime = MapUtils.getString(data, "startTime");
        String endTime = MapUtils.getString(data, "endTime");
        // stringToDate yields null for a missing or unparsable string, and the null check below
        // turns that into a failure.
        Date startDate = DateUtil.stringToDate(startTime);
        Date endDate = DateUtil.stringToDate(endTime);
        if (startDate == null || endDate == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dsTime_timeValid2"));
        }
        // The comparison uses epoch milliseconds, so equal start and end instants pass and a start
        // even one millisecond after the end is rejected.
        if (startDate.getTime() > endDate.getTime()) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dsTime_timeValid4"));
        }
        AttRecordItem attRecordItem = new AttRecordItem();
        // A blank pin leaves personPin unset, so the query condition carries only the date range.
        if (StringUtils.isNotBlank(personPin)) {
            attRecordItem.setPersonPin(personPin);
        }
        attRecordItem.setStartDate(startDate);
        attRecordItem.setEndDate(endDate);
        attRecordItem.setEquals(true);
        // The matching records are returned in full, with no paging.
        List<AttRecordItem> attRecordItems = attRecordService.getByCondition(attRecordItem);
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        resultMsg.setData(attRecordItems);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取刷卡记录分页
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getRecordPage", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getRecordPage(@RequestBody ZKMessage message) {
        Map data = message.getContent();
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // Without an attRecord key, the response is success with no data.
        if (data.containsKey("attRecord")) {
            // Serializing the nested value back to JSON and parsing it again lets fastjson map a
            // plain Map onto the typed AttApiQueryRecordItem by field name.
            AttApiQueryRecordItem attApiQueryRecordItem = JSON.parseObject(JSON.toJSONString(data.get("attRecord")), AttApiQueryRecordItem.class);
            AttRecordItem attRecordItem = new AttRecordItem();
            attRecordItem.setStartDate(attApiQueryRecordItem.getAttDateStart());
            attRecordItem.setEndDate(attApiQueryRecordItem.getAttDateEnd());
            // The item's inPin becomes the record filter's in-person-pin value.
            attRecordItem.setInPersonPin(attApiQueryRecordItem.getInPin());
            // getInteger gives null for a missing or non-numeric value, and nulls are passed on to
            // getItemsByPage as they are.
            Integer page = MapUtils.getInteger(data, "page");
            Integer pageSize = MapUtils.getInteger(data, "pageSize");
            Pager pager = attRecordService.getItemsByPage(attRecordItem, page, pageSize);
            resultMsg.setData(pager);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取指定员工月统计
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getMonthStatisticalReport", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getMonthStatisticalReport(@RequestBody ZKMessage message) {
        Map data = message.getContent();
        String pin = MapUtils.getString(data, "pin");
        String monthStart = MapUtils.getString(data, "monthStart");
        String monthEnd = MapUtils.getString(data, "monthEnd");
        Date monthStartDate = DateUtil.stringToDate(monthStart);
        Date monthEndDate =DateUtil.stringToDate(monthEnd);

        // The pin check runs first, so a blank pin with bad dates reports the pin error, not the
        // date error.
        if (StringUtils.isBlank(pin)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_import_pinNotEmpty"));

        }
        if (monthStartDate == null || monthEndDate == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dsTime_timeValid2"));
        }
        if (monthStartDate.getTime() > monthEndDate.getTime()) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dsTime_timeValid4"));
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // Both month bounds are full Dates, so the range is whatever the caller sends, not a
        // calendar month worked out here.
        AttMonthStatisticalReportItem attMonthStatisticalReportItem = attMonthStatisticalReportService.getItemByPinAndDate(pin, monthStartDate, monthEndDate);
        resultMsg.setData(attMonthStatisticalReportItem);
        // On success the result goes back without I18nUtil.i18nMsg.
        return resultMsg;
    }

    /**
     * 获取指定员工时间段内日报表信息
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(path = "/getPersonDetailReport", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg getPersonDetailReport(@RequestBody ZKMessage message) {
        Map data = message.getContent();
        String pin = MapUtils.getString(data, "pin");
        // The keys are startTime and endTime, the same as in getRecordByPinAndData, not dayStart
        // or dayEnd.
        String dayStart = MapUtils.getString(data, "startTime");
        String dayEnd = MapUtils.getString(data, "endTime");
        Date dayStartDate =DateUtil.stringToDate(dayStart);
        Date dayEndDate =DateUtil.stringToDate(dayEnd);
        if (StringUtils.isBlank(pin)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("pers_import_pinNotEmpty"));
        }
        if (dayStartDate == null || dayEndDate == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dsTime_timeValid2"));
        }
        if (dayStartDate.getTime() > dayEndDate.getTime()) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dsTime_timeValid4"));
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // The report item comes from AttRecordService, not from a report service, and the success
        // result is again returned without i18n processing.
        AttApiDayDetailReportItem attDayDetailReportItem = attRecordService.getPersonDetailReport(pin, dayStartDate, dayEndDate);
        resultMsg.setData(attDayDetailReportItem);
        return resultMsg;
    }

}
