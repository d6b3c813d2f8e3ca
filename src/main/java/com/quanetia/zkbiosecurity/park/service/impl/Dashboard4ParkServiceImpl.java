/*
 * Dashboard figures for parking are read through JPA: the device count through ParkDeviceDao,
 * revenue through one aggregate JPQL query over ParkParkingMeter, and the ten newest entry records
 * mapped to dashboard items. Each call runs in a read-only transaction set at class level, and the
 * class keeps no state between calls.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4ParkService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Parking's figures of the dashboards: the devices, the charges received (today, or over the last
 * seven or 30 days where type is "week" or "month") and the vehicles inside, latest first.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4ParkServiceImpl implements Dashboard4ParkService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private ParkDeviceDao parkDeviceDao;

    @Override
    public long getDeviceCount() {
        return parkDeviceDao.count();
    }

    @Override
    public Map<String, Object> getParkRevenueData(String type) {
        // A null or any other type gives 1 day; "month".equals is used so that a null type does
        // not throw.
        int days = "month".equals(type) ? 30 : "week".equals(type) ? 7 : 1;
        // Today counts as the first day, so days - 1 is passed: "week" gives 6, "month" 29, and
        // today only 0.
        Date begin = DateUtil.getDateBefore(DateUtil.getTodayBeginTime(), days - 1);
        // coalesce turns the sums of an empty window into 0, and an aggregate select yields one
        // row, read as an Object array in select order; between includes both ends.
        Object[] sums = (Object[]) entityManager.createQuery("select coalesce(sum(m.amountReceivable), 0), coalesce(sum(m.receiveAmount), 0), "
            + "count(m) from ParkParkingMeter m where m.chargeTime between :begin and :end").setParameter("begin", begin)
            .setParameter("end", DateUtil.getTodayEndTime()).getSingleResult();
        Map<String, Object> revenue = new LinkedHashMap<>();
        revenue.put("amountReceivable", sums[0]);
        revenue.put("receiveAmount", sums[1]);
        revenue.put("count", sums[2]);
        return revenue;
    }

    @Override
    public List<Dashboard4ParkRecordinItem> getParkRecordinData() {
        // The ten newest entries by check-in time; a null check-in time gives a null time string
        // instead of a formatting call.
        return entityManager.createQuery("select r from ParkRecordin r order by r.checkInTime desc", ParkRecordin.class).setMaxResults(10)
            .getResultList().stream().map(r -> new Dashboard4ParkRecordinItem().setId(r.getId()).setCheckinId(r.getCheckinId())
                .setCarNumber(r.getCarNumber()).setCardNumber(r.getCardNumber()).setUserName(r.getUserName())
                .setCheckInTimeStr(r.getCheckInTime() == null ? null : DateUtil.dateToString(r.getCheckInTime(), "yyyy-MM-dd HH:mm:ss")))
            .collect(Collectors.toList());
    }
}
