package com.quanetia.zkbiosecurity.dashboard.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardParkStatisticalChartService;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parking dashboard's figures, read from the parking module's tables: vehicles, devices, the
 * vehicles inside by how long they stay, the entries per day, the charges, the latest records and
 * the parking spaces by state.
 */
@Service
@Transactional(readOnly = true)
public class DashboardParkStatisticalChartServiceImpl implements DashboardParkStatisticalChartService {

    /** the upper bounds (hours) of the stay classes */
    private static final int[] STAY_HOURS = {1, 3, 6, 12, 24};

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public ZKResultMsg getVehicleManageTotal() {
        return new ZKResultMsg(count("select count(c) from ParkCarNumber c"));
    }

    @Override
    public ZKResultMsg getDeviceTotal() {
        return new ZKResultMsg(count("select count(d) from ParkDevice d"));
    }

    /** the vehicles inside (entered, not gone out) by their stay: up to 1, 3, 6, 12, 24 hours and longer */
    @Override
    public ZKResultMsg getParkRecordinStayTime(String areaId) {
        List<Date> entries = entityManager.createQuery("select r.checkInTime from ParkRecordin r where r.checkInTime is not null", Date.class)
            .getResultList();
        Map<String, Long> stays = new LinkedHashMap<>();
        for (int hours : STAY_HOURS) {
            stays.put("<" + hours + "h", 0L);
        }
        stays.put(">" + STAY_HOURS[STAY_HOURS.length - 1] + "h", 0L);
        long now = System.currentTimeMillis();
        for (Date entry : entries) {
            long hours = (now - entry.getTime()) / 3600000L;
            String key = ">" + STAY_HOURS[STAY_HOURS.length - 1] + "h";
            for (int bound : STAY_HOURS) {
                if (hours < bound) {
                    key = "<" + bound + "h";
                    break;
                }
            }
            stays.merge(key, 1L, Long::sum);
        }
        return new ZKResultMsg(stays);
    }

    /** the entries of each of the last seven days (30 where timeType is "month") */
    @Override
    public ZKResultMsg getVehicleAccessTrend(String timeType) {
        return new ZKResultMsg(perDay("select count(r) from ParkRecordin r where r.checkInTime between :begin and :end", timeType));
    }

    /** the charges received on each of the last seven days (30 where timeType is "month") */
    @Override
    public ZKResultMsg getMeterTotal(String timeType) {
        return new ZKResultMsg(perDay("select coalesce(sum(m.receiveAmount), 0) from ParkParkingMeter m where m.chargeTime between :begin and :end",
            timeType));
    }

    /** the ten latest parking records */
    @Override
    public ZKResultMsg getParkTransaction() {
        return new ZKResultMsg(entityManager.createQuery("select t.carNumber, t.channelName, t.description, t.createTime "
            + "from ParkTransaction t order by t.createTime desc").setMaxResults(10).getResultList());
    }

    /** the parking spaces that are free (state 0) */
    @Override
    public ZKResultMsg getRemainParkingLot() {
        return new ZKResultMsg(entityManager.createQuery("select count(s) from ParkParkingSpace s where s.status = :free")
            .setParameter("free", (short) 0).getSingleResult());
    }

    /** the parking spaces by state */
    @Override
    public ZKResultMsg getSpaceParkingLot() {
        Map<String, Object> states = new LinkedHashMap<>();
        List<Object[]> rows = entityManager.createQuery("select s.status, count(s) from ParkParkingSpace s group by s.status order by s.status",
            Object[].class).getResultList();
        rows.forEach(row -> states.put(String.valueOf(row[0]), row[1]));
        return new ZKResultMsg(states);
    }

    private Map<String, Object> perDay(String query, String timeType) {
        int days = StringUtils.equals("month", timeType) ? 30 : 7;
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = days - 1; i >= 0; i--) {
            Date begin = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), i);
            data.put(DateUtil.dateToString(begin, "MM-dd"), entityManager.createQuery(query).setParameter("begin", begin)
                .setParameter("end", DateUtil.getDayEndTime(begin)).getSingleResult());
        }
        return data;
    }

    private Object count(String query) {
        return entityManager.createQuery(query).getSingleResult();
    }
}
