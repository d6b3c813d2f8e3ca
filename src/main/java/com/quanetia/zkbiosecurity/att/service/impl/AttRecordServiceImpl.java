/*
 * Reads and writes the per person and day attendance records through AttRecordDao, and builds
 * reports from them. Lookups by many pins or departments are split into batches and joined. Writes
 * either merge into an existing row (saveItem) or insert fresh rows with their ids cleared (save);
 * handlerTransfer and delAndSaveRecord run save after deleting the rows being replaced. The report
 * methods narrow the department condition to the session's departments through AttReportSupport
 * and turn minute totals into hour strings. The chart and top methods group the matching records
 * in memory. The class is @Transactional, so each public call through the bean runs in one
 * transaction.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttWorkAbnormalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttYearStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attendance records (ATT_RECORD): one a person and day, written by the calculation.
 */
@Service
@Transactional
public class AttRecordServiceImpl implements AttRecordService {

    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttTransactionDao attTransactionDao;
    @Autowired
    private AttReportSupport attReportSupport;

    @Override
    public AttRecordItem saveItem(AttRecordItem item) {
        // A blank id, or an id with no stored row, leads to a new record; otherwise the stored row
        // is updated.
        AttRecord record = StringUtils.isBlank(item.getId()) ? null : attRecordDao.findById(item.getId()).orElse(null);
        // Only the item's non-null fields are copied, so fields left null keep their stored
        // values.
        record = ModelUtil.copyPropertiesIgnoreNull(item, record == null ? new AttRecord() : record);
        attRecordDao.save(record);
        // The record's id is copied back, so the caller sees it on the item it passed.
        item.setId(record.getId());
        return item;
    }

    @Override
    public List<AttRecordItem> getByCondition(AttRecordItem item) {
        return attRecordDao.getItemsBySql(AttRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttRecordItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttRecordItem condition = new AttRecordItem();
        condition.setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<?> getItemData(Class<?> elementClass, BaseItem item, int pageIndex, int pageSize) {
        return attRecordDao.getItemsBySql(elementClass, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public List<AttRecordItem> getByPinsAndAttDate(Collection<String> pins, Date startDate, Date endDate) {
        List<AttRecord> records = new ArrayList<>();
        // The pins are read in batches of CollectionUtil.splitSize to keep each IN list bounded.
        // Each batch is ordered by date, so the joined list is ordered only within a batch.
        for (List<String> batch : CollectionUtil.split(pins, CollectionUtil.splitSize)) {
            records.addAll(attRecordDao.findByPersonPinInAndAttDateBetweenOrderByAttDateAsc(batch, startDate, endDate));
        }
        return ModelUtil.copyListProperties(records, AttRecordItem.class);
    }

    @Override
    public List<AttRecordItem> getByDeptsAndAttDate(Collection<String> deptIds, Date startDate, Date endDate) {
        List<AttRecord> records = new ArrayList<>();
        // Departments are batched the same way, so here too the ordering holds only within each
        // batch.
        for (List<String> batch : CollectionUtil.split(deptIds, CollectionUtil.splitSize)) {
            records.addAll(attRecordDao.findByDeptIdInAndAttDateBetweenOrderByAttDateAsc(batch, startDate, endDate));
        }
        return ModelUtil.copyListProperties(records, AttRecordItem.class);
    }

    @Override
    public Long getAllRecordCount() {
        return attRecordDao.count();
    }

    @Override
    public List<AttRecordItem> getUploadCloudRecord(int pageIndex, int pageSize) {
        // An empty condition, so this pages over all records.
        return (List<AttRecordItem>) attRecordDao.getItemsBySql(AttRecordItem.class, SQLUtil.getSqlByItem(new AttRecordItem()), pageIndex, pageSize)
            .getData();
    }

    /**
     * Takes in the records of another installation, each replacing the record of its person and day.
     */
    @Override
    public void handlerTransfer(List<AttRecordItem> recordList) {
        // An item without a date deletes nothing, but it is still saved below.
        for (AttRecordItem item : recordList) {
            if (item.getAttDate() != null) {
                // Every stored record of that pin and day is removed before the new one is
                // inserted, so repeated transfers do not pile up rows for a day.
                attRecordDao.deleteAll(attRecordDao.findByPersonPinAndAttDate(item.getPersonPin(), item.getAttDate()));
            }
        }
        save(recordList);
    }

    @Override
    public void deleteDataTransfer() {
        attRecordDao.deleteAllInBatch();
    }

    /**
     * The day's record of the person, with its times as hours and the day's punches.
     */
    @Override
    public AttApiDayDetailReportItem getPersonDetailReport(String pin, Date startDate, Date endDate) {
        AttApiDayDetailReportItem report = new AttApiDayDetailReportItem();
        List<AttRecord> records = attRecordDao.findByPersonPinInAndAttDateBetweenOrderByAttDateAsc(Collections.singleton(pin), startDate, endDate);
        // Punch times are formatted as time of day only and joined with commas. signCount is their
        // number and is set even when there is no record.
        List<String> punches = attTransactionDao.findByPersonPinInAndAttDatetimeBetweenOrderByAttDatetimeAsc(Collections.singleton(pin), startDate, endDate)
            .stream().map(t -> AttDateUtils.sdfTimeHms.format(t.getAttDatetime())).collect(Collectors.toList());
        report.setPersonPin(pin);
        report.setCardRecord(String.join(",", punches));
        report.setSignCount(punches.size());
        // With no record, the report carries only the pin and the punches.
        if (records.isEmpty()) {
            return report;
        }
        // Punches cover the whole range, but only the first record by date is used here; with a
        // one-day range the two agree.
        AttRecord record = records.get(0);
        // copyProperties fills the matching fields first; the lines after overwrite the date as a
        // string and the minute fields as hour strings.
        ModelUtil.copyProperties(record, report);
        report.setAttDate(AttDateUtils.sdfDateyMd.format(record.getAttDate()));
        report.setShouldHour(hours(record.getShouldMinute()));
        report.setActualHour(hours(record.getActualMinute()));
        report.setAbsentHour(hours(record.getAbsentMinute()));
        // The same hour strings go into both field pairs, such as shouldHour and should.
        report.setShould(hours(record.getShouldMinute()));
        report.setActual(hours(record.getActualMinute()));
        report.setValid(hours(record.getValidMinute()));
        report.setLate(hours(record.getLateMinuteTotal()));
        report.setEarly(hours(record.getEarlyMinuteTotal()));
        report.setAbsent(hours(record.getAbsentMinute()));
        report.setOvertimeUsual(hours(record.getOvertimeUsualMinute()));
        report.setOvertimeRest(hours(record.getOvertimeRestMinute()));
        report.setOvertimeHoliday(hours(record.getOvertimeHolidayMinute()));
        report.setOvertime(hours(record.getOvertimeMinute()));
        report.setLeave(hours(record.getLeaveMinute()));
        report.setTrip(hours(record.getTripMinute()));
        report.setOut(hours(record.getOutMinute()));
        return report;
    }

    private String hours(Integer minutes) {
        // Delegating here keeps every hour string in this class formatted the same way.
        return attReportSupport.hours(minutes);
    }

    @Override
    public void delete(List<String> pins, Date startDate, Date endDate) {
        // Deletes in the same batches as the reads, one statement per batch.
        for (List<String> batch : CollectionUtil.split(pins, CollectionUtil.splitSize)) {
            attRecordDao.deleteByPersonPinInAndAttDateBetween(batch, startDate, endDate);
        }
    }

    @Override
    public void save(List<AttRecordItem> recordList) {
        List<AttRecord> records = new ArrayList<>();
        for (AttRecordItem item : recordList) {
            AttRecord record = ModelUtil.copyProperties(item, new AttRecord());
            // The id is cleared so each item is inserted as a new row, even if it carries the id
            // of an existing one.
            record.setId(null);
            records.add(record);
        }
        attRecordDao.saveAll(records);
    }

    @Override
    public AttRecordItem getItemByPinAndDate(String pin, String date) {
        return attRecordDao.findByPersonPinAndAttDate(pin, AttDateUtils.getMinOfDay(date)).stream().findFirst()
            .map(r -> ModelUtil.copyProperties(r, new AttRecordItem())).orElse(null);
    }

    @Override
    public void delAndSaveRecord(List<String> pins, Date startDate, Date endDate, List<AttRecordItem> recordList) {
        // Delete runs first: saving first would let the delete remove the new rows of the same
        // pins and range.
        delete(pins, startDate, endDate);
        save(recordList);
    }

    @Override
    public String buildOrderBySQL(StringBuffer filterSql) {
        // Appends to the buffer given, so the buffer is changed as well as returned.
        return filterSql.append(" ORDER BY t.PERS_PERSON_PIN ASC, t.ATT_DATE ASC").toString();
    }

    /**
     * @return by department name, the number of persons who punched on a day of the range
     */
    @Override
    public Map<String, Object> getCheckedInChartData(Date beginDate, Date endDate, String deptName) {
        // A record counts when it has at least one valid punch.
        return countPersonsByDept(beginDate, endDate, deptName, r -> r.getCardValidCount() != null && r.getCardValidCount() > 0);
    }

    /**
     * @return by department name, the number of persons who had to work on a day of the range and
     *         did not punch
     */
    @Override
    public Map<String, Object> getNoCheckedInChartData(Date beginDate, Date endDate, String deptName) {
        // A null punch count is read as zero, and only days with should minutes above zero count.
        return countPersonsByDept(beginDate, endDate, deptName, r -> (r.getCardValidCount() == null || r.getCardValidCount() == 0)
            && r.getShouldMinute() != null && r.getShouldMinute() > 0);
    }

    private Map<String, Object> countPersonsByDept(Date beginDate, Date endDate, String deptName, java.util.function.Predicate<AttRecordItem> test) {
        AttRecordItem condition = new AttRecordItem();
        // Only the begin date is passed through AttDateUtils.getMinOfDay; the end date goes in as
        // given.
        condition.setStartDate(beginDate == null ? null : AttDateUtils.getMinOfDay(beginDate));
        condition.setEndDate(endDate);
        condition.setDeptName(deptName);
        Map<String, Object> data = new LinkedHashMap<>();
        // Pins are collected into a set per department, so a person is counted once however many
        // days match: three records of one pin in one department give 1. A null department name is
        // grouped under "".
        getByCondition(condition).stream().filter(test)
            .collect(Collectors.groupingBy(r -> StringUtils.defaultString(r.getDeptName()), LinkedHashMap::new,
                Collectors.mapping(AttRecordItem::getPersonPin, Collectors.toSet())))
            .forEach((dept, pins) -> data.put(dept, pins.size()));
        return data;
    }

    @Override
    public List<Object[]> getTopLatePersons(String startDate, String endDate, int max) {
        return top(startDate, endDate, max, r -> r.getLateCountTotal() == null ? 0 : r.getLateCountTotal());
    }

    @Override
    public List<Object[]> getTopOvertimePersons(String startDate, String endDate, Integer max) {
        // A null max means the first 10.
        return top(startDate, endDate, max == null ? 10 : max, r -> r.getOvertimeMinute() == null ? 0 : r.getOvertimeMinute());
    }

    /** rows of pin and total, the largest first, none with a total of 0 */
    private List<Object[]> top(String startDate, String endDate, int max, ToIntFunction<AttRecordItem> value) {
        AttRecordItem condition = new AttRecordItem();
        condition.setStartDate(AttDateUtils.getMinOfDay(startDate));
        condition.setEndDate(AttDateUtils.getMaxOfDay(endDate));
        // Totals are summed per pin, and totals of 0 are dropped. With totals 5, 0 and 3 and a max
        // of 2, the rows are the pins with 5 and 3, in that order. The whole range is read into
        // memory to do this.
        return getByCondition(condition).stream().collect(Collectors.groupingBy(AttRecordItem::getPersonPin, Collectors.summingInt(value)))
            .entrySet().stream().filter(e -> e.getValue() > 0).sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(max)
            .map(e -> new Object[] {e.getKey(), e.getValue()}).collect(Collectors.toList());
    }

    @Override
    public Pager getWorkAbnormalReportPager(String sessionId, AttWorkAbnormalReportItem condition, int pageNo, int pageSize) {
        // Narrows the condition's departments to those the session may see before the query is
        // built from it.
        condition.setInDeptId(attReportSupport.authDeptIds(sessionId, condition.getInDeptId()));
        Pager pager = attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageNo, pageSize);
        // The page's rows are AttWorkAbnormalReportItem because the query used the condition's own
        // class; their minute totals are then added as hour strings.
        fillWorkAbnormal((List<AttWorkAbnormalReportItem>) pager.getData());
        return pager;
    }

    @Override
    public List<AttWorkAbnormalReportItem> getWorkAbnormalReportItemData(String sessionId, AttWorkAbnormalReportItem condition, int beginIndex,
        int endIndex) {
        condition.setInDeptId(attReportSupport.authDeptIds(sessionId, condition.getInDeptId()));
        // Reads the export slice through attReportSupport.rows, then fills the same hour strings
        // as the pager does.
        List<AttWorkAbnormalReportItem> items = attReportSupport.rows(attRecordDao, AttWorkAbnormalReportItem.class, condition, null, beginIndex, endIndex);
        fillWorkAbnormal(items);
        return items;
    }

    private void fillWorkAbnormal(List<AttWorkAbnormalReportItem> items) {
        for (AttWorkAbnormalReportItem item : items) {
            item.setLateTime(hours(item.getLateMinuteTotal()));
            item.setEarlyTime(hours(item.getEarlyMinuteTotal()));
            item.setAbsentTime(hours(item.getAbsentMinute()));
        }
    }

    @Override
    public List<AttYearStatisticalReportItem> getYearStatisticalReportItemData(String sessionId, Class<AttYearStatisticalReportItem> itemClass,
        AttYearStatisticalReportItem condition, int beginIndex, int endIndex) {
        condition.setInDeptId(attReportSupport.authDeptIds(sessionId, condition.getInDeptId()));
        // yearRange adjusts the condition before the read, and fill completes the rows afterwards;
        // both are static helpers of the year report service.
        AttYearStatisticalReportServiceImpl.yearRange(condition);
        return AttYearStatisticalReportServiceImpl.fill(attReportSupport,
            attReportSupport.rows(attRecordDao, itemClass, condition, null, beginIndex, endIndex));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids string is split into a list and all ids are deleted in one call; true is
        // returned whatever was found.
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The grid's limit on the rows it counts is not applied: the page is read as is.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
