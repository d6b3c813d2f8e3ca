/*
 * Each public figure hands statistics a function that turns one period's bills and its day count
 * into a number. statistics groups the checked-out bills once by period key, walks the periods
 * from oldest to newest, and formats each value with two decimals.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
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
public class HotelStatisticsServiceImpl implements HotelStatisticsService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelBillInformationService hotelBillInformationService;

    /**
     * E.g. room rates of 300 and 200 over 2 and 3 stay days give 500 / 5 = 100.00. A period with
     * no stay days divides by 1.
     */
    @Override
    public List<HotelDashboardItem> getHotelRoomAvgPriceData(String condition) {
        // the room rate of a night lived
        return statistics(condition, (bills, days) -> rate(bills) / Math.max(1, bills.stream().mapToInt(HotelBillInformationItem::getStayDays).sum()));
    }

    /**
     * Divides by the room count times the period's days. E.g. rates of 1500 in a 30-day month with
     * 10 rooms give 1500 / 300 = 5.00.
     */
    @Override
    public List<HotelDashboardItem> getHotelRoomAvgIncomeData(String condition) {
        // the room rate of a room's day
        return statistics(condition, (bills, days) -> rate(bills) / Math.max(1, hotelRoomDao.count() * days));
    }

    /**
     * E.g. 15 nights on one day with 20 rooms give 100 * 15 / 20 = 75.00.
     */
    @Override
    public List<HotelDashboardItem> getHotelRoomOccupancyRateData(String condition) {
        // the nights lived of the rooms' days, in percent
        return statistics(condition, (bills, days) -> 100d * bills.stream().mapToInt(HotelBillInformationItem::getStayDays).sum() / Math.max(1, hotelRoomDao.count() * days));
    }

    @Override
    public List<HotelDashboardItem> getHotelRoomTotalIncomeData(String condition) {
        return statistics(condition, (bills, days) -> bills.stream().mapToDouble(HotelBillInformationItem::getTotal).sum());
    }

    private static double rate(List<HotelBillInformationItem> bills) {
        return bills.stream().mapToDouble(HotelBillInformationItem::getRoomRate).sum();
    }

    private List<HotelDashboardItem> statistics(String type, BiFunction<List<HotelBillInformationItem>, Integer, Double> figure) {
        boolean byMonth = StringUtils.equals(type, "year");
        // Any type other than "year" or "month", null included, gives 7 daily periods.
        int periods = byMonth ? 12 : StringUtils.equals(type, "month") ? 30 : 7;
        String pattern = byMonth ? "yyyy-MM" : "yyyy-MM-dd";
        // Every bill is loaded once. Those without a checkout time are dropped, and the rest are
        // keyed by the same pattern the periods use, so each lookup is a plain string match.
        Map<String, List<HotelBillInformationItem>> bills = hotelBillInformationService.getByCondition(new HotelBillInformationItem()).stream()
            .filter(bill -> bill.getCheckoutTime() != null).collect(Collectors.groupingBy(bill -> DateUtil.dateToString(bill.getCheckoutTime(), pattern)));
        // Truncating to the start of the day or month makes each step back land on a period
        // boundary that formats to its key.
        Date today = DateUtils.truncate(new Date(), byMonth ? Calendar.MONTH : Calendar.DATE);
        List<HotelDashboardItem> items = new ArrayList<>();
        // i counts down, so the list runs oldest first and ends at the current day or month.
        for (int i = periods - 1; i >= 0; i--) {
            Date start = byMonth ? DateUtils.addMonths(today, -i) : DateUtils.addDays(today, -i);
            // A month period passes its length, 28 to 31, as days; a day period passes 1.
            int days = byMonth ? DateUtils.toCalendar(start).getActualMaximum(Calendar.DAY_OF_MONTH) : 1;
            String time = DateUtil.dateToString(start, pattern);
            double value = figure.apply(bills.getOrDefault(time, Collections.emptyList()), days);
            // Locale.ROOT keeps a dot as the decimal mark, so 1234.5 becomes "1234.50".
            items.add(new HotelDashboardItem(time, String.format(Locale.ROOT, "%.2f", value)));
        }
        return items;
    }
}
