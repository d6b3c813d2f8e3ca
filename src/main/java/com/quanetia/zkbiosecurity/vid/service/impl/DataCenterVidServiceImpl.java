package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.VidChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterVidService;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The data centre's video charts: the video devices of each area and of each device type, the
 * persons of each list type of the face libraries, and the face and vehicle alarms of the period
 * by level, the face and the vehicle alarms, those that hit and those that did not by day (a face alarm's
 * match, a vehicle alarm's task's hit type), and the face alarms by camera; the patrol logs of today by status, and those of the
 * period by day, all of them and those that tell of a fault (a status other than "0").
 */
@Service
@Transactional(readOnly = true)
public class DataCenterVidServiceImpl implements DataCenterVidService {

    /** an alarm's match (a face alarm's own, a vehicle alarm's task's hit type): 1 hit, 2 not hit */
    private static final String HIT = "1";
    private static final String NONHIT = "2";

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Map<String, Map> getVidChartData(String areaIds, Date startTime, Date endTime, String personId, String historyOrRealTime) {
        Map<String, Map> charts = new LinkedHashMap<>();
        charts.put(VidChartItemType.VIDAREADEVICECOUNT.getValue(), grouped("select a.name, count(d) from VidDevice d, AuthArea a "
            + "where d.areaId = a.id group by a.name order by a.name"));
        charts.put(VidChartItemType.CAMERATYPE.getValue(), grouped("select d.deviceType, count(d) from VidDevice d "
            + "group by d.deviceType order by d.deviceType"));
        charts.put(VidChartItemType.NUMOFSTAFFINEACHLISTTYPE.getValue(), grouped("select p.listType, count(p) from VidPersonnalManage p "
            + "group by p.listType order by p.listType"));
        String[] period = {DateUtil.dateToString(startTime == null ? new Date(0) : startTime, "yyyy-MM-dd HH:mm:ss"),
            DateUtil.dateToString(endTime == null ? new Date() : endTime, "yyyy-MM-dd HH:mm:ss")};
        charts.put(VidChartItemType.EACHLEVELOFSTAFFALERT.getValue(), grouped("select a.alarmLevel, count(a) from VidFaceAlertsAlarm a "
            + "where a.alarmTime between ?1 and ?2 group by a.alarmLevel order by a.alarmLevel", period));
        charts.put(VidChartItemType.VEHICLEALERTSTATSBYLEVEL.getValue(), grouped("select a.alarmLevel, count(a) from VidVehicleMonitorAlarm a "
            + "where a.alarmTime between ?1 and ?2 group by a.alarmLevel order by a.alarmLevel", period));
        charts.put(VidChartItemType.CAMERAALERT.getValue(), grouped("select a.cameraName, count(a) from VidFaceAlertsAlarm a "
            + "where a.alarmTime between ?1 and ?2 group by a.cameraName order by count(a) desc", period));
        charts.put(VidChartItemType.PERSVEHICLEALERT.getValue(), grouped("select 'face', count(a) from VidFaceAlertsAlarm a "
            + "where a.alarmTime between ?1 and ?2", period));
        charts.get(VidChartItemType.PERSVEHICLEALERT.getValue()).putAll(grouped("select 'vehicle', count(a) "
            + "from VidVehicleMonitorAlarm a where a.alarmTime between ?1 and ?2", period));
        String faceByDay = "select substring(a.alarmTime, 1, 10), count(a) from VidFaceAlertsAlarm a where a.alarmTime between ?1 and ?2 "
            + "and a.alarmMatch = ?3 group by substring(a.alarmTime, 1, 10) order by substring(a.alarmTime, 1, 10)";
        String vehicleByDay = "select substring(a.alarmTime, 1, 10), count(a) from VidVehicleMonitorAlarm a, VidFaceAlerts f where a.taskId = f.id "
            + "and a.alarmTime between ?1 and ?2 and f.hitType = ?3 group by substring(a.alarmTime, 1, 10) order by substring(a.alarmTime, 1, 10)";
        charts.put(VidChartItemType.PERSHITALERT.getValue(), grouped(faceByDay, period[0], period[1], HIT));
        charts.put(VidChartItemType.PERSNONHITALERT.getValue(), grouped(faceByDay, period[0], period[1], NONHIT));
        charts.put(VidChartItemType.VEHICLEHITALERT.getValue(), grouped(vehicleByDay, period[0], period[1], HIT));
        charts.put(VidChartItemType.VEHICLENONHITALERT.getValue(), grouped(vehicleByDay, period[0], period[1], NONHIT));
        String[] days = {period[0].substring(0, 10), period[1].substring(0, 10), "0"};
        charts.put(VidChartItemType.TODAYPATEOLTIMES.getValue(), grouped("select r.status, count(r) from VidPatrolReport r where r.reportDate = ?1 "
            + "group by r.status order by r.status", DateUtil.dateToString(new Date(), "yyyy-MM-dd")));
        charts.put(VidChartItemType.STATSOFPATROLTIMES.getValue(), grouped("select r.reportDate, count(r) from VidPatrolReport r "
            + "where r.reportDate between ?1 and ?2 group by r.reportDate order by r.reportDate", days[0], days[1]));
        charts.put(VidChartItemType.PATROLEXCEPTION.getValue(), grouped("select r.reportDate, count(r) from VidPatrolReport r "
            + "where r.reportDate between ?1 and ?2 and r.status <> ?3 group by r.reportDate order by r.reportDate", days));
        return charts;
    }

    /** the query's rows (value, count), with the values that it takes (the times of the period: the video alarms and patrol logs keep theirs as text) */
    private Map<String, Object> grouped(String jpql, String... period) {
        Map<String, Object> data = new LinkedHashMap<>();
        javax.persistence.TypedQuery<Object[]> query = entityManager.createQuery(jpql, Object[].class);
        for (int i = 0; i < period.length; i++) {
            query.setParameter(i + 1, period[i]);
        }
        List<Object[]> rows = query.getResultList();
        rows.forEach(row -> data.put(String.valueOf(row[0]), row[1]));
        return data;
    }
}
