/*
 * Computes the posid dashboard figures with read-only JPQL queries through the injected
 * EntityManager. It gives the total device count, and splits devices into online and offline by
 * asking AdmsDeviceService for each serial number's status. It also counts and sums the
 * PosIDTransaction money of one day, and gives each of the last seven days' share of that week's
 * money as a percentage. Every figure is recomputed on each call; nothing is cached or shared
 * between the methods.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PosIDService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PosTodayDataItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrendItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDeviceCountItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The consumption dashboard's figures of posid, from its devices and the accounts' consumption (PosIDTransaction): the
 * devices online (as the device server sees them), the consumptions and money of a day (today, or
 * the day given as yyyy-MM-dd) and each of the last seven days' share of the week's money.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4PosIDServiceImpl implements Dashboard4PosIDService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Override
    public long getDeviceCount() {
        // A JPQL count returns a Long, which is unboxed to the long the interface returns.
        return (Long) entityManager.createQuery("select count(d) from PosIDDevice d").getSingleResult();
    }

    @Override
    public List<Dashboard4PosTodayDataItem> getPosidTodayData(String type) {
        // A type made of four, two and two digits separated by dashes picks that day; any other
        // value, including null, uses today. Only the digit pattern is checked here, and the
        // parsing is left to DateUtil.stringToDate.
        Date day = type != null && type.matches("\\d{4}-\\d{2}-\\d{2}") ? DateUtil.stringToDate(type, "yyyy-MM-dd") : new Date();
        // One query returns both the count and the sum. coalesce turns the sum of an empty day
        // into 0 instead of null, and the count is then 0 as well.
        Object[] sums = (Object[]) entityManager.createQuery("select count(t), coalesce(sum(t.money), 0) from PosIDTransaction t "
            + "where t.posTime between :begin and :end").setParameter("begin", DateUtil.getDayBeginTime(day))
            .setParameter("end", DateUtil.getDayEndTime(day)).getSingleResult();
        // Both figures become strings with String.valueOf, so the money is printed in whatever
        // form the sum's numeric type produces.
        return Arrays.asList(new Dashboard4PosTodayDataItem().setName("count").setNumber(String.valueOf(sums[0])),
            new Dashboard4PosTodayDataItem().setName("money").setNumber(String.valueOf(sums[1])));
    }

    @Override
    public DashboardDeviceCountItem getPosidDeviceData() {
        // Serial numbers come from the database, and each one is then asked of the device server.
        // Only the status "1" counts as online, so any other answer, including null, counts as
        // offline.
        List<String> sns = entityManager.createQuery("select d.sn from PosIDDevice d", String.class).getResultList();
        long online = sns.stream().filter(sn -> "1".equals(admsDeviceService.getDevStatus(sn))).count();
        // Offline is total minus online: for example, five devices with three answering "1" give
        // three online and two offline.
        return new DashboardDeviceCountItem().setDeviceCount(sns.size()).setOnlineDeviceCount(online).setOfflineDeviceCount(sns.size() - online);
    }

    @Override
    public List<Dashboard4TrendItem> getPosidTrendChartData() {
        List<Double> money = new ArrayList<>();
        // i runs from 6 down to 0, so the list goes from six days ago up to today, with one sum
        // query per day.
        for (int i = 6; i >= 0; i--) {
            Date day = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), i);
            money.add(((Number) entityManager.createQuery("select coalesce(sum(t.money), 0) from PosIDTransaction t where t.posTime between :begin and :end")
                .setParameter("begin", day).setParameter("end", DateUtil.getDayEndTime(day)).getSingleResult()).doubleValue());
        }
        // The week's total is the sum of the seven daily sums.
        double week = money.stream().mapToDouble(Double::doubleValue).sum();
        List<Dashboard4TrendItem> items = new ArrayList<>();
        for (int i = 0; i < money.size(); i++) {
            // 6 - i maps each index back to the day the first loop used: index 0 is six days ago
            // and index 6 is today.
            Date day = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), 6 - i);
            // The share is a percentage rounded half-up to two decimals; for example, 25 out of a
            // week's 80 gives 31.25. A week totalling 0 gives "0" for every day, which avoids
            // dividing by zero.
            String share = week == 0 ? "0" : BigDecimal.valueOf(money.get(i) * 100 / week).setScale(2, RoundingMode.HALF_UP).toPlainString();
            // Each item is labelled with its day as MM-dd.
            items.add(new Dashboard4TrendItem().setTime(DateUtil.dateToString(day, "MM-dd")).setPercentage(share));
        }
        return items;
    }
}
