/*
 * Serves one person's own attendance to the H5 pages. Every public method first turns the person
 * id into a pin, then asks the record, punch, schedule or app service for that pin over a day or a
 * month. A day string is widened to its first and last instant through AttDateUtils, and a month
 * string becomes its first and last day through month(). toSchItem reshapes calculated days: it
 * maps the record's exception type to the pages' state code, shows minutes as hours, and lists
 * every attendance status. getAttendancePage loads the whole month and pages it in memory.
 */
package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttExceptionItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttPersonSchItem;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttSignInItem;
import com.quanetia.zkbiosecurity.att.app.vo.AttAppSignItem;
import com.quanetia.zkbiosecurity.att.constants.AttCalculationConstant.AttAttendStatus;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5RecordService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.service.impl.AttAppServiceImpl;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A person's own attendance on the H5 pages (customerId: the person's id): his calculated days,
 * punches, month and schedule. Days are yyyy-MM-dd, months yyyy-MM.
 */
@Service
public class AttApiH5RecordServiceImpl implements AttApiH5RecordService {

    /**
     * Every public method resolves the person id to a pin through this service, because the other
     * services are queried by pin.
     */
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;
    @Autowired
    private AttRecordService attRecordService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AttPersonSchService attPersonSchService;
    @Autowired
    private AttAppServiceImpl attAppServiceImpl;
    @Autowired
    private AttParamService attParamService;

    @Override
    public ZKResultMsg getAttendanceInfo(String personId, String date) {
        // When the person has no record for the day, the result holds null rather than an empty
        // item.
        AttRecordItem record = attRecordService.getItemByPinAndDate(attPersonServiceImpl.getPinByPersonId(personId), date);
        return new ZKResultMsg(record == null ? null : toSchItem(record));
    }

    /**
     * @return a page of the person's calculated days of the month of the day
     */
    @Override
    public ZKPageResultMsg getAttendancePage(String personId, String date, Integer pageIndex, Integer pageSize) {
        // Any day in a month selects that whole month; all of its calculated days are loaded
        // before paging.
        Date day = AttDateUtils.getMinOfDay(date);
        List<AppAttPersonSchItem> days = attRecordService.getByPinsAndAttDate(Collections.singletonList(attPersonServiceImpl.getPinByPersonId(personId)),
            AttDateUtils.getFirstDayOfMonth(DateUtil.getYear(day), DateUtil.getMonth(day) + 1),
            AttDateUtils.getLastDayOfMonth(DateUtil.getYear(day), DateUtil.getMonth(day) + 1)).stream().map(this::toSchItem)
            .collect(Collectors.toList());
        // A missing or non-positive page size puts every day on one page. The size is kept at
        // least 1, so an empty month still gets a positive page size.
        int size = pageSize == null || pageSize < 1 ? Math.max(days.size(), 1) : pageSize;
        // Callers count pages from 1, while the index here counts from 0; a missing or
        // non-positive index means the first page.
        int index = pageIndex == null || pageIndex < 1 ? 0 : pageIndex - 1;
        Pager pager = new Pager(index, size);
        pager.setTotal(days.size());
        // Skips index times size days, widened to long before multiplying. With 31 days, pageIndex
        // 2 and pageSize 10 skip 10 days and return days 11 to 20; pageIndex 5 skips 40 and
        // returns an empty page while the total stays 31.
        pager.setData(days.stream().skip((long)index * size).limit(size).collect(Collectors.toList()));
        return new ZKPageResultMsg(pager, pageIndex, pageSize);
    }

    /**
     * @return the person's punches of the day
     */
    @Override
    public ZKResultMsg getSignInList(AppAttSignInItem param) {
        String pin = attPersonServiceImpl.getPinByPersonId(param.getCustomerId());
        // The day's first and last instant bound the punches, and each punch is copied property by
        // property into an AttAppSignItem.
        return new ZKResultMsg(attTransactionService.getItemListByTimeAndPersPins(AttDateUtils.getMinOfDay(param.getDate()),
            AttDateUtils.getMaxOfDay(param.getDate()), Collections.singletonList(pin)).stream()
            .map(punch -> ModelUtil.copyProperties(punch, new AttAppSignItem())).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg getMonthReport(String personId, String month) {
        // The month string must be yyyy-MM; month() turns it into the month's first and last day.
        Date[] range = month(month);
        return new ZKResultMsg(attAppServiceImpl.monthlyStatistics(attPersonServiceImpl.getPinByPersonId(personId), range[0], range[1]));
    }

    @Override
    public ZKResultMsg getDayDetailReport(String personId, String recordDate) {
        // The report covers the whole day, from its first instant to its last.
        return new ZKResultMsg(attRecordService.getPersonDetailReport(attPersonServiceImpl.getPinByPersonId(personId),
            AttDateUtils.getMinOfDay(recordDate), AttDateUtils.getMaxOfDay(recordDate)));
    }

    /**
     * @param monthly a day
     * @return how many punches the person has on the day (dayCount) and in its month (monthCount)
     */
    @Override
    public ZKResultMsg getDayValidCard(String personId, String monthly) {
        // Both counts are sizes of loaded punch lists: one query covers the day and one covers its
        // whole month.
        List<String> pins = Collections.singletonList(attPersonServiceImpl.getPinByPersonId(personId));
        Date day = AttDateUtils.getMinOfDay(monthly);
        // Formatting the day as yyyy-MM and parsing it back through month() gives the first and
        // last day of the day's month.
        Date[] month = month(DateUtil.dateToString(day, "yyyy-MM"));
        int dayCount = attTransactionService.getItemListByTimeAndPersPins(day, AttDateUtils.getMaxOfDay(monthly), pins).size();
        int monthCount = attTransactionService.getItemListByTimeAndPersPins(month[0], month[1], pins).size();
        return new ZKResultMsg(new JSONObject().fluentPut("dayCount", dayCount).fluentPut("monthCount", monthCount));
    }

    /**
     * @return the person's schedule for each day of the month
     */
    @Override
    public ZKResultMsg getAttCalendar(String personId, String monthly) {
        Date[] range = month(monthly);
        // The calendar service takes yyyy-MM-dd strings, so the month's bounds are formatted back
        // into that form.
        return new ZKResultMsg(attPersonSchService.getAttCalendarForApp(attPersonServiceImpl.getPinByPersonId(personId),
            DateUtil.dateToString(range[0], DateUtil.DateStyle.YYYY_MM_DD), DateUtil.dateToString(range[1], DateUtil.DateStyle.YYYY_MM_DD)));
    }

    private static Date[] month(String month) {
        // The first part is read as the year and the second as the month number, so 03 gives 3;
        // further parts, as in a yyyy-MM-dd day, are ignored. A string with no '-' fails with
        // ArrayIndexOutOfBoundsException, and a non-numeric part fails with NumberFormatException.
        String[] parts = month.split("-");
        int year = Integer.parseInt(parts[0]);
        int monthNo = Integer.parseInt(parts[1]);
        return new Date[] {AttDateUtils.getFirstDayOfMonth(year, monthNo), AttDateUtils.getLastDayOfMonth(year, monthNo)};
    }

    /**
     * @return the calculated day as the H5 pages show it: its state (attState, as the pages count
     *         states), hours and the statuses it had
     */
    private AppAttPersonSchItem toSchItem(AttRecordItem record) {
        AppAttPersonSchItem item = new AppAttPersonSchItem();
        item.setDate(DateUtil.dateToString(record.getAttDate(), DateUtil.DateStyle.YYYY_MM_DD));
        item.setShiftName(record.getShiftName());
        // A missing exception type, or one that exceptionRemarkMap does not map, leaves the state
        // null.
        Integer state = record.getExceptionSchType() == null ? null : AttConstant.exceptionRemarkMap.get(record.getExceptionSchType());
        item.setAttState(h5State(state));
        // hours() shows a null minute count as zero hours.
        item.setShouldHour(hours(record.getShouldMinute()));
        item.setActualHour(hours(record.getActualMinute()));
        item.setAbsentHour(hours(record.getAbsentMinute()));
        List<String> statuses = StrUtil.strToList(record.getAttendanceStatus());
        // Counts the missing punches among the statuses: one missing check-in and one missing
        // check-out give "2".
        item.setLackCardCount(String.valueOf(statuses.stream()
            .filter(status -> AttAttendStatus.NO_CHECK_IN.equals(status) || AttAttendStatus.NO_CHECK_OUT.equals(status)).count()));
        List<AppAttExceptionItem> exceptions = new ArrayList<>();
        // Every status becomes an entry, missing punches included, named by the i18n key
        // att_common_ followed by the status.
        for (String status : statuses) {
            AppAttExceptionItem exception = new AppAttExceptionItem();
            exception.setExceptionType(status);
            exception.setExceptionName(I18nUtil.i18nCode("att_common_" + status));
            exceptions.add(exception);
        }
        item.setAttExceptionList(exceptions);
        return item;
    }

    /**
     * @return the state as the H5 pages count it (AttConstant.H5_PERSON_SCH_TYPE_MAP gives theirs)
     */
    private static Integer h5State(Integer state) {
        // Reverse lookup: returns the first key whose value equals the state, in the map's
        // iteration order, or the state itself when no key matches. A null state matches nothing
        // and stays null.
        return AttConstant.H5_PERSON_SCH_TYPE_MAP.entrySet().stream().filter(entry -> entry.getValue().equals(state)).map(Map.Entry::getKey)
            .findFirst().orElse(state);
    }

    private String hours(Integer minutes) {
        // A null minute count is passed as zero, so the formatter always receives a number.
        return attParamService.minutesToHourFormat(minutes == null ? BigDecimal.ZERO : BigDecimal.valueOf(minutes));
    }
}
