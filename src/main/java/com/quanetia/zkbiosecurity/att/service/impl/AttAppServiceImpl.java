/*
 * Serves the app's attendance views of one person. One view takes the calculated records of a
 * month and turns each into a day item, whose minute values are shown in the hour format the
 * attendance parameters set. The other copies the person's monthly statistics into the app's
 * report item and returns them as JSON. Both only read data that has already been calculated.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.app.vo.AttAppDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.app.vo.AttAppMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.att.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.service.AttAppService;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A person's attendance as the app shows it: the days of a month and the month's totals.
 */
@Service
public class AttAppServiceImpl implements AttAppService {

    @Autowired
    private AttRecordService attRecordService;
    @Autowired
    private AttMonthStatisticalReportService attMonthStatisticalReportService;
    @Autowired
    private AttParamService attParamService;

    /**
     * @param personId the person's pin
     * @param yearAndMonth the month, yyyy-MM
     * @return the calculated days of the person in the month
     */
    @Override
    public AppResultMessage getAttendanceCalendar(String personId, String yearAndMonth) {
        // A null month becomes an empty string; the call fails unless the first two parts split by
        // '-' are both all digits, e.g. a value without '-' gives one part and fails, and any
        // parts after the second are ignored.
        String[] month = StringUtils.defaultString(yearAndMonth).split("-");
        if (month.length < 2 || !NumberUtils.isDigits(month[0]) || !NumberUtils.isDigits(month[1])) {
            return AppResultMessage.failMessage();
        }
        int year = Integer.parseInt(month[0]);
        int monthNo = Integer.parseInt(month[1]);
        // The records are looked up by the pin alone, from the first to the last day of the month.
        List<AttRecordItem> records = attRecordService.getByPinsAndAttDate(Collections.singletonList(personId),
            AttDateUtils.getFirstDayOfMonth(year, monthNo), AttDateUtils.getLastDayOfMonth(year, monthNo));
        return AppResultMessage.successMessage().setData(records.stream().map(this::toDayItem).collect(Collectors.toList()));
    }

    private AttAppDayDetailReportItem toDayItem(AttRecordItem record) {
        // Same-named properties are copied first; the setters below then overwrite the date and
        // the time values with their display form.
        AttAppDayDetailReportItem day = ModelUtil.copyProperties(record, new AttAppDayDetailReportItem());
        String status = StringUtils.defaultString(record.getAttendanceStatus());
        // Counts missed punches: each of the two no-check statuses found in the status text adds
        // one, so the count is 0, 1 or 2.
        int lackCards = (status.contains(AttCalculationConstant.AttAttendStatus.NO_CHECK_IN) ? 1 : 0)
            + (status.contains(AttCalculationConstant.AttAttendStatus.NO_CHECK_OUT) ? 1 : 0);
        return day.setAttDate(DateUtil.dateToString(record.getAttDate(), DateUtil.DateStyle.YYYY_MM_DD)).setLackCardCount(lackCards)
            .setShould(hours(record.getShouldMinute())).setActual(hours(record.getActualMinute())).setValid(hours(record.getValidMinute()))
            .setLate(hours(record.getLateMinuteTotal())).setEarly(hours(record.getEarlyMinuteTotal()))
            .setAbsent(hours(record.getAbsentMinute())).setOvertimeUsual(hours(record.getOvertimeUsualMinute()))
            .setOvertimeRest(hours(record.getOvertimeRestMinute())).setOvertimeHoliday(hours(record.getOvertimeHolidayMinute()))
            .setOvertime(hours(record.getOvertimeMinute())).setLeave(hours(record.getLeaveMinute()))
            .setTrip(hours(record.getTripMinute())).setOut(hours(record.getOutMinute())).setSignCount(record.getCardValidCount());
    }

    private String hours(Integer minutes) {
        // A null minute value is shown as zero, in the format the attendance parameter service
        // gives for the minutes.
        return attParamService.minutesToHourFormat(minutes == null ? BigDecimal.ZERO : BigDecimal.valueOf(minutes));
    }

    /**
     * @param personId the person's pin
     * @return the person's totals from the first day to the last, as the monthly statistics give
     *         them
     */
    @Override
    public JSONObject monthlyStatistics(String personId, Date date1, Date date2) {
        // Without statistics for the person and range, the answer is an empty JSON object rather
        // than null.
        AttMonthStatisticalReportItem month = attMonthStatisticalReportService.getItemByPinAndDate(personId, date1, date2);
        if (month == null) {
            return new JSONObject();
        }
        // The matching properties are copied into the app's item, which fastjson then converts to
        // a JSON object.
        return (JSONObject)JSON.toJSON(ModelUtil.copyProperties(month, new AttAppMonthStatisticalReportItem()));
    }
}
