/*
 * Shared helpers for the attendance reports. authDeptIds narrows a department filter to the
 * departments the session's user may see, and sql, page and rows run an item's generated query
 * with an optional extra condition. hours turns minute totals into hour text through the parameter
 * service. symbol maps a day's exception type through RESULT_RULES to the text that the att.other
 * parameters set, and symbols() supplies that map. fillTotals writes sums of attendance records
 * and leaves into any row object by property name, using the private helpers set, sum and days.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant.AttExceptionSchTypeInteger;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * What the attendance reports share: the departments the user of a session may see, the pages
 * and export rows of an item's query, times as hours and the symbols of the day's results.
 */
@Component
public class AttReportSupport {

    /**
     * Resolves a session id to its subject in authDeptIds.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    /**
     * Holds the hour format that hours applies to every minute total.
     */
    @Autowired
    private AttParamService attParamService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Consulted by fillTotals only when there are leaves to group.
     */
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    /**
     * The departments that the user of the session may see, for a report's "in" condition.
     *
     * @param inDeptId the departments asked for, or blank for all
     * @return those asked for (all for a superuser), "-1" when the user may see none of them
     */
    public String authDeptIds(String sessionId, String inDeptId) {
        // A blank session gives no subject, and that case is handled like a superuser: the
        // departments asked for pass through unfiltered.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        // With no narrowing needed, inDeptId is returned as is, so a blank value still means all
        // departments.
        if (subject == null || Boolean.TRUE.equals(subject.getIsSuperuser())) {
            return inDeptId;
        }
        // The allowed set is the user's own departments together with their child departments.
        List<String> deptIds = authDepartmentService.getChildDeptIdsByDeptIds(StrUtil.collectionToStr(subject.getDepartmentIds()));
        if (StringUtils.isNotBlank(inDeptId)) {
            // Keeps only the requested ids that are in the allowed set, in the order they were
            // requested. For example, allowed {A,B,C} and asked "B,D" leaves [B].
            deptIds = StrUtil.strToList(inDeptId).stream().filter(deptIds::contains).collect(Collectors.toList());
        }
        // An empty result becomes "-1" rather than blank, so the caller's "in" condition stays set
        // instead of being dropped.
        return deptIds.isEmpty() ? "-1" : StrUtil.collectionToStr(deptIds);
    }

    /**
     * @param condition a condition of the item's own query added to it, or blank
     */
    public String sql(BaseItem item, String condition) {
        String sql = SQLUtil.getSqlByItem(item);
        // The extra condition is wrapped in parentheses inside the first " WHERE 1=1 ", so an OR
        // in it stays within the condition. If the generated SQL lacks that exact text,
        // replaceFirst changes nothing and the condition has no effect.
        return StringUtils.isBlank(condition) ? sql : sql.replaceFirst(" WHERE 1=1 ", " WHERE 1=1 AND (" + condition + ") ");
    }

    /**
     * The page's rows are typed as the item's own class.
     */
    public Pager page(BaseDao<?, ?> dao, BaseItem item, String condition, int page, int size) {
        return dao.getItemsBySql(item.getClass(), sql(item, condition), page, size);
    }

    /** the rows begin to end (both counted from 0, both included), as the exports ask */
    @SuppressWarnings("unchecked")
    public <T> List<T> rows(BaseDao<?, ?> dao, Class<T> itemClass, BaseItem item, String condition, int beginIndex, int endIndex) {
        // Both indexes go to the DAO unchanged, so their meaning (from 0, both included) is the
        // DAO's.
        return dao.getRowsBySql(itemClass, sql(item, condition), beginIndex, endIndex);
    }

    /** minutes (a number or its text) as the hours that the parameters show */
    public String hours(Object minutes) {
        // A null or blank value counts as zero minutes. Text that is not a number makes the
        // BigDecimal constructor throw NumberFormatException.
        String value = minutes == null ? "" : minutes.toString();
        return attParamService.minutesToHourFormat(StringUtils.isBlank(value) ? BigDecimal.ZERO : new BigDecimal(value));
    }

    /**
     * The symbol of a day's result (the record's exception type), as the parameters set it.
     */
    public String symbol(Integer exceptionSchType, Map<String, String> symbols) {
        // A null or unmapped exception type finds no rule, and its symbol is the empty string.
        AttRuleEnum rule = RESULT_RULES.get(exceptionSchType);
        // A configured symbol under the rule's key wins. A missing or blank one falls back to the
        // rule's valueOne, so a late day with no parameter set shows Late's valueOne.
        return rule == null ? "" : StringUtils.defaultIfBlank(symbols.get(rule.getKey()), rule.getValueOne());
    }

    /**
     * Fills the totals of a month or department row (shouldHour, actualHour, ..., the days, the
     * counts and the hours of each leave type) from its attendance records and approved leaves.
     */
    public void fillTotals(Object row, List<AttRecord> records, List<AttLeaveItem> leaves) {
        // A BeanWrapper lets one method fill different row classes. Through set, any property that
        // a row class lacks is skipped without error.
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(row);
        set(wrapper, "shouldHour", hours(sum(records, AttRecord::getShouldMinute)));
        set(wrapper, "actualHour", hours(sum(records, AttRecord::getActualMinute)));
        set(wrapper, "validHour", hours(sum(records, AttRecord::getValidMinute)));
        set(wrapper, "lateMinute", hours(sum(records, AttRecord::getLateMinuteTotal)));
        set(wrapper, "earlyMinute", hours(sum(records, AttRecord::getEarlyMinuteTotal)));
        set(wrapper, "overtimeUsualHour", hours(sum(records, AttRecord::getOvertimeUsualMinute)));
        set(wrapper, "overtimeRestHour", hours(sum(records, AttRecord::getOvertimeRestMinute)));
        set(wrapper, "overtimeHolidayHour", hours(sum(records, AttRecord::getOvertimeHolidayMinute)));
        set(wrapper, "overtimeHour", hours(sum(records, AttRecord::getOvertimeMinute)));
        set(wrapper, "absentHour", hours(sum(records, AttRecord::getAbsentMinute)));
        set(wrapper, "leaveMinuteTotal", String.valueOf(sum(records, AttRecord::getLeaveMinute)));
        set(wrapper, "should", days(records, AttRecord::getShouldDays));
        set(wrapper, "actual", days(records, AttRecord::getActualDays));
        set(wrapper, "valid", days(records, AttRecord::getValidDays));
        set(wrapper, "absent", days(records, AttRecord::getAbsentDays));
        set(wrapper, "leave", days(records, AttRecord::getLeaveDays));
        set(wrapper, "trip", days(records, AttRecord::getTripDays));
        set(wrapper, "out", days(records, AttRecord::getOutDays));
        set(wrapper, "late", String.valueOf(sum(records, AttRecord::getLateCountTotal)));
        set(wrapper, "early", String.valueOf(sum(records, AttRecord::getEarlyCountTotal)));
        set(wrapper, "overtimeUsual", hours(sum(records, AttRecord::getOvertimeUsualMinute)));
        set(wrapper, "overtimeRest", hours(sum(records, AttRecord::getOvertimeRestMinute)));
        set(wrapper, "overtimeHoliday", hours(sum(records, AttRecord::getOvertimeHolidayMinute)));
        set(wrapper, "overtime", hours(sum(records, AttRecord::getOvertimeMinute)));
        // Maps each leave type name to its formatted hours; the whole map is written to the row in
        // one property.
        Map<String, Object> leaveHours = new HashMap<>();
        // Leave types are loaded only when there are leaves. A duplicate type id keeps the first
        // name, and a null name becomes "".
        Map<String, String> typeNames = leaves.isEmpty() ? new HashMap<>() : attLeaveTypeService.getLeaveTypeItems().stream()
            .collect(Collectors.toMap(AttLeaveTypeItem::getId, t -> StringUtils.defaultString(t.getLeaveTypeName()), (a, b) -> a));
        // Leaves are grouped by the loaded type name, falling back to the leave's own name, and a
        // null leaveLong counts as 0. Two "Sick" leaves of 60 and 90 give hours(150). Different
        // type ids with the same name fall into one group.
        leaves.stream().collect(Collectors.groupingBy(l -> typeNames.getOrDefault(l.getLeaveTypeId(), StringUtils.defaultString(l.getLeaveTypeName())),
            Collectors.summingInt(l -> l.getLeaveLong() == null ? 0 : l.getLeaveLong())))
            .forEach((type, minutes) -> leaveHours.put(type, hours(minutes)));
        set(wrapper, "attMonthDetailReportLeaveHourMap", leaveHours);
        // Person and department fields come from the last record in list order, so the caller's
        // ordering decides which record supplies them.
        AttRecord last = records.isEmpty() ? null : records.get(records.size() - 1);
        if (last != null) {
            set(wrapper, "name", last.getPersonName());
            set(wrapper, "lastName", last.getPersonLastName());
            set(wrapper, "deptCode", last.getDeptCode());
            set(wrapper, "deptName", last.getDeptName());
            // deptId is filled only while it is still null, so a department set by the caller is
            // kept; a readable but read-only deptId is skipped by set.
            if (wrapper.isReadableProperty("deptId") && wrapper.getPropertyValue("deptId") == null) {
                set(wrapper, "deptId", last.getDeptId());
            }
        }
    }

    /**
     * The write is skipped unless the row has a writable property of this name.
     */
    private static void set(BeanWrapper wrapper, String property, Object value) {
        if (wrapper.isWritableProperty(property)) {
            wrapper.setPropertyValue(property, value);
        }
    }

    /**
     * Null values are skipped and an empty list sums to 0; the int sum wraps around silently on
     * overflow.
     */
    private static int sum(List<AttRecord> records, Function<AttRecord, Integer> value) {
        return records.stream().map(value).filter(Objects::nonNull).mapToInt(Integer::intValue).sum();
    }

    private static String days(List<AttRecord> records, Function<AttRecord, BigDecimal> value) {
        // stripTrailingZeros followed by toPlainString gives compact plain text. For example, 1.50
        // + 2.00 gives "3.5", 10.0 + 10.0 gives "20" rather than "2E+1", and an empty list gives
        // "0".
        return records.stream().map(value).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add).stripTrailingZeros().toPlainString();
    }

    /**
     * The month of a report: from the first of the month to its last moment (this month when
     * none is given).
     */
    public static Date[] month(Date monthStart, Date monthEnd) {
        // Without monthStart, start is the first of the current month at midnight. A given
        // monthStart is only truncated to its own day, not moved to the first of its month.
        Date start = monthStart == null ? DateUtils.truncate(new Date(), Calendar.MONTH) : DateUtils.truncate(monthStart, Calendar.DAY_OF_MONTH);
        // Without monthEnd, end is one millisecond before the same moment a month after start: a
        // start of the 15th at midnight ends on the 14th of the next month at 23:59:59.999. A
        // given monthEnd is reduced to its day text and taken to that day's last moment.
        Date end = monthEnd == null ? DateUtils.addMilliseconds(DateUtils.addMonths(start, 1), -1)
            : AttDateUtils.getMaxOfDay(AttDateUtils.sdfDateyMd.format(monthEnd));
        // Index 0 is the start and index 1 is the end.
        return new Date[] {start, end};
    }

    /** the symbols that the parameters set (att.other.*) */
    public Map<String, String> symbols() {
        // Returns every parameter under the "att.other." prefix; symbol looks up rule keys in this
        // map.
        return baseSysParamService.getParamsByModule("att.other.");
    }

    /** the rule (symbol) of each exception type of a day's result */
    static final Map<Integer, AttRuleEnum> RESULT_RULES = new LinkedHashMap<>();

    static {
        // Each key is filled once when the class loads. Several exception types share one rule, so
        // they show the same symbol: scheduled rest, off and holiday all use Off, and the four
        // class types use Classes.
        RESULT_RULES.put(AttExceptionSchTypeInteger.ARRIVE, AttRuleEnum.Arrive);
        RESULT_RULES.put(AttExceptionSchTypeInteger.LATE, AttRuleEnum.Late);
        RESULT_RULES.put(AttExceptionSchTypeInteger.EARLY, AttRuleEnum.Early);
        RESULT_RULES.put(AttExceptionSchTypeInteger.ABSENT, AttRuleEnum.Absent);
        RESULT_RULES.put(AttExceptionSchTypeInteger.NO_SIGN_IN, AttRuleEnum.NoSignIn);
        RESULT_RULES.put(AttExceptionSchTypeInteger.NO_SIGN_OFF, AttRuleEnum.NoSignOff);
        RESULT_RULES.put(AttExceptionSchTypeInteger.LEAVE, AttRuleEnum.Leave);
        RESULT_RULES.put(AttExceptionSchTypeInteger.OVERTIME, AttRuleEnum.Overtime);
        RESULT_RULES.put(AttExceptionSchTypeInteger.TRIP, AttRuleEnum.Trip);
        RESULT_RULES.put(AttExceptionSchTypeInteger.OUT, AttRuleEnum.Out);
        RESULT_RULES.put(AttExceptionSchTypeInteger.SCHEDULING_AND_REST, AttRuleEnum.Off);
        RESULT_RULES.put(AttExceptionSchTypeInteger.OFF, AttRuleEnum.Off);
        RESULT_RULES.put(AttExceptionSchTypeInteger.HOLIDAY, AttRuleEnum.Off);
        RESULT_RULES.put(AttExceptionSchTypeInteger.CLASSES, AttRuleEnum.Classes);
        RESULT_RULES.put(AttExceptionSchTypeInteger.SAME_DATE_CLASS, AttRuleEnum.Classes);
        RESULT_RULES.put(AttExceptionSchTypeInteger.DIFFERENCE_DATE_CLASS, AttRuleEnum.Classes);
        RESULT_RULES.put(AttExceptionSchTypeInteger.PEOPLE_SWAP_CLASS, AttRuleEnum.Classes);
    }
}
