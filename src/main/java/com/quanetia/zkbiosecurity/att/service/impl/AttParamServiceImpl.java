/*
 * Reads and writes the attendance settings through the system parameter service and turns some of
 * them into formats, flags and dates. Nothing is cached here. Each getter reads its parameter
 * again on every call, and getRuleParam does so for each of its fields, so a saved change shows on
 * the next call. Hour formatting builds on getDecimal, the annual-leave start date on the month
 * and day parameters, and the date formats on an application property.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance parameters, kept as the system parameters named att.* (AttInit seeds them).
 */
@Service
@Transactional
public class AttParamServiceImpl implements AttParamService {

    /**
     * Module prefix: saveItem and getAttParams write and read, as one map, every parameter whose
     * name starts with it.
     */
    private static final String PREFIX = "att.";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void saveItem(Map<String, String> params) {
        baseSysParamService.saveParamsByModule(PREFIX, params);
    }

    @Override
    public Map<String, String> getAttParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    /**
     * Reads the parameter named by the rule's key. The getters whose names come from AttRuleEnum,
     * rather than from literal strings, use it.
     */
    private String value(AttRuleEnum rule) {
        return baseSysParamService.getValByName(rule.getKey());
    }

    /**
     * @return "1" (a person's department schedule before his group's) or, as the calculation takes
     *         a blank parameter, "0" (his group's first)
     */
    @Override
    public String getFindSchSort() {
        // A blank value becomes FindSchSort.getValueOne(), which buildPersonSchData2 takes to mean
        // group first.
        return StringUtils.defaultIfBlank(value(AttRuleEnum.FindSchSort), AttRuleEnum.FindSchSort.getValueOne());
    }

    /**
     * The device, time and flag are ignored; the result is the same global cross-day parameter
     * that getCrossDay() returns.
     */
    @Override
    @Deprecated
    public String getCrossDay(String attDeviceSn, String attTime, boolean isByDeviceSn) {
        return getCrossDay();
    }

    @Override
    public String getAutoAddDevice() {
        return baseSysParamService.getValByName("att.device.autoAdd");
    }

    @Override
    public String getReceivePersonOnlyDb() {
        return baseSysParamService.getValByName("att.device.receivePersonOnlyDb");
    }

    /**
     * @return what a missing check-in counts as (absent, late or incomplete)
     */
    @Override
    public String getNoSignIn() {
        return baseSysParamService.getValByName("att.baseRule.noSignInCountType");
    }

    /**
     * @return what a missing check-out counts as (absent, early or incomplete)
     */
    @Override
    public String getNoSignOff() {
        return baseSysParamService.getValByName("att.baseRule.noSignOffCountType");
    }

    /**
     * @return the number of decimals of the counted hours and days
     */
    @Override
    public String getDecimal() {
        return value(AttRuleEnum.Decimal);
    }

    /**
     * @param date a day, yyyy-MM-dd
     * @return the day in the platform's date format
     */
    @Override
    public String dayFormat(String date) {
        // When stringToDate gives null, the input text is returned as it is instead of failing.
        Date day = DateUtil.stringToDate(date, DateUtil.DateStyle.YYYY_MM_DD);
        return day == null ? date : dateToLocaleString(day);
    }

    @Override
    public DecimalFormat getDecimalFormat() {
        // A missing or non-numeric decimal parameter gives 1 decimal, and 0 or less gives the
        // pattern "0" for whole numbers. For "2" the pattern is "0.00", and 1.125 prints as "1.13"
        // under HALF_UP.
        int decimals = NumberUtils.toInt(getDecimal(), 1);
        DecimalFormat format = new DecimalFormat(decimals > 0 ? "0." + StringUtils.repeat('0', decimals) : "0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    @Override
    public String minutesToHourFormat(BigDecimal minutes) {
        // Null minutes print as zero in the same format, for example "0.0" with one decimal.
        if (minutes == null) {
            return getDecimalFormat().format(0);
        }
        // Minutes are first divided to four decimals and then rounded again by the format. 100
        // minutes gives 1.6667, shown as "1.7" with one decimal, and 90 minutes gives "1.5".
        return getDecimalFormat().format(minutes.divide(BigDecimal.valueOf(60), 4, RoundingMode.HALF_UP));
    }

    /**
     * @param startTime the start, as a time (HH:mm) or a date and time
     * @param endTime the end in the same form; a time before the start lies on the next day
     */
    @Override
    public String minutesToHourFormat(String startTime, String endTime) {
        Date start = DateUtil.stringToDate(startTime);
        Date end = DateUtil.stringToDate(endTime);
        // If either side fails to parse, the result is zero hours instead of an error.
        if (start == null || end == null) {
            return minutesToHourFormat(BigDecimal.ZERO);
        }
        // An end before the start is taken as the next day, so 22:00 to 06:00 becomes 480 minutes,
        // "8.0". An equal start and end gives zero, not 24 hours.
        if (end.before(start)) {
            end = DateUtils.addDays(end, 1);
        }
        // Integer division drops leftover seconds, so 89 minutes 50 seconds counts as 89.
        return minutesToHourFormat(BigDecimal.valueOf((end.getTime() - start.getTime()) / 60000));
    }

    @Override
    public boolean singleAttSystem() {
        // True when the area query with an empty condition returns one area or none.
        return authAreaService.getByCondition(new AuthAreaItem()).size() <= 1;
    }

    @Override
    public AttRuleParamBean getRuleParam() {
        AttRuleParamBean bean = new AttRuleParamBean();
        bean.setCrossDay(getCrossDay());
        bean.setSmartFindClass(value(AttRuleEnum.SmartFindClass));
        bean.setSignIn(value(AttRuleEnum.SignIn));
        bean.setSignOut(value(AttRuleEnum.SignOut));
        bean.setLateAndEarlyAsAbsent(value(AttRuleEnum.LateAndEarly));
        bean.setOvertime(value(AttRuleEnum.CountOvertime));
        // The no-sign-in and no-sign-off types are each set into two fields, so NoSignIn and
        // NoSignInAsType hold the same value.
        bean.setNoSignIn(getNoSignIn());
        bean.setNoSignOff(getNoSignOff());
        bean.setDecimal(getDecimal());
        bean.setNoSignInAsType(getNoSignIn());
        bean.setNoSignInAsLateMinute(baseSysParamService.getValByName("att.baseRule.noSignInCountLateMinute"));
        bean.setNoSignOutAsType(getNoSignOff());
        bean.setNoSignOutAsEarlyMinute(baseSysParamService.getValByName("att.baseRule.noSignOffCountEarlyMinute"));
        return bean;
    }

    @Override
    public String getUpdateDayCardDetail() {
        return baseSysParamService.getValByName("att.report.updateDayCardDetail");
    }

    @Override
    public String getCrossDay() {
        return value(AttRuleEnum.CrossDay);
    }

    /**
     * att.realTime.enable: "0" (the default) enables the real-time calculation, "1" disables it.
     */
    @Override
    public boolean realTimeEnable() {
        // Any value other than "1" counts as enabled, a missing value included.
        return !"1".equals(baseSysParamService.getValByName("att.realTime.enable"));
    }

    @Override
    public String getAnnualLeaveCalculateType() {
        return baseSysParamService.getValByName("att.annualLeave.calculateType");
    }

    @Override
    public String getAnnualLeaveCalculateRule() {
        return baseSysParamService.getValByName("att.annualLeave.rule");
    }

    /**
     * @return the last day, today or before, of the month and day (att.annualLeave.calculateMonth
     *         and calculateDay) from which the annual leave is counted
     */
    @Override
    public Date getAnnualLeaveCalculateStartDate() {
        Calendar calendar = Calendar.getInstance();
        Date today = DateUtils.truncate(calendar.getTime(), Calendar.DATE);
        calendar.setTime(today);
        // The day is set to 1 before the month changes, so a day such as the 31st cannot roll the
        // date into the following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // A missing, non-numeric or below-1 month counts as month 1. Calendar numbers months from
        // 0, hence the minus 1.
        calendar.set(Calendar.MONTH, Math.max(NumberUtils.toInt(getAnnualLeaveCalculateMonth(), 1), 1) - 1);
        // The day is clamped to the range from 1 to the length of that month in the current year,
        // so month 4 with day 31 gives the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(Math.max(NumberUtils.toInt(getAnnualLeaveCalculateDay(), 1), 1),
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // A day still ahead this year moves back one year. With month 4 and day 30, any day from
        // January through April 29 yields the previous year's April 30.
        if (calendar.getTime().after(today)) {
            calendar.add(Calendar.YEAR, -1);
        }
        return calendar.getTime();
    }

    @Override
    public Date getAnnualLeaveCalculateDate() {
        return DateUtil.stringToDate(baseSysParamService.getValByName("att.annualLeave.calculateDate"));
    }

    @Override
    public String getAnnualLeaveCalculateMonth() {
        return baseSysParamService.getValByName("att.annualLeave.calculateMonth");
    }

    @Override
    public String getAnnualLeaveCalculateDay() {
        return baseSysParamService.getValByName("att.annualLeave.calculateDay");
    }

    /**
     * att.annualLeave.enable: "0" enables the annual leave; "1" or nothing disables it.
     */
    @Override
    public boolean enableAnnualLeave() {
        return "0".equals(baseSysParamService.getValByName("att.annualLeave.enable"));
    }

    @Override
    public boolean enableCalculateType() {
        // Only the exact lowercase text "true" enables this; "1" or "TRUE" do not.
        return "true".equals(baseSysParamService.getValByName("att.annualLeave.enableCalculateType"));
    }

    @Override
    public String dateToLocaleString(Date date) {
        // The pattern comes from the application property biosecurity.date.sysDateFmt.alias, or
        // yyyy-MM-dd when that property is not set.
        return DateUtil.dateToLocaleString(date, ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateFmt.alias", "yyyy-MM-dd"));
    }

    @Override
    public String dateTimeToLocaleString(Date dateTime) {
        // Uses the same date pattern with " HH:mm" appended, so seconds are not shown.
        return DateUtil.dateToLocaleString(dateTime,
            ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateFmt.alias", "yyyy-MM-dd") + " HH:mm");
    }

    /**
     * @return the att.overtimeLevel.* parameters, by name
     */
    @Override
    public Map<String, String> getOvertimeSetting() {
        return baseSysParamService.getParamsByModule("att.overtimeLevel.");
    }

    @Override
    public boolean overtimeLevelEnable() {
        // Here "1" means enabled, and anything else, a missing value included, means disabled.
        return "1".equals(baseSysParamService.getValByName("att.overtimeLevel.enable"));
    }

    @Override
    public int getMonthSignTimes() {
        // A missing or non-numeric value gives 0.
        return NumberUtils.toInt(baseSysParamService.getValByName("att.baseRule.monthSignTimes"), 0);
    }

    @Override
    public void deleteAttCalculateRepeatFlag() {
        // Removes the shared Redis key, named in AttConstant, that flags a repeated calculation.
        stringRedisTemplate.delete(AttConstant.CACHE_KEY_CALCULATE_REPEAT_FLAG);
    }
}
