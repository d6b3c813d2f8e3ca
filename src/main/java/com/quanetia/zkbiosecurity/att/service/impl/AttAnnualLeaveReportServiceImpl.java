/*
 * Keeps each person's annual leave. The report and the detail both compute the remaining days as
 * the days granted plus those adjusted, less the approved L5 leaves of the year ending at the
 * valid date. Granting, by recalculate, rebuilds the rules from the parameter and computes each
 * person's years worked and days as of today through calculateAnnualLeaveDays. It also resets the
 * adjustment to 0 and sets the valid date to the next grant day. setAnnualLeaveScheduled keeps at
 * most one yearly job in grantJob, which runs recalculate for all persons.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttAnnualLeaveReportService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveRuleItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The annual leave: each person's days for the year (by the years worked since the hire date and
 * the rule att.annualLeave.rule, "fromYear-toYear-days,..."), the days adjusted by hand, those
 * taken (approved leaves of the annual leave type L5) and those remaining until the leave's
 * valid date, the next grant day (att.annualLeave.calculateMonth / calculateDay), when the days
 * are granted anew.
 */
@Service
@Transactional
public class AttAnnualLeaveReportServiceImpl implements AttAnnualLeaveReportService {

    /**
     * The leave type number counted as annual leave when the days taken are summed.
     */
    static final String ANNUAL_LEAVE_TYPE_NO = "L5";
    /**
     * The parameter key of the rule, read by recalculate and rewritten by buildRuleValue.
     */
    static final String RULE = "att.annualLeave.rule";

    /** the repository that runs the report's query */
    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private AttParamService attParamService;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private ScheduleService scheduleService;

    /**
     * The single grant job. It is kept in this service so that a new schedule can cancel the old
     * one first.
     */
    private ScheduledFuture<?> grantJob;

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttAnnualLeaveReportItem item, int page, int size) {
        item.setInDeptId(attReportSupport.authDeptIds(userId, item.getInDeptId()));
        // The selector is null here, where the abnormal report passes ABNORMAL.
        Pager pager = attReportSupport.page(attRecordDao, item, null, page, size);
        // fill runs after paging, so only the rows of the page are filled, with one leave query
        // per row.
        fill((List<AttAnnualLeaveReportItem>) pager.getData());
        return pager;
    }

    @Override
    public List<AttAnnualLeaveReportItem> getItemData(String userId, AttAnnualLeaveReportItem item, int beginIndex, int endIndex) {
        item.setInDeptId(attReportSupport.authDeptIds(userId, item.getInDeptId()));
        return fill(attReportSupport.rows(attRecordDao, AttAnnualLeaveReportItem.class, item, null, beginIndex, endIndex));
    }

    private List<AttAnnualLeaveReportItem> fill(List<AttAnnualLeaveReportItem> items) {
        for (AttAnnualLeaveReportItem item : items) {
            item.setAnnualRemaining(remaining(item.getPersPin(), item.getAnnualLeaveDays(), item.getAnnualAdjustDays(), item.getAnnualValidDate()));
            // A missing valid date stays null in its text form too.
            item.setAnnualValidDateStr(item.getAnnualValidDate() == null ? null : AttDateUtils.sdfDateyMd.format(item.getAnnualValidDate()));
        }
        return items;
    }

    /** the days granted and adjusted less those taken in the year before the valid date */
    private float remaining(String pin, Integer days, Integer adjustDays, Date validDate) {
        // Without a valid date, the year counted ends at the next grant day after now.
        Date end = validDate == null ? nextGrantDate(new Date()) : validDate;
        float taken = 0;
        // The window runs from one year before the end date up to it, and only the leaves of that
        // pin are asked for.
        for (AttLeaveItem leave : attLeaveService.getItemListByTimeAndPersPins(DateUtils.addYears(end, -1), end, java.util.Collections.singleton(pin))) {
            // Only approved (FLOW_STATUS_COMPLETE) leaves of type L5 count; pending or refused
            // ones are left out.
            if (ANNUAL_LEAVE_TYPE_NO.equals(leave.getLeaveTypeNo()) && AttConstant.FLOW_STATUS_COMPLETE.equals(leave.getFlowStatus())) {
                // A day count that is not a number counts as 0.
                taken += NumberUtils.toFloat(attLeaveService.calculateLeaveDays(leave), 0);
            }
        }
        // Null granted or adjusted days count as 0. The result goes below 0 when more was taken
        // than granted: for example, 10 + 2 - 13 = -1.
        return (days == null ? 0 : days) + (adjustDays == null ? 0 : adjustDays) - taken;
    }

    /**
     * Schedules the grant of the annual leave each year at the month and day given.
     */
    @Override
    public void setAnnualLeaveScheduled(String id, String enabled) {
        // Any earlier job is cancelled first, without interrupting a run in progress, so repeated
        // calls leave at most one job.
        if (grantJob != null) {
            grantJob.cancel(false);
            grantJob = null;
        }
        // The parameters id and enabled carry the month and the day; a value that is not a number
        // becomes 1.
        int month = NumberUtils.toInt(id, 1);
        int day = NumberUtils.toInt(enabled, 1);
        // The job starts only with annual leave enabled, a month of 1 to 12 and a day of 1 to 31.
        // Otherwise the old job stays cancelled and none replaces it.
        if (attParamService.enableAnnualLeave() && month >= 1 && month <= 12 && day >= 1 && day <= 31) {
            // The cron fields are second, minute, hour, day, month and weekday. Month 3 and day 15
            // give "0 0 0 15 3 ?", which is midnight of that day each year.
            grantJob = scheduleService.startScheduleTask(() -> recalculate(null, null), "0 0 0 " + day + " " + month + " ?");
        }
    }

    @Override
    public void initAnnualLeaveScheduled() {
        // The stored month and day pass through the same checks as a call from the form.
        setAnnualLeaveScheduled(attParamService.getAnnualLeaveCalculateMonth(), attParamService.getAnnualLeaveCalculateDay());
    }

    /**
     * @param joinDate the hire date
     * @param leaveTime the day the leave is granted
     * @return the years worked (workLong) and the days of the rule (annualLeaveDays); with the
     *         proportional calculation on, those of the first year count by its months worked
     */
    @Override
    public Map<String, String> calculateAnnualLeaveDays(Date joinDate, String personPin, List<AttAnnualLeaveRuleItem> ruleItems, Date leaveTime) {
        Map<String, String> result = new HashMap<>();
        int months = 0;
        // No hire date, or one after the grant day, leaves 0 months and so 0 years.
        if (joinDate != null && !joinDate.after(leaveTime)) {
            Calendar from = DateUtils.toCalendar(joinDate);
            Calendar to = DateUtils.toCalendar(leaveTime);
            // Counts whole months between the dates, one less when the day of the month is not yet
            // reached. For example, hired on the 20th and granted on the 10th of the same month a
            // year later gives 12 - 1 = 11 months.
            months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH)
                - (to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH) ? 1 : 0);
        }
        // Years are the whole years in those months: 11 months give 0 and 25 give 2.
        int years = months / 12;
        BigDecimal days = BigDecimal.ZERO;
        for (AttAnnualLeaveRuleItem rule : ruleItems) {
            // The first rule whose range holds the years wins, with the start included and the end
            // excluded. With "0-1-5,1-10-10", a person of 1 year gets 10. A bound that does not
            // parse counts as 0, and with no matching rule the days are 0.
            if (years >= NumberUtils.toInt(rule.getStartYear()) && years < NumberUtils.toInt(rule.getEndYear())) {
                days = new BigDecimal(NumberUtils.toInt(rule.getDays()));
                break;
            }
        }
        // Only in the first year (years 0), with the proportional calculation on, are the days
        // scaled by the months over 12.
        if (attParamService.enableCalculateType() && years < 1) {
            String type = attParamService.getAnnualLeaveCalculateType();
            // abort rounds down, carry rounds up and anything else rounds half up. For example, 5
            // days and 7 months give 35 / 12 = 2.92, so 2, 3 or 3.
            RoundingMode mode = "abort".equals(type) ? RoundingMode.DOWN : "carry".equals(type) ? RoundingMode.UP : RoundingMode.HALF_UP;
            days = days.multiply(new BigDecimal(months)).divide(new BigDecimal(12), 0, mode);
        }
        result.put("workLong", String.valueOf(years));
        result.put("annualLeaveDays", String.valueOf(days.intValue()));
        return result;
    }

    /**
     * @param ruleJson the rule as "fromYear-toYear-days,..." or as a JSON list of its items
     */
    @Override
    public List<AttAnnualLeaveRuleItem> buildRuleItem(String ruleJson) {
        // A value that starts with "[" after trimming is read as JSON into rule items; anything
        // else is read in the dash form.
        if (StringUtils.trimToEmpty(ruleJson).startsWith("[")) {
            return JSON.parseArray(ruleJson, AttAnnualLeaveRuleItem.class);
        }
        List<AttAnnualLeaveRuleItem> rules = new ArrayList<>();
        // A null rule gives an empty list, and empty pieces between commas are skipped by split.
        for (String rule : StringUtils.split(StringUtils.defaultString(ruleJson), ",")) {
            String[] parts = rule.trim().split("-");
            // A piece without exactly three parts, such as "1-5", is dropped without an error. For
            // example, " 0-1-5" gives start 0, end 1 and days 5.
            if (parts.length == 3) {
                AttAnnualLeaveRuleItem item = new AttAnnualLeaveRuleItem();
                item.setStartYear(parts[0]);
                item.setEndYear(parts[1]);
                item.setDays(parts[2]);
                rules.add(item);
            }
        }
        return rules;
    }

    /**
     * Keeps the rule of the form as "fromYear-toYear-days,...".
     */
    @Override
    public void buildRuleValue(Map<String, String> value) {
        if (value.containsKey(RULE)) {
            // Both forms are stored in the dash form, so a JSON rule from the form is saved as
            // "start-end-days,...". Pieces that did not parse are lost.
            value.put(RULE, buildRuleItem(value.get(RULE)).stream().map(r -> r.getStartYear() + "-" + r.getEndYear() + "-" + r.getDays())
                .collect(Collectors.joining(",")));
        }
    }

    @Override
    public ZKResultMsg getDetail(String id) {
        return detail(attPersonService.getItemById(id));
    }

    @Override
    public ZKResultMsg getDetailByPersonPin(String personPin) {
        return detail(attPersonService.getItemByPersonPin(personPin));
    }

    private ZKResultMsg detail(AttPersonItem person) {
        // An unknown person gives a fail message rather than an exception.
        if (person == null) {
            return ZKResultMsg.failMsg();
        }
        Map<String, Object> detail = new HashMap<>();
        detail.put("personPin", person.getPersonPin());
        detail.put("workLong", person.getWorkLong());
        detail.put("annualLeaveDays", person.getAnnualLeaveDays());
        detail.put("annualAdjustDays", person.getAnnualAdjustDays());
        detail.put("annualValidDate", person.getAnnualValidDate() == null ? null : AttDateUtils.sdfDateyMd.format(person.getAnnualValidDate()));
        // The remaining days are computed at read time, the same way as on the report rows.
        detail.put("annualRemaining", remaining(person.getPersonPin(), person.getAnnualLeaveDays(), person.getAnnualAdjustDays(),
            person.getAnnualValidDate()));
        return new ZKResultMsg(detail);
    }

    /**
     * Grants the annual leave anew to the persons of those ids (attendance person ids; all when
     * none): the days of the rule as of today, valid until the next grant day.
     */
    @Override
    public ZKResultMsg recalculate(String id, String userId) {
        // The rule is read and parsed once for all persons.
        List<AttAnnualLeaveRuleItem> rules = buildRuleItem(attParamService.getAttParams().get(RULE));
        // A blank id takes every attendance person through an empty condition.
        List<AttPersonItem> persons = StringUtils.isBlank(id) ? attPersonService.getByCondition(new AttPersonItem())
            : attPersonService.getItemByIds(id);
        // Today at midnight is both the day the years are counted to and the base of the next
        // grant day.
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        for (AttPersonItem person : persons) {
            Map<String, String> days = calculateAnnualLeaveDays(person.getHireDate(), person.getPersonPin(), rules, today);
            person.setWorkLong(days.get("workLong"));
            person.setAnnualLeaveDays(Integer.valueOf(days.get("annualLeaveDays")));
            // Each grant sets the manual adjustment back to 0.
            person.setAnnualAdjustDays(0);
            // A run on the grant day itself is valid until the same day of the next year, since
            // nextGrantDate looks for a day strictly after the date.
            person.setAnnualValidDate(nextGrantDate(today));
            attPersonService.saveItem(person);
        }
        return ZKResultMsg.successMsg();
    }

    /** the first grant day (att.annualLeave.calculateMonth / calculateDay) after the date */
    private Date nextGrantDate(Date date) {
        // The grant day is placed in the year of the given date. The month value is raised to at
        // least 1, and the day is raised to at least 1 and capped by getActualMaximum.
        Calendar grant = DateUtils.toCalendar(DateUtils.truncate(date, Calendar.DAY_OF_MONTH));
        grant.set(Calendar.MONTH, Math.max(NumberUtils.toInt(attParamService.getAnnualLeaveCalculateMonth(), 1), 1) - 1);
        grant.set(Calendar.DAY_OF_MONTH, Math.min(Math.max(NumberUtils.toInt(attParamService.getAnnualLeaveCalculateDay(), 1), 1),
            grant.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // A grant day on or before the date moves to the next year, so the result falls after the
        // date.
        if (!grant.getTime().after(date)) {
            grant.add(Calendar.YEAR, 1);
        }
        return grant.getTime();
    }

    /**
     * Sets the days adjusted by hand of the persons of those ids (attendance person ids).
     */
    @Override
    public ZKResultMsg adjust(String id, Integer adjustDayNumber, String remark) {
        for (AttPersonItem person : attPersonService.getItemByIds(id)) {
            // The count replaces any earlier adjustment rather than adding to it, and the next
            // grant clears it again.
            person.setAnnualAdjustDays(adjustDayNumber);
            attPersonService.saveItem(person);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * The report lists the attendance persons; it deletes none.
     */
    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // This is the same generic query as in the other reports: SQL built from the condition,
        // with rows of its class.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
