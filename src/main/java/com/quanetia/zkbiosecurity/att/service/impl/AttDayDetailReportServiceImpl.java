/*
 * Serves the day reports built on attendance records. Each grid or export sets the department
 * filter for the user and adds one fixed SQL condition: none, overtime, leave, late, early,
 * absent, or any of the last three. It then fetches the rows through attReportSupport and passes
 * them to fill. fill adds derived values to each row in place: per-type leave hours from approved
 * leaves clipped to the row's day, overtime hours split into three levels by the overtime
 * parameters, and an hours form of each minute total. The page variants count by page number and
 * size, the row variants by first and last row index.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttDayDetailReportService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The day reports of the attendance records: the day details and, of the same rows, those with
 * overtime, leave, an exception, lateness, early leave or absence. The grids page by page number
 * and size, the exports by the first and last row.
 */
@Service
@Transactional
public class AttDayDetailReportServiceImpl implements AttDayDetailReportService {

    /**
     * These strings go to attReportSupport as an extra SQL condition on the record table aliased
     * t; each keeps the rows whose minute column is above zero.
     */
    static final String OVERTIME = "t.OVERTIME_MINUTE > 0";
    static final String LEAVE = "t.LEAVE_MINUTE > 0";
    static final String LATE = "t.LATE_MINUTE_TOTAL > 0";
    static final String EARLY = "t.EARLY_MINUTE_TOTAL > 0";
    static final String ABSENT = "t.ABSENT_MINUTE > 0";
    /**
     * A row matches ABNORMAL when any of its late, early or absent minutes is above zero.
     */
    static final String ABNORMAL = LATE + " OR " + EARLY + " OR " + ABSENT;

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttLeaveService attLeaveService;
    @Autowired
    private AttParamService attParamService;

    /**
     * The labels of the item are message keys already: there is nothing to change.
     */
    @Override
    public void modifyItemLabel(Class labelClass) {
    }

    private Pager page(String sessionId, AttDayDetailReportItem item, String condition, int page, int size) {
        // The item's department filter is replaced in place with what authDeptIds returns for the
        // session and the filter given, before the page is fetched and filled.
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        Pager pager = attReportSupport.page(attRecordDao, item, condition, page, size);
        fill((List<AttDayDetailReportItem>) pager.getData());
        return pager;
    }

    private List<AttDayDetailReportItem> rows(String sessionId, AttDayDetailReportItem item, String condition, int beginIndex, int endIndex) {
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        // Same steps as page, but for a range of rows as the exports ask.
        return fill(attReportSupport.rows(attRecordDao, AttDayDetailReportItem.class, item, condition, beginIndex, endIndex));
    }

    /**
     * the times as hours, the hours of each approved leave of the day under its leave type and the
     * overtime of the day in the levels OT1-OT3 of the parameters (att.overtimeLevel.*)
     */
    private List<AttDayDetailReportItem> fill(List<AttDayDetailReportItem> items) {
        // Only non-null dates count; once sorted, the first and last bound a single leave lookup
        // that covers every row.
        List<Date> days = items.stream().map(AttDayDetailReportItem::getAttDate).filter(Objects::nonNull).sorted().collect(Collectors.toList());
        // With no dated rows the leave lookup is skipped; otherwise approved leaves of all
        // distinct pins, from the start of the first day to the end of the last, are fetched once
        // and grouped by pin.
        Map<String, List<AttLeaveItem>> leaves = days.isEmpty() ? Collections.emptyMap()
            : AttMonthStatisticalReportServiceImpl.approvedLeaves(attLeaveService, items.stream().map(AttDayDetailReportItem::getPersonPin)
                .distinct().collect(Collectors.toList()), DateUtil.getDayBeginTime(days.get(0)), DateUtil.getDayEndTime(days.get(days.size() - 1)))
                .stream().collect(Collectors.groupingBy(AttLeaveItem::getPersonPin));
        // The overtime settings are read once per call, keyed like "att.overtimeLevel.normalOT1".
        Map<String, String> levels = attParamService.getOvertimeSetting();
        for (AttDayDetailReportItem item : items) {
            // A row without a date gets no leave hours.
            for (AttLeaveItem leave : item.getAttDate() == null ? Collections.<AttLeaveItem>emptyList()
                : leaves.getOrDefault(item.getPersonPin(), Collections.emptyList())) {
                Date begin = DateUtil.getDayBeginTime(item.getAttDate()), end = DateUtil.getDayEndTime(item.getAttDate());
                // A leave counts for the row when it starts before the day ends and ends after the
                // day begins; the bounds passed on are clipped to the day, so a leave from the
                // evening before until noon is measured from the day's start to noon.
                if (leave.getStartDatetime().before(end) && leave.getEndDatetime().after(begin)) {
                    int minutes = attLeaveService.calculationLeaveLong(item.getPersonPin(), leave.getStartDatetime().after(begin) ? leave.getStartDatetime() : begin,
                        leave.getEndDatetime().before(end) ? leave.getEndDatetime() : end, leave.getLeaveTypeId()).getLeaveMinutes();
                    // Leaves of the same type on one day add up under the type name.
                    item.getAttDayDetailReportLeaveMinuteMap().merge(leave.getLeaveTypeName(), minutes, (a, b) -> (Integer) a + (Integer) b);
                }
            }
            // Only after all the row's leaves are summed are each type's minutes turned into
            // hours.
            item.getAttDayDetailReportLeaveMinuteMap().replaceAll((type, minutes) -> attReportSupport.hours(minutes));
            int[] ot = new int[3];
            // Level 0 to 2 reads the OT1 to OT3 bounds of usual, rest and holiday overtime; the
            // three parts are added, and the sums become OT1 to OT3 in hours.
            for (int level = 0; level < 3; level++) {
                ot[level] = overtimeInLevel(item.getOvertimeUsualMinute(), levels.get("att.overtimeLevel.normalOT" + (level + 1)))
                    + overtimeInLevel(item.getOvertimeRestMinute(), levels.get("att.overtimeLevel.restOT" + (level + 1)))
                    + overtimeInLevel(item.getOvertimeHolidayMinute(), levels.get("att.overtimeLevel.holidayOT" + (level + 1)));
            }
            item.setOverTimeOT1(attReportSupport.hours(ot[0])).setOverTimeOT2(attReportSupport.hours(ot[1])).setOverTimeOT3(attReportSupport.hours(ot[2]));
            // The date is also kept as text for display; a null date stays null.
            item.setAttDateStr(item.getAttDate() == null ? null : AttDateUtils.sdfDateyMd.format(item.getAttDate()));
            item.setShouldConvert(attReportSupport.hours(item.getShouldMinute()));
            item.setActualConvert(attReportSupport.hours(item.getActualMinute()));
            item.setValidConvert(attReportSupport.hours(item.getValidMinute()));
            item.setLateMinuteTotalConvert(attReportSupport.hours(item.getLateMinuteTotal()));
            item.setEarlyMinuteTotalConvert(attReportSupport.hours(item.getEarlyMinuteTotal()));
            item.setOvertimeUsualConvert(attReportSupport.hours(item.getOvertimeUsualMinute()));
            item.setOvertimeRestConvert(attReportSupport.hours(item.getOvertimeRestMinute()));
            item.setOvertimeHolidayConvert(attReportSupport.hours(item.getOvertimeHolidayMinute()));
            item.setOvertimeMinuteConvert(attReportSupport.hours(item.getOvertimeMinute()));
            item.setAbsentConvert(attReportSupport.hours(item.getAbsentMinute()));
            item.setLeaveMinuteConvert(attReportSupport.hours(item.getLeaveMinute()));
        }
        return items;
    }

    /**
     * @param level the hours of the level, "from-to"
     * @return the minutes of the overtime that fall between the level's hours
     */
    private static int overtimeInLevel(Integer minutes, String level) {
        String[] hours = level == null ? new String[0] : level.split("-");
        // A null setting, one that does not split into exactly two parts around "-", or null
        // minutes all give 0.
        if (minutes == null || hours.length != 2) {
            return 0;
        }
        // Bounds are hours, possibly fractional, turned into whole minutes; a part that is not a
        // number counts as 0.
        int from = (int) (NumberUtils.toDouble(hours[0].trim()) * 60), to = (int) (NumberUtils.toDouble(hours[1].trim()) * 60);
        // For "2-4" and 300 minutes: from is 120, to is 240, min(300, 240) - 120 = 120; for 90
        // minutes the result -30 is raised to 0.
        return Math.max(0, Math.min(minutes, to) - from);
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        // The day detail and work time reports share the same rows with no extra condition.
        return page(userId, item, null, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getDayDetailReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, null, beginIndex, endIndex);
    }

    @Override
    public Pager loadWorkTimePagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, null, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getWorkTimeReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, null, beginIndex, endIndex);
    }

    @Override
    public Pager loadOvertimePagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, OVERTIME, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getOvertimeReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, OVERTIME, beginIndex, endIndex);
    }

    @Override
    public Pager loadLeavePagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, LEAVE, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getLeaveReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, LEAVE, beginIndex, endIndex);
    }

    @Override
    public Pager loadAbnormalReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, ABNORMAL, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getAbnormalReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, ABNORMAL, beginIndex, endIndex);
    }

    @Override
    public Pager loadLateReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, LATE, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getLateReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, LATE, beginIndex, endIndex);
    }

    @Override
    public Pager loadEarlyReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, EARLY, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getEarlyReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, EARLY, beginIndex, endIndex);
    }

    @Override
    public Pager loadAbsentReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int page, int size, long dayDetailTotal) {
        return page(userId, item, ABSENT, page, size);
    }

    @Override
    public List<AttDayDetailReportItem> getAbsentReportItemData(String userId, AttDayDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, ABSENT, beginIndex, endIndex);
    }

    @Override
    public List<AttDayDetailReportItem> getByCondition(AttDayDetailReportItem item) {
        // Unlike the grids, no department filter is set here, but the rows still go through fill.
        return fill(attRecordDao.getItemsBySql(AttDayDetailReportItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // true is returned whatever was deleted.
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the class of the condition given and are not filled.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
