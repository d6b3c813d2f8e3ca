/*
 * Keeps one stored report row per calendar day with the parking lot's takings and exit counts.
 * statistics() walks from the newest stored row's day, or from the first recorded exit's day when
 * no row exists, up to today, and writes each row from figures(), which sums that day's meter
 * charges, temporary billings and authorisation debts. getItemData and getItemsByPage call
 * statistics() before reading, so the current day is refreshed on each listing.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkDailyReportDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTempBillingDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkDailyReport;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeter;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;
import com.quanetia.zkbiosecurity.park.service.ParkDailyReportService;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daily report of the parking lot: a row a day, from the first exit on, of the day's charges
 * (receivable, discounts, taken at the exits), payments before the exit (online), authorisations'
 * debts, free exits and gates opened by hand; written up to today before it is listed or exported.
 */
@Service
@Transactional
public class ParkDailyReportServiceImpl implements ParkDailyReportService {

    @Autowired
    private ParkDailyReportDao parkDailyReportDao;
    @Autowired
    private ParkParkingMeterDao parkParkingMeterDao;
    @Autowired
    private ParkRecordoutDao parkRecordoutDao;
    @Autowired
    private ParkTempBillingDao parkTempBillingDao;
    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    /** The rows from the begin to the end index (counted from 0) of the export. */
    @Override
    public List<ParkDailyReportItem> getItemData(ParkDailyReportItem item, int beginIndex, int endIndex) {
        // Rows are recomputed up to today first, so the export carries the current day's figures
        // as they stand.
        statistics();
        List<ParkDailyReportItem> all = parkDailyReportDao.getItemsBySql(ParkDailyReportItem.class, SQLUtil.getSqlByItem(item));
        // endIndex is inclusive, hence the +1, and both bounds are clamped to the list: with 10
        // rows, begin 5 and end 20 give rows 5 to 9, and a negative begin starts at 0; begin must
        // not pass endIndex + 1, or subList throws.
        return all.subList(Math.min(Math.max(beginIndex, 0), all.size()), Math.min(endIndex + 1, all.size()));
    }

    @Override
    public void handlerTransfer(List<ParkDailyReportItem> items) {
        items.forEach(item -> parkDailyReportDao.save(ModelUtil.copyProperties(item, new ParkDailyReport())));
    }

    @Override
    public void statistics() {
        ParkDailyReport last = parkDailyReportDao.findFirstByOrderByRecordTimeDesc();
        // The first exit is looked up only when no report row exists yet; it sets the day the
        // report starts from.
        ParkRecordout first = last == null ? parkRecordoutDao.findFirstByOrderByCheckOutTimeAsc() : null;
        LocalDate today = LocalDate.now();
        // The newest row's day is parsed back from recordTime, which this class writes with
        // LocalDate.toString in ISO form; with no rows and no exits, only today's row is written.
        LocalDate day = last != null ? LocalDate.parse(last.getRecordTime())
            : first == null ? today : first.getCheckOutTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        // the last row is written again: it may have been written part way through its day
        for (; !day.isAfter(today); day = day.plusDays(1)) {
            // Looking the day up by its text lets a rerun update that row instead of adding
            // another; a newest row three days back gives four passes, that day and today
            // included.
            ParkDailyReport row = parkDailyReportDao.findFirstByRecordTime(day.toString());
            // Each day runs from its midnight up to, but not including, the next midnight.
            parkDailyReportDao.save(figures(row == null ? new ParkDailyReport().setRecordTime(day.toString()) : row, toDate(day), toDate(day.plusDays(1))));
        }
    }

    private static Date toDate(LocalDate day) {
        // Midnight in the JVM's default zone, the same zone used to turn the first exit's time
        // into a day.
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** The figures of the exits, charges and payments from begin (included) to end. */
    private ParkDailyReport figures(ParkDailyReport row, Date begin, Date end) {
        List<ParkParkingMeter> charges = parkParkingMeterDao.findByChargeTimeGreaterThanEqualAndChargeTimeLessThan(begin, end);
        double online = sum(parkTempBillingDao.findByCreateTimeGreaterThanEqualAndCreateTimeLessThan(begin, end), ParkTempBilling::getReceiveAmount);
        double auth = sum(parkAuthorizeDao.findByDebtNotNullAndUpdateTimeGreaterThanEqualAndUpdateTimeLessThan(begin, end), ParkAuthorize::getDebt);
        double pavilio = sum(charges, ParkParkingMeter::getReceiveAmount);
        // actualAmount adds all three routes, so auth 50, online 20 and booth 30 give 100;
        // turnover and discount come from the meter charges only, and a charge with a null or 0
        // amount received counts as a free exit.
        return row.setAuthAmount(auth).setOnlineAmount(online).setPavilioAmount(pavilio)
            .setTurnover(sum(charges, ParkParkingMeter::getAmountReceivable)).setDiscountAmount(sum(charges, ParkParkingMeter::getDiscountAmount))
            .setActualAmount(auth + online + pavilio)
            .setFreeoutCarNum(charges.stream().filter(fee -> fee.getReceiveAmount() == null || fee.getReceiveAmount() == 0).count())
            .setOpenByHandNum(parkRecordoutDao.countByEventTypeAndCheckOutTimeGreaterThanEqualAndCheckOutTimeLessThan(ParkConstants.EVENT_ARTIFICIAL_GATE, begin, end));
    }

    private static <T> double sum(List<T> rows, Function<T, Double> amount) {
        // Null amounts are dropped before unboxing, and an empty list sums to 0.0.
        return rows.stream().map(amount).filter(Objects::nonNull).mapToDouble(Double::doubleValue).sum();
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkDailyReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // As in getItemData, rows are brought up to today before the page is read.
        statistics();
        return parkDailyReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
