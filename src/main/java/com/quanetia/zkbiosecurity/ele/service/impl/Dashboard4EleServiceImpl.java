/*
 * Serves the lift module's dashboard figures by reading straight from the database. The device
 * count comes through the DAO, while today's event counts and the newest records come from JPQL on
 * the shared EntityManager. getEventCount sums three per-level counts, each a separate levelCount
 * query, and the class-level read-only transaction covers every method.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4EleService;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4TrasactionItem;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardEventCountItem;
import com.quanetia.zkbiosecurity.ele.dao.EleDeviceDao;
import com.quanetia.zkbiosecurity.ele.model.EleTransaction;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lifts' figures of the dashboards: the devices, today's records by the level that their
 * device gives the event (EleDeviceEvent: 0 normal, 1 exception, 2 alarm) and the latest records.
 */
@Service
@Transactional(readOnly = true)
public class Dashboard4EleServiceImpl implements Dashboard4EleService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private EleDeviceDao eleDeviceDao;

    @Override
    public long getDeviceCount() {
        return eleDeviceDao.count();
    }

    @Override
    public DashboardEventCountItem getEventCount() {
        // Each level costs one query. With 5 normal, 2 exception and 1 alarm records today, the
        // total is 8; records whose event has another level, or no matching EleDeviceEvent row,
        // are left out of every figure.
        int normal = levelCount((short) 0);
        int exception = levelCount((short) 1);
        int alarm = levelCount((short) 2);
        return new DashboardEventCountItem().setTotalevent(normal + exception + alarm).setNormalevent(normal)
            .setExceptionevent(exception).setAlarmevent(alarm);
    }

    @Override
    public List<Dashboard4TrasactionItem> getTransactionsLast() {
        // Returns at most ten rows, newest eventTime first, or fewer or an empty list when the
        // table holds less; rows with equal times come in no set order.
        return entityManager.createQuery("select t from EleTransaction t order by t.eventTime desc", EleTransaction.class).setMaxResults(10)
            .getResultList().stream().map(t -> new Dashboard4TrasactionItem().setId(t.getId()).setDevAlias(t.getDevAlias())
                .setEventPointName(t.getEventPointName()).setEventTime(DateUtil.dateToString(t.getEventTime(), "yyyy-MM-dd HH:mm:ss"))
                .setEventName(t.getEventName()).setPin(t.getPin()).setName(t.getName()).setLastName(t.getLastName())
                .setDeptCode(t.getDeptCode()).setDeptName(t.getDeptName()).setReaderName(t.getReaderName())
                .setVerifyModeName(t.getVerifyModeName()).setAreaName(t.getAreaName()).setEventNo(t.getEventNo()))
            .collect(Collectors.toList());
    }

    private int levelCount(short level) {
        // Joins each record to the EleDeviceEvent row with the same device id and event number.
        // between includes both of DateUtil's today bounds, and the count, a Long in JPQL, is
        // narrowed to int by intValue.
        return ((Number) entityManager.createQuery("select count(t) from EleTransaction t, EleDeviceEvent e where e.eleDevice.id = t.devId "
            + "and e.eventNo = t.eventNo and e.eventLevel = :level and t.eventTime between :begin and :end").setParameter("level", level)
            .setParameter("begin", DateUtil.getTodayBeginTime()).setParameter("end", DateUtil.getTodayEndTime()).getSingleResult()).intValue();
    }
}
