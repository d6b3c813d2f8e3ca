/*
 * Each public method hands a formula to statistics. That method loads every bill and keeps those
 * with a checkout time. It groups them by the day or month of that checkout, as a text key, then
 * walks the periods oldest first and applies the formula to each period's bills. The formula
 * receives the bills and the number of days in the period: 1 for a day, or the month's length for
 * a month. Every result is returned as text with two decimals, labelled by its period.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The figures of the checked-out stays (their bills) by day over the last week ("week", the default) or month ("month"),
 * or by month over the last year ("year").
 */
@Service
@Transactional
public class OfflineHotelStatisticsServiceImpl implements OfflineHotelStatisticsService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelBillInformationService offlineHotelBillInformationService;

    /**
     * Example: bills with room rates 200 and 300 and stays of 2 and 3 nights give 500 / 5 =
     * 100.00. A period without bills gives 0 / 1 = 0.00, because the divisor is at least 1.
     */
    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomAvgPriceData(String condition) {
        // the room rate of a night lived
        return statistics(condition, (bills, days) -> rate(bills) / Math.max(1, bills.stream().mapToInt(OfflineHotelBillInformationItem::getStayDays).sum()));
    }

    /**
     * Example: room rates summing to 600 in a 30-day month with 10 rooms give 600 / (10 × 30) =
     * 2.00. count() covers every room row and is read again for each period.
     */
    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomAvgIncomeData(String condition) {
        // the room rate of a room's day
        return statistics(condition, (bills, days) -> rate(bills) / Math.max(1, offlineHotelRoomDao.count() * days));
    }

    /**
     * Example: 45 nights in a day period with 50 rooms give 100 × 45 / 50 = 90.00. Multiplying by
     * 100d first makes the division a double, so it is not cut to a whole number.
     */
    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomOccupancyRateData(String condition) {
        // the nights lived of the rooms' days, in percent
        return statistics(condition, (bills, days) -> 100d * bills.stream().mapToInt(OfflineHotelBillInformationItem::getStayDays).sum() / Math.max(1, offlineHotelRoomDao.count() * days));
    }

    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomTotalIncomeData(String condition) {
        // Sums the bills' totals; the days argument is not used.
        return statistics(condition, (bills, days) -> bills.stream().mapToDouble(OfflineHotelBillInformationItem::getTotal).sum());
    }

    /**
     * Sum of the room rates, the numerator of both average figures.
     */
    private static double rate(List<OfflineHotelBillInformationItem> bills) {
        return bills.stream().mapToDouble(OfflineHotelBillInformationItem::getRoomRate).sum();
    }

    private List<OfflineHotelDashboardItem> statistics(String type, BiFunction<List<OfflineHotelBillInformationItem>, Integer, Double> figure) {
        // Any type other than "year" or "month", null included, gives 7 daily periods.
        boolean byMonth = StringUtils.equals(type, "year");
        int periods = byMonth ? 12 : StringUtils.equals(type, "month") ? 30 : 7;
        String pattern = byMonth ? "yyyy-MM" : "yyyy-MM-dd";
        // An empty condition item is passed for the query. Each key is the checkout formatted with
        // the same pattern as the period labels below, so a period finds its bills by string
        // equality.
        Map<String, List<OfflineHotelBillInformationItem>> bills = offlineHotelBillInformationService.getByCondition(new OfflineHotelBillInformationItem()).stream()
            .filter(bill -> bill.getCheckoutTime() != null).collect(Collectors.groupingBy(bill -> DateUtil.dateToString(bill.getCheckoutTime(), pattern)));
        // Truncating to the first of the month keeps addMonths from starting at a day such as the
        // 31st, which a shorter month lacks.
        Date today = DateUtils.truncate(new Date(), byMonth ? Calendar.MONTH : Calendar.DATE);
        List<OfflineHotelDashboardItem> items = new ArrayList<>();
        // i counts down, so the list runs oldest to newest and ends with the current day or month.
        // With "week" it holds today and the 6 days before it.
        for (int i = periods - 1; i >= 0; i--) {
            Date start = byMonth ? DateUtils.addMonths(today, -i) : DateUtils.addDays(today, -i);
            // A month's length comes from its own calendar, 28 to 31, so the per-room-day figures
            // divide by the real number of days.
            int days = byMonth ? DateUtils.toCalendar(start).getActualMaximum(Calendar.DAY_OF_MONTH) : 1;
            String time = DateUtil.dateToString(start, pattern);
            double value = figure.apply(bills.getOrDefault(time, Collections.emptyList()), days);
            // Locale.ROOT keeps the decimal point a dot whatever the server locale.
            items.add(new OfflineHotelDashboardItem(time, String.format(Locale.ROOT, "%.2f", value)));
        }
        return items;
    }
}
