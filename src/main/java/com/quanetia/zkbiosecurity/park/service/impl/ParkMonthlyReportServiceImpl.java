/*
 * Keeps the monthly report rows up to date and lists, pages and exports them. Before each listing
 * or export, statistics first brings the daily report up to date. It then rewrites the months from
 * the last stored one to the current month, summing each month's daily rows into one monthly row.
 * The class is transactional, so these writes share the transaction of the read that follows.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDailyReportDao;
import com.quanetia.zkbiosecurity.park.dao.ParkMonthlyReportDao;
import com.quanetia.zkbiosecurity.park.model.ParkDailyReport;
import com.quanetia.zkbiosecurity.park.model.ParkMonthlyReport;
import com.quanetia.zkbiosecurity.park.service.ParkDailyReportService;
import com.quanetia.zkbiosecurity.park.service.ParkMonthlyReportService;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;

import java.time.YearMonth;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The monthly report of the parking lot: a row a month (yyyy-MM), the sums of its days' rows of the
 * daily report, written up to this month before it is listed or exported.
 */
@Service
@Transactional
public class ParkMonthlyReportServiceImpl implements ParkMonthlyReportService {

    @Autowired
    private ParkMonthlyReportDao parkMonthlyReportDao;
    @Autowired
    private ParkDailyReportDao parkDailyReportDao;
    @Autowired
    private ParkDailyReportService parkDailyReportService;

    /** The rows from the begin to the end index (counted from 0) of the export. */
    @Override
    public List<ParkMonthlyReportItem> getItemsDataBySql(ParkMonthlyReportItem item, int beginIndex, int endIndex) {
        // Rebuilds the monthly rows before reading, so the export reflects the latest daily rows.
        statistics();
        List<ParkMonthlyReportItem> all = parkMonthlyReportDao.getItemsBySql(ParkMonthlyReportItem.class, SQLUtil.getSqlByItem(item));
        // The start is clamped to 0..size, and the end index is inclusive and capped at size: with
        // 5 rows, begin 3 and end 10 give rows 3 and 4. If the clamped start is past endIndex + 1,
        // subList throws IllegalArgumentException.
        return all.subList(Math.min(Math.max(beginIndex, 0), all.size()), Math.min(endIndex + 1, all.size()));
    }

    @Override
    public void handlerTransfer(List<ParkMonthlyReportItem> items) {
        // Each item is copied into a new entity and saved as it is, with no sums recomputed.
        items.forEach(item -> parkMonthlyReportDao.save(ModelUtil.copyProperties(item, new ParkMonthlyReport())));
    }

    /** The rows of the months, from the last one kept (written again) to this month, from the daily rows. */
    private void statistics() {
        // The daily rows must be current before they are summed.
        parkDailyReportService.statistics();
        ParkMonthlyReport last = parkMonthlyReportDao.findFirstByOrderByRecordTimeDesc();
        // the daily report has a row of today at least
        String from = last != null ? last.getRecordTime() : parkDailyReportDao.findFirstByOrderByRecordTimeAsc().getRecordTime();
        // The first seven characters of the record time are read as the year and month. The last
        // stored month is rebuilt too, so a last row two months back means three months are
        // rewritten, ending with this one.
        YearMonth month = YearMonth.parse(from.substring(0, 7));
        for (; !month.isAfter(YearMonth.now()); month = month.plusMonths(1)) {
            // Daily rows are matched by using the month text as a prefix of their record time; a
            // month with no daily rows gets zero sums.
            List<ParkDailyReport> days = parkDailyReportDao.findByRecordTimeStartingWith(month.toString());
            // An existing row of the month is updated in place; otherwise a new row is created,
            // rather than a second one being added.
            ParkMonthlyReport row = parkMonthlyReportDao.findFirstByRecordTime(month.toString());
            parkMonthlyReportDao.save((row == null ? new ParkMonthlyReport().setRecordTime(month.toString()) : row)
                .setAuthAmount(sum(days, ParkDailyReport::getAuthAmount)).setOnlineAmount(sum(days, ParkDailyReport::getOnlineAmount))
                .setPavilioAmount(sum(days, ParkDailyReport::getPavilioAmount)).setTurnover(sum(days, ParkDailyReport::getTurnover))
                .setDiscountAmount(sum(days, ParkDailyReport::getDiscountAmount)).setActualAmount(sum(days, ParkDailyReport::getActualAmount))
                .setOpenByHandNum(days.stream().map(ParkDailyReport::getOpenByHandNum).filter(Objects::nonNull).mapToLong(Long::longValue).sum())
                .setFreeoutCarNum(days.stream().map(ParkDailyReport::getFreeoutCarNum).filter(Objects::nonNull).mapToLong(Long::longValue).sum()));
        }
    }

    private static double sum(List<ParkDailyReport> days, Function<ParkDailyReport, Double> amount) {
        // Null amounts are skipped, and an empty list sums to 0.0.
        return days.stream().map(amount).filter(Objects::nonNull).mapToDouble(Double::doubleValue).sum();
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkMonthlyReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging also rebuilds the monthly rows first.
        statistics();
        return parkMonthlyReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
